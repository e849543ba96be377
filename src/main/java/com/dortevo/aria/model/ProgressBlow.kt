package com.dortevo.aria.model

/**
 * How many blows the user has made.
 */
class ProgressBlow(
    var progress: Int = 0
) : Progress("BLOW_COUNT")
