/*
 * Opens the same verseimage editor as the index route, but it reads its first value from the
 * "indextext" argument and sets the "quotesImage" back tag.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.utils
import com.velrovan.nebbible.view.verseeditor.verseimage

internal class VerseImageTextComposable(private val mainActivity: MainActivity,private val navController: NavHostController) {
    @Composable

    operator fun invoke(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition("quotesImage")
        // Each !! throws NullPointerException without an arguments bundle, and a missing key
        // yields null, which is passed through as is.
        val indextext: String? = backStackEntry.arguments!!.getString("indextext")
        val bookname: String? = backStackEntry.arguments!!.getString("booknum")
        val chaptername: String? = backStackEntry.arguments!!.getString("chapternum")
        // This is the same call as the index variant, so verseimage sees no difference between the
        // two entries except the value read from "indextext".
        verseimage(mainActivity, navController, indextext, bookname,chaptername)
    }
}
