/*
 * Runs a session of three measured blows or inhalations, taken from a microphone signal processor,
 * and publishes its progress both as data-binding observables and as java.util.Observable
 * notifications. The processor calls back through onModeChanged, onResult or onInhalationResult,
 * and onCalibrated. Accepted peaks go into the blow arrays and are saved to TinyDB, so
 * restoreBlowValues can rebuild them after an error. A watchdog timer, reset on every processor
 * callback, raises a timeout dialog, and listeners registered in init for the wired jack,
 * Bluetooth SCO and audio focus stop analysis and push error dialogs onto the Conductor router.
 * Dialog results come back through onActivityResult, which resumes with start or startCalibration,
 * and after the third blow a delayed task replaces the screen with the subclass's nextController.
 */
package com.dortevo.aria.viewmodel

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Vibrator
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.core.BlowTimer
import com.dortevo.aria.core.BluetoothConnectionChangeListener
import com.dortevo.aria.core.BluetoothConnectionWatcher
import com.dortevo.aria.core.ConnectionChangeListener
import com.dortevo.aria.core.DeviceWatcher
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.di.MicrophoneSignalProcessInterface
import com.dortevo.aria.ui.dialog.BaseErrorDialog
import com.dortevo.aria.ui.dialog.RESULT_CODE_DISMISS
import com.dortevo.aria.ui.dialog.RESULT_CODE_OK
import com.dortevo.aria.ui.dialog.OoopsController
import com.dortevo.aria.ui.dialog.OtherErrorDialog
import com.dortevo.aria.ui.dialog.audiFocusErrorDialog
import com.dortevo.aria.ui.dialog.bothDevicesConnectedErrorDialog
import com.dortevo.aria.ui.dialog.deviceDisconnectedErrorDialog
import com.dortevo.aria.ui.dialog.outOfRangeErrorDialog
import com.dortevo.aria.ui.dialog.supportErrorDialog
import com.dortevo.aria.ui.dialog.timeoutErrorDialog
import com.dortevo.aria.util.AudioFocusUtility
import com.dortevo.aria.util.FocusChangeListener
import com.dortevo.aria.util.Utils
import com.synthnet.spf.SPFMode
import com.synthnet.spf.SignalProcess
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.Observable
import java.util.TimerTask
import org.apache.commons.io.FileUtils
import timber.log.Timber

/**
 * Subclasses supply nextController and may override start and onBlow. The instance passes itself
 * as the callback for every SignalProcess interface it implements, and timer tasks route their UI
 * work through handler.
 */
