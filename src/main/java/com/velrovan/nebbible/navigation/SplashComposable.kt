/*
 * Draws the splash AnimationScreen, first recording the splash route and its back tag.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.AnimationScreen
import com.velrovan.nebbible.view.utils

internal class SplashComposable(private val navController: NavHostController, private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Both calls come before AnimationScreen, so these values are in place before that
        // screen's body runs in this composition.
        utils.setReadingplanScreenHandler(Screen.splash.route)
        utils.setScreenBackCondition("SplashScreen")
        AnimationScreen(navController,mainActivity)
    }
}
