/*
 * Loads the health centre's country, fetches that country's asthma plans from Firestore, restores
 * the plan whose id is saved in TinyDB, and splits that plan's data into green, yellow and red
 * lists. Loading starts in init: a polling loop starts first, then the country is read from TinyDB
 * or Firestore and passed to getAsthmaPlans, which hands off to getDataAfterPlansLoaded. The async
 * callbacks set alreadyCheckedForAsthmaPlans, asthmaPlanAvailable and asthmaPlanDataUpdated, and
 * checkIfIsLoadingReady reads them to decide when isLoadingReady turns true. Failures show an
 * error dialog on router aimed at currentController.
 */
package com.dortevo.aria.viewmodel.healthcenter

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.github.windsekirun.naraeaudiorecorder.extensions.runOnUiThread
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.model.AsthmaPlan
import com.dortevo.aria.model.AsthmaPlanData
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.ui.dialog.OoopsController
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * Built through injection, and init starts the Firestore calls at once, so these run as soon as an
 * instance exists.
 */
class HCAsthmaPlanViewModel @Inject constructor(val context: Context,
                                                 val tinyDB: TinyDB,
                                                 val firestoreFactory: FirestoreFactory,
                                                 val router: Router) {

    /**
     * Target controller for the error dialog; it stays null until a caller assigns it.
     */
    var currentController: Controller? = null
    var selectedPlanName = ObservableField("")
    var asthmaPlanAvailable = ObservableBoolean(false)
    var isLoadingReady = ObservableField(false)
    /**
     * Starts as an empty AsthmaPlan, so planData can be read before any plan is chosen.
     */
    var selectedPlan: AsthmaPlan? = AsthmaPlan()
    var greenPlanData: ArrayList<AsthmaPlanData>? = arrayListOf()
    var yellowPlanData: ArrayList<AsthmaPlanData>? = arrayListOf()
    var redPlanData: ArrayList<AsthmaPlanData>? = arrayListOf()
    val asthmaPlans = arrayListOf<AsthmaPlan>()
    /**
     * Set when the plans query or the health-centre lookup finishes, whatever the outcome; the
     * polling loop stops on it.
     */
    var alreadyCheckedForAsthmaPlans = false
    var asthmaPlanDataUpdated = false
    /**
     * Name of the last plan taken as current; error handling writes it back into selectedPlanName,
     * and the next data request uses it to find an archived plan to drop.
     */
    var previousAsthmaPlanName = ""
    var selectedPlanIndex = 0

    /**
     * The poll is started before the country lookup, so a progress check is scheduled whatever
     * that lookup returns.
     */
    init {
        asthmaPlans.clear()
        showProgressBar()
        getPersonalInfoHealthCenter()
    }

    private fun getAsthmaPlans(countryCode: String, selectedPlanId: String) {
        firestoreFactory.getAsthmaPlans(countryCode, selectedPlanId)
            .addOnSuccessListener {
                it?.let {
                    // Set for every answer and on failure. An empty list leaves asthmaPlanAvailable
                    // false, and the poll then ends.
                    alreadyCheckedForAsthmaPlans = true
                    if (it.size > 0) {
                        asthmaPlanAvailable.set(true)
                        asthmaPlans.addAll(it)
                        getDataAfterPlansLoaded()
                    } else Timber.tag("AsthmaPlan").d("There are no asthma plans in your country")
                } ?: run {
                    Timber.tag("AsthmaPlan").d("asthma plans null")
                    alreadyCheckedForAsthmaPlans = true
                    isLoadingReady.set(true)
                }
            }
            .addOnFailureListener {
                Timber.tag("AsthmaPlan").e("Error getAsthmaPlans: ${it.message}")
                alreadyCheckedForAsthmaPlans = true
                showErrorDialog()
            }
    }

    /**
     * Resets asthmaPlanDataUpdated and restarts polling if loading had finished. When the selected
     * name differs from the previous one, an archived previous plan is removed from asthmaPlans:
     * leaving archived "Plan A" for "Plan B" drops "Plan A".
     */
    fun getAsthmaPlanDataById(id: String) {
        asthmaPlanDataUpdated = false
        if (isLoadingReady.get()!!) {
            isLoadingReady.set(false)
            showProgressBar()
        }
        if (selectedPlanName.get() != previousAsthmaPlanName) {
            val asthmaPlanToDelete = asthmaPlans.find { it.name == previousAsthmaPlanName }
            asthmaPlanToDelete?.let {
                if (it.archive) asthmaPlans.remove(it)
            }
        }
        firestoreFactory.getAsthmaPlanDataById(id)
            .addOnSuccessListener {
                // Cleared before the null check, so a null result leaves planData empty.
                selectedPlan?.planData!!.clear()
                it?.let {
                    // Uses whatever selectedPlan currently holds, so the caller must set it before
                    // asking for its data.
                    previousAsthmaPlanName = selectedPlan!!.name
                    tinyDB.putString("asthmaPlanId", id)
                    selectedPlan?.planData!!.addAll(it)
                    separatePlanDataByColor()
                    saveAsthmaPlanForUser()
                    Timber.tag("AsthmaPlan").e("planData != null")
                } ?: run {
                    Timber.tag("AsthmaPlan").e("planData == null")
                    showErrorDialog()
                }
            }
            .addOnFailureListener {
                Timber.tag("AsthmaPlan").e("Error getAsthmaPlanDataById: ${it.message}")
                showErrorDialog()
            }
    }

    private fun getDataAfterPlansLoaded() {
        // A saved id counts only if it matches a loaded plan's documentId; otherwise the default
        // plan name is shown and no plan data is fetched.
        if (tinyDB.getString("asthmaPlanId") != "" && asthmaPlans.any { it.documentId == tinyDB.getString("asthmaPlanId") }) {
            setSelectedAsthmaPlan(tinyDB.getString("asthmaPlanId"))
            getAsthmaPlanDataById(tinyDB.getString("asthmaPlanId"))
        } else setSelectedAsthmaPlan("")
    }

    private fun setSelectedAsthmaPlan(id: String?) {
        if (!id.isNullOrEmpty()) {
            selectedPlan = asthmaPlans.find { it.documentId == id }
            selectedPlanName.set(selectedPlan!!.name)
            tinyDB.putString("asthmaPlanId", selectedPlan!!.documentId)
            previousAsthmaPlanName = selectedPlan!!.name
        } else {// Default asthma plan
            previousAsthmaPlanName = context.resources.getString(R.string.default_asthma_plan)
            selectedPlanName.set(context.resources.getString(R.string.default_asthma_plan))
        }
    }

    /**
     * Colours must match exactly. For data coloured green, red and blue, this gives green 1,
     * yellow 0 and red 1, and the blue entry lands in no list.
     */
    private fun separatePlanDataByColor() {
        greenPlanData = ArrayList(selectedPlan?.planData!!.filter { it.color == "green" })
        yellowPlanData = ArrayList(selectedPlan?.planData!!.filter { it.color == "yellow" })
        redPlanData = ArrayList(selectedPlan?.planData!!.filter { it.color == "red" })
        asthmaPlanDataUpdated = true
    }

    /**
     * The lists become null rather than empty, and the current selectedPlan is still saved for the
     * user.
     */
    fun clearColorPlanData() {
        greenPlanData = null
        yellowPlanData = null
        redPlanData = null
        saveAsthmaPlanForUser()
    }

    private fun saveAsthmaPlanForUser() {
        // A null selectedPlan is saved as an empty country code and document id.
        val countryCode = if (selectedPlan != null) selectedPlan!!.countryCode else ""
        val documentId = if (selectedPlan != null) selectedPlan!!.documentId else ""
        firestoreFactory.saveAsthmaPlanForUser(countryCode, documentId)
    }

    /**
     * "hELLO" becomes "Hello". An empty string throws StringIndexOutOfBoundsException from
     * substring(0, 1), and the case change follows the default locale.
     */
    fun capitalizeFirstLetter(s: String): String {
        return "${s.substring(0, 1).toUpperCase()}${s.substring(1).toLowerCase()}"
    }

    private fun getPersonalInfoHealthCenter() {
        // A cached country skips the Firestore lookup; it is lowercased with Locale.ROOT before
        // the query.
        if (tinyDB.getString("HealthCenterCountry") != "") {
            Timber.tag("AsthmaPlan").d("country code was loaded from local storage")
            getAsthmaPlans((tinyDB.getString("HealthCenterCountry").toLowerCase(Locale.ROOT)), tinyDB.getString("asthmaPlanId"))
        } else {
            firestoreFactory.getHealthCenterData()
                .addOnSuccessListener {
                    it?.let {
                        Timber.tag("AsthmaPlan").d("country code was loaded from firebase storage")
                        // Cached so that later loads take the TinyDB branch.
                        tinyDB.putString("HealthCenterCountry", it.country.toString())
                        getAsthmaPlans((tinyDB.getString("HealthCenterCountry").toLowerCase(Locale.ROOT)), tinyDB.getString("asthmaPlanId"))
                    } ?: run {
                        // Without health-centre data there are no plans to ask for, so the
                        // default plan is shown.
                        alreadyCheckedForAsthmaPlans = true
                    }
                }
                .addOnFailureListener {
                    alreadyCheckedForAsthmaPlans = true
                    showErrorDialog()
                }
        }
    }

    /**
     * One poll step: a background thread sleeps two seconds, then runs the readiness check on the
     * UI thread, which may start another step.
     */
    private fun showProgressBar() {
        object : Thread() {
            override fun run() {
                super.run()
                try {
                    sleep(2000)
                } catch (e: InterruptedException) {
                }
                runOnUiThread {
                    checkIfIsLoadingReady()
                }
            }
        }.start()
    }

    /**
     * Each check either ends loading or starts another poll, so one loop runs until ready. With no
     * saved plan id, it waits only for the plans query to answer. With a saved id, it keeps
     * waiting while plan data is empty, no plans are available, no data has arrived and the plans
     * query has not answered.
     */
    fun checkIfIsLoadingReady() {
        runOnUiThread {
            // With no saved plan id, there is no plan data to wait for.
            if (tinyDB.getString("asthmaPlanId") == "") {
                if (!alreadyCheckedForAsthmaPlans) {
                    showProgressBar()
                } else {
                    isLoadingReady.set(true)
                }
            } else {
                // With a saved id, the poll continues only while every condition holds. If the
                // plans query has not answered and nothing has loaded, it polls again; once any
                // one changes, loading ends.
                if (selectedPlan!!.planData.isNullOrEmpty() && !asthmaPlanAvailable.get() && !asthmaPlanDataUpdated && !alreadyCheckedForAsthmaPlans) {
                    showProgressBar()
                } else isLoadingReady.set(true)
            }
        }
    }

    private fun showErrorDialog() {
        // Puts back the last plan name, so the picker does not keep showing a plan whose data
        // failed to load.
        selectedPlanName.set(previousAsthmaPlanName)
        val networkErrorDialog = OoopsController(context.getString(R.string.network_error_title),
            context.getString(R.string.network_error_description),
            context.getString(R.string.okay),
            R.drawable.not_connection)
        networkErrorDialog.apply { targetController = currentController }.show(router)
    }
}
