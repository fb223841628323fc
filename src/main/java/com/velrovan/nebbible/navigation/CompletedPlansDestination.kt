/*
 * Makes the completed-plans screen a navigation destination that records its route in four shared
 * utils fields before composing the screen.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.readingplans.completedPlans
import com.velrovan.nebbible.view.utils

/**
 * Content for the completed-plans destination; the back-stack entry is not read.
 */
internal class CompletedPlansDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController) {
    @Composable
    operator fun invoke(AnimatedContent: AnimatedContentScope, it: NavBackStackEntry) {
        // These writes run on every composition of this destination and come before the screen
        // call, so anything reading these utils fields meanwhile sees the completed-plans route.
        utils.readingplanScreenHandler = Screen.completedPlans.route
        utils.versereadscreenvalue = Screen.completedPlans.route
        utils.screenHandling_variableForReadingPlans = Screen.completedPlans.route
        utils.readingplan_search_screen_backHandler = Screen.completedPlans.route
        completedPlans(mainActivity, navController)
    }
}
