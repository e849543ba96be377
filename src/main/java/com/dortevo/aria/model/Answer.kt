package com.dortevo.aria.model

import java.io.Serializable

/**
 * An answer of a survey question. nextStep is the 1-based number of the question that follows it,
 * null for none. A marketing answer has no type and no nextStep.
 */
data class Answer(
    var answerId: Int?,
    var answer: String?,
    var type: QuestionType?,
    var nextStep: Int?
) : Serializable
