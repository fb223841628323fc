package com.velrovan.nebbible

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.velrovan.nebbible.navigation.Screen
import com.velrovan.nebbible.navigation.SetUpNavgition
import com.velrovan.nebbible.view.AlarmScreens.ALARM_EXTRA
import com.velrovan.nebbible.view.readerBack
import com.velrovan.nebbible.view.utils

class MainActivity : ComponentActivity() {
    lateinit var navController: NavHostController

    /** Raised by the back key on the home screen, which shows its exit dialog while it is true. */
    val exitDialog = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        utils.loadSettings(this)
        setContent {
            navController = rememberNavController()
            // A destination that sets no back condition of its own is known by its route.
            navController.addOnDestinationChangedListener { _, destination, _ ->
                utils.screenBackCondition = destination.route.toString()
            }
            SetUpNavgition(navController, this)
            // Opened by a verse alarm: show its trigger screen once.
            if (intent.getBooleanExtra(ALARM_EXTRA, false)) LaunchedEffect(Unit) { intent.removeExtra(ALARM_EXTRA); navController.navigate(Screen.alarmTrigger.route) }
            // Registered after the NavHost's own back handler, so the back key comes here first.
            BackHandler { backKey() }
        }
    }

    /**
     * The one back-key handler: it reads the screen markers that the destinations set. A marker
     * counts only on its own screen, since a screen still leaving recomposes and may set it last.
     */
    fun backKey() {
        val route = navController.currentDestination?.route
        fun on(vararg screens: Screen) = screens.any { it.route == route }
        val condition = utils.screenBackCondition
        when {
            condition == "SplashScreen" && on(Screen.splash, Screen.onboard) -> finish()
            condition == Screen.themesixhomeScreen.route && on(Screen.themesixhomeScreen) -> exitDialog.value = true
            on(Screen.bibleList) -> readerBack(navController)
            (condition == "MenuScreen" || condition == "menuscreenHome") && on(Screen.menu, Screen.hambarMenuScreen) ->
                if (utils.screenBackHandler == "Menu" && !navController.popBackStack(Screen.themesixhomeScreen.route, false)) {
                    navController.navigate(Screen.themesixhomeScreen.route) { popUpTo(0) }
                }
            else -> if (!navController.popBackStack()) finish()
        }
    }
}
