/*
 * Lets the user switch the reading plan reminder on or off and choose its time. The settings are
 * kept as three values in shared preferences, and scheduleReminder runs after each change. A
 * second screen lists past notifications from the reading plan DAO, with their times.
 */
package com.velrovan.nebbible.view

import android.Manifest
import android.app.TimePickerDialog
import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.data.AppDatabase
import com.velrovan.nebbible.navigation.Screen
import com.velrovan.nebbible.readingplan_reminder.scheduleReminder
import com.velrovan.nebbible.view.utils.Companion.sharedHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun notificationScreen(mainActivity: MainActivity, navController: NavHostController) {
    // The stored time defaults to 8 and 0, which shows as 08:00.
    var on by remember { mutableStateOf(sharedHelper.getBoolean(mainActivity, "reminderOn")) }
    var hour by remember { mutableStateOf(sharedHelper.getInt(mainActivity, "reminderHour", 8)) }
    var minute by remember { mutableStateOf(sharedHelper.getInt(mainActivity, "reminderMinute", 0)) }
    // Turning the reminder on from API 33 up also asks for the notification permission, with
    // request code 7. The reminder is rescheduled after every toggle, whether it was switched on
    // or off.
    val toggle = {
        on = !on
        sharedHelper.putBoolean(mainActivity, "reminderOn", on)
        if (on && Build.VERSION.SDK_INT >= 33) mainActivity.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 7)
        scheduleReminder(mainActivity)
    }
    Page("Notifications", navController) {
        // The row and the switch both call the same toggle, so either one flips the setting once.
        Row(Modifier.fillMaxWidth().clickable { toggle() }.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Reading plan reminder", Modifier.weight(1f))
            Switch(on, { toggle() })
        }
        // Formatted with two digits, so hour 7 and minute 5 show as "Time: 07:05".
        Text("Time: %02d:%02d".format(hour, minute), Modifier.fillMaxWidth().clickable {
            // A 24-hour picker opens at the current time. Only confirming it saves the new hour
            // and minute and reschedules.
            TimePickerDialog(mainActivity, { _, h, m ->
                hour = h; minute = m
                sharedHelper.putInt(mainActivity, "reminderHour", h)
                sharedHelper.putInt(mainActivity, "reminderMinute", m)
                scheduleReminder(mainActivity)
            }, hour, minute, true).show()
        }.padding(8.dp))
        Text("Notification history", Modifier.fillMaxWidth().clickable { navController.navigate(Screen.NotificationHistory.route) }.padding(8.dp))
    }
}

@Composable
fun NotificationHistory(mainActivity: MainActivity, navController: NavHostController) {
    // Loaded once when the screen is first composed, so it does not refresh while the screen stays
    // open.
    val history = remember { AppDatabase.get(mainActivity).readingPlanDao().history() }
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    Page("Notification History", navController) {
        if (history.isEmpty()) Text("No notifications yet")
        LazyColumn {
            items(history) {
                Text(it.title, Modifier.padding(top = 8.dp), fontWeight = FontWeight.Bold)
                Text(it.text)
                // The stored time is in epoch milliseconds and is shown in the device's default
                // locale and time zone.
                Text(format.format(Date(it.time)))
            }
        }
    }
}
