/*
 * Shows the video category screen after storing its route and a "videocategory" back tag in utils,
 * then calls videocategory.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.utils
import com.velrovan.nebbible.view.video.videocategory

/**
 * Parameters come controller first, then activity, and videocategory is called in that same order;
 * positional callers must match it.
 */
internal class VideoCategoryComposable(private val navController: NavHostController, private val mainActivity: MainActivity):
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.setReadingplanScreenHandler(Screen.videocategory.route)
        utils.setScreenBackCondition("videocategory")

        videocategory(navController, mainActivity)
    }
}
