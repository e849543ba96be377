/*
 * Shows one color zone of an asthma action plan as two lists (symptoms and what to do) plus a call
 * card, all fed from an injected view model. onCreateView injects dependencies, inflates the
 * binding and creates the adapters. onAttach then copies the constructor flags into the view
 * model, fills the lists through setAsthmaPlan, styles the call card for the color and wires the
 * buttons. A pushed HCAsthmaPlanController reports a changed plan through onActivityResult, which
 * runs setAsthmaPlan again. Fullscreen is set in onCreateView and cleared in onDetach.
 */
package com.dortevo.aria.ui.healthcenter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerAsthmaPlanDetailBinding
import com.dortevo.aria.model.AsthmaPlan
import com.dortevo.aria.model.AsthmaPlanData
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.ui.healthcenter.adapter.AsthmaPlanSymptomAdapter
import com.dortevo.aria.ui.healthcenter.adapter.AsthmaPlanToDoAdapter
import com.dortevo.aria.ui.tripleblow.TripleBlowSymptomController
import com.dortevo.aria.util.Utils
import com.dortevo.aria.viewmodel.healthcenter.AsthmaPlanDetailViewModel
import javax.inject.Inject

/**
 * color is compared with R.color resource ids such as R.color.dark_green, so it must be a resource
 * id and not a resolved color value.
 */
