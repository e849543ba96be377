package com.dortevo.aria.ui.bluetooth

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerBluetoothConnectTutorialBinding
import com.dortevo.aria.ui.BaseBTController
import com.dortevo.aria.ui.EnableBTListener
import com.dortevo.aria.viewmodel.bluetooth.BluetoothConnectTutorialViewModel
import timber.log.Timber
import javax.inject.Inject

/**
 * Explains how to pair the Bluetooth meter and starts a connection attempt on okay. The view model
 * pushes the success screen on a connection, or the unsuccess screen when the attempt times out.
 * Closing sends 1122334455 to the screen that opened this one, which pops it.
 */
class BluetoothConnectTutorialController @Inject constructor() : BaseBTController<ControllerBluetoothConnectTutorialBinding>() {
    var bluetoothConnectTutorialViewModel: BluetoothConnectTutorialViewModel? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    var isOnBoarding = false
    var localBroadcastManager: LocalBroadcastManager? = null

    @Inject
    lateinit var tinyDB: TinyDB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Injection must happen before tinyDB is read just below.
        component.inject(this)
        val binding = DataBindingUtil.inflate<ControllerBluetoothConnectTutorialBinding>(inflater, R.layout.controller_bluetooth_connect_tutorial, container, false)
        this.binding = binding

        // A stored "personal_best" of 0 puts this screen in onboarding mode, which switches every
        // analytics event to its "o_" variant.
        isOnBoarding = tinyDB.getInt("personal_best") == 0

        // The view model reads activity, so it is built here, where the controller has one.
        bluetoothConnectTutorialViewModel = BluetoothConnectTutorialViewModel(router, this, tinyDB)
        binding.bluetoothConnectTutorialViewModel = bluetoothConnectTutorialViewModel

        localBroadcastManager = LocalBroadcastManager.getInstance(context)
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        if (isOnBoarding) {
            firebaseAnalytics.logEvent("o_bt_connect_tutorial_opened", null)
        } else {
            firebaseAnalytics.logEvent("bt_connect_tutorial_opened", null)
        }
        // Registered on every attach, because onDetach releases them when a result screen covers
        // this one.
        registerReceiver()

        binding.btnOkay.setOnClickListener {
            if (isOnBoarding) {
                firebaseAnalytics.logEvent("o_bt_connect_tutorial_connect", null)
            } else {
                firebaseAnalytics.logEvent("bt_connect_tutorial_connect", null)
            }
            if (null != bluetoothConnectionWatcher.bluetoothAdapter) {
                // Bluetooth must be permitted and turned on first. The connection starts from the
                // click that the enable result repeats.
                if (requiresBTPermissions() || !bluetoothConnectionWatcher.bluetoothAdapter!!.isEnabled) {
                    bluetoothConnectTutorialViewModel!!.status.set(R.string.bt_turning_on)
                    bluetoothConnectTutorialViewModel!!.statusVisibility.set(true)
                    enableBTModule(object : EnableBTListener {
                        override fun onBTEnabled(resultCode: Int) {
                            if (resultCode == Activity.RESULT_OK) {
                                binding.btnOkay.performClick()
                            } else {
                                bluetoothConnectTutorialViewModel!!.statusVisibility.set(false)
                            }
                        }

                        override fun onBTPermissionDenied() {
                            bluetoothConnectTutorialViewModel!!.statusVisibility.set(false)
                        }
                    })
                    return@setOnClickListener
                }
                bluetoothConnectTutorialViewModel!!.startBluetooth()
            } else {
                Toast.makeText(activity!!.applicationContext, "Device doesn't support Bluetooth", Toast.LENGTH_LONG).show()
            }
        }

        binding.closeBtn.setOnClickListener {
            if (isOnBoarding) {
                firebaseAnalytics.logEvent("o_bt_connect_tutorial_closed", null)
            } else {
                firebaseAnalytics.logEvent("bt_connect_tutorial_closed", null)
            }
            // The opening screen pops this one. Without a target the screen closes itself.
            if (targetController != null) {
                targetController!!.onActivityResult(1122334455, Activity.RESULT_FIRST_USER, null)
            } else {
                router.popCurrentController()
            }
        }
    }

    fun registerReceiver() {
        // The same watcher is registered once for each action. A single unregisterReceiver call on
        // it removes all of these registrations.
        localBroadcastManager!!.registerReceiver(bluetoothConnectTutorialViewModel!!.localBluetoothReceiver,
                IntentFilter("bluetooth_connection_id"))
        activity!!.registerReceiver(bluetoothConnectTutorialViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_FOUND))
        activity!!.registerReceiver(bluetoothConnectTutorialViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED))
        activity!!.registerReceiver(bluetoothConnectTutorialViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED))
        activity!!.registerReceiver(bluetoothConnectTutorialViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED))
        activity!!.registerReceiver(bluetoothConnectTutorialViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))
        activity!!.registerReceiver(bluetoothConnectTutorialViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED))
        activity!!.registerReceiver(bluetoothConnectTutorialViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED))
        activity!!.registerReceiver(bluetoothConnectTutorialViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED))
        activity!!.registerReceiver(bluetoothConnectTutorialViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothHeadset.ACTION_VENDOR_SPECIFIC_HEADSET_EVENT))
        activity!!.registerReceiver(bluetoothConnectTutorialViewModel!!.bluetoothConnectionWatcher, IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED))
    }

    fun unRegisterReceiver() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. That exception is caught and logged here.
        try {
            activity!!.unregisterReceiver(bluetoothConnectTutorialViewModel!!.bluetoothConnectionWatcher)
            localBroadcastManager!!.unregisterReceiver(bluetoothConnectTutorialViewModel!!.localBluetoothReceiver)
        } catch (e: IllegalArgumentException) {
            Timber.e("Cannot unregister localbroadcast reciever...")
        }
    }

    override fun onDetach(view: View) {
        // The connection timer is stopped before the receivers are removed, so nothing keeps
        // running after detach.
        bluetoothConnectTutorialViewModel!!.connectionTimer.stop()
        unRegisterReceiver()
        super.onDetach(view)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The success and unsuccess screens send this code when they close: the screen on top is
        // popped and the code goes up the chain, so the opening screen pops this one as well.
        if (requestCode == 1122334455) {
            router.popCurrentController()
            if (targetController != null) {
                targetController!!.onActivityResult(requestCode, Activity.RESULT_FIRST_USER, null)
            } else {
                router.popCurrentController()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back closes the screen the same way as the close button.
     */
    override fun handleBack(): Boolean {
        binding.closeBtn.performClick()
        return true
    }
}
