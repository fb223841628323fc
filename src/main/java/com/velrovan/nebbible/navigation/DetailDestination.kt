/*
 * Reads five string route arguments from the back-stack entry and passes them to the detail
 * screen, together with the stored activity and controller.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.bible_story.detailScreen
import kotlin.jvm.internal.Lambda

internal class DetailDestination(private val mainActivity: MainActivity,private val navController: NavHostController) {

    @Composable
    operator fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        // Each value is built with a string template, so a missing arguments bundle or key arrives
        // as the text "null" and not as a null reference.
        val qid = "${p2.arguments?.getString("qid")}"
        val index = "${p2.arguments?.getString("index")}"
        val is_sub_category_avalilable = "${p2.arguments?.getString("is_sub_category_avalilable")}"
        val subcatindex = "${p2.arguments?.getString("subcatindex")}"
        val question_version = "${p2.arguments?.getString("question_version")}"
        // The route names and parameter names differ: index feeds do_not_edit_version,
        // is_sub_category_avalilable feeds isFinish and subcatindex feeds
        // sub_category_question_ids.
        detailScreen(mainActivity = mainActivity, navController = navController, question_id = qid, do_not_edit_version = index, isFinish = is_sub_category_avalilable, sub_category_question_ids = subcatindex, question_version =question_version)
    }


}
