package com.dortevo.aria.model

/**
 * Running average of the measurements of a week or a month. sum and count give avg, the
 * deltaPFPB fields give the average share of the personal best. estimatedCount counts the values
 * above the device's range (Blow above 800, Inhale above 400).
 */
open class Avg(
    var sum: Int = 0,
    var count: Int = 0,
    var avg: Double = 0.0,
    var deltaPFPBSum: Double = 0.0,
    var deltaPFPBAvg: Double = 0.0,
    var estimatedCount: Int = 0,
    var variability: Variability = Variability()
)

/**
 * Spread of a period: value = (max - min) / max. min starts at Int.MAX_VALUE so the first
 * measurement counted sets both bounds.
 */
data class Variability(
    var max: Int = 0,
    var min: Int = Int.MAX_VALUE,
    var value: Double = 0.0
)
