/*
 * Holds the settings and information screens, each wrapped in Page: About Us, feedback, Rate Us,
 * support, privacy, terms, font decoration, theme colour, reset and donation. The setting screens
 * write each change twice: to a field of utils, so other screens use it at once, and to
 * sharedHelper, so it lasts. Reset writes the stored defaults and then calls utils.loadSettings to
 * read them back into utils. Rate Us passes a low star pick to feedback under the key "stars", set
 * on its own back stack entry and read from feedback's previous entry. Mail goes out through the
 * user's composer, and startOrSay turns a missing app into a toast.
 */
package com.velrovan.nebbible.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.R
import com.velrovan.nebbible.getNonScaledSp
import com.velrovan.nebbible.navigation.Screen
import com.velrovan.nebbible.stubs.Billing
import com.velrovan.nebbible.view.subscription.SharedTextComponent

/**
 * The store page of whatever package is running. It is used in the share text and in Rate Us's
 * redirect for 4 or 5 stars.
 */
private fun storeLink(context: Context) = "https://play.google.com/store/apps/details?id=${context.packageName}"

/** Starts [intent]; says so on screen when no app on the device can take it. */
private fun startOrSay(context: Context, intent: Intent) = try {
    context.startActivity(intent)
} catch (e: android.content.ActivityNotFoundException) {
    Toast.makeText(context, "No app can open this", Toast.LENGTH_SHORT).show()
}

/** The email composer, with no address: the user picks the recipient. */
private fun sendMail(context: Context, subject: String, text: String) = startOrSay(
    context, Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, text)
)

/** A message box and Send; an empty message is refused on screen. */
@Composable
private fun messageAndSend(onSend: (String) -> Unit) {
    var message by remember { mutableStateOf("") }
    var refused by remember { mutableStateOf(false) }
    OutlinedTextField(message, { message = it; refused = false }, Modifier.fillMaxWidth(), label = { Text("Message") })
    if (refused) Text("Please write a message first", color = Color.Red)
    // Only a non-blank message reaches onSend, and it arrives trimmed. The box is not emptied
    // after sending, so the text is still there when the user comes back from the mail app.
    Button({ if (message.isBlank()) refused = true else onSend(message.trim()) }) { Text("Send") }
}

/** Stars 1 to 5, each a button labelled with its number. */
@Composable
private fun stars(rating: Int, pick: (Int) -> Unit) {
    Row {
        // Every star up to and including rating is orange and the rest are grey, so rating 3
        // colours 1, 2 and 3. A rating of 0 leaves all five grey.
        for (n in 1..5) TextButton({ pick(n) }) { Text("$n", color = if (n <= rating) Color(0xFFFFA000) else Color.Gray) }
    }
}

@Composable
fun AboutUs(navController: NavHostController, mainActivity: MainActivity) {
    Page("About Us", navController) {
        Box(Modifier.size(96.dp)) { aboutUsAppIcon() }
        Text(stringResource(R.string.app_name), fontSize = getNonScaledSp(utils.fontsizefortoppar))
        // "AboutUsScreen" becomes screenName on the feedback screen, which puts it in the mail
        // subject.
        Button({ navController.navigate(Screen.feedback.withArgs("AboutUsScreen")) }, content = aboutUsFeedbackLabel)
        Button({
            val name = mainActivity.getString(R.string.app_name)
            // A plain-text share whose subject is the app name and whose body is "name: store
            // link". It is wrapped in a chooser titled with the same name.
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, name)
                .putExtra(Intent.EXTRA_TEXT, "$name: ${storeLink(mainActivity)}")
            startOrSay(mainActivity, Intent.createChooser(send, name))
        }, content = aboutUsShareLabel)
        Button({ navController.navigate(Screen.rateus.route) }) {
            Box(Modifier.size(24.dp)) { aboutUsPlayStoreIcon() }
            aboutUsRateLabel()
        }
    }
}

/**
 * The user picks 1 to 5 stars and mails a message. The subject names screenName, and the body
 * starts with the rating and a blank line, for example "Rating: 3/5\n\nmessage". Without a "stars"
 * value on the previous back stack entry, the rating starts at 5.
 */
