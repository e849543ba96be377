// Stand-in for Firebase ML custom models (not served by the registry): the types and shapes of a model's
// inputs and outputs. Not kept: the stand-in runs no model.
package com.google.firebase.ml.custom;

public class FirebaseModelInputOutputOptions {
    private FirebaseModelInputOutputOptions() {
    }

    public static class Builder {
        public Builder setInputFormat(int index, int type, int[] dims) {
            return this;
        }

        public Builder setOutputFormat(int index, int type, int[] dims) {
            return this;
        }

        public FirebaseModelInputOutputOptions build() {
            return new FirebaseModelInputOutputOptions();
        }
    }
}
