/*
 * Exposes one Conductor controller, its Router and its Activity to a controller subcomponent. All
 * three are unscoped and read from the controller on each request.
 */
package com.dortevo.aria.di

import android.app.Activity

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router

import dagger.Module
import dagger.Provides

@Module
class ControllerModule(private val controller: Controller) {

    @Provides
    fun provideController() = controller

    @Provides
    fun provideRouter() = controller.router

    @Provides
    fun provideActivity() = controller.activity
}
