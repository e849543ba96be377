/*
 * Shows survey answers as rows and, when a row is tapped, records the choice in the shared view
 * model's answerStrings and answerIds and turns that row's highlight views on or off. For radio
 * answers a tap is a single choice: it hides the highlight on every tracked row, replaces both
 * lists with the tapped answer and sets nextStep. For other types a tap toggles the answer in and
 * out, with selectedAnswer tracking the checked answers. The next button is enabled on any tap and
 * disabled again only when a toggle leaves nothing checked.
 */
package com.dortevo.aria.ui.survey.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dortevo.aria.R
import com.dortevo.aria.databinding.SurveyListItemBinding
import com.dortevo.aria.model.Answer
import com.dortevo.aria.model.QuestionType
import com.dortevo.aria.viewmodel.survey.SurveyMiddleViewModel

class AnswerAdapter(private val list: ArrayList<Answer>, private val surveyMiddleViewModel: SurveyMiddleViewModel) :
    RecyclerView.Adapter<AnswerAdapter.MyViewHolder>() {

    private var layoutInflater: LayoutInflater? = null
    /**
     * Every answerColor view met during binding, with no duplicates, so a radio tap can hide the
     * highlight on all rows; views are added here and never removed.
     */
    var answerColorViews: MutableList<FrameLayout> = ArrayList()
    var answerImageViews: MutableList<AppCompatImageView> = ArrayList()
    /**
     * Answers checked through the non-radio path; only its emptiness is read, to decide whether
     * next stays enabled.
     */
    var selectedAnswer: MutableList<Answer> = ArrayList()


    inner class MyViewHolder(val binding: SurveyListItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The inflater is created from the first parent's context and reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding: SurveyListItemBinding = DataBindingUtil.inflate(
            layoutInflater!!,
            R.layout.survey_list_item,
            parent,
            false
        )
        return MyViewHolder(binding)
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val currentAnswer: Answer = list[position]
        holder.binding.answer = currentAnswer

        // The contains check stops a recycled holder from adding the same view again each time it
        // is rebound.
        if (!answerColorViews.contains(holder.binding.answerColor)) {
            answerColorViews.add(holder.binding.answerColor)
        }
        if (!answerImageViews.contains(holder.binding.answerImg)) {
            answerImageViews.add(holder.binding.answerImg)
        }

            // The listener is replaced on each bind, so it always captures the answer now shown at
            // this position.
            holder.binding.noteLnr.setOnClickListener {
            // Enabled first; only the multi-select branch below can turn it back off.
            surveyMiddleViewModel.nextButtonEnabled.set(true)
            if (currentAnswer.type == QuestionType.radio) {

                surveyMiddleViewModel.nextStep = currentAnswer.nextStep
                // Example: with A selected, tapping B hides all tracked highlights, A's included,
                // leaves answerStrings as [B.answer] and then shows only B's highlight.
                for (item in answerColorViews) {
                    item.visibility = View.INVISIBLE
                }
                for (item in answerImageViews) {
                    item.visibility = View.INVISIBLE
                }
                surveyMiddleViewModel.answerStrings.clear()
                surveyMiddleViewModel.answerStrings.add(currentAnswer.answer!!)
                surveyMiddleViewModel.answerIds.clear()
                surveyMiddleViewModel.answerIds.add(currentAnswer.answerId.toString())

                holder.binding.answerColor.visibility = View.VISIBLE
                holder.binding.answerImg.visibility = View.VISIBLE
            }
            else {
                // The highlight's visibility is the row's checked state: the first tap adds the
                // answer to all three lists, a second tap removes it.
                if (holder.binding.answerColor.visibility == View.VISIBLE) {
                    selectedAnswer.remove(currentAnswer)
                    surveyMiddleViewModel.answerStrings.remove(currentAnswer.answer!!)
                    surveyMiddleViewModel.answerIds.remove(currentAnswer.answerId.toString())
                    holder.binding.answerColor.visibility = View.INVISIBLE
                    holder.binding.answerImg.visibility = View.INVISIBLE
                }
                else {
                    selectedAnswer.add(currentAnswer)
                    surveyMiddleViewModel.answerStrings.add(currentAnswer.answer!!)
                    surveyMiddleViewModel.answerIds.add(currentAnswer.answerId.toString())

                    holder.binding.answerColor.visibility = View.VISIBLE
                    holder.binding.answerImg.visibility = View.VISIBLE
                }
                // selectedAnswer changes only in this branch, so the button is disabled only after
                // a toggle unchecks the last checked answer.
                if (selectedAnswer.isEmpty()) {
                    surveyMiddleViewModel.nextButtonEnabled.set(false)
                }

            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
