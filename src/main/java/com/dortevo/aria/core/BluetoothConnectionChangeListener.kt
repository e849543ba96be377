package com.dortevo.aria.core

import android.bluetooth.BluetoothDevice

/**
 * Told by BluetoothConnectionWatcher how the Bluetooth meter's connection goes.
 */
interface BluetoothConnectionChangeListener {
    /**
     * statusMessage is a string resource id to show; status is 2 while searching or connecting and
     * 3 once the headset profile is connected.
     */
    fun bluetoothConnectionStatus(statusMessage: Int, status: Int)

    /**
     * isConnected tells whether the device (or its SCO audio link) is now connected. The watcher
     * may pass no device and no message.
     */
    fun onBluetoothConnectionStateChanged(isConnected: Boolean, isPaired: Boolean, device: BluetoothDevice?, message: String?)
}
