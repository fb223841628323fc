package com.velrovan.nebbible.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.nebbible.Entity.roomEntity.bookmark
import com.velrovan.nebbible.Entity.roomEntity.prayer_request
import com.velrovan.nebbible.Entity.roomEntity.verse_note

/** Bookmarks, verse notes and prayer requests that the Bible screens save. */
@Dao
interface BibleDao {
    /** -1 when the verse is bookmarked already. */
    @Insert(onConflict = OnConflictStrategy.IGNORE) fun addBookmark(b: bookmark): Long
    /**
     * Returns every note on the verse, or an empty list when it has none.
     */
    @Query("SELECT * FROM verse_note WHERE booknum = :book AND chapternum = :chapter AND versenum = :verse")
    fun notes(book: Int, chapter: Int, verse: Int): List<verse_note>
    /**
     * Removes all notes on the verse in one statement.
     */
    @Query("DELETE FROM verse_note WHERE booknum = :book AND chapternum = :chapter AND versenum = :verse")
    fun deleteNotes(book: Int, chapter: Int, verse: Int)
    /**
     * Leave id at 0 so Room assigns the next id. updateNote and deleteNote match rows by id, so
     * they need a row read back from notes.
     */
    @Insert fun addNote(n: verse_note)
    @Update fun updateNote(n: verse_note)
    @Delete fun deleteNote(n: verse_note)
    @Insert fun addRequest(r: prayer_request)
    /**
     * Highest id first, which is the latest insert.
     */
    @Query("SELECT * FROM prayer_request ORDER BY id DESC") fun requests(): List<prayer_request>
}
