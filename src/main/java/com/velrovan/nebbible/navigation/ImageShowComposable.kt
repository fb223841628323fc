/*
 * Shows an image category screen: stores this route in two shared handlers and an "ImageScreen"
 * back tag, then passes the category id and name from the route arguments to images.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.Image.images
import com.velrovan.nebbible.view.image.setFindPrevious_Screen
import com.velrovan.nebbible.view.utils

internal class ImageShowComposable(private val mainActivity: MainActivity, private val navController:
NavHostController): @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
setFindPrevious_Screen(Screen.imageshow.route)
        utils.setReadingplanScreenHandler(Screen.imageshow.route)
        utils.setScreenBackCondition("ImageScreen")

        // A missing argument or bundle becomes the text "null" here, not a Kotlin null, because
        // toString on a null receiver returns "null".
        val categoryId = backStackEntry.arguments?.getString("imagecategoryid").toString()
        val categoryName = backStackEntry.arguments?.getString("imagecategoryname").toString()

        images(mainActivity, navController,categoryId= categoryId, categoryName=categoryName)
    }
}
