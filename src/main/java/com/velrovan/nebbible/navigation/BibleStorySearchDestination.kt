package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.bible_story.bibleStorySearchScreen
import kotlin.jvm.internal.Lambda

/**
 * Destination content for the story search screen. It reads no route arguments and forwards only
 * the stored activity and controller, ignoring composer and change flags.
 */
internal class BibleStorySearchDestination(private val mainActivity: MainActivity,private val navController: NavHostController) : Lambda(4),Function4<@[ParameterName(name = "$this$composable")] AnimatedContentScope, @[ParameterName(
    name = "it"
)] NavBackStackEntry, @[ParameterName(name = "$composer")] Composer, @[ParameterName(name = "$changed")] Int, Unit> {

    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer?, p4: Int) {

        bibleStorySearchScreen(mainActivity = mainActivity, navController = navController)
    }
}
