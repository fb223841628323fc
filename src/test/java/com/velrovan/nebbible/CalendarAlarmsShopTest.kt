/*
 * Compose UI tests for calendar notes, alarms, the product shop and nearby churches, run on
 * AppCase's fresh activity. Robolectric shadows give the tests access to scheduled alarms, started
 * activities and the last known location. Text fields are found by their position among the
 * editable nodes, so the order of the fields on a screen matters to these tests.
 */
package com.velrovan.nebbible

import android.Manifest
import android.app.AlarmManager
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import com.velrovan.nebbible.Entity.roomEntity.calendar_notes
import com.velrovan.nebbible.navigation.Screen
import com.velrovan.nebbible.view.AlarmScreens.ALARM_EXTRA
import com.velrovan.nebbible.view.calendarDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

class CalendarAlarmsShopTest : AppCase() {
    /**
     * Getters rather than stored values, because the activity exists only after the rule has
     * started it.
     */
    private val app get() = shadowOf(activity.application)
    private val alarms get() = shadowOf(activity.getSystemService(AlarmManager::class.java))

    private fun type(index: Int, text: String) {
        // The index counts editable nodes in tree order. Replacing the text clears the field
        // first, unlike typing into it.
        rule.onAllNodes(hasSetTextAction())[index].performTextReplacement(text)
    }

    /**
     * The top edge in root coordinates; a smaller value is higher on the screen, which lets tests
     * check list order.
     */
    private fun top(text: String) = rule.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    @Test
    fun calendarAddsAndDeletesANote() {
        open(Screen.CalendarScreen.route)
        click("OK")
        type(0, "Morning"); type(1, "Psalm 23")
        click("Save changes")
        assertTrue(shows("Morning") && shows("Psalm 23"))
        click("Delete")
        assertTrue(shows("Delete this note?"))
        // While the confirmation is up there are two Delete nodes, and onLast picks the
        // confirmation's button, which comes later in the tree.
        rule.onAllNodesWithText("Delete").onLast().performClick(); rule.waitForIdle()
        assertFalse(shows("Morning"))
        // calendarDate(0) is the key of the date the screen shows first, and calendarDate(1) is
        // the key reached by one > step.
        assertTrue(db.calendarDao().byDate(calendarDate(0)).isEmpty())
    }

    @Test
    fun calendarNotesPerDateDeleteOnlyThatDateEmptyTitleRefused() {
        val dao = db.calendarDao()
        dao.insert(calendar_notes(date = calendarDate(0), title = "Today", note = ""))
        dao.insert(calendar_notes(date = calendarDate(1), title = "Tomorrow", note = ""))
        open(Screen.CalendarScreen.route)
        click("OK")
        assertTrue(shows("Today") && !shows("Tomorrow"))
        click(">")
        assertTrue(shows("Tomorrow") && !shows("Today"))
        // Only the second field is filled, leaving the title empty, so the stored count for that
        // date stays at 1.
        type(1, "no title"); click("Save changes")
        assertEquals(1, dao.byDate(calendarDate(1)).size)
        click("Delete"); rule.onAllNodesWithText("Delete").onLast().performClick(); rule.waitForIdle()
        assertTrue(dao.byDate(calendarDate(1)).isEmpty())
        // Deleting on one date leaves the other date's note in place.
        assertEquals(listOf("Today"), dao.byDate(calendarDate(0)).map { it.title })
    }

