/*
 * Chooses and applies the app's display language through Lingver, keeping the chosen language and
 * the device locale in TinyDB. Construction takes the current locale from the saved "appLanguage"
 * string, or from the device language when nothing is saved. It also reloads the device locale
 * stored by an earlier initLanguage call. setLanguage switches the language, saves it and restarts
 * MainActivity in a fresh task, while getLanguageCode and language convert between codes and
 * self-named display strings. getInstance builds a new instance on every call, so instances share
 * state only through TinyDB.
 */
package com.dortevo.aria.util

import android.app.Application
import android.content.Context
import android.content.Intent
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.ui.MainActivity
import com.yariksoffice.lingver.Lingver
import timber.log.Timber
import java.util.Locale

class LocaleManager(var context: Context) {
    var locale: Locale = Locale.getDefault()
    val availableLocales = arrayOf("en")
    private val tinyDB: TinyDB = TinyDB(context)
    var systemLocale: Locale? = Locale.getDefault()

    init {
        // Use the saved app language, otherwise fall back to the device language
        val lang: String = if (tinyDB.getString("appLanguage").isEmpty()) {
            if (Locale.getDefault() == null) Lingver.getInstance().getLanguage() else Locale.getDefault().language
        } else {
            tinyDB.getString("appLanguage")
        }
        if(lang != ""){
            locale = Locale.forLanguageTag(lang)
            Timber.e("Locale init: ${locale.getDisplayLanguage()}")
        }
        // Reads the value that initLanguage writes, so it is null until initLanguage has run once;
        // DefaultSystemLocale then falls back to Lingver's locale.
        systemLocale = tinyDB.getObject("systemLocale", Locale::class.java) as? Locale
    }

    fun initLanguage(application: Application) {
        Timber.tag("LocalManager").d("System locale is set to: " + Locale.getDefault().country)
        // Stored here so that later instances can read the device locale back in init and in
        // DefaultSystemLocale.
        tinyDB.putObject("systemLocale", Locale.getDefault())
        Lingver.init(application, locale)
    }

    fun setLanguage(lang: String?) {
        Timber.e("language to set: $lang and lang to check: ${locale.language}")
        // Asking for the current language, either by bare code such as "en" or by full tag,
        // returns early, so nothing is saved and no restart happens.
        if (lang == null || lang == locale.language || lang == locale.toLanguageTag())
            return
        else{
            // Simplified Chinese arrives as the tag "zh-CN" and is passed to Lingver as the Locale
            // constant rather than as a string.
            if(lang== Locale.SIMPLIFIED_CHINESE.toLanguageTag()){
                Lingver.getInstance().setLocale(context, Locale.SIMPLIFIED_CHINESE)
            }else{
                Lingver.getInstance().setLocale(context, lang)
            }

        }
        Timber.e("Lang to save $lang")
        // The choice is saved before the relaunch below, so the LocaleManager created in the new
        // task reads it in init.
        tinyDB.putString("appLanguage", lang)
        SurveyUtils.surveyReset(context)
        val i = Intent(context, MainActivity::class.java)
        context.startActivity(i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))

    }

    fun getLanguageCode(languageString: String?): String? {
        var languageCode: String? = null
        if (languageString != null) {
            for (locale in availableLocales) {
                // Matches each locale's name written in its own language and capitalized, so
                // "English" yields "en". If nothing matches, only the Simplified Chinese self-name
                // yields a result, its tag; any other string, or null, gives null.
                if (Locale(locale).getDisplayName(Locale(locale)).capitalize() == languageString) {
                    languageCode = locale
                    break
                }
            }
            if (languageCode == null) {
                if (languageString == Locale.SIMPLIFIED_CHINESE.getDisplayName(Locale.SIMPLIFIED_CHINESE).capitalize())
                    return Locale.SIMPLIFIED_CHINESE.toLanguageTag()
            }
        }
        return languageCode
    }

    val language: String
        get() {
            // Otherwise returns the locale's name in its own language, capitalized, for example
            // "English" for "en".
            return if (Locale.SIMPLIFIED_CHINESE.toLanguageTag().toLowerCase() == locale.language)
                Locale.SIMPLIFIED_CHINESE.getDisplayName(Locale.SIMPLIFIED_CHINESE).capitalize()
            else
                locale.getDisplayName(locale).capitalize()
        }

    companion object {
        fun getInstance( context: Context): LocaleManager {
            return LocaleManager(context)
        }
    }
}

fun DefaultSystemLocale(context : Context): Locale{
  return LocaleManager.getInstance(context).systemLocale ?: Lingver.getInstance().getLocale()
}

/**
 * The Java-style name of the locale property, for callers that read it as getLocale().
 */
fun LocaleManager.getLocale(): Locale = locale
