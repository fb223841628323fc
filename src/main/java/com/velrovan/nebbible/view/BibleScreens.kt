package com.velrovan.nebbible.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity

@Composable
fun bibleListScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Bible", navController) {
    }
}

@Composable
fun daily_verse(mainActivity: MainActivity, navController: NavHostController) {
    Page("Verse of the Day", navController) {
    }
}

@Composable
fun MiraclePrayers(mainActivity: MainActivity, navController: NavHostController) {
    Page("Miracle Prayers", navController) {
    }
}

@Composable
fun MiraclePrayersDetailed(mainActivity: MainActivity, navController: NavHostController, index: String) {
    Page("Miracle Prayer", navController) {
    }
}

@Composable
fun myLibrary(mainActivity: MainActivity, navController: NavHostController) {
    Page("My Library", navController) {
    }
}

/** The book number and chapter (1-based, as in assets/bible.json) that the Bible reader opens at. */
@JvmField
var readerBook = 1
@JvmField
var readerChapter = 1
