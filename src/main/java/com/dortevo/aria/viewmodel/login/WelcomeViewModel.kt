/*
 * Runs social sign-in with Facebook, Google or Apple on top of Firebase Auth and Conductor
 * navigation. Every flow starts in anonimLogin with an anonymous Firebase sign-in and only then
 * starts the provider's own login. The provider result reaches getId, which derives an encrypted
 * loginId and asks FirestoreFactory whether that id is already known. A known id goes straight to
 * the matching firebaseAuthWith* method; an unknown id pushes PrivacyController, and
 * onActivityResult with REQUEST_CODE_GDPR resumes the same path. The firebaseAuthWith* methods
 * remove the anonymous user, then signInWithCredential* signs in with the provider credential,
 * records the login id for new users and hands off to navigateAfterSucessLogin, so provider,
 * signResult, exists and loginId must all be set by getId or onActivityResult before that step.
 */
package com.dortevo.aria.viewmodel.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.github.kittinunf.fuel.core.Request
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.OAuthProvider
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.di.SpfEncryptDataInterface
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.ui.dialog.OoopsController
import com.dortevo.aria.ui.dialog.ProgressController
import com.dortevo.aria.ui.login.FirstWelcomeController
import com.dortevo.aria.ui.login.PrivacyController
import com.dortevo.aria.ui.login.REQUEST_CODE_GDPR
import com.dortevo.aria.ui.login.REQUEST_CODE_GOOGLE_SIGN_IN
import com.dortevo.aria.util.LocalizingFirebaseErrorMessages
import com.dortevo.aria.util.Utils
import javax.inject.Inject
import timber.log.Timber

class WelcomeViewModel: GoogleApiClient.OnConnectionFailedListener {

    private val context: Context
    private val firestoreFactory: FirestoreFactory
    val router: Router
    /**
     * Facebook results reach this manager only through onFacebookLoginResult, and from there the
     * FacebookCallback registered in anonimLogin.
     */
    private val manager = CallbackManager.Factory.create()
    /**
     * Several methods reassign this from FirebaseAuth.getInstance() before using it.
     */
    var mAuth = FirebaseAuth.getInstance()
    val activity: Activity
    var firebaseAnalytics: FirebaseAnalytics
    /**
     * Holds a GoogleSignInResult, LoginResult or AuthResult, matching provider; later code casts
     * it back by switching on the same provider string.
     */
    var signResult: Any? = null
    /**
     * Set by getId; onActivityResult switches on it when the privacy screen returns, because by
     * then the original provider argument is gone.
     */
    var provider = ""
    /**
     * Null until getId's lookup returns true or onActivityResult sees resultCode 1; each
     * signInWithCredential* method unwraps it with !!, so it must be set before they run.
     */
    var exists: Boolean? = null
    /**
     * Empty until getId stores the encrypted provider user id here; signInWithCredential* saves it
     * for new users.
     */
    var loginId = ""
    var request: Request? = null
    private val spfEncryptDataInterface: SpfEncryptDataInterface
    private val tinyDB: TinyDB

