package com.dortevo.aria.viewmodel.blowing

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.databinding.ObservableBoolean

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.dortevo.aria.core.BluetoothConnectionChangeListener
import com.dortevo.aria.core.BluetoothConnectionWatcher
import com.dortevo.aria.core.ChargerConnectedListener
import com.dortevo.aria.core.ChargerWatcher
import com.dortevo.aria.core.ConnectionChangeListener
import com.dortevo.aria.core.DeviceWatcher
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.core.UsbConnectionChangeListener
import com.dortevo.aria.core.UsbWatcher
import com.dortevo.aria.ui.bluetooth.BluetoothConnectTutorialController
import com.dortevo.aria.ui.bluetooth.DeviceSettingsController

import java.util.Observable

import javax.inject.Inject

import timber.log.Timber

/**
 * The state behind the issues list: what is plugged in, whether a charger, a USB device or a
 * low-quality adapter is present, and how the Bluetooth meter is connected. Every change notifies
 * the observers, which rebuild the list.
 */
class IssuesViewModel @Inject constructor(
    val router: Router,
    val tinyDB: TinyDB,
    val context: Context,
    val deviceWatcher: DeviceWatcher,
    val bluetoothConnectionWatcher: BluetoothConnectionWatcher,
    val chargerWatcher: ChargerWatcher,
    val usbWatcher: UsbWatcher
) : Observable() {

    var currentController: Controller? = null

    val isplugged = ObservableBoolean(deviceWatcher.jackDevicePlugged || deviceWatcher.usbDevicePlugged)
    val moreDevices = ObservableBoolean(deviceWatcher.deviceNumber > 1)
    val isBluetoothUsed = ObservableBoolean(tinyDB.getBoolean("use_bluetooth"))
    val isCharger = ObservableBoolean(chargerWatcher.isChargerPlugged)
    val isUsbPlugged = ObservableBoolean(false)
    val lowQuality = ObservableBoolean(deviceWatcher.lowAdapterQuality)
    val isBluetoothConnected = ObservableBoolean(false)
    val bothDeviceTypeConnected = ObservableBoolean(false)
    val isScoIssue = ObservableBoolean(false)

    /**
     * The name BlowingStartViewModel uses for bothDeviceTypeConnected: a jack device plugged in
     * while the Bluetooth meter is in use.
     */
    var bothDeviceConnected: Boolean
        get() = bothDeviceTypeConnected.get()
        set(value) {
            bothDeviceTypeConnected.set(value)
            notifyChange()
        }

    var localBluetoothReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "bluetooth_connection_id") {
                val connected = intent.getBooleanExtra("bluetooth_connected", false)
                Timber.tag("Issues").d("bluetooth connected: $connected")
                isBluetoothConnected.set(connected)
                notifyChange()
            }
        }
    }

    init {
        // Below M the USB broadcasts are the only way to see a USB device; from M on the audio
        // device listener reports it with the jack.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            isUsbPlugged.set(usbWatcher.isUsbDevicePlugged)
        }

        deviceWatcher.setConnectionChangeListener(object : ConnectionChangeListener {
            override fun deviceStateChanged(
                connected: Boolean,
                deviceNumber: Int,
                lowAdapterQuality: Boolean,
                adapterInfo: String
            ) {
                isplugged.set(connected)
                moreDevices.set(deviceNumber > 1)
                lowQuality.set(lowAdapterQuality)
                // With the Bluetooth meter in use, a wired device is the second device type.
                if (isBluetoothUsed.get()) {
                    tinyDB.putBoolean("jackPlugged", connected)
                    bothDeviceTypeConnected.set(connected)
                }
                notifyChange()
            }
        })

        chargerWatcher.setConnectionChangeListener(object : ChargerConnectedListener {
            override fun deviceStateChanged(connected: Boolean) {
                isCharger.set(connected)
                notifyChange()
            }
        })

        usbWatcher.setConnectionChangeListener(object : UsbConnectionChangeListener {
            override fun deviceStateChanged(connected: Boolean) {
                isUsbPlugged.set(connected)
                notifyChange()
            }
        })

        if (isBluetoothUsed.get()) {
            bluetoothConnectionWatcher.setBluetoothConnectionChangeListener(object :
                BluetoothConnectionChangeListener {
                override fun bluetoothConnectionStatus(statusMessage: Int, status: Int) {
                }

                override fun onBluetoothConnectionStateChanged(
                    isConnected: Boolean,
                    isPaired: Boolean,
                    device: BluetoothDevice?,
                    message: String?
                ) {
                    // SCO coming up means the meter is connected, so its problem is gone.
                    if (isConnected && isScoIssue.get()) {
                        isScoIssue.set(false)
                        notifyChange()
                    }
                }
            })
        }
    }

    /**
     * The SCO audio link failed although the meter is paired: the list shows only the restart and
     * forget steps.
     */
    fun setScoIssues() {
        isScoIssue.set(true)
        notifyChange()
    }

    fun navigateToBluetoothConnectTutorial() {
        val controller = BluetoothConnectTutorialController()
        controller.targetController = currentController
        router.pushController(
            RouterTransaction.with(controller)
                .pushChangeHandler(VerticalChangeHandler(true))
                .popChangeHandler(VerticalChangeHandler(false))
        )
    }

    fun navigateToDeviceSettings() {
        val controller = DeviceSettingsController()
        controller.targetController = currentController
        router.pushController(
            RouterTransaction.with(controller)
                .pushChangeHandler(VerticalChangeHandler(true))
                .popChangeHandler(VerticalChangeHandler(false))
        )
    }

    /**
     * Unpairs every SmartPeakFlow device, so the next connection pairs it anew. The watcher asks
     * for BLUETOOTH_CONNECT through the current controller when it is needed. Afterwards the list
     * falls back to the not-connected issue, whose button leads to the connect tutorial.
     */
    fun forgetAllBtDevice() {
        bluetoothConnectionWatcher.targetController = currentController
        bluetoothConnectionWatcher.forgetAllSpfDevices()
        isBluetoothConnected.set(false)
        isScoIssue.set(false)
        notifyChange()
    }

    private fun notifyChange() {
        setChanged()
        notifyObservers()
    }
}
