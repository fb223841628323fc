/*
 * Shows the miracle prayers home screen after storing its route and a "miracleprayerhome" back tag
 * in utils, then passes the activity and controller on.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.MiraclePrayers
import com.velrovan.nebbible.view.utils

/**
 * Implementing the composable function type lets an instance be passed directly as a Navigation
 * Compose destination's content.
 */
internal class MiracleHomeComposable(private val mainActivity: MainActivity, private val navController:
NavHostController): @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.setReadingplanScreenHandler(Screen.miracelHome.route)
        utils.setScreenBackCondition("miracleprayerhome")
        MiraclePrayers(mainActivity, navController)
    }

}
