/*
 * Fake signal processor that, once startAnalyze runs, reports one of three random values on a
 * background thread about every three seconds. It cycles through the values until stopAnalyze
 * clears run. Only startAnalyze, stopAnalyze and close do anything, and the other members throw
 * NotImplementedError.
 */
package com.dortevo.aria.di

import com.dortevo.aria.viewmodel.Mode
import com.synthnet.spf.SignalProcess

import java.io.File
import java.util.Random

import kotlin.concurrent.thread

class MockMicrophoneSignalProcess : MicrophoneSignalProcessInterface {
    override fun logToFile(logFileName: String?) {
        TODO("not implemented")
    }

    override fun stopAnalyze(closeWaveFileWriter: Boolean) {
        TODO("not implemented")
    }

    override fun getLibVersion(): String = TODO("not implemented")


    val random = Random()
    /**
     * Values are drawn once at construction: 100 plus nextInt(700) gives 100 to 799.
     */
    val values = intArrayOf(100 + random.nextInt(700), 100 + random.nextInt(700), 100 + random.nextInt(700))
    val times = longArrayOf(1000L, 1000L, 1000L)
    var index = 0
    var run = true

    override fun changeMode(mode: Mode) {
        TODO("Not yet implemented")
    }

    override fun setRecordFile(file: File?) {
        TODO("not implemented")
    }

    override fun startCalibration(onCalibrated: SignalProcess.OnCalibrated) {
        TODO("not implemented")
    }

    override fun stopCalibration() {
        TODO("not implemented")
    }

    override fun startAnalyze(onPeakFound: SignalProcess.OnPeakFound, onModeChanged: SignalProcess.OnModeChanged) {
        // Run is reset so a restart after stopAnalyze works. Each call starts another thread that
        // shares run and index with any earlier one.
        run = true
        thread {
            while (run) {
                var elapsed = 0
                while (elapsed < times[index]) {
                    Thread.sleep(300L)
                    // Elapsed grows by 100 for each 300 ms sleep, so a times entry of 1000 takes
                    // ten sleeps, about 3 seconds of wall time.
                    elapsed += 100
                    if (!run) {
                        if (elapsed >= 10000) index++
                        return@thread
                    }
                }

                // Run is checked again so a stop that lands after the last in-loop check still
                // suppresses the report.
                if (run) {
                    onPeakFound.onResult(values[index])
                    index++
                    if (index == values.size) {
                        // After the third value, index wraps to 0 and the same three values repeat
                        // in order.
                        index = 0
                    }
                }
            }
        }
    }

    override fun startAnalyzeInhalation(
        dtAbove: Double,
        rtFrom: Double,
        rtTo: Double,
        calibrationProfile: Int,
        onPeakFound: SignalProcess.OnInhalationPeakFound,
        onModeChanged: SignalProcess.OnModeChanged) {
        TODO("Not yet implemented")
    }

    override fun stopAnalyze() {
        run = false
    }

    override fun close() {
        // no-op
    }
}
