/*
 * Makes loginscreen a navigation destination that holds the activity and nav controller and hands
 * both to the screen when the host invokes it.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.loginscreen.loginscreen

class LoginScreenDestination(private val mainActivity: MainActivity,private val navController: NavHostController)  {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Route arguments and animation scope are unused; the login screen depends only on the two
        // held references.
        loginscreen(mainActivity, navController) }
}
