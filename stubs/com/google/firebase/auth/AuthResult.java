// Stand-in for Firebase Auth (not served by the registry): the outcome of a successful sign-in.
package com.google.firebase.auth;

public class AuthResult {
    private final FirebaseUser user;
    private final AuthCredential credential;

    AuthResult(FirebaseUser user, AuthCredential credential) {
        this.user = user;
        this.credential = credential;
    }

    public FirebaseUser getUser() {
        return user;
    }

    /** The provider credential of a provider sign-in; null for email and anonymous sign-ins. */
    public AuthCredential getCredential() {
        return credential;
    }
}
