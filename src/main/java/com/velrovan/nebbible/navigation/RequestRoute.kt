/*
 * Hosts the prayer request view: Content, an AnimatedContentScope member extension, hands
 * Requestview the activity and controller this object received at construction, adding no
 * arguments from the entry.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.PrayerRequest.Requestview

class RequestRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun AnimatedContentScope.Content(
        entry: NavBackStackEntry
    ) {
        Requestview(
            mainActivity,
            navController
        )
    }
}
