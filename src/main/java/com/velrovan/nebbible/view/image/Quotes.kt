/*
 * Builds the quotes area from assets/quotes.json, which holds a "text" array of quote categories
 * and an "images" array of image categories. The quotes screen lists both. It expands one text
 * category at a time and opens either the quote editor or an image category route. singleimage
 * shows one image with favourite, share and set-as-wallpaper actions. favouritequotes pages
 * between the stored text favourites and the image favourites list. Favourites live in Room
 * through quotesDao and libraryDao. Images are asset URIs that shareImage and the wallpaper action
 * read back through the AssetManager.
 */
package com.velrovan.nebbible.view.image

import com.velrovan.nebbible.view.shareText
import com.velrovan.nebbible.view.assetText
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.widget.Toast
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.velrovan.nebbible.Entity.roomEntity.favouritewallpaper
import com.velrovan.nebbible.Entity.roomEntity.textfavourite
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.R
import com.velrovan.nebbible.data.AppDatabase
import com.velrovan.nebbible.getNonScaledSp
import com.velrovan.nebbible.navigation.Screen
import com.velrovan.nebbible.view.Page
import com.velrovan.nebbible.view.utils
import com.velrovan.nebbible.view.wallpaper.wallpaperList
import org.json.JSONObject
import java.io.File
import kotlin.jvm.internal.Ref

data class Quote(val id: Int, val text: String, val author: String)
data class QuoteCategory(val id: Int, val name: String, val quotes: List<Quote>)
data class ImageItem(val id: Int, val image: String)
data class ImageCategory(val id: Int, val name: String, val images: List<ImageItem>)

/**
 * Parses the full file on every call, so quoteCategories and imageCategories each parse it
 * separately.
 */
private fun quotesJson(context: Context) =
    JSONObject(assetText(context, "quotes.json"))

/** The text-quote categories of assets/quotes.json (quote ids are unique over all categories). */
fun quoteCategories(context: Context): List<QuoteCategory> {
    /**
     * The file must contain a "text" array. A missing array or a missing key in any object throws
     * JSONException.
     */
    val a = quotesJson(context).getJSONArray("text")
    return (0 until a.length()).map { i ->
        val c = a.getJSONObject(i)
        val q = c.getJSONArray("quotes")
        // Quotes keep the file's order, and that order is what the index passed to the editor
        // counts.
        QuoteCategory(c.getInt("id"), c.getString("name"), (0 until q.length()).map {
            q.getJSONObject(it).run { Quote(getInt("id"), getString("text"), getString("author")) }
        })
    }
}

/** The image categories of assets/quotes.json; images are file:///android_asset/ URIs, ids unique over all. */
fun imageCategories(context: Context): List<ImageCategory> {
    // Same structure as the text categories, read from the "images" array and each category's own
    // "images" array.
    val a = quotesJson(context).getJSONArray("images")
    return (0 until a.length()).map { i ->
        val c = a.getJSONObject(i)
        val m = c.getJSONArray("images")
        ImageCategory(c.getInt("id"), c.getString("name"), (0 until m.length()).map {
            m.getJSONObject(it).run { ImageItem(getInt("id"), getString("image")) }
        })
    }
}

/** Opens the share sheet for an asset image, copied to the cache and given through the app's FileProvider. */
fun shareImage(context: Context, uri: String) {
    // Uses one fixed cache file, overwritten on every share, so only the most recently shared
    // image is kept.
    val file = File(context.cacheDir, "share.png")
    // Stripping the prefix gives the asset-relative path. A URI without the prefix is used
    // unchanged.
    context.assets.open(uri.removePrefix("file:///android_asset/")).use { i -> file.outputStream().use { i.copyTo(it) } }
    // The authority must match the FileProvider the app declares, and the cache file must lie in
    // its configured paths; otherwise getUriForFile throws IllegalArgumentException.
    val shared = FileProvider.getUriForFile(context, context.packageName + ".files", file)
    // The read-permission flag lets the app the user picks open the content URI.
    context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("image/png")
        .putExtra(Intent.EXTRA_STREAM, shared).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), "Share"))
}

