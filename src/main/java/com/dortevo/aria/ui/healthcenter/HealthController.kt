/*
 * Shows the health center menu, where each row opens a sub-screen: personal info, data sharing,
 * asthma plan, measurement mode, or an optional clinic content page in a Custom Tab. Each arrow
 * view forwards its tap to its row with performClick, so every destination has one handler. The
 * data sharing screen gets this controller as its target, which lets a clinic disconnection come
 * back through onActivityResult and hide the clinic content button. The Custom Tab intent is
 * rebuilt on each attach, and detaching sends a cancelled result to this controller's own target.
 */
package com.dortevo.aria.ui.healthcenter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerHealthBinding
import com.dortevo.aria.di.GenerateNoArg
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.ui.onboarding.drpeakflow.OnboardingQuestionController
import com.dortevo.aria.viewmodel.healthcenter.HealthViewModel
import javax.inject.Inject

@GenerateNoArg
class HealthController(var isOnboarding: Boolean = false) :
    BaseController<ControllerHealthBinding>() {
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    @Inject
    lateinit var healthViewModel: HealthViewModel
    @Inject
    lateinit var firestoreFactory: FirestoreFactory
    @Inject
    lateinit var tinyDB: TinyDB

    lateinit var customTabBuilder: CustomTabsIntent.Builder
    lateinit var customTabsIntent: CustomTabsIntent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        component.inject(this)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.controller_health, container, false
        )
        binding.healthViewModel = healthViewModel
        // The flag goes into the view model so the layout bindings can read it, and it is set
        // again on each view creation.
        healthViewModel.isOnBoarding.set(isOnboarding)
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        customTabBuilder = CustomTabsIntent.Builder()
        customTabsIntent = customTabBuilder.build()
        // NEW_TASK is needed because the tab is launched from the application context rather than
        // an Activity.
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Decides again on each attach whether the clinic content button shows, because a
        // disconnect elsewhere may have changed it.
        healthViewModel.checkClinicCustomContentBtn()
        binding.personalIfoArrow.setOnClickListener {
            // The arrow has no handler of its own and reuses the row's.
            binding.personalInfo.performClick()
        }
        binding.personalInfo.setOnClickListener {
            router.pushController(
                RouterTransaction.with(HCPersonalInfoController())
                    .pushChangeHandler(VerticalChangeHandler(false))
                    .popChangeHandler(VerticalChangeHandler(false))
            )
        }
        binding.dataSharingArrow.setOnClickListener {
            binding.dataSharing.performClick()
        }
        binding.dataSharing.setOnClickListener {
            val controller =
                HCDataSharingController()
            // Without this target, the disconnect notice from HCDataSharingController would have
            // nowhere to go and the content button would stay visible.
            controller.targetController = this
            router.pushController(
                RouterTransaction.with(controller)
                    .pushChangeHandler(VerticalChangeHandler(false))
                    .popChangeHandler(VerticalChangeHandler(false))
            )
        }
        binding.asthmaPlanArrow.setOnClickListener {
            binding.asthmaPlan.performClick()
        }
        binding.asthmaPlan.setOnClickListener {
            router.pushController(
                RouterTransaction.with(HCAsthmaPlanController())
                    .pushChangeHandler(VerticalChangeHandler(false))
                    .popChangeHandler(VerticalChangeHandler(false))
            )
        }
        binding.measurementModeArrow.setOnClickListener {
            binding.measurementMode.performClick()
        }
        binding.measurementMode.setOnClickListener {
            router.pushController(
                RouterTransaction.with(OnboardingQuestionController())
                    .pushChangeHandler(VerticalChangeHandler(false))
                    .popChangeHandler(VerticalChangeHandler(false))
            )
        }
        binding.returnBtn.setOnClickListener {
            router.popCurrentController()
        }
        binding.btnClinicCustomContent.setOnClickListener {
            // Needs an attached activity and a non-null clinicCustomContentBtnUrl; either being
            // null throws on tap.
            customTabsIntent.launchUrl(
                activity!!.applicationContext, healthViewModel.clinicCustomContentBtnUrl!!
            )
        }
        binding.customContentArrow.setOnClickListener {
            // This repeats the button's launch and does not go through performClick.
            customTabsIntent.launchUrl(
                activity!!.applicationContext, healthViewModel.clinicCustomContentBtnUrl!!
            )
        }

    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Runs after super on every detach, with no data; if no target was set, the safe call does
        // nothing.
        targetController?.onActivityResult(12345, Activity.RESULT_CANCELED, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Clinic was disconnected in the data sharing screen
        if (requestCode == 12121212) {
            healthViewModel.isClinicCustomContentBtnShow.set(false)
        }

    }

}
