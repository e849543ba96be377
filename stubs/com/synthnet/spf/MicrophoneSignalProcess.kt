// Stand-in for the meter maker's MicrophoneSignalProcess (com.synthnet.spf, not served by the
// registry). The real library listens to the peak-flow meter through the microphone; this plain
// stand-in hears the blows a run names instead:
//   system property spf.stub.blows      e.g. "420,455,430" (flow values, one per blow, in order)
//   system property spf.stub.blowsFile  path of a text file holding such values (commas,
//                                       semicolons, spaces or newlines between them)
// spf.stub.blows wins when both are set. Inhalation uses the same values as its peak (pif).
// The values are read when the instance is created, i.e. after each close() (changeMode).
// With no values it hears nothing: calibration reports 0 and no blow ever comes.
// Callbacks are posted to the main looper (Handler), 1 s after startCalibration, and for each
// startAnalyze / startAnalyzeInhalation the next value plays as: LISTENING->UP at 1 s,
// UP->TRACKING then the peak at 1.5 s, TRACKING->LISTENING at 3 s. A value counts as used once its
// peak is delivered; when all are used the analyzer hears nothing more.
package com.synthnet.spf

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.roundToInt

class MicrophoneSignalProcess private constructor(private val inhalation: Boolean) {

    /** The library version; the app shows it as tag.replace("_", ".").replace("v", ""). */
    val tag: String = "v0_0_0"

    private val handler = Handler(Looper.getMainLooper())
    private val calibrationToken = Any()
    private val analyzeToken = Any()
    private val blows: List<Double> = readBlows()
    private var nextBlow = 0
    private var logFile: File? = null

    fun logToFile(logFileName: String?) {
        logFile = logFileName?.let { File(it) }
        log("logging started (" + (if (inhalation) "inhalation" else "spf") + ", ${blows.size} blows)")
    }

    /** The real library records the microphone there; the stand-in leaves a WAV with no samples. */
    fun setRecordFile(file: File?) {
        if (file == null) return
        try {
            file.writeBytes(emptyWav())
        } catch (e: IOException) {
            log("record file not written: ${e.message}")
        }
    }

    fun startCalibration(onCalibrated: SignalProcess.OnCalibrated) {
        handler.removeCallbacksAndMessages(calibrationToken)
        val result = if (blows.isEmpty()) 0 else 1
        post(calibrationToken, CALIBRATION_MS) {
            log("calibrated $result")
            onCalibrated.onCalibrated(result)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun stopCalibration(closeWaveFileWriter: Boolean) {
        handler.removeCallbacksAndMessages(calibrationToken)
    }

    fun startAnalyze(onPeakFound: SignalProcess.OnPeakFound, onModeChanged: SignalProcess.OnModeChanged) {
        playNextBlow(onModeChanged) { onPeakFound.onResult(it.roundToInt()) }
    }

    @Suppress("UNUSED_PARAMETER")
    fun startAnalyzeInhalation(
        dtAbove: Double,
        rtFrom: Double,
        rtTo: Double,
        calibrationProfile: Int,
        onPeakFound: SignalProcess.OnInhalationPeakFound,
        onModeChanged: SignalProcess.OnModeChanged
    ) {
        playNextBlow(onModeChanged) { onPeakFound.onInhalationResult(it, (rtFrom + rtTo) / 2, dtAbove) }
    }

    fun stopAnalyze() {
        handler.removeCallbacksAndMessages(analyzeToken)
    }

    @Suppress("UNUSED_PARAMETER")
    fun stopAnalyze(closeWaveFileWriter: Boolean) {
        stopAnalyze()
    }

    fun close() {
        handler.removeCallbacksAndMessages(calibrationToken)
        handler.removeCallbacksAndMessages(analyzeToken)
        synchronized(Companion) {
            if (instance === this) instance = null
        }
    }

    private fun playNextBlow(onModeChanged: SignalProcess.OnModeChanged, deliverPeak: (Double) -> Unit) {
        handler.removeCallbacksAndMessages(analyzeToken)
        if (nextBlow >= blows.size) return
        val value = blows[nextBlow]
        post(analyzeToken, UP_MS) { changeMode(onModeChanged, SPFMode.MODE_LISTENING, SPFMode.MODE_UP) }
        post(analyzeToken, PEAK_MS) { changeMode(onModeChanged, SPFMode.MODE_UP, SPFMode.MODE_TRACKING) }
        post(analyzeToken, PEAK_MS) {
            nextBlow++
            log("peak $value")
            deliverPeak(value)
        }
        post(analyzeToken, LISTENING_MS) { changeMode(onModeChanged, SPFMode.MODE_TRACKING, SPFMode.MODE_LISTENING) }
    }

    private fun changeMode(listener: SignalProcess.OnModeChanged, previous: SPFMode, mode: SPFMode) {
        log("mode $previous -> $mode")
        listener.onModeChanged(previous, mode)
    }

    private fun post(token: Any, delayMs: Long, action: () -> Unit) {
        handler.postAtTime(action, token, SystemClock.uptimeMillis() + delayMs)
    }

    private fun log(line: String) {
        val file = logFile ?: return
        try {
            FileWriter(file, true).use { it.write("${System.currentTimeMillis()} $line\n") }
        } catch (e: IOException) {
            // A log that cannot be written is skipped, as logging is only a diagnostic.
        }
    }

    companion object {
        const val BLOWS_PROPERTY = "spf.stub.blows"
        const val BLOWS_FILE_PROPERTY = "spf.stub.blowsFile"
        private const val CALIBRATION_MS = 1000L
        private const val UP_MS = 1000L
        private const val PEAK_MS = 1500L
        private const val LISTENING_MS = 3000L

        private var instance: MicrophoneSignalProcess? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): MicrophoneSignalProcess =
            instance ?: MicrophoneSignalProcess(false).also { instance = it }

        @JvmStatic
        @Synchronized
        fun getInstanceInhalation(): MicrophoneSignalProcess =
            instance ?: MicrophoneSignalProcess(true).also { instance = it }

        private fun readBlows(): List<Double> {
            val text = System.getProperty(BLOWS_PROPERTY)
                ?: System.getProperty(BLOWS_FILE_PROPERTY)?.let { path ->
                    try {
                        File(path).readText()
                    } catch (e: IOException) {
                        null
                    }
                }
                ?: return emptyList()
            return text.split(',', ';', ' ', '\t', '\n', '\r').mapNotNull { it.trim().toDoubleOrNull() }
        }

        /** A 44-byte PCM WAV header (44.1 kHz, mono, 16 bit) with no samples. */
        private fun emptyWav(): ByteArray =
            ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
                put("RIFF".toByteArray()); putInt(36); put("WAVE".toByteArray())
                put("fmt ".toByteArray()); putInt(16); putShort(1); putShort(1)
                putInt(44100); putInt(88200); putShort(2); putShort(16)
                put("data".toByteArray()); putInt(0)
            }.array()
    }
}
