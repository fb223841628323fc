package com.velrovan.nebbible.view.verseeditor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.nebbible.R
import com.velrovan.nebbible.getNonScaledSp
import com.velrovan.nebbible.view.utils

/**
 * Content for a RowScope slot; the receiver is accepted but never used.
 */
internal object ImageeditingpageLambda10 {
    /**
     * stringResource resolves the cancel label during composition, so it follows the current
     * configuration; the text is gray in the shared default size.
     */
    // The compiler already makes this lambda a ComposableLambda; wrapping it again in
    // composableLambdaInstance failed the Function3 cast of a RowScope call.
    val f10 = (@Composable { _: RowScope ->
        Text(
            stringResource(R.string.label_cancel),
            color = Color.Gray,
            fontSize = getNonScaledSp(utils.default_fontSize),
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }) as ComposableLambda
}
