/*
 * Hosts Praises_homeScreen for its route; the activity and controller are fixed when the object is
 * built, and Content, callable only within an AnimatedContentScope, passes them straight to the
 * screen.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.praises.Praises_homeScreen

class PraisesHomeRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun AnimatedContentScope.Content(
        entry: NavBackStackEntry
    ) {
        Praises_homeScreen(
            mainActivity,
            navController
        )
    }
}
