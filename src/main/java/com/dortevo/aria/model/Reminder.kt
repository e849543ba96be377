package com.dortevo.aria.model

import java.util.Locale

/**
 * A reminder time of day; time is it as the list shows it, "08:05".
 */
data class Reminder(
    var hour: Int = 8,
    var minute: Int = 0
) {
    val time: String
        get() = String.format(Locale.ENGLISH, "%02d:%02d", hour, minute)
}
