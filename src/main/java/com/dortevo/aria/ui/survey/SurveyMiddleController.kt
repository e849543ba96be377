/*
 * Shows a survey one question at a time, with the answer choices in a list, and records each
 * answer when the next button is tapped. onCreateView injects dependencies, binds the view model,
 * builds an AnswerAdapter over the view model's answer list and hands the survey to the view
 * model, so survey must be set before the view is created. onAttach loads the first question if
 * none has been shown yet, then wires the buttons. Next packs the current answer into a
 * FilledAnswer, appends it to the view model's list, resets the selection state and asks the view
 * model for the following question. Disable opens a closing pop-up for the same survey.
 */
package com.dortevo.aria.ui.survey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerSurveyMiddleBinding
import com.dortevo.aria.di.GenerateNoArg
import com.dortevo.aria.model.BasicSurvey
import com.dortevo.aria.model.FilledAnswer
import com.dortevo.aria.model.QuestionType
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.ui.survey.adapter.AnswerAdapter
import com.dortevo.aria.viewmodel.survey.SurveyMiddleViewModel

import javax.inject.Inject

import timber.log.Timber

@GenerateNoArg
class SurveyMiddleController : BaseController<ControllerSurveyMiddleBinding>() {

    @Inject
    lateinit var surveyMiddleViewModel: SurveyMiddleViewModel

    @Inject
    lateinit var tinyDB: TinyDB

    var survey: BasicSurvey? = null


    var adapter: AnswerAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Injection has to run first, because the view model and TinyDB used right after are
        // lateinit fields filled by this call.
        component.inject(this)
        val binding = DataBindingUtil.inflate<ControllerSurveyMiddleBinding>(
                inflater, R.layout.controller_survey_middle, container, false
        )
        this.binding = binding
        binding.surveyMiddleViewModel = surveyMiddleViewModel

        // The adapter gets both the view model's answer list and the view model itself, so both
        // work on the same data; onAttach relies on this adapter being non-null.
        adapter = AnswerAdapter(surveyMiddleViewModel.answerList, surveyMiddleViewModel)

        //now adding the adapter to recyclerview
        binding.answerListView.layoutManager = LinearLayoutManager(activity)
        binding.answerListView.hasFixedSize()

        binding.answerListView.adapter = adapter

        // survey is set by the caller before the view is built, as SurveyStartController does with
        // apply.
        surveyMiddleViewModel.survey.set(survey)

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        Timber.tag("asdf").e("survey: $survey")
        // A counter of 0 means no question has been shown yet, so re-attaching later does not
        // replace the question on screen.
        if (surveyMiddleViewModel.counter.get() == 0)
            surveyMiddleViewModel.next(adapter!!, binding.progressBar)

        binding.nextBtn.setOnClickListener {

            binding.containerScrollView.fullScroll(ScrollView.FOCUS_UP)

            surveyMiddleViewModel.hideKeyboard(activity!!)
            surveyMiddleViewModel.nextButtonEnabled.set(false)
            adapter!!.answerColorViews.forEach {
                it.visibility = View.INVISIBLE
            }

            adapter!!.answerImageViews.forEach {
                it.visibility = View.INVISIBLE
            }


            // The answers are copied into fresh lists because the view model's lists are cleared
            // further down, which would otherwise empty the saved answer.
            val stringList = arrayListOf<String>()
            val idList = arrayListOf<String>()
            var filledAnswer: FilledAnswer? = null

            // For customText questions the answer is the typed text with an empty id list; every
            // other type saves the selected answer strings and ids.
            if (surveyMiddleViewModel.questionType != QuestionType.customText) {
                stringList.addAll(surveyMiddleViewModel.answerStrings)
                idList.addAll(surveyMiddleViewModel.answerIds)

                filledAnswer = FilledAnswer(surveyMiddleViewModel.question?.questionId.toString(), stringList, idList)
            } else {
                filledAnswer = FilledAnswer(surveyMiddleViewModel.question?.questionId.toString(), arrayListOf(binding.answerEditText.text.toString()), arrayListOf())
            }


            surveyMiddleViewModel.filledAnswerList.add(filledAnswer)

            Timber.tag("asdf").e(surveyMiddleViewModel.filledAnswerList.joinToString())

            // Selections, typed text and the adapter's marks are all cleared before next(), so the
            // next question starts with nothing selected.
            surveyMiddleViewModel.answerIds.clear()
            surveyMiddleViewModel.answerStrings.clear()
            adapter!!.selectedAnswer.clear()
            binding.answerEditText.text?.clear()
            surveyMiddleViewModel.next(adapter!!, binding.progressBar)
        }

        binding.disableBtn.setOnClickListener {
            surveyMiddleViewModel.hideKeyboard(activity!!)
            router.pushHorizontally(SurveyMiddleClosingPopUpController(survey!!, tinyDB))
        }


    }


}
