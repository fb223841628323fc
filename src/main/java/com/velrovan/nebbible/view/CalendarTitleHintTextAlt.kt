/*
 * Shows the title placeholder prompt in light gray with the regular font, with its size chosen
 * from the shared utils.APPTHEME and utils.default_fontSize values.
 */
package com.velrovan.nebbible.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.nebbible.R
import com.velrovan.nebbible.getNonScaledSp

@Composable
fun CalendarTitleHintTextAlt() {
    // There is no RowScope receiver, so it can be called from any composable; its output matches
    // CalendarTitleHintText, and for example a default of 16 gives 11 under theme 8.
    Text(
        text = stringResource(id = R.string.label_type_your_tittle_here),
        color = (Color.LightGray),
        // theme 8 uses a font 5 units smaller than the default size
        fontSize = getNonScaledSp(if (utils.APPTHEME == 8) (utils.default_fontSize - 5) else utils.default_fontSize),
        fontFamily = FontFamily(Font(R.font.regular))
    )
}
