// Stand-in for Firebase Auth (not served by the registry): one sign-in provider linked to a user.
package com.google.firebase.auth;

public interface UserInfo {
    /** "firebase", "password", "google.com", "facebook.com", "apple.com", ... */
    String getProviderId();
}
