package com.velrovan.nebbible.view.subscription

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.getNonScaledSp
import com.velrovan.nebbible.view.Page
import com.velrovan.nebbible.view.utils

@Composable
fun subscription(mainActivity: MainActivity) {
    Page("Subscription", mainActivity.navController) {
    }
}

/** The text of the subscription and donation buttons. */
@Composable
fun SharedTextComponent(text: String, color: Color) {
    Text(text, color = color, fontSize = getNonScaledSp(utils.default_fontSize))
}
