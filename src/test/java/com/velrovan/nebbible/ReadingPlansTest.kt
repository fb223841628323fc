/*
 * Exercises the reading-plan feature: plan lists, category and title search, plan descriptions,
 * daily marking, completed plans, reminders and notification history. Plans are seeded straight
 * into the DAO with start. Days are marked either through the UI or by calling the receivers'
 * onReceive in-process. Alarms and notifications are read back from Robolectric's shadow
 * AlarmManager and NotificationManager. The reboot receiver reschedules only while the reminderOn
 * preference is true.
 */
package com.velrovan.nebbible

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import com.velrovan.nebbible.Entity.roomEntity.activeplan
import com.velrovan.nebbible.Entity.roomEntity.notificationhistory
import com.velrovan.nebbible.navigation.Screen
import com.velrovan.nebbible.readingplan_reminder.OnCompletedBroadcastReceiver
import com.velrovan.nebbible.readingplan_reminder.RebootBroadcastReceiver
import com.velrovan.nebbible.readingplan_reminder.ReminderAlarmReceiver
import com.velrovan.nebbible.view.readerBook
import com.velrovan.nebbible.view.readerChapter
import com.velrovan.nebbible.view.readingplans.readingPlans
import com.velrovan.nebbible.view.readingplans.selectedPlan
import com.velrovan.nebbible.view.utils
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

class ReadingPlansTest : AppCase() {
    /**
     * Getters, so each use goes through the current activity and database rather than values
     * captured when the test object was built.
     */
    private val dao get() = db.readingPlanDao()
    private val app get() = activity.application
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val home = Screen.readingplanshome.route
    private val all = Screen.overAllreadingPlans.route
    /**
     * Ids are 1-based positions: start(3) takes readingPlans(app)[2], "The Gospel of John". The
     * done flag becomes the plan's completed flag.
     */
    private fun start(id: Int, done: Boolean = false) = dao.start(activeplan(id, readingPlans(app)[id - 1].title, 0, done))
    /**
     * Clicks by semantics-tree order, so adding or reordering a clickable element on a screen
     * changes which control an index hits.
     */
    private fun clickNth(n: Int) { rule.onAllNodes(hasClickAction())[n].performClick(); rule.waitForIdle() }
    /**
     * Marks a day done without opening any screen, by handing the receiver an intent with plan_id
     * and day extras.
     */
    private fun doneAction(plan: Int, day: Int) = OnCompletedBroadcastReceiver().onReceive(app,
        Intent(app, OnCompletedBroadcastReceiver::class.java).putExtra("plan_id", plan).putExtra("day", day))

    @Test fun homeShowsActivePlansCategoriesAllPlansAndSearch() {
        start(1)
        open(home)
        assertTrue(shows("In the Beginning") && shows("Wisdom"))
        click("Gospels")
        // The Gospels page lists One Day with John but not Songs of Praise.
        assertTrue(route == Screen.plansbycategory.route && shows("One Day with John") && !shows("Songs of Praise"))
        clickNth(0); clickNth(1)
        assertEquals(Screen.readingplansearchScreen.route, route)
        clickNth(0); click("In the Beginning")
        assertEquals(Screen.activePlanScreen.route, route)
        open(home)
        // See all plans lies below the first screenful of the scrolling list, so it is scrolled
        // into view before the click.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("See all plans")); click("See all plans")
        assertEquals(all, route)
    }

    @Test fun allPlansAndSearchByTitle() {
        open(all)
        assertTrue(readingPlans(app).all { shows(it.title) })
        open(Screen.readingplansearchScreen.route)
        // Lower-case "john" finds both John titles, so search ignores case.
        rule.onNode(hasSetTextAction()).performTextInput("john")
        assertTrue(shows("The Gospel of John") && shows("One Day with John") && !shows("Songs of Praise"))
    }