@Composable
fun feedback(navController: NavHostController, mainActivity: MainActivity, screenName: String) {
    // Opened from Rate Us, it starts at the stars chosen there.
    var rating by remember { mutableStateOf(navController.previousBackStackEntry?.savedStateHandle?.get<Int>("stars") ?: 5) }
    Page("Feedback", navController) {
        Text("Your rating: $rating of 5")
        stars(rating) { rating = it }
        // The lambda reads rating when Send is tapped, so the mail carries the stars as they stand
        // then, not as they were when the screen opened.
        messageAndSend { sendMail(mainActivity, "Nebbible feedback from $screenName", "Rating: $rating/5\n\n$it") }
    }
}

/**
 * Shows five grey stars that hold no selection of their own. A pick of 4 or 5 opens the store
 * page, and 1 to 3 goes to feedback carrying the pick.
 */
@Composable
fun rateusscreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Rate Us", navController) {
        Text("How do you like Nebbible?", fontSize = getNonScaledSp(utils.rateus_content))
        stars(0) { n ->
            if (n >= 4) startOrSay(mainActivity, Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(mainActivity))))
            else {
                // Set before navigating, on the entry that becomes feedback's previous entry, so
                // the value is there when feedback first builds its remembered rating. For
                // example, picking 2 makes feedback open at "Your rating: 2 of 5".
                navController.currentBackStackEntry?.savedStateHandle?.set("stars", n)
                navController.navigate(Screen.feedback.withArgs("RateUsScreen"))
            }
        }
    }
}

/**
 * The same message box as feedback, with no rating. The text is mailed with a fixed support
 * subject.
 */
@Composable
fun talktosupport(mainActivity: MainActivity, navController: NavHostController) {
    Page("Talk to Support", navController) {
        Text("Tell us what went wrong or what you need.")
        messageAndSend { sendMail(mainActivity, "Nebbible support", it) }
    }
}

@Composable
fun Privacypolicy(navController: NavHostController, mainActivity: MainActivity) {
    Page("Privacy Policy", navController) {
        // The whole policy is one string resource shown as a single Text.
        Text(stringResource(R.string.privacy_text))
    }
}

@Composable
fun TermsandCondition(navController: NavHostController, mainActivity: MainActivity) {
    Page("Terms and Conditions", navController) {
        Text(stringResource(R.string.terms_text))
    }
}

/** The bounds of the verse and title sizes that the -/+ pairs keep to. */
internal val verseSizes = 12..30
/**
 * Both ranges include their ends, so coerceIn keeps a title of 33 at 32 and a verse size of 11 at
 * 12.
 */
internal val titleSizes = 16..32

/** The fonts that the font decoration screen offers for the verses. */
internal val appFonts = listOf("Regular" to FontFamily(Font(R.font.regular)), "Serif" to FontFamily.Serif,
    "Sans Serif" to FontFamily.SansSerif, "Monospace" to FontFamily.Monospace, "Cursive" to FontFamily.Cursive)

/** The verse font chosen there (saved under "fontFamily"), Regular until one is chosen. */
fun verseFont(context: Context): FontFamily =
    appFonts.toMap()[utils.sharedHelper.getString(context, "fontFamily")] ?: appFonts[0].second

/**
 * Two -/+ rows change the verse and title sizes, and a list of radio rows picks the verse font.
 * Each change goes into utils at once and into sharedHelper under "fontSize", "titleSize" or
 * "fontFamily".
 */
@Composable
fun fontDecorationScreen(mainActivity: MainActivity, navController: NavHostController) {
    var verse by remember { mutableStateOf(utils.default_fontSize) }
    var title by remember { mutableStateOf(utils.fontsizefortoppar) }
    // Starts at "Regular" until a font name has been saved.
    var chosen by remember { mutableStateOf(utils.sharedHelper.getString(mainActivity, "fontFamily") ?: "Regular") }
    // Starts as null, and the produceState coroutine then sets appFonts. So the first frame shows
    // the loading item and the list follows.
    val fonts by produceState<List<Pair<String, FontFamily>>?>(null) { value = appFonts }
    fun setVerse(v: Int) {
        // A step past a bound is clamped and stored unchanged. For example, verse 12 with "-"
        // gives 11, which is coerced back to 12.
        verse = v.coerceIn(verseSizes); utils.default_fontSize = verse
        utils.sharedHelper.putInt(mainActivity, "fontSize", verse)
    }
    fun setTitle(v: Int) {
        title = v.coerceIn(titleSizes); utils.fontsizefortoppar = title
        utils.sharedHelper.putInt(mainActivity, "titleSize", title)
    }
    Page("Font Decoration", navController, backIcon = fontDecorationBackIcon) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Each label is drawn at its own size and serves as a live preview.
            Text("Verse size: $verse", Modifier.weight(1f), fontSize = getNonScaledSp(verse))
            Button({ setVerse(verse - 1) }) { firstMinusLabel() }
            Button({ setVerse(verse + 1) }) { firstPlusLabel() }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Title size: $title", Modifier.weight(1f), fontSize = getNonScaledSp(title))
            Button({ setTitle(title - 1) }) { secondMinusLabel() }
            Button({ setTitle(title + 1) }) { secondPlusLabel() }
        }
        LazyColumn {
            if (fonts == null) item(content = fontFamilyLoadingItem)
            else items(fonts!!) { (name, family) ->
                Row(Modifier.fillMaxWidth().clickable {
                    // The name is saved, not the family. verseFont maps the saved name back to a
                    // family through appFonts.
                    chosen = name; utils.sharedHelper.putString(mainActivity, "fontFamily", name)
                }, verticalAlignment = Alignment.CenterVertically) {
                    // The radio has no click handler of its own. The whole row's clickable does
                    // the choosing.
                    RadioButton(chosen == name, null)
                    // Each name is drawn in its own family at the current verse size.
                    Text(name, fontFamily = family, fontSize = getNonScaledSp(verse))
                }
            }
        }
    }
}

