/*
 * Shows the notification history screen for a route; Content, a member extension on
 * AnimatedContentScope, needs this object in context inside such a scope and just forwards the
 * stored activity and controller.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.NotificationHistory

class NotificationHistoryRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun AnimatedContentScope.Content(
        entry: NavBackStackEntry
    ) {
        NotificationHistory(
            mainActivity,
            navController
        )
    }
}
