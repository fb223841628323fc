package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.notificationScreen
import kotlin.jvm.internal.Lambda

/**
 * Destination content for the notification screen. The back-stack entry's arguments are never
 * read, so this route draws the same way whatever arguments it is given.
 */
internal class NotificationDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : Lambda(4),
    Function4<@[ParameterName(name = "$this$composable")] AnimatedContentScope, @[ParameterName(
        name = "it"
    )] NavBackStackEntry, @[ParameterName(name = "$composer")] Composer, @[ParameterName(name = "$changed")] Int, Unit> {
    override fun invoke(
        p1: AnimatedContentScope,
        p2: NavBackStackEntry,
        p3: Composer?,
        p4: Int
    ) {
        notificationScreen(mainActivity = mainActivity, navController = navController)
    }
}
