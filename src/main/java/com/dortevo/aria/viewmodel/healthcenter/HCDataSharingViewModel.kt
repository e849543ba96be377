/*
 * Loads the user's clinic link for the data-sharing screen and publishes it through observable
 * fields. getDoctorPeakFlowData fetches the link document. Only on its success does
 * getClinicNameAndCustomContent fetch the clinic, and only on that success does getFullName read a
 * cached name or get an ID token for userDataRequest. The clinic's custom content text and URL are
 * written to TinyDB keys, or cleared to empty strings, and HealthViewModel reads them.
 * isDataDownloaded becomes true as soon as either of the first two lookups finishes, whatever the
 * name lookup does.
 */
package com.dortevo.aria.viewmodel.healthcenter

import android.content.Context

import androidx.databinding.ObservableField

import com.bluelinelabs.conductor.Router
import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.core.Request
import com.google.firebase.auth.FirebaseAuth
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.UserData

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class HCDataSharingViewModel @Inject constructor(
        val context: Context,
        val tinyDB: TinyDB,
        val firestoreFactory: FirestoreFactory,
        val router: Router) {

    var isConnectedToClinic = ObservableField(false)
    var clinicCountry: ObservableField<String> = ObservableField("")
    var clinic: ObservableField<String> = ObservableField("")
    var fullName: ObservableField<String> = ObservableField("")
    var clinicPrivacy: ObservableField<String> = ObservableField("")
    var clinicId = ""
    var userDataRequest: Request? = null
    var removeClinicRequest: Request? = null
    val appLanguage: String = context.resources.getString(R.string.app_language)
    var isDataDownloaded = ObservableField(false)

    fun getDoctorPeakFlowData() {
        firestoreFactory.getDoctorPeakFlowData()
                .addOnSuccessListener { document ->
                    if (document != null) {
                        // A locale with no language, only the upper-cased country code, is built
                        // just to get the country's display name. Locale.ROOT keeps the
                        // upper-casing independent of the device locale.
                        val locale = Locale("", document.countryCode.toUpperCase(Locale.ROOT))

                        // Localizes the country name into appLanguage, which is used as both
                        // language and country. For example, with "de" a code of "fr" shows the
                        // German name for France.
                        clinicCountry.set(locale.getDisplayCountry(Locale(appLanguage, appLanguage)))
                        clinicId = document.clinicId
                        getClinicNameAndCustomContent(document.countryCode, document.clinicId)
                    } else {
                        // No link document: loading ends as not connected, and the stored content
                        // is emptied so a button from an earlier clinic is not shown.
                        isDataDownloaded.set(true)
                        isConnectedToClinic.set(false)
                        clearCustomContent()
                    }
                }.addOnFailureListener {
                    Timber.tag("asdf").e("Error: ${it.message}")
                    clearCustomContent()
                    isConnectedToClinic.set(false)
                    isDataDownloaded.set(true)
                }
    }

    /**
     * Empty strings are the values HealthViewModel.checkClinicCustomContentBtn treats as "no
     * button".
     */
    private fun clearCustomContent() {
        tinyDB.putString("clinicCustomContentText", "")
        tinyDB.putString("clinicCustomContentUrl", "")
    }

    private fun getClinicNameAndCustomContent(countryCode: String, clinicId: String) {
        firestoreFactory.getClinicById(countryCode, clinicId)
                .addOnSuccessListener {
                    if (it != null) {
                        // This is the only place isConnectedToClinic becomes true.
                        isConnectedToClinic.set(true)
                        isDataDownloaded.set(true)
                        tinyDB.putString("clinicCustomContentText", it.customContentText)
                        tinyDB.putString("clinicCustomContentUrl", it.customContentUrl)
                        clinic.set(it.name)
                        // An empty privacy value leaves whatever clinicPrivacy already held.
                        if (it.privacy != "")
                            clinicPrivacy.set(it.privacy)

                        // The name is looked up only after a clinic has been found.
                        getFullName()
                    } else {
                        clearCustomContent()
                        // A missing clinic leaves isConnectedToClinic unchanged.
                        isDataDownloaded.set(true)
                    }
                }
                .addOnFailureListener { e ->
                    clearCustomContent()
                    isDataDownloaded.set(true)
                    Timber.tag("asdf").d("exception: ${e.message}")
                }
    }

    // Uses the cached name if present, otherwise fetches it from the backend
    private fun getFullName() {
        // An empty cached value means no name is stored yet, so it is fetched from the backend.
        if (tinyDB.getString("doctorPeakFlowName") == "") {
            // Requires a signed-in user; a null currentUser throws here.
            val firebaseUser = FirebaseAuth.getInstance().currentUser!!
            // Passing true forces a fresh token rather than a cached one.
            firebaseUser.getIdToken(true).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val idToken = task.result!!.token
                    userDataRequest(idToken)
                } else
                    Timber.tag("asdf").d("error: ${task.exception?.message}")

            }
        } else
            fullName.set(tinyDB.getString("doctorPeakFlowName"))
    }

    private fun userDataRequest(idToken: String?) {
        // The Firebase ID token is sent as a bearer credential.
        val headers = mapOf("Authorization" to "Bearer $idToken", "Content-Type" to "application/json; charset=utf-8")
        val params = listOf("userId" to firestoreFactory.userId)
        Timber.tag("asdf").d("uid: ${firestoreFactory.userId}")
        // The request is kept in a field. The user id travels as a query parameter.
        userDataRequest = "https://cloud-functions.example/getUserData"
                .httpGet(params)
                .header(headers)
                .responseObject(UserData.Deserializer()) { _, response, result ->
                    val (data, err) = result

                    // Success needs both status 200 and a deserialized body. The name is cached so
                    // later calls skip the network.
                    if (response.statusCode == 200 && data != null) {
                        Timber.tag("asdf").d("name: ${data.userName}")
                        tinyDB.putString("doctorPeakFlowName", data.userName)
                        fullName.set(data.userName)
                    } else if (response.statusCode == -1) {
                        // Fuel reports status -1 when no HTTP response was received.
                        Timber.tag("asdf").d("Network error.")
                    } else {
                        Timber.tag("asdf").d("getuserdata: Bad request")
                    }
                }
    }
}
