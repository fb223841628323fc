package com.velrovan.nebbible

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.nebbible.data.AppDatabase
import org.junit.Before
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

    /** The view-model factory and FileProvider keep the first test's app and folders: each test starts anew. */
    @Before
    fun newAppStatics() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").run { isAccessible = true; set(null, null) }
        FileProvider::class.java.getDeclaredField("sCache").run { isAccessible = true; (get(null) as MutableMap<*, *>).clear() }
    }

    /** Opens a route (with its arguments filled in) and waits until the screen settles. */
    fun open(route: String) {
        rule.runOnUiThread { activity.navController.navigate(route) }
        rule.waitForIdle()
    }

    fun shows(text: String, substring: Boolean = false) =
        rule.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()

    /** The system back key. */
    fun pressBack() {
        rule.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
    }

    /** The colours (RGB) that [view] draws in [rows]; a test that reads them runs with @GraphicsMode(NATIVE). */
    fun drawnColours(view: View = activity.window.decorView, rows: IntRange = 0 until view.height): List<Int> {
        val b = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(b))
        val px = IntArray(b.width * rows.count()).also { b.getPixels(it, 0, b.width, 0, rows.first, b.width, rows.count()) }
        return px.map { it and 0xFFFFFF }
    }

    fun click(text: String) {
        rule.onNodeWithText(text).performClick()
        rule.waitForIdle()
    }
}
