/*
 * Runs a Bluetooth onboarding step: it turns Bluetooth on if needed, waits for a headset
 * connection, switches audio to Bluetooth SCO, then runs a microphone calibration and moves on to
 * onboarding if calibration succeeds. Control enters through closeTutorial, which either asks for
 * Bluetooth, starts a device search through startBluetooth, or calls startCalibration. The
 * broadcast receiver and the watcher listener call closeTutorial again once a connection is
 * reported. Two timers bound the search and the calibration, and their timeout tasks post to a
 * main-thread handler before touching observables. currentController must be set before
 * closeTutorial or startCalibration need it.
 */
package com.dortevo.aria.viewmodel.onboarding

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.dortevo.aria.R
import com.dortevo.aria.core.BlowTimer
import com.dortevo.aria.core.BluetoothConnectionChangeListener
import com.dortevo.aria.core.BluetoothConnectionWatcher
import com.dortevo.aria.core.ChargerWatcher
import com.dortevo.aria.core.DeviceWatcher
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.core.UsbWatcher
import com.dortevo.aria.di.MicrophoneSignalProcessInterface
import com.dortevo.aria.di.SpfEncryptDataInterface
import com.dortevo.aria.ui.blowing.IssuesController
import com.dortevo.aria.ui.dialog.OoopsController
import com.dortevo.aria.ui.dialog.audiFocusErrorDialog
import com.dortevo.aria.ui.onboarding.BluetoothTutorialController
import com.dortevo.aria.ui.onboarding.OnboardingController
import com.dortevo.aria.util.AudioFocusUtility
import com.dortevo.aria.util.FocusChangeListener
import com.dortevo.aria.util.Utils
import com.dortevo.aria.viewmodel.Mode
import com.synthnet.spf.SignalProcess
import java.util.TimerTask
import javax.inject.Inject
import timber.log.Timber

/**
 * Shared by both timers below, so the search and the calibration get the same limit.
 */
private const val CALIBRATING_TIMEOUT = 10000L

