package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.resetScreen
import kotlin.jvm.internal.Lambda

/**
 * Destination content for the reset screen. navController is passed by position, so this relies on
 * resetScreen taking the controller as its second parameter.
 */
internal class ResetDestination(private val mainActivity: MainActivity,private val navController: NavHostController) : Lambda(4),Function4<@[ParameterName(name = "$this$composable")] AnimatedContentScope, @[ParameterName(
    name = "it"
)] NavBackStackEntry, @[ParameterName(name = "$composer")] Composer, @[ParameterName(name = "$changed")] Int, Unit>{
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer?, p4: Int) {

        resetScreen( mainActivity = mainActivity,navController)
    }
}
