/*
 * Composes the menu destination. invoke passes Screen.menu.route to setReadingplanScreenHandler
 * and fixed labels to the back-condition and back-handler setters, then draws menuscreen with the
 * stored controller and activity.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.menuscreen
import com.velrovan.nebbible.view.utils
import kotlin.jvm.functions.Function4

class MenuRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedContentScope, it: NavBackStackEntry) {

        utils.setReadingplanScreenHandler(Screen.menu.route)

        // These two setters receive literal strings, not Screen routes.
        utils.setScreenBackCondition("MenuScreen")
        utils.setScreenBackHandler("Menu")


        menuscreen(navController,mainActivity)


    }

}
