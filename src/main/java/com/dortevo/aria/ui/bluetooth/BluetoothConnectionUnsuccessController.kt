/*
 * Shows what happens after a Bluetooth connection attempt fails: the user can retry, pick another
 * device, open the system Bluetooth settings, or close the screen. onCreateView injects
 * dependencies, builds the binding and view model, and chooses onboarding mode from a stored
 * value. onAttach then registers the view model's receivers and wires the click listeners, and
 * each listener logs an analytics event whose name gains an "o_" prefix during onboarding. The
 * view model owns the receivers and a connection timer, and onDetach stops the timer and
 * unregisters them. Closing is passed to targetController through onActivityResult with request
 * code 1122334455.
 */
package com.dortevo.aria.ui.bluetooth

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerBluetoothConnectionUnsuccessBinding
import com.dortevo.aria.ui.BaseBTController
import com.dortevo.aria.ui.EnableBTListener
import com.dortevo.aria.ui.bluetooth.devicechooser.DeviceChooserController
import com.dortevo.aria.util.Utils
import com.dortevo.aria.viewmodel.bluetooth.BluetoothConnectionUnsuccessViewModel
import timber.log.Timber
import javax.inject.Inject

class BluetoothConnectionUnsuccessController @Inject constructor() : BaseBTController<ControllerBluetoothConnectionUnsuccessBinding>() {
    var bluetoothConnectionUnsuccessViewModel: BluetoothConnectionUnsuccessViewModel? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * True only when the int stored under "personal_best" equals 0. It selects the analytics event
     * names and which screen "change device" opens.
     */
    var isOnBoarding = false
    var localBroadcastManager: LocalBroadcastManager? = null

    @Inject
    lateinit var tinyDB: TinyDB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Injection must come before the tinyDB read below, because tinyDB is lateinit and reading
        // it uninjected throws.
        component.inject(this)
        val binding = DataBindingUtil.inflate<ControllerBluetoothConnectionUnsuccessBinding>(inflater, R.layout.controller_bluetooth_connection_unsuccess, container, false)
        this.binding = binding

        isOnBoarding = tinyDB.getInt("personal_best") == 0

        // The view model is created here, before onAttach, because registerReceiver and the click
        // listeners dereference it with !!.
        bluetoothConnectionUnsuccessViewModel = BluetoothConnectionUnsuccessViewModel(router, this, tinyDB)

        binding.bluetoothConnectionUnsuccessViewModel = bluetoothConnectionUnsuccessViewModel

