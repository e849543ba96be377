// Stand-in for Firebase ML custom models (not served by the registry): the output arrays of one model
// run. Never made: the stand-in's runs all fail (see FirebaseModelInterpreter).
package com.google.firebase.ml.custom;

public class FirebaseModelOutputs {
    private final Object[] outputs;

    private FirebaseModelOutputs(Object[] outputs) {
        this.outputs = outputs;
    }

    @SuppressWarnings("unchecked")
    public <T> T getOutput(int index) {
        return (T) outputs[index];
    }
}
