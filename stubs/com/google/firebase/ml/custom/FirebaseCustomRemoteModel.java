// Stand-in for Firebase ML custom models (not served by the registry): a model hosted by Firebase, by name.
package com.google.firebase.ml.custom;

public class FirebaseCustomRemoteModel {
    private final String modelName;

    private FirebaseCustomRemoteModel(String modelName) {
        this.modelName = modelName;
    }

    public String getModelName() {
        return modelName;
    }

    public static class Builder {
        private final String modelName;

        public Builder(String modelName) {
            this.modelName = modelName;
        }

        public FirebaseCustomRemoteModel build() {
            return new FirebaseCustomRemoteModel(modelName);
        }
    }
}
