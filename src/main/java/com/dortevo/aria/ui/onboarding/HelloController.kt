/*
 * Runs the onboarding greeting screen: it binds a HelloViewModel built from the given name, shows
 * a profile photo, opens a web page in a custom tab, and moves on to the personal info screen once
 * microphone permission is granted. onCreateView inflates the binding and creates the view model.
 * onAttach then builds the custom tab, the permission options and the click listeners, and loads
 * the photo. The permission options are set only in onAttach, so nextController relies on onAttach
 * having run first.
 */
package com.dortevo.aria.ui.onboarding

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.analytics.FirebaseAnalytics
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.squareup.picasso.Picasso
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerHelloBinding
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.ui.dialog.PermissionErrorController
import com.dortevo.aria.ui.healthcenter.HCPersonalInfoController
import com.dortevo.aria.viewmodel.onboarding.HelloViewModel
import java.io.File
import javax.inject.Inject

class HelloController(val name: String) : BaseController<ControllerHelloBinding>() {
    /**
     * Null until onAttach; nextController unwraps it with !!, so a click handled before onAttach
     * would throw.
     */
    private var quickPermissionsOption: QuickPermissionsOptions? = null

    /**
     * Creates the controller with an empty name, which is then passed on to HelloViewModel.
     */
    constructor() : this("")

    private lateinit var helloViewModel: HelloViewModel
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var tinyDB: TinyDB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {

        // Clears the fullscreen flag so the status bar is shown on this screen.
        activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Injection runs here, before tinyDB could be read.
        component.inject(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_hello, container, false)
        // The view model receives the constructor's name and the activity.
        helloViewModel = HelloViewModel(name, activity!!)
        binding.helloViewModel = helloViewModel

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        customTabBuilder = CustomTabsIntent.Builder()
        customTabsIntent = customTabBuilder.build()
        // The tab is launched from the application context below, and starting an activity from a
        // non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        binding.btnWebpage.setOnClickListener {
            firebaseAnalytics.logEvent("o_shop_open", null)
            customTabsIntent.launchUrl(
                activity!!.applicationContext,
                Uri.parse("https://shop.example/app/product/buy-spf")
            )
        }
        // Because handleRationale is false, no rationale dialog is shown. A permanent denial shows
        // a PermissionErrorController on the router instead, with the permission title, the
        // microphone and storage text and the gears image.
        quickPermissionsOption = QuickPermissionsOptions(
            handleRationale = false,
            permanentDeniedMethod = {
                PermissionErrorController(
                    activity!!.applicationContext.getString(
                        R.string.permission_title
                    ), activity!!.applicationContext.getString(R.string.permission_microphone_storage), R.drawable.gears
                ).show(router)
            }
        )

        binding.letsStartedBtn.setOnClickListener {
            nextController()
        }

        // Photo source order: a current Facebook profile wins, then the last Google sign-in
        // account, then the bundled unknown-profile image. Each case is resized to 300 by 300.
        val acct = applicationContext?.let { GoogleSignIn.getLastSignedInAccount(it) }
        if (com.facebook.Profile.getCurrentProfile() != null) {
            val userId = com.facebook.Profile.getCurrentProfile()!!.id
            val fbUriLocation =
                "http://graph.facebook.com" + File.separator + userId + File.separator + "picture?type=large"
            Picasso.with(applicationContext).load(fbUriLocation)
                .placeholder(applicationContext!!.getDrawable(R.drawable.unkown_profile_pic))
                .resize(300, 300)
                .into(binding.profileImage)
        } else {
            if (acct != null) {
                // Ask for a larger version of the account photo
                Picasso.with(applicationContext).load(acct.photoUrl.toString() + "?sz=400")
                    .placeholder(applicationContext!!.getDrawable(R.drawable.unkown_profile_pic)).resize(300, 300).into(
                        binding.profileImage
                    )
            } else {
                // Neither account is present, so the placeholder drawable itself is loaded as the
                // photo.
                Picasso.with(applicationContext).load(R.drawable.unkown_profile_pic).resize(300, 300).into(
                    binding.profileImage
                )
            }
        }
    }

    /**
     * Asks for RECORD_AUDIO. The block runs only once the permission is granted, and a permanent
     * denial goes to the permanentDeniedMethod set in onAttach.
     */
    private fun nextController() = activity.runWithPermissions(
        Manifest.permission.RECORD_AUDIO,
        options = quickPermissionsOption!!
    ) {
        // Pushes the personal info screen on top of this one, so going back returns here.
        router.pushController(
            RouterTransaction.with(
                HCPersonalInfoController(
                    true
                )
            )
        )
    }

    /**
     * Both values are set again on each onAttach, before the webpage button can use them.
     */
    lateinit var customTabBuilder: CustomTabsIntent.Builder
    lateinit var customTabsIntent: CustomTabsIntent
}
