/*
 * Shows the subscription screen: each composition records its route and a "subscription" back tag
 * in utils before subscription draws.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.subscription.subscription
import com.velrovan.nebbible.view.utils

/**
 * Takes only the activity; no NavHostController is captured, so subscription receives the activity
 * alone.
 */
internal class SubscriptionComposable(private val mainActivity: MainActivity):
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.setReadingplanScreenHandler(Screen.subscription.route)
        utils.setScreenBackCondition("subscription")
        subscription(mainActivity)
    }
}
