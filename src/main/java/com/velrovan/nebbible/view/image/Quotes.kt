package com.velrovan.nebbible.view.image

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.Page

@Composable
fun quotes(mainActivity: MainActivity, navController: NavHostController) {
    Page("Quotes", navController) {
    }
}

@Composable
fun singleimage(imageId: String, mainActivity: MainActivity, navController: NavHostController, value: String, id: String) {
    Page("Image", navController) {
    }
}

@Composable
fun favouritequotes(navController: NavHostController, mainActivity: MainActivity, pagerstate: String) {
    Page("Favourites", navController) {
    }
}

/** The screen that opened the current image or legal page. */
@JvmField
var findPrevious_Screen = ""

fun setFindPrevious_Screen(route: String) { findPrevious_Screen = route }
