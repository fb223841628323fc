/*
 * Turns the story library screen into destination content that a navigation graph can invoke with
 * a scope and back-stack entry, neither of which is read.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.bible_story.biblestory_mylibrary
import kotlin.jvm.internal.Lambda

internal class BibleStoryLibraryDestination(private val mainActivity: MainActivity,private val navController: NavHostController) {

    @Composable
    operator fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {

        // Only the stored activity and controller reach the screen, so nothing from the route
        // changes what it shows.
        biblestory_mylibrary(mainActivity = mainActivity, navController = navController)
    }
}
