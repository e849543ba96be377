/*
 * Holds a survey and its head, plus observable title and subtitle text for data binding on the
 * start screen.
 */
package com.dortevo.aria.viewmodel.survey

import android.content.Context
import androidx.databinding.ObservableField
import com.dortevo.aria.model.BasicSurvey
import javax.inject.Inject

class SurveyStartViewModel @Inject constructor(
    val context: Context
) {
    var survey: BasicSurvey? = null
    var surveyHead: BasicSurvey? = null
    var title = ObservableField("")
    var subTitle = ObservableField("")
}
