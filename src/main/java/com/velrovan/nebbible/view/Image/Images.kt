package com.velrovan.nebbible.view.Image

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.Page

@Composable
fun images(mainActivity: MainActivity, navController: NavHostController, categoryId: String, categoryName: String) {
    Page("Images", navController) {
    }
}
