package com.velrovan.nebbible.view.PrayerRequest

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.Page

@Composable
fun Requestview(mainActivity: MainActivity, navController: NavHostController) {
    Page("Prayer Request", navController) {
    }
}
