/*
 * Supplies a white Material search icon as a reusable composable lambda.
 */
package com.velrovan.nebbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object HomeSearchIcon {
    /**
     * A null content description marks the icon as decorative for accessibility.
     */
    val icon: @Composable () -> Unit = {
        Icon(Icons.Default.Search, null, tint = Color.White) }
}
