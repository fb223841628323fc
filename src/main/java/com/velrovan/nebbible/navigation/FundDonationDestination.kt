/*
 * Exposes fundDonation as a navigation destination, forwarding the activity and nav controller it
 * was built with each time the host invokes it.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.fundDonation

class FundDonationDestination(private val mainActivity: MainActivity,private val navController: NavHostController)  {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Neither the animation scope nor the back stack entry is read, so this screen takes no
        // arguments.
        fundDonation(mainActivity, navController)
    }
}
