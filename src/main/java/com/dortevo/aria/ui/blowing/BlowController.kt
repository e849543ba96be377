/*
 * Drives the blowing screen: it inflates the bound layout, injects and observes a BlowViewModel,
 * and reacts to each view-model notification by playing a segment of the Lottie animation through
 * the handler and logging analytics events for the blow and error states. Attaching registers
 * audio and Bluetooth receivers, starts the Bluetooth connection, raises the voice-call volume to
 * its maximum and starts the view model; detaching stops it and undoes the registration.
 * onCreateView must run before onAttach because it assigns localBroadcastManager and
 * firebasAnalytics, which the attach path reads.
 */
package com.dortevo.aria.ui.blowing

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
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.databinding.ControllerBlowBinding
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.ui.dialog.OtherErrorDialog
import com.dortevo.aria.viewmodel.Mode
import com.dortevo.aria.viewmodel.blowing.BlowViewModel

import java.util.Observable
import java.util.Observer

import javax.inject.Inject

import timber.log.Timber

class BlowController : BaseController<ControllerBlowBinding>(), Observer {

    /**
     * Called by the observed view model. It reads blowNumber, blowState and errorState in turn, so
     * one notification can trigger an animation and up to two analytics events. Values outside the
     * listed cases do nothing.
     */
    override fun update(o: Observable, arg: Any?) {
        if (o is BlowViewModel) {
            val blowViewModel: BlowViewModel = o
            blowNumber = blowViewModel.blowNumber.get()
            // Captured in a local so the posted block uses the value from this notification, even
            // if a later update changes the field before the block runs.
            val postedBlowNumber = blowNumber
            handler.post {
                if (postedBlowNumber == 1) {
                    // Each blow covers one third of the progress range: blow 1 covers 0 to .33,
                    // blow 2 covers .33 to .66, and blow 3 covers .66 to 1.
                    anim1.setMinAndMaxProgress(0f, .33f)
                    anim1.playAnimation()
                } else if (postedBlowNumber == 2) {
                    anim1.setMinAndMaxProgress(.33f, .66f)
                    anim2.playAnimation()
                } else if (postedBlowNumber == 3) {
                    anim1.setMinAndMaxProgress(.66f, 1f)
                    anim3.playAnimation()
                }
            }

            // blowState counts from zero (0 logs the first blow), unlike the 1 to 3 of blowNumber
            // above.
            blowState = blowViewModel.blowState.get()
            when (blowState) {
                0 -> firebasAnalytics.logEvent(
                    "blow_first_blow",
                    null
                )
                1 -> firebasAnalytics.logEvent(
                    "blow_second_blow",
                    null
                )
                2 -> firebasAnalytics.logEvent(
                    "blow_third_blow",
                    null
                )
            }

            // Error state 0 logs nothing; 1 to 4 log timeout, out-of-interval, device disconnect
            // and audio interrupt.
            errosState = blowViewModel.errorState.get()
            when (errosState) {
                1 -> firebasAnalytics.logEvent(
                    "blow_timeout",
                    null
                )
                2 -> firebasAnalytics.logEvent(
                    "blow_out_of_interval",
                    null
                )
                3 -> firebasAnalytics.logEvent(
                    "blow_device_disconnect",
                    null
                )
                4 -> firebasAnalytics.logEvent(
                    "blow_audio_interrupt",
                    null
                )
            }
        }
    }

    lateinit var firebasAnalytics: FirebaseAnalytics

    private lateinit var anim1: LottieAnimationView
    private lateinit var anim2: LottieAnimationView
    private lateinit var anim3: LottieAnimationView
    private var blowState = 0
    private var errosState = 0
    lateinit var localBroadcastManager: LocalBroadcastManager

    @Inject
    internal lateinit var blowViewModel: BlowViewModel
    private var blowNumber = 0

    /**
     * Built with the no-argument constructor, so posted blocks run on the looper of the thread
     * that constructs the controller.
     */
    private val handler = Handler()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {

        // Injection has to come first because the lines below read the injected blowViewModel.
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_blow, container, false)

        anim1 = binding.anim
        anim2 = binding.anim
        anim3 = binding.anim

        binding.baseBlowViewModel = blowViewModel
        // Registers this controller so that view-model notifications reach update().
        blowViewModel.addObserver(this)
        blowViewModel.currentController = this
        blowViewModel.changeMode(Mode.SPF)
        val localBroadcastManager = LocalBroadcastManager.getInstance(container.context)
        // registerReceiver() in onAttach uses this lateinit field, so it has to be assigned first.
        this.localBroadcastManager = localBroadcastManager
        firebasAnalytics = FirebaseAnalytics.getInstance(activity!!.applicationContext)
        return binding.root
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        // Asks the view model to restore its blow values whenever the host activity resumes.
        blowViewModel.restoreBlowValues()
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        registerReceiver()
        // applicationContext!! throws if the controller has no context at this point.
        blowViewModel.bluetoothConnectionWatcher.startBluetoothConnection(applicationContext!!)

