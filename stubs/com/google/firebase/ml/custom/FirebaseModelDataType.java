// Stand-in for Firebase ML custom models (not served by the registry): tensor element types.
package com.google.firebase.ml.custom;

public final class FirebaseModelDataType {
    public static final int FLOAT32 = 1;

    private FirebaseModelDataType() {
    }
}
