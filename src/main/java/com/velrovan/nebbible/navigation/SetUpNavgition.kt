/*
 * Builds the app's navigation graph. Each Screen route maps to a destination wrapper that is given
 * the MainActivity and the NavHostController and composes its screen. Most wrappers are invoked
 * with the AnimatedContentScope and the back-stack entry. Some are used through with(...) and
 * Content, and a few take fewer arguments. MainActivity's back handler compares the current route
 * against the same Screen values.
 */
package com.velrovan.nebbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.view.MusicPlayer.musicPlayer_View.MusicPlayerHome

/** The app's one NavHost: every destination class at its Screen route, starting at the splash. */
@Composable
fun SetUpNavgition(navController: NavHostController, mainActivity: MainActivity) {
    // These short aliases hold the same two objects for every destination.
    val a = mainActivity
    val n = navController
    // A cold launch begins at splash. When the app is opened by a verse alarm, MainActivity
    // navigates to the alarm trigger route on top of this start.
    NavHost(navController, startDestination = Screen.splash.route) {
        // Wrappers differ in argument order: some take navController first and others take
        // mainActivity first. n and a must follow each class's own order; since the two types
        // differ, a swap will not compile.
        composable(Screen.splash.route) { SplashComposable(n, a)(this, it) }
        // Onboarding sets the back marker to SplashScreen, so the back key here finishes the
        // activity instead of popping.
        composable(Screen.onboard.route) { OnboardingDestination(n, a)(this, it) }
        // The destination listener sets the marker to this route on arrival. Unless the screen
        // changes it, the back key here raises MainActivity's exit dialog.
        composable(Screen.themesixhomeScreen.route) { ThemeSixHomeDestination(a, n)(this, it) }
        // On this route and the next one, the back key returns to home only when
        // utils.screenBackHandler is Menu. It pops down to home, or navigates there with the whole
        // stack cleared if home is not on the stack.
        composable(Screen.menu.route) { MenuRoute(n, a)(this, it) }
        // Wrappers used through with(...) call Content with the back-stack entry alone, not the
        // scope-and-entry invoke that the others use.
        composable(Screen.hambarMenuScreen.route) { with(MenuScreenHomeRoute(n, a)) { Content(it) } }
        // Routes with no case of their own in MainActivity.backKey, like this one, go back by a
        // plain pop. The activity finishes when nothing is left to pop.
        composable(Screen.newSettingScreen.route) { NewSettingDestination(a, n)(this, it) }
        composable(Screen.settingMenuprivacyandterms.route) { PrivacyAndTermsDestination(a, n)(this, it) }
        composable(Screen.talktosupport.route) { TalkToSupportDestination(a, n)(this, it) }
        composable(Screen.AboutUs.route) { AboutUsComposable(n, a)(this, it) }
        composable(Screen.feedback.route) { FeedbackComposable(n, a)(this, it) }
        composable(Screen.rateus.route) { RateUsDestination(a, n)(this, it) }
        composable(Screen.privacy.route) { PrivacyComposable(n, a)(this, it) }
        composable(Screen.termsandCondition.route) { TermsComposable(n, a)(this, it) }
        composable(Screen.fontDecoration.route) { FontDecorationDestination(a, n)(this, it) }
        composable(Screen.themeColorSelect.route) { ThemeColorSelectDestination(a, n)(this, it) }
        composable(Screen.reset.route) { ResetDestination(a, n)(this, it) }
        composable(Screen.notificationSetting.route) { NotificationDestination(a, n)(this, it) }
        composable(Screen.NotificationHistory.route) { with(NotificationHistoryRoute(a, n)) { Content(it) } }
        // SubscriptionComposable is given only the activity.
        composable(Screen.subscription.route) { SubscriptionComposable(a)(this, it) }
        composable(Screen.fundDonation.route) { FundDonationDestination(a, n)(this, it) }
        composable(Screen.login.route) { LoginScreenDestination(a, n)(this, it) }
        composable(Screen.AppActivity.route) { AppActivityDestination(a, n)(this, it) }
        // The back key on the Bible list calls readerBack rather than popping.
        composable(Screen.bibleList.route) { BibleListDestination(a, n)(this, it) }
        composable(Screen.versecompare.route) { VerseCompareDestination(a, n)(this, it) }
        composable(Screen.comment.route) { with(CommentRoute(a, n)) { Content(it) } }
        composable(Screen.daily_verse.route) { DailyVerseComposable(a, n)(this, it) }
        composable(Screen.popularverse_category.route) { with(PopularverseCategoryRoute(a, n)) { Content(it) } }
        composable(Screen.popularverse.route) { with(PopularverseRoute(a, n)) { Content(it) } }
        composable(Screen.miracelHome.route) { MiracleHomeComposable(a, n)(this, it) }
        composable(Screen.description.route) { DescriptionComposable(a, n)(this, it) }
        composable(Screen.praiseshome.route) { with(PraisesHomeRoute(a, n)) { Content(it) } }
        composable(Screen.ParisesList.route) { with(ParisesListRoute(a, n)) { Content(it) } }
        composable(Screen.prayerRequest.route) { with(RequestRoute(a, n)) { Content(it) } }
        composable(Screen.mylib.route) { MyLibraryComposable(a, n)(this, it) }
        composable(Screen.quotes.route) { QuotesComposable(a, n)(this, it) }
        composable(Screen.imageshow.route) { ImageShowComposable(a, n)(this, it) }
        composable(Screen.singleimage.route) { SingleImageComposable(a, n)(this, it) }
        composable(Screen.fav.route) { FavouriteQuotesDestination(n, a)(this, it) }
        composable(Screen.wallapaperfav.route) { WallpaperFavComposable(n, a)(this, it) }
        composable(Screen.textquoteseditor.route) { TextQuotesEditorRoute(a, n)(this, it) }
        composable(Screen.verseimage.route) { VerseImageComposable(a, n)(this, it) }
        composable(Screen.verseimagetext.route) { VerseImageTextComposable(a, n)(this, it) }
        composable(Screen.imageeditor.route) { ImageeditorRoute(n, a)(this, it) }
        composable(Screen.readingplanshome.route) { ReadingPlansHomeRoute(a, n)(this, it) }
        composable(Screen.overAllreadingPlans.route) { OverAllReadingPlansRoute(a, n)(this, it) }
        composable(Screen.plansbycategory.route) { PlansByCategoryRoute(a, n)(this, it) }
        composable(Screen.readingplansearchScreen.route) { ReadingPlanSearchRoute(a, n)(this, it) }
        composable(Screen.readingplansdesc.route) { ReadingPlanDescRoute(a, n)(this, it) }
        composable(Screen.activePlanScreen.route) { ActivePlanRoute(a, n)(this, it) }
        // This wrapper sets four utils handlers to its own route on every recomposition, before
        // the screen draws.
        composable(Screen.completedPlans.route) { CompletedPlansDestination(a, n)(this, it) }
        composable(Screen.bibleStoryHome.route) { BibleStoryHomeDestination(n, a)(this, it) }
        composable(Screen.bibleStoryLibrary.route) { BibleStoryLibraryDestination(a, n)(this, it) }
        composable(Screen.bibleStorySearch.route) { BibleStorySearchDestination(a, n)(this, it) }
        composable(Screen.search_page.route) { SearchPageDestination(a, n)(this, it) }
        composable(Screen.detail.route) { DetailDestination(a, n)(this, it) }
        composable(Screen.markasread_list.route) { MarkAsReadListDestination(a, n)(this, it) }
        composable(Screen.videocategory.route) { VideoCategoryComposable(n, a)(this, it) }
        composable(Screen.videoshow.route) { VideoShowComposable(n, a)(this, it) }
        composable(Screen.videoplay.route) { VideoPlayComposable(a, n)(this, it) }
        composable(Screen.videofav.route) { FavVideoPlayDestination(a, n)(this, it) }
        // MusicPlayerHome is called directly, with neither the scope nor the entry.
        composable(Screen.musicPlayerHome.route) { MusicPlayerHome(a, n) }
        composable(Screen.CalendarScreen.route) { CalendarComposable(a, n)(this, it) }
        composable(Screen.alarmHome.route) { AlarmHomeDestination(a, n)(this, it) }
        composable(Screen.alarmEdit.route) { AlarmEditDestination(a, n)(this, it) }
        // Reached from MainActivity when the launch intent carries ALARM_EXTRA.
        composable(Screen.alarmTrigger.route) { AlarmTriggerDestination(a, n)(this, it) }
        // The product wrappers take only navController, so no activity is passed to them.
        composable(Screen.ProductHome.route) { ProductHomeDestination(n)(this, it) }
        composable(Screen.ProductDetails.route) { with(ProductDetailsRoute(n)) { Content(it) } }
        composable(Screen.ProductFavourite.route) { ProductFavouriteDestination(n)(this, it) }
        composable(Screen.FavouriteDetail.route) { FavouriteDetailDestination(n)(this, it) }
        composable(Screen.FHomeScreen.route) { FHomeScreenDestination(a, n)(this, it) }
        composable(Screen.description_page.route) { DescriptionPageDestination(a, n)(this, it) }
        composable(Screen.nearbychurchDescriptionFromMyLib.route) { NearbyChurchDescriptionDestination(a, n)(this, it) }
    }
}
