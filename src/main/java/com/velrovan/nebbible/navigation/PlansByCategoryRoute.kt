/*
 * Composes the plans-by-category destination. invoke sends Screen.plansbycategory.route to four
 * utils setters and then draws plansbycategory with the stored activity and controller. The opt-in
 * annotation lets invoke call code marked with ExperimentalFoundationApi.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.readingplans.plansbycategory
import com.velrovan.nebbible.view.utils
import kotlin.jvm.functions.Function4

class PlansByCategoryRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedContentScope, it: NavBackStackEntry) {


        // Every setter receives the one route value, so each recomposition repeats identical
        // calls.
        utils.setReadingplanScreenHandler(Screen.plansbycategory.route)
        utils.setVersereadscreenvalue(Screen.plansbycategory.route)
        utils.setScreenHandling_variableForReadingPlans(Screen.plansbycategory.route)
        utils.setReadingplan_search_screen_backHandler(Screen.plansbycategory.route)


        plansbycategory(mainActivity,navController)
    }
}
