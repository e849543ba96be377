/*
 * Adapts the MicrophoneSignalProcess library singleton to MicrophoneSignalProcessInterface,
 * forwarding each call to the instance from getInstance. Inhalation analysis is the exception and
 * goes to getInstanceInhalation. The class holds no state of its own, so every user shares
 * whatever state the library instance keeps. changeMode closes the current instance and then
 * fetches the one for the requested mode.
 */
package com.dortevo.aria.di

import com.dortevo.aria.viewmodel.Mode
import com.synthnet.spf.MicrophoneSignalProcess
import com.synthnet.spf.SignalProcess

import java.io.File

class MicrophoneSignalProcessImpl : MicrophoneSignalProcessInterface {

    override fun logToFile(logFileName: String?) {
        MicrophoneSignalProcess.getInstance().logToFile(logFileName)
    }

    override fun changeMode(mode: Mode) {
        MicrophoneSignalProcess.getInstance().close()
        if (mode == Mode.SPF) {
            // The returned instance is not kept, so this call matters only for its effect inside
            // the library.
            MicrophoneSignalProcess.getInstance()
        } else {
            MicrophoneSignalProcess.getInstanceInhalation()
        }
    }

    override fun stopAnalyze(closeWaveFileWriter: Boolean) {
        MicrophoneSignalProcess.getInstance().stopAnalyze(closeWaveFileWriter)
    }

    override fun setRecordFile(file: File?) {
        MicrophoneSignalProcess.getInstance().setRecordFile(file)
    }

    override fun startCalibration(onCalibrated: SignalProcess.OnCalibrated) {
        MicrophoneSignalProcess.getInstance().startCalibration(onCalibrated)
    }

    override fun stopCalibration() {
        // The interface exposes no flag here, and false is always passed to the library.
        MicrophoneSignalProcess.getInstance().stopCalibration(false)
    }

    override fun startAnalyze(onPeakFound: SignalProcess.OnPeakFound, onModeChanged: SignalProcess.OnModeChanged) {
        MicrophoneSignalProcess.getInstance().startAnalyze(onPeakFound, onModeChanged)
    }

    override fun startAnalyzeInhalation(
        dtAbove: Double,
        rtFrom: Double,
        rtTo: Double,
        calibrationProfile: Int,
        onPeakFound: SignalProcess.OnInhalationPeakFound,
        onModeChanged: SignalProcess.OnModeChanged) {
        // Only inhalation analysis uses the inhalation instance. stopAnalyze and close still
        // address getInstance.
        MicrophoneSignalProcess.getInstanceInhalation()
            .startAnalyzeInhalation(dtAbove, rtFrom, rtTo, calibrationProfile, onPeakFound, onModeChanged)
    }

    override fun stopAnalyze() {
        MicrophoneSignalProcess.getInstance().stopAnalyze()
    }

    override fun close() {
        MicrophoneSignalProcess.getInstance().close()
    }

    /**
     * The library's tag field is returned as the version string.
     */
    override fun getLibVersion() = MicrophoneSignalProcess.getInstance().tag
}
