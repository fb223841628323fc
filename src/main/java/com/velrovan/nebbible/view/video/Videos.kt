package com.velrovan.nebbible.view.video

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.Page

@Composable
fun videocategory(navController: NavHostController, mainActivity: MainActivity) {
    Page("Videos", navController) {
    }
}

@Composable
fun video_show(navController: NavHostController, mainActivity: MainActivity, category_id: String?, category_name: String?) {
    Page("Videos", navController) {
    }
}

@Composable
fun videoplaydemo(mainActivity: MainActivity, navController: NavHostController, videoIndex: String?, category: String?) {
    Page("Video", navController) {
    }
}

@Composable
fun favvideoplaydemo(mainActivity: MainActivity, navController: NavHostController) {
    Page("Favourite Videos", navController) {
    }
}
