package com.velrovan.nebbible.view.wallpaper

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.Page

@Composable
fun wallpaperfavourite(navController: NavHostController, mainActivity: MainActivity, setscreen: String) {
    Page("Favourite Wallpapers", navController) {
    }
}
