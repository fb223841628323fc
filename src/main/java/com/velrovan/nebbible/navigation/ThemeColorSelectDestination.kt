package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.themeColorSelectScreen
import kotlin.jvm.internal.Lambda

/**
 * Destination content for the theme color screen. Neither of its parameters (scope, back-stack
 * entry) reaches the screen; only the constructor's activity and controller do.
 */
internal class ThemeColorSelectDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        themeColorSelectScreen(mainActivity = mainActivity, navController = navController)
    }
}
