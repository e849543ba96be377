package com.dortevo.aria.viewmodel.onboarding

/**
 * Timeout passed to both the search and calibration timers.
 */
internal const val CALIBRATING_TIMEOUT = 10000L
