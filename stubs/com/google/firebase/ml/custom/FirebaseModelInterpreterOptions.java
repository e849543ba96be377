// Stand-in for Firebase ML custom models (not served by the registry): which model an interpreter runs.
package com.google.firebase.ml.custom;

public class FirebaseModelInterpreterOptions {
    /** The remote model's name or the local model's asset path. */
    final String model;

    private FirebaseModelInterpreterOptions(String model) {
        this.model = model;
    }

    public static class Builder {
        private final String model;

        public Builder(FirebaseCustomRemoteModel remoteModel) {
            this.model = remoteModel.getModelName();
        }

        public Builder(FirebaseCustomLocalModel localModel) {
            this.model = localModel.assetFilePath;
        }

        public FirebaseModelInterpreterOptions build() {
            return new FirebaseModelInterpreterOptions(model);
        }
    }
}
