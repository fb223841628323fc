package com.velrovan.nebbible.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A bookmarked verse. */
@Entity(primaryKeys = ["booknum", "chapternum", "versenum"])
data class bookmark(val booknum: Int, val chapternum: Int, val versenum: Int, val text: String)

/** The user's note on a verse. */
@Entity
data class verse_note(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val booknum: Int,
    val chapternum: Int,
    val versenum: Int,
    val note: String
)

/** A prayer request the user sent. */
@Entity
data class prayer_request(@PrimaryKey(autoGenerate = true) val id: Int = 0, val name: String, val request: String)

/** A favourite wallpaper image. */
@Entity
data class favouritewallpaper(@PrimaryKey val image_id: Int, val image: String, val category: String)

/** A favourite video. */
@Entity
data class favouritevideo(@PrimaryKey val video_id: Int, val title: String, val url: String, val category: String)

/** A Bible story marked as read. */
@Entity
data class storyread(@PrimaryKey val qid: String, val title: String)

/** A church saved from the nearby-church screens. */
@Entity
data class savedchurch(@PrimaryKey val id: Int, val name: String, val address: String)

/** A favourite Bible product. */
@Entity
data class favouriteproduct(@PrimaryKey val id: Int, val name: String)

/** A reading plan the user started; [completed] once its last day is done. */
@Entity
data class activeplan(@PrimaryKey val plan_id: Int, val title: String, val started: Long, val completed: Boolean)

/** A day of a reading plan marked done. */
@Entity(primaryKeys = ["plan_id", "day"])
data class planday(val plan_id: Int, val day: Int)

/** A reminder that was posted, for the notification history. */
@Entity
data class notificationhistory(@PrimaryKey(autoGenerate = true) val id: Int = 0, val title: String, val text: String, val time: Long)

/** A verse alarm. */
@Entity
data class alarm(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val hour: Int,
    val minute: Int,
    val label: String,
    val enabled: Boolean
)
