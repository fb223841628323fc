/*
 * Reads the Bible stories from assets/stories.json and builds the story screens on them: a home
 * list, a search form, search results, one story's detail with its sub-stories and read mark, and
 * the library count and list of read stories. Each screen parses the asset again through stories()
 * and keeps the result with remember. Read marks are kept in the storyDao table and are read once
 * each time a screen is entered. Story rows open the detail route. The results and read-list
 * screens send their back action through backTo, so the target route is popped to rather than
 * pushed a second time.
 */
package com.velrovan.nebbible.view.bible_story

import com.velrovan.nebbible.view.shareText
import com.velrovan.nebbible.view.assetText
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.nebbible.Entity.roomEntity.storyread
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.data.AppDatabase
import com.velrovan.nebbible.getNonScaledSp
import com.velrovan.nebbible.navigation.Screen
import com.velrovan.nebbible.view.IconWithWord
import com.velrovan.nebbible.view.Page
import com.velrovan.nebbible.view.ScrollingColumn
import com.velrovan.nebbible.view.utils
import org.json.JSONArray

/** A story of assets/stories.json; when isFinish is "true", sub holds its sub-stories' qids, comma-separated. */
data class Story(val qid: String, val title: String, val text: String, val isFinish: String, val sub: String)

/**
 * Parses the whole asset on every call, which is why callers keep the result with remember. If any
 * object lacks one of the five keys, getString throws JSONException.
 */
fun stories(context: Context): List<Story> {
    val a = JSONArray(assetText(context, "stories.json"))
    return (0 until a.length()).map { a.getJSONObject(it) }
        .map { Story(it.getString("qid"), it.getString("title"), it.getString("text"), it.getString("isFinish"), it.getString("sub")) }
}

/** The stories whose title or text holds the query, in any case. */
fun searchStories(context: Context, query: String) =
    stories(context).filter { it.title.contains(query, true) || it.text.contains(query, true) }

/**
 * The second argument is the story's position in a fresh parse, found by data-class equality on
 * all five fields, so two identical entries would both give the first index. The last argument is
 * always 1.
 */
private fun detailRoute(context: Context, story: Story) =
    Screen.detail.withArgs(story.qid, stories(context).indexOf(story), story.isFinish, story.sub, 1)

/** Back to a route: pops to it when it is on the stack, else opens it. */
private fun backTo(navController: NavHostController, route: String) {
    // popBackStack returns false when no entry with that route is on the stack. With inclusive
    // false, the target itself stays on top. Example: with Library then Read Stories on the stack,
    // going back to Library pops only Read Stories.
    if (!navController.popBackStack(route, false)) navController.navigate(route)
}

/** BibleStoryBackIcon, labelled "Back" for accessibility. */
@Composable
private fun BackIcon() = Box(Modifier.semantics { contentDescription = "Back" }) { BibleStoryBackIcon() }

/**
 * Shows one clickable title per story, in list order. Each tap builds the detail route, which
 * parses the asset again to find the index.
 */
@Composable
private fun StoryList(navController: NavHostController, list: List<Story>) {
    list.forEach { s ->
        Text(s.title, Modifier.fillMaxWidth().clickable { navController.navigate(detailRoute(navController.context, s)) }
            .padding(8.dp), fontSize = utils.size18.getNonScaledSp())
    }
}

/**
 * The list is parsed once while the screen stays composed. The Search and Library buttons push
 * their routes on top of it.
 */
@Composable
fun bibleStoryHomeScreen(navController: NavHostController, mainActivity: MainActivity) {
    Page("Bible Stories", navController, backIcon = { BackIcon() }, actions = {
        IconButton({ navController.navigate(Screen.bibleStorySearch.route) }, Modifier.semantics { contentDescription = "Search" }) { IconWithWord("Search") { BibleStorySearchIcon() } }
        IconButton({ navController.navigate(Screen.bibleStoryLibrary.route) }, Modifier.semantics { contentDescription = "Library" }) { IconWithWord("Library") { BibleStoryLibraryIcon() } }
    }) {
        StoryList(navController, remember { stories(mainActivity) })
    }
}

@Composable
fun biblestory_mylibrary(mainActivity: MainActivity, navController: NavHostController) {
    // Counted once when the screen enters composition, so read marks added later show only after
    // the screen is entered again.
    val count = remember { AppDatabase.get(mainActivity).storyDao().read().size }
    Page("Story Library", navController, backIcon = { BackIcon() }) {
        Text("Read Stories ($count)", Modifier.fillMaxWidth().clickable {
            // "false" tells markasread_list it was not opened from a reading plan, so its back
            // action returns here to the library.
            navController.navigate(Screen.markasread_list.withArgs("false"))
        }.padding(8.dp), fontSize = utils.size18.getNonScaledSp())
    }
}

