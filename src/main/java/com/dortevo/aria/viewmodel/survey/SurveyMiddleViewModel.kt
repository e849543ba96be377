/*
 * Steps through a survey one question at a time, feeding each question's text, hint and answers
 * into observable fields and an AnswerAdapter. Each next() call picks a question from counter and
 * nextStep, animates a ProgressBar to the new percentage and advances counter. When questions run
 * out, or none is found, endSurvey() saves the answers through FirestoreFactory, logs an analytics
 * event, reschedules the survey and pushes the end screen. survey must be set before the first
 * next().
 */
package com.dortevo.aria.viewmodel.survey

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.model.Answer
import com.dortevo.aria.model.BasicSurvey
import com.dortevo.aria.model.FilledAnswer
import com.dortevo.aria.model.FilledBasicSurvey
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.Question
import com.dortevo.aria.model.QuestionType
import com.dortevo.aria.ui.survey.SurveyEndController
import com.dortevo.aria.ui.survey.adapter.AnswerAdapter
import com.dortevo.aria.util.SurveyUtils
import javax.inject.Inject
import timber.log.Timber

// string resource ids for the answer hints
const val you_can_select_multiple_answers = 2131887116
const val you_can_select_only_one_answers = 2131887117
const val you_can_write_your_answers = 2131887041

class SurveyMiddleViewModel @Inject constructor(
    val router: Router,
    val context: Context,
    val firestoreFactory: FirestoreFactory,
    val tinyDB: TinyDB
) {

    var survey = ObservableField<BasicSurvey>()
    var surveyHead: BasicSurvey? = null
    var filledBasicSurvey = FilledBasicSurvey()
    var filledAnswerList = mutableListOf<FilledAnswer>()
    var answerStrings = arrayListOf<String>()
    var answerIds = arrayListOf<String>()
    /**
     * Counts next() calls made while questions remained; it is both the index tried and the base
     * of the progress percentage.
     */
    var counter = ObservableInt(0)
    var question: Question? = null
    var questionTxt = ObservableField("")
    var questionType: QuestionType? = null
    var showList = ObservableBoolean(false)
    var answerList = ArrayList<Answer>()
    var answerHint = ObservableField(R.string.empty)
    /**
     * Read by next(): null ends the survey on the next call, and a value other than counter is
     * used as a 1-based question number.
     */
    var nextStep: Int? = 0
    val nextButtonEnabled = ObservableBoolean(false)
    /**
     * Progress shown for the first question; oldProgress keeps the last animated end so each
     * animation starts where the previous one stopped.
     */
    var newProgress = 5
    var oldProgress = 0

    var firebaseAnalytics: FirebaseAnalytics


    init {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        Timber.tag("asdf").e(survey.toString())
    }


    fun next(adapter: AnswerAdapter, progressBar: ProgressBar) {

        Timber.tag("asdf").e("nextStep in viewModel: $nextStep")

        // The !! throws if no survey or question list is bound.
        if (counter.get() < this.survey.get()?.questionList?.size!!) {

            var question: Question? = null
            if (nextStep != null) {
                if (counter.get() == 0) {
                    startProgressAnimator(progressBar, oldProgress, newProgress)
                    oldProgress = newProgress
                    question = survey.get()?.questionList?.get(counter.get())
                } else if (counter.get() == nextStep) {
                    // Truncated share of questions passed: counter 3 of 12 gives 3.0 / 12 * 100 =
                    // 25.
                    newProgress =
                        (counter.get().times(1.0) / this.survey.get()?.questionList?.size!! * 100).toInt()
                    startProgressAnimator(progressBar, oldProgress, newProgress)
                    oldProgress = newProgress
                    question = survey.get()?.questionList?.get(counter.get())
                } else {
                    // Jump case: nextStep 6 of 12 gives 50, and the 1-based number 6 selects index
                    // 5.
                    newProgress =
                        (nextStep?.times(1.0)!! / this.survey.get()?.questionList?.size!! * 100).toInt()
                    startProgressAnimator(progressBar, oldProgress, newProgress)
                    oldProgress = newProgress
                    question = survey.get()?.questionList?.get(nextStep!! - 1)
                }
            }

            this.question = question
            // Advances whether or not a question was found.
            counter.set(counter.get() + 1)

            if (question != null) {
                questionTxt.set(question?.question)
                questionType = question?.type
                // Free-text needs no selection, so Next is enabled at once and the follow-up
                // target comes from the first answer, which must exist.
                if (question?.type == QuestionType.customText) {
                    nextButtonEnabled.set(true)
                    showList.set(false)
                    nextStep = question!!.answerList!![0].nextStep

                    answerHint.set(R.string.type_what_you_want)

                } else if (question?.type == QuestionType.radio) {
                    showList.set(true)
                    answerHint.set(R.string.you_can_select_only_one_answer)
                } else if (question?.type == QuestionType.checkbox) {
                    showList.set(true)
                    nextStep = question!!.answerList!![0].nextStep
                    answerHint.set(R.string.you_can_select_multiple_answers)

                }

                // Refills the shared list in place and tells the adapter to redraw; throws if the
                // question has no answer list.
                answerList.clear()
                answerList.addAll(question?.answerList!!)
                adapter.notifyDataSetChanged()

            } else {
                endSurvey()
            }
        } else {
            endSurvey()
        }


    }

    /**
     * Animates the bar's progress property through its setter over 300 ms at constant speed; the
     * parameters shadow the fields of the same name.
     */
    fun startProgressAnimator(progressBar: ProgressBar, oldProgress: Int, newProgress: Int) {
        val animator = ObjectAnimator.ofInt(progressBar, "progress", oldProgress, newProgress)
        animator.duration = 300
        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    /**
     * Copies the survey's id, language and frequency plus the current time into filledBasicSurvey
     * before saving it with the collected answers.
     */
    fun endSurvey() {

        filledBasicSurvey.surveyId = survey.get()?.surveyId
        filledBasicSurvey.language = survey.get()?.language
        filledBasicSurvey.fillDate = Timestamp.now()
        filledBasicSurvey.frequency = survey.get()?.frequency

        firestoreFactory.saveBasicSurvey(filledBasicSurvey, filledAnswerList)

        //log survey complete event
        var bundle = Bundle()
        bundle.putString("surveyId", filledBasicSurvey.surveyId)
        firebaseAnalytics.logEvent("basic_survey_completed", bundle)

        // surveyHead is the same object as survey's value, so clearing questionList also clears it
        // as seen through survey.
        surveyHead = survey.get()
        surveyHead?.questionList = null

        val bqtSurveyHead = surveyHead!!
        SurveyUtils.updateSurveyNextShowTime(bqtSurveyHead, false, false, tinyDB)


        val surveyEndController = SurveyEndController()
        // Shows the end screen with horizontal transitions both ways.
        router.pushController(
            RouterTransaction.with(surveyEndController)
                .pushChangeHandler(HorizontalChangeHandler(false))
                .popChangeHandler(HorizontalChangeHandler(false))
        )

    }

    fun close() {
        router.popCurrentController()
    }

    //hide keyboard
    fun hideKeyboard(activity: Activity) {
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
            hideSoftInputFromWindow((activity.currentFocus)?.windowToken, 0)
        }
    }

    fun updateFilledSurvey() {}
}
