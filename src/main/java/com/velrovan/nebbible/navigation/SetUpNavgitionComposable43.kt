package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.versecompare.versecompare

/**
 * Content for the verse-compare destination; the back-stack entry is ignored, and versecompare
 * composes without any utils state set first.
 */
internal class SetUpNavgitionComposable43(
    private val mainActivity: MainActivity,
    private val navController: NavHostController) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        AnimatedContent: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {

        versecompare(mainActivity, navController, composer, 72)
    }
}