    @Test fun descriptionShowsDaysAndStartsThePlan() {
        open(all); click("In the Beginning")
        // The description lists each day's reading, here Genesis 2 for day 2.
        assertTrue(shows("The first chapters of Genesis: creation and rest.") && shows("Day 2: Genesis 2"))
        click("Start plan")
        assertEquals(Screen.activePlanScreen.route, route)
        // Starting from the description creates the active row with completed false.
        assertFalse(dao.plan(1)!!.completed)
        // Close on a description returns to the list it came from.
        open(all); click("Songs of Praise"); click("Close")
        assertEquals(all, route)
    }

    @Test fun activePlanOpensTheReaderAndMarksTheDay() {
        start(3)
        open(Screen.activePlanScreen.route)
        assertTrue(shows("Day 1 of 2"))
        click("Psalms 1")
        assertEquals(Screen.bibleList.route, route)
        // Psalms 1 opens the reader at book 19, chapter 1, and records the active-plan route in
        // utils.versereadscreenvalue as the place to return to.
        assertEquals(listOf(19, 1), listOf(readerBook, readerChapter))
        assertEquals(Screen.activePlanScreen.route, utils.versereadscreenvalue)
        rule.runOnUiThread { activity.navController.popBackStack() }
        // Marking stores one done day for plan 3 and shows a confirmation. After OK the screen
        // moves on to day 2, which includes John 2.
        click("Mark day done")
        assertTrue(shows("Day 1 completed") && dao.daysDone(3) == 1)
        click("OK")
        assertTrue(shows("Day 2 of 2") && shows("John 2"))
    }

    @Test fun completedPlansDeleteAfterConfirm() {
        start(4, done = true)
        open(Screen.completedPlans.route)
        assertTrue(shows("One Day with John"))
        click("Delete"); click("Cancel")
        assertNotNull(dao.plan(4))
        click("Delete")
        assertTrue(shows("Delete One Day with John?"))
        // Both the row's button and the dialog's confirm button read Delete, so the match is
        // limited to the node inside the dialog.
        rule.onNode(hasText("Delete") and hasAnyAncestor(isDialog())).performClick(); rule.waitForIdle()
        assertTrue(dao.plan(4) == null && shows("No completed plans"))
    }

