/*
 * Holds the Bible reader, the verse-of-the-day, miracle-prayer and library screens, reading their
 * text from JSON assets. Top-level variables carry state between screens: readerBook and
 * readerChapter decide where bibleListScreen opens, are written back on each composition, and are
 * set by myLibrary before it opens a bookmark; compareBook, compareChapter and compareVerse are
 * set just before navigating to the compare screen. readerBack returns to the route in
 * utils.versereadscreenvalue when that route is on the back stack.
 */
package com.velrovan.nebbible.view

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.nebbible.Entity.roomEntity.bookmark
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.dailyversePopupImage
import com.velrovan.nebbible.data.AppDatabase
import com.velrovan.nebbible.getNonScaledSp
import com.velrovan.nebbible.imagechangeforAlertBookmark
import com.velrovan.nebbible.navigation.Screen
import com.velrovan.nebbible.viewModel.popupimageEntity_viewmodel
import com.velrovan.nebbible.view.nearbychurch.savedChurchId
import org.json.JSONArray

/** The verse that the reader hands to the compare screen (book num, 1-based chapter and verse). */
@JvmField
var compareBook = 1
@JvmField
var compareChapter = 1
@JvmField
var compareVerse = 1

/** A JSON array from src/main/assets. */
fun bibleAssetArray(context: Context, name: String) = JSONArray(assetText(context, name))

/** The reader's back: to the reading plan's route (utils.versereadscreenvalue) when it is in the back stack, else one step. */
fun readerBack(navController: NavHostController) {
    // An empty value means no plan route; getBackStackEntry throws when the route is absent, and
    // runCatching turns that into a plain one-step pop.
    val plan = utils.versereadscreenvalue
    if (plan.isEmpty() || runCatching { navController.getBackStackEntry(plan) }.isFailure) navController.popBackStack()
    else navController.popBackStack(plan, false)
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun bibleListScreen(mainActivity: MainActivity, navController: NavHostController) {
    // Parsing bible.json is kept in remember so it runs once, not on every recomposition.
    val books = remember { bibleBooks(mainActivity) }
    // A stored readerBook that matches no book falls back to the first one; the asset must hold at
    // least one book for books[0].
    var book by remember { mutableStateOf(books.firstOrNull { it.num == readerBook } ?: books[0]) }
    // The chapter is clamped to the book: readerChapter 60 in a 50-chapter book opens chapter 50.
    var chapter by remember { mutableStateOf(readerChapter.coerceIn(1, book.chapters.size)) }
    // 0 means no verse is chosen; otherwise it is the 1-based verse whose action row is open.
    var chosen by remember { mutableStateOf(0) }
    var audio by remember { mutableStateOf(false) }
    // null hides the dialog; true or false shows it with the matching title.
    var bookmarked by remember { mutableStateOf<Boolean?>(null) }
    val font = remember { verseFont(mainActivity) }
    // Written on every composition, so the reader reopens at the same book and chapter after
    // leaving.
    readerBook = book.num
    readerChapter = chapter
    // go clamps the chapter, so Previous at chapter 1 and Next at the last chapter stay put; it
    // also closes any open verse row and the audio player.
    fun go(b: BibleBook, c: Int) { book = b; chapter = c.coerceIn(1, b.chapters.size); chosen = 0; audio = false }
    Page("Bible", navController, onBack = { readerBack(navController) }) {
        // Choosing a book opens its chapter 1.
        Row { books.forEach { TextButton({ go(it, 1) }) { Text(it.name) } } }
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton({ go(book, chapter - 1) }) { Text("Previous") }
            Text("${book.name} $chapter", fontWeight = FontWeight.Bold)
            TextButton({ go(book, chapter + 1) }) { Text("Next") }
        }
        TextButton({ audio = !audio }) { Text("Chapter audio") }
        if (audio) Audiobible(mainActivity, "asset:///" + book.audio[chapter - 1])
        LazyColumn {
            itemsIndexed(book.chapters[chapter - 1]) { i, text ->
                val v = i + 1
                // Tapping the chosen verse again sets 0 and closes its row.
                Text("$v. $text", Modifier.fillMaxWidth().clickable { chosen = if (chosen == v) 0 else v }.padding(vertical = 6.dp),
                    fontSize = getNonScaledSp(utils.default_fontSize), fontFamily = font)
                if (chosen == v) FlowRow {
                    // Argument order differs by route: comment takes book, chapter, verse, while
                    // verseimage below takes verse, book, chapter.
                    TextButton({ navController.navigate(Screen.comment.withArgs(book.num, chapter, v)) }) { Text("Notes") }
                    TextButton({ navController.navigate(Screen.verseimage.withArgs(v, book.num, chapter)) }) { Text("Image") }
                    TextButton({
                        // The compare screen reads these globals, so they are set before
                        // navigating.
                        compareBook = book.num; compareChapter = chapter; compareVerse = v
                        navController.navigate(Screen.versecompare.route)
                    }) { Text("Compare") }
                    TextButton({
                        // An id of -1 from addBookmark is reported as already bookmarked; any
                        // other id as newly saved.
                        bookmarked = AppDatabase.get(mainActivity).bibleDao().addBookmark(bookmark(book.num, chapter, v, text)) != -1L
                    }) { Text("Bookmark") }
                }
            }
        }
    }
    // The dialog sits outside Page and shows whenever bookmarked is non-null; OK or dismissal sets
    // it back to null.
    bookmarked?.let { saved ->
        AlertDialog(onDismissRequest = { bookmarked = null },
            confirmButton = { TextButton({ bookmarked = null }) { Text("OK") } },
            title = { Text(if (saved) "Bookmarked" else "Already bookmarked") },
            text = {
                imagechangeforAlertBookmark(Modifier.size(200.dp),
                    ViewModelProvider(mainActivity)[popupimageEntity_viewmodel::class.java], mainActivity)
            })
    }
}

