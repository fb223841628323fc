/*
 * Wraps nearbychurchDescriptionFromMyLib as a navigation destination, holding the activity and nav
 * controller from construction and forwarding both on each invocation while ignoring the animation
 * scope and back stack entry.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.nearbychurch.nearbychurchDescriptionFromMyLib

class NearbyChurchDescriptionDestination(private val mainActivity: MainActivity,private val navController: NavHostController)  {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) { nearbychurchDescriptionFromMyLib(mainActivity, navController ) }
}
