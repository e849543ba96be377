/*
 * Runs the onboarding blow capture by reusing the measurement flow in BaseBlowViewModel, with
 * initialBlow switched on at construction. When the base flow asks for the next screen, it builds
 * an OnboardingResultController and passes it the captured values and their dates.
 */
package com.dortevo.aria.viewmodel.onboarding

import android.content.Context

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.dortevo.aria.core.BluetoothConnectionWatcher
import com.dortevo.aria.core.DeviceWatcher
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.di.MicrophoneSignalProcessInterface
import com.dortevo.aria.ui.onboarding.OnboardingResultController
import com.dortevo.aria.util.AudioFocusUtility
import com.dortevo.aria.viewmodel.BaseBlowViewModel
import com.synthnet.spf.SignalProcess

import javax.inject.Inject

class OnboardingViewModel @Inject constructor( router: Router,   tinyDB: TinyDB,   context: Context,
                                               microphoneSignalProcess: MicrophoneSignalProcessInterface,   bluetoothConnectionWatcher: BluetoothConnectionWatcher,
                                               deviceWatcher: DeviceWatcher, audioFocusUtility: AudioFocusUtility ): BaseBlowViewModel(router, tinyDB,   context,
    microphoneSignalProcess,   bluetoothConnectionWatcher ,  deviceWatcher,  audioFocusUtility ), SignalProcess.OnPeakFound {

    override fun nextController(): Controller {
        val controller = OnboardingResultController()
        // Turns each observable value into a plain Int, keeping the order in which the values were
        // recorded, so index i still lines up with blowDates.
        controller.blowValues = blowValues.map { it.get() }.toIntArray()
        controller.setBlowDates(blowDates)

        return controller
    }

    init {
        // Marks the base flow as an initial measurement for the whole life of this instance.
        initialBlow = true
    }

    override fun onProcessFinished(ints: IntArray) {
        TODO("not implemented")
    }
}
