/*
 * Shows the breath-detection onboarding screen and forwards the onboarding view model's progress
 * to an animation and to Firebase Analytics event logging. onCreateView injects dependencies,
 * inflates the binding, registers this controller as an observer and picks the mode. onAttach and
 * onDetach pair receiver registration with the view model's onStart and onClose. The view model
 * then pushes changes through update, which reads its blow number, blow state and error state on
 * each notification.
 */
package com.dortevo.aria.ui.onboarding

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.databinding.ControllerBlowBinding
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.ui.dialog.OtherErrorDialog
import com.dortevo.aria.viewmodel.Mode
import com.dortevo.aria.viewmodel.onboarding.OnboardingViewModel
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import timber.log.Timber

/**
 * Receives every change notification from the injected view model through the java.util.Observer
 * interface.
 */
class OnboardingController : BaseController<ControllerBlowBinding>(), Observer {

    @Inject
    internal lateinit var onboardingViewModel: OnboardingViewModel

    private lateinit var anim1: LottieAnimationView
    private lateinit var anim2: LottieAnimationView
    private lateinit var anim3: LottieAnimationView
    lateinit var firebasAnalytics: FirebaseAnalytics

    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that constructs the
     * controller.
     */
    private val handler: Handler = Handler()

    private var blowNumber: Int = 0
    private var blowState: Int = 0
    private var errosState: Int = 0

