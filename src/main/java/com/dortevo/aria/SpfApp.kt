/*
 * Sets up process-wide services at start: debug logging, the dependency graph, the saved language
 * and, from Android 8.0, the reminder notification channel. get() lets any Context reach this
 * instance.
 */
package com.dortevo.aria

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.dortevo.aria.di.ApplicationComponent
import com.dortevo.aria.di.ApplicationModule
import com.dortevo.aria.di.DaggerApplicationComponent
import com.dortevo.aria.util.LocaleManager
import timber.log.Timber

class SpfApp : Application() {

    /**
     * Built once on first read, which the inject call in onCreate triggers; the default lazy is
     * synchronized.
     */
    val component: ApplicationComponent by lazy {
        DaggerApplicationComponent.builder().applicationModule(ApplicationModule(this)).build()
    }

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        component.inject(this)
        // Lingver is initialised here, before LocaleManager.setLanguage or DefaultSystemLocale use it
        LocaleManager.getInstance(this).initLanguage(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist from API 26; creating an existing one again on each launch is
            // allowed.
            val channel = NotificationChannel(REMINDER_CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
    }

    companion object {
        /** The channel that util/ReminderNotificationReceiver posts to. */
        const val REMINDER_CHANNEL_ID = "spf.reminder.channel"

        /**
         * Throws ClassCastException if the application context is not an SpfApp.
         */
        fun get(context: Context): SpfApp = context.applicationContext as SpfApp
    }
}
