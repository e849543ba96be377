package com.dortevo.aria.model

import java.io.Serializable

/**
 * A survey question: its 1-based number, text, kind and answers.
 */
data class Question(
    var questionId: Int,
    var question: String,
    var type: QuestionType,
    var answerList: ArrayList<Answer>?
) : Serializable
