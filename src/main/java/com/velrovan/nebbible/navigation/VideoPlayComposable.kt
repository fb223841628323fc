/*
 * Plays a video: stores its route and a "videoplay" back tag in utils, reads the index and
 * category from route arguments and hands them with the activity and controller to videoplaydemo.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.utils
import com.velrovan.nebbible.view.video.videoplaydemo

internal class VideoPlayComposable(private val mainActivity: MainActivity, private val navController:
NavHostController):
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.setReadingplanScreenHandler(Screen.videoplay.route)
        utils.setScreenBackCondition("videoplay")
        // The !! throws NullPointerException if the entry has no argument bundle; a missing single
        // key still gives a Kotlin null, which is passed on as is.
        val videoIndex =
            backStackEntry.arguments!!.getString("index")
        val videoId =
            backStackEntry.arguments!!.getString("video_id")
        val category =
            backStackEntry.arguments!!.getString("category_name1")
        videoplaydemo(
            mainActivity, navController,
            videoIndex, category
        )
    }
}
