/*
 * Shows the praise categories from praises.json and, when one is tapped, opens a second screen
 * with that category's praises, each with a Share button. The two screens pass the choice through
 * the top-level praiseCategory. The home screen writes the index before it navigates, and
 * ParisesList reads that index when it composes. Each screen parses the asset once, when it enters
 * composition, and remembers the result.
 */
package com.velrovan.nebbible.view.praises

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

/** The category of assets/praises.json chosen on Praises_homeScreen, which ParisesList shows. */
@JvmField
var praiseCategory = 0

@Composable
fun Praises_homeScreen(mainActivity: MainActivity, navController: NavHostController) {
    val categories = remember { bibleAssetArray(mainActivity, "praises.json") }
    Page("Praises", navController) {
        for (i in 0 until categories.length()) {
            Text(categories.getJSONObject(i).getString("category"), Modifier.fillMaxWidth().clickable {
                // Setting the index before navigate ensures that ParisesList reads the category
                // that was just tapped when it composes.
                praiseCategory = i
                navController.navigate(Screen.ParisesList.route)
            }.padding(vertical = 10.dp))
        }
    }
}

@Composable
fun ParisesList(mainActivity: MainActivity, navController: NavHostController) {
    val categories = remember { bibleAssetArray(mainActivity, "praises.json") }
    // Clamping guards against a stale index. For example, a praiseCategory of 7 with 3 categories
    // becomes 2, the last category.
    val category = categories.getJSONObject(praiseCategory.coerceIn(0, categories.length() - 1))
    val praises = category.getJSONArray("praises")
    Page("Praises", navController) { ScrollingColumn {
        Text(category.getString("category"), fontWeight = FontWeight.Bold)
        for (i in 0 until praises.length()) {
            // The size comes from utils.default_fontSize, which loadSettings fills from the saved
            // fontSize setting.
            Text(praises.getString(i), Modifier.padding(top = 10.dp), fontSize = getNonScaledSp(utils.default_fontSize))
            // Passes the praise text to shareText, which opens the system share chooser.
            TextButton({ shareText(mainActivity, praises.getString(i)) }) { Text("Share") }
        }
    } }
}
