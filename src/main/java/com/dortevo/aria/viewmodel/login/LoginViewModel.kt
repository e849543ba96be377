/*
 * Handles email/password login and password reset for a form bound through ObservableField values,
 * plus top-level helpers for what follows any login and for logout. login validates input, shows a
 * progress dialog and signs in with FirebaseAuth. It rejects unverified accounts, stores an id
 * derived from the uid in FirestoreFactory and hands off to navigateAfterSucessLogin. That
 * function loads user data, blow progress and streak progress one after another, copies them into
 * TinyDB and opens either onboarding or the main screen. Separate requests fetch clinic content
 * and, through userDataRequest, a display name. logoutUser reverses this by clearing local
 * storage, alarms, analytics ids and every sign-in provider before showing the first welcome
 * screen.
 */
package com.dortevo.aria.viewmodel.login

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.dortevo.aria.R
import com.dortevo.aria.di.SpfEncryptDataInterface
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.ui.dialog.OoopsController
import com.dortevo.aria.ui.dialog.ProgressController
import com.dortevo.aria.ui.login.LoginController
import com.dortevo.aria.ui.login.WelcomeController
import com.dortevo.aria.util.LocaleManager
import com.dortevo.aria.util.LocalizingFirebaseErrorMessages
import com.dortevo.aria.util.Utils
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject
import android.util.Patterns
import com.bluelinelabs.conductor.Controller
import com.facebook.login.LoginManager
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.httpGet
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.model.ProgressBlow
import com.dortevo.aria.model.ProgressStreak
import com.dortevo.aria.model.User
import com.dortevo.aria.model.UserData
import com.dortevo.aria.ui.login.FirstWelcomeController
import com.dortevo.aria.ui.main.MainController
import com.dortevo.aria.ui.onboarding.HelloController
import com.dortevo.aria.util.SurveyUtils

/**
 * Injected with the Firestore wrapper, the router on which every dialog is shown, and the helper
 * that derives the stored user id from the uid.
 */
class LoginViewModel @Inject constructor(private val firestoreFactory: FirestoreFactory, private val router: Router, val context: Context, private val spfEncryptDataInterface: SpfEncryptDataInterface) {

    /**
     * Error flags work as on sign-up: the field that fails is set true, and a flag resets only
     * when a later pass reaches its field and it passes.
     */
    var emailError = ObservableBoolean(false)
    var passwordError = ObservableBoolean(false)
    var firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    var email = ObservableField("")
    var password = ObservableField("")

    private val mAuth: FirebaseAuth

    /**
     * Validates email, then password, and stops at the first failure. Here the password only needs
     * at least 6 characters and has no upper bound. The progress dialog pushed before sign-in is
     * removed with popCurrentController on each failure path, which relies on it still being the
     * top controller. On success it stays until navigateAfterSucessLogin replaces the root or
     * showLoginDataError pops it.
     */
    fun login() {
        // email starts as "" so get() is non-null; if the field were ever set to null, the !!
        // would throw.
        if (email.get()!!.isEmpty()) {
            emailError.set(true)
            OoopsController(context.getString(R.string.empty_fields)).show(router)
            hideKeyboard()
            return
        } else if (!isEmailValid(email.get().toString())) {
            emailError.set(true)
            OoopsController(context.getString(R.string.not_valid_email)).show(router)
            hideKeyboard()
            return
        } else {
            emailError.set(false)
        }
        if (password.get()!!.isEmpty()) {
            passwordError.set(true)
            OoopsController(context.getString(R.string.empty_fields)).show(router)
            hideKeyboard()
            return
        } else if (password.get()!!.length < 6) {
            passwordError.set(true)
            OoopsController(context.getString(R.string.short_password)).show(router)
            hideKeyboard()
            return
        } else {
            passwordError.set(false)
        }
        ProgressController().show(router)

        mAuth.signInWithEmailAndPassword(email.get()!!, password.get()!!)
                .addOnSuccessListener {
                    val user = mAuth.currentUser
                    if (user != null) {
                        // Unverified accounts are signed out right away, so no session stays open
                        // until the address is confirmed through the verification mail.
                        if (user.isEmailVerified) {
                            hideKeyboard()

                            val secret = Utils.saltForEncrypt

                            // The uid is passed to spfEncryptData together with the salt and 1000.
                            // The result, not the raw uid, becomes the id FirestoreFactory uses.
                            val userId = spfEncryptDataInterface.spfEncryptData(secret, mAuth.currentUser!!.uid, 1000)

                            firestoreFactory.setUserId(userId)

                            navigateAfterSucessLogin(context, firestoreFactory, router, "email")
                        } else {
                            mAuth.signOut()
                            router.popCurrentController()
                            OoopsController(context.getString(R.string.ooops),
                                    context.getString(R.string.email_not_verified),
                                    context.getString(R.string.okay)).show(router)
                            hideKeyboard()
                        }
                    } else {
                        mAuth.signOut()
                        router.popCurrentController()
                        OoopsController(context.getString(R.string.not_valid_email)).show(router)
                        hideKeyboard()
                    }
                }
                .addOnFailureListener { exception ->
                    router.popCurrentController()
                    // Every sign-in failure, such as a wrong password or a network fault, first
                    // removes the progress dialog and then shows either a localized auth message
                    // or the network error.
                    if (exception is FirebaseAuthException) {
                        OoopsController(LocalizingFirebaseErrorMessages.getLocalizedFirebaseErrorMessage(context, exception)).show(router)
                        hideKeyboard()
                    } else {
                        OoopsController(context.resources.getString(R.string.network_error_description)).show(router)
                        hideKeyboard()
                    }
                }
    }