class AsthmaPlanDetailController(
        private val color: Int,
        private val asthmaPlanData: ArrayList<AsthmaPlanData>?,
        private val asthmaPlan: AsthmaPlan?,
        private val changeEnabled: Boolean = false,
        private val shouldDisplayNextBtn: Boolean = false
) : BaseController<ControllerAsthmaPlanDetailBinding>() {

    /**
     * With color 0 and no plan or data, setAsthmaPlan loads the default plan for color 0, and
     * initCallItem matches no branch, so it only sets the call text.
     */
    constructor() : this(0, null, null)

    @Inject
    lateinit var planDetailViewModel: AsthmaPlanDetailViewModel
    @Inject
    lateinit var tinyDb: TinyDB

    /**
     * Both adapters are created in onCreateView, and setAsthmaPlan fills them, so setAsthmaPlan
     * can only run after the view exists.
     */
    lateinit var symptomAdapter: AsthmaPlanSymptomAdapter
    lateinit var toDoAdapter: AsthmaPlanToDoAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        activity!!.window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Injection has to come before the binding gets planDetailViewModel a few lines below.
        component.inject(this)

        binding = DataBindingUtil.inflate(inflater, R.layout.controller_asthma_plan_detail,
                container, false)
        binding.planViewModel = planDetailViewModel

        symptomAdapter = AsthmaPlanSymptomAdapter(applicationContext!!, color)
        toDoAdapter = AsthmaPlanToDoAdapter(applicationContext!!, color)

        // Nested scrolling is turned off on both lists, so they do not take part in their parent's
        // nested scrolling.
        binding.symptomsList.isNestedScrollingEnabled = false
        binding.whatToDoList.isNestedScrollingEnabled = false
        binding.symptomsList.adapter = symptomAdapter
        binding.whatToDoList.adapter = toDoAdapter

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // This runs on every attach, and each time it rebuilds the lists from the constructor
        // arguments.
        planDetailViewModel.shouldDisplayNextBtn.set(shouldDisplayNextBtn)
        planDetailViewModel.changeEnabled.set(changeEnabled)
        setAsthmaPlan(asthmaPlan, asthmaPlanData)
        initCallItem(color)

        binding.closeBtn.setOnClickListener {
            // The controller is popped first, and then the target is told with one of two request
            // codes, picked by shouldDisplayNextBtn, with result 0 and no data.
            router.popCurrentController()
            if (shouldDisplayNextBtn)
                targetController?.onActivityResult(99872779, 0, null)
            else
                targetController?.onActivityResult(99872426, 0, null)
        }

        binding.btnCall.setOnClickListener {
            // helpNumber comes either from the plan's phone or from getHelpLines, as set in
            // setAsthmaPlan.
            Utils.callNumber(view.context, planDetailViewModel.helpNumber.get()!!)
        }

        binding.btnChangeAsthmaPlan.setOnClickListener {
            val controller = HCAsthmaPlanController(color)
            // Making this the target sends the picker's result to onActivityResult below.
            controller.targetController = this
            router.pushVertically(controller)
        }

        binding.btnNext.setOnClickListener {
            // The stored symptom index and list are reset before the symptom screen opens, and
            // that screen takes its color from the "blow_color" key, not from this controller.
            tinyDb.putInt("SYMPTOM_SELECTED_INDEX", -1)
            tinyDb.putListObject("SYMPTOM_SYMPTOM_LIST", emptyList<Any>())

            val controller = TripleBlowSymptomController(
                    color = tinyDb.getInt("blow_color"),
                    fromChart = false, symptomList = null
            )

            router.pushController(RouterTransaction.with(controller)
                    .pushChangeHandler(HorizontalChangeHandler())
                    .popChangeHandler(HorizontalChangeHandler()))
        }
    }

    private fun setAsthmaPlan(asthmaPlan: AsthmaPlan?, asthmaPlanData: ArrayList<AsthmaPlanData>?) {
        if (!asthmaPlanData.isNullOrEmpty()) {
            planDetailViewModel.setCustomAsthmaPlan(asthmaPlanData!!)
            if (color == R.color.dark_green) {
                planDetailViewModel.toDoList.clear()
                for (symptom in planDetailViewModel.symptomList) {
                    planDetailViewModel.toDoList.add(symptom)
                }
                planDetailViewModel.symptomList.clear()
            }
        } else planDetailViewModel.setDefaultAsthmaPlan(color)

        // The safe call turns a null plan into null, which counts as empty, so asthmaPlan is
        // non-null inside this branch.
        if (!asthmaPlan?.phone.isNullOrEmpty()) {
            planDetailViewModel.helpNumber.set(asthmaPlan!!.phone)
            planDetailViewModel.countryCode.set(resources!!.getString(R.string.call_your_doctor))
        } else planDetailViewModel.getHelpLines()

        planDetailViewModel.initScreenTitlesByColor(color)
        // The adapters get the view model's lists only after both lists are filled.
        symptomAdapter.setList(planDetailViewModel.symptomList)
        toDoAdapter.setList(planDetailViewModel.toDoList)
    }

    private fun initCallItem(color: Int) {
        // Green only changes the info background, while orange and red also restyle the call
        // button, text, number circle and call item. Any other color leaves the layout's styling
        // as it is.
        when (color) {
            R.color.dark_green -> {
                binding.asthmaPlanInfo.background = ContextCompat.getDrawable(applicationContext!!, R.drawable.bg_green)
            }
            R.color.dark_orange -> {
                binding.asthmaPlanInfo.background = ContextCompat.getDrawable(applicationContext!!, R.drawable.bg_orange)
                binding.btnCall.background = ContextCompat.getDrawable(applicationContext!!,
                        R.drawable.bg_button_orange_with_gray_stroke)
                binding.callItemText.setTextColor(ContextCompat.getColor(applicationContext!!, R.color.orange))
                binding.callItemNumber.background = ContextCompat.getDrawable(applicationContext!!, R.drawable.bg_yellow_circle)
                binding.callItemNumber.setTextColor(ContextCompat.getColor(applicationContext!!, R.color.orange))
                binding.callItem.background = ContextCompat.getDrawable(applicationContext!!,
                        R.drawable.bg_button_white_with_orange_stroke)
            }
            R.color.dark_red -> {
                binding.asthmaPlanInfo.background = ContextCompat.getDrawable(applicationContext!!, R.drawable.bg_red)
                binding.btnCall.background = ContextCompat.getDrawable(applicationContext!!,
                        R.drawable.bg_button_red_with_gray_stroke)
                binding.callItemText.setTextColor(ContextCompat.getColor(applicationContext!!, R.color.red))
                binding.callItemNumber.background = ContextCompat.getDrawable(applicationContext!!, R.drawable.bg_red_circle)
                binding.callItemNumber.setTextColor(ContextCompat.getColor(applicationContext!!, R.color.red))
                binding.callItem.background = ContextCompat.getDrawable(applicationContext!!,
                        R.drawable.bg_button_white_with_red_stroke)
            }
        }
        // The call text is built from three strings whatever the color.
        binding.callItemText.text = planDetailViewModel.createSpannableStringBuilder(
                applicationContext!!.resources.getString(R.string.if_you_don_t_have),
                applicationContext!!.resources.getString(R.string.asthma_action_plan),
                applicationContext!!.resources.getString(R.string.and_are_feeling_unwell))
    }

    /** Back from the plan shown after saving acts as its close button, so the blow is not saved again. */
    override fun handleBack(): Boolean {
        // Without the next button, back falls through to the normal handling.
        if (!shouldDisplayNextBtn) return super.handleBack()
        binding.closeBtn.performClick()
        return true
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 99727331 with result 1 is handled. With data, the extras are read as the
        // new plan and its data. Without data, the default plan for this color is shown and the
        // help lines are fetched.
        if (requestCode == 99727331 && resultCode == 1 && data != null) {
            setAsthmaPlan(
                    data.extras?.get("new_selected_plan") as AsthmaPlan,
                    data.extras?.get("new_plan_data") as ArrayList<AsthmaPlanData>)
        } else if (requestCode == 99727331 && resultCode == 1 && data == null) {
            setAsthmaPlan(null, null)
        }
    }
}
