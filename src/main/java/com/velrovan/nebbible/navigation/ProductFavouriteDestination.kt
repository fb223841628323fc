/*
 * Makes ProductFavourite a navigation destination that needs only a nav controller, with no
 * activity reference.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nebbible.view.bibleProduct.ProductFavourite

class ProductFavouriteDestination(private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The back stack entry is not read, so this screen receives no route arguments.
        ProductFavourite(navController)
    }
}
