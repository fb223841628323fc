/*
 * Shows counts of what the user has saved, read through the library DAO: favourites summed over
 * quotes, wallpapers, videos and products, notes, plans split by their completed flag, and stories
 * read. The counts are computed inside remember, so they stay fixed while the screen remains
 * composed.
 */
package com.velrovan.nebbible.view.AppActivity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.data.AppDatabase
import com.velrovan.nebbible.getNonScaledSp
import com.velrovan.nebbible.view.Page
import com.velrovan.nebbible.view.utils

@Composable
fun AppActivity(mainActivity: MainActivity, navController: NavHostController) {
    val counts = remember {
        val dao = AppDatabase.get(mainActivity).libraryDao()
        val plans = dao.plans()
        // Both plan counts come from the same plans() list, so together they equal its size.
        listOf(
            "Favourites" to dao.quotes().size + dao.wallpapers().size + dao.videos().size + dao.products().size,
            "Notes" to dao.notes().size,
            "Active plans" to plans.count { !it.completed },
            "Completed plans" to plans.count { it.completed },
            "Stories read" to dao.storiesRead().size,
        )
    }
    Page("App Activity", navController) {
        // Each pair prints as "label: count", e.g. "Notes: 3".
        for ((label, n) in counts) Text("$label: $n", fontSize = getNonScaledSp(utils.default_fontSize))
    }
}
