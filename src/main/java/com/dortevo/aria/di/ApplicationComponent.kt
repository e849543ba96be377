/*
 * Root Dagger graph built from ApplicationModule. It injects the application and main activity,
 * and plus creates controller subcomponents.
 */
package com.dortevo.aria.di

import com.dortevo.aria.SpfApp
import com.dortevo.aria.ui.MainActivity

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [ApplicationModule::class])
interface ApplicationComponent {
    fun plus(controllerModule: ControllerModule) : ControllerComponent

    fun inject(app: SpfApp)
    fun inject(mainActivity: MainActivity)
}
