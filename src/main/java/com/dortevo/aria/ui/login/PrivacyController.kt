/*
 * Shows a consent screen with three checkboxes that must all be ticked before the user can go on,
 * and reports the outcome to the controller that pushed it. show() pushes it, onCreateView
 * inflates the layout in fullscreen, and onAttach wires the listeners. Ticking a box resets its
 * label and star to dark gray and re-evaluates the sign-up button. check() paints unticked labels
 * red and, once all three are ticked, logs an analytics event, pops itself and sends
 * REQUEST_CODE_GDPR with result code 1 to the target. The close button pops and sends
 * RESULT_CANCELED instead.
 */
package com.dortevo.aria.ui.login

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.databinding.ControllerPrivacyBinding
import com.dortevo.aria.ui.BaseController
import javax.inject.Inject

class PrivacyController
@Inject constructor() : BaseController<ControllerPrivacyBinding>() {

    lateinit var customTabBuilder: CustomTabsIntent.Builder
    lateinit var customTabsIntent: CustomTabsIntent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        component.inject(this)
        activity!!.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN


        )
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.controller_privacy, container, false
        )
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // The tab intent is rebuilt on each attach. NEW_TASK is set because launchUrl is later
        // called with the application context rather than an Activity, and Android needs that flag
        // to start an activity from a non-Activity context.
        customTabBuilder = CustomTabsIntent.Builder()
        customTabsIntent = customTabBuilder.build()
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Only ticking restores dark gray. Unticking leaves the color as it is, so red appears
        // only after check() runs. Every change, either way, re-evaluates the sign-up button.
        binding.checkBox1.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.checkText1.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.dark_gray
                    )
                )
                binding.checkStar1.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.dark_gray
                    )
                )
            }
            validateCheckBoxes()
        }
        binding.checkBox2.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.checkText2.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.dark_gray
                    )
                )
                binding.checkStar2.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.dark_gray
                    )
                )
            }
            validateCheckBoxes()
        }
        binding.checkBox3.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.checkText3.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.dark_gray
                    )
                )
                binding.checkStar3.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.dark_gray
                    )
                )
            }
            validateCheckBoxes()
        }

        binding.btnPrivacyNotice.setOnClickListener {
            customTabsIntent.launchUrl(
                activity!!.applicationContext, Uri.parse("https://policies.example/privacy-policy-summary/")
            )
        }
        binding.signUpBtn.setOnClickListener { check() }
        binding.closeBtn.setOnClickListener {
            // Pops this screen first, then tells the target the consent was cancelled; with no
            // target controller the call is skipped.
            router.popCurrentController()
            targetController?.onActivityResult(
                REQUEST_CODE_GDPR,
                Activity.RESULT_CANCELED,
                null
            )

        }


    }

    // Marks each unticked consent red. Only when all three are ticked does it close the screen
    // with a result; otherwise the screen stays and nothing is reported.
    fun check() {
        // Highlight every consent that is still missing
        if (!binding.checkBox1.isChecked) {
            binding.checkText1.setTextColor(Color.RED)
            binding.checkStar1.setTextColor(Color.RED)
        }
        if (!binding.checkBox2.isChecked) {
            binding.checkText2.setTextColor(Color.RED)
            binding.checkStar2.setTextColor(Color.RED)
        }
        if (!binding.checkBox3.isChecked) {
            binding.checkText3.setTextColor(Color.RED)
            binding.checkStar3.setTextColor(Color.RED)
        }


        if (binding.checkBox1.isChecked && binding.checkBox2.isChecked && binding.checkBox3.isChecked) {

            FirebaseAnalytics.getInstance(applicationContext!!).logEvent(
                "login_register_gdpr_accepted",
                null
            )
            router.popCurrentController()
            // The target receives result code 1 for acceptance, unlike the 0 (RESULT_CANCELED) the
            // close button sends.
            targetController?.onActivityResult(REQUEST_CODE_GDPR, 1, null)

        }
    }

    // For example, with boxes 1 and 3 ticked the button stays disabled until box 2 is ticked too.
    private fun validateCheckBoxes() {
        binding.signUpBtn.isEnabled = binding.checkBox1.isChecked &&
            binding.checkBox2.isChecked &&
            binding.checkBox3.isChecked
    }

    // Conductor uses the push handler when this controller enters and the pop handler when
    // popCurrentController later removes it.
    fun show(router: Router) {
        router.pushController(
            RouterTransaction.with(this)
                .pushChangeHandler(HorizontalChangeHandler(true))
                .popChangeHandler(HorizontalChangeHandler(false))
        )
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


}
