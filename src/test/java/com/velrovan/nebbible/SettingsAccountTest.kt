/*
 * Checks the about, feedback, rating, support, legal, font, theme, reset, billing, sign-in and
 * activity-summary screens by their outward effects. started takes outgoing intents one at a time
 * from the shadow application and gives null when nothing was launched. Settings are checked
 * twice: in the in-memory utils fields and, through pref, in shared preferences. The Billing
 * stub's paid flag is shared state, so the test that sets it restores it in a finally block. The
 * activity summary is seeded with raw SQL, so its counts do not go through any DAO.
 */
package com.velrovan.nebbible

import android.content.Intent
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.velrovan.nebbible.navigation.Screen
import com.velrovan.nebbible.stubs.Billing
import com.velrovan.nebbible.view.image.findPrevious_Screen
import com.velrovan.nebbible.view.titleSizes
import com.velrovan.nebbible.view.utils
import com.velrovan.nebbible.view.verseSizes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.nebbible.view.verseFont
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import android.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.velrovan.nebbible.view.themeColor

class SettingsAccountTest : AppCase() {
    /**
     * nextStartedActivity removes the intent it returns, so each call yields the next launch and
     * null once none are left.
     */
    private fun started(): Intent? = shadowOf(activity.application).nextStartedActivity
    private fun type(label: String, text: String) { rule.onNodeWithText(label).performTextInput(text); rule.waitForIdle() }
    private fun nth(text: String, i: Int) { rule.onAllNodesWithText(text)[i].performClick(); rule.waitForIdle() }
    /**
     * -1 comes back for a missing key, so an unsaved value cannot match any expected setting.
     */
    private fun pref(key: String) = utils.sharedHelper.getInt(activity, key, -1)
    /**
     * Writes straight to the Room database through SQLite. Values bind by position, so their order
     * must follow each table's column order.
     */
    private fun sql(q: String, vararg args: Any) = db.openHelper.writableDatabase.execSQL(q, arrayOf<Any?>(*args))

    @Test fun aboutUsSharesRatesAndGivesFeedback() {
        open(Screen.AboutUs.route)
        assertTrue(shows("Nebbible"))
        click("Share the App")
        val chooser = started()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The chooser wraps a text that starts with the app name and ends with id= and this
        // package name.
        assertTrue(text.startsWith("Nebbible") && text.endsWith("id=${activity.packageName}"))
        click("Rate the App")
        assertEquals(Screen.rateus.route, route)
        open(Screen.AboutUs.route)
        click("Feedback")
        assertEquals(Screen.feedback.route, route)
    }

