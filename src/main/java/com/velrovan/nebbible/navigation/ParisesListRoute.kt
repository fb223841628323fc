/*
 * Shows ParisesList for its route; Content runs inside an AnimatedContentScope with this object as
 * dispatch receiver, passing the constructor-held activity and controller without reading any
 * back-stack argument.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.praises.ParisesList

class ParisesListRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun AnimatedContentScope.Content(
        entry: NavBackStackEntry
    ) {
        ParisesList(
            mainActivity,
            navController
        )
    }
}
