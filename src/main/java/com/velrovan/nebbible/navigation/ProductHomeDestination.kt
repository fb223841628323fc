/*
 * Exposes ProductHome as a navigation destination that holds only a nav controller.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nebbible.view.bibleProduct.ProductHome

class ProductHomeDestination(private val navController: NavHostController)   {
    @Composable

    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The animation scope and back stack entry are ignored; only the controller reaches the
        // screen.
        ProductHome(navController)

    }
}
