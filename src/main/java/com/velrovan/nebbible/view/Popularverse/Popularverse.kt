/*
 * Shows popular verses in two steps, both read from the asset popularverses.json. The category
 * list navigates with each category's id and name. The verse screen finds that category again by
 * comparing ids as strings and lists its verses, each with a share button.
 */
package com.velrovan.nebbible.view.Popularverse

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.getNonScaledSp
import com.velrovan.nebbible.navigation.Screen
import com.velrovan.nebbible.view.Page
import com.velrovan.nebbible.view.ScrollingColumn
import com.velrovan.nebbible.view.bibleAssetArray
import com.velrovan.nebbible.view.shareText
import com.velrovan.nebbible.view.utils

@Composable
fun popularverse_category(mainActivity: MainActivity, navController: NavHostController) {
    // The asset is parsed once per composition lifetime of this screen.
    val categories = remember { bibleAssetArray(mainActivity, "popularverses.json") }
    Page("Popular Verses", navController) {
        for (i in 0 until categories.length()) {
            val c = categories.getJSONObject(i)
            Text(c.getString("name"), Modifier.fillMaxWidth().clickable {
                // The id and name travel as navigation arguments; the verse screen finds the
                // category again by this id.
                navController.navigate(Screen.popularverse.withArgs(c.getInt("id"), c.getString("name")))
            }.padding(vertical = 10.dp))
        }
    }
}

@Composable
fun popularverse(mainActivity: MainActivity, navController: NavHostController, categoryId: String, categoryName: String) {
    // The verse screen reads the asset again for itself.
    val categories = remember { bibleAssetArray(mainActivity, "popularverses.json") }
    // Recomputed on every composition. An unknown categoryId gives null.
    val verses = (0 until categories.length()).map { categories.getJSONObject(it) }
        .firstOrNull { it.getInt("id").toString() == categoryId }?.getJSONArray("verses")
    Page("Popular Verses", navController) { ScrollingColumn {
        Text(categoryName, fontWeight = FontWeight.Bold)
        // A null verses array makes the range empty, so the `!!` below is never reached.
        for (i in 0 until (verses?.length() ?: 0)) {
            val v = verses!!.getJSONObject(i)
            Text(v.getString("text"), Modifier.padding(top = 10.dp), fontSize = getNonScaledSp(utils.default_fontSize))
            Text(v.getString("ref"), fontWeight = FontWeight.Bold)
            // Shares the verse followed by its reference in parentheses, for example "For God so
            // loved… (John 3:16)".
            TextButton({ shareText(mainActivity, "${v.getString("text")} (${v.getString("ref")})") }) { Text("Share") }
        }
    } }
}
