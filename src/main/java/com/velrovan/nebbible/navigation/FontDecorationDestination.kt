package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.fontDecorationScreen
import kotlin.jvm.internal.Lambda

/**
 * Destination content for the font decoration screen. Nothing from the back-stack entry is read,
 * so the stored activity and controller are its only inputs.
 */
internal class FontDecorationDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : Lambda(4),
    Function4<@[ParameterName(name = "$this$composable")] AnimatedContentScope, @[ParameterName(
        name = "it"
    )] NavBackStackEntry, @[ParameterName(name = "$composer")] Composer, @[ParameterName(name = "$changed")] Int, Unit> {
    override fun invoke(
        p1: AnimatedContentScope,
        p2: NavBackStackEntry,
        p3: Composer?,
        p4: Int
    ) {
        fontDecorationScreen(mainActivity = mainActivity, navController = navController)
    }
}
