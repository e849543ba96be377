package com.dortevo.aria.util

import android.content.Context
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import java.util.Locale
import kotlin.random.Random

/**
 * The texts of the reminder notification.
 */
object ReminderUtils {

    private const val LAST_TEXT_KEY = "lastReminderTextIndex"

    private val subTitles = intArrayOf(
        R.string.reminder_text_quick,
        R.string.reminder_text_chart,
        R.string.reminder_text_streak,
        R.string.reminder_text_meter
    )

    /**
     * Returns the title and then the subtitle. The title greets by the reminder's time of day
     * (morning before 12:00, afternoon before 18:00, evening after) and names the time. The subtitle
     * is drawn at random, but never the one the last notification showed (kept in TinyDB).
     */
    fun getRandomNotiString(context: Context, tinyDB: TinyDB, hour: Int, minute: Int): ArrayList<String> {
        val greeting = when {
            hour < 12 -> R.string.reminder_title_morning
            hour < 18 -> R.string.reminder_title_afternoon
            else -> R.string.reminder_title_evening
        }
        val time = String.format(Locale.getDefault(), "%02d:%02d", hour, minute)

        // The index is stored plus one, so the 0 of a missing key means no text shown yet.
        val last = tinyDB.getInt(LAST_TEXT_KEY) - 1
        val candidates = subTitles.indices.filter { it != last }
        val index = candidates[Random.nextInt(candidates.size)]
        tinyDB.putInt(LAST_TEXT_KEY, index + 1)

        return arrayListOf(context.getString(greeting, time), context.getString(subTitles[index]))
    }
}
