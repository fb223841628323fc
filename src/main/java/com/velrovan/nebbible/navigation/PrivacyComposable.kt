/*
 * Shows the privacy policy after recording its route twice, once through the reading-plan helper
 * and once through setFindPrevious_Screen, and after setting a back tag.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.Privacypolicy
import com.velrovan.nebbible.view.image.setFindPrevious_Screen
import com.velrovan.nebbible.view.utils

internal class PrivacyComposable(private val navController: NavHostController,private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        utils.setReadingplanScreenHandler(Screen.privacy.route)
        utils.setScreenBackCondition("privacyScreen")
        // This takes the same route string as the reading-plan helper above, so both records hold
        // matching values before Privacypolicy draws.
        setFindPrevious_Screen(Screen.privacy.route)
        Privacypolicy(navController,mainActivity)
    }

}
