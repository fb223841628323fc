package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.settingMenuprivacyandterms

/**
 * Content for the privacy and terms destination; the back-stack entry is unread and no utils state
 * is set before composing.
 */
internal class SetUpNavgitionComposable38(
    private val mainActivity: MainActivity,
    private val navController: NavHostController) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        AnimatedContent: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        settingMenuprivacyandterms(mainActivity, navController, composer, 72)
    }
}
