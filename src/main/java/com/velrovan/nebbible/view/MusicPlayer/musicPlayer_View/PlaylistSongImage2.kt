package com.velrovan.nebbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.velrovan.nebbible.Entity.roomEntity.musicPlayerTables.userdefineplaylistEntity

// Shows the cover image of the third song in the playlist
internal class PlaylistSongImage2(private val songs: List<userdefineplaylistEntity>) {
    /**
     * songs must hold at least three entries; a shorter list throws IndexOutOfBoundsException when
     * this composes.
     */
    @Composable
    operator fun invoke() {
        // Load the song image using SubcomposeAsyncImage
        SubcomposeAsyncImage(
            model = songs[2].song_image,  // Get the song image from the list
            contentDescription = "",
            contentScale = ContentScale.Crop  // Crop the image to fill the container
        ) {
            // Draws the current painter; no separate loading or error content is given.
            SubcomposeAsyncImageContent()
        }
    }
}
