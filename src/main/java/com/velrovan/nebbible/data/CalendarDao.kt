/*
 * Room DAO for calendar notes, found by exact date string; a day's notes come back in insertion
 * order.
 */
package com.velrovan.nebbible.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.velrovan.nebbible.Entity.roomEntity.calendar_notes

/** The calendar's notes, by date (yyyy-MM-dd). */
@Dao
interface CalendarDao {
    @Query("SELECT * FROM calendar_notes WHERE date = :date ORDER BY id")
    fun byDate(date: String): List<calendar_notes>

    @Insert
    fun insert(note: calendar_notes)

    /**
     * Matching on date as well as id deletes nothing when the id belongs to another day.
     */
    @Query("DELETE FROM calendar_notes WHERE id = :id AND date = :date")
    fun delete(id: Int, date: String)
}
