/*
 * Lets the user type a single blow value instead of blowing into a device, and forwards it to a
 * results screen. On attach, the controller treats a stored "personal_best" of zero as onboarding.
 * In that mode it logs analytics events with an "o_" prefix and routes to the onboarding result
 * screen, otherwise to the regular blowing result screen. The input field, pencil icon, close,
 * next and marketing buttons are all wired in onAttach, and the view model is bound in
 * onCreateView. The view model supplies validation, the entered value, the marketing URL and error
 * popups.
 */
package com.dortevo.aria.ui.blowing

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.RouterTransaction
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerManualBlowBinding
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.TrialModeData
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.ui.dialog.OoopsController
import com.dortevo.aria.ui.onboarding.OnboardingResultController
import com.dortevo.aria.viewmodel.blowing.ManualBlowViewModel
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber

class ManualBlowController : BaseController<ControllerManualBlowBinding> {
    @Inject
    lateinit var manualBlowViewModel: ManualBlowViewModel

    @Inject
    lateinit var firestoreFactory: FirestoreFactory

    @Inject
    lateinit var tinyDB: TinyDB

    /**
     * Recomputed on every attach from TinyDB, so it reflects the stored personal best at the time
     * the screen is shown.
     */
    var isOnboarding = false

    lateinit var customTabBuilder: CustomTabsIntent.Builder
    lateinit var customTabsIntent: CustomTabsIntent
    /**
     * Only the one-argument constructor assigns this, and onAttach and the marketing button read
     * it with !!, so the controller is expected to be built with that constructor.
     */
    var trialModeData: TrialModeData? = null
        private set

    lateinit var firebaseAnalytics: FirebaseAnalytics

    constructor(trialModeData: TrialModeData) {
        this.trialModeData = trialModeData
    }

