/*
 * Builds the chapter audio player and hosts it in the layout. The remember block creates an
 * ExoPlayer for uri and a StyledPlayerView bound to it, both stored in utils; the view factory
 * then hands back that shared view, and the effect prepares the player and, on disposal, releases
 * it and clears utils.exoPlayer.
 */
package com.velrovan.nebbible.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.velrovan.nebbible.MainActivity

/** The chapter's audio: utils.exoPlayer on [uri] in utils.playerView, released when it leaves. */
@Composable
fun Audiobible(mainActivity: MainActivity, uri: String) {
    // Without keys, remember runs this block only once while Audiobible stays composed; its result
    // is unused, only the assignments to utils matter.
    remember {
        utils.exoPlayer = ExoPlayer.Builder(mainActivity).build().apply { setMediaItem(MediaItem.fromUri(uri)) }
        utils.playerView = StyledPlayerView(mainActivity).apply { player = utils.exoPlayer }
    }
    // The factory returns utils.playerView, so the remember block above must have set it before
    // this runs.
    AndroidView(factory = audioBiblePlayerViewFactory, modifier = Modifier.fillMaxWidth().height(120.dp))
    // Keyed on uri, so a new uri disposes the old effect, releasing the player, before running it
    // again.
    DisposableEffect(uri, effect = audioBiblePlayerEffect)
}
