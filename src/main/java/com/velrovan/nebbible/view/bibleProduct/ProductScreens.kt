package com.velrovan.nebbible.view.bibleProduct

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.Page

@Composable
fun ProductHome(navController: NavHostController) {
    Page("Bible Products", navController) {
    }
}

@Composable
fun ProductDetails(navController: NavHostController) {
    Page("Product", navController) {
    }
}

@Composable
fun ProductFavourite(navController: NavHostController) {
    Page("Favourite Products", navController) {
    }
}

@Composable
fun FavouriteDetail(navController: NavHostController) {
    Page("Favourite Product", navController) {
    }
}
