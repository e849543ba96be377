// Stand-in for Firebase Auth (not served by the registry): a generic OAuth provider (the app uses
// "apple.com"), signed in with FirebaseAuth.startActivityForSignInWithProvider.
package com.google.firebase.auth;

import java.util.List;

public class OAuthProvider {
    final String providerId;

    private OAuthProvider(String providerId) {
        this.providerId = providerId;
    }

    public static Builder newBuilder(String providerId) {
        return new Builder(providerId);
    }

    public static class Builder {
        private final String providerId;

        private Builder(String providerId) {
            this.providerId = providerId;
        }

        /** Scopes are accepted and ignored: the stand-in's accounts carry no profile from the provider. */
        public Builder setScopes(List<String> scopes) {
            return this;
        }

        public OAuthProvider build() {
            return new OAuthProvider(providerId);
        }
    }
}