    @Test fun reminderPostsRecordsReschedulesAndItsActionMarksTheDay() {
        // Turned on first, because the reboot receiver below reschedules only while this stays
        // true.
        utils.sharedHelper.putBoolean(app, "reminderOn", true)
        start(3)
        ReminderAlarmReceiver().onReceive(app, Intent(app, ReminderAlarmReceiver::class.java))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // For plan 3, day 1 the text lists that day's readings, and a history row with the plan's
        // title is written.
        assertEquals("Day 1: John 1, Psalms 1", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("The Gospel of John", dao.history().single().title)
        // getNextScheduledAlarm also removes the alarm from the shadow's list. So the later peek
        // can only see an alarm the reboot receiver scheduled.
        assertNotNull(alarms.getNextScheduledAlarm())
        // Fires the notification's first action through its PendingIntent's saved intent, the same
        // path as a tap on the action, which marks day 1 done.
        OnCompletedBroadcastReceiver().onReceive(app, shadowOf(posted.actions[0].actionIntent).savedIntent)
        assertEquals(1, dao.daysDone(3))
        RebootBroadcastReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertNotNull(alarms.peekNextScheduledAlarm())
        utils.sharedHelper.putBoolean(app, "reminderOn", false)
        RebootBroadcastReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        // With the preference off, no alarm is pending after the reboot, including the one
        // scheduled by the previous reboot.
        assertNull(alarms.peekNextScheduledAlarm())
    }

    @Test fun reminderSwitchSchedulesAtTheChosenTimeAndCancels() {
        open(Screen.notificationSetting.route)
        click("Reading plan reminder")
        // Turning the switch on schedules exactly one alarm, whose PendingIntent targets
        // ReminderAlarmReceiver.
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(ReminderAlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        // The default time is 08:00; the picker is set to 7:30 and confirmed with its positive
        // button.
        click("Time: 08:00")
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run { updateTime(7, 30); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        // Idling the main looper runs whatever the dialog click queued before Compose is asked to
        // settle.
        shadowOf(Looper.getMainLooper()).idle(); rule.waitForIdle()
        assertTrue(shows("Time: 07:30"))
        // The single alarm, read in the default time zone, must fall at 7:30, so the 8:00 alarm
        // did not remain alongside it.
        val at = Calendar.getInstance().apply { timeInMillis = alarms.scheduledAlarms.single().triggerAtMs }
        assertEquals(listOf(7, 30), listOf(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)))
        click("Reading plan reminder")
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test fun historyNewestFirst() {
        // Rows go in oldest first (time 1000, then 2000), yet the screen must list time 2000
        // first.
        dao.addHistory(notificationhistory(title = "In the Beginning", text = "Day 1: Genesis 1", time = 1000))
        dao.addHistory(notificationhistory(title = "In the Beginning", text = "Day 2: Genesis 2", time = 2000))
        open(Screen.NotificationHistory.route)
        // Only history entries contain "Day ", and joinToString merges each node's list of text
        // values into one string.
        val texts = rule.onAllNodes(hasText("Day ", substring = true)).fetchSemanticsNodes()
            .map { it.config[SemanticsProperties.Text].joinToString() }
        assertEquals(listOf("Day 2: Genesis 2", "Day 1: Genesis 1"), texts)
    }

    @Test fun dayMarkedTwiceCountsOnceAndTheLastDayCompletes() {
        start(1)
        // Marking day 1 twice leaves one done day, and with a day still left the plan stays open.
        doneAction(1, 1); doneAction(1, 1)
        assertEquals(1, dao.daysDone(1))
        assertFalse(dao.plan(1)!!.completed)
        open(Screen.activePlanScreen.route)
        // Plan 1 has two days, so marking the remaining one completes it and it leaves the active
        // list.
        click("Mark day done")
        assertTrue(shows("Plan completed: In the Beginning") && dao.plan(1)!!.completed)
        click("OK")
        assertTrue(shows("No active plans"))
    }

    @Test fun completedPlanStartsAgainFromDayOne() {
        start(3, done = true); doneAction(3, 1); doneAction(3, 2)
        // The description screen reads the global selectedPlan, so it is set before opening; index
        // 2 is plan id 3.
        selectedPlan = readingPlans(app)[2]
        open(Screen.readingplansdesc.route)
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Start plan")); click("Start plan")
        // Restarting a plan whose two days were done resets it: not completed, no days done, back
        // on day 1.
        assertTrue(shows("Day 1 of 2") && !dao.plan(3)!!.completed && dao.daysDone(3) == 0)
    }

    @Test fun emptySearchListsNothing() {
        open(Screen.readingplansearchScreen.route)
        // An empty query lists no plan, and Clear returns to that state after a search.
        assertFalse(readingPlans(app).any { shows(it.title) })
        rule.onNode(hasSetTextAction()).performTextInput("Songs")
        assertTrue(shows("Songs of Praise"))
        click("Clear")
        assertFalse(readingPlans(app).any { shows(it.title) })
    }

    @Test fun backMarkersLeadWhereTheyShould() {
        open(home); open(Screen.notificationSetting.route); open(Screen.readingplansearchScreen.route)
        // The first clickable leads back to home, even though notification settings was opened in
        // between. So the back target is not simply the previous back-stack entry.
        clickNth(0)
        assertEquals(home, route)
        open(all); open(Screen.NotificationHistory.route)
        selectedPlan = readingPlans(app)[1]
        open(Screen.readingplansdesc.route)
        // Likewise the description returns to all plans, not to the notification history opened
        // just before it.
        clickNth(0)
        assertEquals(all, route)
    }
}
