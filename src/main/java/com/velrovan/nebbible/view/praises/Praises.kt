package com.velrovan.nebbible.view.praises

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.Page

@Composable
fun Praises_homeScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Praises", navController) {
    }
}

@Composable
fun ParisesList(mainActivity: MainActivity, navController: NavHostController) {
    Page("Praises", navController) {
    }
}
