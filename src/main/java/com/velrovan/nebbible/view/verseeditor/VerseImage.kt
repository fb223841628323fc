/*
 * Turns a verse or a quote into a picture. verseimage builds the text and lists the backgrounds; a
 * tap stores the choice in chosenBackground before navigating to the editor, which reads it back.
 * The route passes either the verse index or the quote id, and the other slot as the text "null".
 * Imageedit rebuilds the same text from those arguments and previews it with adjustable size and
 * padding, and saveVerseImage renders it to a PNG file.
 */
package com.velrovan.nebbible.view.verseeditor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.StaticLayout
import android.text.TextPaint
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.navigation.Screen
import com.velrovan.nebbible.view.Page
import com.velrovan.nebbible.view.bibleBooks
import com.velrovan.nebbible.view.image.quoteCategories
import com.velrovan.nebbible.view.image.verseCard
import com.velrovan.nebbible.view.themeColor
import com.velrovan.nebbible.view.utils
import java.io.File

/** The background (index into utils.verseBackground) that verseimage chose for Imageedit. */
@JvmField
var chosenBackground = 0

/** The text of a verse image: verse index (1-based) of booknum/chapternum, or when index is "null" the
 * quote whose id is indextext; with its reference or author on the second line. */
fun verseImageText(context: Context, index: String?, indextext: String?, booknum: String?, chapternum: String?): String {
    // Route arguments carry a missing value as the text "null", so that string counts as no verse
    // index.
    if (index != null && index != "null") {
        // Book numbers are compared as strings against booknum; no match gives an empty text.
        val book = bibleBooks(context).firstOrNull { it.num.toString() == booknum } ?: return ""
        // A missing or non-numeric chapter or index becomes 0, which yields index -1 and so null;
        // chapter "2" with index "5" reads chapters[1][4].
        val verse = book.chapters.getOrNull((chapternum?.toIntOrNull() ?: 0) - 1)?.getOrNull((index.toIntOrNull() ?: 0) - 1)
        return if (verse == null) "" else "$verse\n${book.name} $chapternum:$index"
    }
    // Quotes from all categories are searched together, and the first id equal to indextext wins.
    val quote = quoteCategories(context).flatMap { it.quotes }.firstOrNull { it.id.toString() == indextext } ?: return ""
    return "${quote.text}\n- ${quote.author}"
}

