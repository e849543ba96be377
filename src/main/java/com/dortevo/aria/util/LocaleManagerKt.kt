@file:JvmName("LocaleManagerKt")

package com.dortevo.aria.util

import android.content.Context
import com.yariksoffice.lingver.Lingver
import java.util.Locale

/**
 * Prefers the device locale saved by initLanguage, otherwise Lingver's current locale.
 */
fun DefaultSystemLocale(context : Context): Locale{
  return LocaleManager.getInstance(context).systemLocale ?: Lingver.getInstance().getLocale()
}

/**
 * The Java-style name of the locale property, for callers that read it as getLocale().
 */
fun LocaleManager.getLocale(): Locale = locale
