package com.velrovan.nebbible.view.AlarmScreens

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.velrovan.nebbible.Entity.roomEntity.alarm
import com.velrovan.nebbible.MainActivity
import java.util.Calendar

/** The extra that makes MainActivity open the alarm trigger screen. */
const val ALARM_EXTRA = "alarmTrigger"
const val ALARM_ACTION = "com.velrovan.nebbible.ALARM"

/** Fires when a verse alarm is due: opens the app on the alarm trigger screen. */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        context.startActivity(Intent(context, MainActivity::class.java).putExtra(ALARM_EXTRA, true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

private fun alarmIntent(context: Context, id: Int) = PendingIntent.getBroadcast(context, id,
    Intent(context, AlarmReceiver::class.java).setAction(ALARM_ACTION), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

/** The next time the clock shows [hour]:[minute], today or tomorrow. */
fun nextAlarmTime(hour: Int, minute: Int, now: Long = System.currentTimeMillis()): Long {
    val c = Calendar.getInstance().apply { timeInMillis = now; set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
    if (c.timeInMillis <= now) c.add(Calendar.DAY_OF_YEAR, 1)
    return c.timeInMillis
}

/** Schedules an enabled alarm daily at its time; cancels a disabled one. */
fun scheduleAlarm(context: Context, a: alarm) {
    val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    if (a.enabled) am.setRepeating(AlarmManager.RTC_WAKEUP, nextAlarmTime(a.hour, a.minute), AlarmManager.INTERVAL_DAY, alarmIntent(context, a.id))
    else am.cancel(alarmIntent(context, a.id))
}
