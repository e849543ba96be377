/*
 * A stored forecast record whose defaults let it be built with no arguments.
 */
package com.dortevo.aria.model

data class ForecastStorageData(
    val forecastZone: String = "",
    val MPB: Double = 0.0,
    val saveTimeInMillis: Long = 0, // date
    val probability: Double = 0.0
)
