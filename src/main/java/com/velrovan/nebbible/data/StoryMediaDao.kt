package com.velrovan.nebbible.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.nebbible.Entity.roomEntity.favouritevideo
import com.velrovan.nebbible.Entity.roomEntity.musicPlayerTables.userdefineplaylistEntity
import com.velrovan.nebbible.Entity.roomEntity.storyread

/** Stories marked as read (a story is stored once). */
@Dao
interface StoryDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE) fun markRead(story: storyread)
    @Query("SELECT COUNT(*) FROM storyread WHERE qid = :qid") fun isRead(qid: String): Int
    @Query("SELECT * FROM storyread") fun read(): List<storyread>
}

/** Favourite videos. */
@Dao
interface VideoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun add(video: favouritevideo)
    @Delete fun remove(video: favouritevideo)
    @Query("SELECT COUNT(*) FROM favouritevideo WHERE video_id = :id") fun isFavourite(id: Int): Int
    @Query("SELECT * FROM favouritevideo") fun all(): List<favouritevideo>
}

/** The user's playlists: a row with song_id 0 names a playlist, the other rows are its songs. */
@Dao
interface MusicDao {
    @Insert fun add(row: userdefineplaylistEntity)
    @Query("SELECT * FROM userdefineplaylistEntity ORDER BY id") fun all(): List<userdefineplaylistEntity>
}
