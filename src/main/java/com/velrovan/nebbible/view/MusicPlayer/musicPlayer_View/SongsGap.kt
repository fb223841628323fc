package com.velrovan.nebbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SongsGap {
    /**
     * 6dp padding on each side gives a 12dp square gap, 2dp smaller than ListTopGap.
     */
    val spacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.padding(6f.dp)) }
}
