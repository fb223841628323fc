package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.newSettingScreen

/**
 * Content for the new settings destination; the back-stack entry is ignored, and newSettingScreen
 * composes without any utils state set first.
 */
internal class SetUpNavgitionComposable45(
    private val mainActivity: MainActivity,
    private val navController: NavHostController) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        AnimatedContent: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        newSettingScreen(mainActivity, navController, composer, 72)

    }
}
