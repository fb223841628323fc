package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.talktosupport

/**
 * Content for the talk-to-support destination; the back-stack entry is ignored and no utils
 * handler is touched before composing.
 */
internal class SetUpNavgitionComposable39(
    private val mainActivity: MainActivity,
    private val navController: NavHostController) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        AnimatedContent: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        talktosupport(mainActivity, navController, composer, 72)
    }
}
