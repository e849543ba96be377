package com.dortevo.aria.viewmodel.blowing

import android.content.Context

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.dortevo.aria.R
import com.dortevo.aria.core.BluetoothConnectionWatcher
import com.dortevo.aria.core.DeviceWatcher
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.di.MicrophoneSignalProcessInterface
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.ui.blowing.BlowingResultController
import com.dortevo.aria.util.AudioFocusUtility
import com.dortevo.aria.viewmodel.BaseBlowViewModel
import com.synthnet.spf.SignalProcess

import javax.inject.Inject

/**
 * Runs the three peak-flow blows, coloring each dot against the personal best, and hands peaks
 * and dates to the result screen.
 */
class BlowViewModel @Inject constructor(val firestoreFactory: FirestoreFactory,
                                        bluetoothConnectionWatcher: BluetoothConnectionWatcher, router: Router,
                                        tinyDB: TinyDB, applicationContext: Context, microphoneSignalProcess: MicrophoneSignalProcessInterface, deviceWatcher: DeviceWatcher, audioFocusUtility: AudioFocusUtility) : BaseBlowViewModel(
    router,
    tinyDB,
    applicationContext,
    microphoneSignalProcess,
    bluetoothConnectionWatcher,
    deviceWatcher,
    audioFocusUtility
), SignalProcess.OnPeakFound {
    private var personalBest: Int = 0

    init {
        setInitialBlow(false)
        personalBest = firestoreFactory.getPersonalBest()
    }

    override fun start() {
        // A best still 0 from construction is read again before starting.
        if (personalBest == 0) {
            personalBest = firestoreFactory.getPersonalBest()
        }
        super.start()
    }

    override fun nextController(): Controller {
        val controller = BlowingResultController()
        controller.setBlows(blowValues.map { it.get() }.toIntArray())
        controller.setBlowDates(blowDates)
        return controller
    }

    override fun onBlow(index: Int, peak: Int) {
        dotColors[index].set(dotForPeak(peak))
        // All three colors are stored after every blow, so restoreBlowValues brings them back.
        tinyDB.putListObject("dotColors", listOf(dotColors[0].get(), dotColors[1].get(), dotColors[2].get()))
    }

    /**
     * Same 80% and 60% limits as the result screen: 420 / 500 = 0.84 is green. A zero best gives
     * Infinity, green, or NaN for a zero peak, red.
     */
    fun dotForPeak(peak: Int): Int {
        val divide = peak.toDouble() / personalBest
        return when {
            divide >= 0.80 -> R.drawable.dot_green
            divide >= 0.60 -> R.drawable.dot_yellow
            else -> R.drawable.dot_red
        }
    }

    /**
     * The peaks arrive one by one through onResult; the summary at the end of a run adds nothing.
     */
    override fun onProcessFinished(peaks: IntArray) {
    }
}