/** Draws the text on the background, square at the screen's width, and saves it as a PNG in the app's files dir. */
fun saveVerseImage(context: Context, text: String, bg: Int, size: Int, pad: Int): File {
    val metrics = context.resources.displayMetrics
    // The square takes the screen width, but is never narrower than 300 px.
    val w = metrics.widthPixels.coerceAtLeast(300)
    val bitmap = Bitmap.createBitmap(w, w, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // The background is stretched to fill the whole square; if decoding yields null, the image
    // stays transparent under the text.
    BitmapFactory.decodeResource(context.resources, utils.verseBackground[bg])?.let { canvas.drawBitmap(it, null, Rect(0, 0, w, w), null) }
    // The size is scaled by density like dp: 20 at density 2.0 gives 40 px text.
    val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { color = android.graphics.Color.WHITE; textSize = size * metrics.density }
    val p = pad * metrics.density
    canvas.translate(p, p)
    // The wrap width is the square minus both paddings, so 1080 - 2*32 = 1016 px. It is kept at
    // least 1 so the layout still builds when the padding is wider than half the square. Text
    // taller than the square is cut off at its bottom edge.
    StaticLayout.Builder.obtain(text, 0, text.length, paint, (w - 2 * p).toInt().coerceAtLeast(1)).build().draw(canvas)
    // The millisecond timestamp gives each save its own file name.
    val file = File(context.filesDir, "verse_image_${System.currentTimeMillis()}.png")
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

/** index: the verse (verseimage route) or the quote id (verseimagetext route). */
@Composable
fun verseimage(mainActivity: MainActivity, navController: NavHostController, index: String?, booknum: String?, chapternum: String?) {
    // Decides once, from the current route, whether index holds a quote id rather than a verse
    // number.
    val fromQuote = remember { navController.currentDestination?.route == Screen.verseimagetext.route }
    val text = remember {
        if (fromQuote) verseImageText(mainActivity, null, index, booknum, chapternum) else verseImageText(mainActivity, index, null, booknum, chapternum)
    }
    Page("Verse Image", navController) {
        Text(text)
        Text("Choose a background", Modifier.padding(vertical = 8.dp))
        LazyColumn {
            items(utils.verseBackground.size) { i ->
                Image(painterResource(utils.verseBackground[i]), "Background ${i + 1}",
                    Modifier.fillMaxWidth().height(100.dp).padding(4.dp).clickable {
                        // Set before navigating, since Imageedit reads this field rather than a
                        // route argument.
                        chosenBackground = i
                        // A quote with id 7 is sent as ("null", "7", booknum, chapternum), and
                        // verse 5 as ("5", "null", booknum, chapternum).
                        navController.navigate(Screen.imageeditor.withArgs(if (fromQuote) "null" else index,
                            if (fromQuote) index else "null", booknum, chapternum))
                    }, contentScale = ContentScale.Crop)
            }
        }
    }
}

@Composable
private fun sizeRow(label: String, minus: () -> Unit, plus: () -> Unit, minusContent: @Composable () -> Unit, plusContent: @Composable () -> Unit) {
    // SpaceBetween puts minus at the left edge, the label in the middle and plus at the right.
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
        Button(minus) { minusContent() }
        Text(label)
        Button(plus) { plusContent() }
    }
}

/** The text on the chosen background; text size 12..40 and padding 0..48; the check saves it. */
@Composable
fun Imageedit(navController: NavHostController, mainActivity: MainActivity, index: String?, indextext: String?, booknum: String?, chapternum: String?) {
    val text = remember { verseImageText(mainActivity, index, indextext, booknum, chapternum) }
    var size by remember { mutableStateOf(20) }
    var pad by remember { mutableStateOf(16) }
    var leave by remember { mutableStateOf(false) }
    // Enabled only while the dialog is hidden, so a back press asks before leaving instead of
    // popping.
    BackHandler(!leave) { leave = true }
    Page("Image Editor", navController, onBack = { leave = true }, actions = {
        IconButton({
            // Each tap writes a new file using the current background, size and padding.
            val file = saveVerseImage(mainActivity, text, chosenBackground, size, pad)
            Toast.makeText(mainActivity, "Saved as ${file.name}", Toast.LENGTH_SHORT).show()
        }, Modifier.semantics { contentDescription = "Save" }) {
            // The check icon has no tint of its own, so the white content color supplied here
            // colors it.
            CompositionLocalProvider(LocalContentColor provides Color.White) { ImageEditorSaveIcon.content(currentComposer, 0) }
        }
    }) {
        verseCard(text, "", chosenBackground, size = size, pad = pad)
        // Steps of 2 kept within 12..40: 20 becomes 22, and 40 stays 40.
        sizeRow("Text size $size", { size = (size - 2).coerceAtLeast(12) }, { size = (size + 2).coerceAtMost(40) },
            { ImageEditorSizeMinus.content(currentComposer, 0) }, { ImageEditorSizePlus.content(currentComposer, 0) })
        // Steps of 4 kept within 0..48, so 16 becomes 12 or 20.
        sizeRow("Padding $pad", { pad = (pad - 4).coerceAtLeast(0) }, { pad = (pad + 4).coerceAtMost(48) },
            { ImageEditorPaddingMinus.content(currentComposer, 0) }, { ImageEditorPaddingPlus.content(currentComposer, 0) })
    }
    // Exit clears the flag and pops the editor off the back stack; Cancel or a dismiss request
    // only hides the dialog.
    if (leave) AlertDialog(
        onDismissRequest = { leave = false },
        title = { ImageEditorLeaveTitle.content(currentComposer, 0) },
        text = { Text("Leave the editor?") },
        confirmButton = {
            Button({ leave = false; navController.popBackStack() }, colors = ButtonDefaults.buttonColors(themeColor())) {
                ImageEditorExitLabel.content(currentComposer, 0)
            }
        },
        dismissButton = { TextButton({ leave = false }) { ImageEditorCancelLabel.content(currentComposer, 0) } }
    )
}
