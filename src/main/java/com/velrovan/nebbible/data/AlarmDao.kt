package com.velrovan.nebbible.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.nebbible.Entity.roomEntity.alarm

/** The verse alarms. */
@Dao
interface AlarmDao {
    @Query("SELECT * FROM alarm ORDER BY hour, minute")
    fun all(): List<alarm>

    /** Adds or replaces an alarm; returns its id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(alarm: alarm): Long

    @Delete
    fun delete(alarm: alarm)
}
