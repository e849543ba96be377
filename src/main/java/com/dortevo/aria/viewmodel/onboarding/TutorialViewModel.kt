/*
 * Drives a tutorial screen that, when closed, either starts a microphone calibration run or shows
 * an issues screen, depending on the device, charger and USB state. The init block registers
 * watcher listeners that keep the plug-state fields current, and closeTutorial reads those fields
 * to choose the path. startCalibration requests audio focus, sets the signal-processing mode,
 * starts logging, calibration and a timeout timer. onCalibrated ends the run and moves on to
 * onboarding only while calibrating is still true, so a result that arrives after the timeout has
 * cleared it is ignored. currentController must be set by the owning screen, or the audio-focus
 * error dialogs are skipped.
 */
package com.dortevo.aria.viewmodel.onboarding

import android.content.Context
import android.os.Build
import android.os.Handler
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
import com.dortevo.aria.core.ChargerConnectedListener
import com.dortevo.aria.core.ChargerWatcher
import com.dortevo.aria.core.ConnectionChangeListener
import com.dortevo.aria.core.DeviceWatcher
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.core.UsbConnectionChangeListener
import com.dortevo.aria.core.UsbWatcher
import com.dortevo.aria.di.MicrophoneSignalProcessInterface
import com.dortevo.aria.di.SpfEncryptDataInterface
import com.dortevo.aria.ui.blowing.IssuesController
import com.dortevo.aria.ui.dialog.OoopsController
import com.dortevo.aria.ui.dialog.audiFocusErrorDialog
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
 * A calibration still running after this many milliseconds is ended by the timeout task set in
 * startCalibration.
 */
