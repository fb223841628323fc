/*
 * Provides one reusable composable lambda that draws a white plus sign, centered, at
 * getNonScaledSp(20), matching the padding minus glyph in color and size.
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

internal object ImageEditorPaddingPlus {
    /**
     * Built once with the object; every read of content returns this single lambda.
     */
    val content = composableLambdaInstance(
        -68749144,
        false
    ) @Composable {
        // Only top and end are given, both zero, and the other sides default to zero, so the
        // padding adds no space around the glyph.
        Text(
            "+",
            modifier = Modifier.padding(top = 0.dp, end = 0.dp),
            color = Color.White,
            fontSize = getNonScaledSp(20),
            textAlign = TextAlign.Center
        )
    }
}
