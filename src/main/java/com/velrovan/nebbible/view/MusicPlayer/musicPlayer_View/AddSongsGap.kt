/*
 * Supplies one reusable lazy-list item that draws nothing but empty space.
 */
package com.velrovan.nebbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object AddSongsGap {
    /**
     * An empty Spacer with 7dp padding on each side takes up a 14dp square.
     */
    val spacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.padding(7f.dp)) }
}
