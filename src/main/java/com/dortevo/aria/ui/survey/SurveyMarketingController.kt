/*
 * Shows marketing content from a MarketingSurvey that must be assigned to survey before the view
 * is created. That content is copied into the view model's observable fields for data binding.
 * onAttach records the open time in TinyDB. Each exit path (back, link button, disable button)
 * calls sendMarketingAnalyticDataToFirebase, which reads that time back and logs how long the
 * screen was open. The link button opens marketingButtonLink in a Custom Tab.
 */
package com.dortevo.aria.ui.survey

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerSurveyMarketingBinding
import com.dortevo.aria.di.GenerateNoArg
import com.dortevo.aria.model.MarketingSurvey
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.viewmodel.survey.SurveyMarketingViewModel
import javax.inject.Inject
import timber.log.Timber

@GenerateNoArg
class SurveyMarketingController : BaseController<ControllerSurveyMarketingBinding>() {
    @Inject
    internal lateinit var surveyMarketingViewModel: SurveyMarketingViewModel

    @Inject
    lateinit var tinyDB: TinyDB

    lateinit var customTabBuilder: CustomTabsIntent.Builder

    lateinit var customTabsIntent: CustomTabsIntent
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * If this is null, every bound field is set to null and the link button is hidden, because the
     * link is then null.
     */
    var survey: MarketingSurvey? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        component.inject(this)

        binding = DataBindingUtil.inflate<ControllerSurveyMarketingBinding>(
            inflater,
            R.layout.controller_survey_marketing,
            container,
            false
        )
        binding.marketingViewModel = surveyMarketingViewModel

        surveyMarketingViewModel.survey = survey
        surveyMarketingViewModel.title.set(survey?.marketingTitle)
        // Turns the two-character sequence backslash-n into CRLF, so escaped line breaks in the
        // stored text display as real breaks.
        surveyMarketingViewModel.text.set(survey?.marketingText?.replace("\\n", "\r\n"))
        surveyMarketingViewModel.btnTitle.set(survey?.marketingButtonTitle)

        return binding.root
    }

    override fun handleBack(): Boolean {
        // The view time is logged before popping. Returning true stops default back handling,
        // since the pop is already done here.
        sendMarketingAnalyticDataToFirebase()
        router.popCurrentController()
        return true
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        customTabBuilder = CustomTabsIntent.Builder()
        customTabsIntent = customTabBuilder.build()
        // NEW_TASK is set because launchUrl is called with the application context rather than an
        // Activity.
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // Stores the start time in whole epoch seconds. It is overwritten on every attach, so
        // re-attaching restarts the measurement.
        tinyDB.putLong("open_marketing_view_seconds_from", Timestamp.now().seconds)
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)

        // A null or empty link hides the button, so the tap handler can only run when a link
        // exists.
        if (surveyMarketingViewModel.survey?.marketingButtonLink.isNullOrEmpty())
            binding.nextBtn.visibility = View.GONE

        binding.nextBtn.setOnClickListener {
            sendMarketingAnalyticDataToFirebase()

            val b = Bundle()
            b.putString("surveyId", surveyMarketingViewModel.survey?.surveyId)
            firebaseAnalytics.logEvent("marketing_button_tap", b)

            Timber.tag("asdf").d("opening marketing survey... link: " + surveyMarketingViewModel.survey?.marketingButtonLink)
            // Any failure to parse or launch the URL, such as no app to handle it, is caught and
            // logged, so the tap cannot crash the screen.
            try {
                customTabsIntent.launchUrl(
                    activity!!.applicationContext,
                    Uri.parse(surveyMarketingViewModel.survey?.marketingButtonLink)
                )
            } catch (e: Exception) {
                Timber.tag("asdf").d(e)
            }
        }

        binding.disableBtn.setOnClickListener {
            sendMarketingAnalyticDataToFirebase()
            // Declining leads to the end screen, which then sends the user to the router root.
            router.pushHorizontally(SurveyEndController())
        }
    }

    private fun sendMarketingAnalyticDataToFirebase() {
        // With no stored start time the default is 0. The difference is then the full epoch
        // seconds, which falls outside the range below, so nothing is logged.
        val openSecondsFrom = tinyDB.getLong("open_marketing_view_seconds_from", 0L)
        val openSeconds = Timestamp.now().seconds - openSecondsFrom

        // Only durations from 1 to 10799 seconds are logged. For example, opened at 1000 and left
        // at 1045 gives 45, which is sent. Leaving within the same second gives 0, which is
        // skipped.
        if (openSeconds in 1..10799) { // 1 sec - 3 hours
            val b = Bundle()
            b.putLong("seconds", openSeconds)
            firebaseAnalytics.logEvent("marketing_survey_view_check", b)

            Timber.tag("asdf").d("Survey Marketing check --> openSeconds: " + b.get("seconds"))
        }
    }
}
