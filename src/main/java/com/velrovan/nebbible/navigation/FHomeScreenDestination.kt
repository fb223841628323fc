/*
 * Wraps FHomeScreen as a navigation destination, keeping the activity and nav controller from
 * construction and forwarding them whenever the host invokes it.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.nearbychurch.FHomeScreen

class FHomeScreenDestination(private val mainActivity: MainActivity,private val navController: NavHostController){
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Route arguments in the back stack entry are never read, so the home screen always
        // receives the same inputs.
        FHomeScreen(mainActivity, navController)  }
}
