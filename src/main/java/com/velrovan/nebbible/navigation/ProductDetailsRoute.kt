/*
 * Shows ProductDetails for its route; unlike the sibling routes it keeps only the navigation
 * controller, which Content passes on as the screen's sole argument.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nebbible.view.bibleProduct.ProductDetails

class ProductDetailsRoute(
    private val navController: NavHostController
) {
    @Composable
    fun AnimatedContentScope.Content(
        entry: NavBackStackEntry
    ) {
        ProductDetails(
            navController
        )
    }
}
