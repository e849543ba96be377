/*
 * Shows an asthma action plan screen with a green, yellow and red zone, lets the user choose one
 * of the saved plans or the default plan from a number picker dialog, and opens a detail screen
 * for a zone. The injected view model holds the plan list, the current selection and each zone's
 * data; the layout binds to it, and it gets a reference back to this controller. Choosing a plan
 * updates the view model, which is then asked to load that plan's data by document id. Closing
 * pops this controller and reports back to the target controller with request code 99727331.
 */
package com.dortevo.aria.ui.healthcenter

import android.app.AlertDialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerHcAsthmaPlanBinding
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.viewmodel.healthcenter.HCAsthmaPlanViewModel
import java.io.Serializable
import javax.inject.Inject
import timber.log.Timber

/**
 * A color of 0 means the screen was not opened for a zone, so closing returns a null intent.
 */
class HCAsthmaPlanController(private val color: Int = 0) : BaseController<ControllerHcAsthmaPlanBinding>() {

    /**
     * Set in onAttach, before any listener that can reach the picker dialog's logEvent call is
     * registered.
     */
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var planViewModel: HCAsthmaPlanViewModel

    @Inject
    lateinit var tinyDB: TinyDB

    init {
        // Makes results sent with request code 11112222 reach onActivityResult below.
        registerForActivityResult(11112222)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Injection has to come before the next lines read planViewModel.
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_hc_asthma_plan, container, false)
        binding.planViewModel = planViewModel
        planViewModel.currentController = this
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        binding.editAsthmaPlan.setOnClickListener {
            // The default plan label sits at index 0 of options, so the saved plan at position i
            // appears at i + 1; with plans A and B, options is [default, A, B] and B has index 2.
            val planNames = planViewModel.asthmaPlans.map { plan -> plan.name }
            val options = ArrayList<String>()
            options.add(resources!!.getString(R.string.default_asthma_plan))
            options.addAll(planNames)
            // A selected plan whose planData is null or empty is treated like no selection, so the
            // previously used plan name, or else the default at index 0, is shown instead.
            if (planViewModel.selectedPlan != null && !planViewModel.selectedPlan!!.planData.isNullOrEmpty()) {
                planViewModel.selectedPlanIndex = options.indexOf(planViewModel.selectedPlan!!.name)
            } else if (planViewModel.previousAsthmaPlanName != "") {
                planViewModel.selectedPlanIndex = options.indexOf(planViewModel.previousAsthmaPlanName)
            } else {
                planViewModel.selectedPlanIndex = 0
            }
            // Without saved plans there is nothing to choose, so the picker is not opened.
            if (planNames.isNotEmpty()) {
                presentPickerInAlert(options, it, planViewModel.selectedPlanIndex, 1)
            }
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)
        // Each arrow forwards its tap to the matching zone button, so both views share one
        // handler.
        binding.greenZoneArrow.setOnClickListener {
            binding.greenZoneBtn.performClick()
        }
        binding.greenZoneBtn.setOnClickListener {
            // The detail screen gets the zone color, that zone's data and the currently selected
            // plan, which may be null.
            router.pushVertically(
                AsthmaPlanDetailController(R.color.dark_green, planViewModel.greenPlanData, planViewModel.selectedPlan)
            )
        }
        binding.yellowZoneArrow.setOnClickListener {
            binding.yellowZoneBtn.performClick()
        }
        binding.yellowZoneBtn.setOnClickListener {
            router.pushVertically(
                AsthmaPlanDetailController(R.color.dark_orange, planViewModel.yellowPlanData, planViewModel.selectedPlan)
            )
        }
        binding.redZoneArrow.setOnClickListener {
            binding.redZoneBtn.performClick()
        }
        binding.redZoneBtn.setOnClickListener {
            router.pushVertically(
                AsthmaPlanDetailController(R.color.dark_red, planViewModel.redPlanData, planViewModel.selectedPlan)
            )
        }
        binding.closeBtn.setOnClickListener {
            router.popCurrentController()
            // Hand the chosen plan and the data of the zone this screen was opened for back to the caller
            if (color != 0 && planViewModel.selectedPlan != null) {
                val intent = Intent()
                intent.putExtra("new_selected_plan", planViewModel.selectedPlan as Serializable)
                // A nonzero color other than the three zone colors still returns the plan, but the
                // intent then has no new_plan_data extra.
                when (color) {
                    R.color.dark_green -> intent.putExtra("new_plan_data", planViewModel.greenPlanData as Serializable)
                    R.color.dark_orange -> intent.putExtra("new_plan_data", planViewModel.yellowPlanData as Serializable)
                    R.color.dark_red -> intent.putExtra("new_plan_data", planViewModel.redPlanData as Serializable)
                }
                targetController?.onActivityResult(99727331, 1, intent)
            } else {
                targetController?.onActivityResult(99727331, 1, null)
            }
        }
        binding.txtGreenZone.text =
            planViewModel.capitalizeFirstLetter(resources!!.getString(R.string.green_zone_fix))
        binding.txtYellowZone.text =
            planViewModel.capitalizeFirstLetter(resources!!.getString(R.string.yellow_zone_fix))
        binding.txtRedZone.text =
            planViewModel.capitalizeFirstLetter(resources!!.getString(R.string.red_zone_fix))
    }

    /**
     * The picker ranges from 0 to values.size - 1 and shows values[index] through its formatter,
     * so the picker value always maps back to an entry of values; only id 1 is handled when OK is
     * pressed.
     */
    private fun presentPickerInAlert(values: List<String>, textView: View, mValue: Int, id: Int) {
        val numberPicker = MaterialNumberPicker(
            activity!!.applicationContext,
            0,
            values.size - 1,
            mValue,
            ContextCompat.getColor(activity!!.applicationContext, R.color.colorAccent),
            ContextCompat.getColor(activity!!.applicationContext, R.color.colorPrimary),
            resources!!.getDimensionPixelSize(R.dimen.font_small),
            3,
            false,
            false,
            "Roboto-Light.ttf",
            NumberPicker.Formatter { values[it] }
        )
        AlertDialog.Builder(activity)
            .setView(numberPicker)
            .setPositiveButton(resources!!.getString(R.string.okay_text)) { _, _ ->
                if (id == 1) {
                    // The choice is told apart from the default by comparing against the localized
                    // default label, not by index.
                    if (values[numberPicker.value] != resources!!.getString(R.string.default_asthma_plan)) {
                        planViewModel.selectedPlan =
                            planViewModel.asthmaPlans.find { it.name == values[numberPicker.value] }
                        planViewModel.selectedPlanName.set(values[numberPicker.value])
                        planViewModel.getAsthmaPlanDataById(planViewModel.selectedPlan?.documentId!!)
                    } else {
                        // Going back to the default clears the selection, the remembered name, all
                        // zone data and the stored "asthmaPlanId".
                        planViewModel.selectedPlan = null
                        planViewModel.selectedPlanName.set(resources!!.getString(R.string.default_asthma_plan))
                        planViewModel.previousAsthmaPlanName = ""
                        planViewModel.clearColorPlanData()
                        tinyDB.putString("asthmaPlanId", "")
                    }
                    // selectedPlanIndex still holds the index computed when the dialog opened, so
                    // the event is logged only when the user picked a different entry.
                    if (planViewModel.selectedPlanIndex != numberPicker.value) {
                        mFirebaseAnalytics.logEvent("asthma_plan_modified", null)
                    }
                    (textView as AppCompatTextView).text = values[numberPicker.value]
                }
            }
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result with code 11112222 and result code 1 sets isLoadingReady; other results
        // are ignored here.
        if (requestCode == 11112222 && resultCode == 1) {
            Timber.tag("asdf").d("requestCode == 11112222")
            planViewModel.isLoadingReady.set(true)
        }
    }
}
