/*
 * The tests run with native graphics so the popup images can be told apart by their drawn pixel
 * colours, since each image has one colour the test looks for in the rendered window. Which image
 * the menu home draws depends on the stored popup app id and the stored popup rows. The waitFor
 * loop gives Coil time to finish loading off the main thread. AppStore's latest version code
 * drives the update dialog and is cleared after each test.
 */
package com.velrovan.nebbible

import android.content.Intent
import android.net.ConnectivityManager
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.test.performClick
import com.velrovan.nebbible.Entity.roomEntity.popupimageentity
import com.velrovan.nebbible.navigation.Screen
import com.velrovan.nebbible.stubs.AppStore
import com.velrovan.nebbible.view.*
import com.velrovan.nebbible.view.home.adchanger
import com.velrovan.nebbible.view.utils.Companion.POPUP_IMAGE_APPID
import com.velrovan.nebbible.view.utils.Companion.sharedHelper
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Popup images, splash, onboarding, home, menus and the back key. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeMenusTest : AppCase() {
    private val home = Screen.themesixhomeScreen.route
    private val menuHome = Screen.hambarMenuScreen.route
    /**
     * RGB values without alpha, matching drawnColours, which masks off the alpha byte.
     */
    private val backup = 0x8d6e63; private val popup1 = 0xad1457; private val popup2 = 0x00838f

    /** Robolectric makes a new Application for each test; the view-model factory keeps the first statically. */
    @After
    fun noUpdate() = AppStore.setLatestVersionCode(null)

    /** The popup colours (backup, popup1, popup2) drawn on the screen now. */
    private fun popups(): Set<Int> = drawnColours().filter { it == backup || it == popup1 || it == popup2 }.toSet()

    /** Waits (running the main looper) until the condition holds: Coil loads off the main thread. */
    private fun waitFor(condition: () -> Boolean) {
        // Checks up to 50 times, 100 ms apart, for about 5 s in all, with a main-looper turn
        // between checks so Coil's results can land. After that the test fails.
        repeat(50) { if (condition()) return; Thread.sleep(100); rule.waitForIdle() }
        fail("condition not met")
    }


    /**
     * With a null active network, the app sees no connection.
     */
    private fun offline() = shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

    @Test
    fun menuHomeStoresAndShowsPopupImages() {
        open(menuHome)
        // Opening the menu home stores this app's package name as the popup app id.
        assertEquals(activity.packageName, sharedHelper.getString(activity, POPUP_IMAGE_APPID))
        // Both popup rows, with ids 1 and 2, are stored.
        assertEquals(listOf(1, 2), db.popupImageDao().ids().sorted())
        // Only one popup is drawn, and whichever it is must be the only row marked loaded.
        waitFor { popups().any { it != backup } }
        val shown = if (popup1 in popups()) 1 else 2
        assertEquals(listOf(shown), db.popupImageDao().byLoaded(true).map { it.id })
        assertFalse(adchanger.value)
    }

    @Test
    fun firstStartOnboardsThenLaterStartsGoHome() {
        // The splash waits on the test clock: 2 s are advanced, then the route is polled for up to
        // 3 s.
        rule.mainClock.advanceTimeBy(2000)
        rule.waitUntil(3000) { route == Screen.onboard.route }
        click("Next"); click("Next"); click("Get started")
        assertEquals(home, route)
        // Finishing onboarding clears the back stack, so home has no entry below it.
        assertNull(activity.navController.previousBackStackEntry)
        assertTrue(sharedHelper.getBoolean(activity, ONBOARDED))
        // Once ONBOARDED is set, the splash goes straight to home.
        open(Screen.splash.route)
        rule.mainClock.advanceTimeBy(2000)
        rule.waitUntil(3000) { route == home }
    }

    @Test
    fun homeOpensVerseTilesMenuAndAsksToExit() {
        open(home)
        assertFalse(shows("Skip"))
        val (reference, verse) = todayVerse(activity)
        click("Today's verse: $reference")
        // Both texts are looked up only inside the dialog, because the same reference also appears
        // on the tile behind it.
        val title = rule.onNode(hasText(reference) and hasAnyAncestor(isDialog())).getBoundsInRoot()
        val text = rule.onNode(hasText(verse) and hasAnyAncestor(isDialog())).getBoundsInRoot()
        assertTrue("the image shows whole between title and verse", text.top - title.bottom >= 200.dp)
        click("Close")
        assertFalse(shows("Close"))
        click("Bible")
        assertEquals(Screen.bibleList.route, route)
        open(home)
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.waitForIdle()
        assertEquals(menuHome, route)
        // The first back leaves the menu for home and the second asks to exit. Cancel keeps the
        // app open, a third back asks again, and Exit finishes the activity.
        pressBack()
        pressBack()
        click("Cancel")
        assertFalse(shows("Exit"))
        pressBack()
        click("Exit")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun menusOpenTheirEntriesAndPlayTheDemo() {
        open(Screen.menu.route)
        assertTrue(shows("Notification History"))
        open(menuHome)
        // oneTimeCall is expected to be true once the menu home has been shown.
        assertTrue(oneTimeCall)
        click("Demo video")
        // demourl holds the demo's url while its player is open and is emptied on Close.
        assertEquals(DEMO_VIDEO, demourl)
        click("Close")
        assertEquals("", demourl)
        assertFalse(shows("Close"))
        click("Settings")
        click("Privacy and Terms")
        assertTrue(shows("Privacy Policy"))
        click("Terms and Conditions")
        assertEquals(Screen.termsandCondition.route, route)
    }

    @Test
    fun backKeyPopsMenusGoHomeAndOnboardingFinishes() {
        open(home)
        // Menu sits inside a scrolling container, so it is scrolled into view before the click.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Menu")); click("Menu")
        assertEquals(Screen.menu.route, route)
        pressBack()
        assertEquals(home, route)
        open(menuHome)
        click("Settings")
        pressBack()
        assertEquals(menuHome, route)
        pressBack()
        assertEquals(home, route)
        // Back on the onboarding screen finishes the activity instead of going to another screen.
        open(Screen.onboard.route)
        pressBack()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backupImageWithoutAppIdOrStoredImages() {
        // While offline, no popup can be fetched, so only stored images can be drawn.
        offline()
        open(menuHome)
        // Only the backup colour shows in each of three cases: no app id; an app id but no rows;
        // and a loaded row with the app id set back to null.
        assertNull(sharedHelper.getString(activity, POPUP_IMAGE_APPID))
        assertEquals(setOf(backup), popups())
        sharedHelper.putString(activity, POPUP_IMAGE_APPID, activity.packageName)
        open(menuHome)
        assertEquals(setOf(backup), popups())
        db.popupImageDao().insert(popupimageentity(2, activity.packageName, "", "", "file:///android_asset/popup2.png", true))
        sharedHelper.putString(activity, POPUP_IMAGE_APPID, null)
        open(menuHome)
        assertEquals(setOf(backup), popups())
    }

    @Test
    fun offlineDrawsOnlyLoadedImages() {
        offline()
        sharedHelper.putString(activity, POPUP_IMAGE_APPID, activity.packageName)
        // A row not marked loaded is not drawn while offline. Once a loaded row exists, only that
        // image is drawn.
        db.popupImageDao().insert(popupimageentity(1, activity.packageName, "", "", "file:///android_asset/popup1.png", false))
        open(menuHome)
        assertEquals(setOf(backup), popups())
        db.popupImageDao().insert(popupimageentity(2, activity.packageName, "", "", "file:///android_asset/popup2.png", true))
        open(menuHome)
        waitFor { popup2 in popups() }
        assertFalse(popup1 in popups())
    }

    @Test
    fun updateDialogShownSkippedOrOpensTheStore() {
        val version = AppStore.appVersionCode(activity)
        // A newer version shows the dialog. Skip stores that version code, so the same version
        // does not ask again.
        AppStore.setLatestVersionCode(version + 1)
        open(home)
        click("Skip")
        assertEquals(version + 1, sharedHelper.getInt(activity, SKIPPED_VERSION))
        open(home)
        assertFalse(shows("Skip"))
        // A version beyond the skipped one asks again. Update opens a VIEW intent whose uri ends
        // with id= and the package name, and the dialog closes.
        AppStore.setLatestVersionCode(version + 2)
        open(home)
        click("Update")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertTrue(intent.dataString!!.endsWith("id=" + activity.packageName))
        assertFalse(shows("Skip"))
    }
}
