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
import javax.inject.Inject

/**
 * Login form state. The email and password ObservableFields are read with !!, which assumes the
 * binding never sets them to null.
 */
class LoginViewModel @Inject constructor(private val firestoreFactory: FirestoreFactory, private val router: Router, val context: Context, private val spfEncryptDataInterface: SpfEncryptDataInterface) {

    var emailError = ObservableBoolean(false)
    var passwordError = ObservableBoolean(false)
    var firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    var email = ObservableField("")
    var password = ObservableField("")

    private val mAuth: FirebaseAuth

    /**
     * Only the first failing field raises a dialog. Unlike sign-up, there is no upper password
     * limit here, only the minimum of 6 characters.
     */
    fun login() {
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
        // This progress dialog is what popCurrentController removes in each outcome below.
        ProgressController().show(router)

        mAuth.signInWithEmailAndPassword(email.get()!!, password.get()!!)
                .addOnSuccessListener {
                    val user = mAuth.currentUser
                    if (user != null) {
                        // Unverified accounts are signed out at once, matching sign-up, which
                        // signs the user out until the mail link is used.
                        if (user.isEmailVerified) {
                            hideKeyboard()

                            val secret = Utils.saltForEncrypt

                            // Firestore receives the result of spfEncryptData applied to the uid,
                            // not the raw Firebase uid.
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
                    if (exception is FirebaseAuthException) {
                        OoopsController(LocalizingFirebaseErrorMessages.getLocalizedFirebaseErrorMessage(context, exception)).show(router)
                        hideKeyboard()
                    } else {
                        OoopsController(context.resources.getString(R.string.network_error_description)).show(router)
                        hideKeyboard()
                    }
                }
    }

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
        // Set before the reset mail is requested, so the mail is sent in the app's language.
        mAuth.setLanguageCode(LocaleManager.getInstance(context).locale.language)

        mAuth.sendPasswordResetEmail(this.email.get()!!).addOnCompleteListener { task ->
            router.popCurrentController()
            val failedTask = task.exception
            if (task.isSuccessful) {
                // Success shows a toast rather than a dialog, so the login screen stays usable.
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
     * When nothing has focus, a new unattached View supplies the window token.
     */
    private fun hideKeyboard() {
        val inputManager = router.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow((router.activity?.currentFocus
                ?: View(router.activity)).windowToken, 0)
    }

    init {
        // Put the welcome screen beneath a lone login screen so that back navigates to it
        if (router.hasRootController() && router.backstackSize == 1 && router.backstack[0].controller() is LoginController) {
            // The existing login controller instance stays on top, with the welcome screen
            // inserted beneath it.
            router.setBackstack(mutableListOf(
                    RouterTransaction.with(WelcomeController()),
                    RouterTransaction.with(router.backstack[0].controller())), HorizontalChangeHandler(true))
        }

        mAuth = FirebaseAuth.getInstance()
    }
}
