/*
 * Hosts a tutorial pager backed by an injected view model, and hands that model this controller
 * and the close flag when the view is created. While the controller is attached, a local broadcast
 * and a set of Bluetooth and SCO audio broadcasts go to the view model's two receivers. On detach,
 * the calibration timer is stopped and both receivers are unregistered. Enabling Bluetooth, or an
 * activity result, either closes the tutorial or starts calibration.
 */
package com.dortevo.aria.ui.onboarding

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
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerBluetoothTutorialBinding
import com.dortevo.aria.ui.BaseBTController
import com.dortevo.aria.ui.EnableBTListener
import com.dortevo.aria.ui.onboarding.adapter.BluetoothTutorialAdapter
import com.dortevo.aria.util.Utils
import com.dortevo.aria.viewmodel.onboarding.BluetoothTutorialViewModel
import javax.inject.Inject
import timber.log.Timber

/**
 * Shows the Bluetooth tutorial pager and listens for connection broadcasts from attach
 * until detach.
 */
class BluetoothTutorialController @Inject constructor() : BaseBTController<ControllerBluetoothTutorialBinding>() {

    @Inject
    lateinit var bluetoothTutorialViewModel: BluetoothTutorialViewModel

    @Inject
    lateinit var tinyDB: TinyDB

    var isOnBoarding: Boolean = false
    /**
     * The JVM name on the setter prevents a signature clash with the explicit setJustClose method
     * below.
     */
    @set:JvmName("assignJustClose")
    private var justClose = false
    /**
     * Must be called before onCreateView, because the flag is copied into the view model only
     * there.
     */
    fun setJustClose(justClose: Boolean) { this.justClose = justClose }
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Injection has to run first, because the view model and tinyDB used below are lateinit.
        component.inject(this)
        binding = (DataBindingUtil.inflate(inflater, R.layout.controller_bluetooth_tutorial, container, false))
        bluetoothTutorialViewModel.justClose = justClose
        bluetoothTutorialViewModel.currentController = this
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)

        // A stored personal best of 0 marks the user as still onboarding, and the adapter receives
        // that flag.
        isOnBoarding = tinyDB.getInt("personal_best") == 0
        binding.pagerTutorial.viewPager.adapter = BluetoothTutorialAdapter(bluetoothTutorialViewModel, firebaseAnalytics, isOnBoarding)

        if (Utils.isRightToLeft(container.context)) {
            // Rotating the pager 180 degrees on the Y axis mirrors the page order for
            // right-to-left layouts.
            binding.pagerTutorial.viewPager.rotationY = 180.0f
        }

        // The bullets are refreshed after the adapter is assigned so they match its pages.
        binding.pagerTutorial.invalidateBullets()
        return binding.root
    }

    fun registerReceiver() {
        // Every system action below registers the same watcher with its own filter, so a single
        // unregister call later removes all of them.
        LocalBroadcastManager.getInstance(applicationContext!!).registerReceiver(bluetoothTutorialViewModel.localBluetoothReceiver,
                IntentFilter("bluetooth_connection_id"))
        activity!!.registerReceiver(bluetoothTutorialViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_FOUND))
        activity!!.registerReceiver(bluetoothTutorialViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED))
        activity!!.registerReceiver(bluetoothTutorialViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED))
        activity!!.registerReceiver(bluetoothTutorialViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED))
        activity!!.registerReceiver(bluetoothTutorialViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))
        activity!!.registerReceiver(bluetoothTutorialViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED))
        activity!!.registerReceiver(bluetoothTutorialViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED))
        activity!!.registerReceiver(bluetoothTutorialViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED))
        activity!!.registerReceiver(bluetoothTutorialViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothHeadset.ACTION_VENDOR_SPECIFIC_HEADSET_EVENT))
        activity!!.registerReceiver(bluetoothTutorialViewModel.bluetoothConnectionWatcher, IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED))
    }

    fun unRegisterReceiver() {
        // Unregistering a receiver that is not registered throws, and the catch keeps detach from
        // crashing in that case.
        try {
            LocalBroadcastManager.getInstance(applicationContext!!).unregisterReceiver(bluetoothTutorialViewModel.localBluetoothReceiver)
            activity!!.unregisterReceiver(bluetoothTutorialViewModel.bluetoothConnectionWatcher)
        } catch (e: Exception) {
            Timber.tag("asdf").e("jack receiver already unregistered $e")
        }
    }

    fun enableBTModule() {
        // Only RESULT_OK closes the tutorial, and a denied permission does nothing.
        enableBTModule(object : EnableBTListener {
            override fun onBTEnabled(resultCode: Int) {
                if (resultCode == Activity.RESULT_OK) {
                    bluetoothTutorialViewModel.closeTutorial()
                }
            }

            override fun onBTPermissionDenied() {}
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Calibration starts only for request code 0 with exactly this result code and no data.
        // Request 1357 with RESULT_OK closes the tutorial instead.
        if (requestCode == 0 && resultCode == 1357986420 && data == null) {
            bluetoothTutorialViewModel.startCalibration()
        } else if (requestCode == 1357 && resultCode == Activity.RESULT_OK) {
            bluetoothTutorialViewModel.closeTutorial()
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Registering here pairs with unregistering in onDetach, so broadcasts arrive only while
        // the view is attached.
        registerReceiver()
    }

    override fun onDetach(view: View) {
        // The calibration timer is stopped before the receivers are dropped so it does not keep
        // running once the view is detached.
        bluetoothTutorialViewModel.calibTimer.stop()
        unRegisterReceiver()
        super.onDetach(view)
    }

    /**
     * Returning true consumes every back press, so back never pops this controller.
     */
    override fun handleBack(): Boolean {
        return true
    }

}
