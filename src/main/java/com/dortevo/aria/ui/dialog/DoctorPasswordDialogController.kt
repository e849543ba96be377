package com.dortevo.aria.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.bluelinelabs.conductor.Router
import com.dortevo.aria.R
import com.dortevo.aria.databinding.ControllerDoctorPasswordDialogBinding
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.viewmodel.dialog.DoctorPasswordDialogViewModel

/**
 * Asks for a clinic's connection password. The caller sets doctorPwViewModel.connectionPassword
 * and itself as the target before pushing. A correct password sends 12131415 with result 4; the
 * close button sends 12131415 with 3, the chooser's connectionPasswordError, which resets the
 * clinic choice. The target pops this screen in both cases.
 */
class DoctorPasswordDialogController : BaseController<ControllerDoctorPasswordDialogBinding> {

    /**
     * Built in the constructor, so the caller can set the password before the view exists.
     */
    lateinit var doctorPwViewModel: DoctorPasswordDialogViewModel

    constructor(router: Router) : super() {
        doctorPwViewModel = DoctorPasswordDialogViewModel(router)
    }

    /**
     * Conductor restores controllers through a no-argument constructor; the view model is then
     * built in onCreateView from this controller's router, with no password set.
     */
    constructor() : super()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        if (!::doctorPwViewModel.isInitialized) {
            doctorPwViewModel = DoctorPasswordDialogViewModel(router)
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_doctor_password_dialog, container, false)
        binding.doctorPWViewModel = doctorPwViewModel
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        binding.btnCheckPw.setOnClickListener {
            // A wrong password only shows the error under the field; the dialog stays open.
            targetController?.let { doctorPwViewModel.validatePassword(it) }
        }

        binding.dialogClose.setOnClickListener {
            doctorPwViewModel.hideKeyboard()
            // Without a target nobody would pop this screen, so it closes itself.
            targetController?.onActivityResult(12131415, 3, null) ?: router.popCurrentController()
        }
    }

    /**
     * Back acts like the close button, so the clinic choice is reset the same way.
     */
    override fun handleBack(): Boolean {
        binding.dialogClose.performClick()
        return true
    }
}
