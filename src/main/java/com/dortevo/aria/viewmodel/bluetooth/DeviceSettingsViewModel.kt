/*
 * Tracks which audio device the user picks on the device settings screen, bluetooth or the wired
 * jack, and reacts to bluetooth broadcasts. The init block builds a BroadcastReceiver: a
 * "use_bluetooth" action updates the observable isUsedBluetooth flag, and any other intent sets
 * the two device buttons on currentController from its "bluetooth_connected" extra and may push a
 * success or tutorial screen onto the router. A DeviceWatcher listener copies the jack connection
 * state into jackDevicePlugged. currentController must be set before startBluetooth runs or a
 * connection broadcast arrives, since both paths dereference it with !!.
 */
package com.dortevo.aria.viewmodel.bluetooth

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.databinding.ObservableBoolean
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.dortevo.aria.core.BluetoothConnectionWatcher
import com.dortevo.aria.core.ConnectionChangeListener
import com.dortevo.aria.core.DeviceWatcher
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.ui.bluetooth.BluetoothConnectTutorialController
import com.dortevo.aria.ui.bluetooth.BluetoothConnectionSuccessController
import com.dortevo.aria.ui.bluetooth.DeviceSettingsController
import com.dortevo.aria.ui.onboarding.BluetoothTutorialController
import java.util.Observable
import javax.inject.Inject

class DeviceSettingsViewModel @Inject constructor(val router: Router,
                                                  val tinyDB: TinyDB,
                                                  val deviceWatcher: DeviceWatcher,
                                                  val bluetoothConnectionWatcher: BluetoothConnectionWatcher) : Observable() {
    var listenersRegistered: Boolean = false
    /**
     * Screen whose binding the receiver updates, and the targetController given to each pushed
     * success or tutorial screen.
     */
    var currentController: DeviceSettingsController? = null


    /**
     * Set only from the DeviceWatcher callback's connected argument; the callback's other values
     * are ignored.
     */
    var jackDevicePlugged = false
    /**
     * Set by the receiver from the "use_bluetooth" extra, which falls back to false when the extra
     * is missing.
     */
    var isUsedBluetooth = ObservableBoolean()
    var localBluetoothReceiver: BroadcastReceiver? = null
    /**
     * While true, connection broadcasts still update the buttons but push no success or tutorial
     * screen.
     */
    var popupCloseRequested = false


    fun startBluetooth() {
        // Passes the application context, and throws if currentController or its activity is null.
        bluetoothConnectionWatcher.startBluetoothConnection(currentController!!.activity!!.applicationContext)
    }

    private fun showBtSuccessController() {
        val successController = BluetoothConnectionSuccessController()
        successController.targetController = currentController
        // The pushed screen slides in horizontally on push and back out on pop.
        router.pushController(RouterTransaction.with(successController)
                .pushChangeHandler(HorizontalChangeHandler(true))
                .popChangeHandler(HorizontalChangeHandler(false)))
    }

    init {
        bluetoothConnectionWatcher.setTargetController(currentController)
        localBluetoothReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val action = intent?.action

                // compareTo returning 0 means the action exactly equals "use_bluetooth".
                if (intent != null && action != null && action.compareTo("use_bluetooth") == 0) {
                    isUsedBluetooth.set(intent.getBooleanExtra("use_bluetooth", false))
                } else {
                    // Every other intent counts as a connection update, and a missing
                    // "bluetooth_connected" extra is read as disconnected.
                    if (intent!!.getBooleanExtra("bluetooth_connected", false)) {
                        currentController!!.binding.btnUseBluetoothDevice.isChecked = true
                        currentController!!.binding.btnUseRegularDevice.isChecked = false

                        //show the success screen only if it is not already showing
                        if (router.backstack.last().controller() !is BluetoothConnectionSuccessController && !popupCloseRequested) {
                            showBtSuccessController()
                        }
                    } else {
                        // Disconnected, so the regular device button is selected instead of the
                        // bluetooth one.
                        currentController!!.binding.btnUseBluetoothDevice.isChecked = false
                        currentController!!.binding.btnUseRegularDevice.isChecked = true

                        if (router.backstack.last().controller() !is BluetoothTutorialController && !popupCloseRequested) {
                            showBtTutorialController()
                        }
                    }
                }
            }
        }

        deviceWatcher.setConnectionChangeListener(object : ConnectionChangeListener {
            override fun deviceStateChanged(connected: Boolean, deviceNumber: Int, adapterQuality: Boolean, adapterInfo: String) {
                jackDevicePlugged = connected
            }


        })
    }

    private fun showBtTutorialController() {
        val tutorialController = BluetoothConnectTutorialController()
        // Links the tutorial back to the settings screen through targetController.
        tutorialController.targetController = currentController
        router.pushController(RouterTransaction.with(tutorialController)
                .pushChangeHandler(HorizontalChangeHandler(true))
                .popChangeHandler(HorizontalChangeHandler(false)))
    }


}
