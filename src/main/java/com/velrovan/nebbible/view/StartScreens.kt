/*
 * Runs the start of the app and its menus. The splash waits 1.5 s and then moves to onboarding or
 * home, depending on the ONBOARDED flag in sharedHelper. Onboarding steps through three texts,
 * then sets the flag and goes home. Splash and onboarding each take themselves off the back stack,
 * so Back does not return to them. Home shows today's verse, a grid of feature tiles and up to
 * three dialogs: the verse, exit (driven by mainActivity.exitDialog) and an update offer. The menu
 * home pauses the shared player once, guarded by the top-level oneTimeCall, and plays the demo in
 * a dialog while videoUrlState is not empty.
 */
package com.velrovan.nebbible.view

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.R
import com.velrovan.nebbible.getNonScaledSp
import com.velrovan.nebbible.imagechangeforAlert
import com.velrovan.nebbible.imagechangeforAlertDailyverse
import com.velrovan.nebbible.menuScreenHomePopupVerse
import com.velrovan.nebbible.navigation.Screen
import com.velrovan.nebbible.stubs.AppStore
import com.velrovan.nebbible.view.utils.Companion.sharedHelper
import com.velrovan.nebbible.viewModel.popupimageEntity_viewmodel
import kotlinx.coroutines.delay

/** sharedHelper keys: onboarding done, and the app-store version code the user skipped. */
const val ONBOARDED = "onboarded"
const val SKIPPED_VERSION = "skippedVersion"

/** The demo video that the menu home plays. */
const val DEMO_VIDEO = "file:///android_asset/demo.mp4"

/** A column of buttons, each opening its route. */
@Composable
private fun entries(navController: NavHostController, list: List<Pair<String, String>>) {
    // Each pair is a label and a route. A tap pushes that route onto the back stack.
    list.forEach { (label, route) ->
        TextButton({ navController.navigate(route) }, Modifier.fillMaxWidth()) { Text(label) }
    }
}

/**
 * Both menu screens share these nine entries, in this order.
 */
private val menuEntries = listOf(
    "Settings" to Screen.newSettingScreen.route, "About Us" to Screen.AboutUs.route, "Rate Us" to Screen.rateus.route,
    "Talk to Support" to Screen.talktosupport.route, "Donation" to Screen.fundDonation.route,
    "Subscription" to Screen.subscription.route, "Sign In" to Screen.login.route,
    "Notification History" to Screen.NotificationHistory.route,
)

@Composable
fun AnimationScreen(navController: NavHostController, mainActivity: MainActivity) {
    // Keyed on Unit, so the wait starts once each time the splash enters composition.
    LaunchedEffect(Unit) {
        delay(1500)
        // Only while the splash is still the current screen.
        if (navController.currentDestination?.route != Screen.splash.route) return@LaunchedEffect
        val next = if (sharedHelper.getBoolean(mainActivity, ONBOARDED)) Screen.themesixhomeScreen else Screen.onboard
        // popUpTo with inclusive removes the splash as well, so Back from home or onboarding does
        // not return to it.
        navController.navigate(next.route) { popUpTo(Screen.splash.route) { inclusive = true } }
    }
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        Image(painterResource(R.drawable.playstoreicon), null, Modifier.size(96.dp))
        Text("Nebbible", fontSize = getNonScaledSp(24))
    }
}

@Composable
fun onboarding(navController: NavHostController, mainActivity: MainActivity) {
    val pages = listOf(
        "Read the Bible (KJV and WEB) with notes and bookmarks.",
        "A verse every day, reading plans and reminders.",
        "Quotes, stories, videos and music to share.",
    )
    // Goes from 0 to 2. The button label and the action both compare it against the last index,
    // pages.size - 1.
    var page by remember { mutableStateOf(0) }
    Page("Welcome", navController, onBack = mainActivity::backKey) {
        Text(pages[page], Modifier.padding(vertical = 24.dp), fontSize = getNonScaledSp(utils.default_fontSize))
        Button({
            if (page < pages.size - 1) page++ else {
                // The flag is stored before leaving, so the next splash goes straight to home.
                sharedHelper.putBoolean(mainActivity, ONBOARDED, true)
                navController.navigate(Screen.themesixhomeScreen.route) { popUpTo(Screen.onboard.route) { inclusive = true } }
            }
        }) { Text(if (page < pages.size - 1) "Next" else "Get started") }
    }
}

