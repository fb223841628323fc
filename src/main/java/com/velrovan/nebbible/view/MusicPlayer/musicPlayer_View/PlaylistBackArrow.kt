package com.velrovan.nebbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.nebbible.view.utils

object PlaylistBackArrow {
    /**
     * Identical to HomeBackArrow. Both read utils.iconfortopbar when composed, so changing it resizes
     * both arrows together.
     */
    val icon: @Composable () -> Unit = {
        Icon(Icons.Default.KeyboardArrowLeft, null, Modifier.size(utils.iconfortopbar.dp), Color.White) }
}
