package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.rateusscreen
import kotlin.jvm.internal.Lambda

/**
 * Destination content for the rate-us screen. It ignores the scope and back-stack entry it
 * receives and draws from the activity and controller alone.
 */
internal class RateUsDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        rateusscreen(mainActivity = mainActivity, navController = navController)
    }
}
