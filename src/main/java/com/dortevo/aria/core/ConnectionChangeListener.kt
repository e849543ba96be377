package com.dortevo.aria.core

/**
 * Told by DeviceWatcher when a wired meter (3.5 mm jack or USB-C) comes or goes.
 * deviceNumber counts the external inputs now present, lowAdapterQuality flags a USB adapter that
 * cannot record at 44.1 kHz, and adapterInfo names the USB adapter ("" for none).
 */
interface ConnectionChangeListener {
    fun deviceStateChanged(connected: Boolean, deviceNumber: Int, lowAdapterQuality: Boolean, adapterInfo: String)
}
