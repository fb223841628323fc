package com.velrovan.nebbible.view.readingplans

import com.velrovan.nebbible.view.assetText
import android.content.Context
import com.velrovan.nebbible.Entity.roomEntity.planday
import com.velrovan.nebbible.data.AppDatabase
import com.velrovan.nebbible.view.bibleBooks
import org.json.JSONArray

/** A plan of assets/readingplans.json; each day is a list of readings (book num, 1-based chapter). */
data class ReadingPlan(val id: Int, val title: String, val category: String, val description: String, val days: List<List<Pair<Int, Int>>>)

fun readingPlans(context: Context): List<ReadingPlan> {
    val a = JSONArray(assetText(context, "readingplans.json"))
    return (0 until a.length()).map { i ->
        val p = a.getJSONObject(i)
        val days = p.getJSONArray("days")
        ReadingPlan(p.getInt("id"), p.getString("title"), p.getString("category"), p.getString("description"),
            (0 until days.length()).map { d ->
                val r = days.getJSONArray(d)
                (0 until r.length()).map { r.getJSONObject(it).let { o -> o.getInt("book") to o.getInt("chapter") } }
            })
    }
}

/** "John 1" for a reading. */
fun readingName(context: Context, reading: Pair<Int, Int>): String =
    "${bibleBooks(context).firstOrNull { it.num == reading.first }?.name ?: reading.first} ${reading.second}"

/** The readings of a plan's day (1-based), as one line. */
fun dayText(context: Context, plan: ReadingPlan, day: Int): String =
    plan.days[day - 1].joinToString(", ") { readingName(context, it) }

/** Marks a day of a started plan done (once); when every day is done the plan is completed. */
fun markDayDone(db: AppDatabase, plan: ReadingPlan, day: Int) {
    val dao = db.readingPlanDao()
    if (dao.plan(plan.id) == null || day !in 1..plan.days.size) return
    dao.markDay(planday(plan.id, day))
    if (dao.daysDone(plan.id) >= plan.days.size) dao.complete(plan.id)
}
