/*
 * Checks app start-up and navigation as a whole. StartTest launches MainActivity itself under an
 * empty Compose rule. With the Compose clock held still, it reads the nav controller's current
 * destination and the splash title on the first frame. RoutesTest uses helpers from AppCase (open,
 * shows) and walks a table that pairs each route with a title expected on screen. It first checks
 * that the table has one entry per nested class of Screen, so a new screen without an entry fails.
 */
package com.velrovan.nebbible

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.nebbible.navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * AndroidJUnit4 lets the same test run on a device or, on the JVM, under Robolectric.
 */
@RunWith(AndroidJUnit4::class)
class StartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun appStartsOnTheSplash() {
        // Turning off automatic advance keeps the UI on its first frames. Anything driven by the
        // Compose clock, such as a timed move away from the splash, cannot run before the checks
        // below.
        compose.mainClock.autoAdvance = false
        // use closes the scenario when the block ends, even when an assertion throws.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.mainClock.advanceTimeByFrame()
            // onActivity runs on the main thread with the live activity; if there is no current
            // destination the route is null and the comparison fails.
            scenario.onActivity { assertEquals(Screen.splash.route, it.navController.currentDestination?.route) }
            compose.onNodeWithText("Nebbible").assertExists()
        }
    }
}

/** Every registered route opens its screen, found by its title. */
class RoutesTest : AppCase() {
    /**
     * Holds 68 route-to-title pairs; routes that take arguments are filled in through withArgs
     * with sample values. Titles may repeat, as Nebbible does for both the splash and the home
     * screen.
     */
    private val titles = listOf(
        Screen.splash.route to "Nebbible", Screen.onboard.route to "Welcome",
        Screen.themesixhomeScreen.route to "Nebbible", Screen.menu.route to "Menu",
        Screen.hambarMenuScreen.route to "Menu", Screen.newSettingScreen.route to "Settings",
        Screen.settingMenuprivacyandterms.route to "Privacy and Terms", Screen.talktosupport.route to "Talk to Support",
        Screen.AboutUs.route to "About Us", Screen.feedback.withArgs("AboutUsScreen") to "Feedback",
        Screen.rateus.route to "Rate Us", Screen.privacy.route to "Privacy Policy",
        Screen.termsandCondition.route to "Terms and Conditions", Screen.fontDecoration.route to "Font Decoration",
        Screen.themeColorSelect.route to "Theme Colour", Screen.reset.route to "Reset",
        Screen.notificationSetting.route to "Notifications", Screen.NotificationHistory.route to "Notification History",
        Screen.subscription.route to "Subscription", Screen.fundDonation.route to "Donation",
        Screen.login.route to "Sign In", Screen.AppActivity.route to "App Activity",
        Screen.bibleList.route to "Bible", Screen.versecompare.route to "Compare Verse",
        Screen.comment.withArgs(1, 1, 1) to "Notes", Screen.daily_verse.route to "Verse of the Day",
        Screen.popularverse_category.route to "Popular Verses", Screen.popularverse.withArgs(1, "Love") to "Popular Verses",
        Screen.miracelHome.route to "Miracle Prayers", Screen.description.withArgs(0) to "Miracle Prayer",
        Screen.praiseshome.route to "Praises", Screen.ParisesList.route to "Praises",
        Screen.prayerRequest.route to "Prayer Request", Screen.mylib.route to "My Library",
        Screen.quotes.route to "Quotes", Screen.imageshow.withArgs(1, "Nature") to "Images",
        Screen.singleimage.withArgs(1, "image", 1) to "Image", Screen.fav.withArgs(0) to "Favourites",
        Screen.wallapaperfav.withArgs(0) to "Favourite Wallpapers", Screen.textquoteseditor.withArgs(1, "Faith", 0) to "Quote",
        Screen.verseimage.withArgs(1, 1, 1) to "Verse Image", Screen.verseimagetext.withArgs(1, 1, 1) to "Verse Image",
        Screen.imageeditor.withArgs(1, "null", 1, 1) to "Image Editor", Screen.readingplanshome.route to "Reading Plans",
        Screen.overAllreadingPlans.route to "All Plans", Screen.plansbycategory.route to "Plans",
        Screen.readingplansearchScreen.route to "Search Plans", Screen.readingplansdesc.route to "Plan",
        Screen.activePlanScreen.route to "Active Plan", Screen.completedPlans.route to "Completed Plans",
        Screen.bibleStoryHome.route to "Bible Stories", Screen.bibleStoryLibrary.route to "Story Library",
        Screen.bibleStorySearch.route to "Search Stories", Screen.search_page.withArgs("David", "bibleStoryHome") to "Search Results",
        Screen.detail.withArgs(1, 0, "false", "", 1) to "Story", Screen.markasread_list.withArgs("false") to "Read Stories",
        Screen.videocategory.route to "Videos", Screen.videoshow.withArgs(1, "Gospel") to "Videos",
        Screen.videoplay.withArgs(0, 1, "Gospel") to "Video", Screen.videofav.withArgs("none", 1) to "Favourite Videos",
        Screen.musicPlayerHome.route to "Music", Screen.CalendarScreen.route to "Calendar",
        Screen.alarmHome.route to "Alarms", Screen.alarmEdit.route to "Edit Alarm", Screen.alarmTrigger.route to "Alarm",
        Screen.ProductHome.route to "Bible Products", Screen.ProductDetails.route to "Product",
        Screen.ProductFavourite.route to "Favourite Products", Screen.FavouriteDetail.route to "Favourite Product",
        Screen.FHomeScreen.route to "Nearby Churches", Screen.description_page.route to "Church",
        Screen.nearbychurchDescriptionFromMyLib.route to "Saved Church",
    )

    @Test
    fun everyRouteOpensItsScreen() {
        // Reflection counts every nested class declared in Screen. With 68 entries here, Screen
        // must declare exactly 68, so adding a screen without a title, or any other nested class,
        // breaks this check.
        assertEquals(Screen::class.java.declaredClasses.size, titles.size)
        // The loop stops at the first failing pair, so routes after it go unchecked until it
        // passes.
        for ((path, title) in titles) {
            open(path)
            // The message names the route and title that failed.
            assertTrue("$path shows $title", shows(title))
        }
    }
}