/** A text (and its author) on the background utils.verseBackground[bg]. */
@Composable
fun verseCard(text: String, author: String, bg: Int, modifier: Modifier = Modifier, size: Int = 18, pad: Int = 16) {
    // The text column sets the box's size. The image fills the box through matchParentSize and is
    // cropped to cover it.
    Box(modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        // bg must be a valid index into utils.verseBackground. The description counts from 1, so
        // bg 0 reads "Background 1".
        Image(painterResource(utils.verseBackground[bg]), "Background ${bg + 1}", Modifier.matchParentSize(),
            contentScale = ContentScale.Crop)
        Column(Modifier.padding(pad.dp)) {
            Text(text, color = Color.White, fontSize = getNonScaledSp(size))
            // An empty author hides the author line.
            if (author.isNotEmpty()) Text("- $author", color = Color.White, fontSize = getNonScaledSp(utils.size14))
        }
    }
}

/** The favourite toggle of the top bar. */
@Composable
fun favouriteIcon(fav: Boolean, onClick: () -> Unit) = IconButton(onClick) {
    // The icon and its description follow the current state: when fav is true it shows the filled
    // heart labelled "Remove favourite".
    Icon(if (fav) Icons.Default.Favorite else Icons.Default.FavoriteBorder, if (fav) "Remove favourite" else "Favourite",
        tint = Color.White)
}

@Composable
fun shareIcon(onClick: () -> Unit) = IconButton(onClick) { Icon(Icons.Default.Share, "Share", tint = Color.White) }

@Composable
private fun heading(text: String) = Text(text, Modifier.padding(vertical = 8.dp), fontWeight = FontWeight.Bold,
    fontSize = getNonScaledSp(utils.size18))

@Composable
fun quotes(mainActivity: MainActivity, navController: NavHostController) {
    val text = remember { quoteCategories(mainActivity) }
    val images = remember { imageCategories(mainActivity) }
    // Holds the index of the expanded text category in the list, or -1 when none is expanded.
    var open by remember { mutableStateOf(-1) }
    Page("Quotes", navController) {
        LazyColumn {
            item { heading("Text quotes") }
            // Items are added category by category, so the quotes of the open category appear
            // directly under its header.
            text.forEachIndexed { c, cat ->
                item { Text(cat.name, Modifier.fillMaxWidth().clickable { open = if (open == c) -1 else c }.padding(8.dp)) }
                if (open == c) items(cat.quotes.size) { i ->
                    Text(cat.quotes[i].text, Modifier.fillMaxWidth().clickable {
                        // Passes the category id and name plus the quote's position within that
                        // category, not the quote's id.
                        navController.navigate(Screen.textquoteseditor.withArgs(cat.id, cat.name, i))
                    }.padding(start = 24.dp, top = 4.dp, bottom = 4.dp), fontSize = getNonScaledSp(utils.size14))
                }
            }
            item { heading("Image categories") }
            items(images) { cat ->
                Text(cat.name, Modifier.fillMaxWidth().clickable {
                    // Opens the image route with the category's id and name.
                    navController.navigate(Screen.imageshow.withArgs(cat.id, cat.name))
                }.padding(8.dp))
            }
            // Argument 0 opens favouritequotes on its text-favourites page.
            item { Button({ navController.navigate(Screen.fav.withArgs(0)) }) { Text("Favourites") } }
        }
    }
}

/** imageId: the image (ids are unique over the categories); value: where it was opened from ("image" or
 * "fav"); id: the category id, 0 from the favourites. */
