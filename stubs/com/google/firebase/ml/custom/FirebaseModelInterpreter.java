// Stand-in for Firebase ML custom models (not served by the registry): there is no TensorFlow Lite
// runtime and the project holds no model file, so every run fails.
package com.google.firebase.ml.custom;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.FileNotFoundException;

public class FirebaseModelInterpreter {
    private final FirebaseModelInterpreterOptions options;

    private FirebaseModelInterpreter(FirebaseModelInterpreterOptions options) {
        this.options = options;
    }

    public static FirebaseModelInterpreter getInstance(FirebaseModelInterpreterOptions options) {
        return new FirebaseModelInterpreter(options);
    }

    /** Fails at once. */
    public Task<FirebaseModelOutputs> run(FirebaseModelInputs inputs, FirebaseModelInputOutputOptions options) {
        return Tasks.forException(new FileNotFoundException("Model \"" + this.options.model + "\" is not available"));
    }
}
