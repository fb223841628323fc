/*
 * Exposes the AppActivity screen as a navigation destination: the host builds it with the activity
 * and nav controller, then invokes it per back stack entry.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.AppActivity.AppActivity

class AppActivityDestination(private val mainActivity: MainActivity,private val navController: NavHostController)  {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {

        // The animation scope and back stack entry go unused, so this screen reads no route
        // arguments.
        AppActivity(mainActivity, navController)
    }

}
