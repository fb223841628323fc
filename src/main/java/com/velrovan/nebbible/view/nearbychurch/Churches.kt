package com.velrovan.nebbible.view.nearbychurch

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.Page

@Composable
fun FHomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Nearby Churches", navController) {
    }
}

@Composable
fun description_page(mainActivity: MainActivity, navController: NavHostController) {
    Page("Church", navController) {
    }
}

@Composable
fun nearbychurchDescriptionFromMyLib(mainActivity: MainActivity, navController: NavHostController) {
    Page("Saved Church", navController) {
    }
}
