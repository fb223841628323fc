/*
 * Schedules and handles the daily reading-plan reminder. scheduleReminder reads reminderOn,
 * reminderHour and reminderMinute through sharedHelper and sets one inexact wakeup alarm aimed at
 * ReminderAlarmReceiver. That receiver posts one notification per matched active plan, logs each
 * to history, then calls scheduleReminder again so the chain carries on to the next day. Each
 * notification's Done action reaches OnCompletedBroadcastReceiver with plan_id and day extras;
 * that receiver marks the day and cancels the notification under the same plan id.
 * RebootBroadcastReceiver sets the alarm again after boot.
 */
package com.velrovan.nebbible.readingplan_reminder

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.velrovan.nebbible.Entity.roomEntity.notificationhistory
import com.velrovan.nebbible.R
import com.velrovan.nebbible.data.AppDatabase
import com.velrovan.nebbible.view.readingplans.dayText
import com.velrovan.nebbible.view.readingplans.markDayDone
import com.velrovan.nebbible.view.readingplans.readingPlans
import com.velrovan.nebbible.view.utils.Companion.sharedHelper
import java.util.Calendar

/**
 * Channel id used both for the channel created in ReminderAlarmReceiver and for every notification
 * it builds, so the two always match.
 */
const val CHANNEL = "readingplan_reminder"

/** Sets the next reminder at the saved time when the reminder is on (inexact), or cancels it when off. */
fun scheduleReminder(context: Context) {
    val alarms = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // Request code 0 and the same explicit intent give an equal PendingIntent on each call, so a
    // new set replaces the earlier alarm and cancel finds it.
    val pending = PendingIntent.getBroadcast(context, 0, Intent(context, ReminderAlarmReceiver::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    // When the reminder is off, cancelling the equal pending intent removes any alarm set earlier;
    // cancel returns Unit, which is what this function returns.
    if (!sharedHelper.getBoolean(context, "reminderOn")) return alarms.cancel(pending)
    val at = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, sharedHelper.getInt(context, "reminderHour", 8))
        set(Calendar.MINUTE, sharedHelper.getInt(context, "reminderMinute", 0))
        set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        // A saved time at or before now moves to tomorrow: at 09:30 with 08:00 saved, the alarm
        // lands at 08:00 the next day.
        if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DAY_OF_YEAR, 1)
    }
    // set fires once and lets the system defer delivery; ReminderAlarmReceiver reschedules after
    // it fires.
    alarms.set(AlarmManager.RTC_WAKEUP, at.timeInMillis, pending)
}

/** Posts today's reading-plan reminder. */
class ReminderAlarmReceiver : BroadcastReceiver() {
    /**
     * Assigned by the inject call at the start of onReceive; reading it before that throws, as
     * with any lateinit property.
     */
    lateinit var db: AppDatabase

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as ReminderAlarmReceiver_GeneratedInjector).injectReminderAlarmReceiver(this)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= 26)
            // Re-creating a channel under an existing id does not reset the user's settings for
            // it, so creating it on every alarm is harmless.
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "Reading plan reminder", NotificationManager.IMPORTANCE_DEFAULT))
        val dao = db.readingPlanDao()
        val plans = readingPlans(context)
        for (active in dao.plans(false)) {
            // Active plans with no matching entry in readingPlans are skipped.
            val plan = plans.firstOrNull { it.id == active.plan_id } ?: continue
            // The reminder names the next day: with 3 days done it shows Day 4.
            val day = dao.daysDone(plan.id) + 1
            val text = "Day $day: ${dayText(context, plan, day)}"
            // plan.id as request code keeps each plan's Done action a separate PendingIntent; with
            // one shared code, FLAG_UPDATE_CURRENT would overwrite another plan's extras.
            val done = PendingIntent.getBroadcast(context, plan.id,
                Intent(context, OnCompletedBroadcastReceiver::class.java).putExtra("plan_id", plan.id).putExtra("day", day),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            // plan.id is also the notification id, so a later alarm replaces the plan's earlier
            // notification and the Done receiver can cancel it by that id.
            manager.notify(plan.id, NotificationCompat.Builder(context, CHANNEL).setSmallIcon(R.drawable.playstoreicon)
                .setContentTitle(plan.title).setContentText(text).setAutoCancel(true).addAction(0, "Done", done).build())
            dao.addHistory(notificationhistory(title = plan.title, text = text, time = System.currentTimeMillis()))
        }
        // Rescheduling here is what makes the one-shot alarm recur daily.
        scheduleReminder(context)
    }
}

/** Schedules the reminder again after the device boots. */
class RebootBroadcastReceiver : BroadcastReceiver() {
    lateinit var db: AppDatabase

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as RebootBroadcastReceiver_GeneratedInjector).injectRebootBroadcastReceiver(this)
        // Only ACTION_BOOT_COMPLETED reschedules; any other action does nothing after injection.
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) scheduleReminder(context)
    }
}

/** Marks the day done from the reminder's action. */
class OnCompletedBroadcastReceiver : BroadcastReceiver() {
    lateinit var db: AppDatabase

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as OnCompletedBroadcastReceiver_GeneratedInjector).injectOnCompletedBroadcastReceiver(this)
        // A missing extra gives -1, which matches no plan unless one has that id, so the receiver
        // returns without changes.
        val id = intent.getIntExtra("plan_id", -1)
        val plan = readingPlans(context).firstOrNull { it.id == id } ?: return
        // The day comes from the notification's extra, 0 if absent, so it is the day that was
        // shown, not one recomputed now.
        markDayDone(db, plan, intent.getIntExtra("day", 0))
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(id)
    }
}
