/*
 * Wraps the alarm edit screen as a navigation destination: invoking it with the animation scope
 * and back-stack entry draws alarmEditScreen with the activity and nav controller given at
 * construction.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.AlarmScreens.alarmEditScreen

internal class AlarmEditDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController) {
    @Composable
    operator fun invoke(AnimatedContent: AnimatedContentScope, it: NavBackStackEntry) {
        alarmEditScreen(mainActivity, navController)
    }
}
