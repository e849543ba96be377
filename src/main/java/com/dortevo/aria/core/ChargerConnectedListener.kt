package com.dortevo.aria.core

/**
 * Told by ChargerWatcher on every battery broadcast whether a charger is plugged in.
 */
interface ChargerConnectedListener {
    fun deviceStateChanged(connected: Boolean)
}
