/*
 * Supplies a white left-arrow icon whose size comes from utils.iconfortopbar.
 */
package com.velrovan.nebbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.nebbible.view.utils

object HomeBackArrow {
    /**
     * The .dp extension turns the plain number in utils.iconfortopbar into dp. The null content
     * description means accessibility services skip this arrow.
     */
    val icon: @Composable () -> Unit = {
        Icon(Icons.Default.KeyboardArrowLeft, null, Modifier.size(utils.iconfortopbar.dp), Color.White) }
}
