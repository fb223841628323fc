package com.velrovan.nebbible.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity

@Composable
fun sample_calendar(mainActivity: MainActivity, navController: NavHostController) {
    Page("Calendar", navController) {
    }
}

/** Whether the calendar's one-time info dialog was shown in this visit. */
@JvmField
var calenderAppinfocall = false

fun setCalenderAppinfocall(value: Boolean) { calenderAppinfocall = value }

/** The date whose note SelectAndDeleteAction picked, and whether its delete dialog shows. */
var dater = ""
val delete = mutableStateOf(false)
