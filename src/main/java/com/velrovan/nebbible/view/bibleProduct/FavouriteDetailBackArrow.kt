/*
 * Holds one composable that draws the Material KeyboardArrowLeft icon in white;
 * FavouriteDetailContent wraps it with composableLambdaInstance as its backArrow.
 */
package com.velrovan.nebbible.view.bibleProduct

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * White left arrow icon.
 */
internal object FavouriteDetailBackArrow {
    /**
     * Kept as an object field, so every caller shares one lambda instance.
     */
    val lambda: @Composable () -> Unit = {
        Icon(
            Icons.Default.KeyboardArrowLeft,
            "",
            tint = Color.White
        )
    }
}
