package com.velrovan.nebbible.view.bible_story

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.Page

@Composable
fun bibleStoryHomeScreen(navController: NavHostController, mainActivity: MainActivity) {
    Page("Bible Stories", navController) {
    }
}

@Composable
fun biblestory_mylibrary(mainActivity: MainActivity, navController: NavHostController) {
    Page("Story Library", navController) {
    }
}

@Composable
fun bibleStorySearchScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Search Stories", navController) {
    }
}

@Composable
fun detailScreen(mainActivity: MainActivity, navController: NavHostController, question_id: String, do_not_edit_version: String, isFinish: String, sub_category_question_ids: String, question_version: String) {
    Page("Story", navController) {
    }
}

@Composable
fun search_page(mainActivity: MainActivity, navController: NavHostController, search_string: String, screen_back_condition: String) {
    Page("Search Results", navController) {
    }
}

@Composable
fun markasread_list(mainActivity: MainActivity, navController: NavHostController, isFromPlan: String) {
    Page("Read Stories", navController) {
    }
}
