/*
 * Renders the about-us destination by recording its route and a back-condition tag through the
 * shared utils helpers, then drawing AboutUs with the stored controller and activity.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.AboutUs
import com.velrovan.nebbible.view.utils

internal class AboutUsComposable(private val navController: NavHostController, private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // This runs on every recomposition, so both records are set again each time the screen
        // redraws.
        utils.setReadingplanScreenHandler(Screen.AboutUs.route)
        utils.setScreenBackCondition("AboutUsScreen")
        AboutUs(navController,mainActivity)
    }
}
