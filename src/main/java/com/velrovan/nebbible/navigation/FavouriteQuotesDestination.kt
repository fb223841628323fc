/*
 * Renders the favourite quotes screen as a navigation destination, first recording the current
 * route and a back condition in utils and then passing the route's "index" argument on as pager
 * state.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.image.favouritequotes
import com.velrovan.nebbible.view.utils

class FavouriteQuotesDestination(private val navController: NavHostController,private val mainActivity: MainActivity)  {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // These utils calls run on every recomposition, before the screen is drawn.
        utils.setReadingplanScreenHandler(Screen.fav.route)
        utils.setScreenBackCondition("FavScreen")
        // A missing arguments bundle throws here, so this route must be registered with arguments.
        val pagerstate: String = backStackEntry.arguments!!.getString("index").toString()
        favouritequotes(navController,mainActivity,pagerstate)
    }
}