        //set phone sound to max volume
        var maxAudioVolume = blowViewModel.bluetoothConnectionWatcher.audioManager
            .getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)
        // Passing 0 as flags sets the volume without showing the system volume UI.
        blowViewModel.bluetoothConnectionWatcher.audioManager
            .setStreamVolume(AudioManager.STREAM_VOICE_CALL, maxAudioVolume, 0)
        FirebaseAnalytics.getInstance(activity!!)
            .setCurrentScreen(activity!!, "BlowController", "BlowController")
        // Skips starting the view model while an OtherErrorDialog is on top of the backstack.
        // last() throws if the backstack is empty.
        if (router.backstack.last().controller() !is OtherErrorDialog)
            blowViewModel.onStart()

        // Runs after the set-up above, so the watcher flags it reads reflect the receivers just
        // registered.
        checkDeviceList()
    }

    override fun onDetach(view: View) {
        blowViewModel.stopOnDetach()
        // Drops animation blocks that are still queued, so none of them touch the views after
        // detach.
        handler.removeCallbacksAndMessages(null)
        unRegisterReceiver()
        super.onDetach(view)

    }

    /**
     * Closes the view model before popping. Returning true tells the router the back press was
     * handled.
     */
    override fun handleBack(): Boolean {
        blowViewModel.onClose()
        router.popCurrentController()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // This request code pops the screen; every other result is passed to the view model.
        if (requestCode == 11112222) {
            router.popCurrentController()
        } else {
            blowViewModel.onActivityResult(requestCode, resultCode, data)
        }
    }


    /**
     * In Bluetooth mode it registers three receivers: SCO audio state and headset plug on the
     * activity, and the local Bluetooth receiver on localBroadcastManager. Otherwise it registers
     * only deviceWatcher, as an audio-device listener on API 23 and above or as a headset-plug
     * receiver below that.
     */
    fun registerReceiver() {
        if (blowViewModel.isBluetoothUsed.get()) {
            Timber.tag("SCO").d("register receivers blowController")
            activity!!.registerReceiver(
                blowViewModel.bluetoothConnectionWatcher,
                IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
            )
            activity?.registerReceiver(
                blowViewModel.deviceWatcher,
                IntentFilter(Intent.ACTION_HEADSET_PLUG)
            )
            localBroadcastManager.registerReceiver(
                blowViewModel.localBluetoothReceiver!!,
                IntentFilter("bluetooth_connection_id")
            )
        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                blowViewModel.deviceWatcher.registerAudioDeviceListener()
            } else {
                activity?.registerReceiver(
                    blowViewModel.deviceWatcher,
                    IntentFilter(Intent.ACTION_HEADSET_PLUG)
                )
            }
        }
    }

    /**
     * Mirrors registerReceiver branch by branch. Any exception, such as unregistering a receiver
     * that is not registered, is logged and swallowed. If one call throws, the calls after it in
     * the same branch are skipped.
     */
    fun unRegisterReceiver() {
        try {
            if (blowViewModel.isBluetoothUsed.get()) {
                localBroadcastManager.unregisterReceiver(blowViewModel.localBluetoothReceiver!!)
                activity!!.unregisterReceiver(blowViewModel.bluetoothConnectionWatcher)
                activity!!.unregisterReceiver(blowViewModel.deviceWatcher)
            } else {
                if (Build.VERSION.SDK_INT >= 23) {
                    blowViewModel.deviceWatcher.unRegisterAudioDeviceListener()
                } else {
                    activity?.unregisterReceiver(blowViewModel.deviceWatcher)
                }
            }
        } catch (e: Exception) {
            Timber.tag("asdf").e("jack receiver already unregistered $e")
        }
    }

    /**
     * Each call writes the same property, so the last matching check wins: usb-c takes precedence
     * over jack, and jack over bluetooth. If no check matches, the property is left unchanged.
     */
    fun checkDeviceList() {
        if (blowViewModel.isBluetoothUsed.get()) {
            firebasAnalytics.setUserProperty("spf_connection_type", "bluetooth")
        }
        if (blowViewModel.deviceWatcher.jackDevicePlugged) {
            firebasAnalytics.setUserProperty("spf_connection_type", "jack")
        }
        if (blowViewModel.deviceWatcher.usbDevicePlugged) {
            firebasAnalytics.setUserProperty("spf_connection_type", "usb-c")
        }
    }

}
