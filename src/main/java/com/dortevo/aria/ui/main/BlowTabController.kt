package com.dortevo.aria.ui.main

/**
 * Calibration time limit as a Long of 10000.
 */
private const val CALIBRATING_TIMEOUT = 10000L
