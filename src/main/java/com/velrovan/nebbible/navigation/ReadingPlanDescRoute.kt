/*
 * Composes the reading plan description destination. invoke passes Screen.readingplansdesc.route
 * to three utils setters, including setScreenBackCondition. It then draws readingplandesc with the
 * activity and controller held since construction.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.readingplans.readingplandesc
import com.velrovan.nebbible.view.utils
import kotlin.jvm.functions.Function4

class ReadingPlanDescRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedContentScope, it: NavBackStackEntry) {


        // Unlike the other reading plan routes here, this one sets the back condition and calls
        // neither setVersereadscreenvalue nor setScreenHandling_variableForReadingPlans.
        utils.setReadingplanScreenHandler(Screen.readingplansdesc.route)
        utils.setScreenBackCondition(Screen.readingplansdesc.route)
        utils.setReadingplan_search_screen_backHandler(Screen.readingplansdesc.route)


        readingplandesc(mainActivity,navController)

    }
}
