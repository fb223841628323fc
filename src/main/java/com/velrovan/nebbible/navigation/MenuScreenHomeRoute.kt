package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.menuscreenHome
import com.velrovan.nebbible.view.setDemourl
import com.velrovan.nebbible.view.setOneTimeCall
import com.velrovan.nebbible.view.utils

class MenuScreenHomeRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    fun AnimatedContentScope.Content(
        entry: NavBackStackEntry
    ) {
            // These setters sit in the composable body, so they run again on every recomposition;
            // the visit's one-time flag and the demo url are cleared only on entry (remember).
            utils.setReadingplanScreenHandler(Screen.hambarMenuScreen.route)
            utils.setScreenBackHandler("Menu")
            remember { setOneTimeCall(false) }
        utils.setScreenBackCondition("menuscreenHome")
            // remember keeps this state across recompositions while the entry stays composed; it
            // starts empty.
            val videoUrlState = remember {
                mutableStateOf("")
            }
            remember { setDemourl("") }
            menuscreenHome(navController, mainActivity, videoUrlState)
    }
}
