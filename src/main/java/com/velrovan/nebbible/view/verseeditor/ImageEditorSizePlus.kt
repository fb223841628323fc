/*
 * Provides one reusable composable lambda that draws a white plus sign, centered, at
 * getNonScaledSp(20), styled the same as the size minus glyph.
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

internal object ImageEditorSizePlus {
    /**
     * Created once with the object and returned unchanged each time content is read.
     */
    val content = composableLambdaInstance(
        356610111,
        false
    ) @Composable {
        // Top and end are zero and the unset start and bottom default to zero, so this padding
        // adds no space on any side.
        Text(
            "+",
            modifier = Modifier.padding(top = 0.dp, end = 0.dp),
            color = Color.White,
            fontSize = getNonScaledSp(20),
            textAlign = TextAlign.Center
        )
    }
}
