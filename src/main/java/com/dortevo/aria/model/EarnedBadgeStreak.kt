package com.dortevo.aria.model

import java.util.Date

/**
 * The LONGEST_STREAK badge: value is the longest run of days reached.
 */
class EarnedBadgeStreak(
    var value: Int = 0,
    var earnDate: Date = Date()
) : Badge() {

    override fun toString(): String = "EarnedBadgeStreak(badgeId=$badgeId, value=$value, earnDate=$earnDate)"
}
