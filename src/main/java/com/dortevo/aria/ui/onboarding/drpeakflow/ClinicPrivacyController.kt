/*
 * Shows a privacy policy text passed in by the caller, with a close button that pops this
 * controller off the router.
 */
package com.dortevo.aria.ui.onboarding.drpeakflow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.dortevo.aria.R
import com.dortevo.aria.databinding.ControllerClinicPrivacyBinding
import com.dortevo.aria.ui.BaseController

class ClinicPrivacyController : BaseController<ControllerClinicPrivacyBinding> {

    /**
     * Stays null when the no-argument constructor is used, such as when Conductor recreates the
     * controller, and a null text leaves the view empty.
     */
    private var privacyPolicy: String? = null

    constructor(privacyPolicy: String) : super() {
        this.privacyPolicy = privacyPolicy
    }

    /**
     * Conductor needs a no-argument constructor to re-instantiate a controller.
     */
    constructor() : super()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        component.inject(this)

        val binding: ViewDataBinding = DataBindingUtil
                .inflate(inflater, R.layout.controller_clinic_privacy, container, false)
        this.binding = binding as ControllerClinicPrivacyBinding
        return this.binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        binding.privacyPolicyText.text = privacyPolicy

        binding.closeBtn.setOnClickListener {
            router.popCurrentController()
        }
    }
}
