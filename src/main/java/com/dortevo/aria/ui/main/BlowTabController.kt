/*
 * Runs the start screen for a blow measurement. It binds BlowingStartViewModel to the layout and
 * registers the Bluetooth, audio device, USB and charger receivers. The start button takes either
 * the Bluetooth path or the wired adapter path, and both end in startCalibration. Calibration
 * needs RECORD_AUDIO and audio focus, picks a microphone mode from the asthma and rhinitis flags,
 * and arms a 10-second timeout. The view model reports back through the Observer update, which on
 * success replaces the back stack with a measurement screen. Each attach also refreshes user
 * identity, the ID token, the research invitation, marketing surveys and clinic content through
 * FirestoreFactory and TinyDB.
 */
package com.dortevo.aria.ui.main

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.AdapterView

import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.dortevo.aria.R
import com.dortevo.aria.core.BlowTimer
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerBlowTabBinding
import com.dortevo.aria.di.SpfEncryptDataInterface
import com.dortevo.aria.enums.VOICE_RESEARCH_STATUS_TYPE
import com.dortevo.aria.model.Clinic
import com.dortevo.aria.model.DoctorPeakFlowData
import com.dortevo.aria.model.FilledMarketingSurvey
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.ui.BaseBTController
import com.dortevo.aria.ui.EnableBTListener
import com.dortevo.aria.ui.blowing.BlowController
import com.dortevo.aria.ui.blowing.ManualBlowController
import com.dortevo.aria.ui.bluetooth.BluetoothConnectTutorialController
import com.dortevo.aria.ui.bluetooth.BluetoothConnectionSuccessController
import com.dortevo.aria.ui.dialog.OoopsController
import com.dortevo.aria.ui.dialog.audiFocusErrorDialog
import com.dortevo.aria.ui.inhalation.InhaleController
import com.dortevo.aria.ui.onboarding.BluetoothTutorialController
import com.dortevo.aria.ui.onboarding.TutorialController
import com.dortevo.aria.ui.survey.SurveyMarketingController
import com.dortevo.aria.ui.voicerecording.VoiceRecordingPopUpController
import com.dortevo.aria.util.LocaleManager
import com.dortevo.aria.util.SettingPropertiesForUsers
import com.dortevo.aria.util.SurveyUtils
import com.dortevo.aria.util.Utils
import com.dortevo.aria.util.voicerecording.Animations
import com.dortevo.aria.viewmodel.Mode
import com.dortevo.aria.viewmodel.login.logoutUser
import com.dortevo.aria.viewmodel.main.BlowingStartViewModel

import java.util.Date
import java.util.Locale
import java.util.Observable
import java.util.Observer
import kotlin.concurrent.timerTask

import javax.inject.Inject

import timber.log.Timber

/**
 * Time in milliseconds that calibration may run before the timeout task stops it: 10000 ms is 10
 * seconds.
 */
private const val CALIBRATING_TIMEOUT = 10000L

/**
 * Observes the view model for calibration and transport changes, and uses the Bluetooth enabling
 * helpers enableBTModule and requiresBTPermissions from BaseBTController.
 */
class BlowTabController @Inject constructor() : BaseBTController<ControllerBlowTabBinding>(), Observer {
    @Inject
    internal lateinit var blowingStartViewModel: BlowingStartViewModel

    @Inject
    lateinit var firestoreFactory: FirestoreFactory

    /**
     * Used only in updateUserData, to derive the stored user id from the Firebase uid when
     * FirestoreFactory has none.
     */
    @Inject
    lateinit var spfEncryptDataInterface: SpfEncryptDataInterface

    @Inject
    lateinit var tinyDB: TinyDB

    lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var remoteConfig: FirebaseRemoteConfig
    lateinit var customTabBuilder: CustomTabsIntent.Builder
    lateinit var customTabsIntent: CustomTabsIntent
    lateinit var localBroadcastManager: LocalBroadcastManager

    /**
     * Whether the help menu's sub-buttons are open. btnHelp toggles it, and the start button
     * closes the menu through btnHelp first.
     */
    private var menuOpened = false

    /**
     * Built in onAttach and force-unwrapped in startCalibration, so calibration can only start
     * after an attach.
     */
    private var quickPermissionsOption: QuickPermissionsOptions? = null

    /**
     * One timer reused for every calibration. It is started in startCalibration and stopped in
     * update, stopCalibration and onDetach.
     */
    private val calibTimer = BlowTimer(CALIBRATING_TIMEOUT)

    /**
     * Main-looper handler. The timeout task and the observer callback post through it, so view,
     * router and audio-focus work runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Holds the auth listener added in updateUserData. It is removed before a new one is added and
     * again on detach, so this controller keeps at most one registered.
     */
    private var authTokenListener: FirebaseAuth.IdTokenListener? = null

