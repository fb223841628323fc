package com.velrovan.nebbible.view.Popularverse

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.Page

@Composable
fun popularverse_category(mainActivity: MainActivity, navController: NavHostController) {
    Page("Popular Verses", navController) {
    }
}

@Composable
fun popularverse(mainActivity: MainActivity, navController: NavHostController, categoryId: String, categoryName: String) {
    Page("Popular Verses", navController) {
    }
}
