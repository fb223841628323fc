/*
 * Builds the music home screen from two sources. One is the bundled playlists parsed from
 * assets/music.json, the other is the user's playlists stored as rows through the music DAO. A
 * single `page` string picks the view: the home screen with every song, the user's playlists, or
 * one open playlist. A search toggle filters the shown songs by name, and tapping a song plays it
 * in a PlayerBox. Creating a playlist or adding a song writes a row and bumps a counter, and that
 * counter makes the user playlists load again.
 */
package com.velrovan.nebbible.view.MusicPlayer.musicPlayer_View

import com.velrovan.nebbible.view.assetText
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.nebbible.Entity.roomEntity.musicPlayerTables.userdefineplaylistEntity
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.data.AppDatabase
import com.velrovan.nebbible.view.IconWithWord
import com.velrovan.nebbible.view.Page
import com.velrovan.nebbible.view.video.PlayerBox
import org.json.JSONArray

/** The playlists of assets/music.json, each song as a row of its playlist. */
fun musicPlaylists(context: Context): List<Pair<String, List<userdefineplaylistEntity>>> {
    // The asset must be an array of objects, each with a name and a songs array whose items have
    // id, name, image and url. The org.json getters throw when a key is missing.
    val a = JSONArray(assetText(context, "music.json"))
    return (0 until a.length()).map { a.getJSONObject(it) }.map { p ->
        val s = p.getJSONArray("songs")
        p.getString("name") to (0 until s.length()).map { s.getJSONObject(it) }.map {
            // Each bundled song becomes a row with id 0 and its playlist's name, the same shape as
            // the rows stored for user playlists.
            userdefineplaylistEntity(0, p.getString("name"), it.getInt("id"), it.getString("name"), it.getString("image"), it.getString("url"))
        }
    }
}

/** A playlist's name and count; from four songs on, the collage of its first four covers. */
@Composable
fun PlaylistRow(name: String, songs: List<userdefineplaylistEntity>, onClick: () -> Unit) {
    // The whole row is clickable; the padding is applied after clickable, so it falls inside the
    // touch area.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // From four songs on, a 56dp square collage is shown, split by weights into a 2x2 grid of
        // equal cells. With fewer songs, only the text appears.
        if (songs.size >= 4) Column(Modifier.size(56.dp).semantics { contentDescription = "$name covers" }) {
            Row(Modifier.weight(1f)) {
                Box(Modifier.weight(1f)) { PlaylistSongImage0(songs)() }
                Box(Modifier.weight(1f)) { PlaylistSongImage1(songs)() }
            }
            Row(Modifier.weight(1f)) {
                Box(Modifier.weight(1f)) { PlaylistSongImage2(songs)() }
                Box(Modifier.weight(1f)) { PlaylistSongImage3(songs)() }
            }
        }
        // For example "Morning (5)" for a playlist of five songs.
        Text("$name (${songs.size})", Modifier.padding(start = 8.dp), fontWeight = FontWeight.Bold)
    }
}

