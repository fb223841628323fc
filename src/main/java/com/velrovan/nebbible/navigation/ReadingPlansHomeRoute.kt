/*
 * Composes the reading plans home destination. invoke passes Screen.readingplanshome.route to four
 * utils setters, the same four that ActivePlanRoute calls. It then draws readingplanshome with the
 * activity and controller supplied at construction.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.readingplans.readingplanshome
import com.velrovan.nebbible.view.utils
import kotlin.jvm.functions.Function4

class ReadingPlansHomeRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedContentScope, it: NavBackStackEntry) {


        // The setters run before readingplanshome on every composition of this body, each with the
        // same route value.
        utils.setReadingplanScreenHandler(Screen.readingplanshome.route)
        utils.setVersereadscreenvalue(Screen.readingplanshome.route)
        utils.setScreenHandling_variableForReadingPlans(Screen.readingplanshome.route)
        utils.setReadingplan_search_screen_backHandler(Screen.readingplanshome.route)

        readingplanshome(mainActivity,navController)

    }
}