@Composable
fun daily_verse(mainActivity: MainActivity, navController: NavHostController) {
    // Read from the asset on each composition; the verse changes with the day of the year.
    val (ref, text) = todayVerse(mainActivity)
    Page("Verse of the Day", navController) { ScrollingColumn {
        dailyversePopupImage(mainActivity, Modifier.fillMaxWidth().height(200.dp),
            ViewModelProvider(mainActivity)[popupimageEntity_viewmodel::class.java])
        Text(text, fontSize = getNonScaledSp(utils.default_fontSize))
        Text(ref, fontWeight = FontWeight.Bold)
        Button({ shareText(mainActivity, "$text ($ref)") }) { Text("Share") }
    } }
}

@Composable
fun MiraclePrayers(mainActivity: MainActivity, navController: NavHostController) {
    val prayers = remember { bibleAssetArray(mainActivity, "miracleprayers.json") }
    Page("Miracle Prayers", navController) {
        for (i in 0 until prayers.length()) {
            // The list index i is the route argument that the detail screen reads back.
            Text(prayers.getJSONObject(i).getString("title"),
                Modifier.fillMaxWidth().clickable { navController.navigate(Screen.description.withArgs(i)) }.padding(vertical = 10.dp))
        }
    }
}

@Composable
fun MiraclePrayersDetailed(mainActivity: MainActivity, navController: NavHostController, index: String) {
    val prayers = remember { bibleAssetArray(mainActivity, "miracleprayers.json") }
    // A non-numeric index becomes 0 and values out of range are clamped: "99" with 10 prayers
    // shows the last one.
    val prayer = prayers.getJSONObject((index.toIntOrNull() ?: 0).coerceIn(0, prayers.length() - 1))
    Page("Miracle Prayer", navController) { ScrollingColumn {
        Text(prayer.getString("title"), fontWeight = FontWeight.Bold)
        Text(prayer.getString("text"), fontSize = getNonScaledSp(utils.default_fontSize))
        Button({ shareText(mainActivity, prayer.getString("text")) }) { Text("Share") }
    } }
}

@Composable
fun myLibrary(mainActivity: MainActivity, navController: NavHostController) {
    // The DAO lists below are read outside remember, so each recomposition reads them from the
    // database again.
    val lib = AppDatabase.get(mainActivity).libraryDao()
    val names = remember { bibleBooks(mainActivity).associate { it.num to it.name } }
    fun nav(route: String): () -> Unit = { navController.navigate(route) }
    // Each section pairs a title with (text, action) entries; bookmarks reopen the reader by
    // setting readerBook and readerChapter instead of passing route arguments.
    val sections = listOf(
        "Bookmarks" to lib.bookmarks().map {
            "${names[it.booknum]} ${it.chapternum}:${it.versenum} ${it.text}" to
                { readerBook = it.booknum; readerChapter = it.chapternum; navController.navigate(Screen.bibleList.route) }
        },
        "Notes" to lib.notes().map {
            "${names[it.booknum]} ${it.chapternum}:${it.versenum} ${it.note}" to nav(Screen.comment.withArgs(it.booknum, it.chapternum, it.versenum))
        },
        "Favourite Quotes" to lib.quotes().map { it.text to nav(Screen.fav.withArgs(0)) },
        "Favourite Wallpapers" to lib.wallpapers().map { "${it.category} ${it.image_id}" to nav(Screen.wallapaperfav.withArgs(0)) },
        "Favourite Videos" to lib.videos().map { it.title to nav(Screen.videofav.withArgs("none", it.video_id)) },
        "Saved Churches" to lib.churches().map {
            // The church is passed through savedChurchId, since this route carries no argument.
            it.name to { savedChurchId = it.id; navController.navigate(Screen.nearbychurchDescriptionFromMyLib.route) }
        },
        "Favourite Products" to lib.products().map { it.name to nav(Screen.ProductFavourite.route) },
        "Stories Read" to lib.storiesRead().map { it.title to nav(Screen.markasread_list.withArgs("false")) },
    )
    Page("My Library", navController) {
        LazyColumn {
            // When every section is empty a single placeholder shows; otherwise empty sections are
            // left out.
            if (sections.all { it.second.isEmpty() }) item { Text("Nothing saved yet") }
            sections.filter { it.second.isNotEmpty() }.forEach { (title, entries) ->
                item { Text(title, Modifier.padding(top = 8.dp), fontWeight = FontWeight.Bold) }
                // Each entry's action runs when its text is tapped.
                items(entries) { (text, open) -> Text(text, Modifier.fillMaxWidth().clickable(onClick = open).padding(6.dp)) }
            }
        }
    }
}

/** The book number and chapter (1-based, as in assets/bible.json) that the Bible reader opens at. */
@JvmField
var readerBook = 1
@JvmField
var readerChapter = 1
