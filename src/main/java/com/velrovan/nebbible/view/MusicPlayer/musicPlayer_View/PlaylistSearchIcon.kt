package com.velrovan.nebbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object PlaylistSearchIcon {
    /**
     * Identical to HomeSearchIcon. The object holds one lambda instance that every use shares.
     */
    val icon: @Composable () -> Unit = {
        Icon(Icons.Default.Search, null, tint = Color.White) }
}
