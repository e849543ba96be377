package com.dortevo.aria.ui.onboarding

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerOnboardingResultBinding
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.ui.dialog.NotificationErrorController
import com.dortevo.aria.ui.dialog.OoopsController
import com.dortevo.aria.ui.dialog.PermissionErrorController
import com.dortevo.aria.ui.reminder.ReminderController
import com.dortevo.aria.util.Utils
import com.dortevo.aria.viewmodel.onboarding.OnboardingResultViewModel
import java.util.Date
import javax.inject.Inject

/**
 * Shows the personal best that the onboarding blows are saved against. The done button (bound in
 * the layout) saves the first measurement through the view model. The personal best can be edited
 * first, reminders set and location switched on or off.
 */
class OnboardingResultController @Inject constructor() : BaseController<ControllerOnboardingResultBinding>() {

    @Inject
    lateinit var onboardingResultViewModel: OnboardingResultViewModel
    @Inject
    lateinit var tinyDB: TinyDB
    @Inject
    lateinit var firestoreFactory: FirestoreFactory

    /**
     * The three blow (or inhalation) values; a manual entry repeats its one value three times.
     */
    var blowValues: IntArray = IntArray(3)
    private var blowDates: Array<Date> = arrayOf(Date(0), Date(0), Date(0))
    var isManualBlow = false

    lateinit var firebaseAnalytics: FirebaseAnalytics
    private var quickPermissionsOption: QuickPermissionsOptions? = null

    fun setBlowDates(blowDates: Array<Date>) {
        this.blowDates = blowDates
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Injection must run first; the view model is handed to the binding below.
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_onboarding_result, container, false)

        onboardingResultViewModel.blows = blowValues
        onboardingResultViewModel.blowDates = blowDates
        onboardingResultViewModel.isManualBlow = isManualBlow
        // Inhalations are measured against the inhale estimate, blows against the peak flow one.
        if (onboardingResultViewModel.rhinitisEnabled) {
            onboardingResultViewModel.setPersonalBest(tinyDB.getInt("on_boarding_pb_inhale"))
        } else {
            onboardingResultViewModel.setPersonalBest(tinyDB.getInt("on_boarding_pb"))
        }
        binding.onboardingResultViewModel = onboardingResultViewModel

        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!.applicationContext)
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        firebaseAnalytics.logEvent("o_result_opened", null)

        binding.btnChangePersonalBest.setOnClickListener {
            firebaseAnalytics.logEvent("o_result_change_personal_best", null)
            // The best of the blows is offered as the personal max; the edited value comes back
            // in onActivityResult.
            val editPersonalBestController = EditPersonalBestController(blowValues.maxOrNull() ?: 0)
            editPersonalBestController.targetController = this
            router.pushVertically(editPersonalBestController)
        }

        binding.btnSetReminders.setOnClickListener {
            firebaseAnalytics.logEvent("o_result_set_reminders", null)
            if (!Utils.isReminderNotifEnabled(activity!!.applicationContext)) {
                val msg = activity!!.applicationContext.getString(R.string.notification_error)
                NotificationErrorController(msg, R.drawable.gears).show(router)
            } else {
                firebaseAnalytics.setUserProperty("reminder_enabled", "YES")
                router.pushVertically(ReminderController())
            }
        }

        binding.switchLocation.setOnClickListener {
            if (binding.switchLocation.isChecked) {
                Utils.fromAppRequest = true
                firebaseAnalytics.logEvent("o_result_gps_toggle_on", null)
                // The location dialog answers through onActivityResult with 11112222.
                val oops = OoopsController(
                    resources?.getString(R.string.access_location),
                    resources?.getString(R.string.we_collect_and_process_your_location_data),
                    resources?.getString(R.string.okay_thanks),
                    R.drawable.icon_location
                )
                oops.targetController = this
                oops.show(router)
            } else {
                firebaseAnalytics.logEvent("o_result_gps_toggle_off", null)
                setLocationEnabled(false)
            }
        }

        quickPermissionsOption = QuickPermissionsOptions(
            handleRationale = false,
            permanentDeniedMethod = {
                val title = activity!!.applicationContext.getString(R.string.permission_title)
                val message = activity!!.applicationContext.getString(R.string.permission_location)
                PermissionErrorController(title, message, R.drawable.gears)
                    .apply { targetController = this@OnboardingResultController }
                    .show(router)
            },
            permissionsDeniedMethod = {
                setLocationEnabled(false)
            }
        )
    }

    private fun enableLocation(): Any? {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // The block runs only once both permissions are granted.
        return activity.runWithPermissions(*permissions, options = quickPermissionsOption!!) {
            setLocationEnabled(true)
            firebaseAnalytics.setUserProperty("location_enabled", "YES")
            Utils.startLocationUpdate(activity!!)
        }
    }

    /**
     * The stored flag and the switch move together; done() reads the flag to add the position.
     */
    private fun setLocationEnabled(enabled: Boolean) {
        tinyDB.putBoolean("enabledLocation", enabled)
        onboardingResultViewModel.enabledLocation.set(enabled)
        binding.switchLocation.isChecked = enabled
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // EditPersonalBestController sends the new personal best as the result code.
            requestCode == 0 && data != null && data.hasExtra("modification_reason") -> {
                if (onboardingResultViewModel.rhinitisEnabled) {
                    tinyDB.putInt("on_boarding_pb_inhale", resultCode)
                } else {
                    tinyDB.putInt("on_boarding_pb", resultCode)
                }
                onboardingResultViewModel.setPersonalBest(resultCode)
            }
            requestCode == 11112222 && resultCode == 1 -> enableLocation()
            requestCode == 11112222 && resultCode == Activity.RESULT_CANCELED -> setLocationEnabled(false)
            requestCode == 22221111 && resultCode == Activity.RESULT_CANCELED -> setLocationEnabled(false)
        }
    }

    /**
     * Consumes back: the blows are kept only by pressing done.
     */
    override fun handleBack(): Boolean {
        return true
    }
}