        // The manager must be set before onAttach, where registerReceiver uses it with !!.
        localBroadcastManager = LocalBroadcastManager.getInstance(context)

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Registration happens on every attach and is paired with unRegisterReceiver in onDetach,
        // so repeated attach and detach cycles stay balanced.
        registerReceiver()
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        if (isOnBoarding) {
            firebaseAnalytics.logEvent("o_bt_connect_unsuccess_opened", null)
        } else {
            firebaseAnalytics.logEvent("bt_connect_unsuccess_opened", null)
        }
        // During onboarding this pushes DeviceChooserController, otherwise
        // DeviceSettingsController. Both slide in horizontally and slide back out on pop.
        binding.tvChangeDevice.setOnClickListener {
            if (isOnBoarding) {
                firebaseAnalytics.logEvent("o_bt_connect_unsuccess_change_device", null)
                router.pushController(RouterTransaction.with(DeviceChooserController()).pushChangeHandler(HorizontalChangeHandler(true)).popChangeHandler(HorizontalChangeHandler(false)))
            } else {
                firebaseAnalytics.logEvent("bt_connect_unsuccess_change_device", null)
                router.pushController(RouterTransaction.with(DeviceSettingsController()).pushChangeHandler(HorizontalChangeHandler(true)).popChangeHandler(HorizontalChangeHandler(false)))
            }
        }
        binding.btnAutoconnect.setOnClickListener {
            if (isOnBoarding) {
                firebaseAnalytics.logEvent("o_bt_connect_unsuccess_check_again", null)
            } else {
                firebaseAnalytics.logEvent("bt_connect_unsuccess_check_again", null)
            }
            // The status view is shown before any branching. Only a failed enable result hides it
            // again.
            bluetoothConnectionUnsuccessViewModel!!.statusVisibility.set(true)
            if (null != bluetoothConnectionWatcher.bluetoothAdapter) {
                // If permissions are still needed or the adapter is off, the status shows the
                // turning-on text and Bluetooth is requested. The listener then returns without
                // starting a connection.
                if (requiresBTPermissions() || bluetoothConnectionWatcher.bluetoothAdapter == null || !bluetoothConnectionWatcher.bluetoothAdapter!!.isEnabled) {
                    bluetoothConnectionUnsuccessViewModel!!.status.set(R.string.bt_turning_on)
                    enableBTModule(object : EnableBTListener {
                        override fun onBTEnabled(resultCode: Int) {
                            if (resultCode == Activity.RESULT_OK) {
                                // A successful enable re-runs this same listener, so the adapter
                                // and permission checks are repeated before startBluetooth is
                                // reached.
                                binding.btnAutoconnect.performClick()
                            } else {
                                bluetoothConnectionUnsuccessViewModel!!.statusVisibility.set(false)
                            }
                        }

                        override fun onBTPermissionDenied() {
                        }
                    })

                    return@setOnClickListener
                }
                // This is reached only with an adapter present, enabled, and no permissions
                // outstanding.
                bluetoothConnectionUnsuccessViewModel!!.startBluetooth()
            } else {
                Toast.makeText(activity!!.applicationContext, "Device doesn't support Bluetooth", Toast.LENGTH_LONG).show()
            }
        }
        binding.tvConnectManually.setOnClickListener {
            if (isOnBoarding) {
                firebaseAnalytics.logEvent("o_bt_connect_unsuccess_try_manually", null)
            } else {
                firebaseAnalytics.logEvent("bt_connect_unsuccess_try_manually", null)
            }
            // The flag is set before the system settings activity is launched, so it is already in
            // place while the user is away from the app.
            Utils.fromAppRequest = true
            val i = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
            i.addCategory(Intent.CATEGORY_DEFAULT)
            startActivity(i)
        }
        // The arrow delegates to tvChangeDevice, so both views share the same analytics event and
        // navigation.
        binding.arrowChangeDevice.setOnClickListener { binding.tvChangeDevice.performClick() }
        binding.btnClose.setOnClickListener {
            if (isOnBoarding) {
                firebaseAnalytics.logEvent("o_bt_connect_unsuccess_closed", null)
            } else {
                firebaseAnalytics.logEvent("bt_connect_unsuccess_closed", null)
            }
            // Hand the close request to the controller that opened this screen
            targetController?.onActivityResult(1122334455, Activity.RESULT_FIRST_USER, null)
        }
    }

    /**
     * Registers localBluetoothReceiver locally for "bluetooth_connection_id" and registers
     * bluetoothConnectionWatcher with the activity under ten separate filters for device, adapter,
     * headset and SCO audio actions. It requires onCreateView to have run first.
     */
    fun registerReceiver() {
        localBroadcastManager!!.registerReceiver(bluetoothConnectionUnsuccessViewModel!!.localBluetoothReceiver,
                IntentFilter("bluetooth_connection_id"))
        activity!!.registerReceiver(bluetoothConnectionUnsuccessViewModel!!.bluetoothConnectionWatcher,
                IntentFilter(BluetoothDevice.ACTION_FOUND))
        activity!!.registerReceiver(bluetoothConnectionUnsuccessViewModel!!.bluetoothConnectionWatcher,
                IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED))
        activity!!.registerReceiver(bluetoothConnectionUnsuccessViewModel!!.bluetoothConnectionWatcher,
                IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED))
        activity!!.registerReceiver(bluetoothConnectionUnsuccessViewModel!!.bluetoothConnectionWatcher,
                IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED))
        activity!!.registerReceiver(bluetoothConnectionUnsuccessViewModel!!.bluetoothConnectionWatcher,
                IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))
        activity!!.registerReceiver(bluetoothConnectionUnsuccessViewModel!!.bluetoothConnectionWatcher,
                IntentFilter(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED))
        activity!!.registerReceiver(bluetoothConnectionUnsuccessViewModel!!.bluetoothConnectionWatcher,
                IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED))
        activity!!.registerReceiver(bluetoothConnectionUnsuccessViewModel!!.bluetoothConnectionWatcher,
                IntentFilter(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED))
        activity!!.registerReceiver(bluetoothConnectionUnsuccessViewModel!!.bluetoothConnectionWatcher,
                IntentFilter(BluetoothHeadset.ACTION_VENDOR_SPECIFIC_HEADSET_EVENT))
        activity!!.registerReceiver(bluetoothConnectionUnsuccessViewModel!!.bluetoothConnectionWatcher,
                IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED))

    }

    /**
     * A single unregisterReceiver call removes the watcher from all ten filters. Both calls share
     * one try, so an IllegalArgumentException from the first call also skips the second.
     */
    fun unRegisterReceiver() {
        try {
            activity!!.unregisterReceiver(bluetoothConnectionUnsuccessViewModel!!.bluetoothConnectionWatcher)
            localBroadcastManager!!.unregisterReceiver(bluetoothConnectionUnsuccessViewModel!!.localBluetoothReceiver)
        } catch (e: IllegalArgumentException) {
            Timber.e("Cannot unregister localbroadcast reciever...")
        }

    }

    override fun onDetach(view: View) {
        // The view model's timer is stopped before its receivers are removed.
        bluetoothConnectionUnsuccessViewModel!!.connectionTimer.stop()
        unRegisterReceiver()
        super.onDetach(view)
    }

    /**
     * For request 1357, RESULT_OK repeats the retry click and any other result hides the status.
     * For request 1122334455, this screen is popped and the same code is forwarded to
     * targetController with RESULT_FIRST_USER.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1357 -> {
                if (resultCode == Activity.RESULT_OK) {
                    binding.btnAutoconnect.performClick()
                } else {
                    bluetoothConnectionUnsuccessViewModel!!.statusVisibility.set(false)
                }

            }
            1122334455 -> {
                router.popCurrentController()
                targetController?.onActivityResult(requestCode, Activity.RESULT_FIRST_USER, null)
            }
        }

        // The superclass is still called for every request code, including the two handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Returning true consumes the back press, so this screen leaves only through its buttons or a
     * result.
     */
    override fun handleBack(): Boolean {
        return true
    }
}
