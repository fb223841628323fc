package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.bible_story.bibleStorySearchScreen
import kotlin.jvm.internal.Lambda

/**
 * Destination content for the story search screen. It reads no route arguments and forwards only
 * the stored activity and controller, ignoring the scope and back-stack entry.
 */
internal class BibleStorySearchDestination(private val mainActivity: MainActivity,private val navController: NavHostController) {

    @Composable
    operator fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {

        bibleStorySearchScreen(mainActivity = mainActivity, navController = navController)
    }
}
