package com.velrovan.nebbible.view.AlarmScreens

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.Page

@Composable
fun alarmHomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Alarms", navController) {
    }
}

@Composable
fun alarmEditScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Edit Alarm", navController) {
    }
}

@Composable
fun alarmTriggerScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Alarm", navController) {
    }
}
