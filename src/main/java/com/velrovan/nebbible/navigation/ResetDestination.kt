/*
 * Hands the reset screen the stored activity and controller whenever the destination composes, and
 * reads nothing from the scope or back-stack entry.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.resetScreen
import kotlin.jvm.internal.Lambda

internal class ResetDestination(private val mainActivity: MainActivity,private val navController: NavHostController) {
    @Composable
    operator fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {

        // The controller is passed by position as the second argument, after the named activity.
        resetScreen( mainActivity = mainActivity,navController)
    }
}