@Composable
fun MusicPlayerHome(mainActivity: MainActivity, navController: NavHostController) {
    val dao = AppDatabase.get(mainActivity).musicDao()
    val playlists = remember { musicPlaylists(mainActivity) }
    // Every bundled song once, deduplicated by song_id with the first occurrence kept, for the
    // home list and the add-song list.
    val songs = remember { playlists.flatMap { it.second }.distinctBy { it.song_id } }
    var changed by remember { mutableStateOf(0) }
    // Groups the stored rows by playlist name and drops rows with song_id 0 or below. A new
    // playlist's placeholder row therefore yields a name with no songs, for example ("Road", []).
    val mine = remember(changed) { dao.all().groupBy { it.playlist_name }.map { (n, rows) -> n to rows.filter { it.song_id > 0 } } }
    // "" the home, "mine" the user's playlists, else the name of the open playlist
    var page by remember { mutableStateOf("") }
    var searching by remember { mutableStateOf(false) }
    var query by remember { mutableStateOf("") }
    var name by remember { mutableStateOf("") }
    var playing by remember { mutableStateOf<userdefineplaylistEntity?>(null) }
    // Non-null only while a user playlist is open.
    val own = mine.find { it.first == page }
    // A name that matches a user playlist uses its rows, otherwise the bundled playlist's songs,
    // and an unknown name gives none. Search matches a substring with case ignored, and an empty
    // query keeps every song.
    val shown = when (page) { "" -> songs; "mine" -> emptyList(); else -> own?.second ?: playlists.find { it.first == page }?.second.orEmpty() }
        .filter { !searching || it.song_name.contains(query, true) }
    val home = page == ""
    // On the home and "mine" pages the library button is enabled and labelled. Inside a playlist
    // it is disabled and its icon is transparent.
    val library = home || page == "mine"
    Page("Music", navController,
        backIcon = { Box(Modifier.semantics { contentDescription = "Back" }) {
            if (home) HomeBackArrow.icon() else PlaylistBackArrow.icon()
        } },
        onBack = { if (home) navController.popBackStack() else page = if (own != null) "mine" else "" },
        actions = {
            IconButton({ searching = !searching; query = "" }, Modifier.semantics { contentDescription = "Search songs" }) {
                if (home) HomeSearchIcon.icon() else PlaylistSearchIcon.icon()
            }
            IconButton({ page = if (page == "mine") "" else "mine" }, Modifier.semantics { contentDescription = "My Playlists" }, library) {
                IconWithWord(if (library) "Library" else "") {
                    when (page) {
                        "" -> HomeLibraryIcon.icon()
                        "mine" -> MyPlaylistsLibraryIcon.icon()
                        else -> HiddenLibraryIcon.icon()
                    }
                }
            }
        }) {
        if (searching) OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth(), label = { Text("Search songs") })
        // The player is composed only once a song has been tapped, and it shows that song's url.
        playing?.let { Text("Now playing: ${it.song_name}"); PlayerBox(it.song_url) }
        LazyColumn {
            // The gap lambdas run in LazyItemScope, so the item scope is passed in explicitly.
            item { ListTopGap.spacer(this) }
            when (page) {
                "" -> items(playlists) { (n, s) -> PlaylistRow(n, s) { page = n } }
                "mine" -> {
                    item {
                        OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), label = { Text("Playlist name") })
                        Button({
                            // A name is accepted only if it is not blank and its trimmed form
                            // matches no user or bundled playlist name. That keeps `page` pointing
                            // at one playlist.
                            if (name.isNotBlank() && (mine + playlists).none { it.first == name.trim() }) {
                                // Creates the playlist as a placeholder row with song_id 0, which
                                // the grouping above hides.
                                dao.add(userdefineplaylistEntity(0, name.trim(), 0, "", "", "")); name = ""; changed++
                            }
                        }) { Text("Create playlist") }
                    }
                    items(mine) { (n, s) -> PlaylistRow(n, s) { page = n } }
                }
                else -> item { Text(page, fontWeight = FontWeight.Bold) }
            }
            item { SongsGap.spacer(this) }
            if (home) item { Text("Songs", fontWeight = FontWeight.Bold) }
            // Tapping a song makes it the one playing and replaces the song played before.
            items(shown) { s -> Text(s.song_name, Modifier.fillMaxWidth().clickable { playing = s }.padding(8.dp)) }
            // The add section appears only for a user playlist. Each add stores a copy of the song
            // row with id 0 and that playlist's name, then reloads.
            if (own != null) addSongs(own.second, songs) { s ->
                dao.add(s.copy(id = 0, playlist_name = own.first)); changed++
            }
            item { ListBottomGap.spacer(this) }
        }
    }
}

/** The songs that the user's playlist lacks, each added by a click. */
private fun LazyListScope.addSongs(have: List<userdefineplaylistEntity>, songs: List<userdefineplaylistEntity>, add: (userdefineplaylistEntity) -> Unit) {
    item { AddSongsGap.spacer(this) }
    item { Text("Add a song", fontWeight = FontWeight.Bold) }
    // Offers only the songs whose song_id the playlist does not have yet, so an added song leaves
    // this list after the reload.
    items(songs.filter { s -> have.none { it.song_id == s.song_id } }) { s ->
        Text("+ ${s.song_name}", Modifier.fillMaxWidth().clickable { add(s) }.padding(8.dp))
    }
}
