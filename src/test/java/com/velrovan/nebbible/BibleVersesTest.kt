/*
 * Compose UI tests for the Bible reader and the verse features, each run on the fresh MainActivity
 * that AppCase starts. They cover the reader and its verse actions, version comparison, notes, the
 * daily verse, popular verses, prayers and praises, prayer requests, the library and input checks.
 * Each test drives screens by route or by clicking visible text, then checks both what is shown
 * and what the Room DAOs hold. The @Before step resets the reader's top-level book, chapter and
 * back-route values, so nothing set by an earlier test carries over.
 */
package com.velrovan.nebbible

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.velrovan.nebbible.Entity.roomEntity.bookmark
import com.velrovan.nebbible.Entity.roomEntity.verse_note
import com.velrovan.nebbible.navigation.Screen
import com.velrovan.nebbible.view.readerBook
import com.velrovan.nebbible.view.readerChapter
import com.velrovan.nebbible.view.todayVerse
import com.velrovan.nebbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.util.Calendar

class BibleVersesTest : AppCase() {
    @Before
    fun start() { readerBook = 1; readerChapter = 1; utils.versereadscreenvalue = "" }

    private fun clickSub(text: String) { rule.onNodeWithText(text, substring = true).performClick(); rule.waitForIdle() }
    private fun back() { rule.onNodeWithContentDescription("Back").performClick(); rule.waitForIdle() }
    private fun type(label: String, text: String) = rule.onNodeWithText(label).performTextInput(text)
    /**
     * The shared text is read from a chooser: the started activity's EXTRA_INTENT holds the send
     * intent, whose EXTRA_TEXT is the text. If nothing was started, this fails with a null
     * pointer.
     */
    private fun shared(): String = shadowOf(activity).nextStartedActivity
        .getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!

    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measures
    @Test
    fun readerOpensAChapterAndTheVerseActions() {
        open(Screen.bibleList.route)
        click("John")
        clickSub("1. In the beginning was the Word")
        val layouts = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult fills the list with the label's layout, and single() also fails if
        // the action gives no layout or several.
        rule.onNodeWithText("Bookmark", useUnmergedTree = true).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
        assertEquals("the Bookmark label is whole", 1, layouts.single().lineCount)
        click("Bookmark")
        assertTrue(shows("Bookmarked"))
        // The row holds book 43, chapter 1, verse 1 and the full verse text. Comparing whole lists
        // also checks that no other bookmark was saved.
        assertEquals(listOf(bookmark(43, 1, 1, "In the beginning was the Word, and the Word was with God, and the Word was God.")),
            db.libraryDao().bookmarks())
        click("OK")
        click("Notes")
        assertEquals(Screen.comment.route, route)
        back()
        // Each chapter plays its own audio.
        for ((book, uri) in listOf("Genesis" to "asset:///genesis_1.wav", "Psalms" to "asset:///psalms_1.wav")) {
            click(book); click("Chapter audio")
            // Reads back the media item now loaded into utils.exoPlayer; each chapter must load
            // its own asset uri.
            assertEquals(uri, utils.exoPlayer!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        }
        // Back (key or arrow) goes to the plan's route when it is in the back stack, else one step.
        utils.versereadscreenvalue = Screen.daily_verse.route
        // The stack here is daily verse, library, reader, with the back target set to daily verse.
        // The back key must skip past the library.
        open(Screen.daily_verse.route); open(Screen.mylib.route); open(Screen.bibleList.route)
        pressBack()
        assertEquals(Screen.daily_verse.route, route)
        // Praises home is not in this stack, so the back arrow takes one step, to the library.
        utils.versereadscreenvalue = Screen.praiseshome.route
        open(Screen.mylib.route); open(Screen.bibleList.route)
        back()
        assertEquals(Screen.mylib.route, route)
    }

    @Test
    fun compareShowsTheVerseInEveryVersion() {
        open(Screen.bibleList.route)
        clickSub("3. And God said")
        click("Compare")
        assertEquals(Screen.versecompare.route, route)
        assertTrue(shows("Genesis 1:3") && shows("KJV") && shows("WEB"))
        assertTrue(shows("And God said, Let there be light: and there was light.") &&
            shows("God said, \"Let there be light,\" and there was light."))
    }

    @Test
    fun notesAreAddedEditedAndDeleted() {
        // Eleven notes are seeded first so the added note is the twelfth. That puts it below the
        // visible area, which is why performScrollTo is needed and the menu index is 11.
        repeat(11) { db.bibleDao().addNote(verse_note(booknum = 43, chapternum = 1, versenum = 1, note = "Note $it")) }
        open(Screen.comment.withArgs(43, 1, 1))
        assertTrue(shows("John 1:1 In the beginning was the Word", true))
        type("Note", "Grace")
        click("Add note")
        // The new note is expected last among this verse's notes.
        assertEquals("Grace", db.bibleDao().notes(43, 1, 1).last().note)
        // The twelfth note scrolls into sight, and its menu edits and deletes it.
        rule.onNodeWithText("Grace").performScrollTo().assertIsDisplayed()
        rule.onAllNodesWithContentDescription("Note menu")[11].performClick()
        click("Edit")
        // Edit is clicked twice: once in the menu to start editing, and once to save the replaced
        // text, as the later check of the stored note shows.
        rule.onNode(hasSetTextAction() and hasText("Grace")).performTextReplacement("Grace and truth")
        click("Edit")
        rule.onNodeWithText("Grace and truth").performScrollTo().assertIsDisplayed()
        assertEquals("Grace and truth", db.bibleDao().notes(43, 1, 1).last().note)
        rule.onAllNodesWithContentDescription("Note menu")[11].performClick()
        click("Delete")
        // The count covers every note in the library, so eleven means only the seeded notes
        // remain.
        assertEquals(11, db.libraryDao().notes().size)
        assertFalse(shows("Grace and truth"))
    }

    @Test
    fun dailyVerseIsTodaysAndChangesWithTheDay() {
        open(Screen.daily_verse.route)
        // todayVerse is called with the same day of year the screen uses, and the next day must
        // give a different verse text.
        val day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        val (ref, text) = todayVerse(activity, day)
        assertTrue(shows(ref) && shows(text))
        assertNotEquals(text, todayVerse(activity, day + 1).second)
        click("Share")
        // The shared text is the verse followed by its reference in parentheses.
        assertEquals("$text ($ref)", shared())
    }

    @Test
    fun popularVersesPrayersAndPraisesOpenTheirDetails() {
        open(Screen.popularverse_category.route)
        click("Hope")
        assertTrue(shows("Now the God of hope", true))
        // Each listed verse has its own Share button; index 0 belongs to the first verse.
        rule.onAllNodesWithText("Share")[0].performClick()
        assertTrue(shared().startsWith("Now the God of hope"))
        open(Screen.miracelHome.route)
        click("The Prayer of Jabez")
        assertTrue(shows("Oh that thou wouldest bless me indeed", true))
        click("Share")
        assertTrue(shared().startsWith("Oh that thou wouldest"))
        open(Screen.praiseshome.route)
        click("Worship")
        // Praise categories open one list route, which shows the chosen category's name and its
        // texts.
        assertEquals(Screen.ParisesList.route, route)
        assertTrue(shows("Worship") && shows("O come, let us worship", true))
    }

    @Test
    fun prayerRequestIsSentAndListed() {
        open(Screen.prayerRequest.route)
        type("Name", "Ann")
        type("Request", "Healing for my mother")
        click("Send")
        assertTrue(shows("Ann: Healing for my mother"))
        assertEquals(1, db.bibleDao().requests().size)
    }

    @Test
    fun myLibraryListsSavedThingsAndOpensThem() {
        // Seeds one item of each saved kind: a bookmark and a note through the DAO, and a church
        // row by raw SQL, whose value order must match the savedchurch columns.
        db.bibleDao().addBookmark(bookmark(43, 2, 1, "For God so loved the world"))
        db.bibleDao().addNote(verse_note(booknum = 19, chapternum = 1, versenum = 2, note = "Delight"))
        db.openHelper.writableDatabase.execSQL("INSERT INTO savedchurch VALUES (1, 'St Mary', 'High Street')")
        open(Screen.mylib.route)
        clickSub("John 2:1 For God so loved")
        // A bookmark opens the reader at its own chapter, John 2, not where the reader last was.
        assertEquals(Screen.bibleList.route, route)
        assertTrue(shows("John 2"))
        back()
        clickSub("Psalms 1:2 Delight")
        assertEquals(Screen.comment.route, route)
        back()
        click("St Mary")
        assertEquals(Screen.nearbychurchDescriptionFromMyLib.route, route)
    }

    @Test
    fun chapterSelectionStaysInBounds() {
        // Chapter 99 is beyond Genesis, and the reader is expected to show Genesis 2, with Next
        // staying there. Two Previous clicks go from 2 to 1 and then stay at 1, which checks both
        // bounds.
        readerChapter = 99
        open(Screen.bibleList.route)
        assertTrue(shows("Genesis 2"))
        click("Next")
        assertTrue(shows("Genesis 2"))
        click("Previous"); click("Previous")
        assertTrue(shows("Genesis 1") && shows("1. In the beginning God created", true))
    }

    @Test
    fun emptyNoteAndRequestAreRefused() {
        open(Screen.comment.withArgs(1, 1, 1))
        // Text made only of spaces counts as empty.
        type("Note", "   ")
        click("Add note")
        assertTrue(shows("Write a note first") && db.libraryDao().notes().isEmpty())
        open(Screen.prayerRequest.route)
        // A name alone is refused; both fields must be filled.
        type("Name", "Ann")
        click("Send")
        assertTrue(shows("Write your name and request first") && db.bibleDao().requests().isEmpty())
    }

    @Test
    fun bookmarkIsSavedOnce() {
        open(Screen.bibleList.route)
        clickSub("1. In the beginning God created")
        click("Bookmark"); click("OK")
        // A second Bookmark on the same verse saves nothing new.
        click("Bookmark")
        assertTrue(shows("Already bookmarked"))
        assertEquals(1, db.libraryDao().bookmarks().size)
    }
}
