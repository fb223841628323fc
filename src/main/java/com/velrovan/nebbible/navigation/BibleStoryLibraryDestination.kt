package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.bible_story.biblestory_mylibrary
import kotlin.jvm.internal.Lambda

/**
 * Destination content for the story library screen. It reads no route arguments, so every visit
 * draws from the same stored activity and controller.
 */
internal class BibleStoryLibraryDestination(private val mainActivity: MainActivity,private val navController: NavHostController) : Lambda(4),Function4<@[ParameterName(name = "$this$composable")] AnimatedContentScope, @[ParameterName(
    name = "it"
)] NavBackStackEntry, @[ParameterName(name = "$composer")] Composer, @[ParameterName(name = "$changed")] Int, Unit> {

    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer?, p4: Int) {

        biblestory_mylibrary(mainActivity = mainActivity, navController = navController)
    }
}
