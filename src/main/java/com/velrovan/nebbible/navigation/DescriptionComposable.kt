/*
 * Shows the detailed miracle-prayer view for the back-stack entry's "index" argument, after
 * recording the route and back tag.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.MiraclePrayersDetailed
import com.velrovan.nebbible.view.utils

internal class DescriptionComposable(private val mainActivity: MainActivity,private val navController: NavHostController) {
    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        utils.setReadingplanScreenHandler(Screen.description.route)
        utils.setScreenBackCondition("miracleprayerdescription")
        // The arguments bundle or the "index" key may be absent, which gives null; toString then
        // turns null into the text "null", and MiraclePrayersDetailed receives that as an ordinary
        // index.
        val detailedindex: String? = backStackEntry.arguments?.getString("index")
        MiraclePrayersDetailed(mainActivity,navController,detailedindex.toString())
    }
}
