/*
 * Builds the reading plan screens: the home list, all plans, plans in one category, title search,
 * plan description, active plans with their current day, and completed plans. Plan content comes
 * from the asset through readingPlans. Started and completed plans and finished days live in the
 * database behind readingPlanDao. Choices travel through the top-level selectedPlan and
 * selectedCategory, which must be set before navigating to readingplansdesc or plansbycategory.
 * Screens that change the database bump a tick state, so that their remember(tick) query runs
 * again.
 */
package com.velrovan.nebbible.view.readingplans

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.nebbible.Entity.roomEntity.activeplan
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.data.AppDatabase
import com.velrovan.nebbible.navigation.Screen
import com.velrovan.nebbible.readingplanOneDayCompleted
import com.velrovan.nebbible.view.IconWithWord
import com.velrovan.nebbible.view.Page
import com.velrovan.nebbible.view.readerBook
import com.velrovan.nebbible.view.readerChapter
import com.velrovan.nebbible.view.utils
import com.velrovan.nebbible.viewModel.popupimageEntity_viewmodel

/** The plan the description shows, and the category that plansbycategory lists. */
var selectedPlan: ReadingPlan? = null
/**
 * plansbycategory reads this inside remember, so a later change does not refilter a screen that is
 * already showing.
 */
var selectedCategory = ""

/**
 * Pops back to route and leaves route on top. If nothing is popped to reach it, for example when
 * the marker is empty or the route is not on the back stack, it falls back to popping one entry.
 */
private fun backTo(navController: NavHostController, route: String) {
    if (!navController.popBackStack(route, false)) navController.popBackStack()
}

@Composable
private fun Heading(text: String) = Text(text, Modifier.padding(top = 12.dp), fontWeight = FontWeight.Bold)

@Composable
private fun Entry(text: String, onClick: () -> Unit) =
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp))

/**
 * Setting selectedPlan first lets readingplandesc find the tapped plan.
 */
@Composable
private fun PlanEntry(plan: ReadingPlan, navController: NavHostController) =
    Entry(plan.title) { selectedPlan = plan; navController.navigate(Screen.readingplansdesc.route) }

@Composable
fun readingplanshome(mainActivity: MainActivity, navController: NavHostController) {
    val plans = remember { readingPlans(mainActivity) }
    // Judging from completedPlans, false lists plans not yet completed. The list is remembered
    // once, so it only refreshes when this screen re-enters composition.
    val active = remember { AppDatabase.get(mainActivity).readingPlanDao().plans(false) }
    Page("Reading Plans", navController, backIcon = { ReadingPlansHomeContent.backArrow(currentComposer, 0) },
        actions = { IconButton({ navController.navigate(Screen.readingplansearchScreen.route) }) { ReadingPlansHomeContent.searchIcon(currentComposer, 0) } }) {
        LazyColumn {
            item { Heading("Active plans") }
            // Every active entry opens the same activePlanScreen, which lists all active plans
            // together.
            items(active) { Entry(it.title) { navController.navigate(Screen.activePlanScreen.route) } }
            if (active.isEmpty()) item { Text("No active plans", Modifier.padding(8.dp)) }
            item { Entry("Completed plans") { navController.navigate(Screen.completedPlans.route) } }
            item { Heading("Categories") }
            // distinct keeps first-seen order, so categories [A, B, A] show as A, B.
            items(plans.map { it.category }.distinct()) { Entry(it) { selectedCategory = it; navController.navigate(Screen.plansbycategory.route) } }
            item { Heading("All plans") }
            item { Entry("See all plans") { navController.navigate(Screen.overAllreadingPlans.route) } }
            // A 140dp spacer lets the last entry scroll clear of the bottom edge.
            item { ReadingPlansHomeContent.bottomGap(currentComposer, 0) }
        }
    }
}

@Composable
fun overAllreadingPlans(mainActivity: MainActivity, navController: NavHostController) {
    val plans = remember { readingPlans(mainActivity) }
    Page("All Plans", navController, backIcon = { OverAllReadingPlansContent.backArrow(currentComposer, 0) }) {
        LazyColumn {
            item { OverAllReadingPlansContent.topGap(currentComposer, 0) }
            // Each plan row is its title entry, its category, then a 12dp gap.
            items(plans) {
                PlanEntry(it, navController)
                Text(it.category, Modifier.padding(start = 8.dp))
                OverAllReadingPlansContent.planGap(currentComposer, 0)
            }
            item { OverAllReadingPlansContent.bottomGap(currentComposer, 0) }
        }
    }
}

@Composable
fun plansbycategory(mainActivity: MainActivity, navController: NavHostController) {
    // The filter runs once per entry into composition, using the selectedCategory set by the home
    // screen.
    val plans = remember { readingPlans(mainActivity).filter { it.category == selectedCategory } }
    Page("Plans", navController, backIcon = { PlansByCategoryContent.backArrow(currentComposer, 0) }) {
        Heading(selectedCategory)
        LazyColumn {
            items(plans) { PlanEntry(it, navController) }
            item { PlansByCategoryContent.bottomGap(currentComposer, 0) }
        }
    }
}

@Composable
fun readingplansearchScreen(mainActivity: MainActivity, navController: NavHostController) {
    val plans = remember { readingPlans(mainActivity) }
    var query by remember { mutableStateOf("") }
    // Back goes to whatever route the readingplan_search_screen_backHandler marker holds, or else
    // pops one entry.
    Page("Search Plans", navController, backIcon = { ReadingPlanSearchContent.backArrow(currentComposer, 0) },
        onBack = { backTo(navController, utils.readingplan_search_screen_backHandler) },
        actions = { ReadingPlanSearchContent.searchIcon(currentComposer, 0) }) {
        TextField(query, { query = it }, Modifier.fillMaxWidth(), placeholder = { Text("Plan title") },
            trailingIcon = { IconButton({ query = "" }) { IconWithWord("Clear") { ReadingPlanSearchContent.clearIcon(currentComposer, 0) } } })
        // A blank query shows nothing rather than every plan. Trimming and ignoring case let "
        // john " match "John in 7 days".
        val found = if (query.isBlank()) emptyList() else plans.filter { it.title.contains(query.trim(), ignoreCase = true) }
        LazyColumn { items(found) { PlanEntry(it, navController) } }
    }
}

