/*
 * Screen with a return button and a button that opens the app's store listing after logging an
 * analytics event. Each time the screen is attached, the "clickedVersionBubble" flag in TinyDB is
 * set to true. The constructor's redDotVisible value is used only as a parameter of that analytics
 * event.
 */
package com.dortevo.aria.ui.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerSystemBinding
import com.dortevo.aria.di.GenerateNoArg
import com.dortevo.aria.R
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.viewmodel.main.SystemViewModel
import javax.inject.Inject

@GenerateNoArg
class SystemController(private var redDotVisible: Boolean): BaseController<ControllerSystemBinding>() {
    @Inject
    lateinit var systemViewModel: SystemViewModel

    /**
     * Obtained from the activity's application context in onCreateView rather than injected, so it
     * must not be used before the view exists.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var tinyDB: TinyDB


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_system, container, false)
        binding.setSystemViewModel(systemViewModel)
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!.applicationContext)


        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Written on every attach, not only the first time.
        tinyDB.putBoolean("clickedVersionBubble",true)

        binding.returnBtn.setOnClickListener {
            router.popCurrentController()
        }

        binding.GPBtn.setOnClickListener {
            val bundle = Bundle()
            // Sent as the string "YES" or "NO"; for example, a controller built with true logs
            // "YES".
            bundle.putString("profile_update_red_dot_visible", if (redDotVisible) "YES" else "NO")
            Log.d("asdf", "red dot visible : " + bundle.getString("profile_update_red_dot_visible"))
            firebaseAnalytics.logEvent("profile_update_pressed", bundle)

            // The intent is first aimed at the Play Store package. On ActivityNotFoundException
            // the package is cleared so any app that handles the https link can open it, and a
            // second failure is only logged.
            val browserIntent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://play.google.com/store/apps/details?id=com.dortevo.aria")
                `package` = "com.android.vending"
            }
            try {
                startActivity(browserIntent)
            } catch (e: ActivityNotFoundException) {
                browserIntent.`package` = null
                try {
                    startActivity(browserIntent)
                } catch (e2: ActivityNotFoundException) {
                    Log.d("asdf", "no activity to open store page")
                }
            }

        }
    }
}
