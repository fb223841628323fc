/*
 * Makes the theme-six home screen a navigation destination that sets two shared utils back fields
 * before composing the screen.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.themesixhomeScreen
import com.velrovan.nebbible.view.utils

/**
 * Content for the theme-six home destination; the entry goes unused.
 */
internal class ThemeSixHomeDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController) {
    @Composable
    operator fun invoke(AnimatedContent: AnimatedContentScope, it: NavBackStackEntry) {
        // The condition gets the Screen route but the handler a fixed string, so renaming the
        // route leaves the handler value unchanged.
        utils.screenBackCondition = Screen.themesixhomeScreen.route
        utils.screenBackHandler = "themeSixHomeScreen"
        themesixhomeScreen(mainActivity, navController)
    }
}
