/*
 * Tracks whether any USB device is attached and reports changes to one listener. Reading
 * isUsbDevicePlugged refreshes the flag from UsbManager's device list, once at construction and
 * again on demand, and onReceive recomputes it for each broadcast before passing it to the
 * listener set through setConnectionChangeListener.
 */
package com.dortevo.aria.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import javax.inject.Inject
import timber.log.Timber

class UsbWatcher @Inject constructor(val context: Context) : BroadcastReceiver() {

    var usbDevicePlugged: Boolean = false
    private var connectionChangeListener: UsbConnectionChangeListener? = null

    init {
        isUsbDevicePlugged
    }

    /**
     * If the service lookup or cast throws, the previous flag value is returned unchanged.
     */
    val isUsbDevicePlugged: Boolean get() {
        try {
            val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
            usbDevicePlugged = usbManager.deviceList.isNotEmpty()
        } catch (e: Exception) {
            Timber.tag("asdf").e("exception isUsbDevicePlugged")
        }

        return usbDevicePlugged
    }

    fun setConnectionChangeListener(listener: UsbConnectionChangeListener) { connectionChangeListener = listener }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Any action other than ACTION_USB_DEVICE_ATTACHED re-reads the list of attached devices,
        // so the flag stays true while other devices remain attached.
        usbDevicePlugged = intent?.action == UsbManager.ACTION_USB_DEVICE_ATTACHED || isUsbDevicePlugged

        // Nothing is notified until a listener is set, and each later set replaces it.
        connectionChangeListener?.deviceStateChanged(usbDevicePlugged)
    }

}
