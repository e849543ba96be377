package com.dortevo.aria.model

import java.io.Serializable
import java.util.Date

/**
 * One day's smell or nasal congestion score. value is null until the user picks one; label is the
 * day as the picker shows it ("MON 5"); modified marks a day changed in this session. id is the
 * measurement's document id.
 */
data class RhinitisData(
    var value: Double? = null,
    var label: String = "",
    var date: Date = Date(),
    var modified: Boolean = false,
    var id: String = ""
) : Serializable
