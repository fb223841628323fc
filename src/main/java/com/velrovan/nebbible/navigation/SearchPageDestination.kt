/*
 * Shows the story search page for a query held in the route. It records a back condition, then
 * passes two route arguments to the screen under other names.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.bible_story.search_page
import com.velrovan.nebbible.view.utils
import kotlin.jvm.internal.Lambda

internal class SearchPageDestination(private val mainActivity: MainActivity,private val navController: NavHostController) {

    @Composable
    operator fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        // This runs on each composition, ahead of the argument reads and the screen call.
        utils.setScreenBackCondition("search_page")
        val qid = "${p2.arguments?.getString("qid")}"
        val index = "${p2.arguments?.getString("index")}"
        // qid becomes search_string and index becomes screen_back_condition. A missing argument
        // arrives as the text "null".
        search_page(mainActivity = mainActivity, navController = navController,search_string = qid, screen_back_condition = index)
    }


}
