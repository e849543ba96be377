// Stand-in for Firebase Auth (not served by the registry): one in-memory account (see FirebaseAuth);
// the object FirebaseAuth.getCurrentUser() returns is the account itself, so changes show at once.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;

public class FirebaseUser {
    private final String uid;
    /** "password", "google.com", "facebook.com", "apple.com", ...; null for an anonymous user. */
    final String provider;
    /** The token that keys a provider account; null otherwise. */
    final String providerToken;
    String email;
    String password;
    String displayName;
    boolean emailVerified;
    private boolean deleted;

    FirebaseUser(String uid, String provider, String providerToken) {
        this.uid = uid;
        this.provider = provider;
        this.providerToken = providerToken;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isAnonymous() {
        return provider == null;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    /** As in Firebase: a "firebase" entry, then the sign-in provider (none for an anonymous user). */
    public List<? extends UserInfo> getProviderData() {
        List<UserInfo> data = new ArrayList<>();
        data.add(() -> "firebase");
        if (provider != null) data.add(() -> provider);
        return data;
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        synchronized (FirebaseAuth.getInstance()) {
            if (deleted) return gone();
            if (request.displayName != null) displayName = request.displayName;
            return Tasks.forResult(null);
        }
    }

    /** Counted as followed at once: the user is verified from now on. */
    public Task<Void> sendEmailVerification() {
        synchronized (FirebaseAuth.getInstance()) {
            if (deleted) return gone();
            emailVerified = true;
            return Tasks.forResult(null);
        }
    }

    public Task<Void> reauthenticate(AuthCredential credential) {
        synchronized (FirebaseAuth.getInstance()) {
            if (deleted) return gone();
            if (EmailAuthProvider.PROVIDER_ID.equals(credential.provider)) {
                if (!FirebaseAuth.isValidEmail(credential.email)) return FirebaseAuth.fail("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
                if (email == null || !email.equalsIgnoreCase(credential.email.trim())) return mismatch();
                if (!password.equals(credential.password)) return FirebaseAuth.fail("ERROR_WRONG_PASSWORD", "The password is wrong.");
            } else if (!credential.provider.equals(provider) || !credential.token.equals(providerToken)) {
                return mismatch();
            }
            return Tasks.forResult(null);
        }
    }

    public Task<Void> updatePassword(String newPassword) {
        synchronized (FirebaseAuth.getInstance()) {
            if (deleted) return gone();
            if (newPassword == null || newPassword.length() < 6) return FirebaseAuth.fail("ERROR_WEAK_PASSWORD", "The password must be at least 6 characters.");
            password = newPassword;
            return Tasks.forResult(null);
        }
    }

    /** Removes the account; if it is signed in, it is signed out. */
    public Task<Void> delete() {
        synchronized (FirebaseAuth.getInstance()) {
            if (deleted) return gone();
            deleted = true;
            FirebaseAuth.getInstance().remove(this);
            return Tasks.forResult(null);
        }
    }

    public Task<Void> reload() {
        synchronized (FirebaseAuth.getInstance()) {
            return deleted ? gone() : Tasks.forResult(null);
        }
    }

    /** The token is "stub-token-" + uid, valid for an hour. */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        synchronized (FirebaseAuth.getInstance()) {
            if (deleted) return gone();
            return Tasks.forResult(new GetTokenResult("stub-token-" + uid, System.currentTimeMillis() / 1000 + 3600));
        }
    }

    private static <T> Task<T> gone() {
        return FirebaseAuth.fail("ERROR_USER_NOT_FOUND", "This account has been deleted.");
    }

    private static <T> Task<T> mismatch() {
        return FirebaseAuth.fail("ERROR_USER_MISMATCH", "The credential belongs to another user.");
    }
}
