/*
 * Shows one quote from a category, chosen by the navigation arguments, on a background the user
 * can cycle. A heart icon adds the quote to or removes it from the quotes DAO, and the share icon
 * sends its text and author. When the category or index matches no quote, only the category name
 * is shown and the top bar has no icons.
 */
package com.velrovan.nebbible.view.TextQuotes

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController
import com.velrovan.nebbible.Entity.roomEntity.textfavourite
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.data.AppDatabase
import com.velrovan.nebbible.navigation.Screen
import com.velrovan.nebbible.view.Page
import com.velrovan.nebbible.view.image.favouriteIcon
import com.velrovan.nebbible.view.image.quoteCategories
import com.velrovan.nebbible.view.image.shareIcon
import com.velrovan.nebbible.view.shareText
import com.velrovan.nebbible.view.image.verseCard
import com.velrovan.nebbible.view.utils

/** The quote at index (0-based) of the category imagecategoryid, on a background. */
@Composable
fun textquoteseditor(mainActivity: MainActivity, navController: NavHostController, imagecategoryid: String, imagecategoryname: String, index: String) {
    val quote = remember {
        // Category ids are compared as strings. An index that is not a number counts as 0, so
        // "abc" picks the first quote, and an index past the end gives null.
        quoteCategories(mainActivity).firstOrNull { it.id.toString() == imagecategoryid }?.quotes?.getOrNull(index.toIntOrNull() ?: 0)
    }
    val dao = remember { AppDatabase.get(mainActivity).quotesDao() }
    // Read once: the quote is a favourite when the DAO counts at least one stored row for its id.
    var fav by remember { mutableStateOf(quote != null && dao.hasQuote(quote.id) > 0) }
    var bg by remember { mutableStateOf(0) }
    Page("Quote", navController, actions = {
        if (quote != null) {
            favouriteIcon(fav) {
                // The store is written first, then the icon state flips. The two stay in step only
                // while nothing else changes the row.
                if (fav) dao.removeQuote(quote.id) else dao.addQuote(textfavourite(quote.id, quote.text, quote.author))
                fav = !fav
            }
            shareIcon { shareText(mainActivity, "${quote.text}\n- ${quote.author}") }
        }
    }) {
        Text(imagecategoryname)
        if (quote != null) {
            verseCard(quote.text, quote.author, bg)
            // Wraps around, so with 4 backgrounds the steps go 2, 3, 0.
            Button({ bg = (bg + 1) % utils.verseBackground.size }) { Text("Next background") }
            // Only the quote id is passed. The other two arguments are the literal string "null".
            Button({ navController.navigate(Screen.verseimagetext.withArgs(quote.id, "null", "null")) }) { Text("Make an image") }
        }
    }
}
