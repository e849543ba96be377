/*
 * Drives the three-inhalation measurement screen on top of BaseBlowViewModel. It loads the user's
 * personal best, colours each dot by that blow's peak as a ratio to the best, and saves all dot
 * colours to TinyDB after every blow. When the blows are done, it hands the collected values and
 * dates to the result screen.
 */
package com.dortevo.aria.viewmodel.inhalation

import android.content.Context

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.dortevo.aria.R
import com.dortevo.aria.core.BluetoothConnectionWatcher
import com.dortevo.aria.core.DeviceWatcher
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.di.MicrophoneSignalProcessInterface
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.ui.inhalation.InhaleResultController
import com.dortevo.aria.util.AudioFocusUtility
import com.dortevo.aria.viewmodel.BaseBlowViewModel
import com.synthnet.spf.SignalProcess

import javax.inject.Inject

class InhaleViewModel @Inject constructor(val firestoreFactory: FirestoreFactory,
                                          bluetoothConnectionWatcher: BluetoothConnectionWatcher, router: Router,
                                          tinyDB: TinyDB, context: Context, microphoneSignalProcess: MicrophoneSignalProcessInterface, deviceWatcher: DeviceWatcher, audioFocusUtility: AudioFocusUtility) : BaseBlowViewModel(
    router,
    tinyDB,
    context,
    microphoneSignalProcess,
    bluetoothConnectionWatcher,
    deviceWatcher,
    audioFocusUtility
), SignalProcess.OnPeakFound {
    /**
     * Stays zero until FirestoreFactory returns a best; start tries the load again in that case.
     */
    private var personalBest: Int = 0

    init {

        setInitialBlow(false)
        personalBest = firestoreFactory.getPersonalBestInhale()
    }

    override fun start() {
        // The best is reloaded only when init got zero; the base start runs in both branches.
        if (personalBest == 0) {
            
            personalBest = firestoreFactory.getPersonalBestInhale()
            super.start()
        } else {
            super.start()
        }
    }

    override fun nextController(): Controller {
        val controller = InhaleResultController()
        // Each observable's current value is read in order, so inhales[i] lines up with
        // blowDates[i].
        controller.inhales = blowValues.map { it.get() }.toIntArray()
        controller.inhaleDates = blowDates
        return controller
    }

    override fun onBlow(index: Int, peak: Int) {
        dotColors[index].set(dotForPeak(peak))
        // All three colours are rewritten on every blow, so the stored list always shows the
        // latest state.
        tinyDB.putListObject("dotColors",listOf(dotColors[0].get(),dotColors[1].get(),dotColors[2].get()))
    }

    fun dotForPeak(peak: Int): Int {
        // A peak of 240 against a best of 300 gives 0.8 and a green dot, 180 gives 0.6 and a
        // yellow dot, and anything below is red. With a best of 0, a positive peak gives Infinity
        // and so a green dot.
        val divide = (peak.toDouble() * 1) / personalBest
        return when {
            divide >= 0.80 -> R.drawable.dot_green
            divide >= 0.60 -> R.drawable.dot_yellow
            else -> R.drawable.dot_red
        }
    }


    override fun onProcessFinished(peaks: IntArray) {
        TODO("not implemented")
    }


}
