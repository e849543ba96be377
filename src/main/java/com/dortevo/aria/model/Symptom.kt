package com.dortevo.aria.model

import java.io.Serializable
import java.util.Date

/**
 * One day's symptom score. symptomCode is null until the user picks one; label is the day as the
 * picker shows it ("MON 5"); modified marks a day changed in this session.
 */
data class Symptom(
    var symptomCode: Double? = null,
    var label: String = "",
    var date: Date = Date(),
    var modified: Boolean = false
) : Serializable
