/*
 * Holds the state behind manual entry of a blow value and behind the hardware marketing link,
 * backed by data-binding fields, the TinyDB store and a Firestore source. validateForm checks and
 * clamps the entered value against MIN_BLOW and MAX_BLOW. getDeviceMarketingUri must run before
 * syncHWURLsAgain, because it fills the lateinit trialModeData that the refresh later updates and
 * saves. The remaining methods show an error dialog and hide the soft keyboard through the
 * router's activity.
 */
package com.dortevo.aria.viewmodel.blowing

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.bluelinelabs.conductor.Router
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.SpfResult
import com.dortevo.aria.model.TrialModeData
import com.dortevo.aria.ui.dialog.OoopsController

import javax.inject.Inject

import timber.log.Timber

class ManualBlowViewModel @Inject constructor(
    val context: Context,
    val router: Router,
    val tinyDB: TinyDB,
    val firestoreFactory: FirestoreFactory
) {
    /**
     * Kept as a string for two-way binding, so each check in validateForm parses it with toInt.
     */
    var enteredBlow = ObservableField<String>("0")
    var isHardwareAvailableInCountry = ObservableBoolean(false)
    /**
     * Assigned only in getDeviceMarketingUri; syncHWURLsAgain reads it and would throw if it ran
     * first.
     */
    lateinit var trialModeData: TrialModeData

    /**
     * Returns a failed SpfResult with a message for an empty value or one out of range, and
     * success otherwise. An out-of-range value is also clamped in place, so "45" becomes "60" and
     * "1200" becomes "1000" while the call still reports failure.
     */
    fun validateForm(): SpfResult {
        if (enteredBlow.get().toString().isEmpty()) {
            val errorMessage =
                "${context.resources.getString(R.string.empty_fields)}"
            return SpfResult(false, String.format(errorMessage))
        } else if (enteredBlow.get()!!.toInt() < MIN_BLOW.toInt()) {
            enteredBlow.set(MIN_BLOW)
            val errorMessage =
                "${context.resources.getString(R.string.personalbest_should_be_between_intervall)}"
            return SpfResult(
                false,
                String.format(errorMessage)
            )
        } else if (enteredBlow.get()!!.toInt() > MAX_BLOW.toInt()) {
            enteredBlow.set(MAX_BLOW)
            val errorMessage =
                "${context.resources.getString(R.string.personalbest_should_be_between_intervall)}"
            return SpfResult(
                false,
                String.format(errorMessage)
            )
        }

        return SpfResult(true, null)
    }

    /**
     * Picks the URL that matches the country flag and returns null when that URL is the empty
     * string, without falling back to the other URL.
     */
    fun getDeviceMarketingUri(trialModeData: TrialModeData):Uri? {
        this.trialModeData = trialModeData
        if (trialModeData.isHardwareAvailableInCountry) {
            if (trialModeData.hardwareAvailableURL != "") {
                return Uri.parse(trialModeData.hardwareAvailableURL)
            }
        } else {
            if (trialModeData.hardwareNotAvailableURL != "") {
                return Uri.parse(trialModeData.hardwareNotAvailableURL)
            }
        }

        return null
    }

    fun syncHWURLsAgain() {

        // The listener runs later, so the URLs are replaced and the object is saved under
        // "trialModeData" only after Firestore answers; the log below runs first. A missing result
        // stores empty strings, which makes getDeviceMarketingUri return null.
        firestoreFactory.getHardwareMarketingURLs()?.addOnSuccessListener { trialModeData ->
            this.trialModeData.hardwareAvailableURL = trialModeData?.hardwareAvailableURL ?: ""
            this.trialModeData.hardwareNotAvailableURL = trialModeData?.hardwareNotAvailableURL ?: ""
            tinyDB.putObject("trialModeData", this.trialModeData)

        }

        Timber.tag("TrialMode")
            .e("Is hardware available in country: ${trialModeData.isHardwareAvailableInCountry}")

    }

    fun showErrorPopup() {
        OoopsController(
            context.getString(R.string.bad_request_title),
            context.getString(R.string.bad_request_description),
            context.getString(R.string.okay_i_try_again)
        ).show(router)
    }

    /**
     * When nothing has focus, a new unattached View supplies the window token, and the flag 0 asks
     * for no special hide behaviour.
     */
    fun hideKeyboard() {
        val view = (router.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        view.hideSoftInputFromWindow((router.activity?.currentFocus ?: View(router.activity)).windowToken, 0)
    }

}

/**
 * Both limits are strings so they can be written straight back into enteredBlow and parsed for the
 * comparisons.
 */
const val MIN_BLOW = "60"

const val MAX_BLOW = "1000"
