package com.velrovan.nebbible.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A popup image: [loaded] is true once it has been shown. */
@Entity
data class popupimageentity(
    @PrimaryKey val id: Int,
    val appid: String,
    val title: String,
    val category: String,
    val image: String,
    val loaded: Boolean
)

/** A note on the calendar at [date] (yyyy-MM-dd). */
@Entity
data class calendar_notes(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val date: String,
    val title: String,
    val note: String
)

/** A favourite text quote. */
@Entity
data class textfavourite(
    @PrimaryKey val text_id: Int,
    val text: String,
    val author: String
)
