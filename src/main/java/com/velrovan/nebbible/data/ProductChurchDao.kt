package com.velrovan.nebbible.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.velrovan.nebbible.Entity.roomEntity.favouriteproduct
import com.velrovan.nebbible.Entity.roomEntity.savedchurch

/** Saves a favourite product or a church; LibraryDao lists them. A second save of one is ignored. */
@Dao
interface ProductChurchDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun favourite(product: favouriteproduct)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun save(church: savedchurch)
}
