package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.bible_story.bibleStoryHomeScreen
import kotlin.jvm.internal.Lambda

/**
 * Unlike the other destinations here, this constructor takes the controller before the activity.
 * Callers passing them by position must keep this order.
 */
internal class BibleStoryHomeDestination(private val navController: NavHostController,private val mainActivity: MainActivity) : Lambda(
    4
), Function4<@[ParameterName(name = "$this$composable")] AnimatedContentScope, @[ParameterName(
    name = "it"
)] NavBackStackEntry, @[ParameterName(name = "$composer")] Composer, @[ParameterName(name = "$changed")] Int, Unit> {
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer?, p4: Int){
    bibleStoryHomeScreen(navController=navController, mainActivity = mainActivity)
}
}
