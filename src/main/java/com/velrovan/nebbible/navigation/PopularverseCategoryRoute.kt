/*
 * Presents popularverse_category for its route; Content must be called from an
 * AnimatedContentScope and simply hands over the activity and controller the class captured at
 * construction.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.Popularverse.popularverse_category

class PopularverseCategoryRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun AnimatedContentScope.Content(
        entry: NavBackStackEntry
    ) {
            popularverse_category(mainActivity, navController)
        }
}
