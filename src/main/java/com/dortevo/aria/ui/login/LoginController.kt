/*
 * Shows the login screen in fullscreen with an injected LoginViewModel bound to its layout, and
 * pops itself off the router stack when the back image is tapped.
 */
package com.dortevo.aria.ui.login

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.dortevo.aria.R
import com.dortevo.aria.databinding.ControllerLoginBinding
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.viewmodel.login.LoginViewModel
import javax.inject.Inject

class LoginController @Inject constructor() : BaseController<ControllerLoginBinding>() {

    @Inject
    lateinit var loginViewModel: LoginViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Injection has to come first because the injected loginViewModel is handed to the binding
        // below.
        component.inject(this)

        //Fullscreen
        activity!!.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        //Databinding
        val binding = DataBindingUtil.inflate<ControllerLoginBinding>(
            inflater,
            R.layout.controller_login,
            container,
            false
        )
        this.binding = binding
        binding.loginViewModel = loginViewModel

        return binding.root

    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // The listener is set in onAttach, so it is set again each time the controller's view is
        // attached.
        binding.imgBack.setOnClickListener {
            router.popCurrentController()
        }
    }
}
