package com.dortevo.aria.model

/**
 * Morning and night hours of the peak-flow measuring reminders, and whether their alarm is on.
 */
data class PimSettings(
    val pimTimeMorning: String,
    val pimTimeNight: String,
    val pimAlarmOn: Boolean
)
