package com.dortevo.aria.core

/**
 * Told by UsbWatcher when a USB device is attached or detached: true while any USB device is attached.
 */
interface UsbConnectionChangeListener {
    fun deviceStateChanged(connected: Boolean)
}
