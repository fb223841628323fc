/*
 * Reads the bundled videos.json asset to build the video screens: a category list, a title list
 * per category, a player page with a favourite toggle, and a favourites page that plays a chosen
 * saved video. The list and player screens pick a video by its category name and its position in
 * that category's filtered list, so both must filter the same way for an index to match. PlayerBox
 * owns one ExoPlayer per url and puts it in utils.exoPlayer while it is on screen. Favourites are
 * read and written through the video DAO.
 */
package com.velrovan.nebbible.view.video

import com.velrovan.nebbible.view.assetText
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.velrovan.nebbible.Entity.roomEntity.favouritevideo
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.data.AppDatabase
import com.velrovan.nebbible.getNonScaledSp
import com.velrovan.nebbible.navigation.Screen
import com.velrovan.nebbible.view.Page
import com.velrovan.nebbible.view.utils
import org.json.JSONObject

/**
 * Parses the whole asset on every call; the composables here call it inside remember, so it is not
 * parsed again on each recomposition.
 */
private fun videoJson(context: Context) = JSONObject(assetText(context, "videos.json"))

/** The videos of one category of assets/videos.json, as favouritevideo rows (id, title, url, category). */
fun videos(context: Context, category: String?): List<favouritevideo> {
    // Keeps only entries whose category equals the argument, in the asset's order, which is what
    // keeps an index into this list the same between screens. A null category matches nothing and
    // gives an empty list.
    val a = videoJson(context).getJSONArray("videos")
    return (0 until a.length()).map { a.getJSONObject(it) }.filter { it.getString("category") == category }
        .map { favouritevideo(it.getInt("id"), it.getString("title"), it.getString("url"), it.getString("category")) }
}

/** ExoPlayer on the uri in a StyledPlayerView; it is utils.exoPlayer while shown and is released on dispose. */
@Composable
fun PlayerBox(url: String) {
    val context = LocalContext.current
    // Keyed on url: a new url builds and prepares a new player that starts as soon as it is ready,
    // while recompositions with the same url reuse the existing one.
    val player = remember(url) {
        ExoPlayer.Builder(context).build().apply { setMediaItem(MediaItem.fromUri(url)); prepare(); playWhenReady = true }
    }
    // Keyed on the player, so a url change releases the old player and the new one takes over
    // utils.exoPlayer. The identity check on dispose leaves utils.exoPlayer alone if another
    // PlayerBox has already stored its own player there.
    DisposableEffect(player) {
        utils.exoPlayer = player
        onDispose { player.release(); if (utils.exoPlayer === player) utils.exoPlayer = null }
    }
    // The factory binds the player once, when the view is created; update binds it again so a view
    // kept across a url change points at the new player.
    AndroidView({ StyledPlayerView(it).apply { this.player = player } }, Modifier.fillMaxWidth().height(200.dp),
        update = { it.player = player })
}

@Composable
private fun Entry(text: String, onClick: () -> Unit) =
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp), fontSize = utils.size18.getNonScaledSp())

@Composable
fun videocategory(navController: NavHostController, mainActivity: MainActivity) {
    // Each category entry navigates with its id and its name, and video_show filters by the name.
    val categories = remember { videoJson(mainActivity).getJSONArray("categories").let { a -> (0 until a.length()).map { a.getJSONObject(it) } } }
    Page("Videos", navController) {
        categories.forEach { c ->
            Entry(c.getString("name")) { navController.navigate(Screen.videoshow.withArgs(c.getInt("id"), c.getString("name"))) }
        }
        // Favourites have their own route rather than a category entry.
        Entry("Favourite Videos") { navController.navigate(Screen.videofav.withArgs("none", 0)) }
    }
}

@Composable
fun video_show(navController: NavHostController, mainActivity: MainActivity, category_id: String?, category_name: String?) {
    // Filtered by category name in asset order; the index passed on below is a position in this
    // list.
    val list = remember { videos(mainActivity, category_name) }
    Page("Videos", navController) {
        Text("$category_name")
        // Passes the position i, the video id and the category name; the play screen finds the
        // video again from the index and the name.
        list.forEachIndexed { i, v ->
            Entry(v.title) { navController.navigate(Screen.videoplay.withArgs(i, v.video_id, "$category_name")) }
        }
    }
}

@Composable
fun videoplaydemo(mainActivity: MainActivity, navController: NavHostController, videoIndex: String?, category: String?) {
    // A missing or non-numeric index becomes -1, and getOrNull returns null for that or any
    // out-of-range index, so the page shows the not-found text instead of throwing. For example,
    // index "2" in a category of two videos gives null.
    val video = remember { videos(mainActivity, category).getOrNull(videoIndex?.toIntOrNull() ?: -1) }
    val dao = AppDatabase.get(mainActivity).videoDao()
    // Read once from the DAO, where a count above zero means saved; after that, only the button
    // keeps this flag in step with the database.
    var favourite by remember { mutableStateOf(video != null && dao.isFavourite(video.video_id) > 0) }
    Page("Video", navController) {
        if (video == null) Text("Video not found") else {
            Text(video.title, fontSize = utils.size18.getNonScaledSp())
            PlayerBox(video.url)
            Button({
                // Writes to the database before flipping the flag, so the label follows what was
                // just stored.
                if (favourite) dao.remove(video) else dao.add(video)
                favourite = !favourite
            }) { Text(if (favourite) "Remove from favourites" else "Add to favourites") }
        }
    }
}

@Composable
fun favvideoplaydemo(mainActivity: MainActivity, navController: NavHostController) {
    // Read once when the screen enters composition, so a change made elsewhere shows only after
    // the screen is composed again.
    val favourites = remember { AppDatabase.get(mainActivity).videoDao().all() }
    // Null until an entry is tapped. Tapping another entry changes the url, so PlayerBox builds a
    // new player and releases the old one.
    var playing by remember { mutableStateOf<favouritevideo?>(null) }
    Page("Favourite Videos", navController) {
        if (favourites.isEmpty()) Text("No favourite videos yet")
        playing?.let { Text("Playing: ${it.title}"); PlayerBox(it.url) }
        favourites.forEach { v -> Entry(v.title) { playing = v } }
    }
}
