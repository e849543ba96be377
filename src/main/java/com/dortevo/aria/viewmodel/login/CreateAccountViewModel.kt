/*
 * Backs a sign-up form through data binding. Four bindable text fields are checked in a fixed
 * order, and each has an ObservableBoolean error flag the layout can observe. A valid form does
 * not create the account yet: createAccount logs an analytics event and pushes a privacy screen
 * whose target is the calling controller, and that controller's result has to come back through
 * onActivityResult. A RESULT_FIRST_USER result for the GDPR request then runs
 * createAccountWithEmailAndPassword. That method registers the user with FirebaseAuth, sets the
 * display name, sends a verification mail, signs out and makes the login screen the router's root.
 * Every failure along the way is shown as a dialog on the same router.
 */
package com.dortevo.aria.viewmodel.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.UserProfileChangeRequest
import com.dortevo.aria.R
import com.dortevo.aria.ui.dialog.OoopsController
import com.dortevo.aria.ui.dialog.ProgressController
import com.dortevo.aria.ui.login.LoginController
import com.dortevo.aria.ui.login.PrivacyController
import com.dortevo.aria.ui.login.REQUEST_CODE_GDPR
import com.dortevo.aria.ui.login.WelcomeController
import com.dortevo.aria.util.LocaleManager
import com.dortevo.aria.util.LocalizingFirebaseErrorMessages
import timber.log.Timber

class CreateAccountViewModel(private val router: Router, private val context: Context) : BaseObservable() {

    /**
     * Each flag starts false and is set true by createAccount for the field that stopped
     * validation. A flag is reset only when a later pass reaches its field and that field passes.
     */
    val nameError = ObservableBoolean(false)
    val emailError = ObservableBoolean(false)
    val passwordError = ObservableBoolean(false)
    val passwordAgainError = ObservableBoolean(false)
    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    private val mAuth: FirebaseAuth
    @Bindable
    var name = ""
    @Bindable
    var email = ""
    @Bindable
    var password = ""
    @Bindable
    var passwordAgain = ""

    /**
     * Checks name, email, password and repeat in that order and stops at the first failure, so
     * each tap shows one dialog. Flags of fields after the failing one keep their earlier value.
     * Example: name "Ann", a valid email and password "abc12" (5 characters) set passwordError and
     * show the short-password dialog, and passwordAgain is never checked.
     */
    fun createAccount(currentController: Controller) {
        if (name.isEmpty()) {
            nameError.set(true)
            OoopsController(context.getString(R.string.empty_fields)).show(router)
            return
        } else if (name.length > 20) {
            nameError.set(true)
            OoopsController(context.getString(R.string.text_too_long)).show(router)
            return
        } else {
            nameError.set(false)
        }
        if (email.isEmpty()) {
            emailError.set(true)
            OoopsController(context.getString(R.string.empty_fields)).show(router)
            return
        } else if (!isEmailValid(email)) {
            emailError.set(true)
            OoopsController(context.getString(R.string.not_valid_email)).show(router)
            return
        } else {
            emailError.set(false)
        }
        if (password.isEmpty()) {
            passwordError.set(true)
            OoopsController(context.getString(R.string.empty_fields)).show(router)
            return
        } else if (password.length < 6) {
            passwordError.set(true)
            OoopsController(context.getString(R.string.short_password)).show(router)
            return
        } else if (password.length > 20) {
            passwordError.set(true)
            OoopsController(context.getString(R.string.text_too_long)).show(router)
            return
        } else {
            passwordError.set(false)
        }
        if (passwordAgain.isEmpty()) {
            passwordAgainError.set(true)
            OoopsController(context.getString(R.string.empty_fields)).show(router)
            return
        } else if (passwordAgain != password) {
            passwordAgainError.set(true)
            OoopsController(context.getString(R.string.password_not_match)).show(router)
            return
        } else {
            passwordAgainError.set(false)
        }

        this.firebaseAnalytics.logEvent("login_register_start", null)

        // The privacy screen gets the form's controller as its target, so that screen can address
        // its result back to the controller that started it.
        val privacyController = PrivacyController()
        privacyController.setTargetController(currentController)
        router.pushController(
                RouterTransaction.with(privacyController)
                        .pushChangeHandler(VerticalChangeHandler(true))
                        .popChangeHandler(VerticalChangeHandler(true)))
    }

