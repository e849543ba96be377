// Stand-in for Firebase ML custom models (not served by the registry): the input arrays of one model
// run. Not kept: the stand-in runs no model.
package com.google.firebase.ml.custom;

public class FirebaseModelInputs {
    private FirebaseModelInputs() {
    }

    public static class Builder {
        public Builder add(Object input) {
            return this;
        }

        public FirebaseModelInputs build() {
            return new FirebaseModelInputs();
        }
    }
}
