/*
 * Shows the localized delete label in gray with the regular font, sized from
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

/**
 * Callable only within a Row content lambda because of the RowScope receiver; its text, color and
 * size match CalendarDeleteOutlinedText.
 */
@Composable
fun RowScope.CalendarDeleteButtonText() {
    Text(
        text = stringResource(id = R.string.label_delete),
        color = (Color.Gray),
        fontSize = getNonScaledSp(utils.default_fontSize),
        fontFamily = FontFamily(Font(R.font.regular))
    )
}
