package com.velrovan.nebbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.Page

@Composable
fun MusicPlayerHome(mainActivity: MainActivity, navController: NavHostController) {
    Page("Music", navController) {
    }
}
