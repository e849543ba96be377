// Stand-in for Firebase ML model downloading (not served by the registry): when a download may run.
package com.google.firebase.ml.common.modeldownload;

public class FirebaseModelDownloadConditions {
    private FirebaseModelDownloadConditions() {
    }

    public static class Builder {
        /** Accepted and ignored: the stand-in never downloads. */
        public Builder requireWifi() {
            return this;
        }

        public FirebaseModelDownloadConditions build() {
            return new FirebaseModelDownloadConditions();
        }
    }
}
