package com.velrovan.nebbible.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity

@Composable
fun AboutUs(navController: NavHostController, mainActivity: MainActivity) {
    Page("About Us", navController) {
    }
}

@Composable
fun feedback(navController: NavHostController, mainActivity: MainActivity, screenName: String) {
    Page("Feedback", navController) {
    }
}

@Composable
fun rateusscreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Rate Us", navController) {
    }
}

@Composable
fun talktosupport(mainActivity: MainActivity, navController: NavHostController) {
    Page("Talk to Support", navController) {
    }
}

@Composable
fun Privacypolicy(navController: NavHostController, mainActivity: MainActivity) {
    Page("Privacy Policy", navController) {
    }
}

@Composable
fun TermsandCondition(navController: NavHostController, mainActivity: MainActivity) {
    Page("Terms and Conditions", navController) {
    }
}

@Composable
fun fontDecorationScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Font Decoration", navController) {
    }
}

@Composable
fun themeColorSelectScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Theme Colour", navController) {
    }
}

@Composable
fun resetScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Reset", navController) {
    }
}

@Composable
fun fundDonation(mainActivity: MainActivity, navController: NavHostController) {
    Page("Donation", navController) {
    }
}