private const val CALIBRATING_TIMEOUT: Long = 10000 //10s
class TutorialViewModel @Inject constructor(val router: Router,
                                            val tinyDB: TinyDB,
                                            val context: Context,
                                            val microphoneSignalProcess: MicrophoneSignalProcessInterface,
                                            val spfEncryptDataInterface: SpfEncryptDataInterface,
                                            val deviceWatcher: DeviceWatcher,
                                            val chargerWatcher: ChargerWatcher,
                                            val usbWatcher: UsbWatcher) : SignalProcess.OnCalibrated {
    /**
     * Used only as the host for audio-focus error dialogs; while null those dialogs are not shown.
     */
    var currentController: Controller? = null
    val calibTimer = BlowTimer(CALIBRATING_TIMEOUT)
    /**
     * Kept current by the device watcher listener in init; closeTutorial requires it, and
     * onCalibrated resets the label instead of advancing when it is false.
     */
    var spfDevicePlugged: Boolean = false
    var moreDevices = false
    var lowAdapterQuality = false
    /**
     * A plugged charger always sends closeTutorial to the issues screen.
     */
    var chargerPlugged = false
    /**
     * Tracked only below API 23, where it takes the place of the device-count and adapter-quality
     * checks.
     */
    var usbDevicePlugged = false
    /**
     * When true, closing skips every check and just pops this screen.
     */
    var justClose = false





    /**
     * Handler() binds to the looper of the thread that builds this object; the timer task and
     * onCalibrated post through it so UI state and routing run on that thread.
     */
    private val handler = Handler()
    val calibratingString: ObservableField<String> = ObservableField(context.resources.getString(R.string.okay_let_s_go))
    var calibrating = ObservableBoolean()
    /**
     * Set when audio focus is lost during a run; onCalibrated then shows the focus error instead
     * of advancing.
     */
    var focusLoss = false
    /**
     * A non-empty value also tells startLogging that an adapter was reported.
     */
    var jackAdapterInfo = ""

    var audioFocusUtility: AudioFocusUtility? = null
    var firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    val title: ObservableField<String> = if(tinyDB.getBoolean("rhinitisEnabled")){
        ObservableField(context.resources.getString(R.string.rhinitis_tutorial_screen_title))
    }else{
        ObservableField(context.resources.getString(R.string.stand_upright_tap_start_inhale_deeply_cover_the_whole_device_with_your_mouth_and_exhale_har))
    }

    /**
     * The condition reduces to asthma enabled or rhinitis disabled, so the footer is empty only
     * for rhinitis without asthma.
     */
    val footer: ObservableField<String> = if(tinyDB.getBoolean("asthmaEnabled") || (!tinyDB.getBoolean("asthmaEnabled") && !tinyDB.getBoolean("rhinitisEnabled"))){
        ObservableField(context.resources.getString(R.string.try_not_to_spit_or_caugh_into_the_device))
    }else{
        ObservableField("")
    }


    init {
        deviceWatcher.setConnectionChangeListener(object : ConnectionChangeListener {
            override fun deviceStateChanged(connected: Boolean, deviceNumber : Int, adapterQuality : Boolean, jack_adapter_info: String) {
                // A deviceNumber of 2 or more counts as a problem, but only the API 23+ branch of
                // closeTutorial checks it.
                moreDevices = deviceNumber > 1
                spfDevicePlugged = connected
                lowAdapterQuality = adapterQuality
                jackAdapterInfo = jack_adapter_info
            }
        })
        chargerWatcher.setConnectionChangeListener(object : ChargerConnectedListener {
            override fun deviceStateChanged(connected: Boolean) {
                chargerPlugged = connected
            }
        })
        // The initial USB state is read once here, then kept current by the listener.
        if(Build.VERSION.SDK_INT < 23){
            usbDevicePlugged = usbWatcher.isUsbDevicePlugged
            usbWatcher.setConnectionChangeListener(object : UsbConnectionChangeListener {
                override fun deviceStateChanged(connected: Boolean) {
                    Timber.tag("asdf").e("usbDeviceConnected: $connected")
                    usbDevicePlugged = connected
                }
            })
        }
    }

    fun closeTutorial(){
        if (justClose){
            router.popCurrentController()
        }else{
            if(Build.VERSION.SDK_INT >= 23){
                // All conditions must hold. For example, a granted permission and a plugged device
                // with a charger attached still lead to the issues screen.
                if(Utils.isMicrophonePermissionGranted(context) && spfDevicePlugged && !chargerPlugged && !moreDevices && !lowAdapterQuality){
                    startCalibration()
                }else{
                    showIssueController()
                }
            }else{
                if(Utils.isMicrophonePermissionGranted(context) && spfDevicePlugged && !chargerPlugged && !usbDevicePlugged){
                    startCalibration()
                }else{
                    showIssueController()
                }
            }
        }
    }
    fun showIssueController() {
        val issue = IssuesController()
        router.pushController(RouterTransaction.with(issue).pushChangeHandler(VerticalChangeHandler(false)).popChangeHandler(VerticalChangeHandler(false)))
    }

    fun finishChartTutorial(){
        router.popCurrentController()
    }

    fun startCalibration() {
        // An empty stored uid means calibration is not attempted. Instead, an encrypted uid is
        // stored and an error dialog is shown, so the user has to try again.
        if (tinyDB.getString("uid") != "") {

            calibrating.set(true)
            focusLoss = false
            audioFocusUtility = AudioFocusUtility(context)
            // Only a loss is recorded; a later grant does not clear focusLoss, which is reset
            // solely at the start of a run.
            audioFocusUtility!!.focusChangeListener = object : FocusChangeListener {
                override fun focusChanged(granted: Boolean) {
                    if (granted) {
                        Timber.tag("asdf").e("AUDIOFOCUS granted")
                    } else {
                        Timber.tag("asdf").e("AUDIOFOCUS loss")
                        focusLoss = true
                    }
                }
            }
            // A result of 1 is treated as focus granted; any other value aborts the run and shows
            // the focus error dialog.
            if (audioFocusUtility!!.requestAudioFocus() == 1) {
                if(!tinyDB.getBoolean("rhinitisEnabled")){
                    microphoneSignalProcess.changeMode(Mode.SPF)
                }else{
                    microphoneSignalProcess.changeMode(Mode.INHALATION)
                }

                // The debug flag only changes the folder name passed to startLogging.
                if(tinyDB.getBoolean("enabledDebug")) Utils.startLogging(context, tinyDB, microphoneSignalProcess, jackAdapterInfo != "", jackAdapterInfo,
                        "tempfilesDebug") else
                    Utils.startLogging(context, tinyDB, microphoneSignalProcess, jackAdapterInfo != "", jackAdapterInfo,
                            "tempfiles")
                // Passes this object as the OnCalibrated callback, so the result arrives in
                // onCalibrated.
                microphoneSignalProcess.startCalibration(this)
                calibratingString.set(context.resources.getString(R.string.calibrating) + " " + context.resources.getString(R.string.device))

                calibTimer.start()
                calibTimer.onTimeoutTask = object : TimerTask() {
                    override fun run() {
                        // The timer callback runs off the handler's thread, so the teardown is
                        // posted back to it. This path does not check calibrating first.
                        handler.post {

                            calibrating.set(false)
                            microphoneSignalProcess.stopCalibration()
                            calibTimer.stop()
                            audioFocusUtility?.abandonAudioFocus()
                            calibratingString.set(context.resources.getString(R.string.calibration) + " " + context.resources.getString(R.string.timeout))
                            firebaseAnalytics.logEvent("o_calibration_error", null)
                        }

                    }

                }
            } else {
                // Focus was refused, so the run is undone and logged as a calibration error before
                // the dialog is shown.
                calibrating.set(false)
                firebaseAnalytics.logEvent("o_calibration_error", null)
                microphoneSignalProcess.stopCalibration()
                currentController?.let {
                    audiFocusErrorDialog(context, 0, it).show(router)
                }

            }
        }else{
            val salt = Utils.saltForEncrypt
            // The !! throws if no user is signed in.
            FirebaseAuth.getInstance().currentUser!!.let {
                tinyDB.putString("uid", spfEncryptDataInterface.spfEncryptData(salt, it.uid, 1000))
            }
            val ooops = OoopsController(context.resources.getString(R.string.ooops), context.resources.getString(R.string.general_error_dialog_message), context.getString(R.string.okay_text))
            ooops.show(router)

        }
    }

    override fun onCalibrated(value: Int) {
        // The guard makes the result count once; after the timeout or an earlier result has
        // cleared calibrating, further calls do nothing.
        if (calibrating.get()) {
            calibrating.set(false)
            microphoneSignalProcess.stopCalibration()
            calibTimer.stop()
            audioFocusUtility?.abandonAudioFocus()
            // If the device was unplugged mid-run, the label returns to its start text and the
            // screen stays.
            if (!spfDevicePlugged) {
                calibratingString.set(context.resources.getString(R.string.okay_let_s_go))
            } else {
                // Only value 1 advances; any other value stops the run but leaves the calibrating
                // label and the screen as they are.
                if (value == 1) {
                    handler.post{
                        if(!focusLoss){
                            // Replacing rather than pushing drops the tutorial from the back
                            // stack.
                            router.replaceTopController(RouterTransaction.with(OnboardingController()))
                        }else{
                            firebaseAnalytics.logEvent("o_calibration_error", null)
                            calibratingString.set(context.resources.getString(R.string.okay_let_s_go))
                            currentController?.let {
                                audiFocusErrorDialog(context, 0, it).show(router)
                            }

                        }

                    }


                }
            }
        }
    }
}
