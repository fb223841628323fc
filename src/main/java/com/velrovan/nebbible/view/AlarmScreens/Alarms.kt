/*
 * Lists, edits and shows verse alarms stored through alarmDao. alarmHomeScreen lists saved alarms,
 * each with an on/off switch, and passes the chosen alarm to alarmEditScreen through the top-level
 * alarmToEdit, which it sets before every navigation to the edit route. The edit screen validates
 * the typed hour and minute, saves through the DAO and calls scheduleAlarm with the saved id, so
 * the pending intent's request code matches the row; deleting cancels by scheduling a disabled
 * copy. alarmTriggerScreen shows an image and today's verse with a dismiss button.
 */
package com.velrovan.nebbible.view.AlarmScreens

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.nebbible.Entity.roomEntity.alarm
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.R
import com.velrovan.nebbible.data.AppDatabase
import com.velrovan.nebbible.imagechangeforAlertJesus
import com.velrovan.nebbible.navigation.Screen
import com.velrovan.nebbible.view.Page
import com.velrovan.nebbible.view.ScrollingColumn
import com.velrovan.nebbible.view.todayVerse
import com.velrovan.nebbible.viewModel.popupimageEntity_viewmodel

/** The alarm that the home chose for the edit screen; null for a new one. */
var alarmToEdit: alarm? = null

/**
 * The list is read from the DAO when the state is first remembered; a toggle reads it again
 * explicitly.
 */
@Composable
fun alarmHomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    val dao = AppDatabase.get(mainActivity).alarmDao()
    var alarms by remember { mutableStateOf(dao.all()) }
    Page("Alarms", navController) { ScrollingColumn {
        // Clearing alarmToEdit first makes the edit screen open empty, as for a new alarm.
        Button(onClick = { alarmToEdit = null; navController.navigate(Screen.alarmEdit.route) }) { Text(stringResource(R.string.alarm_add)) }
        if (alarms.isEmpty()) Text(stringResource(R.string.alarm_none))
        alarms.forEach { a ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // %02d pads to two digits: hour 7 and minute 5 show as 07:05.
                Text("%02d:%02d  %s".format(a.hour, a.minute, a.label),
                    Modifier.weight(1f).clickable { alarmToEdit = a; navController.navigate(Screen.alarmEdit.route) })
                // A toggle stores a copy with the new flag, schedules or cancels it by its id,
                // then re-reads the list so the row shows the stored value.
                Switch(a.enabled, onCheckedChange = { on ->
                    val b = a.copy(enabled = on)
                    dao.save(b); scheduleAlarm(mainActivity, b); alarms = dao.all()
                })
            }
        }
    } }
}

@Composable
fun alarmEditScreen(mainActivity: MainActivity, navController: NavHostController) {
    val dao = AppDatabase.get(mainActivity).alarmDao()
    // alarmToEdit is captured once, so later writes to the global do not swap the alarm being
    // edited.
    val editing = remember { alarmToEdit }
    // Fields hold text; a new alarm starts at 7 and 0.
    var hour by remember { mutableStateOf(editing?.hour?.toString() ?: "7") }
    var minute by remember { mutableStateOf(editing?.minute?.toString() ?: "0") }
    var label by remember { mutableStateOf(editing?.label ?: "") }
    val number = KeyboardOptions(keyboardType = KeyboardType.Number)
    Page("Edit Alarm", navController) {
        OutlinedTextField(hour, { hour = it }, label = { Text(stringResource(R.string.alarm_hour)) }, keyboardOptions = number)
        OutlinedTextField(minute, { minute = it }, label = { Text(stringResource(R.string.alarm_minute)) }, keyboardOptions = number)
        OutlinedTextField(label, { label = it }, label = { Text(stringResource(R.string.alarm_label)) })
        Row {
            // Blank or non-numeric text, an hour outside 0..23 or a minute outside 0..59 shows a
            // toast and stays on the screen; " 7 " trims to 7 and passes.
            Button(onClick = {
                val h = hour.trim().toIntOrNull()
                val m = minute.trim().toIntOrNull()
                if (h == null || m == null || h !in 0..23 || m !in 0..59) {
                    Toast.makeText(mainActivity, R.string.alarm_invalid, Toast.LENGTH_SHORT).show()
                } else {
                    // Id 0 marks a new alarm; the saved alarm is enabled, even when an edited one
                    // had been off.
                    val a = alarm(editing?.id ?: 0, h, m, label.trim(), true)
                    // The number dao.save returns, as Int, becomes the id scheduleAlarm uses as
                    // its request code, so the alarm can later be cancelled by the same id.
                    scheduleAlarm(mainActivity, a.copy(id = dao.save(a).toInt()))
                    navController.popBackStack()
                }
            }) { Text(stringResource(R.string.alarm_save)) }
            // Delete is shown only when editing; scheduling a disabled copy cancels the pending
            // intent that has the same id.
            if (editing != null) OutlinedButton(onClick = {
                dao.delete(editing); scheduleAlarm(mainActivity, editing.copy(enabled = false)); navController.popBackStack()
            }) { Text(stringResource(R.string.label_delete)) }
        }
    }
}

@Composable
fun alarmTriggerScreen(mainActivity: MainActivity, navController: NavHostController) {
    val popupImageViewmodelObj = ViewModelProvider(mainActivity)[popupimageEntity_viewmodel::class.java]
    // The verse is read from the asset once and kept while this screen stays composed.
    val verse = remember { todayVerse(mainActivity) }
    Page("Alarm", navController) {
        imagechangeforAlertJesus(Modifier.fillMaxWidth().height(200.dp), mainActivity, popupImageViewmodelObj)
        Text(verse.second)
        Text(verse.first, fontWeight = FontWeight.Bold)
        // When this screen is the only back-stack entry, popBackStack returns false and the
        // activity finishes instead.
        Button(onClick = { if (!navController.popBackStack()) mainActivity.finish() }) { Text(stringResource(R.string.alarm_dismiss)) }
    }
}
