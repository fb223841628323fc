/*
 * Holds one AppDatabase for the whole process and passes it to three broadcast receivers, each
 * through its own inject method. Each inject method only assigns the shared instance to the
 * receiver's db field. The database is built lazily, so it opens on the first read of db, whether
 * that read comes from an inject call or from AppDatabase.get.
 */
package com.velrovan.nebbible

import android.app.Application
import com.velrovan.nebbible.data.AppDatabase
import com.velrovan.nebbible.readingplan_reminder.OnCompletedBroadcastReceiver
import com.velrovan.nebbible.readingplan_reminder.OnCompletedBroadcastReceiver_GeneratedInjector
import com.velrovan.nebbible.readingplan_reminder.RebootBroadcastReceiver
import com.velrovan.nebbible.readingplan_reminder.RebootBroadcastReceiver_GeneratedInjector
import com.velrovan.nebbible.readingplan_reminder.ReminderAlarmReceiver
import com.velrovan.nebbible.readingplan_reminder.ReminderAlarmReceiver_GeneratedInjector

/** The app: it holds the one database and hands it to the receivers that Android creates. */
class NebbibleApp : Application(), ReminderAlarmReceiver_GeneratedInjector,
    RebootBroadcastReceiver_GeneratedInjector, OnCompletedBroadcastReceiver_GeneratedInjector {
    /**
     * Kotlin's lazy is synchronized by default, so two threads reading db for the first time still
     * build the database only once. Every later read returns that same instance.
     */
    val db: AppDatabase by lazy { AppDatabase.build(this) }

    /**
     * None of these methods builds a database of its own, so every receiver shares the same
     * instance as the rest of the app.
     */
    override fun injectReminderAlarmReceiver(reminderAlarmReceiver: ReminderAlarmReceiver) {
        reminderAlarmReceiver.db = db
    }

    override fun injectRebootBroadcastReceiver(rebootBroadcastReceiver: RebootBroadcastReceiver) {
        rebootBroadcastReceiver.db = db
    }

    override fun injectOnCompletedBroadcastReceiver(onCompletedBroadcastReceiver: OnCompletedBroadcastReceiver) {
        onCompletedBroadcastReceiver.db = db
    }
}
