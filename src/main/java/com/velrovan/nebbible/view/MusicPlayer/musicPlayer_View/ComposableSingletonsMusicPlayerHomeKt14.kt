package com.velrovan.nebbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.nebbible.R

object ComposableSingletonsMusicPlayerHomeKt14 {
    /**
     * Same library drawable as lambda4, but tinted white so it shows.
     */
    val lambda7: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.n_mylibrary), null, tint = Color.White) }
}
