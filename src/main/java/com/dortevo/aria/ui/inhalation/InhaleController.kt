/*
 * Runs the inhalation screen as a Conductor controller that binds InhaleViewModel to its layout,
 * switches it to Mode.INHALATION and observes it through java.util.Observer. Attaching registers
 * receivers, starts the Bluetooth connection, raises the voice-call volume to its maximum and
 * starts the view model. Detaching stops the view model, clears queued animation work and
 * unregisters the receivers. Each view-model change arrives in update, which advances the Lottie
 * animation by blow count and logs blow and error states. Registration and unregistration both
 * branch on isBluetoothUsed, so its value must match between attach and detach.
 */
package com.dortevo.aria.ui.inhalation

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.airbnb.lottie.LottieAnimationView
import com.bluelinelabs.conductor.RouterTransaction
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.databinding.ControllerBlowBinding
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.ui.dialog.OtherErrorDialog
import com.dortevo.aria.viewmodel.Mode
import com.dortevo.aria.viewmodel.inhalation.InhaleViewModel
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import timber.log.Timber

class InhaleController : BaseController<ControllerBlowBinding>(), Observer {
    private var blowState: Int = 0
    private var errosState: Int = 0
    private var blowNumber: Int = 0

    @Inject
    internal lateinit var inhaleViewModel: InhaleViewModel

    /**
     * Back closes the view model before popping this controller, and returning true marks the back
     * press as handled.
     */
    override fun handleBack(): Boolean {
        inhaleViewModel.onClose()
        router.popCurrentController()
        return true
    }