class BluetoothTutorialViewModel @Inject constructor(val router: Router, val tinyDB: TinyDB, val context: Context,
                                                     val microphoneSignalProcess: MicrophoneSignalProcessInterface,
                                                     val spfEncryptDataInterface: SpfEncryptDataInterface,
                                                     val bluetoothConnectionWatcher: BluetoothConnectionWatcher,
                                                     val deviceWatcher: DeviceWatcher,
                                                     val chargerWatcher: ChargerWatcher,
                                                     val usbWatcher: UsbWatcher) : SignalProcess.OnCalibrated {
    /**
     * Started in startCalibration and stopped either by onCalibrated or by its own timeout task.
     */
    val calibTimer: BlowTimer = BlowTimer(CALIBRATING_TIMEOUT)
    /**
     * Timeout tasks and the calibration result post through this handler, so observable updates
     * and router calls run on the main thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Status text for the user. It is reset to this same string after a calibration that fails or
     * finishes without a connection.
     */
    val calibratingString: ObservableField<String> = ObservableField(context.resources.getString(R.string.okay_let_s_go))
    val title: ObservableField<String>
    val footer: ObservableField<String>
    /**
     * Bounds the device search begun in startBluetooth. Either connection callback stops it before
     * calling closeTutorial.
     */
    val connectionTimer: BlowTimer = BlowTimer(CALIBRATING_TIMEOUT)
    var calibrating: ObservableBoolean = ObservableBoolean()
    /**
     * Set by the focus listener when audio focus is lost, and read in onCalibrated to decide
     * whether to proceed.
     */
    var focusLoss = false
    var currentController: Controller? = null
    /**
     * When true, closeTutorial only pops the current controller and skips every Bluetooth and
     * calibration step.
     */
    var justClose = false
    val localBluetoothReceiver: BroadcastReceiver
    /**
     * Only the broadcast receiver sets this. While it is false, closeTutorial restarts the search
     * instead of calibrating.
     */
    var isBluetoothConnected = false

    init {

        // The title depends only on the rhinitisEnabled flag.
        title = if (tinyDB.getBoolean("rhinitisEnabled"))
            ObservableField(context.resources.getString(R.string.rhinitis_tutorial_screen_title))
        else
            ObservableField(context.resources.getString(R.string.stand_upright_tap_start_inhale_deeply_cover_the_whole_device_with_your_mouth_and_exhale_har))

        // The asthma flag wins: with asthma and rhinitis both on, the spitting hint is shown.
        // Rhinitis alone gives an empty footer, and neither flag gives the hint.
        footer = if (tinyDB.getBoolean("asthmaEnabled"))
            ObservableField(context.resources.getString(R.string.try_not_to_spit_or_caugh_into_the_device))
        else
            if (tinyDB.getBoolean("rhinitisEnabled"))
                ObservableField("")
            else
                ObservableField(context.resources.getString(R.string.try_not_to_spit_or_caugh_into_the_device))

        localBluetoothReceiver = object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context?, intent: Intent?) {
                // Acts only when the extra is true and microphone permission is granted. Other
                // broadcasts are ignored, and the search timer keeps running.
                if (intent!!.getBooleanExtra("bluetooth_connected", false)
                        && Utils.isMicrophonePermissionGranted(context)) {
                    isBluetoothConnected = true
                    connectionTimer.stop()
                    closeTutorial()
                }
            }
        }

        bluetoothConnectionWatcher.bluetoothConnectionChangeListener = object : BluetoothConnectionChangeListener {

            override fun onBluetoothConnectionStateChanged(isConnected: Boolean, isScoConnected: Boolean, bluetoothDevice: BluetoothDevice?, deviceUid: String?) {
                Timber.e("Is bluetooth device SCO connected? -> $isConnected")
            }

            // message is used as a string resource id for the status text. Status value 3 ends the
            // search and re-enters closeTutorial.
            override fun bluetoothConnectionStatus(message: Int, status: Int) {
                calibratingString.set(context.resources.getString(message))
                if (status == 3) {
                    connectionTimer.stop()
                    closeTutorial()
                }

            }
        }
    }

    fun startBluetooth() {
        Timber.e("Start bluetooth called")
        // The timeout task replaces the spinner with IssuesController if no connection is reported
        // in time.
        connectionTimer.start()
        calibrating.set(true)
        calibratingString.set(context.resources.getString(R.string.bt_searching_device))
        connectionTimer.setOnTimeoutTask(object : TimerTask() {
            override fun run() {
                handler.post {
                    calibrating.set(false)
                    showIssueController()
                }
            }
        })
        // The connection attempt is started only after the timer and the status text are in place.
        bluetoothConnectionWatcher.startBluetoothConnection(context)
    }

    var audioFocusUtility: AudioFocusUtility? = null

    var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    var audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Each call picks exactly one next step: pop the controller, enable Bluetooth, search for a
     * device, or calibrate.
     */
    fun closeTutorial() {
        if (justClose) {
            router.popCurrentController()
            return
        }
        val isBluetoothTutorialController = (currentController is BluetoothTutorialController)
        // A null adapter also takes this branch, because the comparison is with true rather than a
        // check for false.
        if ((isBluetoothTutorialController && (currentController as BluetoothTutorialController).requiresBTPermissions())
                || bluetoothConnectionWatcher.bluetoothAdapter?.isEnabled != true) {
            calibratingString.set(context.resources.getString(R.string.bt_turning_on))
            if (currentController is BluetoothTutorialController) {
                (currentController as BluetoothTutorialController).enableBTModule()
            } else {
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                // Falls back to the system enable request. This needs a non-null currentController
                // with an attached activity.
                currentController!!.activity!!.startActivityForResult(enableBtIntent, 1357)
            }
            // Returns without calibrating, so closeTutorial has to run again once Bluetooth is on.
            return
        } else {
            if (!isBluetoothConnected) {
                startBluetooth()
                return
            }
            // The audio mode is switched before calibration. Below API level M a raw mode value is
            // written instead of the named constant.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                audioManager.mode = AudioManager.MODE_IN_CALL
            } else {
                audioManager.mode = 7
            }
            startCalibration()
        }

    }

    /**
     * Passed to startLogging, and a non-empty value turns the boolean argument on.
     */
    var jackAdapterInfo: String = ""

    /**
     * Uses the same vertical transition for both push and pop.
     */
    internal fun showIssueController() {
        router.pushController(RouterTransaction.with(IssuesController())
                .pushChangeHandler(VerticalChangeHandler(false))
                .popChangeHandler(VerticalChangeHandler(false)))
    }

    fun startCalibration() {
        // A stored uid is required. Without one, the else branch stores an encrypted uid and shows
        // an error, so the next attempt passes this check.
        if (tinyDB.getString("uid") != "") {
            audioManager.isSpeakerphoneOn = false
            audioManager.isBluetoothScoOn = true
            audioManager.startBluetoothSco()
            calibrating.set(true)

            focusLoss = false


            audioFocusUtility = AudioFocusUtility(context)

            Timber.e("Is use SCO connection ${audioManager.isBluetoothScoOn}")

            // The listener is attached before focus is requested, so a loss during calibration is
            // recorded in focusLoss.
            audioFocusUtility?.focusChangeListener = object : FocusChangeListener {
                override fun focusChanged(isFocusGranted: Boolean) {
                    if (isFocusGranted) {
                        Timber.tag("asdf").e("AUDIOFOCUS granted")
                    } else {
                        Timber.tag("asdf").e("AUDIOFOCUS loss")
                        focusLoss = true
                    }
                }
            }
            // Signal processing starts only after focus is granted. The mode follows the rhinitis
            // flag, with INHALATION when it is on and SPF otherwise.
            if (audioFocusUtility?.requestAudioFocus() == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                if (!tinyDB.getBoolean("rhinitisEnabled"))
                    microphoneSignalProcess.changeMode(Mode.SPF)
                else
                    microphoneSignalProcess.changeMode(Mode.INHALATION)
                var logFile = "tempfiles"
                // For example, with enabledDebug set the log name becomes "tempfilesDebug", and
                // otherwise it stays "tempfiles".
                logFile = if (tinyDB.getBoolean("enabledDebug")) logFile.plus("Debug") else logFile
                Utils.startLogging(context, tinyDB, microphoneSignalProcess, jackAdapterInfo != "", jackAdapterInfo, logFile)
                // Passes this object as the callback, so the result arrives in onCalibrated.
                microphoneSignalProcess.startCalibration(this@BluetoothTutorialViewModel)
                calibratingString.set(context.resources.getString(R.string.calibrating) + " " + context.resources.getString(R.string.device))
                calibTimer.start()
                // On timeout this undoes the calibration setup: it stops processing, releases
                // focus, shows a timeout message and logs the same error event.
                calibTimer.setOnTimeoutTask(object : TimerTask() {
                    override fun run() {
                        handler.post {
                            calibrating.set(false)
                            microphoneSignalProcess.stopCalibration()
                            calibTimer.stop()
                            audioFocusUtility?.abandonAudioFocus()
                            calibratingString.set(context.resources.getString(R.string.calibration) + " " + context.resources.getString(R.string.timeout))
                            firebaseAnalytics.logEvent("o_calibration_error", null)
                        }
                    }
                })
            } else {
                // Focus was refused, so calibration is stopped at once. The error dialog is shown
                // only when a controller is available to host it.
                firebaseAnalytics.logEvent("o_calibration_error", null)
                calibrating.set(false)
                microphoneSignalProcess.stopCalibration()
                //do error audioFocus
                if (currentController != null) {
                    audiFocusErrorDialog(context, 0, currentController!!).show(router)
                }
            }
        } else {
            // The Firebase user id is encrypted with the fixed salt and the iteration argument
            // before it is stored.
            tinyDB.putString("uid", spfEncryptDataInterface.spfEncryptData(Utils.saltForEncrypt, FirebaseAuth.getInstance().currentUser!!.uid, 1000))
            OoopsController(context.resources.getString(R.string.ooops), context.resources.getString(R.string.general_error_dialog_message), context.getString(R.string.okay_text)).show(router)
        }
    }


    /**
     * The calibrating guard makes this act only once per run. A result arriving after the timeout
     * is ignored, because the timeout already cleared the flag.
     */
    override fun onCalibrated(noiseLevel: Int) {
        if (calibrating.get()) {
            calibrating.set(false)
            microphoneSignalProcess.stopCalibration()
            calibTimer.stop()
            audioFocusUtility?.abandonAudioFocus()
            // Without a connection, or with any noiseLevel other than 1, calibration only stops.
            // In the noiseLevel case the status text is left unchanged.
            if (!isBluetoothConnected) {
                calibratingString.set(context.resources.getString(R.string.okay_let_s_go))
            } else if (noiseLevel == 1) {
                // Navigation is posted to the main handler because the thread this callback
                // arrives on is not fixed here.
                handler.post {
                    if (!focusLoss) {
                        // Proceeds to onboarding only if focus was never lost during calibration.
                        // Otherwise it logs the error and shows the focus dialog.
                        router.replaceTopController(RouterTransaction.with(OnboardingController()))
                    } else {
                        firebaseAnalytics.logEvent("o_calibration_error", null)
                        calibratingString.set(context.resources.getString(R.string.okay_let_s_go))
                        //do error audioFocus
                        if (currentController != null) {
                            audiFocusErrorDialog(context, 0, currentController!!).show(router)
                        }
                    }
                }
            }
        }
    }
}
