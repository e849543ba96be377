/*
 * Lets the user view and edit personal health data (gender, birth year, height in centimetres or
 * feet and inches, country, first-diagnosis date and asthma plan) on a Conductor screen bound to
 * HCPersonalInfoViewModel. onCreateView injects dependencies, binds the layout, registers as the
 * view model's observer and then asks it to load health data. update copies the view model's
 * gender and unit flags onto the segmented selectors. onAttach wires the inputs: text watchers,
 * selectors and picker dialogs write into healthDataToSave or the view model's observables, and
 * each one calls checkDataContainsNull after a change. Saving stores the country and sends
 * analytics user properties, then either runs the onboarding estimation and moves to the question
 * screen, or resets the plan and closes.
 */
package com.dortevo.aria.ui.healthcenter

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.NumberPicker
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerHcPersonalInfoBinding
import com.dortevo.aria.di.GenerateNoArg
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.date_a_month
import com.dortevo.aria.model.date_few_weeks
import com.dortevo.aria.model.date_five_more_year
import com.dortevo.aria.model.date_half_year
import com.dortevo.aria.model.date_three_months
import com.dortevo.aria.model.date_three_year
import com.dortevo.aria.model.date_two_months
import com.dortevo.aria.model.date_two_year
import com.dortevo.aria.model.date_year
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.ui.dialog.OoopsController
import com.dortevo.aria.ui.onboarding.drpeakflow.OnboardingQuestionController
import com.dortevo.aria.util.Utils
import com.dortevo.aria.viewmodel.healthcenter.HCPersonalInfoViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import timber.log.Timber

/**
 * Screen controller. isOnboarding chooses between the onboarding flow (plan id loading,
 * estimation, next question screen) and plain editing, which closes on save. The value is also
 * copied into the view model when the view is created.
 */
@GenerateNoArg
class HCPersonalInfoController(var isOnboarding: Boolean = false) : BaseController<ControllerHcPersonalInfoBinding>(), Observer {

    /**
     * Injected in onCreateView. It holds the form state, healthDataToSave and the observable
     * fields, which every listener below reads and writes.
     */
    @Inject
    lateinit var personalViewModel: HCPersonalInfoViewModel

    /**
     * Used only on the editing save path, where it writes the user's asthma plan with empty
     * arguments.
     */
    @Inject
    lateinit var firestoreFactory: FirestoreFactory

    /**
     * Key-value store. Saving writes the chosen country under "HealthCenterCountry" and, outside
     * onboarding, writes an empty asthmaPlanId.
     */
    @Inject
    lateinit var tinyDB: TinyDB

