/*
 * Shows the localized cancel label in light gray with the regular font, sized from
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
 * The RowScope receiver means it can only be called inside a Row content lambda, and
 * utils.default_fontSize is read again on each recomposition.
 */
@Composable
fun RowScope.CalendarCancelButtonText() {
    Text(
        text = stringResource(id = R.string.label_cancel),
        color = (Color.LightGray),
        fontSize = getNonScaledSp(utils.default_fontSize),
        fontFamily = FontFamily(Font(R.font.regular))
    )
}