    private lateinit var anim1: LottieAnimationView
    private lateinit var anim2: LottieAnimationView
    private lateinit var anim3: LottieAnimationView
    lateinit var localBroadcastManager: LocalBroadcastManager
    lateinit var firebasAnalytics: FirebaseAnalytics
    /**
     * update posts animation work to this Handler, and onDetach drops whatever is still queued on
     * it.
     */
    private val handler: Handler = Handler()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_blow, container, false)
        // All three animation fields point at the same binding.anim view, so the range set on
        // anim1 also applies when anim2 or anim3 plays.
        anim1 = binding.anim
        anim2 = binding.anim
        anim3 = binding.anim

        binding.baseBlowViewModel = inhaleViewModel

        // Registers this controller as an observer so that changes reach update, and gives the
        // view model a reference to it.
        inhaleViewModel.addObserver(this)
        inhaleViewModel.currentController = this
        inhaleViewModel.changeMode(Mode.INHALATION)
        localBroadcastManager = LocalBroadcastManager.getInstance(container.context)
        firebasAnalytics = FirebaseAnalytics.getInstance(activity!!.applicationContext)
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 11112222 ends the screen by popping this controller. Every other result is
        // forwarded to the view model.
        if (requestCode == 11112222) {
            router.popCurrentController()
        } else {
            inhaleViewModel.onActivityResult(requestCode, resultCode, data)

        }
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        inhaleViewModel.restoreBlowValues()
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        registerReceiver()
        inhaleViewModel.bluetoothConnectionWatcher.startBluetoothConnection(applicationContext!!)
        // Sets the voice-call stream to its maximum volume with flags 0, so no volume UI is shown.
        // audioManager must be non-null by this point or the !! throws.
        val max = inhaleViewModel.bluetoothConnectionWatcher.audioManager!!.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)
        inhaleViewModel.bluetoothConnectionWatcher.audioManager!!.setStreamVolume(AudioManager.STREAM_VOICE_CALL, max, 0)
        FirebaseAnalytics.getInstance(activity!!).setCurrentScreen(activity!!, "InhaleController", "InhaleController")


        val backstack: List<RouterTransaction> = router.backstack
        // The view model is not started while an OtherErrorDialog sits on top of the back stack.
        if (backstack.last().controller() !is OtherErrorDialog) {
            inhaleViewModel.onStart()
        }


        checkDeviceList()
    }


    override fun onDetach(view: View) {
        // Stops the view model and drops queued animation posts before unregistering, so no posted
        // block touches the animation after detach.
        inhaleViewModel.stopOnDetach()
        handler.removeCallbacksAndMessages(null)
        unRegisterReceiver()
        super.onDetach(view)
    }

    override fun update(o: Observable, arg: Any?) {
        // o is the view model notifying us of this change
        if (o is InhaleViewModel) {
            val inhaleViewModel = o

            blowNumber = inhaleViewModel.blowNumber.get()
            // The blow number is copied to a local before posting, so the Runnable uses the value
            // read here even if the field changes first.
            val postedBlowNumber = blowNumber
            handler.post {
                // Each blow plays one third of the animation: blow 1 runs 0 to 0.33, blow 2 runs
                // 0.33 to 0.66, and blow 3 runs 0.66 to 1. Any other count plays nothing.
                when (postedBlowNumber) {
                    1 -> {
                        anim1.setMinAndMaxProgress(0.0f, 0.33f)
                        anim1.playAnimation()
                    }
                    2 -> {
                        anim1.setMinAndMaxProgress(0.33f, 0.66f)
                        anim2.playAnimation()
                    }
                    3 -> {
                        anim1.setMinAndMaxProgress(0.66f, 1f)
                        anim3.playAnimation()
                    }
                }

            }

            blowState = inhaleViewModel.blowState.get()
            when (blowState) {
                0 -> firebasAnalytics.logEvent("inhale_first_inhale", null)
                1 -> firebasAnalytics.logEvent("inhale_second_inhale", null)
                2 -> firebasAnalytics.logEvent("inhale_third_inhale", null)
            }


            errosState = inhaleViewModel.errorState.get()
            // Error states 1 to 4 log timeout, out of interval, device disconnect and audio
            // interrupt. A state of 0 or above 4 logs nothing.
            when (errosState) {
                1 -> firebasAnalytics.logEvent("inhale_timeout", null)
                2 -> firebasAnalytics.logEvent("inhale_out_of_interval", null)
                3 -> firebasAnalytics.logEvent("inhale_device_disconnect", null)
                4 -> firebasAnalytics.logEvent("inhale_audio_interrupt", null)
            }
        }
    }

    fun registerReceiver() {
        // With Bluetooth, the code watches SCO audio state, headset plug and the local
        // bluetooth_connection_id broadcast. Otherwise, API 23 and later use an audio device
        // listener, and older versions fall back to the headset plug broadcast.
        if (inhaleViewModel.isBluetoothUsed.get()) {
            Timber.tag("SCO").d("register receivers blowController")
            activity!!.registerReceiver(inhaleViewModel.bluetoothConnectionWatcher,
                    IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED))
            activity?.registerReceiver(inhaleViewModel.deviceWatcher,
                    IntentFilter(Intent.ACTION_HEADSET_PLUG))
            localBroadcastManager.registerReceiver(inhaleViewModel.localBluetoothReceiver!!,
                    IntentFilter("bluetooth_connection_id"))

        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                inhaleViewModel.deviceWatcher.registerAudioDeviceListener()
            } else {
                activity?.registerReceiver(inhaleViewModel.deviceWatcher,
                        IntentFilter(Intent.ACTION_HEADSET_PLUG))
            }
        }
    }

    fun unRegisterReceiver() {
        // Mirrors registerReceiver branch for branch. An exception, such as one from unregistering
        // a receiver that was never registered, is logged and swallowed.
        try {
            if (inhaleViewModel.isBluetoothUsed.get()) {
                localBroadcastManager.unregisterReceiver(inhaleViewModel.localBluetoothReceiver!!)
                activity!!.unregisterReceiver(inhaleViewModel.bluetoothConnectionWatcher)
                activity!!.unregisterReceiver(inhaleViewModel.deviceWatcher)
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    inhaleViewModel.deviceWatcher.unRegisterAudioDeviceListener()
                } else {
                    activity?.unregisterReceiver(inhaleViewModel.deviceWatcher)
                }
            }
        } catch (e: Exception) {
            Timber.tag("asdf").e("jack receiver already unregistered " + e)
        }
    }

    fun checkDeviceList() {
        // Later checks overwrite earlier ones, so usb-c wins over jack, and jack wins over
        // bluetooth. If no source matches, the property is left unchanged.
        if (inhaleViewModel.isBluetoothUsed.get()) {
            firebasAnalytics.setUserProperty("spf_connection_type", "bluetooth")
        }
        if (inhaleViewModel.deviceWatcher.jackDevicePlugged) {
            firebasAnalytics.setUserProperty("spf_connection_type", "jack")
        }
        if (inhaleViewModel.deviceWatcher.usbDevicePlugged) {
            firebasAnalytics.setUserProperty("spf_connection_type", "usb-c")
        }
    }
}