    /**
     * Assigned in onAttach. The save button and the dialogs that log events therefore rely on the
     * view having been attached first.
     */
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {

        // Injection must run first because every following line uses the injected view model.
        component.inject(this)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.controller_hc_personal_info,
            container,
            false
        )
        binding.personalViewModel = personalViewModel
        // Registered before invokeHealthData so that any notification sent during loading reaches
        // update.
        personalViewModel.addObserver(this)
        // Set before loading so the view model knows which flow it serves when invokeHealthData
        // runs.
        personalViewModel.isOnBoarding.set(isOnboarding)
        personalViewModel.invokeHealthData()
        return binding.root
    }

    override fun update(o: Observable?, arg: Any?) {
        // Reacts only to the view model. Position 0 means female on the gender selector and
        // centimetres on the unit selector, the same mapping the listeners in onAttach use.
        if (o is HCPersonalInfoViewModel) {
            if (personalViewModel.isFemale.get())
                binding.segmentedGenderSelector.setPosition(0, false)
            else
                binding.segmentedGenderSelector.setPosition(1, false)

            if (personalViewModel.isHeightInCm.get())
                binding.segmentedUnitSelector.setPosition(0, false)
            else
                binding.segmentedUnitSelector.setPosition(1, false)


        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)
        // Plan id loading happens only in onboarding; the editing flow does not request it here.
        if (isOnboarding) {
            personalViewModel.loadUserAsthmaPlanId()
        }

        binding.closeBtn.setOnClickListener {
            router.popCurrentController()
        }

        binding.saveBtn.setOnClickListener {
            // When saveHealthData returns false the click does nothing more. When it returns true,
            // country is expected to be set, and the !! throws if it is not.
            if (personalViewModel.saveHealthData()) {
                val country = personalViewModel.healthDataToSave.country!!
                tinyDB.putString("HealthCenterCountry", country)
                saveUserPropertiesToFirebase()
                if (isOnboarding) {
                    personalViewModel.saveAsthmaPlanForUser()
                    mFirebaseAnalytics.logEvent("o_health_center_save", null)
                    // Both estimations run even if the first one fails. The next screen is pushed
                    // only when both succeed; otherwise the error dialog shows the first result's
                    // message.
                    val result = personalViewModel.startEstimating()
                    val resultInhale = personalViewModel.startEstimatingForInhale()

                    if (result.wasSuccess && resultInhale.wasSuccess) {
                        router.pushController(
                            RouterTransaction.with(OnboardingQuestionController())
                                .pushChangeHandler(HorizontalChangeHandler())
                                .popChangeHandler(HorizontalChangeHandler())
                        )
                    } else {
                        OoopsController(result.message!!).show(router)
                    }
                } else {
                    // Editing path: writes empty plan values to local storage and Firestore, then
                    // closes without running any estimation.
                    Timber.tag("AsthmaPlan").d("PersonalInfoController saveHeathData: " + personalViewModel.healthDataToSave.country)
                    tinyDB.putString("asthmaPlanId", "")
                    firestoreFactory.saveAsthmaPlanForUser("", "")
                    router.popCurrentController()
                }

            }
        }

        binding.editBirthyear.replaceTextWatcher(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only a full four-character entry is parsed. For example, "1985" stores 1985,
                // hides the keyboard and drops focus, while "198" or an empty field stores 0.
                if (s?.length == 4) {
                    personalViewModel.healthDataToSave.birthYear = Integer.parseInt(s.toString())
                    val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    val view = binding.editHeight
                    imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    binding.editBirthyear.clearFocus()
                } else {
                    personalViewModel.healthDataToSave.birthYear = 0
                }
                personalViewModel.checkDataContainsNull()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Position 0 sets female and any other position clears it, which is the reverse of the
        // mapping update applies.
        binding.segmentedGenderSelector.setOnPositionChangedListener {
            if (it == 0)
                personalViewModel.isFemale.set(true)
            else
                personalViewModel.isFemale.set(false)
            personalViewModel.checkDataContainsNull()
        }

        // Clears inch focus before changeMetrics switches units with the new position. It then
        // hides the keyboard using the height field's window token.
        binding.segmentedUnitSelector.setOnPositionChangedListener {
            binding.editInch.clearFocus()
            personalViewModel.changeMetrics(it)
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val viewHeight = binding.editHeight
            imm.hideSoftInputFromWindow(viewHeight.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            personalViewModel.checkDataContainsNull()
        }



        binding.editHeight.replaceTextWatcher(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any non-empty text is parsed as centimetres. For example, "175" sets height to
                // 175 and, at three characters, hides the keyboard and drops focus; "17" sets 17
                // and keeps editing. An empty field sets 0.
                if (s!!.length >= 1) {
                    personalViewModel.healthDataToSave.height = Integer.parseInt(s.toString())
                } else {
                    personalViewModel.healthDataToSave.height = 0
                }
                personalViewModel.checkDataContainsNull()
                if (s.length == 3) {
                    val imm =
                        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    val view = binding.editHeight
                    imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    binding.editHeight.clearFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // The feet watcher stores nothing itself. After one character it moves focus to the inches
        // field, so typing "5" jumps straight to inches.
        binding.editFt.replaceTextWatcher(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                personalViewModel.checkDataContainsNull()
                if (s != null && s.length == 1) {
                    binding.editInch.requestFocus()
                    binding.editFt.clearFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.editInch.replaceTextWatcher(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // When isFromInit is set, the first non-empty text only drops focus and clears the
                // flag, so later edits skip this branch.
                if (s!!.length >= 1 && personalViewModel.isFromInit.get()) {
                    binding.editInch.clearFocus()
                    personalViewModel.isFromInit.set(false)
                }
                personalViewModel.checkDataContainsNull()
                // Two characters complete the inches entry, for example "11", so the keyboard
                // closes and focus is dropped.
                if (s.length == 2) {
                    val imm =
                        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.editInch.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    binding.editInch.clearFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable?) {

            }


        })

        // Gaining focus blanks this field's observable in the view model. The height, feet and
        // inches fields below follow the same pattern with their own observables.
        binding.editBirthyear.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                personalViewModel.birthYear.set("")
            }
        }

        binding.editHeight.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                personalViewModel.heightCm.set("")
            }
        }

        binding.editFt.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                personalViewModel.heightFt.set("")
            }
        }

        binding.editInch.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                personalViewModel.heightInch.set("")
            }
        }

        binding.editCountry.setOnClickListener {
            binding.editInch.clearFocus()
            // calculateCountryIndex is called twice. A result of -1 falls back to preselecting
            // index 30 of countryValues.
            val index = if (personalViewModel.calculateCountryIndex() != -1) {
                personalViewModel.calculateCountryIndex()
            } else {
                30
            }

            presentPickerInAlert(personalViewModel.countryValues, it, index, 1)
        }

        // The list holds the twelve diagnosis labels in resource order. Index 5 preselects
        // diagnosis_date_6.
        binding.editFirstDiagnosis.setOnClickListener {
            val countries: MutableList<String> = mutableListOf<String>(
                resources!!.getString(R.string.diagnosis_date_1),
                resources!!.getString(R.string.diagnosis_date_2),
                resources!!.getString(R.string.diagnosis_date_3),
                resources!!.getString(R.string.diagnosis_date_4),
                resources!!.getString(R.string.diagnosis_date_5),
                resources!!.getString(R.string.diagnosis_date_6),
                resources!!.getString(R.string.diagnosis_date_7),
                resources!!.getString(R.string.diagnosis_date_8),
                resources!!.getString(R.string.diagnosis_date_9),
                resources!!.getString(R.string.diagnosis_date_10),
                resources!!.getString(R.string.diagnosis_date_11),
                resources!!.getString(R.string.diagnosis_date_12))

            presentPickerInAlert(countries, it, 5, 2)
        }

        // The default plan title is prepended so that index 0 means the default. A non-empty
        // selectedPlan is looked up by name in this combined list, and the result is stored as
        // selectedPlanIndex, which the dialog later compares against to detect a change.
        binding.editAsthmaPlan.setOnClickListener {
            val plans = personalViewModel.asthmaPlans.map { it.name }.toMutableList()
            val plansWithTitle = ArrayList<String>()
            plansWithTitle.add(resources!!.getString(R.string.default_asthma_plan))
            plansWithTitle.addAll(plans)
            if(personalViewModel.selectedPlan.get() != "") {
                personalViewModel.selectedPlanIndex = plansWithTitle.indexOf(personalViewModel.selectedPlan.get())
            } else {
                personalViewModel.selectedPlanIndex = 0
            }
            presentPickerInAlert(plansWithTitle, it,
                personalViewModel.selectedPlanIndex, 3)
        }


    }

    override fun onDetach(view: View) {
        // Before detaching, reports back to the target controller, if one is set, with request
        // code 0, a fixed result code and no data.
        targetController?.onActivityResult(0, 967345, null)
        super.onDetach(view)
    }

    // Maps a diagnosis-date label to epoch seconds; offsets are subtracted from now
    fun decodeDiagnosisDate(dateString: String): Long {

        // Only the last two labels parse this pattern; the others are offsets in seconds from now,
        // the spans that HealthData reads the labels back with.
        val sdf = SimpleDateFormat("yyyy-MM-DD hh:mm:ss")
        // Defaults to the current time, so a label that matches none of the twelve resources also
        // returns now.
        var newDiagnosis = Timestamp.now().seconds

        if (dateString == resources!!.getString(R.string.diagnosis_date_1)) {
            newDiagnosis = Timestamp.now().seconds
        } else if (dateString == resources!!.getString(R.string.diagnosis_date_2)) {
            // Each offset label subtracts its span from the current epoch seconds. For example,
            // diagnosis_date_2 gives now minus date_few_weeks.
            newDiagnosis = Timestamp.now().seconds - date_few_weeks
        } else if (dateString == resources!!.getString(R.string.diagnosis_date_3)) {
            newDiagnosis = Timestamp.now().seconds - date_a_month
        } else if (dateString == resources!!.getString(R.string.diagnosis_date_4)) {
            newDiagnosis = Timestamp.now().seconds - date_two_months
        } else if (dateString == resources!!.getString(R.string.diagnosis_date_5)) {
            newDiagnosis = Timestamp.now().seconds - date_three_months
        } else if (dateString == resources!!.getString(R.string.diagnosis_date_6)) {
            newDiagnosis = Timestamp.now().seconds - date_half_year
        } else if (dateString == resources!!.getString(R.string.diagnosis_date_7)) {
            newDiagnosis = Timestamp.now().seconds - date_year
        } else if (dateString == resources!!.getString(R.string.diagnosis_date_8)) {
            newDiagnosis = Timestamp.now().seconds - date_two_year
        } else if (dateString == resources!!.getString(R.string.diagnosis_date_9)) {
            newDiagnosis = Timestamp.now().seconds - date_three_year
        } else if (dateString == resources!!.getString(R.string.diagnosis_date_10)) {
            newDiagnosis = Timestamp.now().seconds - date_five_more_year
        } else if (dateString == resources!!.getString(R.string.diagnosis_date_11)) {
            // These two labels map to fixed dates. The parsed time is passed in milliseconds to
            // Utils.getUTCMidnight, and the result is divided by 1000 to give seconds.
            val date1 = sdf.parse("1970-01-02 00:00:00")
            newDiagnosis = Utils.getUTCMidnight(date1.getTime()) / 1000
        } else if (dateString == resources!!.getString(R.string.diagnosis_date_12)) {
            val date1 = sdf.parse("1970-01-01 00:00:00")
            newDiagnosis = Utils.getUTCMidnight(date1.getTime()) / 1000
        }

        return newDiagnosis
    }

    private fun saveUserPropertiesToFirebase() {
        // Every property is sent as a string built with toString on the health data field.
        mFirebaseAnalytics.setUserProperty("sex", personalViewModel.healthDataToSave.sex.toString())
        mFirebaseAnalytics.setUserProperty(
            "birth_year",
            personalViewModel.healthDataToSave.birthYear.toString()
        )
        // Padded to three characters, so 95 becomes "095" while 175 stays "175".
        mFirebaseAnalytics.setUserProperty(
            "height_in_cm",
            personalViewModel.healthDataToSave.height.toString().padStart(3, '0')
        )
        mFirebaseAnalytics.setUserProperty(
            "user_country",
            personalViewModel.healthDataToSave.country.toString()
        )
        // The safe call yields a nullable Long, so a missing firstDiagnosis is sent as the text
        // "null".
        mFirebaseAnalytics.setUserProperty(
            "first_diagnosis",
            personalViewModel.healthDataToSave.firstDiagnosis?.seconds.toString()
        )
        Timber.tag("asdf").d("Successful setting of user properties")
    }

    /**
     * Shows a modal picker over valueSet with mValue preselected. id selects what the OK button
     * updates: 1 for country, 2 for first-diagnosis date, 3 for asthma plan. Closing the dialog
     * without OK changes nothing.
     */
    private fun presentPickerInAlert(
        valueSet: List<String>,
        textView: View,
        mValue: Int,
        id: Int,
        firstDiagnosis: Boolean = false
    ) {
        val values = valueSet

        // The picker's range is 0 to size minus 1, and the formatter displays values[index], so
        // picker.value is always an index into values.
        val picker = MaterialNumberPicker(
            activity!!.applicationContext,
            0,
            values.size - 1,
            mValue,
            ContextCompat.getColor(activity!!.applicationContext, R.color.colorAccent),
            ContextCompat.getColor(activity!!.applicationContext, R.color.colorPrimary),
            resources!!.getDimensionPixelSize(R.dimen.font_small),
            3,
            false,
            false,
            "Roboto-Light.ttf",
            NumberPicker.Formatter { value -> values[value] }
        )
        val dialogBuilder = AlertDialog.Builder(activity!!)
            .setView(picker)
            .setPositiveButton(
                resources!!.getString(R.string.okay_text),
                DialogInterface.OnClickListener { dialog, which ->
                    val value: String = values[picker.value]
                    // The chosen label is turned back into an ISO country code by finding the
                    // country whose display name in the app language equals it. first throws if no
                    // code matches, so countryValues must use those same names.
                    if (id == 1) {
                        personalViewModel.healthDataToSave.country =
                            Locale.getISOCountries().first {
                                val l = Locale(
                                    "",
                                    it
                                ).getDisplayCountry(
                                    Locale(
                                        personalViewModel.appLanguage,
                                        personalViewModel.appLanguage
                                    )
                                )
                                l == values[picker.value]
                            }
                        // During onboarding the plan list is reloaded for the lowercase country
                        // code, so "DE" is passed as "de".
                        if (isOnboarding) {
                            personalViewModel.getAsthmaPlans(
                                personalViewModel.healthDataToSave.country!!.toLowerCase(Locale.ROOT),
                                ""
                            )
                        }
                        // Remembers the picked position alongside the stored code, and the label
                        // is shown in the tapped text view.
                        personalViewModel.lastSelectedCountryIndex = picker.value
                        (textView as AppCompatTextView).text = value
                    } else if (id == 2) {
                        // decodeDiagnosisDate returns seconds, so the value is multiplied by 1000
                        // for Date's milliseconds before being wrapped in a Timestamp.
                        personalViewModel.healthDataToSave.firstDiagnosis =
                            Timestamp(Date(decodeDiagnosisDate(values[picker.value]) * 1000))
                        (textView as AppCompatTextView).text = value
                    } else if (id == 3) {
                        // selectedPlanIndex was set by the plan click before the dialog opened, so
                        // the event fires only when the user picks a different entry.
                        if(personalViewModel.selectedPlanIndex != picker.value) {
                            mFirebaseAnalytics.logEvent("o_asthma_plan_modified", null)
                        }
                        personalViewModel.selectedPlan.set(values[picker.value]!!)
                    }
                    // Runs after every branch, so any confirmed choice revalidates the form.
                    personalViewModel.checkDataContainsNull()
                })

        dialogBuilder.show()
    }

}
