package com.dortevo.aria.model

/**
 * weekId is the document id, "<year>w<two-digit week>", for example 2023w09.
 */
class AvgOfWeek(
    var year: Int = 0,
    var week: Int = 0,
    var weekId: String = ""
) : Avg()
