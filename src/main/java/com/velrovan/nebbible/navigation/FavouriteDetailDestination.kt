/*
 * Makes FavouriteDetail a navigation destination that holds only a nav controller and needs no
 * activity reference.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nebbible.view.bibleProduct.FavouriteDetail

class FavouriteDetailDestination(private val navController: NavHostController)   {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The animation scope and back stack entry are ignored; the detail screen gets only the
        // controller.
        FavouriteDetail(navController)
    }
}
