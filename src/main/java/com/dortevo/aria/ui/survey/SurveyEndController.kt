/*
 * Final screen of the survey flow. After injection it inflates its layout, and its single button
 * returns the router to its root controller. The system back press is swallowed, so the button is
 * the only way out.
 */
package com.dortevo.aria.ui.survey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerSurveyEndBinding
import com.dortevo.aria.di.GenerateNoArg
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.viewmodel.survey.SurveyEndViewModel
import javax.inject.Inject

@GenerateNoArg
class SurveyEndController : BaseController<ControllerSurveyEndBinding>() {
    @Inject
    internal lateinit var surveyEndViewModel: SurveyEndViewModel

    @Inject
    lateinit var tinyDB: TinyDB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        component.inject(this)

        binding = DataBindingUtil.inflate<ControllerSurveyEndBinding>(
            inflater,
            R.layout.controller_survey_end,
            container,
            false
        )

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        binding.sendBtn.setOnClickListener {
            // popToRoot pops every controller above the root, which ends the whole survey sequence
            // in one step.
            router.popToRoot()
        }
    }

    override fun handleBack(): Boolean {
        // Returning true marks back as handled, so a back press does nothing on this screen.
        return true
    }

}
