/*
 * Runs the flow where a user picks a country and a clinic to link their data to, either through a
 * form or through a scanned QR code. On construction it reads the signed-in user and stored flags,
 * then loads countries from the Firestore server. If a stored health-center country is in that
 * list, it selects that country and loads its clinics. The observable form fields are checked by
 * validateClinicData before setClinicForUser sends the choice with an HTTP PUT; on success it logs
 * analytics and pushes ClinicReadyController, and on failure it shows a dialog. The owning screen
 * should assign currentController first, so that error dialogs opened from async callbacks get it
 * as their target.
 */
package com.dortevo.aria.viewmodel.onboarding

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Base64
import android.widget.CheckBox
import androidx.databinding.ObservableField
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.httpPut
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.Source
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.model.Clinic
import com.dortevo.aria.model.ClinicsData
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.ui.dialog.ClinicErrorController
import com.dortevo.aria.ui.dialog.OoopsController
import com.dortevo.aria.ui.dialog.ProgressController
import com.dortevo.aria.ui.onboarding.drpeakflow.ClinicReadyController
import com.dortevo.aria.ui.onboarding.drpeakflow.QrResultController
import com.dortevo.aria.util.Utils
import java.nio.charset.StandardCharsets
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

class ChooseClinicViewModel @Inject constructor(
    val context: Context,
    val tinyDB: TinyDB,
    val firestoreFactory: FirestoreFactory,
    val router: Router
) {
    /**
     * Read once at construction; if nobody is signed in, name stays empty and validateClinicData
     * returns false.
     */
    val user: FirebaseUser? = FirebaseAuth.getInstance().currentUser
    val appLanguage: String = context.resources.getString(R.string.app_language)
    
    var currentController: Controller? = null
    /**
     * Codes handed to ClinicErrorController so the dialog knows which load failed.
     */
    val countryNetworkError: Int = 1
    val clinicNetworkError: Int = 2
    val connectionPasswordError: Int = 3
    /**
     * The tab order is mirrored for right-to-left layouts, so the profile tab moves from index 3
     * to 0.
     */
    var profileTabIndex = 3
    var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * These strings are bound to the form; a non-empty privacy makes the privacy checkbox
     * mandatory in validateClinicData.
     */
    val country = ObservableField("")
    val clinic = ObservableField("")
    val name = ObservableField("")
    val privacy = ObservableField("")

    val clinicCountries = ArrayList<ClinicsData>()
    val clinicListData = ArrayList<Clinic>()

    var lastCountryIndex: Int? = null
    var lastClinicIndex: Int? = null

    var countryCode: String = ""

    var clinicId: String? = null

    var isOnboarding = false
    /**
     * Holds the last request started by setClinicForUser.
     */
    var clinicForUserHttpRequest: Request? = null

    init {
        // A stored personal_best of zero marks this as onboarding, which switches the analytics
        // event name in setClinicForUser.
        if (tinyDB.getInt("personal_best") == 0)
            isOnboarding = true
        if (Utils.isRightToLeft(context))
            profileTabIndex = 0

        name.set(user?.displayName)

        // Construction alone starts the Firestore country query, and through it possibly the
        // clinic query.
        getCountries()
    }

    @SuppressLint("DefaultLocale")
    fun getCountries() {
        clinicCountries.clear()
        //Get clinic Countries
        firestoreFactory.db.collection("clinics")
            .get(Source.SERVER).addOnSuccessListener { task ->
                val countries = ArrayList<ClinicsData>()
                task.forEach {
                    //Clinic count by country
                    val countryLocale = Locale("", it.id.toUpperCase(Locale.ROOT))
                    val countryName = countryLocale.getDisplayCountry(Locale(appLanguage, appLanguage))
                    // Countries without a clinicCount field, or with a count of zero or less, are
                    // left out.
                    if (it.get("clinicCount") != null) {
                        if ((it.get("clinicCount") as Number).toInt() > 0)
                            countries.add(ClinicsData(it.id, countryName))
                    }
                }
                // Sorting by display name fixes the order that lastCountryIndex refers to.
                if (countries.size > 1)
                    countries.sortBy {
                        it.countryName
                    }
                clinicCountries.addAll(countries)

                // The stored value is compared as is against upper-cased document ids, so it only
                // matches when stored in upper case.
                val hcCountry = tinyDB.getString("HealthCenterCountry")
                Timber.tag("asdf").d("hcCountry: $hcCountry")
                val ccIndex = clinicCountries
                    .indexOfFirst {
                        it.countryCode.toUpperCase(Locale.ROOT) == hcCountry
                    }
                Timber.tag("asdf").d("hcCountryIndex: $ccIndex")
                if (ccIndex >= 0) {
                    lastCountryIndex = ccIndex
                    country.set(Locale("", hcCountry).displayCountry)
                    // The ISO code is found again by matching display names in the default locale.
                    // For example, hcCountry "DE" gives "Germany", which maps back to "DE".
                    countryCode = Locale.getISOCountries().first {
                        Locale("", it).displayCountry == country.get()
                    }
                    getClinics()
                }
            }
            //listener get clinic Countries
            .addOnFailureListener {
                Timber.tag("asdf").d("Error: ${it.message}")
                val clinicErrorController = ClinicErrorController(
                    context.resources.getString(R.string.choose_clinic_network_error),
                    countryNetworkError
                )
                clinicErrorController.targetController = currentController
                clinicErrorController.show(router)
            }
    }

    fun getClinics() {
        // The list is emptied at once and refilled only when the query succeeds, so getClinicNames
        // returns nothing until then. A null result leaves it empty.
        clinicListData.clear()
        if (countryCode.isNotEmpty()) {
            // An empty countryCode skips the query entirely.
            firestoreFactory.getClinicListByCountryCode(countryCode.toLowerCase(Locale.ROOT)).addOnSuccessListener { task ->
                task?.let { clinicListData.addAll(it) }
            }.addOnFailureListener {
                Timber.tag("asdf").d("Error: ${it.message}")
                val clinicErrorController = ClinicErrorController(
                    context.resources.getString(R.string.choose_clinic_network_error),
                    clinicNetworkError
                )
                clinicErrorController.targetController = currentController
                clinicErrorController.show(router)
            }
        }
    }

    /**
     * The names keep the order of clinicListData, so a selected position maps back to the same
     * Clinic.
     */
    fun getClinicNames(): ArrayList<String> {
        val clinicNames = ArrayList<String>()
        clinicListData.forEach {
            clinicNames.add(it.name)
        }
        return clinicNames
    }

    fun validateClinicData(privacyCheckBox: CheckBox): Boolean {
        // && binds tighter than ||, so the checkbox is only checked when privacy text exists. For
        // example, country, clinic and name set with empty privacy gives true whatever the
        // checkbox state.
        return if (country.get().isNullOrEmpty() || clinic.get().isNullOrEmpty() || name.get().isNullOrEmpty() || !privacy.get().isNullOrEmpty() && !privacyCheckBox.isChecked)
            false
        else
            true
    }

    fun calculateLastCountryIndex(): Int? {
        return lastCountryIndex
    }

    /**
     * Falls back to the first clinic when no index was recorded.
     */
    fun calculateLastClinicIndex(): Int {
        return lastClinicIndex ?: 0
    }

    /**
     * bodyJSONObject must hold a clinicId string, which the success branch reads for the analytics
     * user property. The progress dialog is hidden first, whatever the outcome.
     */
    fun setClinicForUser(bodyJSONObject: JSONObject, idToken: String?, pgc: ProgressController) {
        clinicForUserHttpRequest = "https://cloud-functions.example/setClinicForUser".httpPut()
            .body(bodyJSONObject.toString())
            .header(mapOf("Authorization" to "Bearer $idToken",
                "Content-Type" to "application/json; charset=utf-8"))
            .response { _, response, result ->

                pgc.hide(router)
                if (response.statusCode == 200) {
                    Timber.tag("asdf").d(response.responseMessage)
                    firebaseAnalytics.setUserProperty(
                        "datasharing_clinic_id",
                        bodyJSONObject.getString("clinicId")
                    )
                    var eventPayload: Bundle = Bundle()
                    eventPayload.putString("doctor_peak_flow_country_code", countryCode)
                    // During onboarding the event name carries an o_ prefix; otherwise the same
                    // payload goes under the plain name.
                    if (isOnboarding)
                        firebaseAnalytics.logEvent(
                            "o_doctor_peak_flow_connected", eventPayload
                        )
                    else
                        firebaseAnalytics.logEvent(
                            "doctor_peak_flow_connected", eventPayload
                        )
                    router.pushController(
                        RouterTransaction.with(ClinicReadyController())
                            .pushChangeHandler(HorizontalChangeHandler())
                            .popChangeHandler(HorizontalChangeHandler())
                    )
                } else if (response.statusCode == -1) {
                    OoopsController(
                        context.getString(R.string.network_error_title),
                        context.getString(R.string.choose_clinic_save_network_error),
                        context.getString(R.string.okay),
                        R.drawable.not_connection
                    ).show(router)
                } else if (response.statusCode != 200) {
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

    /**
     * The QR payload must be Base64 text that decodes to UTF-8 JSON with countryCode and clinicId
     * keys.
     */
    fun handleBase64Response(response: String ) {
        try {
            val base = String(Base64.decode(response, Base64.DEFAULT), StandardCharsets.UTF_8)
            val objFromBase = JSONObject(base)
            // This local countryCode shadows the field, so the field keeps its previous value.
            // Both values go only to QrResultController.
            val countryCode = objFromBase.get("countryCode").toString()
            val clinicId = objFromBase.get("clinicId").toString()
            router.pushController(
                RouterTransaction.with(QrResultController(countryCode, clinicId))
                    .pushChangeHandler(FadeChangeHandler(false))
                    .popChangeHandler(FadeChangeHandler(true))
            )
        } catch (e: Exception) {
            val ooopsController = OoopsController(
                context.getString(R.string.bad_request_title),
                context.getString(R.string.bad_request_description),
                context.getString(R.string.okay),
                R.drawable.ic_error_message_icon
            )
            ooopsController.targetController = currentController
            ooopsController.show(router)
        }
    }
}
