/*
 * Shows the terms and conditions screen after recording its route through setFindPrevious_Screen
 * and the reading-plan helper, and after setting its back tag.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.TermsandCondition
import com.velrovan.nebbible.view.image.setFindPrevious_Screen
import com.velrovan.nebbible.view.utils

internal class TermsComposable(private val navController: NavHostController,private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Here setFindPrevious_Screen runs first, while the privacy entry calls it after the utils
        // helpers; in both cases all three calls finish before the screen is drawn.
        setFindPrevious_Screen(Screen.termsandCondition.route)
        utils.setReadingplanScreenHandler(Screen.termsandCondition.route)
        utils.setScreenBackCondition("termsandConditionScreen")
        TermsandCondition(navController,mainActivity)
    }

}
