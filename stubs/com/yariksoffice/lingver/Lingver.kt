// Stand-in for Lingver (com.yariksoffice.lingver, not served by the registry): keeps the app's
// chosen locale in SharedPreferences and applies it (Locale.setDefault and the resources'
// configuration) to the application and to every activity as it is created.
package com.yariksoffice.lingver

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import java.util.Locale

class Lingver private constructor(private val application: Application, defaultLocale: Locale) {

    private val prefs: SharedPreferences =
        application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    init {
        // A locale chosen earlier wins over the default passed to init.
        if (prefs.getString(KEY_LOCALE, null) == null) persist(defaultLocale)
        apply(application, getLocale())
        // Only activity creation is hooked here. The library also registers for configuration
        // changes and reapplies the stored locale after one, which this stub does not.
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                apply(activity, getLocale())
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    fun getLocale(): Locale =
        prefs.getString(KEY_LOCALE, null)?.let { Locale.forLanguageTag(it) } ?: Locale.getDefault()

    fun getLanguage(): String = getLocale().language

    fun setLocale(context: Context, language: String, country: String = "", variant: String = "") {
        setLocale(context, Locale(language, country, variant))
    }

    fun setLocale(context: Context, locale: Locale) {
        persist(locale)
        apply(context, locale)
        if (context.applicationContext !== context) apply(application, locale)
    }

    private fun persist(locale: Locale) {
        prefs.edit().putString(KEY_LOCALE, locale.toLanguageTag()).apply()
    }

    @Suppress("DEPRECATION")
    private fun apply(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        val resources = context.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    companion object {
        private const val PREFS_NAME = "lingver_preference"
        private const val KEY_LOCALE = "language_key"
        private var instance: Lingver? = null

        @JvmStatic
        fun init(application: Application, defaultLanguage: String): Lingver =
            init(application, Locale(defaultLanguage))

        @JvmStatic
        fun init(application: Application, defaultLocale: Locale): Lingver =
            // A second init (a new Application, as each Robolectric test makes) replaces the first.
            Lingver(application, defaultLocale).also { instance = it }

        @JvmStatic
        fun getInstance(): Lingver =
            instance ?: throw IllegalStateException("Lingver should be initialized first")
    }
}
