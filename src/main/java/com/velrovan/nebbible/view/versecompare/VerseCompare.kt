/*
 * Shows the verse picked by compareBook, compareChapter and compareVerse once for each Bible
 * version, each under that version's name.
 */
package com.velrovan.nebbible.view.versecompare

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.getNonScaledSp
import com.velrovan.nebbible.view.Page
import com.velrovan.nebbible.view.ScrollingColumn
import com.velrovan.nebbible.view.bibleBooks
import com.velrovan.nebbible.view.bibleVersions
import com.velrovan.nebbible.view.compareBook
import com.velrovan.nebbible.view.compareChapter
import com.velrovan.nebbible.view.compareVerse
import com.velrovan.nebbible.view.utils

@Composable
fun versecompare(mainActivity: MainActivity, navController: NavHostController) {
    // The verse the reader chose, in each version of assets/bible.json.
    val versions = remember {
        // Each version is paired with its book numbered compareBook, or with null when the version
        // lacks that book. The list is built once, so later changes to those values do not show
        // while the screen stays composed.
        bibleVersions(mainActivity).map { v -> v to bibleBooks(mainActivity, v).firstOrNull { it.num == compareBook } }
    }
    Page("Compare Verse", navController) { ScrollingColumn {
        // The heading takes the book name from the first version only.
        Text("${versions.firstOrNull()?.second?.name} $compareChapter:$compareVerse", fontWeight = FontWeight.Bold)
        versions.forEach { (version, book) ->
            Text(version, Modifier.padding(top = 12.dp), fontWeight = FontWeight.Bold)
            // Numbers are 1-based and lists 0-based, so 3:16 reads chapters[2][15]; a missing
            // book, chapter or verse each give the fallback text.
            Text(book?.chapters?.getOrNull(compareChapter - 1)?.getOrNull(compareVerse - 1) ?: "Not in this version",
                fontSize = getNonScaledSp(utils.default_fontSize))
        }
    } }
}
