package com.velrovan.nebbible.data.di

import com.velrovan.nebbible.view.home.homeViewmodel

/** Provides the app's shared objects; AppModule_HomeViewmodelobjFactory calls it. */
object AppModule {
    private val home = homeViewmodel()

    fun homeViewmodelobj(): homeViewmodel = home
}
