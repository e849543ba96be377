/*
 * Tracks whether a wired jack, an older-API USB device, a charger, or a Bluetooth headset with SCO
 * audio is connected, and turns those flags into the start button's title, subtitle and enabled
 * state. changeListeners chooses which watchers feed the observable flags, depending on Bluetooth
 * mode. Almost every watcher callback ends in setBtnState, which reads all the flags together. In
 * Bluetooth mode, startBluetooth starts a connection timer and the watcher, localBluetoothReceiver
 * reacts to link broadcasts by starting SCO, and the SCO listener stops the timer. Calibration
 * results arrive through onCalibrated and are passed on to java.util.Observable observers, and
 * syncTrialMode merges cached trial data with asynchronous Firestore and remote-config answers.
 */
package com.dortevo.aria.viewmodel.main

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.view.animation.AnimationUtils

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.dortevo.aria.R
import com.dortevo.aria.core.BlowTimer
import com.dortevo.aria.core.BluetoothConnectionChangeListener
import com.dortevo.aria.core.BluetoothConnectionWatcher
import com.dortevo.aria.core.ChargerConnectedListener
import com.dortevo.aria.core.ChargerWatcher
import com.dortevo.aria.core.ConnectionChangeListener
import com.dortevo.aria.core.DeviceWatcher
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.core.UsbConnectionChangeListener
import com.dortevo.aria.core.UsbWatcher
import com.dortevo.aria.di.MicrophoneSignalProcessInterface
import com.dortevo.aria.model.Answer
import com.dortevo.aria.model.BlowMode
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.MarketingSurvey
import com.dortevo.aria.model.TrialModeData
import com.dortevo.aria.ui.blowing.IssuesController
import com.dortevo.aria.ui.main.BlowTabController
import com.dortevo.aria.util.AudioFocusUtility
import com.dortevo.aria.util.FocusChangeListener
import com.dortevo.aria.util.Utils
import com.synthnet.spf.SignalProcess

import java.util.Locale
import java.util.Observable
import java.util.TimerTask

import javax.inject.Inject

import timber.log.Timber

/**
 * Observers get CHANGE_RECIEVER_REQUEST as the argument after a listener swap, and no argument
 * after each handled calibration result.
 */
