/*
 * Holds one forecast result; only timeInSeconds lacks a zero default.
 */
package com.dortevo.aria.util

data class ForecastData(
    var percentage:Double = 0.0,
    var peakFlow:Int = 0,
    var baselineValue:Double = 0.0,
    val timeInSeconds:Long
)
