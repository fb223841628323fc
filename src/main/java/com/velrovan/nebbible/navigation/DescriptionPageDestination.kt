/*
 * Turns description_page into a callable navigation destination that holds the activity and nav
 * controller given at construction and passes both to the page when invoked.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.nearbychurch.description_page

class DescriptionPageDestination(private val mainActivity: MainActivity,private val navController: NavHostController) {
    /**
     * The scope and entry parameters give every destination the same call shape; neither is read
     * here.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) { description_page(mainActivity, navController)
    }
}
