/*
 * Holds the state of a health profile form as bindable observable fields: birth year, height in
 * centimetres or in feet and inches, sex, country, first diagnosis and an asthma plan choice.
 * invokeHealthData loads the stored record through firestoreFactory and fills both these fields
 * and healthDataToSave, the object that is later written back. checkDataContainsNull,
 * changeMetrics and saveHealthData copy the form choices into that object. validateForm gates
 * saving and both estimating methods, which write their results to TinyDB. A plan is preselected
 * only if loadUserAsthmaPlanId has stored an id before the getAsthmaPlans success callback runs.
 */
package com.dortevo.aria.viewmodel.healthcenter

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bluelinelabs.conductor.Router
import com.google.firebase.Timestamp
import com.dortevo.aria.R
import com.dortevo.aria.core.LocalStorage
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.model.AsthmaPlan
import com.dortevo.aria.model.BestBlowDatas
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.Gender
import com.dortevo.aria.model.HealthData
import com.dortevo.aria.model.HeightUnit
import com.dortevo.aria.model.SpfResult
import com.dortevo.aria.ui.dialog.OoopsController
import com.dortevo.aria.util.Utils
import java.text.Collator
import java.util.Calendar
import java.util.Locale
import java.util.Observable
import javax.inject.Inject
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import timber.log.Timber

/**
 * Extends java.util.Observable, and observers are notified only from invokeHealthData, after a
 * non-null record has arrived.
 */
