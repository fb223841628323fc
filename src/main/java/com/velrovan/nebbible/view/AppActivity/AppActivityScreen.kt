package com.velrovan.nebbible.view.AppActivity

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.Page

@Composable
fun AppActivity(mainActivity: MainActivity, navController: NavHostController) {
    Page("App Activity", navController) {
    }
}