@Composable
fun themesixhomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    // Scoped to the activity, so these dialogs share one view model instance with the activity.
    val popupImageViewmodelObj = ViewModelProvider(mainActivity)[popupimageEntity_viewmodel::class.java]
    // Worked out once when home enters composition and kept across recompositions.
    val (reference, text) = remember { todayVerse(mainActivity) }
    var verseDialog by remember { mutableStateOf(false) }
    val latest = remember { AppStore.latestVersionCode(mainActivity) }
    var updateDialog by remember {
        // Offered only when the store code is newer than the installed one and is not the skipped
        // one. For example, with latest 42, installed 40 and skipped 42 there is no dialog, but
        // latest 43 brings it back.
        mutableStateOf(latest > AppStore.appVersionCode(mainActivity) && latest != sharedHelper.getInt(mainActivity, SKIPPED_VERSION))
    }
    val tiles = listOf(
        "Bible" to Screen.bibleList, "Verse of the Day" to Screen.daily_verse, "Popular Verses" to Screen.popularverse_category,
        "Miracle Prayers" to Screen.miracelHome, "Praises" to Screen.praiseshome, "Prayer Request" to Screen.prayerRequest,
        "My Library" to Screen.mylib, "Quotes" to Screen.quotes, "Reading Plans" to Screen.readingplanshome,
        "Bible Stories" to Screen.bibleStoryHome, "Videos" to Screen.videocategory, "Music" to Screen.musicPlayerHome,
        "Calendar" to Screen.CalendarScreen, "Alarms" to Screen.alarmHome, "Bible Products" to Screen.ProductHome,
        "Nearby Churches" to Screen.FHomeScreen, "App Activity" to Screen.AppActivity, "Subscription" to Screen.subscription,
        "Donation" to Screen.fundDonation, "Sign In" to Screen.login, "Menu" to Screen.menu,
    )
    Page("Nebbible", navController,
        backIcon = { Icon(Icons.Default.Menu, "Menu", Modifier.size(utils.iconfortopbar.dp), Color.White) },
        onBack = { navController.navigate(Screen.hambarMenuScreen.route) }) {
        Card(Modifier.fillMaxWidth().clickable { verseDialog = true }, elevation = 4.dp) {
            Column(Modifier.padding(12.dp)) {
                Text("Today's verse: $reference", fontSize = getNonScaledSp(utils.size14))
                Text(text, fontSize = getNonScaledSp(utils.default_fontSize))
            }
        }
        // Two columns, so the 21 tiles make 11 rows and the last row has a single tile.
        LazyVerticalGrid(GridCells.Fixed(2), Modifier.padding(top = 8.dp)) {
            items(tiles) { (label, screen) ->
                OutlinedButton({ navController.navigate(screen.route) }, Modifier.padding(4.dp)) { Text(label) }
            }
        }
    }
    // The reference heads the text slot, which is placed by its first line of text: a title would sit under the image.
    if (verseDialog) AlertDialog({ verseDialog = false },
        text = {
            Column {
                Text(reference, style = MaterialTheme.typography.h6)
                imagechangeforAlertDailyverse(Modifier.size(200.dp), mainActivity, popupImageViewmodelObj)
                Text(text)
            }
        },
        confirmButton = { TextButton({ verseDialog = false }) { Text("Close") } })
    // Shown whenever mainActivity.exitDialog is true and cleared here on dismiss or Cancel. Exit
    // finishes the activity.
    if (mainActivity.exitDialog.value) AlertDialog({ mainActivity.exitDialog.value = false },
        title = { Text("Exit Nebbible?") },
        text = { imagechangeforAlert(Modifier.size(200.dp), mainActivity, popupImageViewmodelObj) },
        confirmButton = { TextButton({ mainActivity.finish() }) { Text(stringResource(R.string.label_exit)) } },
        dismissButton = { TextButton({ mainActivity.exitDialog.value = false }) { Text(stringResource(R.string.label_cancel)) } })
    if (updateDialog) AlertDialog({ updateDialog = false },
        title = { Text("A new version of Nebbible is available") },
        confirmButton = {
            Button({
                // Update closes the dialog without recording a skip, so the offer returns the next
                // time home is composed if the version is still behind.
                updateDialog = false
                mainActivity.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + mainActivity.packageName)))
            }, content = appUpdateButtonLabel)
        },
        dismissButton = {
            TextButton({
                updateDialog = false
                // The skipped code is latest, so only this store version stops being offered.
                sharedHelper.putInt(mainActivity, SKIPPED_VERSION, latest)
            }, content = appUpdateSkipLabel)
        })
}

