package com.velrovan.nebbible.view.versecompare

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.Page

@Composable
fun versecompare(mainActivity: MainActivity, navController: NavHostController) {
    Page("Compare Verse", navController) {
    }
}
