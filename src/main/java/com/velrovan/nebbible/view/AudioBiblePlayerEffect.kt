package com.velrovan.nebbible.view

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * Disposable effect that manages the ExoPlayer lifecycle.
 *
 * It prepares the ExoPlayer and, when the composable is disposed, releases it and clears the
 * shared reference.
 */
internal val audioBiblePlayerEffect: DisposableEffectScope.() -> DisposableEffectResult =
        {
            if (utils.exoPlayer != null) {

                utils.exoPlayer!!.prepare()
            }
            onDispose {
                if (utils.exoPlayer != null) {

                    utils.exoPlayer!!.release()
                }
                // Cleared after release so no caller reuses a released player; a new one must be
                // assigned before prepare runs again.
                utils.exoPlayer = null

            }
        }
