package com.velrovan.nebbible.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity

@Composable
fun AnimationScreen(navController: NavHostController, mainActivity: MainActivity) {
    Page("Nebbible", navController) {
    }
}

@Composable
fun onboarding(navController: NavHostController, mainActivity: MainActivity) {
    Page("Welcome", navController) {
    }
}

@Composable
fun themesixhomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Nebbible", navController) {
    }
}

@Composable
fun menuscreen(navController: NavHostController, mainActivity: MainActivity) {
    Page("Menu", navController) {
    }
}

@Composable
fun menuscreenHome(navController: NavHostController, mainActivity: MainActivity, videoUrlState: MutableState<String>) {
    Page("Menu", navController) {
    }
}

@Composable
fun newSettingScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Settings", navController) {
    }
}

@Composable
fun settingMenuprivacyandterms(mainActivity: MainActivity, navController: NavHostController) {
    Page("Privacy and Terms", navController) {
    }
}

/** Whether the menu home's one-time action has run in this visit. */
@JvmField
var oneTimeCall = false

fun setOneTimeCall(value: Boolean) { oneTimeCall = value }

/** The demo video that the menu home plays in its dialog; empty while none plays. */
@JvmField
var demourl = ""

fun setDemourl(url: String) { demourl = url }
