/*
 * Describes one completed basic survey: its id, frequency, language and Firebase fill timestamp.
 */
package com.dortevo.aria.model

import com.google.firebase.Timestamp
import java.io.Serializable

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor.
 */
data class FilledBasicSurvey(var surveyId:String? = null, var frequency:FrequencyType? = null, var language:String? = null, var fillDate:Timestamp? = null): Serializable{
    override fun toString(): String {
        return "\nFilledBasicSurvey(surveyId='$surveyId'"+",frequency=$frequency"+",language='$language'"+",fillDate='$fillDate')"+"\n"
    }
}