    @Test fun feedbackMailNamesTheScreenAndRating() {
        open(Screen.feedback.withArgs("AboutUsScreen"))
        // The route argument is the screen the user came from and must reach the mail subject. The
        // body is "Rating: 3/5", a blank line, then the message.
        click("3"); type("Message", "Lovely app"); click("Send")
        val mail = started()!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // A bare mailto: URI, so only email apps take the intent.
        assertEquals("mailto:", mail.dataString)
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.contains("AboutUsScreen"))
        assertEquals("Rating: 3/5\n\nLovely app", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test fun rateUsOpensTheStoreFromFourStarsElseFeedback() {
        open(Screen.rateus.route)
        // Four stars launch a VIEW intent for this package's page. Two stars launch nothing and go
        // to feedback, which then carries that rating.
        click("4")
        val store = started()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.endsWith("id=${activity.packageName}"))
        open(Screen.rateus.route)
        click("2")
        assertNull(started())
        assertEquals(Screen.feedback.route, route)
        type("Message", "Hard to read"); click("Send")
        assertEquals("Rating: 2/5\n\nHard to read", started()!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test fun talkToSupportSendsAnEmail() {
        open(Screen.talktosupport.route)
        type("Message", "Help"); click("Send")
        val mail = started()!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("Help", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test fun emptyFeedbackAndSupportAreRefused() {
        for (path in listOf(Screen.feedback.withArgs("AboutUsScreen"), Screen.talktosupport.route)) {
            open(path)
            click("Send")
            assertTrue(shows("Please write a message first"))
            // Both forms refuse an empty message with the same notice and start no activity.
            assertNull(started())
        }
    }

    @Test fun privacyAndTermsShowTheirText() {
        open(Screen.privacy.route)
        assertTrue(shows("sends none of it anywhere", true))
        // Each legal screen records its own route in findPrevious_Screen when shown.
        assertEquals(Screen.privacy.route, findPrevious_Screen)
        open(Screen.termsandCondition.route)
        assertTrue(shows("public domain", true))
        assertEquals(Screen.termsandCondition.route, findPrevious_Screen)
    }

    @Test fun fontPairsChangeAndSaveTheSizes() {
        open(Screen.fontDecoration.route)
        // The first "+" raises verse size and the second "-" lowers title size. Each press moves
        // one step and is saved both in utils and in preferences.
        nth("+", 0); nth("-", 1)
        assertEquals(utils.DEFAULT_FONT_SIZE + 1, utils.default_fontSize)
        assertEquals(utils.DEFAULT_FONT_SIZE + 1, pref("fontSize"))
        assertEquals(utils.DEFAULT_TITLE_SIZE - 1, utils.fontsizefortoppar)
        assertEquals(utils.DEFAULT_TITLE_SIZE - 1, pref("titleSize"))
        // Choosing a family stores its name, and verseFont maps it back to FontFamily.Monospace.
        click("Monospace")
        assertEquals("Monospace", utils.sharedHelper.getString(activity, "fontFamily"))
        assertEquals(FontFamily.Monospace, verseFont(activity))
    }

    @Test fun fontSizesKeepToTheirBounds() {
        // Verse size starts at its maximum and title size at its minimum, so the same presses must
        // leave both unchanged, on screen as well.
        utils.default_fontSize = verseSizes.last; utils.fontsizefortoppar = titleSizes.first
        open(Screen.fontDecoration.route)
        nth("+", 0); nth("-", 1)
        assertEquals(verseSizes.last, utils.default_fontSize)
        assertEquals(titleSizes.first, utils.fontsizefortoppar)
        assertTrue(shows("Verse size: ${verseSizes.last}") && shows("Title size: ${titleSizes.first}"))
    }

    @Test fun themeColourIsPickedAndSaved() {
        open(Screen.themeColorSelect.route)
        // Tiles are numbered from 1 while APPTHEME counts from 0, so Theme 3 stores 2.
        rule.onNodeWithContentDescription("Theme 3").performClick(); rule.waitForIdle()
        assertEquals(2, utils.APPTHEME)
        assertEquals(2, pref("APPTHEME"))
    }

    @Test fun resetRestoresTheDefaults() {
        for ((k, v) in listOf("fontSize" to 25, "titleSize" to 28, "APPTHEME" to 4)) utils.sharedHelper.putInt(activity, k, v)
        // loadSettings pulls the written preferences into utils, so the reset has non-default
        // values in both places to undo.
        utils.loadSettings(activity)
        open(Screen.reset.route)
        click("Reset settings"); click("Yes")
        assertEquals(listOf(utils.DEFAULT_FONT_SIZE, utils.DEFAULT_TITLE_SIZE, 0),
            listOf(utils.default_fontSize, utils.fontsizefortoppar, utils.APPTHEME))
        assertEquals(listOf(utils.DEFAULT_FONT_SIZE, utils.DEFAULT_TITLE_SIZE, 0),
            listOf(pref("fontSize"), pref("titleSize"), pref("APPTHEME")))
        assertTrue(shows("Settings are back to their defaults"))
    }

    @Test fun subscribeIsNotCompleted() {
        open(Screen.subscription.route)
        assertTrue(shows("Monthly", true) && shows("Yearly", true))
        // The second Subscribe button; with the stub unpaid the purchase fails and no subscribed
        // status appears.
        nth("Subscribe", 1)
        assertTrue(shows("The purchase was not completed"))
        assertFalse(shows("subscribed", true))
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun donationGoesToAboutAndIsNotCompleted() {
        open(Screen.fundDonation.route)
        // The back arrow draws white: nothing on the top bar is darker than the bar.
        val bar = themeColor().toArgb().let { Color.red(it) + Color.green(it) + Color.blue(it) }
        // The rows cover the 56 dp top bar in pixels, with density truncated to an integer first:
        // at density 2.0 that is rows 0 to 111.
        assertTrue(drawnColours(rows = 0 until 56 * activity.resources.displayMetrics.density.toInt())
            .none { Color.red(it) + Color.green(it) + Color.blue(it) < bar - 30 })
        click("Donate")
        assertTrue(shows("The donation was not completed"))
        click("About Bible")
        assertEquals(Screen.AboutUs.route, route)
    }

    @Test fun billingIsPaidOnlyWhenATestSetsIt() {
        assertFalse(Billing.purchase("monthly"))
        Billing.setPaid(true)
        // setPaid changes state that later tests share, so the finally turns it off even when an
        // assertion fails.
        try {
            open(Screen.subscription.route)
            nth("Subscribe", 0)
            assertTrue(shows("You are subscribed (Monthly)"))
            open(Screen.fundDonation.route)
            click("Donate")
            assertTrue(shows("Thank you for your donation"))
        } finally {
            Billing.setPaid(false)
        }
    }

    @Test fun signInShowsTheAccountAndSignOutClearsIt() {
        open(Screen.login.route)
        type("Name", "Ann"); type("Email", "ann@example.com"); click("Sign in")
        // Signing in shows name and email, and signing out removes the stored account key
        // entirely.
        assertTrue(shows("Signed in as Ann (ann@example.com)"))
        click("Sign out")
        assertNull(utils.sharedHelper.getString(activity, "account"))
        assertFalse(shows("Signed in as", true))
    }

    @Test fun malformedEmailIsRefused() {
        open(Screen.login.route)
        // ann@example has no dot in its domain part; it is refused and no account is stored.
        type("Name", "Ann"); type("Email", "ann@example"); click("Sign in")
        assertTrue(shows("Please enter a valid email"))
        assertNull(utils.sharedHelper.getString(activity, "account"))
    }

    @Test fun appActivityCountsSavedThings() {
        // Favourites counts both the quote and the video table: one row each gives 2.
        sql("INSERT INTO textfavourite VALUES (?, ?, ?)", 1, "Grace", "Paul")
        sql("INSERT INTO favouritevideo VALUES (?, ?, ?, ?)", 1, "Psalm", "u", "Gospel")
        sql("INSERT INTO verse_note VALUES (?, ?, ?, ?, ?)", 1, 43, 3, 16, "Love")
        // The last activeplan column is the completed flag: row 1 with 0 counts as active, row 2
        // with 1 as completed.
        sql("INSERT INTO activeplan VALUES (?, ?, ?, ?)", 1, "Psalms", 0, 0)
        sql("INSERT INTO activeplan VALUES (?, ?, ?, ?)", 2, "John", 0, 1)
        // storyread takes its first value as text.
        sql("INSERT INTO storyread VALUES (?, ?)", "1", "David")
        open(Screen.AppActivity.route)
        // Each line is also the assertion message, so a failure names the count that was missing.
        for (line in listOf("Favourites: 2", "Notes: 1", "Active plans: 1", "Completed plans: 1", "Stories read: 1"))
            assertTrue(line, shows(line))
    }
}
