/*
 * Shows the videos of one category: stores its route and a "videoshow" back tag in utils, then
 * passes category_id and category_name from the route arguments to video_show.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.utils
import com.velrovan.nebbible.view.video.video_show

internal class VideoShowComposable(private val navController: NavHostController, private val mainActivity: MainActivity):
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.setReadingplanScreenHandler(Screen.videoshow.route)
        utils.setScreenBackCondition("videoshow")
        // A missing key leaves a null that video_show receives as is; a missing bundle makes !!
        // throw NullPointerException before video_show is reached.
        val category_id =
            backStackEntry.arguments!!.getString("category_id")
        val category_name =
            backStackEntry.arguments!!.getString("category_name")
        video_show(
            navController,
            mainActivity,
            category_id, category_name
        )
    }
}