class HCPersonalInfoViewModel @Inject constructor(
    val context: Context,
    val tinyDB: TinyDB,
    val firestoreFactory: FirestoreFactory,
    private val localStorage: LocalStorage,
    val router: Router) : Observable() {

    var healthData = ObservableField<HealthData>()
    val birthYear = ObservableField("2019")
    val heightCm = ObservableField("")
    val heightFt = ObservableField("")
    val heightInch = ObservableField("")
    val isHeightInCm = ObservableBoolean(true)
    val isFemale = ObservableBoolean(true)
    var healthCountry = ObservableField("")
    var healthFirstDiagnosis = ObservableField("")
    var asthmaPlanAvailable = ObservableBoolean(false)
    var asthmaPlans = ObservableArrayList<AsthmaPlan>()
    val selectedPlan = ObservableField("")
    var selectedPlanIndex : Int = 0
    var userAsthmaPlanId : String = ""

    /**
     * After a successful load this is the same object that healthData holds, so edits made here
     * also show through healthData.
     */
    var healthDataToSave = HealthData()
    val appLanguage = context.resources.getString(R.string.app_language)
    /**
     * Starts true and changes only when checkDataContainsNull recomputes it.
     */
    val containsNull = ObservableBoolean(true)
    val isOnBoarding = ObservableBoolean(false)
    /**
     * Makes the first changeMetrics(0) call switch the unit without recomputing centimetres from
     * the feet and inch fields, then clears itself.
     */
    val isFromInit = ObservableBoolean(true)

    private val collator = Collator.getInstance(Locale(appLanguage, appLanguage))

    // Country display names in the app language, sorted alphabetically
    val countryValues = Locale.getISOCountries().map {
        // Lookups elsewhere match these names exactly with indexOf, so a name built with any other
        // locale would return -1.
        Locale("", it).getDisplayCountry(Locale(appLanguage, appLanguage))
    }.sortedWith(collator)


    /**
     * Runs asynchronously. A null or empty id leaves any earlier userAsthmaPlanId in place.
     */
    fun loadUserAsthmaPlanId() {
        firestoreFactory.getUserAsthmaPlanDataId().addOnSuccessListener { documentId ->
            if(!documentId.isNullOrEmpty()){
                Timber.tag("asdf").d("id: $documentId")
                userAsthmaPlanId = documentId
            }
        }
    }

    /**
     * The list and selection are cleared at once, before the request finishes. This method only
     * ever sets asthmaPlanAvailable to true, so an empty result leaves it as it was.
     */
    fun getAsthmaPlans(countryCode: String?, selectedPlanId: String){
        asthmaPlans.clear()
        selectedPlan.set("")
        firestoreFactory.getAsthmaPlans(countryCode, selectedPlanId).addOnSuccessListener {
            if(it != null){
                if (it.size > 0 ){
                    asthmaPlanAvailable.set(true)
                    asthmaPlans.addAll(it)
                    Timber.tag("asdf").d("plans: $asthmaPlans")
                    // If the stored plan id is not among the returned plans, or has not arrived
                    // yet, no plan is preselected.
                    if(userAsthmaPlanId.isNotEmpty()){
                        val userAsthmaPlan = asthmaPlans.find {asthmaPlan ->
                            asthmaPlan.documentId == userAsthmaPlanId
                        }
                        if (userAsthmaPlan != null) selectedPlan.set(userAsthmaPlan.name)
                    }
                }
                else{
                    Timber.tag("AsthmaPlan").d("There are no asthma plans in your country")
                }
            }
            else {
                Timber.tag("AsthmaPlan").d("asthma plans null")
            }
        }.addOnFailureListener {
            Timber.tag("asdf").e("Error getAsthmaPlans: " + it.message)
            // A failed request shows an error dialog through the router, and asthmaPlans stays
            // empty.
            OoopsController(context.getString(R.string.network_error_title), context.getString(R.string.network_error_description), context.getString(R.string.okay), R.drawable.not_connection).show(router)
        }
    }

    /**
     * If the selection is empty or equals the default plan label, empty country and plan ids are
     * saved. Otherwise a plan with exactly that name must be in asthmaPlans and
     * healthDataToSave.country must be set, or the !! operators throw.
     */
    fun saveAsthmaPlanForUser(){
        Timber.tag("asdf").d("selectedplan : $selectedPlan")
        var countryCode = ""
        var planId = ""
        if(selectedPlan.get() != context.resources.getString(R.string.default_asthma_plan) && selectedPlan.get() != ""){
            planId = asthmaPlans.find{
                it.name == selectedPlan.get()
            }!!.documentId
            countryCode = healthDataToSave.country!!.toLowerCase(Locale.ROOT)

        }
        // The same plan id that is sent to Firestore is also kept locally under "asthmaPlanId".
        tinyDB.putString("asthmaPlanId", planId)
        firestoreFactory.saveAsthmaPlanForUser(countryCode, planId)
    }

    /**
     * With a record, this fills every form field from it. Without one, it only picks a country,
     * taken from calculateCountryIndex, and then fetches plans for that country when onboarding.
     */
    fun invokeHealthData() {
        firestoreFactory.getHealthCenterData().addOnSuccessListener {
            if (it != null) {
                healthData.set(it)
                birthYear.set(it.birthYear.toString())
                heightCm.set(it.height.toString())
                // calculateFt reads heightCm, so it must run after heightCm is set above.
                val calculatedFt =  calculateFt()
                heightFt.set(calculatedFt["ft"])
                heightInch.set(calculatedFt["inch"])
                if (it.unit!! == HeightUnit.cm) {
                    isHeightInCm.set(true)
                } else {
                    isHeightInCm.set(false)
                }
                isFemale.set(it.sex == Gender.female)
                healthCountry.set(Locale("", it.country!!).getDisplayCountry(Locale(appLanguage, appLanguage)))
                // Becomes -1 if the stored code has no matching name in countryValues, and
                // calculateCountryIndex then keeps returning -1.
                lastSelectedCountryIndex = countryValues.indexOf(healthCountry.get())
                if (isOnBoarding.get()) {
                    getAsthmaPlans(it.country!!.toLowerCase(Locale.ROOT), "")
                }
                // getDiagnosisDateString returns a string resource id, which is resolved here into
                // display text.
                healthFirstDiagnosis.set(context.resources.getString(it.getDiagnosisDateString()!!))
                healthDataToSave = it
                Timber.e("init HealthData: $healthDataToSave")
                // Overwrites unit and sex from the fields just set, and stamps a new fillDate.
                checkDataContainsNull()
                setChanged()
                notifyObservers()
            } else {
                if(calculateCountryIndex() != -1){
                    healthCountry.set(countryValues[calculateCountryIndex()])
                    // first cannot fail here: the index was found in countryValues, and every name
                    // there comes from one of these ISO codes.
                    healthDataToSave.country = Locale.getISOCountries().first {
                        Locale("", it).getDisplayCountry(Locale(appLanguage, appLanguage)) == healthCountry.get()
                    }
                    lastSelectedCountryIndex = calculateCountryIndex()
                    if (isOnBoarding.get()) {
                        getAsthmaPlans(healthDataToSave.country!!.toLowerCase(Locale.ROOT), "")
                    }
                }
            }
        }
    }

    /**
     * In feet mode the height is rebuilt from the feet and inch text. In centimetre mode the
     * stored height is left as it is, not read from heightCm. For example, birthYear 0 or a
     * missing firstDiagnosis gives containsNull true.
     */
    fun checkDataContainsNull() {
        healthDataToSave.fillDate = Timestamp.now()

        healthDataToSave.unit = if (isHeightInCm.get()) {
            HeightUnit.cm
        } else {
            HeightUnit.feet
        }

        healthDataToSave.sex = if (isFemale.get()) {
            Gender.female
        } else {
            Gender.male
        }

        if(!isHeightInCm.get()){
            healthDataToSave.height = calcCmFromFtIn()
        }

        containsNull.set(
            if(healthDataToSave.birthYear != null){
                healthDataToSave.birthYear == 0 ||
                        healthDataToSave.height == null || healthDataToSave.height == 0 ||
                        healthDataToSave.country == null ||
                        healthDataToSave.firstDiagnosis == null
            } else{
                true
            }
        )
    }

    /**
     * Refreshes the fields of the unit that is not being shown from the unit that is, so both sets
     * of fields agree before saving.
     */
    fun calcHiddenField() {
        if (isHeightInCm.get()) {
            val calculatedFt =  calculateFt()
            heightFt.set(calculatedFt["ft"])
            heightInch.set(calculatedFt["inch"])
            Timber.e("calc feet " + heightFt.get() + " - " + heightInch.get())
        } else {
            val calculatedCm =  calculateCm()
            heightCm.set(calculatedCm.toString())
            Timber.e("calc cm " + heightCm.get())
        }
    }

    /**
     * Type 0 selects centimetres and any other value selects feet. Switching to feet always
     * recomputes feet and inches from heightCm.
     */
    fun changeMetrics(type: Int) {
        if (type == 0) {
            if(isFromInit.get()){
                isFromInit.set(false)
                isHeightInCm.set(true)
                healthDataToSave.unit = HeightUnit.cm
            }
            else{
                isHeightInCm.set(true)
                healthDataToSave.unit = HeightUnit.cm
                calculateCm().let {
                    heightCm.set(it.toString())
                    healthDataToSave.height = it
                }
            }
        } else {
            val calculatedFt =  calculateFt()
            heightFt.set(calculatedFt["ft"])
            heightInch.set(calculatedFt["inch"])
            isHeightInCm.set(false)
            healthDataToSave.unit = HeightUnit.feet
        }
    }

    /**
     * Unlike calcCmFromFtIn, this writes "0" back into empty fields. Example: 5 ft 7 in gives (60
     * + 7) × 2.54 = 170.18, which rounds to 170. Text that is not a number throws
     * NumberFormatException.
     */
    fun calculateCm() : Int {
        if (heightFt.get()!!.isEmpty()) {
            heightFt.set("0")
        }
        if (heightInch.get()!!.isEmpty()) {
            heightInch.set("0")
        }
        return (((heightFt.get()!!.toDouble() * 12)  + heightInch.get()!!.toInt()) * 2.54).roundToInt()
    }

    /**
     * Same formula as calculateCm, but empty fields count as 0 without the form fields being
     * changed.
     */
    fun calcCmFromFtIn() : Int{
        val ft = if (heightFt.get()!!.isEmpty()) {
            "0"
        } else{
            heightFt.get()!!
        }

        val inch = if(heightInch.get()!!.isEmpty()){
            "0"
        } else{
            heightInch.get()!!
        }


        return (((ft.toDouble() * 12)  + inch.toInt()) * 2.54).roundToInt()
    }

    /**
     * Example: 170 cm × 0.3937008 = 66.93 in, which is 5.577 ft, so 5 ft, and 0.577 × 12 = 6.93,
     * which rounds to 7 in. Below one foot, inches are forced to 0. A remainder of 11.5 in or more
     * rounds to 12 and is not carried into feet. heightCm must hold integer text for toLong.
     */
    fun calculateFt() : Map<String, String>{
        if (heightCm.get().toString().isEmpty()) {
            heightCm.set("0")
        }
        // 1 cm = 0.3937008 inch
        val totalInch = heightCm.get()!!.toLong() * 0.3937008
        val feet = totalInch / 12
        val feetCalculated = feet.toLong()
        val inch = if(feetCalculated != 0L){(feet - feetCalculated)  * 12}
        else{
            0.0
        }
        return mapOf("ft" to feetCalculated.toString(), "inch" to inch.roundToLong().toString())
    }

    /**
     * Returns true as soon as the Firestore write is issued, without waiting for its result.
     * Failure messages are always non-null, because every failing validateForm result carries one.
     */
    fun saveHealthData(): Boolean {
        val resultState = validateForm()
        return if (resultState.wasSuccess){
            calcHiddenField()
            if (!isHeightInCm.get()) {
                healthDataToSave.height = calculateCm()
            }
            // Height text is stored in both units; calcHiddenField has just brought them into
            // agreement.
            with(BestBlowDatas(isFemale.get(), birthYear.get()!!, isHeightInCm.get(), heightCm.get()!!, heightFt.get()!!, heightInch.get()!!)){
                localStorage.setBestBlowDatas(this)
            }
            healthDataToSave.asthma = true
            healthDataToSave.rhinitis = true
            firestoreFactory.saveHealthCenterData(healthDataToSave)
            Timber.e("saveHealthData: $healthDataToSave")
            true
        }
        else{
            OoopsController(resultState.message!!).show(router)
            false
        }
    }

    /**
     * Checks run in order and the first failure wins. Birth year must lie between the current year
     * minus 100 and minus 1. Centimetres must be 80 to 230. Feet must be 2 to 7, with inches 0 to
     * 12. Non-numeric text throws on toInt.
     */
    fun validateForm() :SpfResult{
        val calendar = Calendar.getInstance()

        if (birthYear.get().toString().isEmpty()) {
            return SpfResult(false, String.format(context.resources.getString(R.string.empty_fields)))
        } else if (!(birthYear.get()!!.toInt() <= calendar.get(Calendar.YEAR) - 1 && birthYear.get()!!.toInt() >= calendar.get(Calendar.YEAR) - 100)) {
            return SpfResult(false, String.format(context.resources.getString(R.string.birth_year_should_be_between_intervall), (calendar.get(Calendar.YEAR) - 100).toString(), (calendar.get(Calendar.YEAR) - 1).toString()))
        } else if (isHeightInCm.get()) {
            if (heightCm.get()!!.isEmpty()){
                return SpfResult(false, String.format(context.resources.getString(R.string.empty_fields)))
            }
            else if (!(heightCm.get()!!.toInt() <= 230 && heightCm.get()!!.toInt() >= 80 || heightCm.get() == "")) {
                return SpfResult(false, String.format(context.resources.getString(R.string.height_should_be_Between_intervall_in_cm)))
            }
        } else if (!isHeightInCm.get()) {
            if (heightFt.get()!!.isEmpty()) {
                return SpfResult(false, String.format(context.resources.getString(R.string.empty_fields)))
            } else if (!(heightFt.get()!!.toInt() <= 7 && heightFt.get()!!.toInt() >= 2 || heightFt.get() == "")) {
                return SpfResult(false, String.format(context.resources.getString(R.string.height_should_be_Between_intervall_in_ft)))
            } else if (heightInch.get()!!.isEmpty()) {
                return SpfResult(false, String.format(context.resources.getString(R.string.empty_fields)))
            } else if (!(heightInch.get()!!.toInt() <= 12 && heightInch.get()!!.toInt() >= 0 || heightInch.get() == "")) {
                return SpfResult(false, String.format(context.resources.getString(R.string.height_should_be_Between_intervall_in_ft)))
            }
            else if (heightFt.get()!!.toInt() == 7) {
                if ((heightInch.get()!!.toInt() < 0 || heightInch.get()!!.toInt() > 7)) {
                    return SpfResult(false, String.format(context.resources.getString(R.string.height_should_be_Between_intervall_in_ft)))
                }
            } else if (heightFt.get()!!.toInt() == 2) {
                if (heightInch.get()!!.toInt() < 7) {
                    return SpfResult(false, String.format(context.resources.getString(R.string.height_should_be_Between_intervall_in_ft)))
                }
            }
        }
        return SpfResult(true, null)
    }

    // Estimates the expected exhale value from age, height and sex
    fun startEstimating(): SpfResult {
        val calendar = Calendar.getInstance()
        validateForm().let { resultState ->
            if(!resultState.wasSuccess){
                return resultState
            }
            else{
                val age = calendar.get(Calendar.YEAR) - birthYear.get()!!.toInt()
                if (!isHeightInCm.get()) {
                    heightCm.set((((heightFt.get()!!.toDouble() * 12) + heightInch.get()!!.toDouble()) * 2.54).roundToInt().toString())
                }

                if (age < 18) {
                    tinyDB.putInt("on_boarding_pb", (heightCm.get()!!.toInt() - 100) * 5 + 100)
                } else {
                    if (isFemale.get()) {
                        tinyDB.putInt("on_boarding_pb", (((heightCm.get()!!.toDouble() / 100) * 3.72 + 2.24 - (age * 0.03)) * 60).roundToInt())
                    } else {
                        // Example: a 40-year-old male at 175 cm gives (9.59 + 1.58 − 1.64) × 60 =
                        // 571.8, stored as 572.
                        tinyDB.putInt("on_boarding_pb", (((heightCm.get()!!.toDouble() / 100) * 5.48 + 1.58 - (age * 0.041)) * 60).roundToInt())
                    }
                }

                return SpfResult(true, null)
            }
        }
    }

    // Estimates the expected inhale value from age, height and sex
    fun startEstimatingForInhale(): SpfResult {
        val calendar = Calendar.getInstance()
        validateForm().let { resultState ->
            if(!resultState.wasSuccess){
                return resultState
            }
            else{
                val age = calendar.get(Calendar.YEAR) - birthYear.get()!!.toInt()
                if (!isHeightInCm.get()) {
                    heightCm.set((((heightFt.get()!!.toDouble() * 12) + heightInch.get()!!.toDouble()) * 2.54).roundToInt().toString())
                }

                // Example: age 30 and 170 cm give 7.297 − 1.287 + 6.001 = 12.011. Squared, that is
                // 144 for a female; for a male, 12.671 squared rounds to 161.
                val firstPart = 7.297 - (age * 0.0429) + (heightCm.get()!!.toDouble() * 0.0353)
                if (isFemale.get()) {
                    tinyDB.putInt("on_boarding_pb_inhale", (firstPart.pow(2)).roundToInt())
                } else {
                    tinyDB.putInt("on_boarding_pb_inhale", ((firstPart + 0.66).pow(2)).roundToInt())
                }
                return SpfResult(true, null)
            }
        }
    }

    /**
     * Once set, even to -1, this takes priority over the mobile network country in
     * calculateCountryIndex.
     */
    var lastSelectedCountryIndex : Int ?= null

    /**
     * Returns -1 when nothing has been selected yet and the network country name is not in
     * countryValues.
     */
    fun calculateCountryIndex(): Int{
        val countryNameByLocation = Utils.getCountryNameByMobileNetwork(context)
        return lastSelectedCountryIndex ?: if(countryValues.indexOf(countryNameByLocation) != -1){
            countryValues.indexOf(countryNameByLocation)
        } else{
            -1
        }
    }
}