    /**
     * Needs only a valid email address. The reset mail's language follows LocaleManager, as the
     * verification mail does on sign-up.
     */
    fun forgotPassword() {
        if (this.email.get()!!.isEmpty()) {
            this.emailError.set(true)
            OoopsController(context.getString(R.string.empty_fields)).show(router)
            hideKeyboard()
            return
        } else if (!isEmailValid(this.email.get()!!)) {
            this.emailError.set(true)
            OoopsController(context.getString(R.string.not_valid_email)).show(router)
            hideKeyboard()
            return
        } else {
            this.emailError.set(false)
        }
        ProgressController().show(router)

        Timber.e("Mail lang: " + LocaleManager.getInstance(context).locale.language)
        mAuth.setLanguageCode(LocaleManager.getInstance(context).locale.language)

        mAuth.sendPasswordResetEmail(this.email.get()!!).addOnCompleteListener { task ->
            router.popCurrentController()
            val failedTask = task.exception
            if (task.isSuccessful) {
                Toast.makeText(context, R.string.password_reset_email, Toast.LENGTH_LONG).show()
            } else if (failedTask is FirebaseAuthException) {
                OoopsController(LocalizingFirebaseErrorMessages.getLocalizedFirebaseErrorMessage(context, failedTask)).show(router)
                hideKeyboard()
            } else {
                OoopsController(context.resources.getString(R.string.network_error_description)).show(router)
                hideKeyboard()
            }
        }

    }

    /**
     * Returns without doing anything when the router has no activity. When no view has focus, it
     * falls back to a new View, which is not attached to any window.
     */
    private fun hideKeyboard() {
        val inputManager = router.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        inputManager.hideSoftInputFromWindow((router.activity?.currentFocus
                ?: View(router.activity)).windowToken, 0)
    }

    init {
        // Put the welcome screen beneath a lone login screen so that back navigates to it
        if (router.hasRootController() && router.backstackSize == 1 && router.backstack[0].controller() is LoginController) {
            // The existing login controller instance is reused as the second entry, so the visible
            // screen stays while the welcome screen is inserted under it.
            router.setBackstack(mutableListOf(
                    RouterTransaction.with(WelcomeController()),
                    RouterTransaction.with(router.backstack[0].controller())), HorizontalChangeHandler(true))
        }

        mAuth = FirebaseAuth.getInstance()
    }
}

fun isEmailValid(email: String): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

/**
 * Three Firestore reads are nested, so each starts only after the previous one succeeded. Any
 * failure goes to showLoginDataError, and the screen changes only after all three have arrived.
 * loginType ends up in the login_type analytics property. The clinic, asthma plan, health center
 * and CompEx calls further down start at once and do not wait for these reads.
 */
