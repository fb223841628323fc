/*
 * Wraps the talk-to-support screen as a navigation destination; calling the instance composes it
 * with the activity and controller given at construction.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.talktosupport

internal class TalkToSupportDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController) {
    @Composable
    operator fun invoke(AnimatedContent: AnimatedContentScope, it: NavBackStackEntry) {
        // Composed on each recomposition with the stored pair.
        talktosupport(mainActivity, navController)
    }
}
