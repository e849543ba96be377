package com.dortevo.aria.model

import com.google.firebase.Timestamp

/**
 * The current run of days with a blow, and the last day of that run. Without a stored streak the
 * last day is the epoch, which is never today or yesterday.
 */
class ProgressStreak(
    var progress: Int = 0,
    var lastDay: Timestamp = Timestamp(0, 0)
) : Progress("STREAK")
