// Stand-in for Firebase Auth (not served by the registry): accounts held in memory, shared by every
// FirebaseAuth.getInstance() of the process. No mail is sent: a verification mail counts as followed
// at once. Tasks come back already completed.
package com.google.firebase.auth;

import android.app.Activity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

public class FirebaseAuth {
    /** Told once when added, and again each time the signed-in user changes (on the main thread). */
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    /** Told once when added, and again each time the signed-in user changes (on the main thread). */
    public interface IdTokenListener {
        void onIdTokenChanged(FirebaseAuth auth);
    }

    /**
     * System property: the account that startActivityForSignInWithProvider (Apple) signs in, keyed by
     * this value and the provider id; default "oauth-user". Set to "" to have the user cancel
     * (ERROR_WEB_CONTEXT_CANCELED).
     */
    static final String OAUTH_USER_PROPERTY = "firebase.auth.oauth.user";

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    /** Every account of the process; guarded by INSTANCE. */
    private final List<FirebaseUser> accounts = new ArrayList<>();
    private final List<AuthStateListener> authStateListeners = new CopyOnWriteArrayList<>();
    private final List<IdTokenListener> idTokenListeners = new CopyOnWriteArrayList<>();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** No mail is sent, so the language has no effect. */
    public void setLanguageCode(String languageCode) {
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (!isValidEmail(email)) return fail("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
        if (password == null || password.length() < 6) return fail("ERROR_WEAK_PASSWORD", "The password must be at least 6 characters.");
        if (findByEmail(email) != null) return fail("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.");
        FirebaseUser user = new FirebaseUser(newUid(), EmailAuthProvider.PROVIDER_ID, null);
        user.email = email.trim().toLowerCase(Locale.ROOT);
        user.password = password;
        accounts.add(user);
        return signIn(user, null);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (!isValidEmail(email)) return fail("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
        FirebaseUser user = findByEmail(email);
        if (user == null) return fail("ERROR_USER_NOT_FOUND", "No account has this email address.");
        if (!user.password.equals(password)) return fail("ERROR_WRONG_PASSWORD", "The password is wrong.");
        return signIn(user, null);
    }

    /** An anonymous user already signed in is kept, as Firebase does. */
    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser != null && currentUser.isAnonymous()) return Tasks.forResult(new AuthResult(currentUser, null));
        FirebaseUser user = new FirebaseUser(newUid(), null, null);
        accounts.add(user);
        return signIn(user, null);
    }

    /** Email credentials sign in as above; a provider credential signs in the account of its token, made on first use. */
    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (EmailAuthProvider.PROVIDER_ID.equals(credential.provider)) {
            return signInWithEmailAndPassword(credential.email, credential.password);
        }
        if (credential.token == null || credential.token.isEmpty()) {
            return fail("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed.");
        }
        FirebaseUser user = null;
        for (FirebaseUser account : accounts) {
            if (credential.provider.equals(account.provider) && credential.token.equals(account.providerToken)) user = account;
        }
        if (user == null) {
            user = new FirebaseUser(newUid(), credential.provider, credential.token);
            user.emailVerified = true;
            accounts.add(user);
        }
        return signIn(user, credential);
    }

    /** There is no provider page: the user "chooses" the account named by the system property firebase.auth.oauth.user. */
    public synchronized Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        String account = System.getProperty(OAUTH_USER_PROPERTY, "oauth-user");
        if (account.isEmpty()) return fail("ERROR_WEB_CONTEXT_CANCELED", "The sign-in was cancelled by the user.");
        return signInWithCredential(new AuthCredential(provider.providerId, account, null, null));
    }

    /** No mail is sent and the password stays as it is. */
    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        if (!isValidEmail(email)) return fail("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
        if (findByEmail(email) == null) return fail("ERROR_USER_NOT_FOUND", "No account has this email address.");
        return Tasks.forResult(null);
    }

    public void signOut() {
        setCurrentUser(null);
    }

    public void addAuthStateListener(AuthStateListener listener) {
        authStateListeners.add(listener);
        TaskExecutors.MAIN_THREAD.execute(() -> listener.onAuthStateChanged(this));
    }

    public void addIdTokenListener(IdTokenListener listener) {
        idTokenListeners.add(listener);
        tellIdTokenListener(listener);
    }

    public void removeIdTokenListener(IdTokenListener listener) {
        idTokenListeners.remove(listener);
    }

    /** A listener removed before its turn on the main thread is not told. */
    private void tellIdTokenListener(IdTokenListener listener) {
        TaskExecutors.MAIN_THREAD.execute(() -> {
            if (idTokenListeners.contains(listener)) listener.onIdTokenChanged(this);
        });
    }

    // ---- used by FirebaseUser ----

    static <T> Task<T> fail(String errorCode, String message) {
        return Tasks.forException(new FirebaseAuthException(errorCode, message));
    }

    static boolean isValidEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    synchronized void remove(FirebaseUser user) {
        accounts.remove(user);
        if (currentUser == user) setCurrentUser(null);
    }

    private Task<AuthResult> signIn(FirebaseUser user, AuthCredential credential) {
        setCurrentUser(user);
        return Tasks.forResult(new AuthResult(user, credential));
    }

    private void setCurrentUser(FirebaseUser user) {
        synchronized (this) {
            if (currentUser == user) return;
            currentUser = user;
        }
        for (AuthStateListener listener : authStateListeners) {
            TaskExecutors.MAIN_THREAD.execute(() -> listener.onAuthStateChanged(this));
        }
        for (IdTokenListener listener : idTokenListeners) tellIdTokenListener(listener);
    }

    private FirebaseUser findByEmail(String email) {
        for (FirebaseUser account : accounts) {
            if (EmailAuthProvider.PROVIDER_ID.equals(account.provider) && account.email.equalsIgnoreCase(email.trim())) return account;
        }
        return null;
    }

    private static String newUid() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 28);
    }
}
