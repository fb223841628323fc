package com.velrovan.nebbible.view.loginscreen

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.Page

@Composable
fun loginscreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Sign In", navController) {
    }
}
