/*
 * Lets the user choose asthma, rhinitis or both, saves the choice into the Firestore health center
 * record, then leaves the screen. A nonzero personal_best_inhale in TinyDB marks a returning user:
 * the switches start from the stored flags, and saving pops back. Otherwise both switches start
 * on, and saving continues to ChooseClinicController. mFirebaseAnalytics is set in onCreateView,
 * which runs before onAttach uses it.
 */
package com.dortevo.aria.ui.onboarding.drpeakflow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerOnboardingQuestionBinding
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.util.Utils

import javax.inject.Inject

import timber.log.Timber

class OnboardingQuestionController : BaseController<ControllerOnboardingQuestionBinding>() {

    @Inject lateinit var tinyDB: TinyDB
    @Inject lateinit var firestoreFactory: FirestoreFactory
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    var profileTabIndex = 3

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {

        component.inject(this)

        val binding: ViewDataBinding = DataBindingUtil
                .inflate(inflater, R.layout.controller_onboarding_question, container, false)
        this.binding = binding as ControllerOnboardingQuestionBinding

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(container.context)

        return this.binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        if (Utils.isRightToLeft(activity!!.applicationContext)) {
            profileTabIndex = 0
        }

        // Logs the three stored values that drive the switch defaults and the navigation below.
        Timber.e("pbi: ${tinyDB.getInt("personal_best_inhale")}, aE: ${tinyDB.getBoolean("asthmaEnabled")}, rE: ${tinyDB.getBoolean("rhinitisEnabled")}")

        if (tinyDB.getInt("personal_best_inhale") != 0) {
            binding.switchAsthma.isChecked = tinyDB.getBoolean("asthmaEnabled")
            binding.switchRhinitis.isChecked = tinyDB.getBoolean("rhinitisEnabled")
        } else {
            binding.switchAsthma.isChecked = true
            binding.switchRhinitis.isChecked = true
        }

        binding.btnSave.setOnClickListener {
            // With both switches off the click does nothing, so at least one condition is always
            // saved.
            if (binding.switchAsthma.isChecked || binding.switchRhinitis.isChecked) {
                Timber.e( "save")
                // The record is fetched asynchronously, so the switch states are read when the
                // fetch succeeds, not at click time. A null result throws, and a failed fetch
                // leaves the screen unchanged.
                firestoreFactory.getHealthCenterData().addOnSuccessListener { res ->
                    res!!.asthma = binding.switchAsthma.isChecked
                    res.rhinitis = binding.switchRhinitis.isChecked
                    firestoreFactory.saveHealthCenterData(res)
                    // The event name carries the o_ prefix only on the first-time path.
                    if (tinyDB.getInt("personal_best_inhale") != 0) {
                        mFirebaseAnalytics.logEvent("doctor_peak_flow_started", null)
                        router.popCurrentController()
                    } else {
                        mFirebaseAnalytics.logEvent("o_doctor_peak_flow_started", null)
                        router.pushController(RouterTransaction.with(ChooseClinicController())
                                .pushChangeHandler(HorizontalChangeHandler(true))
                                .popChangeHandler(HorizontalChangeHandler(true))
                        )
                    }
                }
            }
        }

        binding.closeBtn.setOnClickListener {
            router.popCurrentController()
        }
    }

    /**
     * Back presses are consumed, so the close button and the save flow are what leave this screen.
     */
    override fun handleBack(): Boolean {
        return true
    }
}
