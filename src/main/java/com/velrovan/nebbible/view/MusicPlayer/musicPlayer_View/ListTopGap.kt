/*
 * Supplies a reusable lazy-list item that adds empty space to a list.
 */
package com.velrovan.nebbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ListTopGap {
    /**
     * The Spacer has no size of its own, so its whole 14dp extent comes from the 7dp padding on
     * each edge.
     */
    val spacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.padding(7f.dp)) }
}
