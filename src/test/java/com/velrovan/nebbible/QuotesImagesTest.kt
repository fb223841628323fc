/*
 * Drives the quote, image, favourites and image-editor screens through the Compose test rule, then
 * checks where the app lands and what it writes: Room rows, toasts, started share intents, saved
 * files and the wallpaper bitmap. Each test opens a route with arguments and acts through content
 * descriptions or visible text. It then reads back-stack arguments with arg. These arguments are
 * strings, so an absent index reads as "null". The sound and wallpaper checks need their shadow
 * hooks in place before the screen opens.
 */
package com.velrovan.nebbible

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaPlayer
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.velrovan.nebbible.Entity.roomEntity.favouritewallpaper
import com.velrovan.nebbible.Entity.roomEntity.textfavourite
import com.velrovan.nebbible.navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.GraphicsMode
import androidx.compose.ui.graphics.toArgb
import com.velrovan.nebbible.view.themeColor
import java.io.File

/** Robolectric 4.18.1's own WallpaperManager shadow needs an SDK 36 class; this one records setBitmap. */
@Implements(WallpaperManager::class)
class WallpaperShadow {
    @Implementation
    fun setBitmap(bitmap: Bitmap?): Int = 1.also { set = bitmap }
    /**
     * Kept in the companion because the test has no handle on the shadow instance and reads
     * WallpaperShadow.set directly.
     */
    companion object { var set: Bitmap? = null }
}

class QuotesImagesTest : AppCase() {
    private val sky1 = "file:///android_asset/wp_sky1.png"
    /**
     * Filled by the create listener in withClickSound with the MediaPlayer the screen creates, so
     * a test can check its state afterwards.
     */
    private var player: MediaPlayer? = null

    private fun withClickSound() {
        // Gives every source a 100 ms duration with no preparation delay, so a player the app
        // creates can prepare under the shadow. It must run before the screen opens, because the
        // listener only sees players created afterwards.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        ShadowMediaPlayer.setCreateListener { p, _ -> player = p }
    }

    private fun tap(description: String) {
        rule.onNodeWithContentDescription(description).performClick()
        rule.waitForIdle()
    }

    /**
     * Returns a boolean instead of asserting, so tests can join it with shows in one assertTrue.
     * An empty node list gives false.
     */
    private fun has(description: String) =
        rule.onAllNodes(androidx.compose.ui.test.hasContentDescription(description)).fetchSemanticsNodes().isNotEmpty()

    private fun back() {
        // NavController is driven on the main thread, and waiting for idle lets the previous
        // screen recompose before the next assertion.
        rule.runOnUiThread { activity.navController.popBackStack() }
        rule.waitForIdle()
    }

    /**
     * Reads the top back-stack entry's argument as a string, giving null when there is no entry or
     * no such argument.
     */
    private fun arg(name: String) = activity.navController.currentBackStackEntry?.arguments?.getString(name)

    /**
     * With several "-" or "+" buttons on screen, n picks the control. In
     * editorSizesStayWithinBounds, 0 is text size and 1 is padding.
     */
    private fun tapNth(text: String, n: Int, times: Int) = repeat(times) {
        rule.onAllNodesWithText(text)[n].performClick()
        rule.waitForIdle()
    }

    @Test
    fun quotesOpenQuoteImageCategoryAndFavourites() {
        open(Screen.quotes.route)
        click("Faith")
        click("Faith does not operate in the realm of the possible.")
        assertEquals(Screen.textquoteseditor.route, route)
        // The tapped Faith quote must arrive at the editor with index "2".
        assertEquals("2", arg("index"))
        back()
        click("Sky")
        assertEquals(Screen.imageshow.route, route)
        assertTrue(shows("Sky"))
        back()
        click("Favourites")
        assertEquals(Screen.fav.route, route)
    }

    @Test
    fun imagesOpenSingleImage() {
        open(Screen.imageshow.withArgs(2, "Sky"))
        // Tapping the image described as Image 4 must pass "4" on as the single-image index.
        tap("Image 4")
        assertEquals(Screen.singleimage.route, route)
        assertEquals("4", arg("index"))
    }

