package com.dortevo.aria.model

import com.google.firebase.Timestamp
import java.io.Serializable

/**
 * A marketing survey: the bubble and popup texts, the button link, its schedule, language, fill
 * state and answers
 */
data class MarketingSurvey(
    var surveyId: String,
    var type: SurveyType = SurveyType.marketing,
    var marketingTitle: String?,
    var marketingText: String?,
    var popupTitle: String?,
    var popupDescription: String?,
    var marketingButtonTitle: String?,
    var marketingButtonLink: String?,
    var fileName: String?,
    var startDate: Timestamp?,
    var endDate: Timestamp?,
    var frequency: FrequencyType,
    var remoteConfig: List<String>?,
    var language: String,
    var status: String?,
    var fillDate: Timestamp?,
    var nextShow: Long?,
    var answerList: ArrayList<Answer>?
) : Serializable
