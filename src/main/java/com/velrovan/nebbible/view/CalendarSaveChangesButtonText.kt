/*
 * Shows the localized save-changes label in white with the regular font, sized from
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
fun RowScope.CalendarSaveChangesButtonText() {
    // Must be placed in a Row because of the RowScope receiver, and stringResource resolves the
    // label for the current locale on each composition.
    Text(
        text = stringResource(id = R.string.label_save_changes),
        color = (Color.White),
        fontSize = getNonScaledSp(utils.default_fontSize),
        fontFamily = FontFamily(Font(R.font.regular))
    )
}
