/*
 * Provides one reusable composable lambda that draws the Material rounded check icon, with its
 * size from Icon's default and its tint from the local content color.
 */
package com.velrovan.nebbible.view.verseeditor

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ImageEditorSaveIcon {
    val content = composableLambdaInstance(195167304, false) @Composable {
        Icon(Icons.Rounded.Check, "")
    }
}
