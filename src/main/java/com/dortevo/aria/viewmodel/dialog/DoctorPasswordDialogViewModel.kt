/*
 * Checks the typed password against connectionPassword and sets passwordError for the binding when
 * they differ. On a match it hides the soft keyboard and reports success to the target controller
 * through onActivityResult.
 */
package com.dortevo.aria.viewmodel.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router

class DoctorPasswordDialogViewModel(private val router: Router) {
    var passwordText = ObservableField<String>("")
    var connectionPassword = ""
    val passwordError = ObservableBoolean(false)

    fun validatePassword(targetController: Controller) {
        passwordError.set(!(passwordText.get() == connectionPassword))
        if (!passwordError.get()) {
            hideKeyboard()
            targetController.onActivityResult(12131415, 4, null)
        }
    }

    fun hideKeyboard() {
        val imm =
            router.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Falls back to a new View built on the router's activity when nothing has focus.
        val view = router.activity?.currentFocus ?: View(router.activity!!)
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
