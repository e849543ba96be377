/*
 * Shows the account creation screen in fullscreen, binds a CreateAccountViewModel to its layout
 * and hands button clicks and activity results to that view model. The view model is built in
 * onCreateView from the router and host activity, so onAttach and onActivityResult depend on the
 * view having been created first.
 */
package com.dortevo.aria.ui.login

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.dortevo.aria.R
import com.dortevo.aria.databinding.ControllerCreateAccountBinding
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.viewmodel.login.CreateAccountViewModel
import javax.inject.Inject

class CreateAccountController @Inject constructor() : BaseController<ControllerCreateAccountBinding>() {

    @Inject
    lateinit var context: Context

    private lateinit var createAccountViewModel: CreateAccountViewModel

    /**
     * Registering at construction puts the request code in place before the view model can start a
     * request with it, so the result reaches onActivityResult below.
     */
    init {
        registerForActivityResult(REQUEST_CODE_GDPR)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        //Fullscreen
        activity!!.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        //Databinding
        val binding = DataBindingUtil.inflate<ControllerCreateAccountBinding>(
            inflater,
            R.layout.controller_create_account,
            container,
            false
        )
        this.binding = binding

        // A new view model is made each time the view is created, replacing any earlier one.
        createAccountViewModel = CreateAccountViewModel(router, activity!!)
        binding.createAccountViewModel = createAccountViewModel

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        binding.imgBack.setOnClickListener {
            router.popCurrentController()
        }

        binding.createAccountBtn.setOnClickListener {
            // The controller itself is passed in, and results for REQUEST_CODE_GDPR come back
            // through onActivityResult, which forwards only that code to the view model.
            createAccountViewModel.createAccount(this@CreateAccountController)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if(requestCode == REQUEST_CODE_GDPR) {
            createAccountViewModel.onActivityResult(requestCode, resultCode, data)
        }
    }

}
