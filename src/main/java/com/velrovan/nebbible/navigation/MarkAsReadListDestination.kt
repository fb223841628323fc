/*
 * Renders the mark-as-read list as a navigation destination after recording its back condition in
 * utils, passing the route's "index" argument on as the isFromPlan flag.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.bible_story.markasread_list
import com.velrovan.nebbible.view.utils

class MarkAsReadListDestination(private val mainActivity: MainActivity,private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Set the back key condition in utils
        utils.setScreenBackCondition("markasread_list")
        // The safe call means no exception when arguments are absent; toString() then turns a
        // missing value into the text "null", which markasread_list receives as isFromPlan.
        val isFromPlan = backStackEntry.arguments?.getString("index").toString()

                markasread_list(mainActivity, navController, isFromPlan)

    }
}
