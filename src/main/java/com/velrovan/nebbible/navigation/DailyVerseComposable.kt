/*
 * Shows the daily verse screen, first storing this route and a back-condition tag in shared utils
 * state, then drawing daily_verse.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.daily_verse
import com.velrovan.nebbible.view.utils

internal class DailyVerseComposable(private val mainActivity: MainActivity, private val navController:
NavHostController): @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // These are plain calls in a composable body, so both setters run again on every
        // recomposition, not once per navigation.
        utils.setReadingplanScreenHandler(Screen.daily_verse.route)
        utils.setScreenBackCondition("DailyVersScreen")
        daily_verse(mainActivity, navController )
    }
}
