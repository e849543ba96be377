package com.dortevo.aria.model

/**
 * The outcome of a check: message says what is wrong when wasSuccess is false.
 */
data class SpfResult(
    val wasSuccess: Boolean,
    val message: String?
)
