package com.velrovan.nebbible.readingplan_reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.velrovan.nebbible.data.AppDatabase

/** Posts today's reading-plan reminder. */
class ReminderAlarmReceiver : BroadcastReceiver() {
    lateinit var db: AppDatabase

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as ReminderAlarmReceiver_GeneratedInjector).injectReminderAlarmReceiver(this)
    }
}

/** Schedules the reminder again after the device boots. */
class RebootBroadcastReceiver : BroadcastReceiver() {
    lateinit var db: AppDatabase

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as RebootBroadcastReceiver_GeneratedInjector).injectRebootBroadcastReceiver(this)
    }
}

/** Marks the day done from the reminder's action. */
class OnCompletedBroadcastReceiver : BroadcastReceiver() {
    lateinit var db: AppDatabase

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as OnCompletedBroadcastReceiver_GeneratedInjector).injectOnCompletedBroadcastReceiver(this)
    }
}
