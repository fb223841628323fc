package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.AlarmScreens.alarmTriggerScreen

/**
 * Content for the alarm trigger destination; entry and changed are unread, and no utils handler is
 * set here before composing.
 */
internal class SetUpNavgitionComposable42(
    private val mainActivity: MainActivity,
    private val navController: NavHostController) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        AnimatedContent: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        alarmTriggerScreen(mainActivity, navController, composer, 72)
    }
}
