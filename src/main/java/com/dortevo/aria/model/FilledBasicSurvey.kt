package com.dortevo.aria.model

import com.google.firebase.Timestamp
import java.io.Serializable

data class FilledBasicSurvey(var surveyId:String?, var frequency:FrequencyType?, var language:String?, var fillDate:Timestamp?): Serializable{
    override fun toString(): String {
        // Leading and trailing newlines keep each survey on separate lines when several are logged
        // together.
        return "\nFilledBasicSurvey(surveyId='$surveyId'"+",frequency=$frequency"+",language='$language'"+",fillDate='$fillDate')"+"\n"
    }
}
