package com.dortevo.aria.core

/**
 * Told by UsbWatcher when a USB device is attached (true) or detached (false).
 */
interface UsbConnectionChangeListener {
    fun deviceStateChanged(connected: Boolean)
}
