/*
 * Hosts the personal-info screen bound to PersonalInfoViewModel and logs a Firebase Analytics
 * screen view on each attach. When the controller is destroyed after the view model reports a
 * saved name, the name goes to the target controller as result code 852852, and ProfileController
 * writes it into its name field.
 */
package com.dortevo.aria.ui.main

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.databinding.ControllerPersonalInfoBinding
import com.dortevo.aria.di.GenerateNoArg
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.viewmodel.main.PersonalInfoViewModel

import javax.inject.Inject

/**
 * Controller PersonalInfo class
 */
@GenerateNoArg
class PersonalInfoController : BaseController<ControllerPersonalInfoBinding>() {

    @Inject
    lateinit var personalInfoViewModel: PersonalInfoViewModel

    /**
     * @see: ViewGroup and LayoutInflater
     *
     * @return root view of the controller_personal_info layout
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        this.component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_personal_info, container, false)
        binding.personalInfoViewModel = personalInfoViewModel
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        FirebaseAnalytics.getInstance(activity!!).setCurrentScreen(activity!!, "PersonalInfoController", "PersonalInfoController")
    }

    override fun onDestroy() {
        // onDestroy can run for a controller whose view was never created. In that case injection
        // in onCreateView never happened, and reading the lateinit property would throw.
        if (::personalInfoViewModel.isInitialized && personalInfoViewModel.savedName)
            targetController?.onActivityResult(0, 852852, Intent().putExtra("name", personalInfoViewModel.name))
        super.onDestroy()
    }
}
