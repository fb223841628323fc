/*
 * Holds app-wide mutable settings and screen markers in a companion object, along with a
 * SharedPreferences wrapper and helpers for sharing text and checking connectivity. loadSettings
 * copies the saved font sizes and theme into the companion fields, and until it runs they keep
 * their defaults. Screens store route markers through the setters and read them back to decide
 * where back leads, as readingplandesc and readingplansearchScreen do through backTo.
 */
package com.velrovan.nebbible.view

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.velrovan.nebbible.R

/** App-wide values that the screens read, and the screen markers that the destinations set. */
class utils {
    companion object {
        const val POPUP_IMAGE_APPID = "POPUP_IMAGE_APPID"
        const val DEFAULT_FONT_SIZE = 16
        const val DEFAULT_TITLE_SIZE = 20

        /**
         * Callers read this as dp, through .dp or Dp().
         */
        @JvmField var iconfortopbar = 28f
        @JvmField var default_fontSize = DEFAULT_FONT_SIZE
        @JvmField var fontsizefortoppar = DEFAULT_TITLE_SIZE
        @JvmField var size12to17 = 15
        @JvmField var size14 = 14
        @JvmField var size18 = 18
        @JvmField var rateus_content = 18
        @JvmField var APPTHEME = 0
        /**
         * verse.indeximage indexes this list, so with three drawables the valid indexes are 0 to
         * 2.
         */
        @JvmField var verseBackground = listOf(R.drawable.verse_bg1, R.drawable.verse_bg2, R.drawable.verse_bg3)
        /**
         * Shared player state, null until some screen assigns it.
         */
        @JvmField var playerView: StyledPlayerView? = null
        @JvmField var exoPlayer: ExoPlayer? = null
        /**
         * One helper serves every caller; it holds no state of its own.
         */
        @JvmField val sharedHelper = SharedHelper()

        // Screen markers: where the back key and the reading-plan screens lead.
        @JvmField var readingplanScreenHandler = ""
        /**
         * An empty marker leaves backTo nothing to pop to, so it pops one entry.
         */
        @JvmField var screenBackCondition = ""
        @JvmField var screenBackHandler = ""
        @JvmField var versereadscreenvalue = ""
        @JvmField var screenHandling_variableForReadingPlans = ""
        @JvmField var readingplan_search_screen_backHandler = ""

        fun setReadingplanScreenHandler(screenRoute: String) { readingplanScreenHandler = screenRoute }
        fun setScreenBackCondition(condition: String) { screenBackCondition = condition }
        fun setScreenBackHandler(handler: String) { screenBackHandler = handler }
        fun setVersereadscreenvalue(screenRoute: String) { versereadscreenvalue = screenRoute }
        fun setScreenHandling_variableForReadingPlans(screenRoute: String) { screenHandling_variableForReadingPlans = screenRoute }
        fun setReadingplan_search_screen_backHandler(screenRoute: String) { readingplan_search_screen_backHandler = screenRoute }

        /** Reads the saved verse and title sizes and the theme. */
        fun loadSettings(context: Context) {
            // Falls back to the defaults when no value has been saved. For example, an unsaved
            // fontSize gives 16 and an unsaved titleSize gives 20.
            default_fontSize = sharedHelper.getInt(context, "fontSize", DEFAULT_FONT_SIZE)
            fontsizefortoppar = sharedHelper.getInt(context, "titleSize", DEFAULT_TITLE_SIZE)
            APPTHEME = sharedHelper.getInt(context, "APPTHEME", 0)
        }

        /** A verse or quote as a card shows it, on the background verseBackground[indeximage]. */
        data class verse(val author: String, val book: String, val id: Int, val text: String, val indeximage: Int)
    }
}

/** SharedPreferences get and put by key. */
class SharedHelper {
    /**
     * Every call looks up the private preferences file "nebbible" again.
     */
    private fun prefs(context: Context) = context.getSharedPreferences("nebbible", Context.MODE_PRIVATE)
    fun getString(context: Context, key: String): String? = prefs(context).getString(key, null)
    /**
     * apply writes in the background. Putting a null string removes the key, so a later getString
     * returns null.
     */
    fun putString(context: Context, key: String, value: String?) = prefs(context).edit().putString(key, value).apply()
    fun getInt(context: Context, key: String, default: Int = 0) = prefs(context).getInt(key, default)
    fun putInt(context: Context, key: String, value: Int) = prefs(context).edit().putInt(key, value).apply()
    fun getBoolean(context: Context, key: String, default: Boolean = false) = prefs(context).getBoolean(key, default)
    fun putBoolean(context: Context, key: String, value: Boolean) = prefs(context).edit().putBoolean(key, value).apply()
}

/** Opens the share sheet for a text. */
fun shareText(context: Context, text: String) = context.startActivity(
    Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), "Share"))

/** Whether the device has a connected network now. */
@Suppress("DEPRECATION")
fun checkForInternet(context: Context): Boolean =
    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