    @Test
    fun alarmIsSetFiresAtItsTimeAndIsDismissed() {
        open(Screen.alarmHome.route)
        click("Add alarm")
        // The fields are hour, minute and label, in that order, and the list shows the time
        // zero-padded as 06:30.
        type(0, "6"); type(1, "30"); type(2, "Psalms")
        click("Save")
        assertEquals(Screen.alarmHome.route, route)
        assertTrue(shows("06:30  Psalms"))
        // Reads the scheduled trigger time back in local time; it must fall at 6:30.
        val next = alarms.peekNextScheduledAlarm()!!
        val at = Calendar.getInstance().apply { timeInMillis = next.triggerAtMs }
        assertEquals(6 to 30, at.get(Calendar.HOUR_OF_DAY) to at.get(Calendar.MINUTE))
        // Firing the alarm starts an activity that carries ALARM_EXTRA. Launching MainActivity
        // with that intent must land on the alarm trigger route.
        alarms.fireAlarm(next)
        val started = app.nextStartedActivity
        assertTrue(started.getBooleanExtra(ALARM_EXTRA, false))
        ActivityScenario.launch<MainActivity>(started).use { s ->
            rule.waitForIdle()
            s.onActivity { assertEquals(Screen.alarmTrigger.route, it.navController.currentDestination?.route) }
        }
        // The trigger screen is then opened in the test's own activity to check that Dismiss
        // returns to the alarm list.
        open(Screen.alarmTrigger.route)
        click("Dismiss")
        assertEquals(Screen.alarmHome.route, route)
    }

    @Test
    fun disabledAlarmIsNotScheduled() {
        open(Screen.alarmHome.route)
        // Saving with no fields typed still schedules one alarm.
        click("Add alarm"); click("Save")
        assertEquals(1, alarms.scheduledAlarms.size)
        // Switching the alarm off removes it from the schedule and stores enabled as false.
        rule.onNode(isToggleable()).performClick(); rule.waitForIdle()
        assertNull(alarms.peekNextScheduledAlarm())
        assertFalse(db.alarmDao().all().single().enabled)
    }

    @Test
    fun productsFavouriteBuyNextAndFavourites() {
        open(Screen.ProductHome.route)
        // Entries show the name and the price separated by two spaces; the dollar sign is escaped
        // so it is not read as a Kotlin template.
        click("KJV Pocket Bible  \$9.99")
        click("Add to favourites")
        assertTrue(shows("In favourites"))
        click("Buy Now")
        val buy = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://example.com/products/kjv-pocket-bible", buy.action to buy.dataString)
        // Clicks the last node with an empty content description, and the next check expects the
        // following product to be shown.
        rule.onAllNodes(hasContentDescription("")).onLast().performClick(); rule.waitForIdle()
        assertTrue(shows("Psalms Journal"))
        open(Screen.ProductFavourite.route)
        click("KJV Pocket Bible")
        assertEquals(Screen.FavouriteDetail.route, route)
        assertTrue(shows("The King James Version", substring = true))
    }

    @Test
    fun productIsFavouritedOnce() {
        open(Screen.ProductHome.route)
        click("Verse Cards  \$5.00"); click("Add to favourites")
        open(Screen.ProductHome.route)
        click("Verse Cards  \$5.00")
        assertTrue(shows("In favourites"))
        click("In favourites")
        // Clicking In favourites again neither removes nor duplicates the product: exactly one row
        // remains.
        assertEquals(1, db.libraryDao().products().size)
    }

    @Test
    fun churchIsOpenedSavedAndShownFromLibrary() {
        open(Screen.FHomeScreen.route)
        // With no location granted, Grace Chapel is expected above St. Paul's Church.
        assertTrue(top("Grace Chapel") < top("St. Paul's Church"))
        click("Grace Chapel")
        assertTrue(shows("Phone: +1 555 0101"))
        click("Save")
        assertEquals("Grace Chapel", db.libraryDao().churches().single().name)
        click("Directions")
        // Directions starts an intent whose uri has the geo scheme.
        assertEquals("geo", app.nextStartedActivity.data?.scheme)
        open(Screen.nearbychurchDescriptionFromMyLib.route)
        assertTrue(shows("12 Hill Road, Springfield"))
    }

    @Test
    fun churchesNearestFirstWithALocation() {
        // Grants coarse location and sets a last known GPS fix, so the list order follows the
        // distance from that point.
        app.grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = shadowOf(activity.getSystemService(LocationManager::class.java))
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        lm.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.68; longitude = -73.94 })
        open(Screen.FHomeScreen.route)
        assertTrue(top("Hope Community Church") < top("St. Paul's Church"))
        assertTrue(top("St. Paul's Church") < top("Grace Chapel"))
    }
}
