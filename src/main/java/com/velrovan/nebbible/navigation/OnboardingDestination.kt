/*
 * Wraps the onboarding screen as a navigation destination, writing the onboard route and a back
 * condition into shared utils fields before composing it.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.onboarding
import com.velrovan.nebbible.view.utils

/**
 * Controller comes before activity here, the same order onboarding receives them.
 */
internal class OnboardingDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(AnimatedContent: AnimatedContentScope, it: NavBackStackEntry) {
        utils.readingplanScreenHandler = Screen.onboard.route
        utils.screenBackCondition = "SplashScreen"
        onboarding(navController, mainActivity)
    }
}
