package com.dortevo.aria.viewmodel.bluetooth

/**
 * Length of one connection attempt, given to BlowTimer.
 */
private const val CONNECTION_TIMEOUT: Long = 10000
