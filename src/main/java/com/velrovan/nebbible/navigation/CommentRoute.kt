/*
 * Turns a back-stack entry into the verse comment screen by reading the book, chapter and verse
 * arguments as strings and passing them, with the held activity and controller, to commentview.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.versecomment.commentview

class CommentRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun AnimatedContentScope.Content(
        entry: NavBackStackEntry
    ) {
            // Any?.toString() maps a missing bundle or key to the text "null", so the three values
            // are never Kotlin null.
            val booknum = entry.arguments?.getString("booknum").toString()
            val chapternum = entry.arguments?.getString("chapternum").toString()
            val versenum = entry.arguments?.getString("versenum").toString()
            commentview(
                mainActivity,
                navController,
                booknum,
                chapternum,
                versenum
            )
    }
}
