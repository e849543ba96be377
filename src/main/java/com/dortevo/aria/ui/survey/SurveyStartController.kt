/*
 * Shows the opening screen of a survey and lets the user start it, postpone it or decline it.
 * onCreateView injects dependencies, binds the view model and passes currentSurveyHead to it.
 * onAttach then reads the full survey from a CSV file, fills the title and subtitle and wires the
 * three buttons. Start pushes SurveyMiddleController with the loaded survey. Later and don't-ask
 * update the survey's next show time through SurveyUtils and close this screen.
 */
package com.dortevo.aria.ui.survey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerSurveyStartBinding
import com.dortevo.aria.di.GenerateNoArg
import com.dortevo.aria.model.BasicSurvey
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.util.SurveyUtils
import com.dortevo.aria.viewmodel.survey.SurveyStartViewModel

import javax.inject.Inject

@GenerateNoArg
class SurveyStartController : BaseController<ControllerSurveyStartBinding>() {

    var currentSurveyHead: BasicSurvey? = null

    @Inject
    internal lateinit var surveyStartViewModel: SurveyStartViewModel

    @Inject
    lateinit var tinyDB: TinyDB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        component.inject(this)
        val binding = DataBindingUtil.inflate<ControllerSurveyStartBinding>(
                inflater, R.layout.controller_survey_start, container, false
        )
        this.binding = binding
        binding.surveyStartViewModel = surveyStartViewModel
        surveyStartViewModel.surveyHead = currentSurveyHead

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        try {
            // The survey is read only while the view model has none, so attaching again does not
            // read the file a second time.
            if(surveyStartViewModel.survey==null){
                val survey = SurveyUtils.readBasicSurveyFromCsvFile(activity!!.applicationContext, surveyStartViewModel.surveyHead!!)
                surveyStartViewModel.survey = survey
                surveyStartViewModel.title.set(survey!!.title)
                surveyStartViewModel.subTitle.set(survey.description)

                binding.startBtn.setOnClickListener { router.pushHorizontally(SurveyMiddleController().apply { this.survey = surveyStartViewModel.survey }) }
                binding.laterBtn.setOnClickListener {
                    // Later passes (true, false) and don't-ask passes (false, true) to the same
                    // call, and both then pop this screen.
                    SurveyUtils.updateSurveyNextShowTime(surveyStartViewModel.surveyHead!!, true, false, tinyDB)
                    router.popCurrentController()
                }
                binding.dontaskBtn.setOnClickListener {
                    SurveyUtils.updateSurveyNextShowTime(surveyStartViewModel.surveyHead!!, false, true, tinyDB)
                    router.popCurrentController()
                }

            }
        } catch (e: Exception) {
            // Any exception while loading, including a null head or survey hitting !!, closes this
            // screen instead of leaving it empty.
            router.popCurrentController()
        }
    }
}
