package com.dortevo.aria.model

/**
 * The stored personal best; modificationReason is the code the caller gives for how it was set.
 */
data class PersonalBest(
    var personalBest: Int = 0,
    var modificationReason: Int = 0
)
