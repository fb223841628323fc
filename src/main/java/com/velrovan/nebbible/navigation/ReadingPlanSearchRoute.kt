/*
 * Composes the reading plan search destination. invoke passes Screen.readingplansearchScreen.route
 * to three utils setters, then draws readingplansearchScreen with the activity and controller
 * stored at construction.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.readingplans.readingplansearchScreen
import com.velrovan.nebbible.view.utils
import kotlin.jvm.functions.Function4

class ReadingPlanSearchRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedContentScope, it: NavBackStackEntry) {
        // setReadingplan_search_screen_backHandler is not among these calls, so this route passes
        // no value to it, unlike the home, category, active and overall plan routes.
        utils.setReadingplanScreenHandler(Screen.readingplansearchScreen.route)
        utils.setVersereadscreenvalue(Screen.readingplansearchScreen.route)
        utils.setScreenHandling_variableForReadingPlans(Screen.readingplansearchScreen.route)

        readingplansearchScreen(mainActivity,navController)
    }
}
