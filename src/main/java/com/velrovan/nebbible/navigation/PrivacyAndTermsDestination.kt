/*
 * Wraps the privacy and terms settings screen as a navigation destination; calling the instance
 * composes it with the activity and controller given at construction.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.settingMenuprivacyandterms

internal class PrivacyAndTermsDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController) {
    @Composable
    operator fun invoke(AnimatedContent: AnimatedContentScope, it: NavBackStackEntry) {
        // No shared utils state is set first.
        settingMenuprivacyandterms(mainActivity, navController)
    }
}
