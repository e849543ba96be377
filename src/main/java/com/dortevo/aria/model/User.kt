package com.dortevo.aria.model

/**
 * The signed-in user's own data: the inhale personal best read at login and the flag set when a
 * delete left fewer than ten measurements.
 */
data class User(
    var personalBest: Int = 0,
    var lessThanTenBeforeDelete: Boolean = false
)
