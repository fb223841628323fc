package com.velrovan.nebbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.velrovan.nebbible.R
import com.velrovan.nebbible.getNonScaledSp

/**
 * Composable that displays the "Skip" label in gray text.
 *
 * This is the content of the skip text button in the app update dialog.
 * It is displayed in gray text with a font size of 16 units.
 *
 * @see Text
 */
internal val appUpdateSkipLabel: @Composable RowScope.() -> Unit = {
            Text(stringResource(id = R.string.label_skip), color = Color.Gray, fontSize = getNonScaledSp(16))
        }
