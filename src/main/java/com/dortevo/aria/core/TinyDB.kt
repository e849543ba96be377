/*
 * Wraps one preferences file with typed reads and writes. Each put writes with apply(), so the new
 * value can be read at once from memory while the disk write finishes in the background. Objects
 * and lists pass through Gson. List elements are decoded one by one, so each becomes the given
 * class rather than a generic map.
 */
package com.dortevo.aria.core

import android.content.Context
import android.content.SharedPreferences
import com.dortevo.aria.model.Day
import com.dortevo.aria.model.Reminder
import com.google.gson.Gson
import com.google.gson.JsonParser

/**
 * The app's settings and small cached state, in the default SharedPreferences. Objects and lists
 * of objects are kept as JSON. A missing key reads as false, "", 0, null or an empty list.
 */
class TinyDB(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    private val gson = Gson()

    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun getString(key: String): String = preferences.getString(key, "") ?: ""

    /**
     * A null value removes the key, as SharedPreferences.Editor defines, so a later getString
     * returns "".
     */
    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    fun getInt(key: String): Int = preferences.getInt(key, 0)

    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun getLong(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    fun <T> getObject(key: String, classOfT: Class<T>): T? =
        preferences.getString(key, null)?.let { gson.fromJson(it, classOfT) }

    /**
     * A null value is stored as the JSON text null, which getObject reads back as null.
     */
    fun putObject(key: String, value: Any?) = putString(key, gson.toJson(value))

    fun <T> getListObject(key: String, classOfT: Class<T>): ArrayList<T> {
        val json = preferences.getString(key, null) ?: return ArrayList()
        // The stored text must be a JSON array; a single object saved with putObject makes
        // asJsonArray throw.
        return JsonParser.parseString(json).asJsonArray.mapTo(ArrayList()) { gson.fromJson(it, classOfT) }
    }

    fun putListObject(key: String, list: List<*>) = putString(key, gson.toJson(list))

    fun getListReminder(key: String): ArrayList<Reminder> = getListObject(key, Reminder::class.java)

    fun getListDay(key: String): ArrayList<Day> = getListObject(key, Day::class.java)

    fun putListDay(key: String, list: List<Day>) = putListObject(key, list)

    fun clear() = preferences.edit().clear().apply()
}
