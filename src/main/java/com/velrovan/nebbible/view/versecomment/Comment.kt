/*
 * Shows one verse with its stored notes and lets the reader add, edit and delete them. Route
 * arguments become verse numbers, the DAO supplies the notes, and a remembered list holds them;
 * every DAO write is followed by reassigning that list from dao.notes, since nothing else
 * refreshes it. The per-note menus set the editing state, which shows a dialog outside the page,
 * and the verse menu leads to the verse image screen.
 */
package com.velrovan.nebbible.view.versecomment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.velrovan.nebbible.Entity.roomEntity.verse_note
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.data.AppDatabase
import com.velrovan.nebbible.navigation.Screen
import com.velrovan.nebbible.view.Page
import com.velrovan.nebbible.view.ScrollingColumn
import com.velrovan.nebbible.view.bibleBooks

@Composable
fun commentview(mainActivity: MainActivity, navController: NavHostController, booknum: String, chapternum: String, versenum: String) {
    // Arguments that are not whole numbers, including empty ones, fall back to 1, so a bad book
    // argument opens book 1.
    val b = booknum.toIntOrNull() ?: 1
    val c = chapternum.toIntOrNull() ?: 1
    val v = versenum.toIntOrNull() ?: 1
    val dao = AppDatabase.get(mainActivity).bibleDao()
    // Looked up once for the screen's lifetime; it stays null when no book has number b, and the
    // verse text in the header then falls back to empty.
    val book = remember { bibleBooks(mainActivity).firstOrNull { it.num == b } }
    // A remembered snapshot of the verse's notes; it changes only when reassigned after a DAO
    // write.
    var notes by remember { mutableStateOf(dao.notes(b, c, v)) }
    var field by remember { mutableStateOf("") }
    // Set by a blank Add press and cleared as soon as the field is edited, so the red hint
    // disappears on typing.
    var refused by remember { mutableStateOf(false) }
    // The note whose edit dialog is open; null means no dialog is shown.
    var editing by remember { mutableStateOf<verse_note?>(null) }
    var verseMenu by remember { mutableStateOf(false) }
    Page("Notes", navController) { ScrollingColumn {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Chapter and verse are 1-based but the lists are 0-based, so 3:16 reads
            // chapters[2][15]; a missing chapter or verse shows nothing after the reference.
            Text("${book?.name} $c:$v ${book?.chapters?.getOrNull(c - 1)?.getOrNull(v - 1).orEmpty()}", Modifier.weight(1f))
            // The verse's menu: Edit makes a verse image of it, Delete removes all its notes.
            Box {
                IconButton({ verseMenu = true }) { Icon(Icons.Default.MoreVert, "Verse menu") }
                DropdownMenu(verseMenu, { verseMenu = false }) {
                    DropdownMenuItem({ verseMenu = false; navController.navigate(Screen.verseimage.withArgs(v, b, c)) }) { VerseEditMenuItem() }
                    // The notes are re-read after the delete so the list below empties.
                    DropdownMenuItem({ verseMenu = false; dao.deleteNotes(b, c, v); notes = dao.notes(b, c, v) }) { VerseDeleteMenuItem() }
                }
            }
        }
        OutlinedTextField(field, { field = it; refused = false }, Modifier.fillMaxWidth(), label = { Text("Note") })
        if (refused) Text("Write a note first", color = Color.Red)
        Button({
            // Blank input, such as spaces only, is refused; otherwise the trimmed text is stored,
            // the field is cleared and the list is re-read.
            if (field.isBlank()) refused = true
            else { dao.addNote(verse_note(booknum = b, chapternum = c, versenum = v, note = field.trim())); field = ""; notes = dao.notes(b, c, v) }
        }) { Text("Add note") }
        // key(n.id) ties each row's menu state to its note, so deleting one note does not hand its
        // open menu to the next row.
        notes.forEach { n ->
            key(n.id) {
                var open by remember { mutableStateOf(false) }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(n.note, Modifier.weight(1f))
                    Box {
                        IconButton({ open = true }) { Icon(Icons.Default.MoreVert, "Note menu") }
                        DropdownMenu(open, { open = false }) {
                            DropdownMenuItem({ open = false; editing = n }) { NoteEditMenuItem() }
                            DropdownMenuItem({ open = false; dao.deleteNote(n); notes = dao.notes(b, c, v) }) { NoteDeleteMenuItem() }
                        }
                    }
                }
            }
        }
    } }
    // remember(n.id) reloads the draft text when a different note is opened. A blank confirm does
    // nothing and leaves the dialog open.
    editing?.let { n ->
        var text by remember(n.id) { mutableStateOf(n.note) }
        // The edit dialog's pair: Edit keeps the changed text (not an empty one), Delete removes the note.
        AlertDialog(onDismissRequest = { editing = null },
            title = { Text("Edit note") },
            text = { OutlinedTextField(text, { text = it }) },
            confirmButton = {
                TextButton({ if (text.isNotBlank()) { dao.updateNote(n.copy(note = text.trim())); notes = dao.notes(b, c, v); editing = null } }) { EditDialogEditItem() }
            },
            dismissButton = { TextButton({ dao.deleteNote(n); notes = dao.notes(b, c, v); editing = null }) { EditDialogDeleteItem() } })
    }
}
