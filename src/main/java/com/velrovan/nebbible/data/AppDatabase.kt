/*
 * Defines the Room database with sixteen entity tables and eleven DAO accessors. Two of those DAOs
 * are declared here: PopupImageDao keeps the popup-image rows, and LibraryDao reads whole
 * saved-things tables for listing. build opens the file nebbible.db. get returns the instance that
 * NebbibleApp holds, so callers share one database instead of each calling build.
 */
package com.velrovan.nebbible.data

import android.content.Context
import androidx.room.Dao
import androidx.room.Database
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import com.velrovan.nebbible.Entity.roomEntity.*
import com.velrovan.nebbible.Entity.roomEntity.musicPlayerTables.userdefineplaylistEntity

/**
 * Tracks popup images by their loaded flag. setLoaded changes that flag on one row, found by its
 * id.
 */
@Dao
interface PopupImageDao {
    @Query("SELECT COUNT(*) FROM popupimageentity")
    fun count(): Int

    @Query("SELECT * FROM popupimageentity WHERE loaded = :loaded")
    fun byLoaded(loaded: Boolean): List<popupimageentity>

    @Query("SELECT id FROM popupimageentity")
    fun ids(): List<Int>

    /**
     * IGNORE keeps an existing row when an id is inserted again, so a re-fetched image keeps the
     * loaded value it already had.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(image: popupimageentity)

    @Query("UPDATE popupimageentity SET loaded = :loaded WHERE id = :id")
    fun setLoaded(loaded: Boolean, id: Int)
}

/** The user's saved things, as My Library lists them and App Activity counts them. */
@Dao
interface LibraryDao {
    /**
     * Each query in this interface returns its whole table unfiltered and in no set order. An
     * empty table gives an empty list.
     */
    @Query("SELECT * FROM bookmark") fun bookmarks(): List<bookmark>
    @Query("SELECT * FROM verse_note") fun notes(): List<verse_note>
    @Query("SELECT * FROM textfavourite") fun quotes(): List<textfavourite>
    @Query("SELECT * FROM favouritewallpaper") fun wallpapers(): List<favouritewallpaper>
    @Query("SELECT * FROM favouritevideo") fun videos(): List<favouritevideo>
    @Query("SELECT * FROM savedchurch") fun churches(): List<savedchurch>
    @Query("SELECT * FROM favouriteproduct") fun products(): List<favouriteproduct>
    @Query("SELECT * FROM storyread") fun storiesRead(): List<storyread>
    @Query("SELECT * FROM activeplan") fun plans(): List<activeplan>
}

/** The app's one database: all of the user's own data. */
@Database(
    entities = [
        popupimageentity::class, calendar_notes::class, textfavourite::class, userdefineplaylistEntity::class,
        bookmark::class, verse_note::class, prayer_request::class, favouritewallpaper::class, favouritevideo::class,
        storyread::class, savedchurch::class, favouriteproduct::class, activeplan::class, planday::class,
        notificationhistory::class, alarm::class,
    ],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun popupImageDao(): PopupImageDao
    abstract fun libraryDao(): LibraryDao
    abstract fun bibleDao(): BibleDao
    abstract fun storyDao(): StoryDao
    abstract fun videoDao(): VideoDao
    abstract fun musicDao(): MusicDao
    abstract fun quotesDao(): QuotesDao
    abstract fun readingPlanDao(): ReadingPlanDao
    abstract fun calendarDao(): CalendarDao
    abstract fun alarmDao(): AlarmDao
    abstract fun productChurchDao(): ProductChurchDao

    companion object {
        /**
         * allowMainThreadQueries lets these DAO calls run on the UI thread.
         * fallbackToDestructiveMigration means that raising the version without a migration drops
         * and recreates every table, losing all of the user's saved data.
         */
        fun build(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, "nebbible.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()

        /** The database the app holds. */
        fun get(context: Context): AppDatabase = (context.applicationContext as com.velrovan.nebbible.NebbibleApp).db
    }
}