@Composable
fun singleimage(imageId: String, mainActivity: MainActivity, navController: NavHostController, value: String, id: String) {
    // Pairs each image with its category name and takes the first one whose id, as text, equals
    // imageId. It is null when none matches, which leaves the page and its actions empty.
    val found = remember { imageCategories(mainActivity).flatMap { c -> c.images.map { it to c.name } }.firstOrNull { it.first.id.toString() == imageId } }
    val dao = remember { AppDatabase.get(mainActivity).quotesDao() }
    // The favourite state starts from the stored count and is then tracked locally.
    var fav by remember { mutableStateOf(found != null && dao.hasWallpaper(found.first.id) > 0) }
    Page("Image", navController, actions = {
        if (found != null) {
            favouriteIcon(fav) {
                // Adding stores the image id, its asset URI and the category name. The state flips
                // only after the DAO call returns.
                if (fav) dao.removeWallpaper(found.first.id) else dao.addWallpaper(favouritewallpaper(found.first.id, found.first.image, found.second))
                fav = !fav
            }
            shareIcon { shareImage(mainActivity, found.first.image) }
        }
    }) {
        if (found != null) {
            AsyncImage(found.first.image, "Image ${found.first.id}", Modifier.fillMaxWidth().weight(1f))
            Button({
                // runCatching wraps opening the asset, decoding it and setting the wallpaper, so
                // any exception in those steps shows the failure toast instead of crashing.
                val done = runCatching {
                    val bitmap = mainActivity.assets.open(found.first.image.removePrefix("file:///android_asset/")).use {
                        BitmapFactory.decodeStream(it)
                    }
                    WallpaperManager.getInstance(mainActivity).setBitmap(bitmap)
                }.isSuccess
                Toast.makeText(mainActivity, if (done) "Wallpaper set" else "Could not set the wallpaper",
                    Toast.LENGTH_SHORT).show()
            }, Modifier.fillMaxWidth()) { Text("Set as wallpaper") }
        }
    }
}

/** Page pagerstate (0 text favourites, 1 image favourites) first; tapping a quote moves it to its next background. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun favouritequotes(navController: NavHostController, mainActivity: MainActivity, pagerstate: String) {
    // Ref holders created inside remember keep the same objects across recompositions. The
    // favourites are read from the DAO once each time the screen is entered.
    val quotesFavourite = remember {
        Ref.ObjectRef<List<textfavourite>>().apply { element = AppDatabase.get(mainActivity).libraryDao().quotes() }
    }
    val tempArray = remember {
        Ref.ObjectRef<SnapshotStateList<utils.Companion.verse>>().apply {
            // Built once from the stored favourites as a snapshot state list, so changes made
            // through the click handler recompose the cards.
            element = quotesFavourite.element.map { utils.Companion.verse(it.author, "", it.text_id, it.text, 0) }.toMutableStateList()
        }
    }
    // One holder shared with every card's click handler.
    val selectedIndex = remember { Ref.ObjectRef<MutableState<Int>>().apply { element = mutableStateOf(-1) } }
    // create returns null when the sound cannot be prepared, so a bare MediaPlayer stands in and
    // the handler always gets an instance.
    val mediaPlayer = remember { MediaPlayer.create(mainActivity, R.raw.quote_click) ?: MediaPlayer() }
    // Releases the player when the screen leaves composition.
    DisposableEffect(Unit) { onDispose { mediaPlayer.release() } }
    // The pager has two pages, and the route argument picks the first one shown. Non-numbers give
    // 0 and other values are clamped. Example: "5" gives 1 and "x" gives 0.
    val pager = rememberPagerState((pagerstate.toIntOrNull() ?: 0).coerceIn(0, 1)) { 2 }
    Page("Favourites", navController) {
        HorizontalPager(pager, Modifier.fillMaxSize(), verticalAlignment = Alignment.Top) { page ->
            if (page == 0) LazyColumn(Modifier.fillMaxSize()) {
                item { heading("Favourite quotes") }
                if (tempArray.element.isEmpty()) item { Text("None yet") }
                items(tempArray.element.size) { i ->
                    val v = tempArray.element[i]
                    // Each card passes its own index i, together with the shared holders, to
                    // TextQuotesFavouriteClick, which builds its click action.
                    verseCard(v.text, v.author, v.indeximage,
                        Modifier.clickable(onClick = TextQuotesFavouriteClick(mediaPlayer, selectedIndex, i, tempArray, quotesFavourite)))
                }
            } else Column(Modifier.fillMaxSize()) {
                heading("Favourite images")
                // The second page reuses wallpaperList under its own heading.
                wallpaperList(navController, mainActivity)
            }
        }
    }
}

/** The screen that opened the current image or legal page. */
@JvmField
var findPrevious_Screen = ""

fun setFindPrevious_Screen(route: String) { findPrevious_Screen = route }
