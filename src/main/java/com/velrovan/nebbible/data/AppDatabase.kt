package com.velrovan.nebbible.data

import android.content.Context
import androidx.room.Dao
import androidx.room.Database
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import com.velrovan.nebbible.Entity.roomEntity.calendar_notes
import com.velrovan.nebbible.Entity.roomEntity.musicPlayerTables.userdefineplaylistEntity
import com.velrovan.nebbible.Entity.roomEntity.popupimageentity
import com.velrovan.nebbible.Entity.roomEntity.textfavourite

@Dao
interface PopupImageDao {
    @Query("SELECT COUNT(*) FROM popupimageentity")
    fun count(): Int

    @Query("SELECT * FROM popupimageentity WHERE loaded = :loaded")
    fun byLoaded(loaded: Boolean): List<popupimageentity>

    @Query("SELECT id FROM popupimageentity")
    fun ids(): List<Int>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(image: popupimageentity)

    @Query("UPDATE popupimageentity SET loaded = :loaded WHERE id = :id")
    fun setLoaded(loaded: Boolean, id: Int)
}

/** The app's one database: all of the user's own data. */
@Database(
    entities = [popupimageentity::class, calendar_notes::class, textfavourite::class, userdefineplaylistEntity::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun popupImageDao(): PopupImageDao

    companion object {
        fun build(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, "nebbible.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()

        /** The database the app holds. */
        fun get(context: Context): AppDatabase = (context.applicationContext as com.velrovan.nebbible.NebbibleApp).db
    }
}
