/*
 * Supplies a lazy-list item lambda that shows a full-width, indeterminate linear progress bar.
 */
package com.velrovan.nebbible.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * With no progress value given, the indicator animates continuously.
 */
internal val fontFamilyLoadingItem: @androidx.compose.runtime.Composable LazyItemScope.() -> Unit = {
    androidx.compose.material.LinearProgressIndicator(
        modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
    )
}
