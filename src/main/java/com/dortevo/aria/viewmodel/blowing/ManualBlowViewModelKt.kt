package com.dortevo.aria.viewmodel.blowing

/**
 * Bounds are strings so they can be set straight into enteredBlow; they are compared as Ints.
 */
const val MIN_BLOW = "60"

const val MAX_BLOW = "1000"
