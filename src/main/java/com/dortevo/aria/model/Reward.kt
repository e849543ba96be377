package com.dortevo.aria.model

import com.bluelinelabs.conductor.Router
import com.dortevo.aria.enums.REWARD_TYPE

/**
 * A badge as the rewards screens show it. image is the drawable (locked or earned), id the
 * BADGE_TYPE value and date the earn day as yyyy-MM-dd, empty while locked.
 */
data class Reward(
    var image: Int,
    val id: String,
    val type: REWARD_TYPE,
    val title: String,
    var subtitle: String,
    var date: String,
    val router: Router
)
