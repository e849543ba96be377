package com.dortevo.aria.model

import java.io.Serializable

/**
 * One line of a plan's zone: color is the zone (green, yellow, red), order its place in the zone,
 * type says whether it is a symptom or a thing to do.
 */
data class AsthmaPlanData(
    var color: String = "",
    var order: Int = 0,
    var text: String = "",
    var type: String = ""
) : Serializable
