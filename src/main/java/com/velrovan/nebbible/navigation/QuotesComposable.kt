/*
 * Shows the quotes screen after storing its route and a "QuotesScreen" back tag in utils, then
 * calls quotes with the activity and controller.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.image.quotes
import com.velrovan.nebbible.view.utils

internal class QuotesComposable(private val mainActivity: MainActivity, private val navController:
NavHostController): @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The route comes from Screen.quotes, so the stored value follows that definition rather
        // than a string written here.
        utils.setReadingplanScreenHandler(Screen.quotes.route)
        utils.setScreenBackCondition("QuotesScreen")
        quotes(mainActivity, navController )
    }
}
