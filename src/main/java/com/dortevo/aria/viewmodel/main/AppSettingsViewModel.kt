package com.dortevo.aria.viewmodel.main

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bluelinelabs.conductor.Router
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.util.LocaleManager
import com.dortevo.aria.util.Utils
import java.util.Locale
import javax.inject.Inject

/**
 * Backs the app settings screen: the location, congratulations, passcode and surveys flags from
 * TinyDB, whether reminder notifications are allowed, and the app language shown by its own name.
 * The controller writes the flags back to TinyDB when a switch is tapped.
 */
class AppSettingsViewModel @Inject constructor(
    private val router: Router,
    private val context: Context,
    private val tinyDB: TinyDB
) {
    val enabledLocation = ObservableBoolean(false)
    val enabledCongrats = ObservableBoolean(tinyDB.getBoolean("enabledCongrats"))
    val enabledPassCode = ObservableBoolean(tinyDB.getBoolean("enabledPasscode"))
    val enabledSurveys = ObservableBoolean(tinyDB.getBoolean("enabledSurveys"))
    private val reminderActive = ObservableBoolean(Utils.isReminderNotifEnabled(context))

    /**
     * The current language in its own name, for example "English", as LocaleManager names it.
     */
    val appLanguageLabel = ObservableField<String>(LocaleManager.getInstance(context).language)

    init {
        // Location stays on only with both the permission and the stored flag. Otherwise the
        // stored flag is cleared so later reads of "enabledLocation" agree.
        if (Utils.isLocationPermissionGranted(context) && tinyDB.getBoolean("enabledLocation")) {
            enabledLocation.set(true)
        } else {
            tinyDB.putBoolean("enabledLocation", false)
            enabledLocation.set(false)
        }
    }

    /**
     * Read as isReminderActive() by the binding and the controller.
     */
    fun isReminderActive(): ObservableBoolean = reminderActive

    /**
     * The languages the picker offers, each in its own name and capitalized, so that
     * LocaleManager.getLanguageCode maps a picked name back to its code.
     */
    fun getAvailableLanguageStrings(): List<String> {
        return LocaleManager.getInstance(context).availableLocales.map {
            Locale(it).getDisplayName(Locale(it)).capitalize()
        }
    }

    /**
     * The picker position of the current language; 0 when it is not one of the offered languages.
     */
    fun calculateLanguageIndex(): Int {
        val index = getAvailableLanguageStrings().indexOf(appLanguageLabel.get())
        return if (index < 0) 0 else index
    }

    fun close() {
        router.popCurrentController()
    }
}
