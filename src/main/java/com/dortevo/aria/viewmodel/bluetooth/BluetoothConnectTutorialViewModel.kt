/*
 * Drives a Bluetooth connection tutorial screen. It links a BluetoothConnectionWatcher to the
 * current controller, starts a timeout timer and reports watcher status through bindable fields.
 * Results arrive through localBluetoothReceiver, which saves the "use_bluetooth" flag in TinyDB. A
 * success stops the timer and pushes the success screen. A failure only arms the unsuccessful
 * screen, and the timeout task pushes that screen later, so a timeout with no failure broadcast
 * pushes nothing.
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

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.dortevo.aria.R
import com.dortevo.aria.core.BlowTimer
import com.dortevo.aria.core.BluetoothConnectionChangeListener
import com.dortevo.aria.core.BluetoothConnectionWatcher
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.ui.bluetooth.BluetoothConnectTutorialController
import com.dortevo.aria.ui.bluetooth.BluetoothConnectionSuccessController
import com.dortevo.aria.ui.bluetooth.BluetoothConnectionUnsuccessController

import java.util.TimerTask

import timber.log.Timber

/**
 * The duration handed to BlowTimer for connectionTimer.
 */
private const val CONNECTION_TIMEOUT: Long = 10000

class BluetoothConnectTutorialViewModel(
    val router: Router,
    val currentController: BluetoothConnectTutorialController,
    val tinyDB: TinyDB
) {
    var bluetoothAdapter: BluetoothAdapter? = null
    var audioManager: AudioManager? = null
    var isUsedBluetooth= ObservableBoolean()
    /**
     * Set to the unsuccessful controller only when a disconnect broadcast arrives; the timeout
     * task pushes it if it is set.
     */
    var nextController: Controller? = null

    /**
     * Created on the constructing thread's looper, so timeout work posted to it runs on that
     * thread rather than the timer's thread.
     */
    val handler = Handler()
    val connectionTimer = BlowTimer(CONNECTION_TIMEOUT)
    /**
     * Needs currentController to be attached to an activity when the view model is built, or the
     * !! throws.
     */
    var bluetoothConnectionWatcher = BluetoothConnectionWatcher(
        currentController.activity!!.applicationContext,
        tinyDB
    )
    var status: ObservableField<Int> = ObservableField(R.string.bt_searching_device)
    var statusVisibility: ObservableBoolean = ObservableBoolean(false)

    /**
     * Starts isUsedBluetooth from the saved "use_bluetooth" flag and routes the watcher's status
     * messages into the status field.
     */
    init {
        bluetoothConnectionWatcher.targetController = currentController
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        audioManager =
            currentController.activity!!.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        isUsedBluetooth.set(tinyDB.getBoolean("use_bluetooth"))
        bluetoothConnectionWatcher.bluetoothConnectionChangeListener =
            object : BluetoothConnectionChangeListener {
                override fun bluetoothConnectionStatus(statusMessage: Int, status: Int) {
                    this@BluetoothConnectTutorialViewModel.status.set(statusMessage)
                    // Only status code 3 turns isUsedBluetooth on here; no code path in this
                    // callback turns it off.
                    if (status == 3) {
                        isUsedBluetooth.set(true)
                    }
                }

                override fun onBluetoothConnectionStateChanged(
                    isConnected: Boolean,
                    isInitialCheck: Boolean,
                    connectedDevice: BluetoothDevice?,
                    name: String?
                ) {

                }
            }

    }


    /**
     * The timer is started before onTimeoutTask is assigned, so the task has to be in place before
     * the timer fires for the timeout to be handled.
     */
    fun startBluetooth() {
        connectionTimer.start()
        statusVisibility.set(true)
        Timber.e("isTimerStarted: ${connectionTimer.run}")
        connectionTimer.onTimeoutTask = object : TimerTask(){
            override fun run() {
                handler.post {
                    statusVisibility.set(false)
                    // Without a prior disconnect broadcast, nextController is null and the timeout
                    // only hides the status.
                    if(nextController!=null){
                        // Points the pushed screen back at this tutorial controller so it can
                        // return results to it.
                        nextController!!.targetController = currentController
                        router.pushController(
                            RouterTransaction.with(nextController!!)
                                .pushChangeHandler(HorizontalChangeHandler(true))
                                .popChangeHandler(HorizontalChangeHandler(false))
                        )
                    }
                }
            }
        }

        bluetoothConnectionWatcher.targetController = currentController
        bluetoothConnectionWatcher.startBluetoothConnection(currentController.activity!!.applicationContext)


    }
    private fun showBtSuccessController() {
        val controller = BluetoothConnectionSuccessController()
        controller.targetController = currentController
        router.pushController(
            RouterTransaction.with(controller)
                .pushChangeHandler(HorizontalChangeHandler(true))
                .popChangeHandler(HorizontalChangeHandler(false))
        )
    }

    /**
     * Expected to be registered by its owner for the "bluetooth_connection_id" action; any other
     * action is ignored.
     */
    val localBluetoothReceiver: BroadcastReceiver = object : BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            when(intent!!.action){
                "bluetooth_connection_id" ->{
                    // A missing extra counts as disconnected and takes the failure branch.
                    val isConnected = intent.getBooleanExtra("bluetooth_connected", false)
                    if(isConnected){
                        tinyDB.putBoolean("use_bluetooth", true)
                        connectionTimer.stop()
                        // Skips the push when the success screen is already on top, so repeated
                        // connected broadcasts do not stack copies of it.
                        if(router.backstack.last().controller() !is BluetoothConnectionSuccessController){
                            showBtSuccessController()
                        }
                    }else{
                        tinyDB.putBoolean("use_bluetooth", false)
                        // Shown only once the connection timer runs out, as long as no connected
                        // broadcast stops the timer first.
                        nextController = BluetoothConnectionUnsuccessController()
                    }

                }
            }
        }
    }
}