    constructor()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Injection has to run before the binding gets the view model, because manualBlowViewModel
        // is lateinit.
        component.inject(this)
        val binding= DataBindingUtil.inflate<ControllerManualBlowBinding>(inflater, R.layout.controller_manual_blow, container, false)
        this.binding = binding
        binding.manualBlowViewModel = manualBlowViewModel

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext!!)
        isOnboarding = tinyDB.getInt("personal_best") == 0
        if (isOnboarding) {
            firebaseAnalytics.logEvent("o_manual_blow_opened", null)
        } else {
            firebaseAnalytics.logEvent("manual_blow_opened", null)
        }
        customTabBuilder = CustomTabsIntent.Builder()
        customTabsIntent = customTabBuilder.build()
        // The tab is later launched from the application context rather than an Activity, so the
        // intent needs FLAG_ACTIVITY_NEW_TASK to start an activity from there.
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Pushes the trial data's hardware availability into the view model's observable so the
        // layout can react to it.
        binding.manualBlowViewModel?.isHardwareAvailableInCountry?.set(this.trialModeData!!.isHardwareAvailableInCountry)

        binding.closeBtn.setOnClickListener {
            manualBlowViewModel.hideKeyboard()
            router.handleBack()
        }
        binding.btnNext.setOnClickListener {
            // Validation lives in the view model; on success the entered string is parsed as an
            // Int for the result screen.
            val validationResult = manualBlowViewModel.validateForm()
            if (validationResult.wasSuccess) {
                if (isOnboarding) {
                    firebaseAnalytics.logEvent("o_manual_blow_next", null)
                    val blowResultController = OnboardingResultController()
                    // the single entered value stands in for all three blows
                    blowResultController.blowValues = intArrayOf(
                        Integer.valueOf(manualBlowViewModel.enteredBlow.get()!!),
                        Integer.valueOf(manualBlowViewModel.enteredBlow.get()!!),
                        Integer.valueOf(manualBlowViewModel.enteredBlow.get()!!)
                    )
                    blowResultController.setBlowDates(
                        arrayOf( // all three blows get the current date
                            Calendar.getInstance().time,
                            Calendar.getInstance().time,
                            Calendar.getInstance().time
                        )
                    )
                    blowResultController.isManualBlow = true
                    // Replacing the top controller rather than pushing means back from the result
                    // screen does not return to this entry screen.
                    router!!.replaceTopController(
                        RouterTransaction.with(blowResultController)
                    )
                } else {
                    firebaseAnalytics.logEvent("manual_blow_next", null)
                    val resultController = BlowingResultController()
                    // the single entered value stands in for all three blows
                    resultController.setBlows(intArrayOf(
                        Integer.valueOf(manualBlowViewModel.enteredBlow.get()!!),
                        Integer.valueOf(manualBlowViewModel.enteredBlow.get()!!),
                        Integer.valueOf(manualBlowViewModel.enteredBlow.get()!!)
                    ))
                    resultController.setBlowDates(
                        arrayOf( // all three blows get the current date
                            Calendar.getInstance().time,
                            Calendar.getInstance().time,
                            Calendar.getInstance().time
                        )
                    )
                    resultController.setTrialModeData(this.trialModeData!!)
                    router!!.replaceTopController(
                        RouterTransaction.with(resultController)
                    )
                }
            } else {
                // A failed validation is expected to carry a message, which is shown in an error
                // dialog over the current router.
                OoopsController(validationResult.message!!).show(router!!)
            }
        }

        binding.imgPencil.setOnClickListener {
            // Requesting focus fires the focus listener below, which clears the field before the
            // keyboard appears.
            binding.etBlow.requestFocus()
            val imm: InputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.etBlow, InputMethodManager.SHOW_IMPLICIT)
        }

        // Gaining focus empties the value so the user types from scratch. Losing focus with fewer
        // than two characters falls back to 60: typing "7" and leaving the field gives "60" in
        // both the view and the view model. Any focus loss also hides the keyboard through the
        // view model.
        binding.etBlow.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                manualBlowViewModel.enteredBlow.set("")
            } else {
                if (binding.etBlow.text!!.length < 2) {
                    val imm: InputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.etBlow.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    binding.etBlow.setText("60")
                    manualBlowViewModel.enteredBlow.set("60")
                }
            }
            if (!hasFocus) {
                manualBlowViewModel.hideKeyboard()
            }
        }
        // Once the text reaches four characters, input is treated as finished and the keyboard and
        // focus are dropped. A four-digit value such as "1200" exceeds 1000. It is first stored so
        // validateForm can produce its message, then the field is reset to the max_personal_best
        // string and the model to "1000". A value of exactly "1000" is kept.
        binding.etBlow.replaceTextWatcher(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s != null) {
                    if (s.length == 4) {
                        val imm: InputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(binding.etBlow.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                        // Clearing focus triggers the focus listener. With four characters the
                        // length is not below two, so the value is not reset to 60.
                        binding.etBlow.clearFocus()
                        if (s.toString().toInt() > 1000) {
                            manualBlowViewModel.enteredBlow.set(s.toString())
                            val validationResult = manualBlowViewModel.validateForm()
                            OoopsController(validationResult.message!!).show(router!!)
                            binding.etBlow.setText(resources!!.getString(R.string.max_personal_best))
                            manualBlowViewModel.enteredBlow.set("1000")
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.btnMarketing.setOnClickListener {
            // The URL depends on the trial data and may be null when the hardware URLs have not
            // been loaded.
            val marketingUrl = manualBlowViewModel.getDeviceMarketingUri(trialModeData!!)
            // analytics

            if(isOnboarding) {
                if(trialModeData!!.isHardwareAvailableInCountry) {
                    firebaseAnalytics.logEvent("o_manual_blow_marketing_in_country", null)
                } else {
                    firebaseAnalytics.logEvent("o_manual_blow_marketing_not_in_country", null)
                }
            } else {
                if(trialModeData!!.isHardwareAvailableInCountry) {
                    firebaseAnalytics.logEvent("manual_blow_marketing_in_country", null)
                } else {
                    firebaseAnalytics.logEvent("manual_blow_marketing_not_in_country", null)
                }
            }
            if (marketingUrl != null) {
                customTabsIntent.launchUrl(activity!!.applicationContext, marketingUrl!!)
            } else {
                Timber.tag("TrialMode").e("HW available in country: " + this@ManualBlowController.trialModeData!!.isHardwareAvailableInCountry + " ")
                Timber.tag("TrialMode").e("Marketing URL is not available")
                manualBlowViewModel.syncHWURLsAgain()
                manualBlowViewModel.showErrorPopup()
            }
        }
    }
}
