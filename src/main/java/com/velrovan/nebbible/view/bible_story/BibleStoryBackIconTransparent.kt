/*
 * Draws the same left arrow as BibleStoryBackIcon, at the same utils.iconfortopbar size, but with
 * a fully transparent tint.
 */
package com.velrovan.nebbible.view.bible_story

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.nebbible.view.utils

@Composable
fun BibleStoryBackIconTransparent(){
    // The transparent tint keeps the arrow's layout space, matching BibleStoryBackIcon's size,
    // while nothing is visible on screen.
    Icon(
        modifier = Modifier.size(utils.iconfortopbar.dp),
        imageVector = Icons.Default.KeyboardArrowLeft,
        tint = Color.Transparent,
        contentDescription = null
    )
}