@Composable
fun themeColorSelectScreen(mainActivity: MainActivity, navController: NavHostController) {
    var theme by remember { mutableStateOf(utils.APPTHEME) }
    Page("Theme Colour", navController) {
        // Colour indexes are laid out in rows of three, so seven colours give the rows [0,1,2],
        // [3,4,5] and [6]. The index itself is the theme value stored under "APPTHEME".
        for (row in themeColors.indices.chunked(3)) Row {
            // A tap updates the local mark, utils.APPTHEME and the stored value together. The
            // accessibility label counts from 1, so index 0 reads "Theme 1".
            for (i in row) Box(Modifier.padding(8.dp).size(64.dp).background(themeColors[i])
                .semantics { contentDescription = "Theme ${i + 1}" }
                .clickable { theme = i; utils.APPTHEME = i; utils.sharedHelper.putInt(mainActivity, "APPTHEME", i) },
                contentAlignment = Alignment.Center) { if (theme == i) Text("✓", color = Color.White) }
        }
    }
}

/**
 * Reset asks for confirmation in a dialog. The dialog is drawn after Page, outside it, so it sits
 * over the screen.
 */
@Composable
fun resetScreen(mainActivity: MainActivity, navController: NavHostController) {
    var confirm by remember { mutableStateOf(false) }
    var done by remember { mutableStateOf(false) }
    Page("Reset", navController) {
        Text("Puts the verse and title sizes, the font and the theme colour back to their defaults.")
        Button({ confirm = true }) { Text("Reset settings") }
        if (done) Text("Settings are back to their defaults")
    }
    if (confirm) AlertDialog(
        onDismissRequest = { confirm = false },
        text = { Text("Reset all settings?") },
        confirmButton = {
            TextButton({
                // The defaults are written before loadSettings so that reload picks them up. The
                // theme goes back to index 0.
                for ((key, value) in listOf("fontSize" to utils.DEFAULT_FONT_SIZE, "titleSize" to utils.DEFAULT_TITLE_SIZE, "APPTHEME" to 0))
                    utils.sharedHelper.putInt(mainActivity, key, value)
                // A null value replaces the saved font name.
                utils.sharedHelper.putString(mainActivity, "fontFamily", null)
                utils.loadSettings(mainActivity)
                // done stays true for as long as this screen stays composed, so the confirmation
                // line remains visible.
                confirm = false; done = true
            }) { Text("Yes") }
        },
        dismissButton = { TextButton({ confirm = false }) { Text(stringResource(R.string.label_cancel)) } }
    )
}

/**
 * The status line is empty until the first attempt. After that it shows whether Billing.purchase,
 * whose Boolean is used right away, reported success.
 */
@Composable
fun fundDonation(mainActivity: MainActivity, navController: NavHostController) {
    var status by remember { mutableStateOf("") }
    Page("Donation", navController, backIcon = donationBackIcon) {
        Text("Nebbible is free. A donation helps keep it so.")
        // A white button that opens About Us.
        Button({ navController.navigate(Screen.AboutUs.route) }, colors = ButtonDefaults.buttonColors(Color.White),
            content = aboutBibleButtonContent)
        Button({
            status = if (Billing.purchase("donation")) "Thank you for your donation" else "The donation was not completed"
        }, content = donateButtonContent)
        Text(status)
    }
}
