/*
 * Shows the favourite wallpapers screen and passes the entry's "index" argument as its setscreen
 * value, after recording the route and back tag.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.utils
import com.velrovan.nebbible.view.wallpaper.wallpaperfavourite

internal class WallpaperFavComposable(private val navController: NavHostController, private val mainActivity: MainActivity) {
    @Composable

    operator fun invoke(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        utils.setReadingplanScreenHandler(Screen.wallapaperfav.route)
        utils.setScreenBackCondition("wallapaperfavScreen")


        // The !! throws NullPointerException when the arguments bundle is missing, and a missing
        // "index" key becomes the text "null" through toString, which setscreen then receives.
        val index: String = backStackEntry.arguments!!.getString("index").toString()
        wallpaperfavourite(navController = navController,
            mainActivity =mainActivity ,
            setscreen = index);

    }
}
