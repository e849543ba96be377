package com.dortevo.aria.model

/**
 * A weekday of the reminders: index is Calendar.DAY_OF_WEEK (1 Sunday to 7 Saturday).
 */
data class Day(
    var index: Int = 1,
    var isSelected: Boolean = false
)
