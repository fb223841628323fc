/*
 * Provides one reusable composable lambda that draws a white minus sign, centered, at
 * getNonScaledSp(20), with the same glyph styling as the padding controls.
 */
package com.velrovan.nebbible.view.verseeditor

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.nebbible.getNonScaledSp

internal object ImageEditorSizeMinus {
    /**
     * Initialized once with the object, so each read of content yields the same lambda.
     */
    val content = composableLambdaInstance(
        -1955632554,
        false
    ) @Composable {
        // Start and top are set to zero and end and bottom keep their zero defaults, so the
        // padding leaves the glyph without extra space.
        Text(
            "-",
            modifier = Modifier.padding(start = 0.dp, top = 0.dp),
            color = Color.White,
            fontSize = getNonScaledSp(20),
            textAlign = TextAlign.Center
        )
    }
}
