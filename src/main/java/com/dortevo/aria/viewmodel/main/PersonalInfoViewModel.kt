/*
 * Backs the personal-info screen for the signed-in Firebase user. It loads the current display
 * name and email into bindable fields, then lets the user save a new display name or change the
 * account password. Both save methods first hide the soft keyboard and check the bound fields in
 * order. On the first failure they raise the matching ObservableBoolean error flag and show an
 * OoopsController dialog through the router. Once the input passes, the Firebase call runs
 * asynchronously, and its listener reports success with a Toast or failure with an error dialog.
 */
package com.dortevo.aria.viewmodel.main

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean

import com.bluelinelabs.conductor.Router
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import com.dortevo.aria.R
import com.dortevo.aria.ui.dialog.OoopsController
import com.dortevo.aria.ui.dialog.ProgressController

import javax.inject.Inject

class PersonalInfoViewModel @Inject constructor(private val router: Router, private val context: Context) : BaseObservable(){
    /**
     * The layout observes these flags. Each one is set true when its field fails a check and
     * cleared once it passes; passwordError is shared by the old-password and new-password checks.
     */
    val nameError = ObservableBoolean(false)
    val emailError = ObservableBoolean(false)
    val passwordError = ObservableBoolean(false)
    val passwordAgainError = ObservableBoolean(false)
    private val user = FirebaseAuth.getInstance().currentUser
    @Bindable
    var name: String = ""
    @Bindable
    var email: String = ""
    @Bindable
    var oldPassword : String = ""
    @Bindable
    var password: String = ""
    @Bindable
    var passwordAgain: String = ""
    /**
     * Becomes true when any of the user's linked providers is the email/password provider; it is
     * computed once in init.
     */
    var userWithPass: Boolean = false
    /**
     * Set only after a display-name update succeeds, and nothing in this class resets it.
     */
    var savedName: Boolean = false

    init {
        // The literal placeholders are used when Firebase has no display name or email.
        name = user?.displayName ?: "Name"
        email = user?.email ?: "Email"
        for (profile in user!!.providerData) {
            if (profile.providerId == EmailAuthProvider.PROVIDER_ID) {
                userWithPass = true
            }
        }
    }

    fun saveDisplayName() {
        hideKeyboard()
        // The name must be 1 to 20 characters: an empty name or a 21-character name is rejected,
        // and a 20-character name is sent.
        if (name.isEmpty()) {
            nameError.set(true)
            OoopsController(context.getString(R.string.empty_fields)).show(router)
            hideKeyboard()
        }else if(name.length > 20){
            nameError.set(true)
            OoopsController(context.getString(R.string.text_too_long)).show(router)
            hideKeyboard()
        }else{
            nameError.set(false)
            val profileUpdate = UserProfileChangeRequest.Builder()
                .setDisplayName(name).build()
            // The update is asynchronous, so savedName and the toast happen in the listener after
            // saveDisplayName has returned.
            user?.updateProfile(profileUpdate)?.addOnCompleteListener { updatetask ->
                if (updatetask.isSuccessful){
                    savedName = true
                    Toast.makeText(context, context.getString(R.string.name_changed_successfully), Toast.LENGTH_SHORT).show()
                }else{
                    val errorDialog = OoopsController(updatetask.exception?.localizedMessage)
                    errorDialog.show(router)
                }
            }
        }
    }

    fun saveNewPass(){
        hideKeyboard()
        // Checks run in order (old password, new password, confirmation) and stop at the first
        // failure, so each call shows at most one dialog. Both passwords must be 6 to 20
        // characters: "abcde" fails as too short and "abcdef" passes.
        if (oldPassword.isEmpty()){
            passwordError.set(true)
            OoopsController(context.getString(R.string.empty_fields)).show(router)
        }else if(oldPassword.length < 6){
            passwordError.set(true)
            OoopsController(context.getString(R.string.short_password)).show(router)
        }else if(oldPassword.length > 20){
            passwordError.set(true)
            OoopsController(context.getString(R.string.text_too_long)).show(router)
        }else{
            passwordError.set(false)
            if (password.isEmpty()){
                passwordError.set(true)
                OoopsController(context.getString(R.string.empty_fields)).show(router)
            }else if(password.length < 6){
                passwordError.set(true)
                OoopsController(context.getString(R.string.short_password)).show(router)
            }else if(password.length > 20){
                passwordError.set(true)
                OoopsController(context.getString(R.string.text_too_long)).show(router)
            }else{
                passwordError.set(false)
                if (passwordAgain.isEmpty()){
                    passwordAgainError.set(true)
                    val errorDialog = OoopsController(context.getString(R.string.empty_fields))
                    errorDialog.show(router)
                }else if (passwordAgain != password){
                    passwordAgainError.set(true)
                    val errorDialog = OoopsController(context.getString(R.string.password_not_match))
                    errorDialog.show(router)
                }else{
                    passwordAgainError.set(false)
                    // The progress dialog stays up across both network calls and is hidden on each
                    // of the three completion paths.
                    val dialogController = ProgressController()
                    dialogController.show(router)
                    // Firebase requires a recent sign-in before a password change, so the old
                    // password becomes a credential and the user is reauthenticated first;
                    // updatePassword runs only if that succeeds.
                    val credential = EmailAuthProvider
                        .getCredential(user?.email.toString(), oldPassword)
                    user?.reauthenticate(credential)?.addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            user.updatePassword(password).addOnCompleteListener { updateTask ->
                                if (updateTask.isSuccessful) {
                                    dialogController.hide(router)
                                    Toast.makeText(context,
                                        context.getString(R.string.password_changed_successfully),
                                        Toast.LENGTH_LONG).show()
                                } else {
                                    dialogController.hide(router)
                                    val errorDialog = OoopsController(updateTask.exception?.message!!)
                                    errorDialog.show(router)
                                }
                            }
                        } else {
                            dialogController.hide(router)
                            val errorDialog = OoopsController(task.exception?.message!!)
                            errorDialog.show(router)
                        }
                    }
                }
            }
        }
    }

    //hide soft keyboard
    private fun hideKeyboard(){
        // Works through the activity hosting the router; the focused view supplies the window
        // token, and a new View is used when nothing has focus.
        val imm: InputMethodManager =
            router.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = router.activity?.currentFocus ?: View(router.activity)
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun close(){
        // Removes this screen from the router's back stack, returning to the previous controller.
        router.popCurrentController()
    }
}
