/*
 * Room DAO for reading-plan progress. activeplan rows hold each started plan and its completed
 * flag, and planday rows mark finished days. notificationhistory logs posted reminders. The two
 * plan tables are not linked, so removing a plan fully takes both delete and deleteDays.
 */
package com.velrovan.nebbible.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.nebbible.Entity.roomEntity.activeplan
import com.velrovan.nebbible.Entity.roomEntity.notificationhistory
import com.velrovan.nebbible.Entity.roomEntity.planday

/** Reading-plan progress and the reminders' history. */
@Dao
interface ReadingPlanDao {
    /**
     * Pass false for running plans and true for finished ones; either way the oldest start comes
     * first.
     */
    @Query("SELECT * FROM activeplan WHERE completed = :completed ORDER BY started")
    fun plans(completed: Boolean): List<activeplan>

    @Query("SELECT * FROM activeplan WHERE plan_id = :id")
    fun plan(id: Int): activeplan?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun start(plan: activeplan)

    @Query("UPDATE activeplan SET completed = 1 WHERE plan_id = :id")
    fun complete(id: Int)

    @Query("DELETE FROM activeplan WHERE plan_id = :id")
    fun delete(id: Int)

    @Query("DELETE FROM planday WHERE plan_id = :id")
    fun deleteDays(id: Int)

    /**
     * The key is plan_id and day, so marking days 1, 2 and 2 stores two rows and daysDone returns
     * 2.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun markDay(day: planday)

    @Query("SELECT COUNT(*) FROM planday WHERE plan_id = :id")
    fun daysDone(id: Int): Int

    @Insert
    fun addHistory(entry: notificationhistory)

    /**
     * When two entries share a time, the higher id, which is the later insert, comes first.
     */
    @Query("SELECT * FROM notificationhistory ORDER BY time DESC, id DESC")
    fun history(): List<notificationhistory>
}
