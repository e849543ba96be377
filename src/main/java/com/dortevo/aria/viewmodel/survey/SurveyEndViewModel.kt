package com.dortevo.aria.viewmodel.survey

import android.content.Context
import javax.inject.Inject

/**
 * The closing screen of a survey shows fixed texts, so it only holds the context.
 */
class SurveyEndViewModel @Inject constructor(
    val context: Context
)
