/*
 * Supplies one reusable composable lambda that shows the localized exit label in white, with the
 * same font resource and size source as the cancel label.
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
 * Row-scoped slot content, called there without its receiver, like the cancel label but in white.
 */
internal object ImageEditorExitLabel {
    /**
     * Created once with the object and returned unchanged on every read; it takes no parameters,
     * so what it shows comes only from resources and the current configuration.
     */
    val content = composableLambdaInstance(
        -898570918,
        false
    ) @Composable {
        // Apart from the string resource, the only difference from the cancel label is the color,
        // white here instead of gray.
        Text(
            stringResource(R.string.label_exit),
            color = Color.White,
            fontSize = getNonScaledSp(utils.default_fontSize),
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
