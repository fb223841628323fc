/*
 * Shows one image: stores its route and an "ImageScreen" back tag, then passes the index, value
 * and id route arguments to singleimage, index first.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.image.singleimage
import com.velrovan.nebbible.view.utils

internal class SingleImageComposable(private val mainActivity: MainActivity, private val navController:
NavHostController): @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
       utils.setReadingplanScreenHandler(Screen.singleimage.route)
        utils.setScreenBackCondition("ImageScreen")
        // Each of the three reads yields the text "null" when its argument or the bundle is
        // absent, since toString is applied to a nullable result.
        val imageId = backStackEntry.arguments?.getString("index").toString()
      val value = backStackEntry.arguments?.getString("value").toString()
        val id = backStackEntry.arguments?.getString("id").toString()

        singleimage(imageId, mainActivity, navController,value, id )
    }
}
