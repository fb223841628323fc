/*
 * Opens popular verses for one category: Content reads the category id and name from the entry's
 * arguments and passes them, with the stored activity and controller, to popularverse.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.Popularverse.popularverse

class PopularverseRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun AnimatedContentScope.Content(
        entry: NavBackStackEntry
    ) {
            // A missing key becomes the text "null" through Any?.toString().
            val categoryId = entry.arguments?.getString("category").toString()
            val categoryName = entry.arguments?.getString("categoryname").toString()
            popularverse(mainActivity, navController, categoryId, categoryName)
        }

}
