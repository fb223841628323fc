package com.velrovan.nebbible

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.nebbible.data.AppDatabase
import org.junit.Rule
import org.junit.runner.RunWith

/** Starts MainActivity, as the app starts, and drives its own NavHost. */
@RunWith(AndroidJUnit4::class)
abstract class AppCase {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    val activity: MainActivity get() = rule.activity
    val db: AppDatabase get() = AppDatabase.get(activity)
    val route: String? get() = activity.navController.currentDestination?.route

    /** Opens a route (with its arguments filled in) and waits until the screen settles. */
    fun open(route: String) {
        rule.runOnUiThread { activity.navController.navigate(route) }
        rule.waitForIdle()
    }

    fun shows(text: String, substring: Boolean = false) =
        rule.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()

    fun click(text: String) {
        rule.onNodeWithText(text).performClick()
        rule.waitForIdle()
    }
}
