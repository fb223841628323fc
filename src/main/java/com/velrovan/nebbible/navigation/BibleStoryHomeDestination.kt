/*
 * Wraps the story home screen as destination content: each call forwards the activity and
 * controller given at construction, and the animation scope and back-stack entry go unused.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.bible_story.bibleStoryHomeScreen
import kotlin.jvm.internal.Lambda

internal class BibleStoryHomeDestination(private val navController: NavHostController,private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry){
    bibleStoryHomeScreen(navController=navController, mainActivity = mainActivity)
}
}
