/*
 * Drives the story, video and music screens end to end through helpers inherited from AppCase. It
 * checks both what the screen shows and what lands in the database behind it. Each test opens a
 * route and clicks by visible text or by content description. It then compares the current route
 * pattern, the shared ExoPlayer's media URI, Robolectric's record of started activities or the
 * rows a DAO returns. Some tests seed rows directly first, so on-screen counts are checked against
 * known data.
 */
package com.velrovan.nebbible

import android.content.Intent
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.velrovan.nebbible.Entity.roomEntity.storyread
import com.velrovan.nebbible.navigation.Screen
import com.velrovan.nebbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class StoriesMediaTest : AppCase() {
    /**
     * Clicks a node found by content description, for icons without text, then waits for idle so
     * the next lookup sees the new state.
     */
    private fun desc(d: String) { rule.onNodeWithContentDescription(d).performClick(); rule.waitForIdle() }
    /**
     * Finds the field by its visible text, here its label, types into it and waits for idle.
     */
    private fun type(field: String, text: String) { rule.onNodeWithText(field).performTextInput(text); rule.waitForIdle() }
    /**
     * Gives the URI of the item loaded in the shared player. When the player or item is null,
     * Kotlin's toString on null gives the text null, so the comparison fails instead of throwing.
     */
    private fun playing() = utils.exoPlayer?.currentMediaItem?.localConfiguration?.uri.toString()
    /**
     * Counts nodes described as the name plus covers, e.g. Hymns covers; 0 means no collage is
     * drawn for that list.
     */
    private fun covers(name: String) = rule.onAllNodesWithContentDescription("$name covers").fetchSemanticsNodes().size

    @Test
    fun storyHomeOpensAStorySearchAndLibrary() {
        open(Screen.bibleStoryHome.route)
        click("David and Goliath")
        // route is compared with the pattern, not the filled-in path, so this check passes for any
        // story id.
        assertEquals(Screen.detail.route, route)
        assertTrue(shows("Goliath of Gath", true))
        open(Screen.bibleStoryHome.route); click("Search")
        assertEquals(Screen.bibleStorySearch.route, route)
        open(Screen.bibleStoryHome.route); click("Library")
        assertEquals(Screen.bibleStoryLibrary.route, route)
    }

    @Test
    fun detailSharesAndMarksReadOnce() {
        // Story 3 is the one the DAO row at the end names David and Goliath.
        open(Screen.detail.withArgs(3, 2, "false", "", 1))
        click("Share")
        // nextStartedActivity takes the next intent Robolectric recorded as started; sharing must
        // go through a chooser wrapping the real send intent.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The wrapped intent comes from EXTRA_INTENT and its text must start with the title; a
        // missing extra throws at !! and fails the test.
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("David and Goliath"))
        click("Mark as read")
        assertTrue(shows("Marked as read"))
        // Reopening the story tests that the read state persisted. The button must be gone, and
        // the table must hold exactly one row, so a duplicate mark would show up.
        open(Screen.detail.withArgs(3, 2, "false", "", 1))
        assertFalse(shows("Mark as read"))
        assertEquals(listOf(storyread("3", "David and Goliath")), db.storyDao().read())
    }

    @Test
    fun subStoriesOpenTheirDetail() {
        open(Screen.bibleStoryHome.route)
        click("The Beginnings")
        // The sub-story list appears on a story with children and must be gone once a child is
        // opened.
        assertTrue(shows("Stories in this story") && shows("The Creation"))
        click("Noah and the Ark")
        assertTrue(shows("gopher wood", true))
        assertFalse(shows("Stories in this story"))
    }

    @Test
    fun searchFindsMatchesAndGoesBack() {
        open(Screen.bibleStoryHome.route)
        open(Screen.bibleStorySearch.route)
        assertTrue(shows("Search"))
        // Mixed-case input checks that matching ignores case.
        type("Word or name", "dAvId")
        click("Find")
        assertEquals(Screen.search_page.route, route)
        assertTrue(shows("David and Goliath"))
        desc("Share")
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
        desc("Back")
        assertEquals(Screen.bibleStorySearch.route, route)
    }

    @Test
    fun searchIsCaseInsensitiveOverTextAndRefusesEmpty() {
        open(Screen.bibleStorySearch.route)
        click("Find")
        assertTrue(shows("Enter a word to search"))
        assertEquals(Screen.bibleStorySearch.route, route)
        // GOPHER occurs in Noah's text (gopher wood) rather than in a title, so this shows the
        // search covers story text regardless of case.
        open(Screen.search_page.withArgs("GOPHER", Screen.bibleStoryHome.route))
        assertTrue(shows("Noah and the Ark") && !shows("The Creation"))
        open(Screen.search_page.withArgs("zebra", Screen.bibleStoryHome.route))
        assertTrue(shows("No stories found", true))
    }

    @Test
    fun libraryListsReadStoriesAndBackFollowsIsFromPlan() {
        // Seeding one read row directly makes the library label read Read Stories (1).
        db.storyDao().markRead(storyread("1", "The Creation"))
        open(Screen.bibleStoryLibrary.route)
        click("Read Stories (1)")
        assertEquals(Screen.markasread_list.route, route)
        assertTrue(shows("The Creation"))
        desc("Back")
        assertEquals(Screen.bibleStoryLibrary.route, route)
        // With the flag true, Back leads to the reading plans home instead of the library.
        open(Screen.markasread_list.withArgs("true"))
        desc("Back")
        assertEquals(Screen.readingplanshome.route, route)
    }

    @Test
    fun videoPlaysTogglesFavouriteAndPlaysFromFavourites() {
        open(Screen.videocategory.route)
        click("Gospel")
        click("The Sower")
        assertEquals(Screen.videoplay.route, route)
        // Videos are played from app assets; the player must hold the file for The Sower.
        assertEquals("asset:///video1.mp4", playing())
        click("Add to favourites")
        // Each toggle writes straight to the video table: one row after adding, none after
        // removing, then added again for the favourites path.
        assertEquals(listOf("The Sower"), db.videoDao().all().map { it.title })
        click("Remove from favourites")
        assertTrue(db.videoDao().all().isEmpty())
        click("Add to favourites")
        open(Screen.videocategory.route)
        // Leaving the player screen clears the shared player, so the later URI check proves that
        // playback from favourites started anew.
        assertNull(utils.exoPlayer)
        click("Favourite Videos")
        click("The Sower")
        assertTrue(shows("Playing: The Sower"))
        assertEquals("asset:///video1.mp4", playing())
    }

    @Test
    fun musicSearchesMakesAPlaylistAndPlays() {
        open(Screen.musicPlayerHome.route)
        // The first tap opens the search field; the second tap below closes it before moving to
        // the library.
        desc("Search songs")
        type("Search songs", "GRACE")
        assertTrue(shows("Amazing Grace") && !shows("Rock of Ages"))
        desc("Search songs")
        click("Library")
        type("Playlist name", "Mine")
        click("Create playlist")
        click("Mine (0)")
        click("+ Abide with Me")
        // Only rows with a positive song_id are compared, so rows without one don't count as
        // playlist songs.
        assertEquals(listOf("Abide with Me"), db.musicDao().all().filter { it.song_id > 0 }.map { it.song_name })
        click("Abide with Me")
        assertTrue(shows("Now playing: Abide with Me"))
        assertEquals("asset:///song2.mp3", playing())
    }

    @Test
    fun collageOnlyFromFourSongs() {
        open(Screen.musicPlayerHome.route)
        assertEquals(1, covers("Hymns"))
        assertEquals(0, covers("Psalms"))
        desc("My Playlists")
        type("Playlist name", "Mine")
        click("Create playlist")
        click("Mine (0)")
        listOf("Amazing Grace", "Abide with Me", "Holy, Holy, Holy").forEach { click("+ $it") }
        desc("Back")
        // The playlist label carries the song count, here 3 after three additions.
        assertTrue(shows("Mine (3)"))
        assertEquals(0, covers("Mine"))
        click("Mine (3)")
        click("+ Rock of Ages")
        desc("Back")
        assertEquals(1, covers("Mine"))
    }
}
