/*
 * Describes one completed marketing survey: its id, language, fill timestamp, and a single answer
 * with its id.
 */
package com.dortevo.aria.model

import com.google.firebase.Timestamp
import java.io.Serializable

/**
 * No parameter has a default, so all five must be passed, though each may be null.
 */
data class FilledMarketingSurvey(var surveyId:String?, var language:String?, var fillDate:Timestamp?, var answer:String?, var answerId:String?): Serializable{
    override fun toString(): String {
        return "\nFilledBasicSurvey(surveyId='$surveyId'"+",language='$language'"+",fillDate='$fillDate'"+",answer='$answer'"+",answerId='$answerId')"+"\n"
    }
}
