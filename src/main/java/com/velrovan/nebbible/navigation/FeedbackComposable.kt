/*
 * Shows the feedback screen and passes on the entry's "screenName" argument, after recording the
 * route and back tag.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.feedback
import com.velrovan.nebbible.view.utils

internal class FeedbackComposable(private val navController: NavHostController, private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        utils.setReadingplanScreenHandler(Screen.feedback.route)
        utils.setScreenBackCondition("FeedbackScreen")
        // The !! throws NullPointerException when the entry has no arguments bundle, while a
        // missing "screenName" key only yields null, which toString turns into "null".
        val screenName: String = backStackEntry.arguments!!.getString("screenName").toString()
        feedback(navController,mainActivity,screenName)
    }
}
