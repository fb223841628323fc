/*
 * Shows a form for a name and a prayer request above the list of stored requests, all kept through
 * the database's bible DAO. Both fields and the refusal flag are remembered state. Send either
 * turns on the red refusal line or stores the trimmed pair, empties both fields and reads the list
 * again so the new entry appears. Typing in either field hides the refusal.
 */
package com.velrovan.nebbible.view.PrayerRequest

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.nebbible.Entity.roomEntity.prayer_request
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.data.AppDatabase
import com.velrovan.nebbible.view.Page

@Composable
fun Requestview(mainActivity: MainActivity, navController: NavHostController) {
    // The DAO is fetched on every recomposition, but the list below is remembered, so it is read
    // only once when the screen is first composed.
    val dao = AppDatabase.get(mainActivity).bibleDao()
    var name by remember { mutableStateOf("") }
    var request by remember { mutableStateOf("") }
    var refused by remember { mutableStateOf(false) }
    // Reassigned only after a successful send. Rows added from elsewhere show only when the screen
    // is composed again from scratch.
    var requests by remember { mutableStateOf(dao.requests()) }
    Page("Prayer Request", navController) {
        OutlinedTextField(name, { name = it; refused = false }, Modifier.fillMaxWidth(), label = { Text("Name") })
        OutlinedTextField(request, { request = it; refused = false }, Modifier.fillMaxWidth(), label = { Text("Request") })
        if (refused) Text("Write your name and request first", color = Color.Red)
        Button({
            // A field of only spaces counts as blank, so "  " is refused. Stored values are
            // trimmed, so " Ann " is saved as "Ann".
            if (name.isBlank() || request.isBlank()) refused = true
            else { dao.addRequest(prayer_request(name = name.trim(), request = request.trim())); name = ""; request = ""; requests = dao.requests() }
        }) { Text("Send") }
        // Each row reads "name: request", for example "Ann: healing", spaced 6 dp above and below.
        LazyColumn { items(requests) { Text("${it.name}: ${it.request}", Modifier.padding(vertical = 6.dp)) } }
    }
}
