/*
 * Composes the active reading plan screen as a navigation destination. Each call to invoke passes
 * Screen.activePlanScreen.route to four utils setters, then draws activePlanScreen with the
 * activity and controller fixed at construction. Because invoke is composable, these setter calls
 * repeat on every recomposition with the same value.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.readingplans.activePlanScreen
import com.velrovan.nebbible.view.utils
import kotlin.jvm.functions.Function4

class ActivePlanRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedContentScope, it: NavBackStackEntry) {

        // All four setters get the same route string, so their order never changes the values
        // passed.
        utils.setReadingplanScreenHandler(Screen.activePlanScreen.route)
        utils.setVersereadscreenvalue(Screen.activePlanScreen.route)
        utils.setScreenHandling_variableForReadingPlans(Screen.activePlanScreen.route)
        utils.setReadingplan_search_screen_backHandler(Screen.activePlanScreen.route)

        activePlanScreen(mainActivity,navController)

    }
}
