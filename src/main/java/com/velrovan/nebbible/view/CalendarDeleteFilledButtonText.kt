/*
 * Shows the localized delete label in white with the regular font, sized from
 * utils.default_fontSize through getNonScaledSp.
 */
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

@Composable
fun RowScope.CalendarDeleteFilledButtonText() {
    // Uses the same string, font and size as the gray delete texts, so only the color differs and
    // the measured text width is the same.
    Text(
        text = stringResource(id = R.string.label_delete),
        color = (Color.White),
        fontSize = getNonScaledSp(utils.default_fontSize),
        fontFamily = FontFamily(Font(R.font.regular))
    )
}
