/*
 * Provides one reusable composable lambda that draws a white minus sign, centered, at
 * getNonScaledSp(20), matching the plus glyph beside it in color and size.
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

internal object ImageEditorPaddingMinus {
    /**
     * Initialized once with the object, so the same lambda is handed out each time content is
     * read.
     */
    val content = composableLambdaInstance(
        -1635858177,
        false
    ) @Composable {
        // Start, top and bottom are set to zero and end keeps its zero default, so this padding
        // adds no space on any side.
        Text(
            "-",
            modifier = Modifier.padding(start = 0.dp, top = 0.dp, bottom = 0.dp),
            color = Color.White,
            fontSize = getNonScaledSp(20),
            textAlign = TextAlign.Center
        )
    }
}