    @Inject
    constructor(context: Context, firestoreFactory: FirestoreFactory, router: Router, activity: Activity, spfEncryptDataInterface: SpfEncryptDataInterface,
                tinyDB: TinyDB) {
        this.context = context
        this.firestoreFactory = firestoreFactory
        this.router = router
        this.activity = activity
        this.tinyDB = tinyDB
        this.spfEncryptDataInterface = spfEncryptDataInterface
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    /**
     * Provider login is started only after the anonymous sign-in succeeds; a failed anonymous
     * sign-in resets the root and shows the network error dialog. ctrl is unwrapped with !! in the
     * Facebook and Apple success paths, while Google passes null and receives its controller later
     * through onActivityResult.
     */
    fun anonimLogin(provider: String, ctrl: Controller?) {
        mAuth.signInAnonymously()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Timber.tag("asdf").e("signInAnonymously:success, s -> $provider")
                    when (provider) {
                        "facebook" -> {
                            Timber.tag("asdf").e("go facebook login")
                            // The login is started and the callback registered in the same step;
                            // the callback fires only when the host forwards the activity result
                            // to onFacebookLoginResult.
                            LoginManager.getInstance().logInWithReadPermissions(activity, listOf("email", "public_profile"))
                            LoginManager.getInstance().registerCallback(manager, object : FacebookCallback<LoginResult> {
                                override fun onSuccess(result: LoginResult) {
                                    Timber.tag("asdf").e("facebook success")
                                    // Hands the result to getId, which encrypts accessToken.userId
                                    // into loginId and checks whether that id is already
                                    // registered.
                                    getId("facebook", result, ctrl!!)
                                }

                                override fun onCancel() {
                                    Timber.tag("asdf").e("facebook cancel")
                                    // Cancel and error both reset the stack to
                                    // FirstWelcomeController before the dialog is shown, so the
                                    // dialog opens over a fresh root.
                                    router.setRoot(RouterTransaction.with(FirstWelcomeController()))
                                    OoopsController(activity.getString(R.string.cancelled_facebook_login)).show(router)
                                }

                                override fun onError(error: FacebookException) {
                                    Timber.tag("asdf").e("facebook error")
                                    router.setRoot(RouterTransaction.with(FirstWelcomeController()))
                                    OoopsController(error.localizedMessage).show(router)
                                }
                            })

                        }
                        "google" -> {
                            Timber.tag("asdf").e("go google login")
                            // The requested id token is what signInWithCredentialGoogle later
                            // turns into a Firebase credential; email is requested as well.
                            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                                .requestEmail()
                                .build()
                            val googleSignInClient = GoogleSignIn.getClient(activity, gso)
                            // Signing out first means any earlier Google account is not reused;
                            // the sign-in intent is launched only when the sign-out succeeds, and
                            // a failed sign-out launches nothing.
                            googleSignInClient.signOut()
                                .addOnCompleteListener {
                                    if (it.isSuccessful) {
                                        val signInIntent = googleSignInClient.signInIntent
                                        // Result comes back in onActivityResult with request code 25413
                                        activity.startActivityForResult(signInIntent, REQUEST_CODE_GOOGLE_SIGN_IN)
                                    }
                                }
                        }
                        "apple" -> {
                            Timber.tag("asdf").e("go apple login")
                            // Apple runs through Firebase's own OAuth flow, so no activity result
                            // is involved for this provider.
                            signInWithApple(ctrl)
                        }
                        else -> {
                            // An unknown provider string shows the generic error dialog without
                            // changing the back stack.
                            OoopsController(context.resources.getString(R.string.ooops), context.resources.getString(R.string.general_error_dialog_message),
                                context.getString(R.string.okay_text)).show(router)
                        }
                    }
                } else {
                    // If sign in fails, display a message to the user.
                    Timber.tag("asdf").e("signInAnonymously:failure ${task.exception}")
                    router.setRoot(RouterTransaction.with(FirstWelcomeController()))
                    OoopsController(context.resources!!.getString(R.string.network_error_title), context.resources!!.getString(R.string.network_error_description),
                        context.resources!!.getString(R.string.okay), R.drawable.not_connection).show(router)
                }
            }
    }

    /**
     * Stores provider and result, then builds loginId by encrypting the provider's user id with
     * Utils.saltForEncrypt. Example: a Facebook LoginResult whose accessToken.userId is U yields
     * loginId = spfEncryptData(saltForEncrypt, U, 1000); for Google a null signInAccount turns
     * into the text "null" through toString before it is encrypted.
     */
    fun getId(provider: String, result: Any, ctrl: Controller) {
        this.provider = provider
        when (provider) {
            "google" -> {
                this.signResult = result as GoogleSignInResult
                this.loginId = spfEncryptDataInterface.spfEncryptData(Utils.saltForEncrypt, this.signResult.let { (it as GoogleSignInResult).signInAccount }?.id.toString(), 1000)
                Timber.tag("asdf").e("loginId: $loginId")
            }
            "facebook" -> {
                this.signResult = result as LoginResult
                this.loginId = spfEncryptDataInterface.spfEncryptData(Utils.saltForEncrypt, this.signResult.let { (it as LoginResult).accessToken.userId.toString() }, 1000)
                Timber.tag("asdf").e("loginId: $loginId")
            }
            "apple" -> {
                this.signResult = result as AuthResult
                this.loginId = spfEncryptDataInterface.spfEncryptData(Utils.saltForEncrypt, this.signResult.let { (it as AuthResult).user?.uid.toString() }, 1000)
                Timber.tag("asdf").e("loginId: $loginId")
            }
            else -> {
                OoopsController(context.resources.getString(R.string.ooops), context.resources.getString(R.string.general_error_dialog_message),
                    context.getString(R.string.okay_text)).show(router)
            }
        }
        // The task yields a Boolean: true means the login id is already stored, so sign-in
        // continues at once with exists = true; false starts registration; a failed lookup resets
        // the root and shows the network error.
        firestoreFactory.getLoginIds(this.loginId)!!.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                if (task.result!!) {
                    exists = true
                    when (provider) {
                        "facebook" -> {
                            (signResult as LoginResult).accessToken?.let { firebaseAuthWithFacebook(it) }
                        }
                        "google" -> {
                            (signResult as GoogleSignInResult).signInAccount?.let { firebaseAuthWithGoogle(it) }
                        }
                        "apple" -> {
                            firebaseAuthWithApple()
                        }
                        else -> {
                            OoopsController(context.resources.getString(R.string.ooops), context.resources.getString(R.string.general_error_dialog_message),
                                context.getString(R.string.okay_text)).show(router)
                        }
                    }
                } else {
                    // When the back stack holds exactly three controllers, the top one is popped,
                    // so the privacy screen takes its place rather than stacking above it.
                    if (router.backstackSize == 3) {
                        router.popCurrentController()
                    }
                    firebaseAnalytics.logEvent("login_register_start", null)
                    // ctrl becomes the privacy screen's target controller; the screen is pushed
                    // and popped with vertical transitions.
                    router.pushController(RouterTransaction.with(PrivacyController().apply {
                            targetController = ctrl
                        }
                    ).pushChangeHandler(VerticalChangeHandler(true)).popChangeHandler(VerticalChangeHandler(true)))
                }
            } else {
                router.setRoot(RouterTransaction.with(FirstWelcomeController()))
                OoopsController(
                    context.resources!!.getString(R.string.network_error_title), context.resources!!.getString(
                        R.string.network_error_description
                    ),
                    context.resources!!.getString(R.string.okay_thanks)
                ).show(router)
            }
        }
    }

    /**
     * Shows progress and starts the anonymous sign-in; Utils.fromAppRequest is set after the
     * asynchronous call is started and cleared again at the start of each signInWithCredential*
     * method.
     */
    fun facebookLogin(ctrl: Controller) {
        ProgressController().show(router)
        anonimLogin("facebook", ctrl)
        Utils.fromAppRequest = true
    }

    /**
     * data is parsed as a Google sign-in result whenever it is non-null, whatever the request
     * code. For REQUEST_CODE_GDPR, resultCode 0 resets the root, 1 marks the user as new and
     * continues the provider sign-in, and any other value does nothing; for
     * REQUEST_CODE_GOOGLE_SIGN_IN the result is unwrapped with !!, so data must be present; any
     * other request code resets the root.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, ctrl: Controller) {
        Timber.tag("asdf").e("requestCode1: $requestCode")
        val result = if (data != null) {
            Auth.GoogleSignInApi.getSignInResultFromIntent(data)
        } else {
            null
        }
        // 31452: result of the registration flow, 25413: result of the Google sign-in intent
        if (requestCode == REQUEST_CODE_GDPR) {
            Timber.tag("asdf").e("resultCode: $resultCode")
            if (resultCode != 0) {
                if (resultCode == 1) {
                    // exists = false makes the later signInWithCredential* call save loginId as a
                    // new login id.
                    exists = false
                    ProgressController().show(router)
                    when (provider) {
                        "facebook" -> {
                            (signResult as LoginResult).accessToken?.let { firebaseAuthWithFacebook(it) }
                        }
                        "google" -> {
                            (signResult as GoogleSignInResult).signInAccount?.let { firebaseAuthWithGoogle(it) }
                        }
                        "apple" -> {
                            firebaseAuthWithApple()
                        }
                        else -> {
                            router.setRoot(RouterTransaction.with(FirstWelcomeController()))
                            OoopsController(context.resources.getString(R.string.ooops), context.resources.getString(R.string.general_error_dialog_message),
                                context.getString(R.string.okay_text)).show(router)
                        }
                    }
                }
            } else {
                router.setRoot(RouterTransaction.with(FirstWelcomeController()))
            }
        } else if (requestCode == REQUEST_CODE_GOOGLE_SIGN_IN) {
            if (result!!.isSuccess) {
                getId("google", result, ctrl)
            } else {
                router.setRoot(RouterTransaction.with(FirstWelcomeController()))
            }
        } else {
            router.setRoot(RouterTransaction.with(FirstWelcomeController()))
        }
    }

    /**
     * An anonymous current user is deleted first, and the Google credential sign-in runs only if
     * that delete succeeds; with no current user it signs in directly, and a current user that is
     * not anonymous leads to no call.
     */
    fun firebaseAuthWithGoogle(acct: GoogleSignInAccount) {
        mAuth = FirebaseAuth.getInstance()
        if (mAuth.currentUser != null) {
            if (mAuth.currentUser?.isAnonymous!!) {
                mAuth.currentUser?.delete()?.addOnCompleteListener {
                    if (it.isSuccessful) {
                        signInWithCredentialGoogle(acct)
                    } else {
                        router.setRoot(RouterTransaction.with(FirstWelcomeController()))
                        showAuthError(it.exception)
                    }
                }
            }
        } else {
            signInWithCredentialGoogle(acct)
        }
    }

    /**
     * On success, loginId is saved only for new users, then the Firebase uid is encrypted the same
     * way as loginId and stored as the user id before navigation; on failure the root is reset and
     * the auth error shown.
     */
    fun signInWithCredentialGoogle(acct: GoogleSignInAccount) {
        Utils.fromAppRequest = false
        mAuth = FirebaseAuth.getInstance()
        // Only the id token is passed; the access token argument is null.
        val credential = GoogleAuthProvider.getCredential(acct.idToken, null)
        mAuth.signInWithCredential(credential)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    if (!exists!!) {
                        firestoreFactory.saveLoginIds(loginId)
                    }
                    firestoreFactory.setUserId(spfEncryptDataInterface.spfEncryptData(Utils.saltForEncrypt, FirebaseAuth.getInstance().currentUser!!.uid, 1000))
                    navigateAfterSucessLogin(context, firestoreFactory, router, "google")
                } else {
                    router.setRoot(RouterTransaction.with(FirstWelcomeController()))
                    showAuthError(task.exception)
                }
            }
    }

    /**
     * Unlike the other entry points, no controller is passed here; the Google path gets one when
     * onActivityResult calls getId.
     */
    fun googleLogin() {
        ProgressController().show(router)
        anonimLogin("google", null)
        Utils.fromAppRequest = true
    }

    fun appleLogin(ctrl: Controller) {
        ProgressController().show(router)
        anonimLogin("apple", ctrl)
        Utils.fromAppRequest = true
    }

    /**
     * Firebase shows the Apple sign-in itself with email and name scopes; the resulting AuthResult
     * goes to getId, which needs ctrl to be non-null.
     */
    fun signInWithApple(ctrl: Controller?) {
        mAuth = FirebaseAuth.getInstance()
        val provider = OAuthProvider.newBuilder("apple.com")
        // Request access to the user's email and name.
        provider.setScopes(arrayListOf("email", "name"))
        mAuth.startActivityForSignInWithProvider(activity, provider.build())
            .addOnSuccessListener { authResult ->
                Timber.d("activitySignInWithApple:onSuccess:${authResult.user}")
                getId("apple", authResult, ctrl!!)
            }
            .addOnFailureListener { e ->
                Timber.d("activitySignInWithApple:onFailure: $e")
                router.setRoot(RouterTransaction.with(FirstWelcomeController()))
                showAuthError(e)
            }
    }

    /**
     * Same delete-then-sign-in order as Google, except that a current user that is not anonymous
     * still proceeds to signInWithCredentialApple.
     */
    private fun firebaseAuthWithApple() {
        mAuth = FirebaseAuth.getInstance()
        if (mAuth.currentUser != null) {
            if (mAuth.currentUser?.isAnonymous!!) {
                mAuth.currentUser?.delete()?.addOnCompleteListener {
                    if (it.isSuccessful) {
                        signInWithCredentialApple()
                    } else {
                        router.setRoot(RouterTransaction.with(FirstWelcomeController()))
                        showAuthError(it.exception)
                    }
                }
            } else {
                signInWithCredentialApple()
            }
        } else {
            signInWithCredentialApple()
        }
    }

    /**
     * Reuses the credential carried by the AuthResult kept in signResult and unwraps it with !!;
     * when signResult is null nothing happens.
     */
    fun signInWithCredentialApple() {
        Utils.fromAppRequest = false
        mAuth = FirebaseAuth.getInstance()
        if (signResult != null) {
            val credential = (signResult as AuthResult).credential
            mAuth.signInWithCredential(credential!!)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        if (!exists!!) {
                            firestoreFactory.saveLoginIds(loginId)
                        }
                        // Same bookkeeping as the Google path: save loginId for new users, store
                        // the encrypted uid, then navigate with provider "apple".
                        firestoreFactory.setUserId(spfEncryptDataInterface.spfEncryptData(Utils.saltForEncrypt, FirebaseAuth.getInstance().currentUser!!.uid, 1000))
                        navigateAfterSucessLogin(context, firestoreFactory, router, "apple")
                    } else {
                        router.setRoot(RouterTransaction.with(FirstWelcomeController()))
                        showAuthError(task.exception)
                    }
                }
        }
    }

    /**
     * Must be called from the host's activity result handling, or the FacebookCallback registered
     * in anonimLogin never receives the login outcome.
     */
    fun onFacebookLoginResult(requestCode: Int, resultCode: Int, data: Intent?) {
        manager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Both outcomes of deleting the anonymous user lead to the Facebook credential sign-in; a
     * current user that is not anonymous leads to no call.
     */
    private fun firebaseAuthWithFacebook(token: AccessToken) {
        mAuth = FirebaseAuth.getInstance()
        if (mAuth.currentUser != null) {
            if (mAuth.currentUser?.isAnonymous!!) {
                mAuth.currentUser?.delete()?.addOnCompleteListener {
                    if (it.isSuccessful) {
                        signInWithCredentialFacebook(token)
                    } else {
                        signInWithCredentialFacebook(token)
                    }
                }
            }
        } else {
            signInWithCredentialFacebook(token)
        }
    }

    /**
     * The credential is built from the Facebook access token string; success follows the same
     * save, set-user-id and navigate steps as the other providers.
     */
    fun signInWithCredentialFacebook(token: AccessToken) {
        Utils.fromAppRequest = false
        val credential = FacebookAuthProvider.getCredential(token.token)
        mAuth = FirebaseAuth.getInstance()
        mAuth.signInWithCredential(credential)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    if (!exists!!) {
                        firestoreFactory.saveLoginIds(loginId)
                    }
                    firestoreFactory.setUserId(spfEncryptDataInterface.spfEncryptData(Utils.saltForEncrypt, FirebaseAuth.getInstance().currentUser!!.uid, 1000))
                    navigateAfterSucessLogin(context, firestoreFactory, router, "facebook")
                } else {
                    // On failure both the Firebase and Facebook sessions are signed out before the
                    // root reset, so the next attempt begins with neither session active.
                    FirebaseAuth.getInstance().signOut()
                    LoginManager.getInstance().logOut()
                    router.setRoot(RouterTransaction.with(FirstWelcomeController()))
                    showAuthError(task.exception)
                }
            }
    }

    /**
     * A FirebaseAuthException gets a localized message from LocalizingFirebaseErrorMessages; any
     * other exception, or null, gets the generic error dialog.
     */
    private fun showAuthError(e: Exception?) {
        if (e is FirebaseAuthException) {
            OoopsController(LocalizingFirebaseErrorMessages.getLocalizedFirebaseErrorMessage(context, e)).show(router)
        } else {
            OoopsController(context.resources.getString(R.string.ooops), context.resources.getString(R.string.general_error_dialog_message),
                context.getString(R.string.okay_text)).show(router)
        }
    }

    /**
     * Called through GoogleApiClient.OnConnectionFailedListener; it only shows a short toast and
     * does not change navigation.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Toast.makeText(context, "Google Play Services error.", Toast.LENGTH_SHORT).show()
    }
}
