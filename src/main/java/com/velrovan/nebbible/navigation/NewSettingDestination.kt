/*
 * Wraps the new settings screen as a navigation destination; calling the instance composes it with
 * the activity and controller given at construction.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.newSettingScreen

internal class NewSettingDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController) {
    @Composable
    operator fun invoke(AnimatedContent: AnimatedContentScope, it: NavBackStackEntry) {
        // Invoked during composition, so each recomposition calls it again.
        newSettingScreen(mainActivity, navController)

    }
}
