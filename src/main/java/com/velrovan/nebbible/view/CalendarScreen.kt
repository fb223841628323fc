/*
 * Shows the calendar notes for one day at a time, stepping through days with arrows that change a
 * day offset from today. The notes come from the calendar DAO for that date. Saving or deleting a
 * note bumps a counter so that the query runs again. A one-time info dialog depends on the
 * top-level flag calenderAppinfocall. The delete dialog opens while the top-level `delete` state
 * is true, and its confirm button deletes the `chosen` note using the top-level `dater`.
 */
package com.velrovan.nebbible.view

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavHostController
import com.velrovan.nebbible.Entity.roomEntity.calendar_notes
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.R
import com.velrovan.nebbible.data.AppDatabase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

/** The day [offset] days from today, as yyyy-MM-dd. */
fun calendarDate(offset: Int): String =
    SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, offset) }.time)

/**
 * The DAO calls here run synchronously inside composition and inside click handlers.
 */
@Composable
fun sample_calendar(mainActivity: MainActivity, navController: NavHostController) {
    val dao = AppDatabase.get(mainActivity).calendarDao()
    // Day offset from today: 0 is today, -1 yesterday, 1 tomorrow.
    var offset by remember { mutableStateOf(0) }
    // Change counter, bumped after each insert or delete, used as a key so the notes query reruns.
    var changed by remember { mutableStateOf(0) }
    var title by remember { mutableStateOf("") }
    var text by remember { mutableStateOf("") }
    // The note whose delete button was tapped last; the delete dialog acts on it.
    var chosen by remember { mutableStateOf<calendar_notes?>(null) }
    // The destination resets calenderAppinfocall on each visit; the first composition of the visit shows the info.
    var info by remember { mutableStateOf(!calenderAppinfocall).also { setCalenderAppinfocall(true) } }
    // Recomputed on every composition, so offset -2 on 2024-03-01 gives "2024-02-28", since
    // Calendar rolls across month ends.
    val date = calendarDate(offset)
    // Queries again only when the date or the counter changes, for example when a save moves
    // changed from 0 to 1.
    val notes = remember(date, changed) { dao.byDate(date) }
    Page("Calendar", navController) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { offset-- }) { Text("<") }
            Text(date, fontWeight = FontWeight.Bold)
            TextButton(onClick = { offset++ }) { Text(">") }
        }
        // Weight 1f lets the list take the space left over and scroll, which keeps the fields and
        // buttons below it on screen.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            // An empty day shows this message; the loop below then draws nothing.
            if (notes.isEmpty()) Text(stringResource(R.string.calendar_no_notes))
            // A fresh copy of the notes, wrapped in a Ref, which each delete button hands to
            // SelectAndDeleteAction with its index.
            val allvaluegetter = Ref.ObjectRef<ArrayList<calendar_notes>>().apply { element = ArrayList(notes) }
            notes.forEachIndexed { index, note ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(note.title, fontWeight = FontWeight.Bold)
                        Text(note.note)
                    }
                    // `chosen` is set before the action runs, so the dialog already knows which
                    // note it is about.
                    TextButton(onClick = { chosen = note; SelectAndDeleteAction(allvaluegetter, index)() }) { CalendarDeleteButtonText() }
                }
            }
        }
        TextField(title, { title = it }, Modifier.fillMaxWidth(), placeholder = { CalendarTitleHintText() })
        TextField(text, { text = it }, Modifier.fillMaxWidth(), placeholder = { Text(stringResource(R.string.calendar_note_hint)) })
        Row {
            // A blank or whitespace-only title only shows a toast. Otherwise the trimmed title and
            // note, which may be empty, are stored for the shown date, the fields are cleared and
            // the list reloads.
            Button(onClick = {
                if (title.isBlank()) Toast.makeText(mainActivity, R.string.calendar_title_required, Toast.LENGTH_SHORT).show()
                else { dao.insert(calendar_notes(date = date, title = title.trim(), note = text.trim())); title = ""; text = ""; changed++ }
            }) { CalendarSaveChangesButtonText() }
            // Clears the fields only and leaves the database unchanged.
            OutlinedButton(onClick = { title = ""; text = "" }) { CalendarCancelButtonText() }
        }
    }
    // The OK button and dismissing both hide the dialog. Because the flag was already set to true,
    // it stays hidden for the rest of the visit.
    if (info) AlertDialog(
        onDismissRequest = { info = false },
        text = { Text(stringResource(R.string.calendar_info)) },
        confirmButton = { TextButton(onClick = { info = false }) { Text(stringResource(R.string.label_ok)) } }
    )
    // Confirming deletes the chosen note by its id together with `dater`, then closes the dialog
    // and reloads the list. With no chosen note, it only closes and reloads.
    if (delete.value) AlertDialog(
        onDismissRequest = { delete.value = false },
        text = { Text(stringResource(R.string.calendar_delete_confirm)) },
        confirmButton = {
            Button(onClick = { chosen?.let { dao.delete(it.id, dater) }; delete.value = false; changed++ },
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Red)) { CalendarDeleteFilledButtonText() }
        },
        dismissButton = { OutlinedButton(onClick = { delete.value = false }) { CalendarCancelButtonText() } }
    )
}

/** Whether the calendar's one-time info dialog was shown in this visit. */
@JvmField
var calenderAppinfocall = false

/**
 * Sets the flag read when the info dialog's initial state is remembered.
 */
fun setCalenderAppinfocall(value: Boolean) { calenderAppinfocall = value }

/** The date whose note SelectAndDeleteAction picked, and whether its delete dialog shows. */
var dater = ""
/**
 * Because this is top-level state and the calendar reads its value during composition, a change
 * from anywhere recomposes the screen and toggles the dialog.
 */
val delete = mutableStateOf(false)
