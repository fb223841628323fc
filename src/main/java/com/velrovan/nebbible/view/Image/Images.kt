/*
 * Lists the pictures of one image category as a scrolling column of tappable thumbnails loaded
 * with Coil. The category is found by comparing each category's id, as a string, with the
 * categoryId navigation argument. Tapping a thumbnail navigates to the single-image screen with
 * the image id, the literal "image" and the category id.
 */
package com.velrovan.nebbible.view.Image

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
import com.velrovan.nebbible.navigation.Screen
import com.velrovan.nebbible.view.Page
import com.velrovan.nebbible.view.image.imageCategories

@Composable
fun images(mainActivity: MainActivity, navController: NavHostController, categoryId: String, categoryName: String) {
    // Computed once per composition lifetime. An unknown categoryId, or a category without images,
    // gives an empty list and so an empty column.
    val list = remember { imageCategories(mainActivity).firstOrNull { it.id.toString() == categoryId }?.images.orEmpty() }
    Page("Images", navController) {
        Text(categoryName)
        LazyColumn {
            items(list) { img ->
                AsyncImage(img.image, "Image ${img.id}", Modifier.fillMaxWidth().height(160.dp).padding(4.dp).clickable {
                    // The category id is passed on so the single-image screen can find the same
                    // category again.
                    navController.navigate(Screen.singleimage.withArgs(img.id, "image", categoryId))
                })
            }
        }
    }
}