@Composable
fun bibleStorySearchScreen(mainActivity: MainActivity, navController: NavHostController) {
    var query by remember { mutableStateOf("") }
    var error by remember { mutableStateOf(false) }
    Page("Search Stories", navController, backIcon = { BackIcon() }) {
        SearchTitle()
        // Any edit clears the error, so the message goes away as soon as the user types.
        OutlinedTextField(query, { query = it; error = false }, Modifier.fillMaxWidth(), label = { Text("Word or name") })
        if (error) Text("Enter a word to search")
        Button({
            // Blank covers both empty and spaces-only input. The query is sent trimmed, together
            // with this screen's route as the place the results page goes back to. Example: "
            // Noah " searches for "Noah".
            if (query.isBlank()) error = true
            else navController.navigate(Screen.search_page.withArgs(query.trim(), Screen.bibleStorySearch.route))
        }) { Text("Find") }
    }
}

@Composable
fun detailScreen(mainActivity: MainActivity, navController: NavHostController, question_id: String, do_not_edit_version: String, isFinish: String, sub_category_question_ids: String, question_version: String) {
    // Parsed once and used both to find this story and to resolve its sub-story ids.
    val all = remember { stories(mainActivity) }
    // Null when no story has this qid, which shows "Story not found" and hides the Share action.
    val story = all.find { it.qid == question_id }
    val dao = AppDatabase.get(mainActivity).storyDao()
    // The read state starts from the stored count and is then kept locally, so it flips after Mark
    // as read without asking the DAO again.
    var read by remember { mutableStateOf(dao.isRead(question_id) > 0) }
    Page("Story", navController, backIcon = { BackIcon() }, actions = {
        if (story != null) IconButton({ shareText(mainActivity, story.title + "\n" + story.text) }, Modifier.semantics { contentDescription = "Share" }) { IconWithWord("Share") { DetailsShareIcon() } }
    }) {
        if (story == null) Text("Story not found") else ScrollingColumn {
            Text(story.title, fontWeight = FontWeight.Bold, fontSize = utils.size18.getNonScaledSp())
            Text(story.text, Modifier.padding(vertical = 8.dp), fontSize = utils.default_fontSize.getNonScaledSp())
            if (read) Text("Marked as read")
            else Button({ dao.markRead(storyread(story.qid, story.title)); read = true }) { Text("Mark as read") }
            if (isFinish == "true") {
                Text("Stories in this story", Modifier.padding(top = 8.dp), fontWeight = FontWeight.Bold)
                // Ids are split on commas, matched exactly and resolved in the order given; ids
                // with no matching story are dropped. Example: sub "4,9,77" with no story 77 lists
                // stories 4 and 9.
                StoryList(navController, sub_category_question_ids.split(",").mapNotNull { id -> all.find { it.qid == id } })
            }
        }
    }
}

@Composable
fun search_page(mainActivity: MainActivity, navController: NavHostController, search_string: String, screen_back_condition: String) {
    // Keyed on the query, so a new search string runs the filter again. Matching ignores case and
    // looks at both title and text.
    val found = remember(search_string) { searchStories(mainActivity, search_string) }
    // Back goes to the route the caller passed, popping to it if it is already on the stack.
    Page("Search Results", navController, backIcon = { BackIcon() }, onBack = { backTo(navController, screen_back_condition) }, actions = {
        IconButton({ shareText(mainActivity, found.joinToString("\n") { it.title }) }, Modifier.semantics { contentDescription = "Share" }) { IconWithWord("Share") { SearchPageShareIcon() } }
    }) {
        // When nothing matched, this message shows above the empty list.
        if (found.isEmpty()) Text("No stories found for \"$search_string\"")
        StoryList(navController, found)
    }
}

@Composable
fun markasread_list(mainActivity: MainActivity, navController: NavHostController, isFromPlan: String) {
    // Read once each time the screen is entered, in the DAO's order.
    val read = remember { AppDatabase.get(mainActivity).storyDao().read() }
    // Any value other than "true" sends back to the library.
    val back = if (isFromPlan == "true") Screen.readingplanshome.route else Screen.bibleStoryLibrary.route
    Page("Read Stories", navController, backIcon = { BackIcon() }, onBack = { backTo(navController, back) }, actions = {
        if (read.isEmpty()) BibleStoryBackIconTransparent()
        else IconButton({ shareText(mainActivity, read.joinToString("\n") { it.title }) }, Modifier.semantics { contentDescription = "Share" }) { IconWithWord("Share") { MarkAsReadShareIcon() } }
    }) {
        if (read.isEmpty()) Text("No stories read yet")
        val all = remember { stories(mainActivity) }
        // Read records whose qid is no longer in the asset are dropped, so this list can be
        // shorter than the library count.
        StoryList(navController, read.mapNotNull { r -> all.find { it.qid == r.qid } })
    }
}
