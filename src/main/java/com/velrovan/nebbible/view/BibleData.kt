package com.velrovan.nebbible.view

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar

/** A book of assets/bible.json: its number, name, chapters (each a list of verses) and each chapter's audio asset. */
data class BibleBook(val num: Int, val name: String, val chapters: List<List<String>>, val audio: List<String>)

/** The text of a file in src/main/assets. */
fun assetText(context: Context, name: String) = context.assets.open(name).bufferedReader().use { it.readText() }

/** The versions that assets/bible.json holds (KJV first). */
fun bibleVersions(context: Context): List<String> = JSONObject(assetText(context, "bible.json")).keys().asSequence().toList()

/** The books of one version. */
fun bibleBooks(context: Context, version: String = "KJV"): List<BibleBook> {
    val books = JSONObject(assetText(context, "bible.json")).getJSONArray(version)
    return (0 until books.length()).map { i ->
        val b = books.getJSONObject(i)
        val chapters = b.getJSONArray("chapters")
        val audio = b.getJSONArray("audio")
        BibleBook(b.getInt("num"), b.getString("name"), (0 until chapters.length()).map { c ->
            val verses = chapters.getJSONArray(c)
            (0 until verses.length()).map { verses.getString(it) }
        }, (0 until audio.length()).map { audio.getString(it) })
    }
}

/** The verse of the day: entry dayOfYear modulo their count of assets/dailyverses.json, as (reference, text). */
fun todayVerse(context: Context, day: Int = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)): Pair<String, String> {
    val verses = JSONArray(assetText(context, "dailyverses.json"))
    val v = verses.getJSONObject(day % verses.length())
    return v.getString("ref") to v.getString("text")
}
