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
fun CalendarTitleHintText() {
    // For example, with a default size of 16, theme 8 passes 11 to getNonScaledSp and every other
    // theme passes 16; both utils values are read on each composition.
    Text(
        text = stringResource(id = R.string.label_type_your_tittle_here),
        color = (Color.LightGray),
        // theme 8 uses a font 5 units smaller than the default size
        fontSize = getNonScaledSp(if (utils.APPTHEME == 8) (utils.default_fontSize - 5) else utils.default_fontSize),
        fontFamily = FontFamily(Font(R.font.regular))
    )
}
