/*
 * Composes the text quotes editor destination. invoke passes Screen.textquoteseditor.route and the
 * textquoteseditor back condition to utils. It then reads three string arguments from the
 * back-stack entry and hands them, with the activity and controller, to textquoteseditor.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.TextQuotes.textquoteseditor
import com.velrovan.nebbible.view.utils
import kotlin.jvm.functions.Function4

class TextQuotesEditorRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedContentScope, it: NavBackStackEntry) {

        utils.setReadingplanScreenHandler(Screen.textquoteseditor.route)
        utils.setScreenBackCondition("textquoteseditor")
        // If arguments is null or a key is missing, toString turns the null into the text "null",
        // so the editor always receives a non-null String.
        val imagecategoryid:String = it.arguments?.getString("imagecategoryid").toString()
        val imagecategoryname:String = it.arguments?.getString("imagecategoryname").toString()
        val index:String = it.arguments?.getString("index").toString()
        textquoteseditor(mainActivity,navController,imagecategoryid, imagecategoryname, index)


    }

}
