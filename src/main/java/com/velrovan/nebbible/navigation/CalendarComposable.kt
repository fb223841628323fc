/*
 * Shows the calendar destination after recording its route and back tag and calling
 * setCalenderAppinfocall with false.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.sample_calendar
import com.velrovan.nebbible.view.setCalenderAppinfocall
import com.velrovan.nebbible.view.utils

internal class CalendarComposable(private val mainActivity: MainActivity,private val navController: NavHostController) {

    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        utils.setReadingplanScreenHandler(Screen.CalendarScreen.route)
        utils.setScreenBackCondition("CalendarScreen")
        // This runs before sample_calendar, so the flag is already false when the calendar
        // composable runs during this same composition pass.
        setCalenderAppinfocall(false)
        sample_calendar(mainActivity,navController)
    }

}
