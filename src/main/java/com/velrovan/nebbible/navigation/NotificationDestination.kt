/*
 * Adapts the notification screen to the destination signature. It keeps the activity and
 * controller from construction and ignores the per-call scope and entry.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.notificationScreen
import kotlin.jvm.internal.Lambda

internal class NotificationDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        // No route arguments are read, so this screen takes nothing from the back stack.
        notificationScreen(mainActivity = mainActivity, navController = navController)
    }
}
