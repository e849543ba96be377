/*
 * Shows a confirmation dialog over the survey flow with three choices. Two buttons pass a flag
 * pair for the current survey head to SurveyUtils, then replace the whole back stack with one
 * MainController. The third button only closes the dialog. Injection in onCreateDialogContentView
 * must run before onAttach, because the click handlers read tinyDB and surveyStartViewModel.
 */
package com.dortevo.aria.ui.survey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerSurveyClosingPopUpBinding
import com.dortevo.aria.ui.BaseDialogController
import com.dortevo.aria.ui.main.MainController
import com.dortevo.aria.util.SurveyUtils
import com.dortevo.aria.util.Utils
import com.dortevo.aria.viewmodel.survey.SurveyStartViewModel
import javax.inject.Inject
import com.bluelinelabs.conductor.Router

class SurveyClosingPopUpController : BaseDialogController() {

    @Inject
    lateinit var tinyDB: TinyDB

    @Inject
    internal lateinit var surveyStartViewModel: SurveyStartViewModel

    private lateinit var myBinding: ControllerSurveyClosingPopUpBinding

    override fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup): View {
        // Injecting before inflation means both injected fields are already set when onAttach
        // wires the buttons.
        component.inject(this)
        myBinding = DataBindingUtil.inflate(inflater, R.layout.controller_survey_closing_pop_up, container, false)
        return myBinding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        myBinding.btnMaybeLater.setOnClickListener {
            // The flags passed here are later=true and dontAsk=false. If the view model has no
            // surveyHead when the button is tapped, the !! throws.
            SurveyUtils.updateSurveyNextShowTime(
                survey = surveyStartViewModel.surveyHead!!,
                later = true,
                dontAsk = false,
                tinyDB = tinyDB
            )
            // setBackstack swaps out every controller, including the survey screens and this
            // dialog, for a single MainController. Pressing back afterwards cannot return to the
            // survey.
            router.setBackstack(
                mutableListOf(RouterTransaction.with(MainController(Utils.transformMainControllerIndex(applicationContext!!, 1)))),
                VerticalChangeHandler(true)
            )
        }

        myBinding.btnDontWantThisSurvey.setOnClickListener {
            // This does the same as "maybe later" with the flags reversed: later=false and
            // dontAsk=true.
            SurveyUtils.updateSurveyNextShowTime(
                survey = surveyStartViewModel.surveyHead!!,
                later = false,
                dontAsk = true,
                tinyDB = tinyDB
            )
            router.setBackstack(
                mutableListOf(RouterTransaction.with(MainController(Utils.transformMainControllerIndex(applicationContext!!, 1)))),
                VerticalChangeHandler(true)
            )
        }

        myBinding.btnDiscardSurvey.setOnClickListener {
            // This removes only the dialog and leaves the survey screen underneath. Nothing is
            // stored.
            router.popCurrentController()
        }

    }

    override fun show(router: Router) {
        // FadeChangeHandler(false) keeps the view below attached on push, so the survey stays
        // visible behind the dialog. The pop handler fades the dialog out.
        router.pushController(
            RouterTransaction.with(this)
                .pushChangeHandler(FadeChangeHandler(false))
                .popChangeHandler(FadeChangeHandler(true))
        )
    }

}
