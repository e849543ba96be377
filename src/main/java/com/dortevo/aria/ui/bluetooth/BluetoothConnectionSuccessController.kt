package com.dortevo.aria.ui.bluetooth

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.core.BluetoothConnectionWatcher
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerBluetoothConnectionSuccessBinding
import com.dortevo.aria.model.BlowMode
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.ui.onboarding.BluetoothTutorialController
import javax.inject.Inject

/**
 * Shown once the Bluetooth meter is connected. Opening it makes Bluetooth the device in use. Okay
 * goes on to the Bluetooth tutorial during onboarding; otherwise it sends 1122334455 to the
 * screen that opened it, which closes the connection screens down to that screen.
 */
class BluetoothConnectionSuccessController @Inject constructor() : BaseController<ControllerBluetoothConnectionSuccessBinding>() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var tinyDB: TinyDB

    var isOnBoarding = false
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Injection must happen before tinyDB is read just below.
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_bluetooth_connection_success, container, false)

        // A stored "personal_best" of 0 puts this screen in onboarding mode.
        isOnBoarding = tinyDB.getInt("personal_best") == 0

        // The connected meter becomes the device in use, and open screens hear it through the
        // "use_bluetooth" broadcast.
        tinyDB.putBoolean(BluetoothConnectionWatcher.USE_BLUETOOTH, true)
        BluetoothConnectionWatcher.sendDeviceTypeBroadcast(context, true)
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        if (isOnBoarding) {
            firebaseAnalytics.logEvent("o_bt_connect_success_opened", null)
        } else {
            firebaseAnalytics.logEvent("bt_connect_success_opened", null)
        }
        firebaseAnalytics.setUserProperty("device_type", BlowMode.bluetooth.mode)

        binding.btnOkay.setOnClickListener {
            if (isOnBoarding) {
                firebaseAnalytics.logEvent("o_bt_connect_success_okay", null)
                // Onboarding goes on to the tutorial, whose last page calibrates over the
                // Bluetooth meter.
                router.pushController(RouterTransaction.with(BluetoothTutorialController())
                        .pushChangeHandler(HorizontalChangeHandler(true))
                        .popChangeHandler(HorizontalChangeHandler(false)))
            } else {
                firebaseAnalytics.logEvent("bt_connect_success_okay", null)
                // The opening screen pops this one (and forwards the code if it is a connection
                // screen itself). Without a target the screen just closes.
                if (targetController != null) {
                    targetController!!.onActivityResult(1122334455, Activity.RESULT_FIRST_USER, null)
                } else {
                    router.popCurrentController()
                }
            }
        }
    }

    /**
     * Outside onboarding back does what okay does, so the opening screen hears that this one
     * closed. During onboarding back is consumed and only okay moves on.
     */
    override fun handleBack(): Boolean {
        if (!isOnBoarding) {
            binding.btnOkay.performClick()
        }
        return true
    }
}
