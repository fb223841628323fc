package com.velrovan.nebbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.nebbible.R

object MyPlaylistsLibraryIcon {
    /**
     * The white tint keeps this library icon visible, unlike the transparent one in HiddenLibraryIcon.
     */
    val icon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.n_mylibrary), null, tint = Color.White) }
}
