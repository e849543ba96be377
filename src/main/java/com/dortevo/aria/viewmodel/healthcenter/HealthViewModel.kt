/*
 * Decides whether to show the clinic custom-content button, using the text and URL that
 * HCDataSharingViewModel stores in TinyDB, and turns that URL into a Uri with a scheme.
 */
package com.dortevo.aria.viewmodel.healthcenter

import android.content.Context
import android.net.Uri

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.bluelinelabs.conductor.Router
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.model.FirestoreFactory

import java.util.Observable

import javax.inject.Inject

import timber.log.Timber

class HealthViewModel @Inject constructor(
        val context: Context,
        val tinyDB: TinyDB,
        val firestoreFactory: FirestoreFactory,
        val router: Router) : Observable() {

    val isOnBoarding = ObservableBoolean(false)
    var isClinicCustomContentBtnShow = ObservableBoolean(false)
    var clinicCustomContentBtnText: ObservableField<String> = ObservableField("")
    var clinicCustomContentBtnUrl: Uri? = null

    fun checkClinicCustomContentBtn() {
        val customBtnText = tinyDB.getString("clinicCustomContentText")
        val customBtnUrl = tinyDB.getString("clinicCustomContentUrl")

        Timber.tag("HealthViewModel").e("CustomBtnText: $customBtnText, customBtnUrl: $customBtnUrl")

        // Both values must be non-empty. Otherwise nothing is changed: the fields keep earlier
        // values and the show flag is never reset to false.
        if (customBtnText != "" && customBtnUrl != "") {
            clinicCustomContentBtnText.set(customBtnText)

            clinicCustomContentBtnUrl = formatClinicCustomUrlIfNeeded(customBtnUrl)
            isClinicCustomContentBtnShow.set(true)
        }
    }

    private fun formatClinicCustomUrlIfNeeded(urlString: String): Uri = when {
        urlString.startsWith("http://") || urlString.startsWith("https://") ->
            Uri.parse(urlString)
        else -> Uri.parse("http://$urlString")
    }
}