fun navigateAfterSucessLogin(
    context: Context,
    firestoreFactory: FirestoreFactory,
    router: Router,
    loginType: String
) {
    val fbAnalytics = FirebaseAnalytics.getInstance(context)
    val db = TinyDB(context)

    firestoreFactory.getUserData().addOnCompleteListener { userTask ->
        if (userTask.isSuccessful) {
            // The cast assumes getUserData resolves to a User. A different result type would throw
            // a ClassCastException inside the listener.
            val user = userTask.result as User
            firestoreFactory.getProgressBlow().addOnCompleteListener { blowTask ->
                if (blowTask.isSuccessful) {
                    val blow = blowTask.result as ProgressBlow
                    firestoreFactory.getProgressStreak().addOnCompleteListener { streakTask ->
                        if(streakTask.isSuccessful) {
                            val streak = streakTask.result as ProgressStreak
                            db.putInt("blow_count", blow.progress)
                            db.putInt("streak_count", streak.progress)
                            // The streak's last day is stored as epoch milliseconds, taken from
                            // its Timestamp through toDate().
                            db.putLong("streak_date", streak.lastDay.toDate().time)
                            db.putInt("personal_best_inhale", user.personalBest)
                            db.putBoolean("enabledCongrats", true)
                            db.putBoolean("enabledSurveys", true)
                            // router.activity!! throws if the router has no activity by the time
                            // all three reads have finished.
                            val hasSoftKeys = Utils.hasSoftKeys(router.activity!!.windowManager)
                            db.putBoolean("hasSoftKeys", hasSoftKeys)
                            Utils.fromAppRequest = false

                            firestoreFactory.saveUserIdAsField()
                            fbAnalytics.setUserProperty("login_type", loginType)

                            // This listener is not awaited before the root changes below, so these
                            // analytics properties may be set after the next screen is already
                            // showing.
                            firestoreFactory.getHealthCenterData().addOnSuccessListener { healthCenterUserData ->
                                if(healthCenterUserData != null) {
                                    db.putString("HealthCenterCountry", healthCenterUserData.country.toString())
                                    fbAnalytics.setUserProperty("sex", healthCenterUserData.sex.toString())
                                    fbAnalytics.setUserProperty("birth_year", healthCenterUserData.birthYear.toString())
                                    // The string form of height is left-padded with zeros to three
                                    // characters. For example, "95" becomes "095" and "180" stays
                                    // "180".
                                    fbAnalytics.setUserProperty("height_in_cm", healthCenterUserData.height.toString().padStart(3, '0'))
                                    fbAnalytics.setUserProperty("user_country", healthCenterUserData.country.toString())
                                    // If firstDiagnosis is null, the safe call gives a null Long,
                                    // and toString() on it yields the text "null".
                                    fbAnalytics.setUserProperty("first_diagnosis", healthCenterUserData.firstDiagnosis?.seconds.toString())
                                }
                            }

                            // A personalBest of 0 logs login_onboarding and roots the router at
                            // HelloController. Any other value opens MainController at the index
                            // Utils.transformMainControllerIndex returns for 0.
                            if(user.personalBest == 0){
                                FirebaseAnalytics.getInstance(context).logEvent("login_onboarding", null)
                                router.setRoot(RouterTransaction.with(HelloController()))
                            } else {
                                router.setRoot(
                                    RouterTransaction.with(
                                        MainController(
                                            Utils.transformMainControllerIndex(
                                                context, 0
                                            )
                                        )
                                    )
                                )
                            }

                        } else {
                            showLoginDataError(context, router)
                        }
                    }
                } else {
                    showLoginDataError(context, router)
                }
            }
        } else {
            showLoginDataError(context, router)
        }
    }

    // Runs alongside the nested reads. When a doctor peak-flow record exists, the clinic's custom
    // content is cached, with blank strings if the lookup fails. If no doctorPeakFlowName is
    // stored yet, a fresh ID token is fetched to request it.
    firestoreFactory.getDoctorPeakFlowData().addOnSuccessListener { doctorPeakFlowUser ->
        if (doctorPeakFlowUser != null) {
            Timber.tag("asdf").d("loginViewModel: ${doctorPeakFlowUser.clinicId} ${doctorPeakFlowUser.countryCode}")
            firestoreFactory.getClinicById(doctorPeakFlowUser.countryCode, doctorPeakFlowUser.clinicId).addOnSuccessListener { clinicData ->
                db.putString("clinicCustomContentText", clinicData?.customContentText)
                db.putString("clinicCustomContentUrl", clinicData?.customContentUrl)
            }.addOnFailureListener {
                db.putString("clinicCustomContentText", "")
                db.putString("clinicCustomContentUrl", "")
            }

            // currentUser!! relies on the user still being signed in when this listener fires.
            val user = FirebaseAuth.getInstance().currentUser!!
            // Passing true forces a token refresh instead of returning a cached token.
            user.getIdToken(true).addOnCompleteListener { idTokenTask: Task<GetTokenResult?> ->
                if (idTokenTask.isSuccessful) {
                    val idToken = idTokenTask.result!!.token
                    Timber.tag("asdf").d("idToken received")
                    // The name is fetched only while doctorPeakFlowName is blank. Once
                    // userDataRequest stores it, later logins skip the request until logoutUser
                    // clears TinyDB.
                    if(db.getString("doctorPeakFlowName") == "") {
                        userDataRequest(context, idToken)
                    }
                } else {
                    Timber.tag("asdf").d("Error: ${idTokenTask.exception?.message}")
                }
            }
        }
    }.addOnFailureListener { exception ->
        Timber.tag("asdf").d("Error: ${exception.message}")
    }

    // This runs synchronously, before any listener above fires. It therefore reads the
    // HealthCenterCountry and asthmaPlanId values already stored in TinyDB when this function is
    // called.
    firestoreFactory.getAsthmaPlans(db.getString("HealthCenterCountry").toLowerCase(Locale.ROOT), db.getString("asthmaPlanId"))

    // The returned tasks of this call and the next are discarded, so their results are not awaited
    // or checked here.
    firestoreFactory.getHealthCenterData()

    firestoreFactory.getCompExData()
}

