package com.velrovan.nebbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsMusicPlayerHomeKt4 {
    /**
     * 6dp padding on each side gives a 12dp square gap, 2dp smaller than lambda11.
     */
    val lambda12: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.padding(6f.dp)) }
}
