/*
 * A Robolectric test used as a runner. It swaps Coil's global image loader for one that tracks the
 * requests in flight, launches the activity, and reads the screen only once those requests have
 * ended or the polling limit has run out. Its output goes to standard out and to a PNG file.
 */
package com.velrovan.nebbible

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import coil.Coil
import coil.EventListener
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.Collections

/**
 * The host's part of the README's start command (not part of the test suite): starts MainActivity,
 * opens -Droute=... if given, waits until the screen's images are loaded, prints the texts and
 * image descriptions the screen shows and writes -Dshot (a PNG).
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun run() {
        val to = System.getProperty("route").orEmpty()
        // With a route, the test clock advances by itself so navigation and its animations can
        // settle during waitForIdle. Without one, the clock stays paused and is moved forward by a
        // single frame after launch.
        compose.mainClock.autoAdvance = to.isNotEmpty()
        // Coil loads off the main thread: every request is counted until it ends.
        val loading = Collections.synchronizedSet(HashSet<ImageRequest>())
        // Set before the activity launches, so the screen's AsyncImages load through this tracking
        // loader.
        Coil.setImageLoader(ImageLoader.Builder(ApplicationProvider.getApplicationContext()).eventListener(object : EventListener {
            override fun onStart(request: ImageRequest) { loading += request }
            // Success, error and cancel all remove the request, so a failed image does not keep
            // the wait open.
            override fun onSuccess(request: ImageRequest, result: SuccessResult) { loading -= request }
            override fun onError(request: ImageRequest, result: ErrorResult) { loading -= request }
            override fun onCancel(request: ImageRequest) { loading -= request }
        }).build())
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            if (to.isEmpty()) compose.mainClock.advanceTimeByFrame()
            else scenario.onActivity { it.navController.navigate(to) }.also { compose.waitForIdle() }
            // Polls at most 100 times, 100 ms apart, giving the main looper a turn each time so
            // Coil's results can be delivered. After about 10 s it goes on even if images are
            // still loading.
            for (i in 1..100) { if (loading.isEmpty()) break; Thread.sleep(100); compose.waitForIdle() }
            scenario.onActivity { println("== screen: ${it.navController.currentDestination?.route}") }
            // Reads the unmerged tree so that text inside merged nodes, such as buttons, is listed
            // per node. Content descriptions are printed in brackets to set them apart from text.
            compose.onAllNodes(SemanticsMatcher("all") { true }, useUnmergedTree = true).fetchSemanticsNodes()
                .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                    n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" } }
                .forEach { println("  $it") }
            scenario.onActivity {
                val view = it.window.decorView
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                // Without -Dshot, the file is written to target/screenshot.png, relative to the
                // working directory.
                val shot = File(System.getProperty("shot") ?: "target/screenshot.png")
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                shot.outputStream().use { out -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) }
                println("== screenshot: ${shot.absolutePath}")
            }
        }
    }
}