@Composable
fun readingplandesc(mainActivity: MainActivity, navController: NavHostController) {
    val plan = selectedPlan
    // This one lambda serves both the system back action and the Close button.
    val back = { backTo(navController, utils.screenHandling_variableForReadingPlans) }
    Page("Plan", navController, onBack = back,
        actions = { IconButton(back) { IconWithWord("Close") { ReadingPlanDescContent.closeIcon(currentComposer, 0) } } }) {
        // selectedPlan is null when this screen is reached without PlanEntry having run.
        if (plan == null) Text("No plan chosen") else LazyColumn {
            item { Heading(plan.title); Text("${plan.category}, days: ${plan.days.size}"); Text(plan.description, Modifier.padding(vertical = 8.dp)) }
            // items gives a 0-based index, while dayText takes a 1-based day, hence it + 1.
            items(plan.days.size) { Text("Day ${it + 1}: ${dayText(mainActivity, plan, it + 1)}", Modifier.padding(4.dp)) }
            item {
                Button({
                    val dao = AppDatabase.get(mainActivity).readingPlanDao()
                    // A completed plan starts again from day 1.
                    if (dao.plan(plan.id)?.completed == true) { dao.delete(plan.id); dao.deleteDays(plan.id) }
                    // Records the start time in milliseconds with completed set to false.
                    dao.start(activeplan(plan.id, plan.title, System.currentTimeMillis(), false))
                    navController.navigate(Screen.activePlanScreen.route)
                }) { Text("Start plan") }
            }
        }
    }
}

@Composable
fun activePlanScreen(mainActivity: MainActivity, navController: NavHostController) {
    val dao = AppDatabase.get(mainActivity).readingPlanDao()
    val plans = remember { readingPlans(mainActivity) }
    var tick by remember { mutableStateOf(0) }
    var dialog by remember { mutableStateOf<String?>(null) }
    // Keyed on tick, so marking a day reloads the active list. mapNotNull drops database rows
    // whose plan_id has no plan in the asset.
    val active = remember(tick) { dao.plans(false).mapNotNull { a -> plans.firstOrNull { it.id == a.plan_id } } }
    Page("Active Plan", navController) {
        if (active.isEmpty()) Text("No active plans")
        LazyColumn {
            items(active) { plan ->
                val day = dao.daysDone(plan.id) + 1
                Heading(plan.title)
                Text("Day $day of ${plan.days.size}")
                plan.days[day - 1].forEach { reading ->
                    Entry(readingName(mainActivity, reading)) {
                        // Sets the reader's book and chapter before opening bibleList, so the
                        // reader opens at that reading.
                        readerBook = reading.first; readerChapter = reading.second
                        navController.navigate(Screen.bibleList.route)
                    }
                }
                Button({
                    // day was captured before marking, so the message names the day just finished.
                    // On a 30-day plan, marking day 30 shows "Plan completed". The tick bump then
                    // reloads the list.
                    markDayDone(AppDatabase.get(mainActivity), plan, day)
                    dialog = if (day == plan.days.size) "Plan completed: ${plan.title}" else "Day $day completed"
                    tick++
                }) { Text("Mark day done") }
            }
        }
    }
    // The dialog stays while dialog is non-null; both dismiss and OK clear it.
    dialog?.let { title ->
        val viewModel = ViewModelProvider(mainActivity)[popupimageEntity_viewmodel::class.java]
        AlertDialog({ dialog = null }, confirmButton = { TextButton({ dialog = null }) { Text("OK") } },
            title = { Text(title) }, text = { readingplanOneDayCompleted(mainActivity, viewModel) })
    }
}

@Composable
fun completedPlans(mainActivity: MainActivity, navController: NavHostController) {
    val dao = AppDatabase.get(mainActivity).readingPlanDao()
    var tick by remember { mutableStateOf(0) }
    var toDelete by remember { mutableStateOf<activeplan?>(null) }
    // true lists completed plans; tick reloads them after a delete.
    val done = remember(tick) { dao.plans(true) }
    Page("Completed Plans", navController, backIcon = { CompletedPlansContent.backArrow(currentComposer, 0) }) {
        if (done.isEmpty()) Text("No completed plans")
        LazyColumn {
            items(done) { plan ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    CompletedPlansContent.completedMark(currentComposer, 0)
                    Text(plan.title, Modifier.weight(1f).padding(8.dp))
                    // Only stores the plan, which opens the confirmation dialog below.
                    IconButton({ toDelete = plan }) { IconWithWord("Delete") { CompletedPlansContent.deleteIcon(currentComposer, 0) } }
                }
            }
            item { CompletedPlansContent.bottomGap(currentComposer, 0) }
        }
    }
    // Confirming removes the plan row and its done days, closes the dialog and bumps tick to
    // reload the list.
    toDelete?.let { plan ->
        AlertDialog({ toDelete = null }, title = { Text("Delete ${plan.title}?") },
            confirmButton = { TextButton({ dao.delete(plan.plan_id); dao.deleteDays(plan.plan_id); toDelete = null; tick++ }) { Text("Delete") } },
            dismissButton = { TextButton({ toDelete = null }) { Text("Cancel") } })
    }
}
