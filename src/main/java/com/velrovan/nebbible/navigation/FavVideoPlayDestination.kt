/*
 * Shows the favourite-video player. Before it draws, it writes two shared settings to utils and
 * reads two route arguments.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.utils
import com.velrovan.nebbible.view.video.favvideoplaydemo
import kotlin.jvm.internal.Lambda

internal class FavVideoPlayDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        // Both settings are written on every composition, before the arguments are read or the
        // screen is called.
        utils.setReadingplanScreenHandler(screenRoute = Screen.videofav.route)
        utils.setScreenBackCondition(condition = "videofavScreen")
        // The arguments must be present, but the screen does not take them
        val videoimage = "${p2.arguments!!.getString("videoimage")}"
        // The non-null assertion throws if the entry has no arguments bundle. A bundle that lacks
        // only a key yields the text "null".
        val id = "${p2.arguments!!.getString("id")}"

        favvideoplaydemo(mainActivity = mainActivity, navController = navController)
    }
}