    /**
     * Runs on whatever thread the view model notifies from, so the animation work is posted
     * through handler while the analytics calls run directly on the calling thread.
     */
    override fun update(o: Observable, arg: Any?) {
        if (o is OnboardingViewModel) {
            blowNumber = o.blowNumber.get()
            // Copied into a local so the posted block uses this notification's value even if
            // blowNumber is overwritten before the block runs.
            val postedBlowNumber = blowNumber
            handler.post {
                // Each step moves the progress window forward by a third, for example blow 2
                // limits playback to 0.33 to 0.66; any value outside 1 to 3 posts a block that
                // does nothing.
                when (postedBlowNumber) {
                    1 -> {
                        anim1.setMinAndMaxProgress(0f, 0.33f)
                        anim1.playAnimation()
                    }
                    2 -> {
                        anim1.setMinAndMaxProgress(0.33f, 0.66f)
                        anim2.playAnimation()
                    }
                    3 -> {
                        anim1.setMinAndMaxProgress(0.66f, 1.0f)
                        anim3.playAnimation()
                    }
                }
            }

            blowState = o.blowState.get()
            // States 0, 1 and 2 pick the first, second or third event; the mode decides between
            // the blow and inhale names, and any other state logs nothing.
            when (blowState) {
                0 -> {
                    if (o.mode.get() == Mode.SPF) {
                        firebasAnalytics.logEvent("o_blow_first_blow", null)
                    } else {
                        firebasAnalytics.logEvent("o_inhale_first_inhale", null)
                    }
                }
                1 -> {
                    if (o.mode.get() == Mode.SPF) {
                        firebasAnalytics.logEvent("o_blow_second_blow", null)
                    } else {
                        firebasAnalytics.logEvent("o_inhale_second_inhale", null)
                    }
                }
                2 -> {
                    if (o.mode.get() == Mode.SPF) {
                        firebasAnalytics.logEvent("o_blow_third_blow", null)
                    } else {
                        firebasAnalytics.logEvent("o_inhale_third_inhale", null)
                    }
                }
            }
            errosState = o.errorState.get()
            // Error states 1 to 4 each log a single event chosen by mode, and any other value logs
            // nothing.
            when (errosState) {
                3 -> if (o.mode.get() == Mode.SPF) {
                    firebasAnalytics.logEvent("o_blow_device_disconnect", null)
                } else {
                    firebasAnalytics.logEvent("o_inhale_device_disconnect", null)
                }
                2 -> if (o.mode.get() == Mode.SPF) {
                    firebasAnalytics.logEvent("o_blow_out_of_interval", null)
                } else {
                    firebasAnalytics.logEvent("o_inhale_out_of_interval", null)
                }
                1 -> if (o.mode.get() == Mode.SPF) {
                    firebasAnalytics.logEvent("o_blow_timeout", null)
                } else {
                    firebasAnalytics.logEvent("o_inhale_timeout", null)
                }
                4 -> if (o.mode.get() == Mode.SPF) {
                    firebasAnalytics.logEvent("o_blow_audio_interrupt", null)
                } else {
                    firebasAnalytics.logEvent("o_inhale_audio_interrupt", null)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Must run first, because onboardingViewModel is a lateinit field filled by injection and
        // is read on the following lines.
        component.inject(this)
        val binding: ControllerBlowBinding = DataBindingUtil.inflate(inflater, R.layout.controller_blow, container, false)
        this.binding = binding
        // All three fields are assigned the same binding.anim view.
        anim1 = binding.anim
        anim2 = binding.anim
        anim3 = binding.anim
        binding.baseBlowViewModel = onboardingViewModel
        onboardingViewModel.addObserver(this)
        onboardingViewModel.currentController = this
        // The stored flag picks the mode: false selects SPF and true selects INHALATION.
        if (!onboardingViewModel.tinyDB.getBoolean("rhinitisEnabled")) {
            onboardingViewModel.changeMode(Mode.SPF)
        } else {
            onboardingViewModel.changeMode(Mode.INHALATION)
        }
        // Throws if the controller has no activity at this point, because of the non-null
        // assertion.
        firebasAnalytics = FirebaseAnalytics.getInstance(activity!!.applicationContext)
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        registerReceiver()
        val stack = router.backstack
        // Skips onStart when the top of the router backstack is an OtherErrorDialog, so attaching
        // under that dialog does not start the view model.
        if (stack.last().controller() !is OtherErrorDialog)
            onboardingViewModel.onStart()
    }

    override fun onDetach(view: View) {
        // Closes the view model before the receivers are removed, then lets the base class finish
        // detaching.
        onboardingViewModel.onClose()
        unRegisterReceiver()
        super.onDetach(view)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onboardingViewModel.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The branch depends on isBluetoothUsed at call time, so that value has to stay the same until
     * unRegisterReceiver runs, or the other branch's watcher is the one removed.
     */
    fun registerReceiver() {
            if (onboardingViewModel.isBluetoothUsed.get() ) {
                // One receiver instance is registered once per action, ten times in all, so a
                // single unregisterReceiver call in unRegisterReceiver removes all ten
                // registrations.
                activity!!.registerReceiver(onboardingViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_FOUND))
                activity!!.registerReceiver(onboardingViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED))
                activity!!.registerReceiver(onboardingViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED))
                activity!!.registerReceiver(onboardingViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED))
                activity!!.registerReceiver(onboardingViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))
                activity!!.registerReceiver(onboardingViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED))
                activity!!.registerReceiver(onboardingViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED))
                activity!!.registerReceiver(onboardingViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED))
                activity!!.registerReceiver(onboardingViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothHeadset.ACTION_VENDOR_SPECIFIC_HEADSET_EVENT))
                activity!!.registerReceiver(onboardingViewModel.bluetoothConnectionWatcher, IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED))
            } else {
                // From API 23 the device watcher registers its own audio device listener; older
                // versions instead listen for the headset plug broadcast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) onboardingViewModel.deviceWatcher.registerAudioDeviceListener()
                else
                    activity?.registerReceiver(onboardingViewModel.deviceWatcher, IntentFilter(Intent.ACTION_HEADSET_PLUG))
            }
    }

    /**
     * Mirrors registerReceiver branch by branch, so both must change together.
     */
    fun unRegisterReceiver() {
        // Android throws when a receiver that is not registered is unregistered, so the failure is
        // logged and detaching continues.
        try {
            if (onboardingViewModel.isBluetoothUsed.get() ) {
                activity!!.unregisterReceiver(onboardingViewModel.bluetoothConnectionWatcher)
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) onboardingViewModel.deviceWatcher.unRegisterAudioDeviceListener()
                else
                    activity?.unregisterReceiver(onboardingViewModel.deviceWatcher)
            }
        } catch (e:Exception){
            Timber.tag("asdf").e("jack receiver already unregistered $e")
        }
    }

}
