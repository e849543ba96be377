/*
 * Backs the screen shown after a clinic QR code is scanned. It checks the scanned country against
 * the user's country, loads the clinic from Firestore into observable fields and registers the
 * user with that clinic over HTTP. updateUi fills the fields and stores countryCode, which
 * setClinicForUser later adds to analytics events, so updateUi is expected to run first.
 * validateClinicData reads the same fields before saving. Errors appear as OoopsController dialogs
 * on the shared router, and the clinic's custom content is kept in TinyDB and cleared on every
 * failure path.
 */
package com.dortevo.aria.viewmodel.onboarding

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import androidx.databinding.ObservableField
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.httpPut
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.ui.dialog.OoopsController
import com.dortevo.aria.ui.dialog.ProgressController
import com.dortevo.aria.ui.onboarding.drpeakflow.ClinicReadyController
import com.dortevo.aria.util.Utils
import org.json.JSONObject
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

/**
 * Holds UI state for one scan result; the ObservableFields start as empty strings so the view can
 * bind before any data arrives.
 */
class QrResultViewModel @Inject constructor(
    val context: Context,
    val tinyDB: TinyDB,
    val firestoreFactory: FirestoreFactory,
    val router: Router
) {
    val country: ObservableField<String> = ObservableField("")
    val clinic : ObservableField<String> = ObservableField("")
    val name : ObservableField<String> = ObservableField("")
    val privacy : ObservableField<String> = ObservableField("")
    /**
     * Set by the owning screen so error dialogs from showErrorDialog can target it.
     */
    var currentController: Controller? = null
    var firebaseAnalytics : FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    /**
     * Read once at construction, so a later sign-in or sign-out is not seen by this instance.
     */
    val user: FirebaseUser? = FirebaseAuth.getInstance().currentUser

    private val appLanguage = context.resources.getString(R.string.app_language)
    var clinicId = ""
    var countryCode = ""
    var isOnboarding = false
    /**
     * Holds the last request started by setClinicForUser; null until that method runs.
     */
    var clinicForUserHttpRequest: Request? = null

    init {
        // A stored personal best of 0 means no peak flow has been recorded yet, so the scan counts
        // as part of onboarding and analytics use the "o_" event name.
        if(tinyDB.getInt("personal_best") == 0) {
            isOnboarding = true
        }
        // A missing user or display name leaves name null, which makes validateClinicData fail.
        name.set(user?.displayName)
    }

    fun updateUi(countryCode: String, id: String) {
        // The stored health center country wins; the mobile network country is used only when none
        // is stored.
        var phoneNetworkCountry = tinyDB.getString("HealthCenterCountry").toLowerCase(Locale(appLanguage, appLanguage))
        if (phoneNetworkCountry == "") {
            phoneNetworkCountry = Utils.getCountryCodeByMobileNetwork(context).toLowerCase(Locale(appLanguage, appLanguage))
        }

        // The comparison is exact and only the user's side is lowercased, so a scanned code "de"
        // matches a network country "DE", but "DE" would not.
        if (phoneNetworkCountry == countryCode) {
            // Turns the code into a country name in the app language, e.g. "de" becomes "Germany"
            // when the app language is English.
            val mCountry = Locale("", countryCode.toUpperCase(Locale.ROOT)).getDisplayCountry(Locale(appLanguage, appLanguage))
            country.set(mCountry)
            this.countryCode = countryCode

            // The lookup is asynchronous, so clinic and privacy stay empty until the listener
            // runs, and validation fails before then.
            firestoreFactory.getClinicById(countryCode, id).addOnSuccessListener { foundClinic ->
                if (foundClinic != null) {
                    clinic.set(foundClinic.name)
                    privacy.set(foundClinic.privacy)
                    setClinicCustomContent(foundClinic.customContentText, foundClinic.customContentUrl)
                } else {
                    // Clearing the custom content keeps text from a previously scanned clinic from
                    // being reused.
                    setClinicCustomContent("", "")
                    showErrorDialog(
                        context.getString(R.string.bad_request_title),
                        context.getString(R.string.bad_request_description),
                        R.drawable.ic_error_message_icon
                    )
                }
            }.addOnFailureListener {
                setClinicCustomContent("", "")
                showErrorDialog(
                    context.getString(R.string.network_error_title),
                    context.getString(R.string.network_error_description),
                    R.drawable.not_connection
                )
            }
        } else {
            // Any country mismatch skips the Firestore lookup entirely and leaves country and
            // clinic unset.
            setClinicCustomContent("", "")
            showErrorDialog(
                context.getString(R.string.bad_request_title),
                context.getString(R.string.you_can_only_share_data_in_same_country),
                R.drawable.ic_error_message_icon
            )
        }
    }

    /**
     * Persists the clinic's custom text and URL under fixed TinyDB keys; empty strings act as the
     * cleared state.
     */
    fun setClinicCustomContent(text: String, url: String) {
        tinyDB.putString("clinicCustomContentText", text)
        tinyDB.putString("clinicCustomContentUrl", url)
    }

    // The privacy notice only has to be accepted when the clinic provides one
    fun validateClinicData(privacyCheckBox: CheckBox): Boolean {
        // Example: country "Germany", clinic set, name null gives false; all three set with
        // privacy "" gives true whatever the checkbox says.
        return !(country.get().isNullOrEmpty() || clinic.get().isNullOrEmpty() || name.get().isNullOrEmpty()) && (privacy.get().isNullOrEmpty() || privacyCheckBox.isChecked)
    }

    fun setClinicForUser(bodyJSONObject: JSONObject, idToken: String?, pgc: ProgressController) {
        // Sends the body as a JSON PUT with the Firebase ID token as bearer; the callback runs
        // once, after the progress dialog has been hidden by the first line.
        clinicForUserHttpRequest = "https://cloud-functions.example/setClinicForUser".httpPut()
            .body(bodyJSONObject.toString())
            .header(mapOf(
                "Authorization" to "Bearer $idToken",
                "Content-Type" to "application/json; charset=utf-8")
            ).response { _, response, _ ->
                pgc.hide(router)
                if (response.statusCode == 200) {
                    Timber.tag("asdf").d(response.responseMessage)
                    // Tags the user with the clinic id taken from the request body itself, not
                    // from the response.
                    firebaseAnalytics.setUserProperty("datasharing_clinic_id", bodyJSONObject.getString("clinicId"))

                    val eventBundle = Bundle()
                    // The country of the scanned clinic, kept by updateUi.
                    eventBundle.putString("doctor_peak_flow_country_code", countryCode)

                    // Onboarding and later connections are logged as separate events so the two
                    // flows can be counted apart.
                    if(isOnboarding) {
                        firebaseAnalytics.logEvent("o_doctor_peak_flow_connected_with_qr", eventBundle)
                    } else {
                        firebaseAnalytics.logEvent("doctor_peak_flow_connected_with_qr", eventBundle)
                    }

                    // The ready screen is pushed only after a 200 response, so the user never
                    // moves on before the server has accepted the clinic.
                    router.pushController(
                        RouterTransaction.with(ClinicReadyController())
                            .pushChangeHandler(HorizontalChangeHandler())
                            .popChangeHandler(HorizontalChangeHandler())
                    )
                } else if (response.statusCode == -1) {
                    // A status of -1 is what Fuel reports when no HTTP response arrived, so it is
                    // treated as a connection failure.
                    OoopsController(
                        context.getString(R.string.network_error_title),
                        context.getString(R.string.choose_clinic_save_network_error),
                        context.getString(R.string.okay),
                        R.drawable.not_connection
                    ).show(router)
                } else if (response.statusCode != 200) {
                    // Every other status gets the generic bad request dialog.
                    OoopsController(
                        context.getString(R.string.bad_request_title),
                        context.getString(R.string.bad_request_description),
                        context.getString(R.string.okay),
                        R.drawable.ic_error_message_icon
                    ).show(router)
                    Timber.tag("asdf").d(response.responseMessage)
                }
            }
    }

    fun showErrorDialog(title: String, description: String, imgResourceId: Int) {
        val controller = OoopsController(
            title = title,
            message = description,
            btnText = context.getString(R.string.okay),
            imageId = imgResourceId)
        // Targets the current screen so the dialog result can go back to it.
        controller.setTargetController(currentController)
        controller.show(router)
    }

    fun showKeyboard(view: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the soft keyboard without forcing it, so the system may decline.
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
