package com.velrovan.nebbible.view.readingplans

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.Page

@Composable
fun readingplanshome(mainActivity: MainActivity, navController: NavHostController) {
    Page("Reading Plans", navController) {
    }
}

@Composable
fun overAllreadingPlans(mainActivity: MainActivity, navController: NavHostController) {
    Page("All Plans", navController) {
    }
}

@Composable
fun plansbycategory(mainActivity: MainActivity, navController: NavHostController) {
    Page("Plans", navController) {
    }
}

@Composable
fun readingplansearchScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Search Plans", navController) {
    }
}

@Composable
fun readingplandesc(mainActivity: MainActivity, navController: NavHostController) {
    Page("Plan", navController) {
    }
}

@Composable
fun activePlanScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Active Plan", navController) {
    }
}

@Composable
fun completedPlans(mainActivity: MainActivity, navController: NavHostController) {
    Page("Completed Plans", navController) {
    }
}