abstract class BaseBlowViewModel(
    val router: Router,
    val tinyDB: TinyDB,
    val context: Context,
    var microphoneSignalProcess: MicrophoneSignalProcessInterface,
    val bluetoothConnectionWatcher: BluetoothConnectionWatcher,
    var deviceWatcher: DeviceWatcher,
    var audioFocusUtility: AudioFocusUtility
) : Observable(),
    SignalProcess.OnInhalationPeakFound,
    SignalProcess.OnPeakFound,
    SignalProcess.OnModeChanged,
    SignalProcess.OnAudioProcess,
    SignalProcess.OnCalibrated {

    /**
     * Gives a 500 ms pulse in handleResultValue for every result, whether it is accepted or not.
     */
    private val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    /**
     * Marks which of the three blow slots are open. Slot 0 starts open, and each accepted peak
     * opens the next slot and saves the triple under "blowsEnabled".
     */
    val blowsEnabled = arrayOf(
        ObservableBoolean(true),
        ObservableBoolean(false),
        ObservableBoolean(false)
    )

    /**
     * Holds the accepted peak for each slot, 0 until taken. Saved as a three-element list under
     * "blowValues" after every accepted result.
     */
    val blowValues = arrayOf(
        ObservableInt(0),
        ObservableInt(0),
        ObservableInt(0)
    )
    /**
     * Holds the time each peak was accepted, with Date(0) until then. Elements are replaced rather
     * than mutated, and the array is saved under "blowDates".
     */
    val blowDates = arrayOf(
        Date(0),
        Date(0),
        Date(0)
    )
    /**
     * Switched to blow_finished by afterThirdBlow, or to the blow or inhale title by changeMode.
     */
    val titleStringId: ObservableInt = ObservableInt(R.string.blow_hard)
    /**
     * blowNumber, blowState and errorState are read by observers after notifyObservers. Error
     * helpers set the first two to -1 and errorState to 1 (timeout), 2 (out of range), 3
     * (disconnect or both devices) or 4 (audio focus), while progress updates set errorState to
     * -1.
     */
    val blowNumber: ObservableInt = ObservableInt(0)
    /**
     * The error-dialog builders dereference this with !!, so it must be set before any error path
     * runs.
     */
    var currentController: Controller? = null
    val blowState: ObservableInt = ObservableInt(0)
    val errorState: ObservableInt = ObservableInt(0)
    /** Kotlin callers assign it, the rest call setInitialBlow. */
    @set:JvmName("assignInitialBlow")
    var initialBlow = false
    /**
     * restoreBlowValues loads these from "dotColors" only when the saved list has exactly three
     * entries.
     */
    val dotColors = arrayOf(
        ObservableInt(R.drawable.dot_empty),
        ObservableInt(R.drawable.dot_empty),
        ObservableInt(R.drawable.dot_empty)
    )
    /**
     * Bound to the looper of the thread that builds the view model. Timer tasks and the
     * out-of-range path post dialog and status work through it.
     */
    private val handler = Handler()

    /**
     * 15 s watchdog. Started by start and startCalibration, reset by every mode change and result,
     * and on expiry it shows the timeout dialog.
     */
    private val blowTimer: BlowTimer = BlowTimer(timerTime = 15000L)
    /**
     * Delay between the third accepted blow and navigating to nextController.
     */
    private var lastBlowTimer: BlowTimer = BlowTimer(timerTime = 3000L)
    /**
     * When it fires, currentStatus is copied into status. onModeChanged cancels it on the
     * transitions that set status directly, so a queued text cannot overwrite them.
     */
    var statusTimer: BlowTimer = BlowTimer(timerTime = 1000L)
    /**
     * Index of the next blow, from 0 to 3, where 3 means the session is complete. Saved under
     * "currentBlow" and reloaded by restoreBlowValues.
     */
    private var currentBlow = 0
    /**
     * Non-null while one of the error helpers' dialogs is open. onStart and the wired-jack
     * listener check it, and onActivityResult clears it on most results.
     */
    var errorDialog: BaseErrorDialog? = null
    /**
     * Kept apart from errorDialog so the jack listener can enable this dialog's button only once
     * the jack is unplugged.
     */
    var bothDevicesErrorDialog: BaseErrorDialog? = null

    /**
     * Text queued for statusTimer to publish.
     */
    var currentStatus = R.string.inhale_ready_for_inhale
    var status: ObservableField<Int> = ObservableField(R.string.inhale_ready_for_inhale)
    var statusVisibility: ObservableBoolean = ObservableBoolean(true)
    var statusAnim: ObservableInt = ObservableInt(1)
    /**
     * Each flag makes the matching progress notification go out only once: the first in start, the
     * second and third in handleResultValue.
     */
    var loggedFirstBlow = false
    var loggedSecondBlow = false
    var loggedThirdBlow = false
    /**
     * Set true by startCalibration and false on any processor mode change. checkLastLogFile uses
     * it to choose which log files it deletes.
     */
    var onlyListening = true
    /**
     * Assigned by cleanDirs.
     */
    var directory: File? = null
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    val lowAdapterQuality: ObservableBoolean = ObservableBoolean()
    val jackAdapterInfo: ObservableField<String> = ObservableField("")
    val calibrating: ObservableBoolean = ObservableBoolean(false)
    val debugModeEnabled: ObservableBoolean = ObservableBoolean(false)
    /**
     * Name of the log subdirectory under context.filesDir, chosen in init from the "enabledDebug"
     * flag.
     */
    var filesDir = ""
    /**
     * Read once at construction, and decides which set of listeners init registers.
     */
    val isBluetoothUsed: ObservableBoolean = ObservableBoolean(tinyDB.getBoolean("use_bluetooth"))
    val bothDeviceTypeConnected = ObservableBoolean(false)
    val isBluetoothConnected = ObservableBoolean(false)
    val isScoConnected = ObservableBoolean(false)
    var mode = ObservableField<Mode>(Mode.SPF)
    var isSPFMode = ObservableBoolean(true)
    var audioManager: AudioManager?
    var errorSupportCounter = 0

    /**
     * Built only in Bluetooth mode. It copies the "bluetooth_connected" extra of broadcasts with
     * action "bluetooth_connection_id" into isBluetoothConnected, which the SCO listener reads.
     */
    var localBluetoothReceiver: BroadcastReceiver? = null

    /**
     * Registers the timers' tasks and the listeners for the chosen transport. Every listener reads
     * currentBlow and router.backstack, so the backstack must be non-empty when they fire, because
     * last() throws on an empty list.
     */
    init {
        bluetoothConnectionWatcher.setTargetController(currentController)
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (tinyDB.getBoolean("enabledDebug")) {
            debugModeEnabled.set(true)
            filesDir = "tempfilesDebug"
        } else {
            debugModeEnabled.set(false)
            filesDir = "tempfiles"
        }
        errorSupportCounter = 0
        blowNumber.set(currentBlow)
        // Runs on the timer's thread. It sets calibrating before posting, so later error paths
        // stop calibration and the generic dialog result restarts calibration rather than
        // analysis.
        blowTimer.setOnTimeoutTask(object : TimerTask() {
            override fun run() {
                calibrating.set(true)
                handler.post {

                    // A timeout is ignored while an OtherErrorDialog is on top, so it does not
                    // stack on an open error.
                    if (router.backstack.last()
                            .controller() !is OtherErrorDialog) {
                        showTimeOutError()
                        stop()
                    }
                }
            }
        })

        statusTimer.setOnTimeoutTask(object : TimerTask() {
            override fun run() {

                handler.post {
                    status.set(currentStatus)
                    // Animation 2 accompanies the measuring text of the current mode, 1 everything
                    // else, and 3 is set directly elsewhere for calibrating and fan-waiting.
                    if (currentStatus == if (mode.get() == Mode.SPF) R.string.txt_measuring else R.string.inhale_measuring) {
                        statusAnim.set(2)
                    } else {
                        statusAnim.set(1)
                    }
                }
            }
        })
        // In Bluetooth mode SCO is started here if it is not already on, before any listener can
        // report on it.
        if (isBluetoothUsed.get()) {
            if (!audioManager!!.isBluetoothScoOn) {
                Timber.tag("SCO").d("Trying to start bluetooth SCO")
                audioManager!!.startBluetoothSco()
            }
            Timber.e("Is bluetooth device connected? -> init")
            localBluetoothReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    val action = intent?.action
                    // compareTo returning 0 means the action string equals
                    // "bluetooth_connection_id".
                    if (intent != null && action != null && action.compareTo("bluetooth_connection_id") == 0) {
                        val connected = intent.getBooleanExtra(
                            "bluetooth_connected",
                            false
                        )
                        Timber.tag("BaseBlow").d("connected: $connected")
                        isBluetoothConnected.set(connected)
                    }
                }
            }
            bluetoothConnectionWatcher.setBluetoothConnectionChangeListener(object :
                BluetoothConnectionChangeListener {
                override fun bluetoothConnectionStatus(
                    connectionStatus: Int,
                    incomeSignalLevel: Int
                ) {
                }

                override fun onBluetoothConnectionStateChanged(
                    isConnected: Boolean,
                    isA2DPon: Boolean,
                    bluetoothDevice: BluetoothDevice?,
                    str: String?
                ) {

                    Timber.e("Last router1 in BaseBlowViewModel -> ${router.backstack.last().controller() }")
                    Timber.tag("BaseBlow").d("SCO connected: $isConnected")
                    // When SCO drops, analysis stops, then at most one dialog is chosen, only
                    // before the third blow and only when no OtherErrorDialog is on top. If a jack
                    // is also plugged, the both-devices dialog is shown. Otherwise, if the
                    // Bluetooth device is still reported connected, an OoopsController is shown.
                    // Otherwise saved values are restored and the disconnect dialog is shown.
                    if (!isConnected) {
                        stop()
                        if (router.backstack.last().controller() !is OtherErrorDialog && (currentBlow < 3 && tinyDB.getBoolean(
                                "jackPlugged"
                            ))
                        ) {
                            showBothDevicesConnectedError()
                        } else {
                            if (router.backstack.last().controller() !is OtherErrorDialog &&
                                router.backstack.last().controller() !is OoopsController &&
                                currentBlow < 3 &&
                                !tinyDB.getBoolean("jackPlugged") &&
                                isBluetoothConnected.get()
                            ) {
                                val customErrorDialog = OoopsController(
                                    context.resources.getString(R.string.bt_sco_error_title),
                                    context.resources.getString(R.string.bt_sco_error_subtitle),
                                    context.resources.getString(R.string.okay),
                                    R.drawable.ic_error_message_icon
                                )
                                customErrorDialog.setTargetController(currentController)
                                customErrorDialog.show(router)
                            } else if (router.backstack.last().controller() !is OtherErrorDialog && (currentBlow < 3 && !isBluetoothConnected.get())) {
                                restoreBlowValues()
                                showDisconnectError()
                                Timber.e("Last router2 in BaseBlowViewModel -> ${router.backstack.last().controller() }")
                            }
                        }
                    }
                    // Recorded whatever the outcome above. If an OtherErrorDialog is on top, its
                    // button follows the SCO state; the cast relies on that dialog being a
                    // BaseErrorDialog.
                    isScoConnected.set(isConnected)
                    if (router.backstack.last().controller() is OtherErrorDialog) {
                        (router.backstack
                            .last()
                            .controller() as BaseErrorDialog).deviceEnabled(isScoConnected.get())
                        Timber.tag("BaseBlow").d("button enabled: ${isScoConnected.get()}")
                        Timber.e("Last router3 in BaseBlowViewModel -> ${router.backstack.last().controller() }")
                    }
                }
            })

            // In Bluetooth mode the device watcher reports the wired jack, and plugging it in
            // counts as a conflict. "jackPlugged" is saved here for the SCO listener to read.
            deviceWatcher.setConnectionChangeListener(object : ConnectionChangeListener {
                override fun deviceStateChanged(
                    isConnected: Boolean,
                    adapterCode: Int,
                    lowQuality: Boolean,
                    adapterInfo: String
                ) {
                    bothDevicesErrorDialog?.deviceEnabled(!isConnected)
                    Timber.tag("BaseBlow").d("button enabled: ${!isConnected}")
                    tinyDB.putBoolean("jackPlugged", isConnected)
                    bothDeviceTypeConnected.set(isConnected)
                    if (router.backstack.last().controller() !is OtherErrorDialog && isConnected && currentBlow < 3) {
                        stop()
                        showBothDevicesConnectedError()
                    }
                }
            })
        } else {
            // Without Bluetooth, audio goes to the speaker and any running SCO link is shut down.
            // Failures are only logged.
            if (audioManager!!.isBluetoothScoOn) {
                try {
                    audioManager!!.setSpeakerphoneOn(true)
                    audioManager!!.isBluetoothScoOn = false
                    audioManager!!.stopBluetoothSco()
                } catch (e: Exception) {
                    Timber.e("SCO connection error: $e")
                }
            }
            // In wired mode an unplug stops analysis. When no error dialog is open and blows
            // remain, it restores saved values and shows the disconnect dialog. The open dialog's
            // button follows the connection state.
            deviceWatcher.setConnectionChangeListener(object : ConnectionChangeListener {
                override fun deviceStateChanged(
                    isConnected: Boolean,
                    adapterCode: Int,
                    lowQuality: Boolean,
                    adapterInfo: String
                ) {
                    if (!isConnected) {
                        stop()
                        if (errorDialog == null && currentBlow < 3) {
                            restoreBlowValues()
                            showDisconnectError()
                        }
                    }
                    lowAdapterQuality.set(lowQuality)
                    jackAdapterInfo.set(adapterInfo)
                    errorDialog?.deviceEnabled(isConnected)
                    Timber.tag("BaseBlow").d("button enabled: $isConnected")
                }
            })
        }
        // Losing audio focus at any time ends the current attempt with the audio error.
        audioFocusUtility.setFocusChangeListener(object : FocusChangeListener {
            override fun focusChanged(gained: Boolean) {
                if (!gained) {
                    showAudioErrorAndStop()
                }
            }
        })
    }

    /**
     * Observers are notified with error 4 even when a dialog is already open. A new dialog is
     * built and the counter raised only when errorDialog is null. From 4 errors on, the support
     * dialog is used, and this path leaves the counter as it is.
     */
    fun showAudioErrorAndStop() {
        blowNumber.set(-1)
        blowState.set(-1)
        errorState.set(4)
        setChanged()
        notifyObservers()
        if (errorDialog == null) {
            errorSupportCounter++
            errorDialog = if (errorSupportCounter >= 4) {

                supportErrorDialog(
                    context,
                    1232134,
                    tinyDB,
                    currentController!!,
                    mode.get() == Mode.SPF
                )
            } else {
                audiFocusErrorDialog(
                    context,
                    1232134,
                    currentController!!
                )
            }

            errorDialog?.mode = mode.get() ?: Mode.SPF
            errorDialog?.show(router)
            stop()
        }
        // During calibration, calibration is stopped and the log directory is pruned.
        if (calibrating.get()) {
            microphoneSignalProcess.stopCalibration()
            checkLastLogFile()
        }
    }

    /**
     * Replaces errorDialog without checking for an open one. The counter cycles: at 3 this call
     * makes it 4, shows the support dialog and sets it back to 2, so the next error reaches 3 (an
     * ordinary dialog) and the one after that shows support again.
     */
    fun showOutOfRangeError() {
        blowNumber.set(-1)
        blowState.set(-1)
        errorState.set(2)
        setChanged()
        notifyObservers()
        errorSupportCounter++


        if (errorSupportCounter >= 4) {
            errorSupportCounter = 2
            errorDialog =
                supportErrorDialog(
                    context,
                    1232134,
                    tinyDB,
                    currentController!!,
                    mode.get() == Mode.SPF
                )
        } else {

            errorDialog = outOfRangeErrorDialog(
                context,
                1232134,
                currentController!!,
                mode.get() ?: Mode.SPF
            )
        }

        errorDialog?.mode = mode.get() ?: Mode.SPF
        errorDialog?.show(router)


    }

    /**
     * Uses bothDevicesErrorDialog so the jack listener can toggle its button. The ordinary dialog
     * carries request 7764992, which onActivityResult answers by restarting SCO. The support
     * dialog carries 134, which restores blow values.
     */
    fun showBothDevicesConnectedError() {
        blowNumber.set(-1)
        blowState.set(-1)
        errorState.set(3)
        setChanged()
        notifyObservers()
        errorSupportCounter++
        if (errorSupportCounter >= 4) {
            errorSupportCounter = 2
            bothDevicesErrorDialog =
                supportErrorDialog(
                    context,
                    134,
                    tinyDB,
                    currentController!!,
                    mode.get() == Mode.SPF
                )
        } else {
            bothDevicesErrorDialog = bothDevicesConnectedErrorDialog(
                context,
                7764992,
                currentController!!,
                isBluetoothUsed.get()
            )
        }
        bothDevicesErrorDialog?.setTargetController(currentController)
        bothDevicesErrorDialog?.show(router)
        if (calibrating.get()) {
            microphoneSignalProcess.stopCalibration()
            checkLastLogFile()
        }
    }

    /**
     * Both dialogs carry request 134, so any result first restores the saved blow values in
     * onActivityResult. The counter uses the same reset-to-2 cycle as showOutOfRangeError.
     */
    fun showDisconnectError() {
        blowNumber.set(-1)
        blowState.set(-1)
        errorState.set(3)
        setChanged()
        notifyObservers()
        errorSupportCounter++
        if (errorSupportCounter >= 4) {
            errorSupportCounter = 2
            errorDialog = supportErrorDialog(
                context,
                134,
                tinyDB,
                currentController!!,
                mode.get() == Mode.SPF
            )
        } else {
            errorDialog =
                deviceDisconnectedErrorDialog(
                    context,
                    134,
                    currentController!!,
                    isBluetoothUsed.get()
                )
        }

        errorDialog?.mode = mode.get() ?: Mode.SPF
        errorDialog?.show(router)
        if (calibrating.get()) {
            microphoneSignalProcess.stopCalibration()
            checkLastLogFile()
        }
    }

    /**
     * The counter is incremented before the comparison and is not reset here, so once it reaches 4
     * every later timeout shows the support dialog. Request 36692489 makes onActivityResult
     * restart calibration.
     */
    fun showTimeOutError() {
        blowNumber.set(-1)
        blowState.set(-1)
        errorState.set(1)
        setChanged()
        notifyObservers()
        if (++errorSupportCounter >= 4) {
            errorDialog = supportErrorDialog(
                context,
                36692489, tinyDB,
                currentController!!,
                mode.get() == Mode.SPF
            )
        } else {
            errorDialog = timeoutErrorDialog(
                context,
                36692489,
                currentController!!
            )
        }
        errorDialog?.mode = mode.get() ?: Mode.SPF
        errorDialog?.show(router)
        // Logs are pruned unless debug mode is on and calibration is not running.
        if (!debugModeEnabled.get() || calibrating.get()) {
            checkLastLogFile()
        }
    }

    /**
     * The names of the last log and wav files come from TinyDB. With onlyListening set, only those
     * two are deleted. Otherwise every file whose name contains neither of them is deleted. A null
     * listFiles result or any other exception is caught and only logged.
     */
    fun checkLastLogFile() {
        try {
            val logTemp = File(context.filesDir, filesDir)
            logTemp.mkdirs()
            if (onlyListening) {
                File(logTemp, tinyDB.getString("lastLogFile")).delete()
                File(logTemp, tinyDB.getString("lastWavFile")).delete()
            } else {
                logTemp.listFiles().forEach {
                    if (!it.name.contains(tinyDB.getString("lastLogFile"), false) && !it.name.contains(
                            tinyDB.getString("lastWavFile"),
                            false
                        )
                    ) {
                        it.delete()
                    }
                }
            }

        } catch (e: Exception) {
            Timber.tag("asdf").e("checkLastLogFile IOException")
        }
    }

    /**
     * Prepares a fresh calibration. It sets the call audio mode, clears the previous record and
     * log targets, starts logging through Utils, and starts the watchdog, so a calibration that
     * never reports ends in the timeout dialog. onCalibrated receives the outcome.
     */
    fun startCalibration() {
        onlyListening = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            audioManager!!.mode = AudioManager.MODE_IN_CALL
        } else {
            audioManager!!.mode = 7
        }
        microphoneSignalProcess.setRecordFile(null)
        microphoneSignalProcess.logToFile(null)
        // The adapter info is passed along with a flag for whether it is non-empty.
        Utils.startLogging(
            context,
            tinyDB, microphoneSignalProcess, jackAdapterInfo.get() != "", jackAdapterInfo.get(), filesDir
        )
        blowTimer.start()
        microphoneSignalProcess.startCalibration(this)
        status.set(
            if (mode.get() == Mode.SPF) R.string.txt_wait_calibrating_device else {
                R.string.txt_wait_calibrating_device
            }
        )
        statusAnim.set(3)
    }

    /**
     * Re-requests audio focus on every call. Below three blows it arms the analyzer for the
     * current mode and the watchdog. At three it goes straight to afterThirdBlow.
     */
    protected open fun start() {
        if (audioFocusUtility.requestAudioFocus() == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            if (currentBlow < 3) {
                if (currentBlow == 0 && !loggedFirstBlow) {
                    blowNumber.set(-1)
                    blowState.set(currentBlow)
                    errorState.set(-1)
                    setChanged()
                    notifyObservers()
                    loggedFirstBlow = true
                }
                // SPF mode uses the plain analyzer, and other modes use the inhalation analyzer
                // with the same fixed arguments as onModeChanged.
                if (mode.get() == Mode.SPF) {
                    microphoneSignalProcess.startAnalyze(this, this)
                } else {
                    microphoneSignalProcess.startAnalyzeInhalation(
                        30.0, 30.0, 60.0, 0,
                        this, this
                    )
                }
                blowTimer.start()
                status.set(
                    if (mode.get() == Mode.SPF) R.string.txt_ready_for_blow else R.string.inhale_ready_for_inhale
                )
                statusAnim.set(1)
            } else {
                afterThirdBlow()
            }
        } else {
            showAudioErrorAndStop()
        }
    }

    /**
     * Only once all three blows are done does it call stopAnalyze(true), clear the record and log
     * targets, and empty the temp directories. In every case the watchdog is stopped.
     */
    internal fun stop() {
        if (currentBlow == 3) {
            microphoneSignalProcess.stopAnalyze(true)
            microphoneSignalProcess.setRecordFile(null)
            microphoneSignalProcess.logToFile(null)
            cleanDirs()
        } else {
            microphoneSignalProcess.stopAnalyze(false)
        }

        blowTimer.stop()
    }

    /**
     * Skipped in debug mode. Each directory is created first because FileUtils.cleanDirectory
     * throws when it does not exist. It always targets "tempfiles", not filesDir.
     */
    private fun cleanDirs() {
        if (!debugModeEnabled.get()) {
            try {
                directory = File(context.filesDir, "tempfiles")
                directory!!.mkdirs()
                FileUtils.cleanDirectory(directory)

                val dirCsv = File(context.filesDir, "tempfilesForCsv")
                dirCsv.mkdirs()
                FileUtils.cleanDirectory(dirCsv)
            } catch (e: Exception) {
                Timber.tag("asdf").e("IOException")
            }
        }
    }

    /**
     * Truncates the saved "failDate" and today to midnight. On the same day it writes 0 to
     * "failCounter" and returns false. On a different day it returns true only for counts 1, 4 or
     * 7; for example, a never-saved date (epoch) with failCounter 4 returns true.
     */
    fun uploadNeeded(failCounter: Int): Boolean {
        val d1 = Calendar.getInstance()
        val date = Date(tinyDB.getLong("failDate", 0L))
        d1.time = date
        d1[Calendar.HOUR_OF_DAY] = 0
        d1[Calendar.MINUTE] = 0
        d1[Calendar.SECOND] = 0
        d1[Calendar.MILLISECOND] = 0
        val d2 = Calendar.getInstance()
        d2[Calendar.HOUR_OF_DAY] = 0
        d2[Calendar.MINUTE] = 0
        d2[Calendar.SECOND] = 0
        d2[Calendar.MILLISECOND] = 0
        if (d1 == d2) {
            // if date is the same reset FAILCounter
            tinyDB.putInt("failCounter", 0)
        }
        return d1 != d2 && (failCounter == 1 || failCounter == 4 || failCounter == 7)
    }

    /**
     * Only the peak inspiratory value is used, truncated toward zero, and rt and dt are ignored.
     */
    override fun onInhalationResult(pif: Double, rt: Double, dt: Double) {
        handleResultValue(pif.toInt())
    }

    override fun onResult(peak: Int) {
        handleResultValue(peak)
    }

    /**
     * currentBlow must be below 3 on entry, or blowValues[currentBlow] throws. The accepted range
     * is 60..1000 in SPF mode and 15..400 otherwise, both inclusive: a peak of 45 is rejected in
     * SPF mode but accepted in inhalation mode.
     */
    fun handleResultValue(peak: Int) {
        blowTimer.reset()

        status.set(
            if (mode.get()
                == Mode.SPF
            ) R.string.txt_wait_until_fan_stops else R.string.inhale_waiting_until_fan_stops
        )
        v.vibrate(500)
        if (peak in (if (mode.get() == Mode.SPF) 60..1000 else 15..400)) {
            blowValues[currentBlow].set(peak)
            tinyDB.putListObject(
                "blowValues",
                listOf(blowValues[0].get(), blowValues[1].get(), blowValues[2].get())
            )
            blowDates[currentBlow] = Calendar.getInstance().time
            tinyDB.putListObject("blowDates", listOf(blowDates[0], blowDates[1], blowDates[2]))
            // The hook sees the slot index before currentBlow advances, so it receives 0, 1 or 2.
            onBlow(currentBlow, peak)
            currentBlow++
            tinyDB.putInt("currentBlow", currentBlow)

            when (currentBlow) {
                1 -> if (!loggedSecondBlow) {
                    blowNumber.set(currentBlow)
                    blowState.set(currentBlow)
                    errorState.set(-1)
                    setChanged()
                    notifyObservers()
                    loggedSecondBlow = true
                }
                2 -> if (!loggedThirdBlow) {
                    blowNumber.set(currentBlow)
                    blowState.set(currentBlow)
                    errorState.set(-1)
                    setChanged()
                    notifyObservers()
                    loggedThirdBlow = true
                }
                // blowNumber 3 with blowState -1 signals a finished session to observers.
                3 -> {
                    blowNumber.set(currentBlow)
                    blowState.set(-1)
                    errorState.set(-1)
                    setChanged()
                    notifyObservers()
                }
            }
            if (currentBlow == 3) {
                afterThirdBlow()
            } else {
                blowsEnabled[currentBlow].set(true)
                tinyDB.putListObject(
                    "blowsEnabled",
                    listOf(blowsEnabled[0].get(), blowsEnabled[1].get(), blowsEnabled[2].get())
                )
            }
        } else {
            // The dialog is posted to the handler, while analysis and the watchdog stop
            // immediately on this thread.
            handler.post { showOutOfRangeError() }
            stop()
        }
    }

    /**
     * Each call installs a fresh task on lastBlowTimer, which replaces the top controller with
     * nextController after 3 s.
     */
    private fun afterThirdBlow() {
        titleStringId.set(R.string.blow_finished)
        statusVisibility.set(false)
        stop()
        lastBlowTimer.setOnTimeoutTask(object : TimerTask() {
            override fun run() {
                handler.post { router.replaceTopController(RouterTransaction.with(nextController())) }
            }
        })
        lastBlowTimer.start()
    }

    /**
     * Shuts the session down through onClose before dropping every controller above the root.
     */
    fun close() {
        onClose()
        router.popToRoot()
    }

    /**
     * Hook called for each accepted peak after it is stored and saved.
     */
    open fun onBlow(index: Int, peak: Int) {}

    fun setInitialBlow(initialBlow: Boolean) {
        this.initialBlow = initialBlow
    }

    /**
     * Releases audio focus and all three timers, since stop covers the watchdog. In debug mode
     * logs are uploaded after a finished session.
     */
    fun stopOnDetach() {
        stop()
        audioFocusUtility.abandonAudioFocus()
        lastBlowTimer.stop()
        statusTimer.stop()
        if (debugModeEnabled.get() && currentBlow == 3) {
            Utils.uploadLogFiles(context, tinyDB, firebaseAnalytics, debugModeEnabled.get(), filesDir)
        }

    }

    /**
     * Outside debug mode, an unfinished session raises the saved "failCounter" and uploads logs
     * when uploadNeeded agrees. For example, a stored 0 becomes 1, which uploads if failDate lies
     * on an earlier day. A finished session only empties the temp directories.
     */
    fun onClose() {
        stopOnDetach()

        if (!debugModeEnabled.get()) {
            // debug is not enabled
            checkLastLogFile()
            if (currentBlow != 3) {
                // debug is not enabled and fewer than three blows are done
                microphoneSignalProcess.stopAnalyze(true)
                microphoneSignalProcess.setRecordFile(null)
                microphoneSignalProcess.logToFile(null)
                var failCounter = tinyDB.getInt("failCounter")
                failCounter += 1
                tinyDB.putInt("failCounter", failCounter)
                Timber.tag("asdf").e("failCounter: $failCounter")
                if (uploadNeeded(failCounter)) {
                    // debug is not enabled and fewer than three blows are done, logs are uploaded
                    Utils.uploadLogFiles(context, tinyDB, firebaseAnalytics, debugModeEnabled.get(), filesDir)
                }
            } else {
                // debug is not enabled and 3 blows are done
                cleanDirs()
            }
        } else {
            // debug is enabled
            Utils.uploadLogFiles(context, tinyDB, firebaseAnalytics, debugModeEnabled.get(), filesDir)
        }
    }

    /**
     * Analysis is resumed only when no error dialog is pending; otherwise the dialog's result
     * resumes it through onActivityResult.
     */
    fun onStart() {
        if (audioFocusUtility.requestAudioFocus() == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            if (errorDialog == null) {
                start()
            }
        } else {
            showAudioErrorAndStop()
        }
    }

    /**
     * Request 134 always restores the saved values first, then the result is handled. For example,
     * the disconnect dialog returning OK restores, clears errorDialog and, depending on
     * calibrating, restarts calibration or analysis.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 134) {
            restoreBlowValues()

        }
        // RESULT_CODE_DISMISS closes the session whatever the request was.
        if (resultCode == RESULT_CODE_DISMISS) {
            onClose()
            router.popCurrentController()
        } else if (requestCode == 7764992 && resultCode == RESULT_CODE_OK) {
            bluetoothConnectionWatcher.audioManager.startBluetoothSco()
            start()
        } else if (requestCode == 36692489) {
            errorDialog = null
            startCalibration()
        } else {
            errorDialog = null
            if (calibrating.get()) {
                startCalibration()
            } else {
                start()
            }
        }
    }

    /**
     * @param previousMode Last SPF mode.
     * @param mode         Current SPF mode.
     * @return True if processing mode was changed from MODE_TRACKING to MODE_LISTENING. False otherwise.
     */
    private fun fanStoppedRotating(previousMode: SPFMode, mode: SPFMode): Boolean {
        // Only a TRACKING to LISTENING transition counts.
        return previousMode == SPFMode.MODE_TRACKING && mode == SPFMode.MODE_LISTENING
    }

    private fun blowStarted(mode: SPFMode): Boolean {
        return mode == SPFMode.MODE_UP
    }

    /**
     * Any transition clears onlyListening and resets the watchdog. Entering UP or leaving UP for
     * LISTENING queues the status text behind the 1 s delay. UP to TRACKING and TRACKING to
     * LISTENING set the text at once and cancel any queued text. Other transitions change nothing
     * else.
     */
    override fun onModeChanged(previousMode: SPFMode, mode: SPFMode) {
        Timber.tag("adsf").e("SPF mode changed: previousMode: $previousMode" + " -> currentMode: $mode")
        onlyListening = false

        blowTimer.reset()


        if (previousMode == SPFMode.MODE_LISTENING && mode == SPFMode.MODE_UP) {
            currentStatus = if (this.mode.get() == Mode.SPF) R.string.txt_measuring else R.string.inhale_measuring
            statusTimer.start()
        } else if (previousMode == SPFMode.MODE_UP && mode == SPFMode.MODE_LISTENING) {
            currentStatus =
                if (this.mode.get() == Mode.SPF) R.string.txt_ready_for_blow else R.string.inhale_ready_for_inhale
            statusTimer.start()
        } else if (previousMode == SPFMode.MODE_UP && mode == SPFMode.MODE_TRACKING) {
            status.set(
                if (this.mode.get() == Mode.SPF) R.string.txt_wait_until_fan_stops else R.string.inhale_waiting_until_fan_stops
            )
            statusAnim.set(3)
            statusTimer.stop()
        } else if (previousMode == SPFMode.MODE_TRACKING && mode == SPFMode.MODE_LISTENING) {
            status.set(
                if (this.mode.get() == Mode.SPF) R.string.txt_ready_for_blow else R.string.inhale_ready_for_inhale
            )
            statusAnim.set(1)
            statusTimer.stop()
        }
        /*
         * Once the fan has stopped rotating, the analyzer is restarted.
         */
        if (fanStoppedRotating(previousMode, mode)) {
            Timber.tag("asdf").e("fanStoppedRotating")
            microphoneSignalProcess.stopAnalyze(false)
            if (this@BaseBlowViewModel.mode.get() == Mode.SPF) {
                microphoneSignalProcess.startAnalyze(this, this)
            } else {
                microphoneSignalProcess.startAnalyzeInhalation(
                    30.0, 30.0, 60.0, 0,
                    this, this
                )
            }
        }
    }

    /**
     * Calibration is stopped for every value. With 0 only the watchdog stops and calibrating stays
     * set. With 1 the view model becomes ready and starts analysis. Any other value leaves the
     * watchdog running, so the timeout dialog follows.
     */
    override fun onCalibrated(value: Int) {
        microphoneSignalProcess.stopCalibration()
        Timber.tag("asdf").e("onCalibrated value: $value")
        when (value) {
            0 ->
                blowTimer.stop()
            1 -> {
                calibrating.set(false)
                status.set(
                    if (mode.get() == Mode.SPF) R.string.txt_ready_for_blow else R.string.inhale_ready_for_inhale
                )
                statusAnim.set(1)
                blowTimer.stop()
                start()
            }
            else -> {
            }
        }
    }

    /**
     * Expects the three saved lists to hold at least three entries, written by handleResultValue.
     * Only dotColors is size-checked. currentBlow is also reloaded, so analysis resumes at the
     * saved slot.
     */
    fun restoreBlowValues() {
        val savedBlowsEnabled = tinyDB.getListObject("blowsEnabled", Boolean::class.java)
        blowsEnabled[0].set(savedBlowsEnabled[0] as Boolean)
        blowsEnabled[1].set(savedBlowsEnabled[1] as Boolean)
        blowsEnabled[2].set(savedBlowsEnabled[2] as Boolean)

        val savedLastBlows = tinyDB.getListObject("blowValues", Int::class.java)
        blowValues[0].set(savedLastBlows[0] as Int)
        blowValues[1].set(savedLastBlows[1] as Int)
        blowValues[2].set(savedLastBlows[2] as Int)

        val savedBlowDates = tinyDB.getListObject("blowDates", Date::class.java)
        blowDates[0] = savedBlowDates[0] as Date
        blowDates[1] = savedBlowDates[1] as Date
        blowDates[2] = savedBlowDates[2] as Date

        val savedColors = tinyDB.getListObject("dotColors", Int::class.java)
        if (savedColors.size == 3) {
            dotColors[0].set(savedColors[0] as Int)
            dotColors[1].set(savedColors[1] as Int)
            dotColors[2].set(savedColors[2] as Int)
        }

        currentBlow = tinyDB.getInt("currentBlow")
    }

    /**
     * Only the mode and the texts change here. The analyzer started next by start or onModeChanged
     * reads the new mode.
     */
    fun changeMode(mode: Mode) {
        this.mode.set(mode)
        isSPFMode.set(this.mode.get() == Mode.SPF)
        currentStatus =
            if (this.mode.get() == Mode.SPF) R.string.txt_ready_for_blow else R.string.inhale_ready_for_inhale
        status.set(
            if (this.mode.get() == Mode.SPF) R.string.txt_ready_for_blow else R.string.inhale_ready_for_inhale
        )
        titleStringId.set(if (this.mode.get() == Mode.SPF) R.string.blow_hard else R.string.inhale_title)
    }

    /**
     * Built when lastBlowTimer fires after the third blow, and swapped in for the top controller.
     */
    abstract fun nextController(): Controller
}
