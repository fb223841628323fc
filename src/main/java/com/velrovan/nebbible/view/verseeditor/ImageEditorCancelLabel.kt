/*
 * Supplies one reusable composable lambda that shows the localized cancel label in gray, using the
 * font resource named regular and a size from getNonScaledSp applied to the shared default font
 * size.
 */
package com.velrovan.nebbible.view.verseeditor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.nebbible.R
import com.velrovan.nebbible.getNonScaledSp
import com.velrovan.nebbible.view.utils

/**
 * Content for a RowScope slot, called there without its receiver.
 */
internal object ImageEditorCancelLabel {
    /**
     * The lambda is built once, when the object is first used, and every read of content returns
     * that same instance.
     */
    val content = composableLambdaInstance(
        -1653561960,
        false
    ) @Composable {
        // The label text is looked up with stringResource during composition, so it follows the
        // locale of the current configuration.
        Text(
            stringResource(R.string.label_cancel),
            color = Color.Gray,
            fontSize = getNonScaledSp(utils.default_fontSize),
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
