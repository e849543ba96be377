package com.dortevo.aria.model

import java.io.Serializable

/**
 * Gender, birth year and height data for BLOW measures
 */
data class BestBlowDatas(
    val isFemale : Boolean, //true
    val birthYear : String, //1990
    val isMetricInCm : Boolean, //false

    val heightCm : String,
    val heighFt : String, //6
    val heightInch : String //5
) : Serializable
