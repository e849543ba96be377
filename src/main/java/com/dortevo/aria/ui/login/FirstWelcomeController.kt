/*
 * Shows the first welcome screen in fullscreen and wires two actions: skipping into a device and
 * version check, and opening a shop page in a Custom Tab. Injection runs at the start of
 * onCreateView, so the injected FirestoreFactory and TinyDB are ready when the skip handler passes
 * them, with the router and progress overlay, to UnSupportedDevicesUtils. Analytics is obtained in
 * onCreateView and the Custom Tab intent is built in onAttach, so both exist before any click can
 * arrive.
 */
package com.dortevo.aria.ui.login

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerFirstWelcomeBinding
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.util.UnSupportedDevicesUtils
import javax.inject.Inject

class FirstWelcomeController @Inject constructor() :
    BaseController<ControllerFirstWelcomeBinding>() {

    @Inject
    lateinit var firestoreFactory: FirestoreFactory
    @Inject
    lateinit var tinyDB: TinyDB

    lateinit var firebaseAnalytics: FirebaseAnalytics

    lateinit var customTabBuilder: CustomTabsIntent.Builder
    lateinit var customTabsIntent: CustomTabsIntent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Must run before the click handlers use firestoreFactory or tinyDB, which stay unset
        // until then.
        component.inject(this)

        //Fullscreen
        activity!!.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        //Databinding
        val binding = DataBindingUtil.inflate<ControllerFirstWelcomeBinding>(
            inflater,
            R.layout.controller_first_welcome,
            container,
            false
        )
        this.binding = binding

        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        customTabBuilder = CustomTabsIntent.Builder()
        customTabsIntent = customTabBuilder.build()
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context, and the launch below uses the application context.
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        val progressBar = binding.layoutProgressBg
        // Swallow clicks so they don't reach the views under the progress overlay
        progressBar.setOnClickListener {}
        binding.skip.setOnClickListener {
            // The event is logged before the check starts, so it is recorded whatever the check
            // decides.
            firebaseAnalytics.logEvent("login_skip_i_have_device", null)

            UnSupportedDevicesUtils().deviceAndVersionCheckInFirstWelcome(activity!!.applicationContext, progressBar, firestoreFactory, tinyDB, router)
        }

        binding.btnGoShop.setOnClickListener {
            customTabsIntent.launchUrl(activity!!.applicationContext, Uri.parse("https://store.example/app/product/buy-spf"))
        }
    }
}
