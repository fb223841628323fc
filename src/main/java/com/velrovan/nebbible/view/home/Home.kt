package com.velrovan.nebbible.view.home

import com.velrovan.nebbible.view.assetText
import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.velrovan.nebbible.Entity.roomEntity.popupimageentity
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.data.AppDatabase
import com.velrovan.nebbible.data.di.AppModule_HomeViewmodelobjFactory
import com.velrovan.nebbible.view.checkForInternet
import com.velrovan.nebbible.view.utils.Companion.POPUP_IMAGE_APPID
import com.velrovan.nebbible.view.utils.Companion.sharedHelper
import org.json.JSONArray

/** Home state shared through AppModule: the app run whose popup images are already stored. */
class homeViewmodel {
    var imagesStoredFor: Application? = null

    /** Stores the entries of assets/popupimages.json that are not stored yet, as not loaded. */
    fun storePopupImages(context: Context) {
        val dao = AppDatabase.get(context).popupImageDao()
        val stored = dao.ids().toSet()
        val images = JSONArray(assetText(context, "popupimages.json"))
        for (i in 0 until images.length()) {
            val o = images.getJSONObject(i)
            if (o.getInt("id") in stored) continue
            dao.insert(popupimageentity(o.getInt("id"), context.packageName, o.getString("title"),
                o.getString("category"), o.getString("image"), false))
        }
    }
}

/** True only while an ad shows; the app shows no ads, so it stays false. */
val adchanger = mutableStateOf(false)

/** Once per app run, when online: saves the app's id and stores the popup images not stored yet. */
fun workWithImageDownload(mainActivity: MainActivity) {
    val home = AppModule_HomeViewmodelobjFactory.homeViewmodelobj()
    if (home.imagesStoredFor === mainActivity.application || !checkForInternet(mainActivity)) return
    home.imagesStoredFor = mainActivity.application
    sharedHelper.putString(mainActivity, POPUP_IMAGE_APPID, mainActivity.packageName)
    home.storePopupImages(mainActivity)
}
