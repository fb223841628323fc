/*
 * Room DAO for favourite quotes and favourite wallpapers, each keyed by its own id.
 */
package com.velrovan.nebbible.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.nebbible.Entity.roomEntity.favouritewallpaper
import com.velrovan.nebbible.Entity.roomEntity.textfavourite

/** Favourite quotes and wallpapers: add (once, by id), remove, and whether one is stored. */
@Dao
interface QuotesDao {
    /**
     * REPLACE overwrites the text and author of an id already stored instead of adding a second
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun addQuote(quote: textfavourite)
    @Query("DELETE FROM textfavourite WHERE text_id = :id") fun removeQuote(id: Int)
    /**
     * Gives 0 or 1, since text_id is the primary key.
     */
    @Query("SELECT COUNT(*) FROM textfavourite WHERE text_id = :id") fun hasQuote(id: Int): Int

    /**
     * Same rules as quotes: saving again replaces the row, and hasWallpaper gives 0 or 1.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun addWallpaper(image: favouritewallpaper)
    @Query("DELETE FROM favouritewallpaper WHERE image_id = :id") fun removeWallpaper(id: Int)
    @Query("SELECT COUNT(*) FROM favouritewallpaper WHERE image_id = :id") fun hasWallpaper(id: Int): Int
}
