// Stand-in for Firebase ML custom models (not served by the registry): a model bundled as an asset.
package com.google.firebase.ml.custom;

public class FirebaseCustomLocalModel {
    final String assetFilePath;

    private FirebaseCustomLocalModel(String assetFilePath) {
        this.assetFilePath = assetFilePath;
    }

    public static class Builder {
        private String assetFilePath;

        public Builder setAssetFilePath(String assetFilePath) {
            this.assetFilePath = assetFilePath;
            return this;
        }

        public FirebaseCustomLocalModel build() {
            return new FirebaseCustomLocalModel(assetFilePath);
        }
    }
}
