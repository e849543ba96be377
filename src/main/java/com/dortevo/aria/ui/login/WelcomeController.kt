/*
 * Shows the welcome screen as a Conductor controller, with buttons for Facebook, Apple and email
 * login and for account creation. Dependencies are injected in onCreateView before the layout is
 * bound to WelcomeViewModel. Click listeners are set in onAttach, and any pending view-model
 * request is cancelled in onDetach. Activity results for the three registered request codes go
 * back to the view model, with Facebook handled in the fallback branch.
 */
package com.dortevo.aria.ui.login

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.facebook.internal.CallbackManagerImpl
import com.github.kittinunf.fuel.core.requests.tryCancel
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerWelcomeBinding
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.util.Utils
import com.dortevo.aria.viewmodel.login.WelcomeViewModel

import javax.inject.Inject

import timber.log.Timber

/**
 * Request codes registered in init and matched in onActivityResult to pick the view-model handler.
 */
const val REQUEST_CODE_GDPR = 31452
const val REQUEST_CODE_GOOGLE_SIGN_IN = 25413

class WelcomeController @Inject constructor() : BaseController<ControllerWelcomeBinding>() {

    @Inject
    lateinit var tinyDB: TinyDB

    @Inject
    lateinit var welcomeViewModel: WelcomeViewModel

    /**
     * Registering in init makes Conductor deliver results for these codes to this controller; the
     * Facebook code comes from the SDK's login offset.
     */
    init {
        registerForActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode())
        registerForActivityResult(REQUEST_CODE_GOOGLE_SIGN_IN)
        registerForActivityResult(REQUEST_CODE_GDPR)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        component.inject(this)
        // The !! throws if the controller has no activity when its view is created.
        activity!!.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.controller_welcome,
            container,
            false
        )
        binding.welcomeViewModel = welcomeViewModel

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        binding.btnLoginFacebook.setOnClickListener {
            welcomeViewModel.facebookLogin(this)
        }
        binding.btnLoginWithEmail.setOnClickListener {
            router.pushHorizontally(LoginController())
        }
        binding.btnCreateAccount.setOnClickListener {
            router.pushHorizontally(CreateAccountController())
        }
        binding.btnLoginWithApple.setOnClickListener {
            welcomeViewModel.appleLogin(this)
        }
    }

    override fun onDetach(view: View) {
        // request is null when nothing was started; otherwise the in-flight Fuel request is
        // cancelled as the view detaches.
        welcomeViewModel.request?.tryCancel(true)
        super.onDetach(view)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Set for every result, before dispatch, whatever the request code.
        Utils.fromAppRequest = true
        when (requestCode) {
            REQUEST_CODE_GOOGLE_SIGN_IN -> {
                welcomeViewModel.onActivityResult(requestCode, resultCode, data, this)
            }
            REQUEST_CODE_GDPR -> {
                welcomeViewModel.onActivityResult(requestCode, resultCode, data, this)
            }
            else -> {
                // Any code other than Google sign-in or GDPR lands here, including the Facebook
                // login code.
                welcomeViewModel.onFacebookLoginResult(requestCode, resultCode, data)
            }
        }
    }

    fun show(router: Router) {
        try {
            router.pushController(
                RouterTransaction.with(this)
                    .pushChangeHandler(HorizontalChangeHandler(true))
                    .popChangeHandler(HorizontalChangeHandler(false))
            )
        } catch (e: Exception) {
            // The exception is only logged, so the caller gets no sign that the push failed.
            Timber.tag("asdf").e("welcomeController exception")
        }
    }
}
