package com.dortevo.aria.model

/**
 * A badge progress document; progressId is its document id (BLOW_COUNT or STREAK).
 */
open class Progress(
    var progressId: String = ""
)