    /**
     * Only the GDPR request code leads to account creation. A cancel returns to the welcome screen
     * as the new root, and RESULT_FIRST_USER shows progress and starts creation. Other result
     * codes for that request change nothing, and any other request code also resets to the welcome
     * screen.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.tag("asdf").e("requestCode1: " + requestCode)
        if (requestCode == REQUEST_CODE_GDPR) {
            Timber.tag("asdf").e("resultCode: $resultCode")
            when (resultCode) {
                Activity.RESULT_CANCELED -> {
                    router.setRoot(RouterTransaction.with(WelcomeController()))
                }
                Activity.RESULT_FIRST_USER -> {
                    ProgressController().show(router)
                    createAccountWithEmailAndPassword()
                }
            }
        } else {
            router.setRoot(RouterTransaction.with(WelcomeController()))
        }
    }

    /**
     * Chains asynchronous steps: create the user, then update the profile and send the
     * verification mail. Once creation succeeds, every branch signs the user out, so logging in
     * has to happen later on LoginController.
     */
    fun createAccountWithEmailAndPassword() {
        val progress = ProgressController()
        mAuth.createUserWithEmailAndPassword(email, password)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val user = mAuth.currentUser
                        if (user != null) {

                            Timber.e("Mail lang: " + LocaleManager.getInstance(context).locale.language)
                            // Setting the language code before sendEmailVerification makes the
                            // verification mail use the app locale from LocaleManager.
                            mAuth.setLanguageCode(LocaleManager.getInstance(context).locale.language)

                            val profileUpdates = UserProfileChangeRequest.Builder()
                                    .setDisplayName(name)
                                    .build()
                            // The profile update is not awaited, so the display-name change runs
                            // alongside the mail request.
                            user.updateProfile(profileUpdates)
                            user.sendEmailVerification().addOnCompleteListener { task ->
                                if (task.isSuccessful) {
                                    mAuth.signOut()
                                    progress.hide(router)
                                    // The root is replaced with the login screen first, so the
                                    // success dialog shows on top of the new stack.
                                    router.setRoot(RouterTransaction.with(LoginController()))
                                    OoopsController(
                                            context.getString(R.string.email_verification_title),
                                            context.getString(R.string.email_verification_sent),
                                            context.getString(R.string.okay),
                                            R.drawable.succes_notification
                                    ).show(router)
                                } else {
                                    mAuth.signOut()
                                    progress.hide(router)
                                    OoopsController(task.exception?.message!!).show(router)
                                }
                            }

                        } else {
                            mAuth.signOut()
                            progress.hide(router)
                            OoopsController(context.getString(R.string.not_valid_email)).show(router)
                        }
                    } else {
                        // FirebaseAuthException failures get a localized message from
                        // LocalizingFirebaseErrorMessages. Any other exception is reported as a
                        // network error.
                        if (task.exception is FirebaseAuthException) {
                            progress.hide(router)
                            OoopsController(LocalizingFirebaseErrorMessages.getLocalizedFirebaseErrorMessage(context, task.exception as FirebaseAuthException)).show(router)
                        } else {
                            progress.hide(router)
                            OoopsController(context.resources.getString(R.string.network_error_description)).show(router)
                        }
                    }
                }
    }

    /**
     * Assigns the FirebaseAuth instance used by createAccountWithEmailAndPassword.
     */
    init {
        mAuth = FirebaseAuth.getInstance()
    }

}