/**
 * Pops only when a ProgressController is on top, so another screen is never removed by mistake,
 * and then shows the network error.
 */
private fun showLoginDataError(context: Context, router: Router) {
    if (router.backstack.lastOrNull()?.controller() is ProgressController) {
        router.popCurrentController()
    }
    OoopsController(context.getString(R.string.network_error_description)).show(router)
}

/**
 * Reminders are read from TinyDB before tinyDB.clear(), so their alarms can still be cancelled.
 * Local state (survey, analytics and Crashlytics ids, alarms, preferences) is reset before signing
 * out of Firebase, Facebook and Google. Navigation waits for the Google sign-out task, and both
 * outcomes lead to the same reset to FirstWelcomeController.
 */
fun logoutUser(context: Context, firestoreFactory: FirestoreFactory, tinyDB: TinyDB, router: Router, controller: Controller) {
    // Configure sign-in to request the user's ID, email address, and basic
    // profile. ID and basic profile is included in DEFAULT_SIGN_IN.
    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestEmail()
        .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
        .build()

    val auth = FirebaseAuth.getInstance()
    val account = auth.currentUser

    val gsc = GoogleSignIn.getClient(context, gso)

    //Reset survey and firebase analytics user id
    SurveyUtils.surveyReset(context)
    val fbase = FirebaseAnalytics.getInstance(context)
    fbase.setUserId("")
    FirebaseCrashlytics.getInstance().setUserId("")

    //Delete all existing alarms
    val oldList = tinyDB.getListReminder("reminders")
    Utils.deleteAllAlarms(oldList, context)
    Utils.fromAppRequest = false


    //Delete all preferences from database
    tinyDB.clear()
    firestoreFactory.logout()
    FirebaseAuth.getInstance().signOut()
    LoginManager.getInstance().logOut()
    gsc.signOut().addOnCompleteListener { task ->
        if(task.isSuccessful){
            router.backstack.clear()
            // This roots the parent controller's router, not the one passed in. If controller has
            // no parent, the ?. calls skip navigation entirely.
            controller.parentController?.router?.setRoot(RouterTransaction.with(FirstWelcomeController()))
        } else {
            router.backstack.clear()
            controller.parentController?.router?.setRoot(RouterTransaction.with(FirstWelcomeController()))
        }
    }
}

/**
 * Top-level and mutable. Each call to the userDataRequest function overwrites it with the newest
 * request.
 */
var userDataRequest: Request? = null

/**
 * Sends the Firebase ID token as a Bearer Authorization header and parses the body with
 * UserData.Deserializer. The idToken is concatenated as is, so a null token is sent as the text
 * "null".
 */
private fun userDataRequest(context: Context, idToken: String?) {
    val db = TinyDB(context)
    userDataRequest = "https://cloud-functions.example/getUserData".httpGet()
        .header(
            mapOf(
                "Authorization" to "Bearer " + idToken,
                "Content-Type" to "application/json; charset=utf-8"
            )
        )
        .responseObject(UserData.Deserializer()) { _, response, result ->
            val (userData, err) = result

            Timber.tag("asdf").d("maincontroller name request done")

            // Only status 200 with a parsed body is stored, as doctorPeakFlowName. A status of -1
            // is logged as a network error, and any other status or a failed parse is only logged
            // as a bad request.
            when {
                response.statusCode == 200 && userData != null -> {
                    db.putString("doctorPeakFlowName", userData.userName)
                }
                response.statusCode == -1 -> {
                    Timber.tag("asdf").d("Network error.")
                }
                else -> {
                    Timber.tag("asdf").d("Bad request")
                }
            }
        }

}
