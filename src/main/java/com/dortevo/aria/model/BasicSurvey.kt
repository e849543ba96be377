package com.dortevo.aria.model

import com.google.firebase.Timestamp
import java.io.Serializable

/**
 * A survey with its schedule, language, fill state and questions
 */

data class BasicSurvey(
    var surveyId: String,
    var type: SurveyType = SurveyType.basic,
    var title : String?,
    var description : String?,
    var fileName : String?,
    var startDate : Timestamp?,
    var endDate : Timestamp?,
    var frequency : FrequencyType,
    var remoteConfig : List<String>?,
    var language : String,
    var status :String?,
    var fillDate : Timestamp?,
    var nextShow : Long?,
    var questionList : ArrayList<Question>?
    ) : Serializable
