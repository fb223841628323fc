package com.velrovan.nebbible.Entity.roomEntity.musicPlayerTables

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A song in one of the user's own playlists. */
@Entity
data class userdefineplaylistEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val playlist_name: String,
    val song_id: Int,
    val song_name: String,
    val song_image: String,
    val song_url: String
)
