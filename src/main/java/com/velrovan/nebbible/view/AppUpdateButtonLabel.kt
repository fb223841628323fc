package com.velrovan.nebbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.velrovan.nebbible.R
import com.velrovan.nebbible.getNonScaledSp

/**
 * Composable that displays the "Update" label in white text.
 *
 * This is the content of the update button in the app update dialog.
 * It is displayed in white text with a font size of 16 units.
 *
 * @see Text
 */
internal val appUpdateButtonLabel: @Composable RowScope.() -> Unit = {
            Text(stringResource(id = R.string.dialog_update), color = Color.White, fontSize = getNonScaledSp(16))
        }
