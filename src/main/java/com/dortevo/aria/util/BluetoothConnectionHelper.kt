package com.dortevo.aria.util

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import javax.inject.Inject

/**
 * Read-only questions about the phone's Bluetooth and the paired meter, answered the way
 * BluetoothConnectionWatcher decides them: a meter is a device whose trimmed name is one of
 * spfDeviceNames (case sensitive).
 */
class BluetoothConnectionHelper @Inject constructor(val context: Context) {

    val spfDeviceNames = listOf("SmartPeakFlow", "SA Wireless Adapter")

    /**
     * Null on hardware without Bluetooth.
     */
    val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()

    fun isBluetoothSupported(): Boolean = bluetoothAdapter != null

    fun isBluetoothEnabled(): Boolean = bluetoothAdapter?.isEnabled == true

    /**
     * BLUETOOTH_CONNECT is a runtime permission from Android 12 (S) only; earlier versions always
     * have it.
     */
    fun hasConnectPermission(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) ==
                PackageManager.PERMISSION_GRANTED

    fun isSpfDevice(device: BluetoothDevice?): Boolean {
        if (device == null || !hasConnectPermission()) return false
        @SuppressLint("MissingPermission")
        val name = device.name ?: return false
        return spfDeviceNames.any { it.trim() == name.trim() }
    }

    /**
     * The paired meters; empty without an adapter or without the connect permission.
     */
    @SuppressLint("MissingPermission")
    fun bondedSpfDevices(): List<BluetoothDevice> {
        if (!hasConnectPermission()) return emptyList()
        return bluetoothAdapter?.bondedDevices?.filter { isSpfDevice(it) } ?: emptyList()
    }
}
