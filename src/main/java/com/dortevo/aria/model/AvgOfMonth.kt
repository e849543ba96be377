package com.dortevo.aria.model

/**
 * month is 1-based. monthId is the document id, "<year>m<two-digit month>", for example 2024m05.
 */
class AvgOfMonth(
    var year: Int = 0,
    var month: Int = 0,
    var monthId: String = ""
) : Avg()
