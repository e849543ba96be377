// Stand-in for the meter maker's signal-processing library (com.synthnet.spf, not served by the
// registry): the callbacks MicrophoneSignalProcess reports to.
package com.synthnet.spf;

public final class SignalProcess {
    private SignalProcess() {
    }

    /** 1: the meter is heard and measuring can start; 0: calibration failed. */
    public interface OnCalibrated {
        void onCalibrated(int value);
    }

    public interface OnPeakFound {
        void onResult(int peak);

        void onProcessFinished(int[] peaks);
    }

    public interface OnInhalationPeakFound {
        void onInhalationResult(double pif, double rt, double dt);
    }

    public interface OnModeChanged {
        void onModeChanged(SPFMode previousMode, SPFMode mode);
    }

    /** Marker for listeners of the raw audio; it has no method the app overrides. */
    public interface OnAudioProcess {
    }
}
