/*
 * Lists the churches of assets/churches.json, nearest first when coarse location is granted and a
 * last known position exists, and shows one church's details with Directions and Save. The list
 * and detail screens share the top-level selectedChurch and savedChurchId rather than route
 * arguments. The list sets selectedChurch before it navigates, and the My Library view picks a
 * saved church by savedChurchId. Saved churches are written through productChurchDao and read back
 * through libraryDao.
 */
package com.velrovan.nebbible.view.nearbychurch

import com.velrovan.nebbible.view.assetText
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import com.velrovan.nebbible.Entity.roomEntity.savedchurch
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.R
import com.velrovan.nebbible.data.AppDatabase
import com.velrovan.nebbible.navigation.Screen
import com.velrovan.nebbible.view.Page
import org.json.JSONArray

/** A church of assets/churches.json. */
data class Church(val id: Int, val name: String, val address: String, val phone: String, val lat: Double, val lon: Double)

/**
 * Reads every church in file order; a missing key throws JSONException.
 */
fun churches(context: Context): List<Church> {
    val a = JSONArray(assetText(context, "churches.json"))
    return (0 until a.length()).map { i ->
        a.getJSONObject(i).run { Church(getInt("id"), getString("name"), getString("address"), getString("phone"), getDouble("lat"), getDouble("lon")) }
    }
}

/** The churches, nearest first when the device has a last known location; else in the file's order. */
fun churchesByDistance(context: Context): List<Church> {
    val all = churches(context)
    // Without the permission the file order is kept. getLastKnownLocation also needs this
    // permission.
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) return all
    val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Tries each enabled provider in turn and takes the first non-null last position. If there is
    // none, the file order is kept.
    val here = lm.getProviders(true).firstNotNullOfOrNull { lm.getLastKnownLocation(it) } ?: return all
    // distanceBetween writes the distance in metres into results[0]. sortedBy is stable, so
    // churches at equal distances keep their file order.
    return all.sortedBy { c -> FloatArray(1).also { Location.distanceBetween(here.latitude, here.longitude, c.lat, c.lon, it) }[0] }
}

/** The church FHomeScreen opened, and the saved church that My Library chose (by id). */
var selectedChurch: Church? = null
/**
 * If this is null or is not the id of a saved church, the saved view falls back to the first saved
 * church.
 */
var savedChurchId: Int? = null

@Composable
fun FHomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    val permission = Manifest.permission.ACCESS_COARSE_LOCATION
    var granted by remember { mutableStateOf(ContextCompat.checkSelfPermission(mainActivity, permission) == PackageManager.PERMISSION_GRANTED) }
    // The permission result updates granted, which is the key of the list below.
    val ask = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted = it }
    // Asks once, when the screen enters composition, and only if the permission is not yet
    // granted.
    LaunchedEffect(Unit) { if (!granted) ask.launch(permission) }
    // Recomputed when granted changes, so granting the permission re-sorts the list by distance.
    val list = remember(granted) { churchesByDistance(mainActivity) }
    Page("Nearby Churches", navController) {
        list.forEach { c ->
            Column(Modifier.padding(vertical = 8.dp).clickable { selectedChurch = c; navController.navigate(Screen.description_page.route) }) {
                Text(c.name, fontWeight = FontWeight.Bold)
                Text(c.address)
            }
        }
    }
}

/** A church's details, with Directions (a geo: intent) and, where [save] is given, Save. */
@Composable
private fun ChurchDetails(mainActivity: MainActivity, c: Church, save: (() -> Unit)?) {
    Text(c.name, fontWeight = FontWeight.Bold)
    Text(c.address)
    Text(stringResource(R.string.church_phone, c.phone))
    Row {
        if (save != null) Button(onClick = save) { Text(stringResource(R.string.church_save)) }
        // Sends a geo: URI with the coordinates and the URI-encoded address as the query.
        Button(onClick = {
            mainActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:${c.lat},${c.lon}?q=" + Uri.encode(c.address))))
        }) { Text(stringResource(R.string.church_directions)) }
    }
}

@Composable
fun description_page(mainActivity: MainActivity, navController: NavHostController) {
    // With nothing selected it falls back to the file's first church. first() throws
    // NoSuchElementException if the file has no churches.
    val c = selectedChurch ?: remember { churches(mainActivity).first() }
    Page("Church", navController) {
        ChurchDetails(mainActivity, c) {
            // Save stores only the id, name and address.
            AppDatabase.get(mainActivity).productChurchDao().save(savedchurch(c.id, c.name, c.address))
            Toast.makeText(mainActivity, R.string.church_saved, Toast.LENGTH_SHORT).show()
        }
    }
}

@Composable
fun nearbychurchDescriptionFromMyLib(mainActivity: MainActivity, navController: NavHostController) {
    val c = remember {
        val saved = AppDatabase.get(mainActivity).libraryDao().churches()
        val s = saved.find { it.id == savedChurchId } ?: saved.firstOrNull()
        // The asset's entry supplies the phone and coordinates. If that id is no longer in the
        // asset, a Church is built from the saved fields with an empty phone and coordinates 0.0,
        // 0.0.
        s?.let { churches(mainActivity).find { c -> c.id == it.id } ?: Church(it.id, it.name, it.address, "", 0.0, 0.0) }
    }
    Page("Saved Church", navController) {
        // c is null when nothing is saved. Passing null for save hides the Save button.
        if (c == null) Text(stringResource(R.string.church_none)) else ChurchDetails(mainActivity, c, null)
    }
}
