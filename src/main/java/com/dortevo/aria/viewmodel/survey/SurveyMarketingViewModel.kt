/*
 * Holds state only: a nullable survey and three observable strings that start empty. Nothing in
 * this class loads or fills them; whoever does must call set() on each field so that bound views
 * update.
 */
package com.dortevo.aria.viewmodel.survey

import android.content.Context
import androidx.databinding.ObservableField
import com.bluelinelabs.conductor.Router
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.MarketingSurvey
import javax.inject.Inject

/**
 * Holds the marketing survey that SurveyMarketingController shows, and the texts its layout binds.
 */
class SurveyMarketingViewModel @Inject constructor(
    val router: Router,
    val context: Context,
    val firestoreFactory: FirestoreFactory,
    val tinyDB: TinyDB
) {
    /**
     * Null until assigned from outside; nothing in this class reads it.
     */
    var survey: MarketingSurvey? = null
    var title = ObservableField("")
    var text = ObservableField("")
    var btnTitle = ObservableField("")
}
