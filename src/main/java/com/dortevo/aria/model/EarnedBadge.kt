package com.dortevo.aria.model

import java.util.Date

/**
 * A badge and the day it was earned. Badges order by that date, so sortedDescending() puts the
 * newest first.
 */
class EarnedBadge(
    var earnDate: Date = Date()
) : Badge(), Comparable<EarnedBadge> {

    override fun compareTo(other: EarnedBadge): Int = earnDate.compareTo(other.earnDate)

    override fun toString(): String = "EarnedBadge(badgeId=$badgeId, earnDate=$earnDate)"
}