@Composable
fun menuscreen(navController: NavHostController, mainActivity: MainActivity) {
    Page("Menu", navController, onBack = mainActivity::backKey) {
        Column(Modifier.verticalScroll(rememberScrollState())) { entries(navController, menuEntries) }
    }
}

@Composable
fun menuscreenHome(navController: NavHostController, mainActivity: MainActivity, videoUrlState: MutableState<String>) {
    // Once per visit: a Bible chapter or song still playing stops, so the menu and its demo are heard alone.
    if (!oneTimeCall) {
        // The flag is set before pausing, so later recompositions do not pause again. It stays
        // true until something calls setOneTimeCall(false).
        setOneTimeCall(true)
        // When no player exists, nothing happens.
        utils.exoPlayer?.pause()
    }
    Page("Menu", navController, onBack = mainActivity::backKey) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            Box(Modifier.fillMaxWidth().height(160.dp), Alignment.Center) { menuScreenHomePopupVerse(mainActivity) }
            TextButton({
                videoUrlState.value = DEMO_VIDEO
                // demourl is kept equal to videoUrlState, both here and in close.
                setDemourl(DEMO_VIDEO)
            }, Modifier.fillMaxWidth()) { Text("Demo video") }
            entries(navController, menuEntries)
        }
    }
    // The dialog exists only while the URL is not empty. Emptying it through close removes the
    // dialog and, with it, the player.
    if (videoUrlState.value.isNotEmpty()) {
        val close = {
            videoUrlState.value = ""
            setDemourl("")
        }
        Dialog(close) {
            Column(Modifier.background(Color.White)) {
                // Remembered inside the dialog, so each opening builds a fresh player.
                val player = remember { ExoPlayer.Builder(mainActivity).build() }
                // Keyed on the player, so the media is set, prepared and started once per opening.
                // Leaving composition releases the player.
                DisposableEffect(player) {
                    player.setMediaItem(MediaItem.fromUri(videoUrlState.value))
                    player.prepare()
                    player.play()
                    onDispose { player.release() }
                }
                // The view is created with the remembered player and shown at 280 by 200 dp.
                AndroidView({ StyledPlayerView(it).apply { this.player = player } }, Modifier.size(280.dp, 200.dp))
                TextButton(close) { Text("Close") }
            }
        }
    }
}

@Composable
fun newSettingScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Settings", navController) {
        // Six settings entries. Two of them, Privacy and Terms, and Talk to Support, lead to other
        // pages of the settings group.
        entries(navController, listOf(
            "Font Decoration" to Screen.fontDecoration.route, "Theme Colour" to Screen.themeColorSelect.route,
            "Notifications" to Screen.notificationSetting.route, "Reset" to Screen.reset.route,
            "Privacy and Terms" to Screen.settingMenuprivacyandterms.route, "Talk to Support" to Screen.talktosupport.route,
        ))
    }
}

@Composable
fun settingMenuprivacyandterms(mainActivity: MainActivity, navController: NavHostController) {
    Page("Privacy and Terms", navController) {
        entries(navController, listOf("Privacy Policy" to Screen.privacy.route, "Terms and Conditions" to Screen.termsandCondition.route))
    }
}

/** Whether the menu home's one-time action has run in this visit. */
@JvmField
var oneTimeCall = false

/**
 * The setter for the top-level flag that menuscreenHome reads.
 */
fun setOneTimeCall(value: Boolean) { oneTimeCall = value }

/** The demo video that the menu home plays in its dialog; empty while none plays. */
@JvmField
var demourl = ""

/**
 * The setter for the top-level URL that menuscreenHome keeps in step with videoUrlState.
 */
fun setDemourl(url: String) { demourl = url }
