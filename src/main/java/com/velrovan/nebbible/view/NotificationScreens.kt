package com.velrovan.nebbible.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity

@Composable
fun notificationScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Notifications", navController) {
    }
}

@Composable
fun NotificationHistory(mainActivity: MainActivity, navController: NavHostController) {
    Page("Notification History", navController) {
    }
}
