/*
 * Loads one quote from a remote HTTP function when the view is created, then maps the response
 * onto QuoteViewModel fields and an error panel in the bound layout. onCreateView starts the
 * request and wires the rating bar, whose user changes are merged into the Firestore document for
 * the loaded quote id. onDetach cancels any request still running. The progress indicator's
 * visibility acts as the shared loading flag: the back button and handleBack both read it, and
 * only the response callback hides it.
 */
package com.dortevo.aria.ui.blowing

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.requests.tryCancel
import com.github.kittinunf.fuel.httpGet
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.SetOptions
import com.dortevo.aria.R
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.Quote
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.databinding.ControllerQuoteBinding
import com.dortevo.aria.util.DefaultSystemLocale
import com.dortevo.aria.viewmodel.blowing.QuoteViewModel
import timber.log.Timber
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

class QuoteController : BaseController<ControllerQuoteBinding>() {

    @Inject lateinit var firestoreFactory: FirestoreFactory

    @Inject lateinit var quoteViewModel: QuoteViewModel

    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Kept so onDetach can cancel the pending call; it stays null until onCreateView runs.
     */
    var request: Request? = null

    /**
     * Assigned only when a quote with state NEW arrives, and the rating listener reads it, so a
     * rating needs that response first.
     */
    lateinit var quoteId: String

    @SuppressLint("CheckResult")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {

        // Injection must come before any use of firestoreFactory or quoteViewModel below.
        component.inject(this)

        binding = DataBindingUtil.inflate(inflater, R.layout.controller_quote, container, false)

        binding.quoteViewModel = quoteViewModel

        val timezoneOffset = TimeZone.getDefault()
        // Current time shifted into the device's local time zone
        val now = Date().time
        // getOffset(now) returns the zone's offset in milliseconds, including daylight saving at
        // that instant, so in a zone at UTC+2 the sent value is now plus 7,200,000.
        val localClaimDate = now + timezoneOffset.getOffset(now)

        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!.applicationContext)

        // Sends the user id, local claim time and lowercased device language as query parameters,
        // plus a bearer ID token, with 30-second connect and read timeouts; the callback gets the
        // deserialized Quote or an error.
        request = "https://functions.example/getRandomQuote"
                .httpGet(
                        listOf(
                                "userId" to firestoreFactory.userId,
                                "localClaimDate" to localClaimDate,
                                "lng" to DefaultSystemLocale(applicationContext!!).language.toLowerCase()
                        )
                )
                .header(mapOf("Authorization" to "Bearer ${firestoreFactory.getIdToken()}"))
                .timeout(30_000)
                .timeoutRead(30_000)
                .responseObject(Quote.Deserializer()) { _, response, result ->
                    val (quote, error) = result
                    // Hidden on every outcome, which re-enables the back button and lets
                    // handleBack return false.
                    binding.progress.visibility = View.GONE
                    if (response.statusCode == 200 && quote != null) {
                        Timber.tag("asdf").e("satus: 200, ok, state: "+quote.state)
                        binding.errorDialog.visibility = View.GONE
                        // State 1 means a fresh quote is shown, 2 covers any other state except
                        // EMPTY from a successful response, and 3 means the error panel is
                        // visible.
                        if(quote.state == "NEW"){
                            firebaseAnalytics.logEvent("blow_result_quote_success", null)
                            // Wraps the text in literal double quotes, so Be kind is shown as "Be
                            // kind".
                            quoteViewModel.quoteText.set("\""+quote.quoteText+"\"")
                            quoteViewModel.quoteAuthor.set(quote.quoteAuthor)
                            quoteViewModel.state.set(1)
                            quoteId= quote.quoteId
                        }else if(quote.state == "EMPTY"){
                            firebaseAnalytics.logEvent("blow_result_quote_no_more", null)
                            quoteViewModel.state.set(3)
                            binding.txtErrorTitle.text = activity!!.getString(R.string.empty_quote_title)
                            binding.txtErrorMessage.text = activity!!.getString(R.string.empty_quote_subtitle)
                            binding.imgErrorImage.background = activity!!.getDrawable(R.drawable.quote_limit)
                            binding.errorDialog.visibility = View.VISIBLE
                        }else{
                            firebaseAnalytics.logEvent("blow_result_quote_claimed", null)
                            quoteViewModel.state.set(2)
                        }
                    } else if (response.statusCode == -1) {
                        Timber.tag("asdf").e("satus: -1, network error")
                        firebaseAnalytics.logEvent("blow_result_quote_failed", null)
                        quoteViewModel.state.set(3)
                        binding.txtErrorTitle.text = activity!!.getString(R.string.network_error_title)
                        binding.txtErrorMessage.text = activity!!.getString(R.string.network_error_description)
                        binding.imgErrorImage.background = activity!!.getDrawable(R.drawable.not_connection)
                        binding.errorDialog.visibility = View.VISIBLE
                    } else {
                        Timber.tag("asdf").e("satus: else, bad request")
                        firebaseAnalytics.logEvent("blow_result_quote_failed", null)
                        quoteViewModel.state.set(3)
                        binding.txtErrorTitle.text = activity!!.getString(R.string.bad_request_title)
                        binding.txtErrorMessage.text = activity!!.getString(R.string.bad_request_description)
                        binding.imgErrorImage.background = activity!!.getDrawable(R.drawable.ic_error_message_icon)
                        binding.errorDialog.visibility = View.VISIBLE
                    }
                }

        // Only changes made by the user are stored; programmatic changes are ignored.
        binding.simpleRatingBar.setOnRatingBarChangeListener { ratingBar, rating, isByUser ->
            if(isByUser){
                // A zero rating is bumped back to one on screen and in storage, so every saved
                // rate is at least 1; SetOptions.merge keeps the document's other fields.
                if (rating == 0f){
                    ratingBar.rating = 1f
                    var map = mapOf("rate" to 1f, "rateDate" to Timestamp.now())
                    val params = Bundle()
                    params.putInt("rate_number", 1)
                    firebaseAnalytics.logEvent("blow_result_quote_rate", params)
                    firestoreFactory.quoteRef?.document(quoteId)?.set(map, SetOptions.merge())
                }else{
                    var map = mapOf("rate" to rating, "rateDate" to Timestamp.now())
                    val params = Bundle()
                    // toInt truncates, so a rating of 3.5 is logged to analytics as 3 while 3.5 is
                    // saved to Firestore.
                    params.putInt("rate_number", rating.toInt())
                    firebaseAnalytics.logEvent("blow_result_quote_rate", params)
                    firestoreFactory.quoteRef?.document(quoteId)?.set(map, SetOptions.merge())
                }
            }
        }

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // The pop is ignored while progress is visible, so the screen cannot be left mid-request.
        binding.btnBackToMyResult.setOnClickListener {
            if(binding.progress.visibility == View.GONE)
            router.popCurrentController()
        }

    }

    override fun onDetach(view: View) {
        // Cancels the in-flight call, if any, when the view leaves the window, before the base
        // detach runs.
        request?.tryCancel(true)
        super.onDetach(view)
    }

    /**
     * Returns true to consume the back press while loading; any exception thrown while reading the
     * binding yields false, leaving default back handling to proceed.
     */
    override fun handleBack(): Boolean {
        try {
            if (binding.progress.visibility == View.VISIBLE) {
                return true
            }
        } catch (ex: Exception) {
        }
        return false
    }

}
