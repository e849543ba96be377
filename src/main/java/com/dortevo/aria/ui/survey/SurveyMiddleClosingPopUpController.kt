package com.dortevo.aria.ui.survey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerSurveyMiddleClosingPopUpBinding
import com.dortevo.aria.model.BasicSurvey
import com.dortevo.aria.ui.BaseDialogController
import com.dortevo.aria.util.SurveyUtils

import timber.log.Timber

/**
 * Dialog pushed over the survey questions. survey and tinyDB must be set before onAttach reads
 * them.
 */
class SurveyMiddleClosingPopUpController() : BaseDialogController() {
    lateinit var survey: BasicSurvey
        private set
    lateinit var tinyDB: TinyDB
        private set
    private lateinit var myBinding: ControllerSurveyMiddleClosingPopUpBinding

    /**
     * Only this constructor sets survey and tinyDB. The empty primary constructor leaves both
     * uninitialised.
     */
    constructor(survey: BasicSurvey, tinyDB: TinyDB) : this() {
        this.survey = survey
        this.tinyDB = tinyDB
    }


    override fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup): View {
        myBinding = DataBindingUtil.inflate<ControllerSurveyMiddleClosingPopUpBinding>(
                inflater, R.layout.controller_survey_middle_closing_pop_up, container, false
        )




        return myBinding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        Timber.tag("asdf").e("Survey head -${survey.frequency}")

        myBinding.btnMaybeLater.setOnClickListener {
            router.popToRoot()
        }
        // Records the survey as not wanted before leaving, so it is stored even though the whole
        // stack is popped. "Maybe later" pops to root without recording anything.
        myBinding.btnDontWantThisSurvey.setOnClickListener {
            SurveyUtils.updateSurveyNextShowTime(survey, false, true, tinyDB)
            router.popToRoot()
        }
        // Returns to the question screen underneath, keeping the answers given so far.
        myBinding.btnDiscardSurvey.setOnClickListener { router.popCurrentController() }
        myBinding.dialogClose.setOnClickListener { router.popCurrentController() }
    }

    override fun show(router: Router) {
        // Pushing with false keeps the screen below in place, so the dialog fades in over it.
        router.pushController(RouterTransaction.with(this)
                .pushChangeHandler(FadeChangeHandler(false))
                .popChangeHandler(FadeChangeHandler(true))
        )
    }

}
