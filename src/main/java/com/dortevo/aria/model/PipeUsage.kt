package com.dortevo.aria.model

import java.io.Serializable
import java.util.Date

/**
 * Reliever inhaler (pipe) puffs of one day. usageDates holds the press times read from the
 * inhaler's NFC tag; popupDayLabel is the day as the picker shows it ("MON 5"); modified marks a
 * day changed in this session.
 */
data class PipeUsage(
    var usageCount: Int = 0,
    var usageDate: Date = Date(),
    var popupDayLabel: String = "",
    var modified: Boolean = false,
    var usageDates: ArrayList<Date> = ArrayList()
) : Serializable
