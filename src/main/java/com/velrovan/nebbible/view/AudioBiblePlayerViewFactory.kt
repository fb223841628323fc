package com.velrovan.nebbible.view

import android.content.Context
import android.view.ViewGroup
import com.google.android.exoplayer2.ui.StyledPlayerView

/**
 * View factory that provides the shared ExoPlayer player view.
 *
 * @param context The context in which this function is called.
 * @return The shared StyledPlayerView instance.
 *
 * It detaches the player view from its current parent view group (if any) before returning it,
 * so it can be attached again.
 */
internal val audioBiblePlayerViewFactory: (Context) -> StyledPlayerView = {
        context ->
    utils.playerView!!.apply {
        // A view can have only one parent, and adding this shared view while it is still attached
        // to an old host throws, so it is detached first.
        if (utils.playerView!!.parent != null) {

            val parent: ViewGroup = utils.playerView!!.parent as ViewGroup
            parent.removeView(utils.playerView!!)
        }

    }
}
