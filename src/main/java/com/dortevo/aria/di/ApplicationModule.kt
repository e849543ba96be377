/*
 * Supplies singleton dependencies to the root graph from the Application passed in at
 * construction. The app is exposed as Context, and the Firestore factory, local storage and TinyDB
 * providers each take that Context. Each binding is built once per ApplicationComponent.
 */
package com.dortevo.aria.di

import android.app.Application
import android.content.Context

import com.dortevo.aria.core.LocalStorage
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.model.FirestoreFactory
import com.synth.net.spf.gdprwrapper.GDPRTools

import dagger.Module
import dagger.Provides

import emily.generated.EmilyLocalStorage
import emily.serializer.SimpleSerializer

import javax.inject.Singleton

@Module
class ApplicationModule(private val app: Application) {

    /**
     * The single SpfEncryptDataImpl owns its own GDPRTools, created here and not exposed as a
     * separate binding.
     */
    @Provides
    @Singleton
    fun provideSpfEncryptDataInterface(): SpfEncryptDataInterface
        = SpfEncryptDataImpl(GDPRTools())

    @Provides
    @Singleton
    fun provideMicrophoneSignalProcessInterface(): MicrophoneSignalProcessInterface =
        MicrophoneSignalProcessImpl()

    @Provides
    @Singleton
    fun provideAppContext(): Context = app

    @Provides
    @Singleton
    fun provideFirestoreFactory(context: Context): FirestoreFactory =
        FirestoreFactory(context)

    /**
     * Local storage is opened under the name "SPF" with a SimpleSerializer for values.
     */
    @Provides
    @Singleton
    fun provideLocalStorage(context: Context): LocalStorage =
        EmilyLocalStorage(context, "SPF", SimpleSerializer())

    @Provides
    @Singleton
    fun provideTinyDB(context: Context): TinyDB = TinyDB(context)
}
