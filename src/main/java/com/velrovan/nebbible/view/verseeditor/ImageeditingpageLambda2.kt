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
 * Row-scoped slot content whose receiver is ignored, like the cancel label but in white.
 */
internal object ImageeditingpageLambda2 {
    // The compiler already makes this lambda a ComposableLambda; wrapping it again in
    // composableLambdaInstance failed the Function3 cast of a RowScope call.
    val f2 = (@Composable { _: RowScope ->
        Text(
            stringResource(R.string.label_exit),
            color = Color.White,
            fontSize = getNonScaledSp(utils.default_fontSize),
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }) as ComposableLambda
}
