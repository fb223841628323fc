package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.utils
import com.velrovan.nebbible.view.verseeditor.Imageedit
import kotlin.jvm.functions.Function4

/**
 * Nav destination content for the image editor. The controller and activity are supplied at
 * construction so the graph calls it with only the scope and back-stack entry.
 */
class ImageeditorRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedContentScope, it: NavBackStackEntry) {


        utils.setScreenBackCondition("Imageeditor")

        // Throws if the entry has no arguments bundle. A missing key still yields null, which is
        // passed on unchanged.
        var index = it.arguments!!.getString("index")
        var indextext = it.arguments!!.getString("indextext")
        var booknum = it.arguments!!.getString("booknum")
        var chapternum = it.arguments!!.getString("chapternum")



        Imageedit(
            navController,mainActivity,index,indextext,booknum,chapternum
        )
    }

}
