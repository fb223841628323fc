/*
 * Composes the overall reading plans destination. invoke passes Screen.overAllreadingPlans.route
 * to the same four utils setters that ActivePlanRoute calls, starting with
 * setScreenHandling_variableForReadingPlans. It then draws overAllreadingPlans with the activity
 * and controller captured at construction.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.readingplans.overAllreadingPlans
import com.velrovan.nebbible.view.utils
import kotlin.jvm.functions.Function4

class OverAllReadingPlansRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedContentScope, it: NavBackStackEntry) {

        utils.setScreenHandling_variableForReadingPlans(Screen.overAllreadingPlans.route)
        utils.setReadingplanScreenHandler(Screen.overAllreadingPlans.route)
        utils.setVersereadscreenvalue(Screen.overAllreadingPlans.route)
        utils.setReadingplan_search_screen_backHandler(Screen.overAllreadingPlans.route)


        // The setters above run each time this body recomposes, always before this screen call.
        overAllreadingPlans(
            mainActivity,navController
        )


    }
}
