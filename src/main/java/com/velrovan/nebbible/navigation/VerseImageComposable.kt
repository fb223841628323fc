/*
 * Opens the verseimage editor with the "index", "booknum" and "chapternum" arguments; the back tag
 * is the only value set beforehand.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.utils
import com.velrovan.nebbible.view.verseeditor.verseimage

internal class VerseImageComposable(private val mainActivity: MainActivity,private val navController: NavHostController) {
    @Composable

    operator fun invoke(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition("quotesImagecategory")
        // Each !! throws if the entry has no arguments bundle, and absent keys give null; these
        // nullable values reach verseimage unchanged, with no conversion to text.
        val index: String? = backStackEntry.arguments!!.getString("index")
        val bookname: String? = backStackEntry.arguments!!.getString("booknum")
        val chaptername: String? = backStackEntry.arguments!!.getString("chapternum")
        // The text-variant entry calls this same function and differs only in the first argument's
        // key and in its back tag.
        verseimage(mainActivity, navController, index, bookname, chaptername)
    }
}
