package com.dortevo.aria.model

/**
 * badgeId is one of the BADGE_TYPE values and the id of the badge's document.
 */
open class Badge(
    var badgeId: String = ""
)
