/*
 * Shows the library screen after storing its route and a "libScreen" back tag in utils; both
 * setters run before myLibrary draws.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.myLibrary
import com.velrovan.nebbible.view.utils

/**
 * The constructor captures the activity and controller once, so every composition of this
 * destination reuses the same pair.
 */
internal class MyLibraryComposable(private val mainActivity: MainActivity, private val navController: NavHostController): @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.setReadingplanScreenHandler(Screen.mylib.route)
        utils.setScreenBackCondition("libScreen")

        myLibrary(mainActivity, navController)
    }
}
