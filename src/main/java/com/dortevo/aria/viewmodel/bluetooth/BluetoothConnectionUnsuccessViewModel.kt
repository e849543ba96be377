/*
 * Drives the retry screen shown after a Bluetooth connection attempt fails. startBluetooth starts
 * a timeout timer, resets the status text to searching and asks BluetoothConnectionWatcher to
 * connect. While that runs, the listener set up in init feeds the watcher's status messages into
 * the bindable status field. A successful connection arrives as a local broadcast to
 * localBluetoothReceiver, which acts only while the timer is still running: it stops the timer and
 * pushes the success screen. If the timer fires first, its task hides the status through the
 * handler instead.
 */
package com.dortevo.aria.viewmodel.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Handler
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.dortevo.aria.R
import com.dortevo.aria.core.BlowTimer
import com.dortevo.aria.core.BluetoothConnectionChangeListener
import com.dortevo.aria.core.BluetoothConnectionWatcher
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.ui.bluetooth.BluetoothConnectionSuccessController
import com.dortevo.aria.ui.bluetooth.BluetoothConnectionUnsuccessController
import java.util.TimerTask
import timber.log.Timber

/**
 * Passed to BlowTimer as the length of the connection window that startBluetooth opens.
 */
private const val CONNECTION_TIMEOUT: Long = 10000

class BluetoothConnectionUnsuccessViewModel(val router: Router,
                                            val currentController: BluetoothConnectionUnsuccessController,
                                            val tinyDB: TinyDB) {


    var isUsedBluetooth = ObservableBoolean()
    /**
     * Created on the constructing thread, so the timeout task posts its binding change back to
     * that thread's looper.
     */
    val handler = Handler()
    val connectionTimer = BlowTimer(CONNECTION_TIMEOUT)
    var bluetoothConnectionWatcher: BluetoothConnectionWatcher
    var status : ObservableField<Int>
    var statusVisibility : ObservableBoolean
    var isBluetoothConnected =  false
    var bluetoothAdapter: BluetoothAdapter?
    var audioManager: AudioManager?

    val localBluetoothReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?,
                intent: Intent?) {
            when (intent!!.action) {
                "bluetooth_connection_id" -> {
                    // Needs both a true extra and a running timer, so a connect broadcast that
                    // arrives after the timeout or before startBluetooth is ignored; a missing
                    // extra counts as false.
                    if (intent.getBooleanExtra("bluetooth_connected",
                                    false) && connectionTimer.run) {
                        // Stopping the timer first keeps the timeout task from hiding the status
                        // after a success.
                        connectionTimer.stop()
                        // Prevents a second success screen when several broadcasts arrive; last()
                        // throws if the backstack is empty.
                        if (router.backstack.last().controller() !is BluetoothConnectionSuccessController) {
                            showBtSuccessController()
                        }
                    }
                }
            }
        }
    }

    init {
        // The controller must be attached to an activity here, otherwise the !! throws during
        // construction.
        bluetoothConnectionWatcher = BluetoothConnectionWatcher(currentController.activity!!.applicationContext, tinyDB)
        status = ObservableField(R.string.bt_searching_device)
        statusVisibility = ObservableBoolean(false)
        bluetoothConnectionWatcher.setTargetController(currentController)

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        audioManager = currentController.activity!!.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        isUsedBluetooth.set(tinyDB.getBoolean("use_bluetooth"))

        bluetoothConnectionWatcher.setBluetoothConnectionChangeListener(object : BluetoothConnectionChangeListener {
            override fun onBluetoothConnectionStateChanged(connected: Boolean, isPaired: Boolean, device: BluetoothDevice?, message: String?) {
            }

            // Every status message replaces the bound text, so the screen always shows the most
            // recent report.
            override fun bluetoothConnectionStatus(message: Int, profileState: Int) {
                status.set(message)
                // the watcher reports 3 once the device is connected
                if (profileState == 3) {
                    isBluetoothConnected = true
                }
            }
        })
    }

    fun startBluetooth(){
        connectionTimer.start()
        status.set(R.string.bt_searching_device)
        Timber.e("Start bluetooth called")

        connectionTimer.setOnTimeoutTask(object : TimerTask() {
            override fun run() {
                handler.post {statusVisibility.set(false)}
            }
        })

        bluetoothConnectionWatcher.startBluetoothConnection(currentController.activity!!.applicationContext)
    }

    private fun showBtSuccessController() {
        val btSuccessController = BluetoothConnectionSuccessController()
        // Links the success screen back to this controller as its target before the push.
        btSuccessController.setTargetController(currentController)
        router.pushController(RouterTransaction.with(btSuccessController)
                .pushChangeHandler(HorizontalChangeHandler(true))
                .popChangeHandler(HorizontalChangeHandler(false)))
    }
}
