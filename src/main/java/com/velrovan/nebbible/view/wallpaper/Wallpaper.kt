/*
 * Shows the saved wallpapers from the library DAO as tappable images in a lazy column, and tapping
 * one opens the singleimage route with that image's id. wallpaperfavourite only wraps this list in
 * a titled Page.
 */
package com.velrovan.nebbible.view.wallpaper

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.data.AppDatabase
import com.velrovan.nebbible.navigation.Screen
import com.velrovan.nebbible.view.Page

/** The favourite wallpapers; one opens singleimage. */
@Composable
fun wallpaperList(navController: NavHostController, mainActivity: MainActivity) {
    // Read once per entry into composition, so rows saved while the list is shown appear only
    // after it is composed again.
    val list = remember { AppDatabase.get(mainActivity).libraryDao().wallpapers() }
    // The empty text is drawn above the LazyColumn, which then has no items.
    if (list.isEmpty()) Text("None yet")
    LazyColumn {
        items(list) { w ->
            AsyncImage(w.image, "Image ${w.image_id}", Modifier.fillMaxWidth().height(140.dp).padding(4.dp).clickable {
                navController.navigate(Screen.singleimage.withArgs(w.image_id, "fav", 0))
            })
        }
    }
}

@Composable
fun wallpaperfavourite(navController: NavHostController, mainActivity: MainActivity, setscreen: String) {
    Page("Favourite Wallpapers", navController) {
        wallpaperList(navController, mainActivity)
    }
}
