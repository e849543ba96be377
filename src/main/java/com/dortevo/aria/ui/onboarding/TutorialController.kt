package com.dortevo.aria.ui.onboarding

import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerTutorialBinding
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.ui.onboarding.adapter.TutorialAdapter
import com.dortevo.aria.util.Utils
import com.dortevo.aria.viewmodel.onboarding.TutorialViewModel
import javax.inject.Inject
import timber.log.Timber

/**
 * Shows the tutorial pager for the wired (jack or USB) meter. Its last page starts the calibration,
 * which needs the device watchers, so they listen while the screen is attached.
 */
class TutorialController @Inject constructor() : BaseController<ControllerTutorialBinding>() {

    @Inject
    lateinit var tutorialViewModel: TutorialViewModel

    @Inject
    lateinit var tinyDB: TinyDB

    var isOnBoarding: Boolean = false
    /**
     * True when opened from the blow tab: the last page then only closes the tutorial.
     */
    private var justClose = false
    lateinit var firebaseAnalytics: FirebaseAnalytics

    fun setJustClose(justClose: Boolean) {
        this.justClose = justClose
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Injection must run first; the view model and tinyDB are used below.
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_tutorial, container, false)
        // The view model gets these values before the pager adapter that uses it is built.
        tutorialViewModel.justClose = justClose
        tutorialViewModel.currentController = this
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)

        // Onboarding mode applies while the stored personal_best reads 0.
        isOnBoarding = tinyDB.getInt("personal_best") == 0
        binding.pagerTutorial.viewPager.adapter = TutorialAdapter(tutorialViewModel, firebaseAnalytics, isOnBoarding)

        if (Utils.isRightToLeft(container.context)) {
            // Mirrors the pager horizontally so swiping follows right-to-left order.
            binding.pagerTutorial.viewPager.rotationY = 180.0f
        }

        binding.pagerTutorial.invalidateBullets()
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        registerReceiver()
    }

    /**
     * The watchers report the plugged meter, a charger and USB devices to the view model, which
     * checks them when the last page's button is pressed.
     */
    fun registerReceiver() {
        // API 23 and newer use the audio device listener, and older versions fall back to the
        // headset-plug and USB broadcasts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tutorialViewModel.deviceWatcher.registerAudioDeviceListener()
        } else {
            activity?.registerReceiver(tutorialViewModel.deviceWatcher, IntentFilter(Intent.ACTION_HEADSET_PLUG))
            activity?.registerReceiver(tutorialViewModel.usbWatcher, IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED))
            activity?.registerReceiver(tutorialViewModel.usbWatcher, IntentFilter(UsbManager.ACTION_USB_DEVICE_DETACHED))
        }
        // ACTION_BATTERY_CHANGED is sticky, so the charger watcher gets the current state as soon
        // as it registers.
        activity?.registerReceiver(tutorialViewModel.chargerWatcher, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    fun unRegisterReceiver() {
        // Unregistering a receiver that is not registered throws; a failure here is only logged,
        // so detach still finishes.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tutorialViewModel.deviceWatcher.unRegisterAudioDeviceListener()
            } else {
                activity?.unregisterReceiver(tutorialViewModel.deviceWatcher)
                activity?.unregisterReceiver(tutorialViewModel.usbWatcher)
            }
            activity?.unregisterReceiver(tutorialViewModel.chargerWatcher)
        } catch (e: Exception) {
            Timber.tag("asdf").e("jack receiver already unregistered $e")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Calibration starts only for request 0 with exactly this result code and no data.
        if (requestCode == 0 && resultCode == 1357986420 && data == null) {
            tutorialViewModel.startCalibration()
        }
    }

    override fun onDetach(view: View) {
        // Stops the calibration timer so it does not keep running once the view is detached.
        tutorialViewModel.calibTimer.stop()
        unRegisterReceiver()
        super.onDetach(view)
    }

    /**
     * Always consumes back, so the back button never pops this controller; the last page's button
     * closes it.
     */
    override fun handleBack(): Boolean {
        return true
    }
}