class BlowingStartViewModel @Inject constructor(
    val context: Context,
    val router: Router,
    val firestoreFactory: FirestoreFactory,
    val tinyDB: TinyDB,
    val chargerWatcher: ChargerWatcher,
    val bluetoothConnectionWatcher: BluetoothConnectionWatcher,
    val deviceWatcher: DeviceWatcher,
    var usbWatcher: UsbWatcher,
    val microphoneSignalProcess: MicrophoneSignalProcessInterface,
    val audioFocusUtility: AudioFocusUtility
) : Observable(), SignalProcess.OnCalibrated {

    /**
     * Must be non-null before startBluetooth(true) or any show*IssueController call, because those
     * dereference it with !!.
     */
    var currentController: BlowTabController? = null
    /**
     * Set when audio focus is lost; nothing in this class sets it back to false.
     */
    var focusLoss = false
    var isHowToConnectClicked = false

    val isplugged = ObservableBoolean() //change in device
    val isUsbPlugged = ObservableBoolean() //change in device
    val isCharger = ObservableBoolean() //change in device
    val isTimeout = ObservableBoolean()// true if calibration timed out
    val calibrating = ObservableBoolean()// true if calibrating
    val moreDevices = ObservableBoolean()// true if more than one device is connected
    val lowAdapterQuality = ObservableBoolean()
    val jackAdapterInfo = ObservableField<String>("")
    val calibrationValue = ObservableInt()
    val isTrialModeEnabled = ObservableBoolean(false)
    /**
     * Seeded from the persisted "use_bluetooth" flag and later overwritten by the "use_bluetooth"
     * broadcast in localBluetoothReceiver.
     */
    val isBluetoothUsed = ObservableBoolean(tinyDB.getBoolean("use_bluetooth"))
    val btnTitle = ObservableField<String>("")
    val btnSubTitle = ObservableField<String>("")
    val btnEnabled = ObservableBoolean(true)

    var currentMarketingSurveyHead = ObservableField<MarketingSurvey>()
    var marketingBubbleVisibility: ObservableBoolean = ObservableBoolean(false)
    var marketingPopupTitle: ObservableField<String> = ObservableField("")
    var marketingPopupDescription: ObservableField<String> = ObservableField("")
    var currentMarketingSurvey = ObservableField<MarketingSurvey>()
    var marketingAnswerList = ObservableArrayList<Answer>()

    /**
     * Started by startBluetooth and stopped once a link or SCO connection is reported; a timeout
     * task is attached only when startBluetooth runs with animation.
     */
    val connectionTimer = BlowTimer(10000)
    /**
     * Holds a string resource id, not text; startBluetooth resets it to the searching message.
     */
    var status = ObservableField<Int>(R.string.bt_searching_device)
    var statusVisibility = ObservableBoolean(false)
    val isBluetoothConnected = ObservableBoolean()
    /**
     * Bluetooth counts as ready for the button and the blue colour only when this and
     * isBluetoothConnected are both true.
     */
    val isScoConnected = ObservableBoolean(false)

    val bluetoothConnectionColor = ObservableField<Int>()
    /**
     * The no-argument Handler binds to the looper of the thread that builds this object; the
     * timeout task posts through it so its UI changes leave the timer thread.
     */
    val handler = Handler()

    var alreadyRegistered = ObservableBoolean(false)
    /**
     * Mirrors the wired jack or USB plug state while Bluetooth mode is active.
     */
    val bothDeviceTypeConnected = ObservableBoolean(false)

    init {
        // currentController is still null at this point, so the watcher targets null until
        // startBluetooth assigns it again.
        bluetoothConnectionWatcher.targetController = currentController
        calibrating.set(false)
        // A granted focus change is ignored; a loss records focusLoss and stops any running
        // calibration.
        audioFocusUtility.focusChangeListener = object : FocusChangeListener {
            override fun focusChanged(granted: Boolean) {
                if (!granted) {
                    focusLoss = true
                    microphoneSignalProcess.stopCalibration()
                }
            }
        }
    }

    /**
     * true wires SCO and wired-plug detection for Bluetooth mode; false wires the jack, charger
     * and older-API USB watchers straight into the button state.
     */
    fun changeListeners(bluetooth: Boolean) {
        if (bluetooth) {
            bluetoothConnectionWatcher.setBluetoothConnectionChangeListener(object :
                BluetoothConnectionChangeListener {
                override fun onBluetoothConnectionStateChanged(
                    isConnected: Boolean,
                    isPaired: Boolean,
                    device: BluetoothDevice?,
                    statusMessage: String?
                ) {
                    // Stopping a running timer here keeps its timeout task from opening the issues
                    // screen after SCO is already up.
                    if (isConnected) {
                        Timber.tag("BlowingStart").d("SCO connected...")
                        isScoConnected.set(isConnected)
                        statusVisibility.set(!isConnected)
                        if (connectionTimer.run){
                            connectionTimer.stop()
                        }
                        setBtnState()
                    } else {
                        Timber.tag("BlowingStart").d("SCO disconnected...")
                        // The watcher's SCO state is reset before the flag drops, so the next
                        // attempt starts from a clean state.
                        bluetoothConnectionWatcher.resetSco()
                        isScoConnected.set(isConnected)
                        setBtnState()
                    }
                    setBluetoothConnectionColor(
                        isBluetoothConnected.get() && isScoConnected.get()
                    )
                }

                // Status codes are ignored in this mode.
                override fun bluetoothConnectionStatus(statusMessage: Int, status: Int) {
                }
            })

            deviceWatcher.setConnectionChangeListener(object : ConnectionChangeListener {
                override fun deviceStateChanged(
                    plugged: Boolean,
                    deviceNumber: Int,
                    isLowAdapter: Boolean,
                    adapterInfo: String
                ) {
                    Timber.tag("BlowingStart").d("jack plugged: $plugged")
                    // Restarts SCO when the jack goes from plugged to unplugged: a persisted true,
                    // an incoming false and SCO off lead to startBluetoothSco.
                    if (!plugged) {
                        if (tinyDB.getBoolean("jackPlugged")) {
                            if (!bluetoothConnectionWatcher.audioManager.isBluetoothScoOn) {
                                Timber.tag("BlowingStart").d("jack unplugged.. starting SCO..")
                                bluetoothConnectionWatcher.audioManager.startBluetoothSco()
                            }
                        }
                    }
                    // This must run after the check above, which reads the previous value; writing
                    // first would make the check always see false on unplug.
                    tinyDB.putBoolean("jackPlugged", plugged)
                    bothDeviceTypeConnected.set(plugged)
                }
            })

            // Below API 23 a USB device also counts as wired; the current state is seeded before
            // the listener is attached.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                tinyDB.putBoolean("jackPlugged", usbWatcher.isUsbDevicePlugged)
                bothDeviceTypeConnected.set(usbWatcher.isUsbDevicePlugged)
                usbWatcher.setConnectionChangeListener(object : UsbConnectionChangeListener {
                    override fun deviceStateChanged(plugged: Boolean) {
                        tinyDB.putBoolean("jackPlugged", plugged)
                        bothDeviceTypeConnected.set(plugged)
                    }
                })
            }
        } else {
            deviceWatcher.setConnectionChangeListener(object : ConnectionChangeListener {
                override fun deviceStateChanged(
                    plugged: Boolean,
                    deviceNumber: Int,
                    isLowAdapter: Boolean,
                    adapterInfo: String
                ) {
                    // moreDevices follows deviceNumber: 2 gives true, while 1 or 0 gives false.
                    lowAdapterQuality.set(isLowAdapter)
                    jackAdapterInfo.set(adapterInfo)
                    if (deviceNumber > 1) {
                        moreDevices.set(true)
                    } else {
                        moreDevices.set(false)
                    }
                    if (plugged) {
                        isplugged.set(true)
                    } else {
                        isplugged.set(false)
                    }
                    setBtnState()
                    Timber.tag("deviceState")
                        .e("Class name -> " + javaClass.name)
                }
            })

            // Seeds the charger state so the flag is correct before the first callback arrives.
            isCharger.set(
                chargerWatcher.isChargerPlugged
            )
            chargerWatcher.setConnectionChangeListener(object : ChargerConnectedListener {
                override fun deviceStateChanged(plugged: Boolean) {
                    isCharger.set(plugged)
                    setBtnState()
                }
            })
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                isUsbPlugged.set(usbWatcher.isUsbDevicePlugged)
                usbWatcher.setConnectionChangeListener(object : UsbConnectionChangeListener {
                    override fun deviceStateChanged(plugged: Boolean) {
                        isUsbPlugged.set(plugged)
                        setBtnState()
                    }
                })
            }
        }
        // Sent after every listener swap, whichever branch ran.
        setChanged()
        notifyObservers(CHANGE_RECIEVER_REQUEST)
    }

    /**
     * Stores a resolved colour int, not a resource id.
     */
    fun setBluetoothConnectionColor(connectionStatus: Boolean) {
        if (connectionStatus) {
            Timber.tag("BlowingStart").d("connection Color: blue")
            bluetoothConnectionColor.set(
                context.resources.getColor(R.color.medium_blue)
            )
        } else {
            Timber.tag("BlowingStart").d("connection Color: gray")
            bluetoothConnectionColor.set(
                context.resources.getColor(R.color.medium_gray)
            )
        }
    }

    /**
     * In Bluetooth mode the inner checks run only when both the link and SCO are up; wired mode
     * always reaches them. The first matching case wins. For example, wired mode with the jack
     * plugged, no USB device, not calibrating and no timeout gives "press to start". Bluetooth
     * connected without SCO gives the connect prompt.
     */
    fun setBtnState() {
        if ((isBluetoothConnected.get() && isScoConnected.get() || (!isBluetoothUsed.get()))) {
            if (!isplugged.get() && !isBluetoothUsed.get()) {
                btnTitle.set(context.getString(R.string.insert))
                btnSubTitle.set(context.getString(R.string.device))
                btnEnabled.set(true)
                // onCalibrated(-1) acts only while calibrating. It clears calibrating before
                // calling setBtnState back, so this re-entry returns at once instead of looping.
                onCalibrated(-1)
            } else if (isUsbPlugged.get() && !isBluetoothUsed.get()) {
                btnTitle.set(context.getString(R.string.insert))
                btnSubTitle.set(context.getString(R.string.device))
                btnEnabled.set(true)
                onCalibrated(-1)
            } else if (calibrating.get()) {
                btnTitle.set(context.getString(R.string.calibrating))
                btnSubTitle.set(context.getString(R.string.device))
                btnEnabled.set(false)
            } else if (isTimeout.get()) {
                btnTitle.set(context.getString(R.string.calibration))
                btnSubTitle.set(context.getString(R.string.timeout))
                btnEnabled.set(true)
            } else {
                btnTitle.set(context.getString(R.string.press_to))
                btnSubTitle.set(context.getString(R.string.start))
                btnEnabled.set(true)
            }
        } else{ // bluetooth is used but not fully connected
            btnTitle.set(context.getString(R.string.bt_connect))
            btnSubTitle.set(context.getString(R.string.device))
            btnEnabled.set(true)
            onCalibrated(-1)
        }
    }

    /**
     * The timer starts in both cases; only the animated path shows the status line and sets a
     * timeout action.
     */
    fun startBluetooth(withAnim: Boolean) {
        status.set(R.string.bt_searching_device)

        connectionTimer.start()
        Timber.e("isTimerStarted: " + connectionTimer.run)
        if (withAnim) {
            // Needs currentController and its activity to be set, because the spinner lives in the
            // controller's binding.
            currentController!!.binding.loadingAnim.startAnimation(
                AnimationUtils.loadAnimation(
                    currentController!!.activity,
                    R.anim.rotate_continuously
                )
            )
            statusVisibility.set(true)

            // The task runs on the timer's thread, so its work is posted to handler. It hides the
            // status, makes the help button clickable again and opens the issues screen.
            connectionTimer.setOnTimeoutTask(object: TimerTask(){
                override fun run() {
                    handler.post(object : Runnable {
                        override fun run() {
                            statusVisibility.set(false)
                            currentController?.binding?.btnHelp?.setClickable(true)
                            showIssueController()
                        }
                    })

                }
            })
        }
        // The target is refreshed here because it was null when init ran.
        bluetoothConnectionWatcher.targetController = currentController
        bluetoothConnectionWatcher.startBluetoothConnection(context)
    }

    /**
     * Ignored unless calibration is running. A value of 1 keeps calibrating true, so the button
     * shows a disabled "calibrating". A value of 0 ends calibration and marks a timeout. Other
     * values, such as -1, only end calibration. stopCalibration and the observer notification
     * happen for every value that gets past the guard, including 1.
     */
    override fun onCalibrated(value: Int) {
        if (calibrating.get()) {
            Timber.tag("asdf")
                .e("onCalibrated value: $value")

            if (value == 1) {
                calibrating.set(true)
            } else {
                calibrating.set(false)
            }
            if (value == 0) {
                isTimeout.set(true)
            }
            setBtnState()
            microphoneSignalProcess.stopCalibration()
            calibrationValue.set(value)
            setChanged()
            notifyObservers()
        }
    }

    /**
     * Replaced whole by syncTrialMode, then changed in place by its asynchronous callbacks.
     */
    var trialModeData: TrialModeData = TrialModeData()

    fun syncTrialMode() {
        // Falls back to defaults when nothing is stored or the stored object is not a
        // TrialModeData.
        trialModeData =
            tinyDB.getObject("trialModeData", TrialModeData::class.java) as? TrialModeData
                ?: TrialModeData()
        // Publishes the cached value at once, before any network answer arrives.
        isTrialModeEnabled.set(trialModeData.isTrialModeEnabled)

        // A null task from getHardwareAvailability leaves availability unchanged.
        firestoreFactory.getHardwareAvailability()?.addOnSuccessListener { list ->
            val locale = tinyDB.getString("HealthCenterCountry").lowercase(Locale.getDefault())
            Timber.tag("TrialMode").e("Locale: $locale")
            // An exact lowercased locale match wins; otherwise only the part before '_' is tried.
            // For example, "de_at" against ["de"] matches through "de". A null or empty list can
            // only yield false.
            val isCountryAvailable = if (!list.isNullOrEmpty() && list.contains(locale)) {
                true
            } else if (locale.contains('_')) {
                // Take only first part of locale if it's not on list
                val localeSubst = locale.substringBefore('_')
                Timber.tag("TrialMode").e("Country part: $localeSubst")
                list?.contains(localeSubst) == true
            } else {
                false
            }
            trialModeData.isHardwareAvailableInCountry = isCountryAvailable

            // These URL fields and the availability flag reach TinyDB only if the putObject in the
            // blow-mode chain runs after them, and nothing here orders the two chains.
            firestoreFactory.getHardwareMarketingURLs()?.addOnSuccessListener { trialModeUrl ->
                trialModeData.hardwareAvailableURL = trialModeUrl?.hardwareAvailableURL ?: ""
                trialModeData.hardwareNotAvailableURL = trialModeUrl?.hardwareNotAvailableURL ?: ""
            }

            Timber.tag("TrialMode")
                .e("Is hardware available in country: ${trialModeData.isHardwareAvailableInCountry}")
        }


        // Trial mode is on only when remote config allows it and the last blow mode was manual;
        // the result is persisted before it is published.
        firestoreFactory.getLastBlowMode()?.addOnSuccessListener { blowMode ->
            Utils.Companion.getRemoteConfigForTrialMode().addOnSuccessListener { isEnabled ->
                trialModeData.isTrialModeEnabled = isEnabled && blowMode == BlowMode.manual
                tinyDB.putObject("trialModeData", trialModeData)

                Timber.tag("TrialMode").e("Is trial mode remote config: $isEnabled")
                Timber.tag("TrialMode")
                    .e("Is trial mode enabled: ${trialModeData.isTrialModeEnabled}")
                isTrialModeEnabled.set(trialModeData.isTrialModeEnabled)
            }
        }
    }

    /**
     * Pushes onto the parent controller's router, not the injected router; with no parent, nothing
     * is shown.
     */
    fun showIssueController() {
        val issuesController = IssuesController()
        currentController!!.parentController?.router?.pushController(
            RouterTransaction.with(issuesController)
                .pushChangeHandler(VerticalChangeHandler(false))
                .popChangeHandler(VerticalChangeHandler(false))
        )
    }

    fun showBothDevicesIssueController() {
        val issuesController = IssuesController()
        currentController!!.parentController?.router?.pushController(
            RouterTransaction.with(issuesController)
                .pushChangeHandler(VerticalChangeHandler(false))
                .popChangeHandler(VerticalChangeHandler(false))
        )

        // Set after the push, whose view creation injects the issues view model.
        issuesController.issuesViewModel.bothDeviceConnected = true
    }

    fun showScoIssueController() {
        val issuesController = IssuesController()
        currentController!!.parentController?.router?.pushController(
            RouterTransaction.with(issuesController)
                .pushChangeHandler(VerticalChangeHandler(false))
                .popChangeHandler(VerticalChangeHandler(false))
        )

        // Called after the push, as in showBothDevicesIssueController, so that issuesViewModel is
        // available.
        issuesController.issuesViewModel.setScoIssues()
    }

    /**
     * Handles two local broadcast actions; it acts only once something registers it.
     */
    var localBluetoothReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            if (intent != null) {
                if (action == "bluetooth_connection_id") {
                    val isConnected =
                        intent.getBooleanExtra("bluetooth_connected", false)
                    Timber.tag("BlowingStart").d("connected: $isConnected")
                    if (isConnected) {
                        statusVisibility.set(false)
                        if (connectionTimer.run){
                            connectionTimer.stop()
                        }

                        // If SCO is already on, no new SCO event is awaited, so the flag is set
                        // directly.
                        if (!bluetoothConnectionWatcher.audioManager.isBluetoothScoOn) {
                            Timber.tag("BlowingStart").d("Device is connected starting Bluetooth SCO...")
                            bluetoothConnectionWatcher.audioManager.startBluetoothSco()
                        } else {
                            isScoConnected.set(true)
                        }
                    }
                    // Updated on both connect and disconnect. A disconnect leaves isScoConnected
                    // as it is, but the colour still turns gray and the button asks to connect,
                    // since both flags are required.
                    isBluetoothConnected.set(isConnected)
                    setBluetoothConnectionColor(isBluetoothConnected.get() && isScoConnected.get())
                    setBtnState()
                }

                // Only the mode flag changes here; the button follows on the next setBtnState
                // call.
                if (intent.action == "use_bluetooth") {
                    isBluetoothUsed.set(
                        intent.getBooleanExtra("use_bluetooth", false)
                    )
                }
            }
        }
    }


    companion object {
        /**
         * Passed as the notifyObservers argument by changeListeners.
         */
        const val CHANGE_RECIEVER_REQUEST = 1234
    }
}