    init {
        registerForActivityResult(1357986420)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_blow_tab, container, false)
        localBroadcastManager = LocalBroadcastManager.getInstance(context)
        menuOpened = false
        // The view model gets a back reference to this controller, and this controller observes
        // it. update is how the controller learns that calibration finished or the transport
        // changed.
        blowingStartViewModel.currentController = this
        binding.vm = blowingStartViewModel
        blowingStartViewModel.addObserver(this)
        // This receiver is removed in onDetach and onDestroy. registerReceiver removes and re-adds
        // it so it is never registered twice.
        localBroadcastManager.registerReceiver(blowingStartViewModel.localBluetoothReceiver!!, IntentFilter("use_bluetooth"))
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // Switches the view model's listeners to the stored use_bluetooth choice before the rest
        // of the attach work reads its flags.
        blowingStartViewModel.changeListeners(tinyDB.getBoolean("use_bluetooth"))
        customTabBuilder = CustomTabsIntent.Builder()
        customTabsIntent = customTabBuilder.build()
        // NEW_TASK is required because launchUrl is later called with the application context
        // rather than an activity.
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)
        remoteConfig = FirebaseRemoteConfig.getInstance()

        firebaseAnalytics.setCurrentScreen(activity!!, "BlowTabController", "BlowTabController")

        // Runs before the listeners are wired so the user id is set by the time the start button
        // checks it, unless updateUserData fails first.
        updateUserData()

        // On permanent denial of the microphone permission the view model's issue screen is shown.
        // No handler is set for plain denial.
        quickPermissionsOption = QuickPermissionsOptions(
                handleRationale = false,
                permanentDeniedMethod = { blowingStartViewModel.showIssueController() })

        // Accepting stores a research status, so checkVoiceResearchToShow, which needs an empty
        // researchStatus, stops returning true. The status is also sent to Firestore and the
        // bubble is hidden.
        binding.sureBtn.setOnClickListener {
            tinyDB.putString(
                    "researchStatus",
                    VOICE_RESEARCH_STATUS_TYPE.ACCEPTED.value
            )
            firestoreFactory.initResearchData(VOICE_RESEARCH_STATUS_TYPE.ACCEPTED.value)
            firebaseAnalytics.logEvent("voice_rec_invite_accepted", null)
            Animations.fadeOutAnimation(binding.voiceResearchBubble)
            binding.voiceResearchBubble.visibility = View.GONE
        }

        // Declining follows the same steps as accepting, with the DECLINED status, so the
        // invitation is also not offered again.
        binding.skipBtn.setOnClickListener {
            tinyDB.putString(
                    "researchStatus",
                    VOICE_RESEARCH_STATUS_TYPE.DECLINED.value
            )
            firestoreFactory.initResearchData(VOICE_RESEARCH_STATUS_TYPE.DECLINED.value)
            firebaseAnalytics.logEvent("voice_rec_invite_declined", null)
            Animations.fadeOutAnimation(binding.voiceResearchBubble)
            binding.voiceResearchBubble.visibility = View.GONE
        }

        binding.voiceResearchBubbleLink.setOnClickListener {
            val controller = VoiceRecordingPopUpController(
                    true
            )
            parentController!!.router.pushVertically(controller)
        }

        binding.lnrStart.setOnClickListener {
            Timber.tag("BlowingStart").d("async: ${blowingStartViewModel.isBluetoothConnected.get()}")
            Timber.tag("BlowingStart").d("SCO: ${blowingStartViewModel.isScoConnected.get()}")
            Timber.tag("BlowingStart").d("Both devices: ${blowingStartViewModel.bothDeviceTypeConnected.get()}")

            // Resets the three-slot blow session in TinyDB. Only the first blow is enabled, values
            // are 0, dates are at the epoch, dots are empty and currentBlow is 0, so each start
            // begins a fresh set of three.
            tinyDB.putListObject("blowsEnabled", listOf<Boolean>(true, false, false))
            tinyDB.putListObject("blowValues", listOf<Int>(0, 0, 0))
            tinyDB.putListObject("blowDates", listOf<Date>(Date(0), Date(0), Date(0)))
            tinyDB.putListObject("dotColors", listOf<Int>(R.drawable.dot_empty, R.drawable.dot_empty, R.drawable.dot_empty))
            tinyDB.putInt("currentBlow", 0)
            // Closes the help menu through its own toggle so that menuOpened, clickability and the
            // animations stay consistent.
            if(menuOpened){
                binding.btnHelp.performClick()
            }


            // An empty userId means updateUserData has not stored one, so the start is refused
            // with a generic error dialog instead of measuring.
            if (firestoreFactory.userId != "") {
                firebaseAnalytics.logEvent("blowtab_press_start", null)
                // Below Android M the wired path only needs the adapter plugged in and no charger
                // or USB device. From M on, there must also be a single device and good adapter
                // quality, though debug mode lets low quality through. Example: plugged, no
                // charger, one device and lowAdapterQuality true passes only when enabledDebug is
                // true.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if(blowingStartViewModel.isBluetoothUsed.get()) {
                        startBlowingProcessWithBluetooth()
                    } else if (blowingStartViewModel.isplugged.get() && !blowingStartViewModel.isCharger.get() && !blowingStartViewModel.isUsbPlugged.get()) {
                        startCalibration()
                    } else {
                        blowingStartViewModel.showIssueController()
                    }
                } else {
                    if (blowingStartViewModel.isBluetoothUsed.get()) {
                        // Help is disabled while the Bluetooth flow runs.
                        // startBlowingProcessWithBluetooth makes it clickable again only on the
                        // branch that starts calibration.
                        binding.btnHelp.isClickable = false
                        startBlowingProcessWithBluetooth()
                    } else if (blowingStartViewModel.isplugged.get() && !blowingStartViewModel.isCharger.get() && !blowingStartViewModel.moreDevices.get() && blowingStartViewModel.lowAdapterQuality.get() && tinyDB.getBoolean("enabledDebug")) {
                        startCalibration()
                    } else if (blowingStartViewModel.isplugged.get() && !blowingStartViewModel.isCharger.get() && !blowingStartViewModel.moreDevices.get() && !blowingStartViewModel.lowAdapterQuality.get()) {
                        startCalibration()
                    } else {
                        blowingStartViewModel.showIssueController()
                    }
                }
            } else {
                val controller = OoopsController(
                        context.resources.getString(R.string.ooops),
                        context.resources.getString(R.string.general_error_dialog_message),
                        context.getString(R.string.okay_text)
                )
                controller.show(router)
            }
        }

        // Toggles the help fan-out. Closing scales the buttons down and makes them unclickable
        // without changing their visibility. Opening scales them up, makes them visible and
        // clickable, and logs the open. The how-to-connect button is included only when Bluetooth
        // is used.
        binding.btnHelp.setOnClickListener {
            if (menuOpened) {
                binding.btnStepByStep.startAnimation(
                        AnimationUtils.loadAnimation(
                                activity,
                                R.anim.scale_down
                        )
                )
                binding.btnWatchVideo.startAnimation(
                        AnimationUtils.loadAnimation(
                                activity,
                                R.anim.scale_down
                        )
                )
                binding.btnSupport.startAnimation(
                        AnimationUtils.loadAnimation(
                                activity,
                                R.anim.scale_down
                        )
                )

                if(blowingStartViewModel.isBluetoothUsed.get()){
                    binding.btnHowToConnect.startAnimation(
                            AnimationUtils.loadAnimation(
                                    activity,
                                    R.anim.scale_down
                            )
                    )
                    binding.btnHowToConnect.isClickable = false
                }

                binding.btnStepByStep.isClickable = false
                binding.btnWatchVideo.isClickable = false
                binding.btnSupport.isClickable = false
                menuOpened = false
            } else {
                firebaseAnalytics.logEvent("blowtab_how_does_it_work_open", null)
                binding.btnStepByStep.startAnimation(
                        AnimationUtils.loadAnimation(
                                activity,
                                R.anim.scale_up
                        )
                )
                binding.btnWatchVideo.startAnimation(
                        AnimationUtils.loadAnimation(
                                activity,
                                R.anim.scale_up
                        )
                )
                binding.btnSupport.startAnimation(
                        AnimationUtils.loadAnimation(
                                activity,
                                R.anim.scale_up
                        )
                )

                if(blowingStartViewModel.isBluetoothUsed.get()){
                    binding.btnHowToConnect.startAnimation(
                            AnimationUtils.loadAnimation(
                                    activity,
                                    R.anim.scale_up
                            )
                    )
                    binding.btnHowToConnect.visibility = View.VISIBLE
                    binding.btnHowToConnect.isClickable = true
                }

                binding.btnStepByStep.visibility = View.VISIBLE
                binding.btnWatchVideo.visibility = View.VISIBLE
                binding.btnSupport.visibility = View.VISIBLE

                binding.btnStepByStep.isClickable = true
                binding.btnWatchVideo.isClickable = true
                binding.btnSupport.isClickable = true

                menuOpened = true
            }
        }

        binding.btnWatchVideo.setOnClickListener {
            firebaseAnalytics.logEvent("blowtab_video", null)
            // Tries a video app first through its own URI scheme. If no activity can handle it,
            // ActivityNotFoundException is caught and the web version opens in a Custom Tab.
            val appIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:y9-yPG9I3GE"))
            try {
                startActivity(appIntent)
            } catch (ex: ActivityNotFoundException) {
                customTabsIntent.launchUrl(
                    activity!!.applicationContext,
                    Uri.parse("http://www.youtube.com/watch?v=y9-yPG9I3GE")
                )
            }
        }

        binding.btnStepByStep.setOnClickListener {
            firebaseAnalytics.logEvent("blowtab_step_by_step", null)
            // The tutorial follows the transport: the Bluetooth tutorial or the wired one. Both
            // get setJustClose(true) and are pushed on the parent's router.
            if(blowingStartViewModel.isBluetoothUsed.get()){
                val controller = BluetoothTutorialController()
                controller.setJustClose(true)
                parentController!!.router.pushHorizontally(controller)
            } else {
                val controller = TutorialController()
                controller.setJustClose(true)
                parentController!!.router.pushHorizontally(controller)
            }
        }

        binding.btnSupport.setOnClickListener {
            customTabsIntent.launchUrl(
                activity!!.applicationContext,
                Uri.parse("http://www.vendor.example/app/contact-support/")
            )
            firebaseAnalytics.logEvent("blowtab_support", null)
        }

        binding.btnHowToConnect.setOnClickListener {
            firebaseAnalytics.logEvent("bt_how_to_connect_blow_tab", null)
            // If already connected, the success screen is shown. Otherwise isHowToConnectClicked
            // is set on the view model and the connect tutorial is shown. Both use vertical
            // transitions and have this controller as target.
            if(blowingStartViewModel.isBluetoothConnected.get()) {
                val controller = BluetoothConnectionSuccessController()
                controller.targetController = this
                parentController?.router?.pushController(
                    RouterTransaction.with(controller)
                        .pushChangeHandler(VerticalChangeHandler(true))
                        .popChangeHandler(VerticalChangeHandler(false))
                )
            } else {
                blowingStartViewModel.isHowToConnectClicked = true

                val controller = BluetoothConnectTutorialController()
                controller.targetController = this
                parentController?.router?.pushController(
                        RouterTransaction.with(controller)
                                .pushChangeHandler(VerticalChangeHandler(true))
                                .popChangeHandler(VerticalChangeHandler(false))
                )
            }
        }

        binding.btnManualBlow.setOnClickListener {
            firebaseAnalytics.logEvent("blow_tab_manual_blow", null)
            parentController?.router?.pushVertically(ManualBlowController(blowingStartViewModel.trialModeData))
        }
        // Fetched on each attach so that existsQuotesLng records whether a quotes document exists
        // for the app language.
        getQuoteLng()

        val settingPropertiesForUsers = SettingPropertiesForUsers(
            firebaseAnalytics,
            firestoreFactory,
            tinyDB
        )
        // Runs the first-usage user-property check with the same analytics, Firestore and TinyDB
        // instances this controller uses.
        settingPropertiesForUsers.checkFirstUsage()
    }

    /**
     * Picks the Bluetooth step from three view-model flags. Not connected: Bluetooth starts if it
     * is ready, otherwise it is enabled first. Connected without SCO and not both types: SCO issue
     * screen. Both device types connected: both-devices issue screen. Connected with SCO and only
     * one type: calibration starts.
     */
    private fun startBlowingProcessWithBluetooth() {
        binding.btnHelp.isClickable = false
        if(!blowingStartViewModel.isBluetoothConnected.get()){
            // Bluetooth starts directly only when no extra permissions are needed and the adapter
            // is already on. Otherwise a turning-on status is shown and BaseBTController is asked
            // to enable the module.
            if ((!requiresBTPermissions() && blowingStartViewModel.bluetoothConnectionWatcher.bluetoothAdapter?.isEnabled == true)) {
                blowingStartViewModel.startBluetooth(true)
            } else {
                blowingStartViewModel.status.set(R.string.bt_turning_on)
                blowingStartViewModel.statusVisibility.set(true)
                enableBTModule(object : EnableBTListener {
                    override fun onBTPermissionDenied() {

                    }

                    override fun onBTEnabled(resultCode: Int) {
                        Timber.e("BT result code: $resultCode")

                        // A cancelled enable request hides the status and shows the issue screen.
                        // Any other result code starts Bluetooth the same way as the direct path.
                        if (resultCode == Activity.RESULT_CANCELED) {
                            blowingStartViewModel.statusVisibility.set(false)
                            blowingStartViewModel.showIssueController()
                        } else {
                            blowingStartViewModel.startBluetooth(true)
                        }
                    }
                })
            }
        } else if (blowingStartViewModel.isBluetoothConnected.get() && !blowingStartViewModel.isScoConnected.get() && !blowingStartViewModel.bothDeviceTypeConnected.get()){
            blowingStartViewModel.showScoIssueController()
        } else if ((!blowingStartViewModel.isBluetoothConnected.get() && !blowingStartViewModel.isScoConnected.get()) || blowingStartViewModel.bothDeviceTypeConnected.get()){
            blowingStartViewModel.showBothDevicesIssueController()
        } else {
            startCalibration()
            binding.btnHelp.isClickable = true
        }
    }

    /**
     * The block runs once RECORD_AUDIO is granted. Without audio focus it calls stopCalibration,
     * which shows the audio-focus error dialog. With focus it picks INHALATION when asthmaEnabled
     * is false and rhinitisEnabled is true, and SPF for every other pair. It then starts logging,
     * marks the view model as calibrating and passes it to the microphone processor as the
     * calibration callback.
     */
    private fun startCalibration(): Any? {
        return activity.runWithPermissions(
            Manifest.permission.RECORD_AUDIO,
            options = quickPermissionsOption!!
        ) {
            if (blowingStartViewModel.audioFocusUtility.requestAudioFocus() == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                if (!tinyDB.getBoolean("asthmaEnabled") && tinyDB.getBoolean("rhinitisEnabled")) {
                    blowingStartViewModel.microphoneSignalProcess.changeMode(Mode.INHALATION)
                } else {
                    blowingStartViewModel.microphoneSignalProcess.changeMode(Mode.SPF)
                }

                // In debug mode the logs go to tempfilesDebug instead of tempfiles. The next call
                // passes whether jackAdapterInfo is non-empty, together with its value.
                val logType = if (tinyDB.getBoolean("enabledDebug")) {
                    "tempfilesDebug"
                } else {
                    "tempfiles"
                }
                Utils.startLogging(
                    context,
                    tinyDB,
                    blowingStartViewModel.microphoneSignalProcess,
                    blowingStartViewModel.jackAdapterInfo.get() != "",
                    blowingStartViewModel.jackAdapterInfo.get(),
                    logType
                )

                blowingStartViewModel.calibrating.set(true)
                blowingStartViewModel.setBtnState()
                // Cleared before calibration starts, so update can tell a focus loss during this
                // run apart from a finished calibration.
                blowingStartViewModel.focusLoss = false
                blowingStartViewModel.microphoneSignalProcess.startCalibration(
                    blowingStartViewModel
                )

                blowingStartViewModel.audioFocusUtility.requestAudioFocus()

                calibTimer.start()
                // The timer task does not run on the main thread, so it posts through handler.
                // After 10 seconds it releases audio focus and stops calibration with isTimeOut
                // true, which skips the error dialog but still logs the error event.
                calibTimer.setOnTimeoutTask(timerTask {
                    this@BlowTabController.handler.post {
                        this@BlowTabController.blowingStartViewModel.audioFocusUtility.abandonAudioFocus()
                        this@BlowTabController.stopCalibration(isTimeOut = true)
                    }
                })
            } else {
                stopCalibration()
            }

        }
    }

    /**
     * Called by the view model. Argument 1234 marks a transport change: receivers are swapped to
     * the stored use_bluetooth choice, and Bluetooth starts if it is in use. Every notification,
     * including 1234, then posts a step that releases audio focus and stops the timer. If focus
     * was kept and calibrationValue is 1, it moves on to the measurement screen. If focus was
     * lost, it stops calibration with the error dialog.
     */
    override fun update(o: Observable, arg: Any?) {
        if (o is BlowingStartViewModel) {

            if(arg == 1234) {
                    if(tinyDB.getBoolean("use_bluetooth")){
                        unRegisterReceiver(false)
                        registerReceiver(true)

                        Timber.tag("BlowingStart").d("Listeners are registered, starting bluetooth connection...")
                        if(blowingStartViewModel.isBluetoothUsed.get()) {
                            blowingStartViewModel.startBluetooth(false)
                        }
                    } else {
                        unRegisterReceiver(true)
                        registerReceiver(false)
                }
            }
            handler.post {
                blowingStartViewModel.audioFocusUtility.abandonAudioFocus()
                calibTimer.stop()

                if (!blowingStartViewModel.focusLoss) {
                    // Example: calibrationValue 1 with asthma off and rhinitis on leads to
                    // InhaleController, and any other flag pair leads to BlowController. Other
                    // calibrationValue values leave the screen as it is.
                    if (blowingStartViewModel.calibrationValue.get() == 1) {

                        // Receivers for the stored transport are dropped before leaving, because
                        // onDetach will try the same unregistering and the catch in
                        // unRegisterReceiver absorbs the repeat.
                        unRegisterReceiver(tinyDB.getBoolean("use_bluetooth"))


                        if (!tinyDB.getBoolean("asthmaEnabled") && tinyDB.getBoolean("rhinitisEnabled")) {

                            // setBackstack replaces the whole parent stack with a fresh
                            // MainController, whose index comes from
                            // Utils.transformMainControllerIndex(context, 0), and the measurement
                            // screen on top.
                            parentController?.router?.setBackstack(
                                mutableListOf(
                                    RouterTransaction.with(
                                        MainController(
                                            Utils.transformMainControllerIndex(
                                                context,
                                                0
                                            )
                                        )
                                    ),
                                    RouterTransaction.with(InhaleController())
                                ), VerticalChangeHandler(true)
                            )
                        } else {
                            parentController?.router?.setBackstack(
                                mutableListOf(
                                    RouterTransaction.with(
                                        MainController(
                                            Utils.transformMainControllerIndex(
                                                context,
                                                0
                                            )
                                        )
                                    ),
                                    RouterTransaction.with(BlowController())
                                ), VerticalChangeHandler(true)
                            )
                        }
                    }
                } else {
                    stopCalibration()
                }
            }
        }
    }

    /**
     * Stops the timer and the microphone calibration. The audio-focus error dialog appears only
     * when isTimeOut is false, but blowtab_calibration_error is logged in both cases.
     */
    fun stopCalibration(isTimeOut: Boolean = false) {
        calibTimer.stop()
        blowingStartViewModel.microphoneSignalProcess.stopCalibration()

        if (!isTimeOut) {
            val dialog = audiFocusErrorDialog(context, 0, this)
            dialog.show(router)
        }
        firebaseAnalytics.logEvent("blowtab_calibration_error", null)
    }

    /**
     * Runs on every attach. It fills in the device name if missing and sets the userId to
     * spfEncryptData of the Firebase uid, with the salt and 1000, when none is stored. It
     * refreshes the ID token when it expires within 300 seconds. It then re-registers the auth
     * listener, decides between the research invitation and a marketing survey, refreshes clinic
     * content, and passes the userId to Firestore, Analytics and Crashlytics.
     */
    private fun updateUserData() {

        var user: FirebaseUser? = null

        if (tinyDB.getString("deviceName") == "") {
            Utils.getDeviceName(tinyDB)
        }

        if (firestoreFactory.userId == "") {
            val userId =
                spfEncryptDataInterface.spfEncryptData(
                    Utils.saltForEncrypt, FirebaseAuth.getInstance().currentUser!!.uid, 1000
                )

            firestoreFactory.setUserId(userId)
        }

        // Example: the token expires at 10000 s and now is 9750 s. Since 10000 - 300 = 9700 <
        // 9750, getIdToken(true) forces a refresh. Only a successful task stores the new token and
        // its expiration.
        if (firestoreFactory.getIdTokenExp() - 300 < (Date().time / 1000)) {

            user = FirebaseAuth.getInstance().currentUser
            user?.getIdToken(true)?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    firestoreFactory.setIdToken("${task.result!!.token}")
                    firestoreFactory.setIdTokenExp(task.result!!.expirationTimestamp)
                }
            }

        }

        // When the auth state reports no current user, the user is logged out through logoutUser
        // with this controller's router.
        val idTokenListener = FirebaseAuth.IdTokenListener { firebaseAuth ->
            val currentUser = firebaseAuth.currentUser
            if (currentUser == null) {
                Timber.e("User authentication token has expired")
                logoutUser(context, firestoreFactory, tinyDB, router, this)
            }
        }
        // Removing the previous listener first stops repeated attaches from stacking auth
        // listeners on the shared FirebaseAuth instance.
        authTokenListener?.let { FirebaseAuth.getInstance().removeIdTokenListener(it) }
        FirebaseAuth.getInstance().addIdTokenListener(idTokenListener)
        authTokenListener = idTokenListener

        val voiceReseachReference = firestoreFactory.getVoiceResearchFromFirestore()
        // After the voice research data loads, the invitation is shown if the user qualifies.
        // Otherwise, with surveys on and the info bubble hidden, remote config is fetched and a
        // survey may be offered. On the first run, when afterFirstStartForSurvey is unset, surveys
        // are turned on and config fetched without offering one.
        voiceReseachReference?.continueWith { task ->
            if (task.isSuccessful) {
                if (checkVoiceResearchToShow()) {
                    showResearchInvitation()
                } else {
                    if (tinyDB.getBoolean("enabledSurveys") && binding.infoBubble.visibility != View.VISIBLE) {
                        SurveyUtils.fetchRemoteConfig(activity!!, tinyDB, firestoreFactory)
                        showMarketingSurvey()
                    } else if(!tinyDB.getBoolean("afterFirstStartForSurvey")){
                        tinyDB.putBoolean("enabledSurveys",true)
                        tinyDB.putBoolean("afterFirstStartForSurvey",true)
                        SurveyUtils.fetchRemoteConfig(activity!!, tinyDB, firestoreFactory)
                    }
                }
            }
        }

        updateClinicCustomContent()

        firestoreFactory.saveUserIdAsField()

        firebaseAnalytics.setUserId(firestoreFactory.userId)
        FirebaseCrashlytics.getInstance().setUserId(firestoreFactory.userId)


        Utils.checkDebugModeExpiration(tinyDB)

        blowingStartViewModel.syncTrialMode()
    }

    /**
     * Two chained Firestore reads: the doctor data supplies the country code and clinic id that
     * select the clinic. The clinic's custom text and URL are stored. A null at any step or any
     * failure stores empty strings, so values from an earlier clinic are overwritten.
     */
    private fun updateClinicCustomContent() {
        firestoreFactory.getDoctorPeakFlowData()
            .addOnSuccessListener { data: DoctorPeakFlowData? ->
                if (data != null) {
                    Timber.tag("asdf")
                        .d("loginViewModel: ${data.clinicId} ${data.countryCode}")
                    firestoreFactory.getClinicById(data.countryCode, data.clinicId)
                        .addOnSuccessListener { clinic: Clinic? ->
                            tinyDB.putString("clinicCustomContentText", clinic?.customContentText ?: "")
                            tinyDB.putString("clinicCustomContentUrl", clinic?.customContentUrl ?: "")
                        }
                        .addOnFailureListener {
                            tinyDB.putString("clinicCustomContentText", "")
                            tinyDB.putString("clinicCustomContentUrl", "")
                        }
                } else {
                    tinyDB.putString("clinicCustomContentText", "")
                    tinyDB.putString("clinicCustomContentUrl", "")
                }
            }
            .addOnFailureListener { ex ->
                tinyDB.putString("clinicCustomContentText", "")
                tinyDB.putString("clinicCustomContentUrl", "")
                Timber.tag("asdf").d("Error: ${ex.message}")
            }
    }

    private fun showResearchInvitation() {
        binding.voiceResearchBubble.visibility = View.VISIBLE
        firebaseAnalytics.logEvent("voice_rec_invite_shown", null)
    }

    /**
     * True only when remote config enables voice research, no researchStatus is stored, and the
     * current locale's tag equals Locale.ENGLISH's tag, which is "en". A locale tagged en-US does
     * not match.
     */
    private fun checkVoiceResearchToShow(): Boolean {
        Timber.tag("asdf")
            .e("Remote config for voice research -> " + Utils.getRemoteConfigForVoiceResearch())
        Timber.tag("asdf")
            .e("Voice research status -> ${tinyDB.getString("researchStatus") == ""}")
        Timber.tag("asdf")
            .e("Default language equals with english tag -> ${(context.resources!!.getString(R.string.app_language) == Locale.ENGLISH.toLanguageTag())}")
        return Utils.getRemoteConfigForVoiceResearch() && tinyDB.getString("researchStatus") == "" &&
                LocaleManager.getInstance(context).locale.toLanguageTag() == Locale.ENGLISH.toLanguageTag()
    }

    /**
     * Runs only when nextMarketingDate, in seconds with a default of 0, is not in the future. It
     * loads the chosen survey's head and answers, wires the discard and answer taps, logs the
     * offer and shows the bubble. An exception while reading or wiring is only logged, and the
     * bubble is not shown from here.
     */
    private fun showMarketingSurvey() {
        Timber.tag("asdf")
            .e("nextMarketingDate: ${tinyDB.getLong("nextMarketingDate", 0)}")
        if (tinyDB.getLong("nextMarketingDate", 0) <= Timestamp.now().seconds) {
            val marketingSurveyHead = SurveyUtils.showMarketingSurvey(tinyDB)
            if (marketingSurveyHead != null) {
                blowingStartViewModel.currentMarketingSurveyHead.set(marketingSurveyHead)
                blowingStartViewModel.marketingPopupTitle.set(marketingSurveyHead.popupTitle)
                blowingStartViewModel.marketingPopupDescription.set(marketingSurveyHead.popupDescription)

                try {
                    val marketing =
                        SurveyUtils.readMarketingSurveyFromCsvFile(
                            activity!!.applicationContext,
                            marketingSurveyHead
                        )
                    blowingStartViewModel.currentMarketingSurvey.set(marketing)
                    blowingStartViewModel.marketingAnswerList.clear()
                    blowingStartViewModel.marketingAnswerList.addAll(marketing!!.answerList!!)

                    binding.discardBtn.setOnClickListener {
                        blowingStartViewModel.marketingBubbleVisibility.set(false)
                        // Discarding postpones the next offer by 24 * 60 * 60 = 86400 seconds from
                        // now.
                        tinyDB.putLong(
                            "nextMarketingDate",
                            Timestamp.now().seconds + 24 * 60 * 60
                        )
                    }

                    val logParams = Bundle()
                    logParams.putString("surveyId", marketing.surveyId)

                    binding.answerListView.onItemClickListener =
                        AdapterView.OnItemClickListener { parent, view, position, id ->
                            blowingStartViewModel.marketingBubbleVisibility.set(false)
                            tinyDB.putLong(
                                "nextMarketingDate",
                                Timestamp.now().seconds + 24 * 60 * 60
                            )

                            // The answer is taken from the view model's list at the tapped
                            // position, so that list's order must match the rows in
                            // answerListView.
                            val filledMarSur =
                                FilledMarketingSurvey(
                                    blowingStartViewModel.currentMarketingSurveyHead.get()?.surveyId,
                                    blowingStartViewModel.currentMarketingSurveyHead.get()?.language,
                                    Timestamp.now(),
                                    blowingStartViewModel.marketingAnswerList[position].answer,
                                    blowingStartViewModel.marketingAnswerList[position].answerId.toString()
                                )
                            Timber.tag("asdf").e("filledMarkSur: $filledMarSur")
                            firestoreFactory.saveMarketingSurvey(filledMarSur)
                            firebaseAnalytics.logEvent("marketing_survey_completed", logParams)

                            var currentMarketingSurvey =
                                blowingStartViewModel.currentMarketingSurveyHead.get()
                            // nextShow -1 is written into this survey's head before
                            // refreshMarketingSurveyList stores the list through TinyDB. After
                            // that SurveyMarketingController opens with the full survey.
                            currentMarketingSurvey!!.nextShow = -1
                            SurveyUtils.refreshMarketingSurveyList(
                                currentMarketingSurvey,
                                null,
                                tinyDB
                            )

                            val controller = SurveyMarketingController()
                            controller.survey =
                                blowingStartViewModel.currentMarketingSurvey.get()
                            parentController!!.router.pushHorizontally(controller)

                        }

                    firebaseAnalytics.logEvent("marketing_survey_offered", logParams)

                    blowingStartViewModel.marketingBubbleVisibility.set(true)
                } catch (ex: Exception) {
                    Timber.tag("asdf").e("readMarketingSurveyFromCsvFile exception")
                }
            }
        }
    }

    /**
     * Three cases are handled. requestCode 0 with resultCode 1357986420 and no data restarts
     * calibration. requestCode 1357 is the Bluetooth enable result, handled the same way as
     * onBTEnabled. 1122334455 pops the parent router's current controller.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == 1357986420 && data == null) {
            startCalibration()
        } else if (requestCode == 1357) {
            Timber.e("BT result code: $resultCode")

            if (resultCode == Activity.RESULT_CANCELED) {
                blowingStartViewModel.statusVisibility.set(false)
                blowingStartViewModel.showIssueController()
            } else {
                blowingStartViewModel.startBluetooth(true)
            }
        } else if (requestCode == 1122334455) {
            parentController?.router?.popCurrentController()
        }
    }

    /**
     * existsQuotesLng is reset to false first, so it ends true only when the read succeeds and the
     * document for the app-language key exists.
     */
    private fun getQuoteLng() {
        val docRef = firestoreFactory.db.collection("quotes")
            .document("${resources!!.getString(R.string.app_language)}")
        docRef.get().addOnCompleteListener { task ->
            tinyDB.putBoolean("existsQuotesLng", false)
            if (task.isSuccessful) {
                val document = task.result!!
                if (task.result!!.exists()) {
                    tinyDB.putBoolean("existsQuotesLng", true)
                }
                Timber.tag("asdf").d("Cached document data: ${document.data}")

            } else {
                Timber.tag("asdf").d("Cached get failed: ${task.exception}")
            }
        }
    }

    /**
     * Undoes what onCreateView and onAttach set up: the local broadcast receiver, audio focus, the
     * system receivers for the stored transport, the calibration timer and the auth listener.
     */
    override fun onDetach(view: View) {
        localBroadcastManager.unregisterReceiver(blowingStartViewModel.localBluetoothReceiver!!)
        blowingStartViewModel.audioFocusUtility.abandonAudioFocus()
        unRegisterReceiver(tinyDB.getBoolean("use_bluetooth"))
        calibTimer.stop()
        authTokenListener?.let { FirebaseAuth.getInstance().removeIdTokenListener(it) }
        authTokenListener = null

        super.onDetach(view)
    }

    override fun onDestroy() {
        localBroadcastManager.unregisterReceiver(blowingStartViewModel.localBluetoothReceiver!!)
        super.onDestroy()
    }

    /**
     * Removes and re-adds the use_bluetooth receiver so it is registered once. With Bluetooth it
     * also listens for bluetooth_connection_id and, unless alreadyRegistered is set, for SCO audio
     * state and the device watcher. Without Bluetooth it registers the device watcher plus the
     * battery-change charger watcher. The device watcher is an audio device callback on M and
     * later, and headset-plug and USB-detach broadcasts before M.
     */
    fun registerReceiver(isUsedBluetooth: Boolean ){
        localBroadcastManager.unregisterReceiver(blowingStartViewModel.localBluetoothReceiver!!)
        localBroadcastManager.registerReceiver(
                blowingStartViewModel.localBluetoothReceiver!!,
                IntentFilter("use_bluetooth")
        )

        if (isUsedBluetooth) {
            localBroadcastManager.registerReceiver(blowingStartViewModel.localBluetoothReceiver!!, IntentFilter("bluetooth_connection_id"))

            if (!blowingStartViewModel.alreadyRegistered.get()) {
                Timber.tag("BlowingStart").d("Register receivers...")
                activity!!.registerReceiver(blowingStartViewModel.bluetoothConnectionWatcher, IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED))

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    blowingStartViewModel.deviceWatcher.registerAudioDeviceListener()
                } else {
                    activity?.registerReceiver(
                            blowingStartViewModel.deviceWatcher,
                            IntentFilter(Intent.ACTION_HEADSET_PLUG)
                    )
                    activity?.registerReceiver(
                            blowingStartViewModel.usbWatcher,
                            IntentFilter(UsbManager.ACTION_USB_DEVICE_DETACHED)
                    )
                }
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                blowingStartViewModel.deviceWatcher.registerAudioDeviceListener()
            } else {
                activity?.registerReceiver(
                        blowingStartViewModel.deviceWatcher,
                        IntentFilter(Intent.ACTION_HEADSET_PLUG)
                )
                activity?.registerReceiver(
                        blowingStartViewModel.usbWatcher,
                        IntentFilter(UsbManager.ACTION_USB_DEVICE_DETACHED)
                )
            }

            activity?.registerReceiver(
                    blowingStartViewModel.chargerWatcher,
                    IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            )
        }
    }

    /**
     * Mirrors registerReceiver for the system receivers and is keyed by the same flag. The
     * Bluetooth branch drops the connection watcher, the other drops the charger watcher.
     * Unregistering a receiver that is not registered throws, and the catch logs it. Any calls
     * after the one that threw in the same block are then skipped.
     */
    fun unRegisterReceiver(isUsedBluetooth: Boolean){
        try {
            if (isUsedBluetooth) {
                Timber.tag("BlowingStart").e("Unregister receivers...")
                activity!!.unregisterReceiver(blowingStartViewModel.bluetoothConnectionWatcher)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    blowingStartViewModel.deviceWatcher.unRegisterAudioDeviceListener()
                } else {
                    activity?.unregisterReceiver(blowingStartViewModel.deviceWatcher)
                    activity?.unregisterReceiver(blowingStartViewModel.usbWatcher)
                }

            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    blowingStartViewModel.deviceWatcher.unRegisterAudioDeviceListener()
                } else {
                    activity?.unregisterReceiver(
                            blowingStartViewModel.deviceWatcher
                    )
                    activity?.unregisterReceiver(
                            blowingStartViewModel.usbWatcher
                    )
                }
                activity?.unregisterReceiver(
                    blowingStartViewModel.chargerWatcher
                )
            }
        } catch (ex: Exception) {
            Timber.tag("asdf").e("jack receiver already unregistered - BlowTabController $ex")
        }
    }
}
