/*
 * Wraps the popup image DAO for the UI. It can say whether any rows exist, list the rows by their
 * loaded flag and set that flag on one row by id.
 */
package com.velrovan.nebbible.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.nebbible.Entity.roomEntity.popupimageentity
import com.velrovan.nebbible.data.AppDatabase

/** The stored popup images, over their DAO. */
class popupimageEntity_viewmodel(application: Application) : AndroidViewModel(application) {
    private val dao = AppDatabase.get(application).popupImageDao()

    /**
     * True when at least one row is stored, whatever its loaded flag.
     */
    fun checkIfTheImageIsHere(): Boolean = dao.count() > 0

    fun getNonLoadedANDLoadedImage(loaded: Boolean): List<popupimageentity> = dao.byLoaded(loaded)

    fun updateLoadedImage(loaded: Boolean, id: Int) = dao.setLoaded(loaded, id)
}