    @Test
    @Config(shadows = [WallpaperShadow::class])
    fun singleImageFavouriteWallpaperShare() {
        open(Screen.singleimage.withArgs(3, "image", 2))
        tap("Favourite")
        // singleimage was opened with first argument 3, and the stored row uses 3 as its id along
        // with the Sky asset path and category, so that argument becomes the row id.
        assertEquals(listOf(favouritewallpaper(3, sky1, "Sky")), db.libraryDao().wallpapers())
        click("Set as wallpaper")
        assertNotNull(WallpaperShadow.set)
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast())
        tap("Share")
        // The share goes out as a chooser whose EXTRA_INTENT holds the real send intent, and the
        // image must ride on it as an EXTRA_STREAM Uri.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java))
    }

    @Test
    fun favouriteQuotesPagesAndClickSound() {
        withClickSound()
        db.quotesDao().addQuote(textfavourite(4, "Prayer is the key of the morning", "Matthew Henry"))
        db.quotesDao().addWallpaper(favouritewallpaper(3, sky1, "Sky"))
        open(Screen.fav.withArgs(0))
        // Argument 0 shows the quotes page, where the quote's card starts on Background 1.
        assertTrue(shows("Favourite quotes") && has("Background 1"))
        click("Prayer is the key of the morning")
        assertTrue(has("Background 2"))
        // Clicking the quote moved it to Background 2 and played the click sound. That player is
        // STARTED only because withClickSound ran before open.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).state)
        back()
        // Argument 1 switches to the images page, where the wallpaper stored with id 3 appears as
        // Image 3.
        open(Screen.fav.withArgs(1))
        assertTrue(shows("Favourite images") && has("Image 3"))
    }

    @Test
    fun wallpaperFavouritesOpenSingleImage() {
        db.quotesDao().addWallpaper(favouritewallpaper(3, sky1, "Sky"))
        open(Screen.wallapaperfav.withArgs(0))
        tap("Image 3")
        assertEquals(Screen.singleimage.route, route)
        assertEquals("3", arg("index"))
    }

    @Test
    fun textQuoteEditorBackgroundFavouriteShare() {
        open(Screen.textquoteseditor.withArgs(2, "Prayer", 1))
        assertTrue(shows("In prayer it is better", substring = true) && has("Background 1"))
        click("Next background")
        assertTrue(has("Background 2"))
        tap("Favourite")
        // Prayer at position 1 is stored as text_id 5, while position 0 is the quote with id 4, so
        // the stored id is not the position.
        assertEquals(listOf(5), db.libraryDao().quotes().map { it.text_id })
        tap("Share")
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("John Bunyan"))
    }

    @Test
    fun verseImageChoosesBackgroundForVerseOrQuote() {
        open(Screen.verseimage.withArgs(2, 1, 1))
        assertTrue(shows("And the earth was without form", substring = true))
        tap("Background 2")
        assertEquals(Screen.imageeditor.route, route)
        // A verse image carries the background index and leaves indextext as the string "null";
        // the quote path below does the opposite.
        assertEquals(listOf("2", "null"), listOf(arg("index"), arg("indextext")))
        assertTrue(shows("Genesis 1:2", substring = true))
        // A quote's image, from the quote editor to the saved picture.
        open(Screen.textquoteseditor.withArgs(2, "Prayer", 0))
        click("Make an image")
        assertEquals(Screen.verseimagetext.route, route)
        assertTrue(shows("Prayer is the key", substring = true))
        tap("Background 1")
        // Here index is "null" and indextext is "4": the quote at position 0 of Prayer travels by
        // its id, the same id it has in favouriteQuotesPagesAndClickSound.
        assertEquals(listOf("null", "4"), listOf(arg("index"), arg("indextext")))
        tap("Save")
        // The toast names the file after "Saved as ". The file under filesDir must be non-empty,
        // and File.length() is 0 for a missing file too.
        assertTrue(File(activity.filesDir, ShadowToast.getTextOfLatestToast().removePrefix("Saved as ")).length() > 0)
    }

    /**
     * Native graphics mode renders real pixels, which the saved PNG and the drawn-colour check
     * rely on.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun imageEditorSavesAndAsksBeforeLeaving() {
        // The verse image is opened first so it sits under the editor on the back stack, and Exit
        // must return to it.
        open(Screen.verseimage.withArgs(1, 1, 1))
        open(Screen.imageeditor.withArgs(1, "null", 1, 1))
        tap("Save")
        val saved = File(activity.filesDir, ShadowToast.getTextOfLatestToast().removePrefix("Saved as "))
        assertTrue(saved.name.endsWith(".png") && saved.length() > 0)
        // System back goes through the dispatcher, so the editor's back handler shows its leave
        // dialog. Cancel must keep the editor.
        rule.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
        click("Cancel")
        assertEquals(Screen.imageeditor.route, route)
        // The on-screen Back button brings up the same dialog, whose decor view is then scanned.
        tap("Back")
        // Exit's white label stands on a button in the theme colour.
        assertTrue((themeColor().toArgb() and 0xFFFFFF) in drawnColours(ShadowDialog.getLatestDialog().window!!.decorView))
        click("Exit")
        assertEquals(Screen.verseimage.route, route)
    }

    @Test
    fun backgroundIndexWrapsAtTheEnd() {
        withClickSound()
        db.quotesDao().addQuote(textfavourite(1, "Faith is to believe", "Augustine of Hippo"))
        open(Screen.fav.withArgs(0))
        // Three clicks bring the card back to Background 1. Background 2 also exists, so with the
        // index taken modulo the count, only a count of 3 fits: 1, 2, 3, 1.
        repeat(3) { click("Faith is to believe") }
        assertTrue(has("Background 1"))
        open(Screen.textquoteseditor.withArgs(1, "Faith", 0))
        // Next background in the editor wraps the same way.
        repeat(3) { click("Next background") }
        assertTrue(has("Background 1"))
    }

    @Test
    fun favouriteAddedOnceAndRemoved() {
        open(Screen.textquoteseditor.withArgs(1, "Faith", 0))
        tap("Favourite")
        back()
        open(Screen.textquoteseditor.withArgs(1, "Faith", 0))
        // Reopening must read the saved state back, and exactly one quote row exists.
        assertTrue(has("Remove favourite"))
        assertEquals(1, db.libraryDao().quotes().size)
        tap("Remove favourite")
        assertTrue(has("Favourite") && db.libraryDao().quotes().isEmpty())
        open(Screen.singleimage.withArgs(1, "image", 1))
        tap("Favourite")
        // The same add-then-remove round trip for an image, checked against the wallpaper table.
        tap("Remove favourite")
        assertTrue(db.libraryDao().wallpapers().isEmpty())
    }

    @Test
    fun editorSizesStayWithinBounds() {
        open(Screen.imageeditor.withArgs(1, "null", 1, 1))
        // The expected readings 12, 40, 0 and 48 are the limits each control must stop at, reached
        // after more presses in each direction.
        tapNth("-", 0, 6)
        assertTrue(shows("Text size 12"))
        tapNth("+", 0, 15)
        assertTrue(shows("Text size 40"))
        tapNth("-", 1, 5)
        assertTrue(shows("Padding 0"))
        tapNth("+", 1, 13)
        assertTrue(shows("Padding 48"))
    }
}
