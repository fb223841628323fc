/*
 * Holds one composable that draws the Material KeyboardArrowRight icon in white;
 * ProductDetailsContent wraps it with composableLambdaInstance as its nextArrow.
 */
package com.velrovan.nebbible.view.bibleProduct

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * White right arrow icon.
 */
internal object ProductDetailsNextArrow {
    /**
     * Kept as an object field, so every caller shares one lambda instance.
     */
    val lambda: @Composable () -> Unit = {
        Icon(
            Icons.Default.KeyboardArrowRight,
            "",
            tint = Color.White
        )
    }
}
