// Stand-in for Firebase Auth (not served by the registry): a sign-in credential, either an email and
// password or a provider's token.
package com.google.firebase.auth;

public class AuthCredential {
    /** "password", "google.com", "facebook.com" or an OAuth provider id such as "apple.com". */
    final String provider;
    /** The provider's token; the stand-in keys each provider account by it. */
    final String token;
    final String email;
    final String password;

    AuthCredential(String provider, String token, String email, String password) {
        this.provider = provider;
        this.token = token;
        this.email = email;
        this.password = password;
    }
}
