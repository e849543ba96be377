/*
 * Contract for microphone-based peak detection, implemented by the library-backed
 * MicrophoneSignalProcessImpl and by MockMicrophoneSignalProcess. Callers calibrate, start an
 * analysis with callbacks for peaks and mode changes, and then stop or close. changeMode picks SPF
 * processing or the inhalation variant.
 */
package com.dortevo.aria.di

import com.dortevo.aria.viewmodel.Mode
import com.synthnet.spf.SignalProcess

import java.io.File

interface MicrophoneSignalProcessInterface {
    fun setRecordFile(file: File?)
    fun startCalibration(onCalibrated: SignalProcess.OnCalibrated)
    fun stopCalibration()
    fun startAnalyze(onPeakFound: SignalProcess.OnPeakFound, onModeChanged: SignalProcess.OnModeChanged)
    fun startAnalyzeInhalation(dtAbove: Double, rtFrom: Double, rtTo: Double, calibrationProfile: Int,
        onPeakFound: SignalProcess.OnInhalationPeakFound, onModeChanged: SignalProcess.OnModeChanged)
    fun stopAnalyze()
    fun close()
    fun getLibVersion(): String
    fun changeMode(mode: Mode)
    fun logToFile(logFileName: String?)
    fun stopAnalyze(closeWaveFileWriter: Boolean)
}
