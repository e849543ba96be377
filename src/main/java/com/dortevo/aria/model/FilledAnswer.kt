/*
 * Holds the answers recorded for one question and a separate list of answer ids, all
 * Java-serializable.
 */
package com.dortevo.aria.model

import java.io.Serializable

data class FilledAnswer(var questionId:String, var answers:List<String>, var answerIds:List<String>): Serializable{
    override fun toString(): String {
        return "\nFilledAnswer(questionId=$questionId"+",answers=$answers"+",answerIds=$answerIds"
    }
}
