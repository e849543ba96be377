/*
 * Backs the device chooser screen, which owns a BluetoothConnectionWatcher switched to manual
 * connection. startBluetooth turns off the bound checking flag and asks the watcher to connect.
 * Results come back as local broadcasts to localBluetoothReceiver. A true connected flag leads to
 * the success screen and anything else leads to the connect tutorial, each push guarded by a check
 * on the top of the backstack. Separately, syncTrialMode chains two queries from firestoreFactory:
 * one decides whether hardware is available in the device's country, the other supplies marketing
 * URLs. The combined result is then stored in TinyDB.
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
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.core.BlowTimer
import com.dortevo.aria.core.BluetoothConnectionChangeListener
import com.dortevo.aria.core.BluetoothConnectionWatcher
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.TrialModeData
import com.dortevo.aria.ui.bluetooth.BluetoothConnectTutorialController
import com.dortevo.aria.ui.bluetooth.BluetoothConnectionSuccessController
import com.dortevo.aria.ui.bluetooth.devicechooser.DeviceChooserController
import com.dortevo.aria.ui.onboarding.BluetoothTutorialController
import com.dortevo.aria.util.DefaultSystemLocale
import timber.log.Timber

private const val CONNECTION_TIMEOUT: Long = 10000

class DeviceChooserViewModel(val router: Router,
                             val currentController: DeviceChooserController,
                             val tinyDB: TinyDB,
                             val firestoreFactory: FirestoreFactory,
                             val firebaseAnalytics: FirebaseAnalytics?) {


    var isUsedBluetooth = ObservableBoolean()
    val handler = Handler()
    private val connectionTimer = BlowTimer(CONNECTION_TIMEOUT)

    var bluetoothConnectionWatcher: BluetoothConnectionWatcher

    /**
     * Bound to the UI, and flips to false once startBluetooth runs; nothing in this class sets it
     * back.
     */
    val enableChecking = ObservableBoolean(true)
    var trialModeData =  TrialModeData()

    var bluetoothAdapter: BluetoothAdapter?
    var audioManager: AudioManager?


    val localBluetoothReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?,
                intent: Intent?) {

            // The intent action is not checked, so any intent delivered here counts as a
            // connection result; a missing extra counts as not connected and leads to the
            // tutorial.
            if(intent!!.getBooleanExtra("bluetooth_connected", false)) {
                // Skips the push when a success screen is already on top; last() throws on an
                // empty backstack.
                if (router.backstack.last().controller() !is BluetoothConnectionSuccessController) {
                    showBtSuccessController()
                }
            } else {
                // The push is skipped when the top controller is already a
                // BluetoothTutorialController.
                if (router.backstack.last().controller() !is BluetoothTutorialController) {
                    showBtTutorialController()
                }
            }
        }
    }
    
    init {
        bluetoothConnectionWatcher = BluetoothConnectionWatcher(currentController.activity!!.applicationContext, tinyDB)
        bluetoothConnectionWatcher.setTargetController(currentController)

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        // The flag is set in init, before any connection starts, so every startBluetooth call runs
        // the watcher with it on.
        bluetoothConnectionWatcher.shouldBeConnectedManual = true
        audioManager = currentController.activity!!.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        isUsedBluetooth.set(tinyDB.getBoolean("use_bluetooth"))


        // Both callbacks are empty, so this view model learns about connection results only
        // through localBluetoothReceiver.
        bluetoothConnectionWatcher.setBluetoothConnectionChangeListener(object : BluetoothConnectionChangeListener {
            override fun onBluetoothConnectionStateChanged(connected: Boolean, isPaired: Boolean, device: BluetoothDevice?, message: String?) {
            }

            override fun bluetoothConnectionStatus(message: Int, profileState: Int) {
            }
        })
    }

    fun syncTrialMode(){
        // A fresh object on each call keeps values from an earlier sync out of the data stored
        // this time.
        trialModeData =  TrialModeData()
        val query = firestoreFactory.getHardwareAvailability()
        // When the query is null, no callback runs and trialModeData keeps its defaults.
        query?.addOnSuccessListener { t: ArrayList<String>? ->
        val country = DefaultSystemLocale(currentController.activity!!.applicationContext).country
        val locale = country.toLowerCase()
        Timber.tag("TrialMode").e("Locale: $locale")

        // An exact match on the full lowercased country comes first. For example, with a list
        // holding de and a country of de_at, the full value fails, then the part before the
        // underscore, de, is tried and matches.
        if (!t.isNullOrEmpty() && t.contains(locale)) {
            trialModeData.isHardwareAvailableInCountry = true
        } else {
            if (locale.contains('_')){
                val value = locale.substringBefore('_')
                Timber.tag("TrialMode").e("Country part: $value")
                trialModeData.isHardwareAvailableInCountry = t!!.contains(value)
            } else {
                trialModeData.isHardwareAvailableInCountry = false
            }
        }

        // Issued only inside the first query's success callback, so the URL lookup waits on the
        // availability result; this query shadows the outer one.
        val query = firestoreFactory.getHardwareMarketingURLs()
            query?.addOnSuccessListener { t: TrialModeData? ->
                trialModeData.hardwareAvailableURL = t?.hardwareAvailableURL ?: ""
                trialModeData.hardwareNotAvailableURL = t?.hardwareNotAvailableURL ?: ""
                // Saves the flag and both URLs together, so TinyDB is updated only when both
                // queries succeed; a null result stores empty URLs.
                tinyDB.putObject("trialModeData", trialModeData)
        }
            // Runs as soon as the second query is issued, before its URLs arrive.
            Timber.tag("TrialMode").e("Is hardware available in country: ${trialModeData.isHardwareAvailableInCountry}")    
        }
    }

    fun startBluetooth(){
        Timber.e("isTimerStarted: ${connectionTimer.run}")

        // Checking is disabled before the watcher starts connecting.
        enableChecking.set(false)
        bluetoothConnectionWatcher.startBluetoothConnection(currentController.activity!!.applicationContext)
    }

    private fun showBtSuccessController() {
        val btSuccessController = BluetoothConnectionSuccessController()
        btSuccessController.setTargetController(currentController)
        router.pushController(RouterTransaction.with(btSuccessController)
                .pushChangeHandler(HorizontalChangeHandler(true))
                .popChangeHandler(HorizontalChangeHandler(false)))
    }

    private fun showBtTutorialController() {
        val btTutorialController = BluetoothConnectTutorialController()
        // Links the tutorial screen back to this controller as its target before the push.
        btTutorialController.setTargetController(currentController)
        router.pushController(RouterTransaction.with(btTutorialController)
                .pushChangeHandler(HorizontalChangeHandler(true))
                .popChangeHandler(HorizontalChangeHandler(false)))
    }
}
