package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.themeColorSelectScreen
import kotlin.jvm.internal.Lambda

/**
 * Destination content for the theme color screen. Of its four parameters (scope, back-stack entry,
 * composer, change flags), none reach the screen; only the constructor's activity and controller
 * do.
 */
internal class ThemeColorSelectDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : Lambda(4),
    Function4<@[ParameterName(name = "$this$composable")] AnimatedContentScope, @[ParameterName(
        name = "it"
    )] NavBackStackEntry, @[ParameterName(name = "$composer")] Composer, @[ParameterName(name = "$changed")] Int, Unit> {
    override fun invoke(
        p1: AnimatedContentScope,
        p2: NavBackStackEntry,
        p3: Composer?,
        p4: Int
    ) {
        themeColorSelectScreen(mainActivity = mainActivity, navController = navController)
    }
}
