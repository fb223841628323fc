package com.velrovan.nebbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.nebbible.R
import com.velrovan.nebbible.getNonScaledSp

/**
 * Composable content for the "Share the App" button label.
 *
 * This is a part of the [Aboutus](Aboutus) screen and renders the [R.string.share_the_app] text with
 * specified styling.
 */
internal val aboutUsShareLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(id = R.string.share_the_app), color = Color.White, fontSize = getNonScaledSp(
        utils.fontsizefortoppar
    ), fontFamily = FontFamily(Font(R.font.regular)))
}
