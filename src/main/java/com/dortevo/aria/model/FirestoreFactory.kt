/*
 * Wraps Firestore and TinyDB access for one signed-in user, covering measurements, their weekly
 * and monthly averages, personal bests, research and survey data, clinics, asthma plans and device
 * support lookups. The init block builds collection and document references from the uid stored in
 * TinyDB, and most later methods go through those references, so a missing uid at construction
 * leaves them null and their calls silent. Reads mostly return a Firestore Task mapped with
 * continueWith, so callers get a model object, a list or null, and a failed read or a missing
 * required field surfaces as a failed Task. Adding a blow or inhale starts independent reads of
 * the week average, month average and personal best documents, and each callback writes its own
 * update. Deleting reverses the averages, recomputes variability from range queries that share the
 * lessDate and greaterDate fields, and only then flags the measurement as deleted and notifies the
 * caller.
 */
package com.dortevo.aria.model

import android.content.Context
import com.bluelinelabs.conductor.Router
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.enums.CHART_DOT_TYPE
import com.dortevo.aria.enums.VOICE_RESEARCH_STATUS_TYPE
import com.dortevo.aria.model.SurveyType.basic
import com.dortevo.aria.model.SurveyType.marketing
import com.dortevo.aria.ui.dialog.ProgressController
import com.dortevo.aria.util.Constants
import com.dortevo.aria.util.SettingPropertiesForUsers
import com.dortevo.aria.util.Utils
import com.dortevo.aria.viewmodel.compex.CompExDetails
import com.dortevo.aria.viewmodel.compex.RemoteCompExData
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.google.firebase.firestore.ktx.getField
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Observable
import java.util.TimeZone
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * The injected Context is used only in init, to open TinyDB and FirebaseAnalytics; no other state
 * is taken from it.
 */
class FirestoreFactory @Inject constructor(context: Context) : Observable() {

    /**
     * Filled by getUserData from the personalBestInhaleData document and reset to null by logout.
     */
    var user : User? = null
        set(value) { field = value }
    private var progressBlow : ProgressBlow? = null
        set(value) { field = value }
    /**
     * Holds the last ProgressStreak read by getProgressStreak; logout clears it.
     */
    private var progressStreak : ProgressStreak? = null
        set(value) { field = value }
    /**
     * Shared Firestore instance from FirebaseFirestore.getInstance(); several read methods call
     * getInstance() again instead of using this field, which yields the same default instance.
     */
    val db : FirebaseFirestore
    /**
     * Local key-value store that backs the uid, the id token fields, personal bests, modification
     * reasons and several cached flags read by the methods below.
     */
    val tinyDB : TinyDB
    val firebaseAnalytics: FirebaseAnalytics

    /**
     * The key is the year, a literal w, then the two-digit week of the year; getAvgOfWeekId gives a
     * week 1 that starts in late December the next year. Locale.ENGLISH keeps the key format the
     * same whatever the device locale is. SimpleDateFormat is not thread-safe, so use these shared
     * formatters from one thread at a time.
     */
    private val sdfWeek = SimpleDateFormat("yyyy'w'ww", Locale.ENGLISH)
    /**
     * Month key: the calendar year, a literal m, then the two-digit month, so a moment in the
     * third month of year Y gives "Ym03"; unlike the week key it needs no year correction.
     */
    private val sdfMonth = SimpleDateFormat("yyyy'm'MM", Locale.ENGLISH)
    /**
     * Lower bound of the range queries used for variability; reassigned by setMinAndMaxDateOfWeek
     * or setMinAndMaxDateOfMonth right before each query is built.
     */
    private var lessDate: Calendar
    /**
     * Upper bound paired with lessDate; the range queries read both at build time, so the setter
     * must run first and no other setter call may come between.
     */
    private var greaterDate: Calendar

    /**
     * The user-scoped references below stay null unless init found a stored uid; every use goes
     * through ?., so with no uid the reads and writes do nothing or return null Tasks.
     */
    var avgWeekRef: CollectionReference? = null
    var avgWeekInhaleRef: CollectionReference? = null
    var avgMonthRef: CollectionReference? = null
    var avgMonthInhaleRef: CollectionReference? = null
    /**
     * A single auto-id document reference created once in init; addBlow does not use it and
     * creates a fresh document per blow instead.
     */
    var blowsRef: DocumentReference? = null
    var inhalationsRef: DocumentReference? = null
    var personalBestRef: DocumentReference? = null
    var personalBestInhaleRef: DocumentReference? = null
    var previousPersonalBestsRef: CollectionReference? = null
    var badgeCollectionRef: CollectionReference? = null
    var progressCollectionRef: CollectionReference? = null
    /**
     * quoteRef and quoteCollectionRef point at the same claimedQuotes collection.
     */
    var quoteRef: CollectionReference? = null
    var quoteCollectionRef: CollectionReference? = null
    var basicSurveyCollectionRef: CollectionReference? = null
    var marketingSurveyCollectionRef: CollectionReference? = null
    var filledBasicSurveyCollectionRef: CollectionReference? = null
    var filledMarketingSurveyCollectionRef: CollectionReference? = null
    /**
     * Survey metadata documents that hold lastRefreshDate; their active collections are the two
     * references above.
     */
    var basicSurveyLastDateRef: DocumentReference? = null
    var marketingSurveyLastDateRef: DocumentReference? = null
    private var healthCenterData: DocumentReference? = null
    var firstUsageDataRef: DocumentReference? = null
    var blowsCollectionReference: CollectionReference? = null
    var inhalationsCollectionReference: CollectionReference? = null
    var voiceRecordingData: DocumentReference? = null
    var pipeUsageDataRef: DocumentReference? = null
    var aiForecastDataRef: DocumentReference? = null
    var symptomDataRef: DocumentReference? = null
    var smellDataRef: CollectionReference? = null
    var congestionDataRef: CollectionReference? = null
    var asthmaPlansRef: CollectionReference? = null
    var asthmaPlanDataRef: DocumentReference? = null
    var consultingsCollectionRef: CollectionReference? = null
    var trialModeDataRef: DocumentReference? = null
    var lastBlowModeDataRef: DocumentReference? = null
    var lastInhaleModeDataRef: DocumentReference? = null
    /**
     * Unlike the others this is non-null and set outside the uid check, so login ids can be saved
     * before a user is known.
     */
    var loginIdsDocRef: CollectionReference
    var helpLinesCollectionRef: CollectionReference? = null
    var unsupportedDevicesRef: CollectionReference? = null
    var unsupportedListUrl: DocumentReference? = null
    var versionSupport: CollectionReference? = null
    var compExDataCollectionRef: CollectionReference? = null

    /** Listeners */
    var versionReg: ListenerRegistration? = null

    /**
     * Sets the core services first, because the userId getter used below writes through
     * firebaseAnalytics.
     */
    init {
        db = FirebaseFirestore.getInstance()
        tinyDB = TinyDB(context)
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        lessDate = Calendar.getInstance()
        greaterDate = Calendar.getInstance()

        Timber.tag("SPF").d("Firestore Init")
        // Each userId read below goes back to TinyDB and re-tags Crashlytics and Analytics; all
        // paths use the uid as it was when this instance was built, and setUserId later does not
        // rebuild them.
        if(userId != ""){
            avgWeekRef =
                db.collection("users").document(userId).collection("data").document("blowData")
                    .collection("avgOfWeeks")
            avgWeekInhaleRef =
                db.collection("users").document(userId).collection("data").document("inhalationData")
                    .collection("avgOfWeeks")
            avgMonthRef =
                db.collection("users").document(userId).collection("data").document("blowData")
                    .collection("avgOfMonths")
            avgMonthInhaleRef =
                db.collection("users").document(userId).collection("data").document("inhalationData")
                    .collection("avgOfMonths")
            // document() with no argument makes a client-side random id; no network call happens
            // here.
            blowsRef =
                db.collection("users").document(userId).collection("data").document("blowData")
                    .collection("blows").document()
            inhalationsRef =
                db.collection("users").document(userId).collection("data").document("inhalationData")
                    .collection("inhalations").document()
            personalBestRef =
                db.collection("users").document(userId).collection("data").document("personalBestData")
            personalBestInhaleRef =
                db.collection("users").document(userId).collection("data")
                    .document("personalBestInhaleData")
            previousPersonalBestsRef =
                db.collection("users").document(userId).collection("data").document("personalBestData")
                    .collection("previousPersonalBests")
            badgeCollectionRef =
                db.collection("users").document(userId).collection("data").document("badgesData")
                    .collection("earnedBadges")
            progressCollectionRef =
                db.collection("users").document(userId).collection("data").document("badgesData")
                    .collection("badgeProgresses")
            quoteRef =
                db.collection("users").document(userId).collection("data").document("quotesData")
                    .collection("claimedQuotes")
            quoteCollectionRef =
                db.collection("users").document(userId).collection("data").document("quotesData")
                    .collection("claimedQuotes")
            // Survey, plan, consulting and configuration collections are global, not under
            // users/uid, yet they are still created only when a uid exists.
            basicSurveyCollectionRef =
                db.collection("surveys").document("surveysData").collection("active")
            marketingSurveyCollectionRef =
                db.collection("surveys").document("marketingSurveysData").collection("active")
            filledBasicSurveyCollectionRef =
                db.collection("users").document(userId).collection("data")
                    .document("surveyData").collection("basicSurveys")
            filledMarketingSurveyCollectionRef =
                db.collection("users").document(userId).collection("data")
                    .document("surveyData").collection("marketingSurveys")
            basicSurveyLastDateRef =
                db.collection("surveys").document("surveysData")
            marketingSurveyLastDateRef =
                db.collection("surveys").document("marketingSurveysData")
            healthCenterData =
                db.collection("users").document(userId).collection("data")
                    .document("healthCenterData")
            // firstUsageDataRef, lastBlowModeDataRef and the parent of blowsCollectionReference
            // all address the same blowData document, so writes to it share one set of fields.
            firstUsageDataRef =
                db.collection("users").document(userId).collection("data").document("blowData")
            blowsCollectionReference =
                db.collection("users").document(userId).collection("data")
                    .document("blowData").collection("blows")
            inhalationsCollectionReference =
                db.collection("users").document(userId).collection("data")
                    .document("inhalationData").collection("inhalations")
            voiceRecordingData =
                db.collection("users").document(userId).collection("data")
                    .document("voiceRecordingData")
            pipeUsageDataRef =
                db.collection("users").document(userId).collection("data")
                    .document("pipeUsageData")
            aiForecastDataRef =
                db.collection("users").document(userId).collection("data")
                    .document("aiForecastData")
            symptomDataRef =
                db.collection("users").document(userId).collection("data")
                    .document("symptomData")
            smellDataRef =
                db.collection("users").document(userId).collection("data")
                    .document("smellData").collection("values")
            congestionDataRef =
                db.collection("users").document(userId).collection("data")
                    .document("nasalCongestionData").collection("values")
            asthmaPlansRef =
                db.collection("asthmaPlans")
            asthmaPlanDataRef =
                db.collection("users").document(userId).collection("data")
                    .document("asthmaPlanData")
            consultingsCollectionRef =
                db.collection("consultings")
            trialModeDataRef = db.collection("configurations")
                .document("hardwareAvailability")
            // lastBlowModeDataRef and lastInhaleModeDataRef are the measurement parent documents
            // themselves; saveLastBlowMode and saveLastInhalationsMode merge one field into them.
            lastBlowModeDataRef =
                db.collection("users").document(userId).collection("data")
                    .document("blowData")
            lastInhaleModeDataRef =
                db.collection("users").document(userId).collection("data")
                    .document("inhalationData")
        }

        // These global references are created even without a uid, so login, helpline and version
        // checks work before sign-in.
        loginIdsDocRef = db.collection("loginIds")

        helpLinesCollectionRef =
            db.collection("helplines")
        unsupportedDevicesRef = db.collection("unsupportedDevices")
            .document("versionData").collection("versions")
        unsupportedListUrl = db.collection("unsupportedDevices")
            .document("versionData")
        versionSupport = db.collection("versionSupport")
    }

    /**
     * Stores the login id as both the document id and its only field; set without merge, so saving
     * the same id twice rewrites the same document, and getLoginIds reports it as present.
     */
    fun saveLoginIds(loginId : String) {
        loginIdsDocRef
            .document(loginId)
            .set(mapOf("loginId" to loginId))
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // The outcome is only logged; callers get no result and a failure is not
                    // retried.
                    Timber.tag("asdf").e("loginId save ok!")
                } else {
                    Timber.tag("asdf").e(task.exception?.localizedMessage)
                }
            }
    }

    /**
     * Shows a progress dialog, reads the measurement, and reverses its effect on the week and month
     * averages. The measurement is then flagged as deleted, and onDeleted is called.
     */
    fun deleteMeasurement(id: String, mType: CHART_DOT_TYPE, router: Router, onDeleted: () -> Unit) {
        // The dialog stays visible until setDeletedFlag hides it, which runs only from the month
        // branch of updateAvgWithDeletedMeasurement.
        ProgressController().show(router)
        // INHALE selects the inhalations collection; every other chart dot type is treated as a
        // blow.
        val mTypeRef = when(mType) {
            CHART_DOT_TYPE.INHALE -> inhalationsCollectionReference
            else -> blowsCollectionReference
        }
        // The snapshot task is handed on whether or not the read succeeded;
        // deleteMeasurementOnSnapshot reads its result directly.
        mTypeRef?.document(id)?.get()?.addOnCompleteListener {
            deleteMeasurementOnSnapshot(mType, this, id, router, onDeleted, it)
        }
    }

    /**
     * Turns the fetched measurement into two concurrent average updates, week and month, that both
     * run updateAvgWithDeletedMeasurement; only the month path ends in setDeletedFlag and the
     * onDeleted callback. factory is the same instance that called it.
     */
    private fun deleteMeasurementOnSnapshot(
        mType: CHART_DOT_TYPE,
        factory: FirestoreFactory,
        id: String,
        router: Router,
        onDeleted: () -> Unit,
        task: Task<DocumentSnapshot>
    ): Task<DocumentSnapshot>? {
        // Task.getResult throws when the read failed, and toObject with !! throws when the
        // document does not exist, so a bad id stops the deletion here.
        val result = task.result!!
        val clazz = when (mType) {
            CHART_DOT_TYPE.INHALE -> Inhale::class.java
            else -> Blow::class.java
        }
        // The class chosen from mType decides the runtime type, which the later is Inhale checks
        // use to pick inhale or blow average collections.
        val measurement = result.toObject(clazz)!!
        val avgWeekId = factory.getAvgOfWeekId(measurement)
        val avgMonthId = factory.getAvgOfMonthId(measurement)

        // Week avg handling
        val weekRef = if (measurement is Inhale) factory.avgWeekInhaleRef else factory.avgWeekRef
        // A missing or unreadable week average is replaced by a fresh AvgOfWeek, so the
        // subtraction in updateAvgWithDeletedMeasurement then starts from that new object's
        // initial values.
        weekRef?.document(avgWeekId)?.get()?.addOnCompleteListener { task ->
            val avg: AvgOfWeek = if (task.isSuccessful && task.result.exists()) {
                factory.getAvg(measurement, task.result, AvgOfWeek::class.java)
            } else {
                factory.createAvgOfWeek(measurement)
            }
            factory.updateAvgWithDeletedMeasurement(avg, mType, measurement, id, avgWeekId, "week", router, onDeleted) as AvgOfWeek
        }

        // Month avg handling
        val monthRef = if (measurement is Inhale) factory.avgMonthInhaleRef else factory.avgMonthRef
        // The returned Task is the month read with its listener attached; it completes when the
        // read does, not when the average update or the deleted flag write finishes.
        return monthRef?.document(avgMonthId)?.get()?.addOnCompleteListener { task ->
            val avg: AvgOfMonth = if (task.isSuccessful && task.result.exists()) {
                factory.getAvg(measurement, task.result, AvgOfMonth::class.java)
            } else {
                factory.createAvgOfMonth(measurement)
            }
            factory.updateAvgWithDeletedMeasurement(avg, mType, measurement, id, avgMonthId, "month", router, onDeleted) as AvgOfMonth
        }
    }

    /**
     * Update deleted fields in firestore and notify graph for update
     */
    internal fun setDeletedFlag(
        id: String,
        measurement: Measurement,
        router: Router,
        onDeleted: () -> Unit
    ) {
        // The flag is set on the in-memory object, so the merge write below carries deleted = true
        // together with all other mapped fields.
        measurement.deleted = true
        val collectionRef =
            if (measurement is Inhale) inhalationsCollectionReference else blowsCollectionReference

        // Merge keeps any document fields that the Measurement class does not map; the
        // measurement's own fields are written back as read.
        collectionRef?.document(id)?.set(measurement, SetOptions.merge())
            ?.addOnCompleteListener {
                if (it.isSuccessful) {
                    // A null bundle logs the event with no parameters.
                    val bundle = null
                    firebaseAnalytics.logEvent("chart_blow_delete", bundle)
                    // Notify chart for update
                    Timber.tag("asdf").d("Successful dot deleting")
                    // onDeleted runs only after the write succeeds; on failure the chart is not
                    // told and only the log records it.
                    onDeleted()
                } else {
                    Timber.tag("asdf").e("Unsuccessful dot deleting")
                    Timber.tag("asdf").e("Deleted measurement $measurement")
                }
            }
        // The dialog is hidden as soon as the write is issued, before its result arrives.
        ProgressController().hide(router)
    }

    /**
     * Starts four independent Firestore operations: week average, month average, personal best and
     * the blow document itself; none waits for another, and modificationReason is only logged and
     * passed on to savePersonalBest.
     */
    fun addBlow(blow: Blow, onBoardingSetPb: Boolean = false, modificationReason: Int) {
        Timber.d("ModificationReason: $modificationReason")
        val measurement = blow
        val weekId = getAvgOfWeekId(measurement)
        val monthId = getAvgOfMonthId(measurement)
        val weekRef = avgWeekRef?.document(weekId)
        var avgWeek: AvgOfWeek? = null

        // Check if there is saved AvgOfWeek for a week
        weekRef?.get()?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // getAvg never returns null, so the null check only satisfies the compiler for the
                // captured var; the average is loaded, has this blow added, and is written back.
                if (task.result.exists()) {
                    avgWeek = getAvg(measurement, task.result, AvgOfWeek::class.java)

                    // Update saved week avg
                    if (avgWeek != null) {
                        avgWeek = updateAvgWith(avgWeek!!, measurement) as AvgOfWeek
                        avgWeekRef?.document(weekId)?.set(avgWeek!!)
                    }
                } else {
                    // Saved week avg is not exist
                    avgWeek = createAvgOfWeek(measurement)

                    // Calculate avg of week
                    if (avgWeek != null) {
                        avgWeek = updateAvgWith(avgWeek!!, measurement) as AvgOfWeek

                        // Save week avg
                        avgWeekRef?.document(weekId)?.set(avgWeek!!)
                    }
                }
            } else {
                // Saved week avg is not exist
                avgWeek = createAvgOfWeek(measurement)

                // Calculate avg of week
                if (avgWeek != null) {
                    avgWeek = updateAvgWith(avgWeek!!, measurement) as AvgOfWeek

                    // Save week avg
                    avgWeekRef?.document(weekId)?.set(avgWeek!!)
                }
            }
        }

        val monthRef = avgMonthRef?.document(monthId)
        var avgMonth: AvgOfMonth? = null

        // Check if there is saved AvgOfMonth for a month
        monthRef?.get()?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                if (task.result.exists()) {
                    avgMonth = getAvg(measurement, task.result, AvgOfMonth::class.java)

                    // Update saved month avg
                    if (avgMonth != null) {
                        avgMonth = updateAvgWith(avgMonth!!, measurement) as AvgOfMonth
                        avgMonthRef?.document(monthId)?.set(avgMonth!!)
                    }
                } else {
                    // Saved month avg is not exist
                    avgMonth = createAvgOfMonth(measurement)

                    // Calculate avg of month
                    if (avgMonth != null) {
                        avgMonth = updateAvgWith(avgMonth!!, measurement) as AvgOfMonth

                        // Save month avg
                        avgMonthRef?.document(monthId)?.set(avgMonth!!)
                    }
                }
            } else {
                // Saved month avg is not exist
                avgMonth = createAvgOfMonth(measurement)

                // Calculate avg of month
                if (avgMonth != null) {
                    avgMonth = updateAvgWith(avgMonth!!, measurement) as AvgOfMonth

                    // Save month avg
                    avgMonthRef?.document(monthId)?.set(avgMonth!!)
                }
            }
        }

        // Updating personal best
        personalBestRef?.get()?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                if (task.result.exists()) {
                    if (onBoardingSetPb) {
                        savePersonalBest(blow.personalBest, modificationReason)
                    }
                    if (blow.peakFlow > getPersonalBest()) {
                        savePersonalBest(blow.personalBest, modificationReason)
                    }
                } else {
                    if (onBoardingSetPb) {
                        savePersonalBest(blow.personalBest, modificationReason)
                    } else {
                        savePersonalBest(blow.peakFlow, modificationReason)
                    }
                }
            } else {
                if (onBoardingSetPb) {
                    savePersonalBest(blow.personalBest, modificationReason)
                } else {
                    savePersonalBest(blow.peakFlow, modificationReason)
                }
            }
        }

        // Save a blow
        blowsCollectionReference?.document()?.set(blow)?.continueWith { SettingPropertiesForUsers(firebaseAnalytics, this, tinyDB).checkBlowCount()}
    }

    /**
     * Same flow as addBlow for inhalations, with the three callbacks split into helper methods;
     * unlike addBlow it runs no follow-up after the inhale write.
     */
    fun addInhale(inhale: Inhale, onBoardingSetPb: Boolean = false, modificationReason: Int) {
        Timber.d("ModificationReason: $modificationReason")
        val measurement = inhale
        val weekId = getAvgOfWeekId(measurement)
        val monthId = getAvgOfMonthId(measurement)

        // Check if there is saved AvgOfWeek for a week
        var avgWeek: Ref.ObjectRef<AvgOfWeek?> = Ref.ObjectRef()
        avgWeekInhaleRef?.document(weekId)?.get()?.addOnCompleteListener {
            onWeekAvgFetched(avgWeek, inhale, weekId, it)
        }

        // Check if there is saved AvgOfMonth for a month
        var avgMonth: Ref.ObjectRef<AvgOfMonth?> = Ref.ObjectRef()
        avgMonthInhaleRef?.document(monthId)?.get()?.addOnCompleteListener {
            onMonthAvgFetched(avgMonth, inhale, monthId, it)
        }

        // Updating personal best
        personalBestInhaleRef?.get()?.addOnCompleteListener {
            onPersonalBestFetched(onBoardingSetPb, inhale, modificationReason, it)
        }

        // Save an inhale
        inhalationsCollectionReference?.document()?.set(inhale)
    }

    // Handles Firestore research data, voice status, badges, personal bests, progress and
    // the saving of smell, congestion and symptom records.

    private fun onWeekAvgFetched(weekAvg:Ref.ObjectRef<AvgOfWeek?>, inhale: Inhale, avgOfWeekId: String, taskForAvgWeek: Task<DocumentSnapshot>) {
        if (taskForAvgWeek.isSuccessful) {
            // result is read with !!, which only matters on the success branch where Firestore
            // supplies a snapshot.
            if (taskForAvgWeek.result!!.exists()) {
                // Retrieve avg of week
                weekAvg.element = getAvg(inhale,taskForAvgWeek.result!!, AvgOfWeek::class.java)

                if (weekAvg.element != null) {
                    // Update average of week
                    weekAvg.element = updateAvgWith(weekAvg.element!!, inhale) as AvgOfWeek
                    // Save avg of week
                    avgWeekInhaleRef?.document(avgOfWeekId)?.set(weekAvg.element!!)
                }
            } else {
                // Create avg of week
                weekAvg.element = createAvgOfWeek(inhale)

                if (weekAvg.element != null) {
                    // Update average of week
                    weekAvg.element = updateAvgWith(weekAvg.element!!, inhale) as AvgOfWeek
                    // Save avg of week
                    avgWeekInhaleRef?.document(avgOfWeekId)?.set(weekAvg.element!!)
                }
            }
        } else {
            // Create avg of week
            weekAvg.element = createAvgOfWeek(inhale)

            if (weekAvg.element != null) {
                // Update average of week
                weekAvg.element = updateAvgWith(weekAvg.element!!, inhale) as AvgOfWeek
                // Save avg of week
                avgWeekInhaleRef?.document(avgOfWeekId)?.set(weekAvg.element!!)
            }
        }
    }

    /**
     * Month counterpart of onWeekAvgFetched with the same three branches, writing to
     * avgMonthInhaleRef.
     */
    private fun onMonthAvgFetched(monthAvg:Ref.ObjectRef<AvgOfMonth?>, inhale: Inhale, avgOfMonthId: String, taskForAvgMonth: Task<DocumentSnapshot>) {
        if (taskForAvgMonth.isSuccessful) {
            // Retrieve avg of month
            if(taskForAvgMonth.result!!.exists()) {
                monthAvg.element = getAvg(inhale,taskForAvgMonth.result!!, AvgOfMonth::class.java)

                if (monthAvg.element != null) {
                    // Update average of month
                    monthAvg.element = updateAvgWith(monthAvg.element!!, inhale) as AvgOfMonth
                    // Save avg of month
                    avgMonthInhaleRef?.document(avgOfMonthId)?.set(monthAvg.element!!)
                }
            }else{
                // Create avg of month
                monthAvg.element = createAvgOfMonth(inhale)

                if (monthAvg.element != null) {
                    // Update average of month
                    monthAvg.element = updateAvgWith(monthAvg.element!!, inhale) as AvgOfMonth
                    // Save avg of month
                    avgMonthInhaleRef?.document(avgOfMonthId)?.set(monthAvg.element!!)
                }
            }
        } else {
            // Create avg of month
            monthAvg.element = createAvgOfMonth(inhale)

            if (monthAvg.element != null) {
                // Update average of month
                monthAvg.element = updateAvgWith(monthAvg.element!!, inhale) as AvgOfMonth
                // Save avg of month
                avgMonthInhaleRef?.document(avgOfMonthId)?.set(monthAvg.element!!)
            }
        }
    }

    /**
     * fromTinyDB carries addInhale's onBoardingSetPb flag. The rules match the blow flow: compare
     * peakFlow with personal_best_inhale from TinyDB, and on a missing or unreadable document save
     * peakFlow unless onboarding supplied personalBest.
     */
    private fun onPersonalBestFetched(fromTinyDB: Boolean, inhale: Inhale, modificationReason: Int, taskForPersonalBest: Task<DocumentSnapshot?>) {
        if (taskForPersonalBest.isSuccessful) {
            if(taskForPersonalBest.result!!.exists()) {
                if (fromTinyDB){
                    savePersonalBestInhale(inhale.personalBest, modificationReason)
                }

                if (inhale.peakFlow > getPersonalBestInhale()) {
                    savePersonalBestInhale(inhale.personalBest, modificationReason)
                }
            } else {
                if (fromTinyDB) {
                    savePersonalBestInhale(inhale.personalBest, modificationReason)
                } else
                {
                    savePersonalBestInhale(inhale.peakFlow, modificationReason)
                }
            }
        } else {
            if (fromTinyDB){
                savePersonalBestInhale(inhale.personalBest, modificationReason)
            } else {
                savePersonalBestInhale(inhale.peakFlow, modificationReason)
            }
        }
    }

    /**
     * Reads the research document and, when it has a status, caches the status and three colour
     * counts in TinyDB. The counts are cast to Long because Firestore returns whole numbers as
     * Long; a status without all three counts makes the cast throw and the returned Task fail.
     */
    fun getVoiceResearchFromFirestore() : Task<DocumentSnapshot>? {
        return voiceRecordingData?.get()?.continueWith {

            if(it.isSuccessful)
            {
                if(it.result != null)
                {
                    if(it.result!!.get("status") != null)
                    {
                        val status = it.result!!.get("status") as String
                        val recordedRedCount = it.result!!.get("recordedRedCount") as Long
                        val recordedYellowCount = it.result!!.get("recordedYellowCount") as Long
                        val recordedGreenCount = it.result!!.get("recordedGreenCount") as Long

                        tinyDB.putInt("recordedRedCount", recordedRedCount.toInt())
                        tinyDB.putInt("recordedYellowCount", recordedYellowCount.toInt())
                        tinyDB.putInt("recordedGreenCount", recordedGreenCount.toInt())

                        tinyDB.putString("researchStatus", status)

                        Timber.tag("asdf").d("Research status -> $status")
                    }else{
                        Timber.tag("asdf").d("Did not get anything for researchData from firestore")
                    }
                }else{
                    Timber.tag("asdf").d("Did not get anything for researchData from firestore")
                }
            }

            // The snapshot is passed through unchanged; on a failed read this access throws, so
            // the returned Task fails as well.
            it.result as DocumentSnapshot
        }
    }

    /**
     * Only the ACCEPTED and DECLINED values are recognised; any other string writes nothing.
     */
    fun initResearchData(status : String){
        if(status.equals(VOICE_RESEARCH_STATUS_TYPE.ACCEPTED.value))
        {
            // Two writes to the same document: the first stores the enum, the second replaces the
            // document with the value string and zero counts.
            saveVoiceResearchStatus(VOICE_RESEARCH_STATUS_TYPE.ACCEPTED)
            initResearchCount(VOICE_RESEARCH_STATUS_TYPE.ACCEPTED.value)
        }else if(status.equals(VOICE_RESEARCH_STATUS_TYPE.DECLINED.value)){
            saveVoiceResearchStatus(VOICE_RESEARCH_STATUS_TYPE.DECLINED)
            initResearchCount(VOICE_RESEARCH_STATUS_TYPE.DECLINED.value)
        }
    }

    /**
     * Resets the research document to the given status with all three recorded counts at zero; set
     * without merge drops any other fields.
     */
    private fun initResearchCount(status: String){

        val map = mapOf("status" to status, "recordedGreenCount" to 0, "recordedYellowCount" to 0, "recordedRedCount" to 0)

        voiceRecordingData?.set(map!!)?.addOnCompleteListener {
            Timber.tag("savingColorCount").d("Successful saving color count...")
        }
    }

    /**
     * Set without merge replaces the whole research document, so the recorded counts are removed;
     * the Merge variant below keeps them.
     */
    fun saveVoiceResearchStatus(status: VOICE_RESEARCH_STATUS_TYPE){
        val map = mapOf("status" to status)
        voiceRecordingData?.set(map)?.addOnCompleteListener {
            Timber.tag("completeSavingStatus").d("Successful saving status...")
        }
    }

    fun saveVoiceResearchStatusWithMerge(status: VOICE_RESEARCH_STATUS_TYPE){
        val map = mapOf("status" to status)
        voiceRecordingData?.set(map!!, SetOptions.merge())?.addOnCompleteListener {
            Timber.tag("completeSavingStatus").d("Successful saving status...")
        }
    }

    /**
     * color becomes the field name, so it must match one of the count fields read by
     * getVoiceResearchFromFirestore, for example recordedRedCount, to be read back.
     */
    fun saveVoiceResearchCountWithMerge(color : String, count : Int) {
        val map = mapOf(color to count)
        voiceRecordingData?.set(map, SetOptions.merge())?.addOnCompleteListener {
            Timber.tag("savingColorCount").d("Successful saving color count...")
        }
    }

    fun saveEarnedBadge(badge: Badge){
        // badgeId is the document id, so earning the same badge again overwrites the earlier
        // record.
        badgeCollectionRef?.document(badge.badgeId)?.set(badge)
    }

    /**
     * TinyDB is updated before the Firestore write is issued, so getPersonalBest returns the new
     * value at once even if the write later fails.
     */
    fun savePersonalBest(personalBest: Int, modificationReason: Int) {
        val pBest = PersonalBest(personalBest, modificationReason)
        setPersonalBest(personalBest)
        setModificationReason(modificationReason)
        personalBestRef?.set(pBest)
    }

    fun savePersonalBestInhale(personalBest: Int, modificationReason: Int) {
        val pBest = PersonalBest(personalBest, modificationReason)
        setPersonalBestInhale(personalBest)
        setModificationReasonInhale(modificationReason)
        personalBestInhaleRef?.set(pBest)
    }

    /**
     * A progress with id STREAK must be a ProgressStreak and every other id must be a
     * ProgressBlow, or the cast throws ClassCastException; the id is also the document name.
     */
    fun saveProgress(progress:Progress)
    {
        if(progress.progressId == "STREAK") {
            var progress_streak = progress as ProgressStreak
            progressCollectionRef?.document(progress.progressId)?.set(progress_streak)
        }else{
            var progress_blow = progress as ProgressBlow
            progressCollectionRef?.document(progress.progressId)?.set(progress_blow!!)
        }
    }

    /**
     * The document id is the day in the default time zone, so one record per day, and merge lets a
     * later save that day replace value and date.
     */
    fun saveSmellData(smell : RhinitisData) {
        Timber.tag("asdf").d("smelltosave: $smell")
        var dateStr = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(smell.date)
        // Shifts the instant by the zone offset so the stored UTC time shows the local wall clock.
        // Example: at UTC+2, 10:00 local is 08:00 UTC, and adding two hours stores 10:00 UTC.
        val offset = TimeZone.getDefault().getOffset(smell.date.time)
        var date : Date = Date()
        date.time = smell.date.time + offset

        var addSmell = mapOf(
                "value" to smell.value,
                "date" to date
        )

        smellDataRef?.document(dateStr)?.set(addSmell, SetOptions.merge())
    }

    /**
     * Same day-keyed, offset-shifted write as saveSmellData, into the nasal congestion values
     * collection.
     */
    fun saveCongestionData(congestion: RhinitisData) {
        Timber.tag("asdf").d("congestiontosave: $congestion")
        var dateStr = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(congestion.date)
        val offset = TimeZone.getDefault().getOffset(congestion.date.time)
        var date : Date = Date()
        date.time = congestion.date.time + offset

        var addCongestion = mapOf(
                "value" to congestion.value,
                "date" to date
        )

        congestionDataRef?.document(dateStr)?.set(addCongestion, SetOptions.merge())
    }

    /**
     * Symptoms go into a symptoms subcollection of symptomData; the offset shift is undone when
     * getAllSymptomData reads them back.
     */
    fun saveSymptomData(symptom: Symptom){
        Timber.tag("asdf").d("symptomtosave: $symptom")
        var dateStr = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(symptom.date)
        val offset = TimeZone.getDefault().getOffset(symptom.date.time)
        var date : Date = Date()
        date.time = symptom.date.time + offset

        // This local map shadows the parameter name; the right-hand side still reads the
        // parameter, and the field names match those read by getAllSymptomData.
        var symptom = mapOf(
                "symptomValue" to symptom.symptomCode,
                "symptomDate" to date
        )

        // Set without merge, so a second symptom on the same day replaces the first.
        symptomDataRef?.collection("symptoms")?.document(dateStr)?.set(symptom)
    }

    /**
     * The setter keeps only the first non-null reference: once a value is stored, later
     * assignments only stamp lastConnected with the server time on the old document and do not
     * replace it.
     */
    var userDataRef: DocumentReference? = null
        set(value) {
            if (field != null) {
                field!!.update("lastConnected", FieldValue.serverTimestamp())
            } else
                m_firebaseAuth.currentUser?.let {
                    if (value != null) {
                        value.collection("analysisMeasurements")
                        value.get().addOnCompleteListener {
                            if (it.isSuccessful && it.result != null) {
                                val pimSettings = when {
                                    it.result!!.exists() -> {
                                        // TinyDB pim strings are read as hour-state pairs split on
                                        // '-'. Example: pimMorning "7-on" gives morning hour 7 and
                                        // an alarm that counts as on; missing parts fall back to
                                        // 6, 20 and off.
                                        val previousPimMorning = tinyDB.getString("pimMorning").split('-')
                                        val previousPimNight = tinyDB.getString("pimNight").split('-')
                                        PimSettings(
                                                ((it.result!!["pimTimeMorning"] as Long?) ?: previousPimMorning.getOrElse(0, { "6" }).toLong()).toString(),
                                                ((it.result!!["pimTimeNight"] as Long?) ?: previousPimNight.getOrElse(0, { "20" }).toLong()).toString(),
                                                it.result!!["pimAlarmOn"] as Boolean? ?: (previousPimMorning.getOrElse(1, { "off" }) == "on" || previousPimNight.getOrElse(1, { "off" }) == "on")
                                        )
                                    }
                                    else -> {
                                        val pimTimeMorning = (tinyDB.getString("pimMorning").split('-')).getOrElse(0, { "6" })
                                        val pimTimeNight = (tinyDB.getString("pimNight").split('-')).getOrElse(0, { "20" })
                                        val pimAlarmOn = (tinyDB.getString("pimMorning").split('-')).getOrElse(1, { "off" }).equals("on") || (tinyDB.getString("pimNight").split('-')).getOrElse(1, { "off" }).equals("on")
                                        PimSettings(pimTimeMorning, pimTimeNight, pimAlarmOn)
                                    }
                                }
                                // Creates pefOptions as an empty list on the user document when
                                // the field is absent, leaving an existing list untouched.
                                if (it.result!!.getField<List<String>?>("pefOptions") == null)
                                    value.update("pefOptions", listOf<String>())
                            }
                        }

                    }
                    field = value
                }
        }

    /**
     * Local flag only; savePipeAlreadyUsed and saveLastTimeSynced keep the Firestore copy in line
     * with it.
     */
    var pipeAlreadyUsed: Boolean
        get() = tinyDB.getBoolean("pipeAlreadyUsed")
        set(alreadyUsed) = tinyDB.putBoolean("pipeAlreadyUsed", alreadyUsed)

    private lateinit var m_firebaseAuth: FirebaseAuth

    /**
     * One document per day under usages, keyed like the smell data and shifted by the zone offset
     * the same way; merge keeps fields a caller does not send.
     */
    fun savePipeUsageData(pipeUsage: PipeUsage, lastModifiedWith: String = Constants.PEAK_PIPE_MODEL) {
        val dateString = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(pipeUsage.usageDate)
        val tz = TimeZone.getDefault()
        val offset = tz.getOffset(pipeUsage.usageDate.time)
        val date = Date()
        date.time = pipeUsage.usageDate.time + offset

        val map = mapOf("usageCount" to pipeUsage.usageCount, "usageDate" to date, "lastModifiedWith" to lastModifiedWith, "nfcSyncTimes" to pipeUsage.usageDates)

        pipeUsageDataRef
                ?.collection("usages")
                ?.document(dateString)
                ?.set(map, SetOptions.merge())
    }

    /**
     * Writes only when the document is missing or its alreadyUsed is false, so a true value is
     * never reset here. Set without merge replaces the document, removing lastTimeSynced. An
     * existing document without alreadyUsed throws in the continuation and nothing is written.
     */
    fun savePipeAlreadyUsed(alreadyUsed: Boolean) {
        pipeUsageDataRef?.get()?.continueWith {
            if (it.result!!.exists() && !(it.result!!["alreadyUsed"]!! as Boolean))
            {
                pipeAlreadyUsed = alreadyUsed
                pipeUsageDataRef?.set(mapOf("alreadyUsed" to alreadyUsed))
            }
            else if (!it.result!!.exists())
            {
                pipeAlreadyUsed = alreadyUsed
                pipeUsageDataRef?.set(mapOf("alreadyUsed" to alreadyUsed))
            }
        }
    }

    /**
     * The millisecond time is cached first; alreadyUsed is added to the same merge write only
     * while the local pipeAlreadyUsed flag is still false.
     */
    fun saveLastTimeSynced(lastTimeSynced: Date) {
        tinyDB.putLong("lastTimeSyncedInMillis", lastTimeSynced.time)
        val map: Map<String, Any> = if (!pipeAlreadyUsed) {
            mapOf("lastTimeSynced" to lastTimeSynced, "alreadyUsed" to true)
        } else {
            mapOf("lastTimeSynced" to lastTimeSynced)
        }
        pipeUsageDataRef?.set(map, SetOptions.merge())
    }

    /**
     * Yields null when the document is absent; an existing document without lastTimeSynced fails
     * the Task. The !! throws at call time when pipeUsageDataRef is null.
     */
    fun getLastTimeSynced(): Task<Timestamp?> {
        return pipeUsageDataRef
                ?.get()!!
                .continueWith {
                    return@continueWith if (it.result!!.exists()) {
                        it.result!!["lastTimeSynced"]!! as Timestamp
                    } else {
                        null
                    }
                }
    }

    /**
     * The result is the stored usageCount for that day or null when no document exists; the
     * initial 0 is never returned.
     */
    fun getPipeUsageCount(date: Date): Task<Number?> {
        val dateString = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(date)
        var count: Number? = 0
        return pipeUsageDataRef
                ?.collection("usages")
                ?.document(dateString)
                ?.get()!!
                .continueWith {
                    return@continueWith if (it.result!!.exists()) {
                        count = it.result!!["usageCount"]!! as Number
                        count
                    } else {
                        null
                    }
                }
    }

    /**
     * Returns null for an empty collection rather than an empty list; dates come from whole
     * seconds, so sub-second parts are dropped, and the offset shift is not undone here.
     */
    fun getPipeUsages(): Task<ArrayList<PipeUsage>?> {
        return pipeUsageDataRef
                ?.collection("usages")
                ?.get()!!
                .continueWith {
                    return@continueWith if (!it.result!!.isEmpty) {
                        val pipeUsages = arrayListOf<PipeUsage>()
                        for (document in it.result!!) {
                            val count = (document.data["usageCount"]!! as Number).toInt()
                            val tstp = document.data["usageDate"]!! as com.google.firebase.Timestamp
                            pipeUsages.add(PipeUsage(count, Date(tstp.seconds * 1000)))
                        }
                        pipeUsages
                    } else null
                }
    }

    /**
     * Set without merge replaces the forecast document with these four fields.
     */
    fun saveAiForecastData(forecastDate: Date, forecastZone: String, probability: Double, withMPB: Double) {
        val map = mapOf("forecastDate" to forecastDate, "forecastZone" to forecastZone, "forecastProbability" to probability,"MPB" to withMPB)
        Timber.e("Saved fcast data $map")
        aiForecastDataRef?.set(map)
    }

    /**
     * The country code is lowercased with Locale.ROOT for the path; archive, name, selectable and
     * userCount are required and throw if missing, while the optional strings default to empty.
     */
    fun getClinicById(countryCode: String, clinicId: String): Task<Clinic?> {
        return db.collection("clinics")
                .document(countryCode.toLowerCase(Locale.ROOT))
                .collection("clinics")
                .document(clinicId)
                .get()
                .continueWith {
                    if (it.result!!.exists()) {
                        return@continueWith Clinic(it.result!!["archive"]!! as Boolean,
                                it.result!!["name"]!! as String,
                                if (it.result!!["privacy"] == null) "" else it.result!!["privacy"]!! as String,
                                it.result!!["selectable"]!! as Boolean,
                                (it.result!!["userCount"]!! as Number).toInt(),
                                clinicId,
                                if (it.result!!["connectionPassword"] == null) "" else it.result!!["connectionPassword"]!! as String,
                                if (it.result!!["customContentText"] == null) "" else it.result!!["customContentText"]!! as String,
                                if (it.result!!["customContentUrl"] == null) "" else it.result!!["customContentUrl"]!! as String)
                    } else null
                }
    }

    /**
     * Reads from the server only and uses the country code exactly as given, without the
     * lowercasing done in getClinicById.
     */
    fun getClinicListByCountryCode(countryCode: String): Task<ArrayList<Clinic>?> {
        return db.collection("clinics")
                .document(countryCode)
                .collection("clinics")
                .get(Source.SERVER)
                .continueWith {
                    // An empty result logs a download error event; when the query itself succeeded
                    // the exception message passed is null.
                    return@continueWith if (!it.result!!.isEmpty) {
                        val clinicList = arrayListOf<Clinic>()
                        for (document in it.result!!) {
                            val archive = document.data["archive"]!! as Boolean
                            val isTwoWayComOn = document.data["isMultiUser"]!! as Boolean
                            val name = document.data["name"]!! as String
                            val privacy = if (document.data["privacy"] == null) "" else document.data["privacy"]!! as String
                            val selectable = document.data["selectable"]!! as Boolean
                            val userCount = (document.data["userCount"]!! as Number).toInt()
                            val id = document.id

                            // The connectionPassword field fills the seventh Clinic argument,
                            // matching the argument order in getClinicById.
                            val customContentText = if (document.data["connectionPassword"] == null) "" else document.data["connectionPassword"]!! as String
                            val customContentTexts = if (document.data["customContentText"] == null) "" else document.data["customContentText"]!! as String
                            val customContentUrl = if (document.data["customContentUrl"] == null) "" else document.data["customContentUrl"]!! as String
                            // Only clinics that are not archived, are selectable and have
                            // isMultiUser true reach the list, so the list can be empty while the
                            // collection is not.
                            if (!archive && selectable && isTwoWayComOn)
                                clinicList.add(Clinic(archive, name, privacy, selectable, userCount, id, customContentText, customContentTexts, customContentUrl))
                        }
                        clinicList
                    } else {
                        Utils.logErrorEvent(firebaseAnalytics, "download_error_dpf_clinics", it.exception?.message)
                        null
                    }
                }
    }

    /**
     * This overload also replaces the whole document, so a probability and MPB saved earlier are
     * removed.
     */
    fun saveAiForecastData(forecastDate: Date, forecastZone: String) {
        val map = mapOf("forecastDate" to forecastDate, "forecastZone" to forecastZone)
        aiForecastDataRef?.set(map)
    }

    /**
     * Builds the path from the current userId on each call instead of using a reference from init;
     * clinicId and countryCode are required.
     */
    fun getDoctorPeakFlowData(): Task<DoctorPeakFlowData?> {
        return FirebaseFirestore.getInstance()
                .collection("users")
                .document(userId)
                .collection("data")
                .document("doctorPeakFlowData")
                .get()
                .continueWith {
                    if (it.result!!.exists()) {
                        val clinicId = it.result!!["clinicId"]!! as String
                        val countryCode = it.result!!["countryCode"]!! as String
                        return@continueWith DoctorPeakFlowData(clinicId, countryCode)
                    } else null
                }
    }
    /**
     * The plans of the asthmaPlans collection whose countryCode is [code]; an archived plan only
     * while it is the selected one (parseAsthmaPlans).
     */
    fun getAsthmaPlans(code: String? = "SL", selectedPlanId: String): Task<ArrayList<AsthmaPlan>?> {
        Timber.tag("AsthmaPlan").d("getAsthmaPlans")
        return FirebaseFirestore.getInstance()
                .collection("asthmaPlans")
                .get()
                .continueWith { parseAsthmaPlans(code, selectedPlanId, it) }
    }

    //////////////// ASTHMA PLANS ////////////////
    fun getAsthmaPlanById(id: String): Task<AsthmaPlan?> {
        Timber.tag("AsthmaPlan").d("getAsthmaPlanById")
        return asthmaPlansRef?.document(id)?.get()!!
                .continueWith {
                    return@continueWith if (it.result!!.exists()) {
                        val archive = it.result!!["archive"] as Boolean
                        val fileName = it.result!!["fileName"] as String
                        val lngCode = it.result!!["lngCode"] as String
                        val name = it.result!!["name"] as String
                        val phone = it.result!!["phone"] as String

                        AsthmaPlan(id, archive, fileName, lngCode, name, phone)
                    } else null
                }
    }

    /**
     * Rows keep the query's document order; the order field is parsed but the list is not sorted
     * by it.
     */
    fun getAsthmaPlanDataById(id: String): Task<ArrayList<AsthmaPlanData>?> {
        Timber.tag("AsthmaPlan").d("getAsthmaPlanDataById")
        return asthmaPlansRef?.document(id)?.collection("planData")?.get()!!
            .continueWith {
                if (!it.result!!.isEmpty) {
                    val list = ArrayList<AsthmaPlanData>()
                    it.result!!.forEach {
                        list.add(AsthmaPlanData(
                                it.data["color"] as String,
                                (it.data["order"] as Number).toInt(),
                                it.data["text"] as String,
                                it.data["type"] as String)
                        )
                    }
                    list
                } else null
            }
    }

    /**
     * Replaces the user's plan choice document with the country code and plan id;
     * getUserAsthmaPlanDataId reads the id back.
     */
    fun saveAsthmaPlanForUser(coutryCode: String, asthmaPlanID: String) {
        Timber.tag("AsthmaPlan").d("saveAsthmaPlanForUser")
        Timber.tag("AsthmaPlan").d("code: $coutryCode, id: $asthmaPlanID")
        asthmaPlanDataRef?.set(mapOf("countryCode" to coutryCode, "asthmaPlanID" to asthmaPlanID))
    }

    //////////////// CONSULTINGS ////////////////
    fun getConsultingByCountryCode(countryCode: String): Task<Consulting?> {
        return consultingsCollectionRef?.get()!!
                .continueWith {
                    when {
                        !it.result!!.isEmpty -> {
                            var consulting: Consulting? = Consulting()
                            it.result!!.forEach {
                                if (it.data["country"] == countryCode) {
                                    consulting!!.country = it.data["country"] as String
                                    consulting.name = it.data["name"] as String
                                    consulting.url = it.data["url"] as String
                                }
                            }
                            consulting
                        }
                        else -> null
                    }
                }
    }

    /**
     * Null when the user has no plan document; the id field is cast without a null check.
     */
    fun getUserAsthmaPlanDataId(): Task<String?> {
        Timber.tag("AsthmaPlan").d("getUserAsthmaPlanDataId")
        return asthmaPlanDataRef?.get()!!
                .continueWith {
                    if (it.result!!.exists()) {
                        it.result!!["asthmaPlanID"] as String
                    } else null
                }
    }

    /**
     * Fetches compex documents whose ids, formatted as yyyyMMdd, are after the cutoff below;
     * because the format is fixed-width, string order matches date order.
     */
    fun getCompExData(): Task<ArrayList<RemoteCompExData>?> {
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)

        // Midnight today in the default zone, moved back 25 days; whereGreaterThan is strict, so
        // the document for that exact day is left out.
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        calendar.add(Calendar.DAY_OF_YEAR, -25)

        // The path depends on userId, so it also tags analytics with the stored uid.
        return db.collection("users").document(userId).collection("data").document("compExData").collection("compexes")
                .whereGreaterThan(FieldPath.documentId(), sdf.format(calendar.time))
                .get().continueWith { it ->
                    if (!it.result!!.isEmpty) {
                        val list = ArrayList<RemoteCompExData>()
                        // Each document keeps its id as the identifier, which storeCompExData uses
                        // as the document name.
                        it.result!!.forEach {
                            list.add(RemoteCompExData(
                                    it.data["compExDetails"] as CompExDetails,
                                    it.data["isCompExEvent"] as Boolean,
                                    it.id
                            ))
                        }
                        Timber.tag("RemoteCompEx").e("RemoteCompEx count: " + list.size)

                        list
                    } else null
                }
    }

    /**
     * The identifier is the document id, and merge updates the two fields without removing others.
     */
    fun storeCompExData(dataToStore: RemoteCompExData) {
        val map = mapOf(
                "isCompExEvent" to dataToStore.isCompExEvent,
                "compExDetails" to dataToStore.compExDetails
        )
        Timber.e("CompEx data to send: $map with identifier: ${dataToStore.identifier}")

        db.collection("users").document(userId).collection("data").document("compExData").collection("compexes")
                .document(dataToStore.identifier)
                .set(map, SetOptions.merge())
    }

    /**
     * The id token and its expiry are stored only in TinyDB; an absent expiry reads as 0.
     */
    fun getIdToken(): String {
        return tinyDB.getString("idToken")
    }

    fun setIdToken(idToken: String) {
        tinyDB.putString("idToken", idToken)
    }

    fun getIdTokenExp(): Long {
        return tinyDB.getLong("idTokenExp", 0L)
    }

    fun setIdTokenExp(idTokenExp: Long) {
        tinyDB.putLong("idTokenExp", idTokenExp)
    }

    /**
     * Every read re-tags Crashlytics and Analytics with the stored uid; an empty uid skips the
     * tagging and is returned as is.
     */
    val userId: String get() {
        val uid= tinyDB.getString("uid")
        if (uid != "") {
            FirebaseCrashlytics.getInstance().setUserId(uid)
            firebaseAnalytics.setUserId(uid)
        }
        return uid
    }

    /**
     * Tags both services before storing; references built in init keep the uid they were created
     * with.
     */
    fun setUserId(uid: String) {
        FirebaseCrashlytics.getInstance().setUserId(uid)
        firebaseAnalytics.setUserId(uid)
        tinyDB.putString("uid", uid)
    }

    /**
     * Cached personal bests and modification reasons, written by savePersonalBest and
     * savePersonalBestInhale and compared against in the add flows.
     */
    fun getPersonalBest(): Int { return tinyDB.getInt("personal_best") }
    fun getPersonalBestInhale(): Int { return tinyDB.getInt("personal_best_inhale") }
    fun setPersonalBest(pBest: Int) { tinyDB.putInt("personal_best", pBest) }
    fun setPersonalBestInhale(pBest: Int) { tinyDB.putInt("personal_best_inhale", pBest) }
    fun setModificationReason(modificationReason: Int) { tinyDB.putInt("modification_reason", modificationReason) }
    fun setModificationReasonInhale(modificationReason: Int) { tinyDB.putInt("modification_reason_inhale", modificationReason) }
    fun getModificationReason(): Int { return tinyDB.getInt("modification_reason") }
    fun getModificationReasonInhale(): Int { return tinyDB.getInt("modification_reason_inhale") }

    /**
     * The formatted year is the calendar year, so everything before the 'w' is replaced with
     * Utils.weekYear; this keeps the year and the week number consistent where a week crosses the
     * new year.
     */
    fun getAvgOfWeekId(measurement: Measurement): String {
        val calendar = Calendar.getInstance(Locale.ENGLISH).apply { time = measurement.moment }
        return sdfWeek.format(measurement.moment).replaceBefore('w', Utils.weekYear(calendar).toString())
    }

    /**
     * Calendar month in the formatter's default zone; it matches the month and year computed in
     * createAvgOfMonth.
     */
    fun getAvgOfMonthId(measurement: Measurement): String { return sdfMonth.format(measurement.moment) }

    /**
     * True when saveLoginIds stored this id; a failed read fails the Task.
     */
    fun getLoginIds(loginId: String): Task<Boolean> {
        return FirebaseFirestore.getInstance().collection("loginIds").document(loginId)
                .get().continueWith { it.result!!.exists() }
    }

    /**
     * Reads the inhale personal best document into User and caches its personalBest in TinyDB;
     * when the document is missing a new User is returned and neither the field nor the cache
     * changes.
     */
    fun getUserData(): Task<User> {
        return FirebaseFirestore.getInstance().collection("users").document(userId).collection("data").document("personalBestInhaleData")
                .get().continueWith {
                    if (it.result!!.exists()) {
                        user = it.result!!.toObject(User::class.java)
                        setPersonalBestInhale(user!!.personalBest)
                        Timber.tag("asdf").e("pbInhaleByLogin: " + user!!.personalBest)
                        user
                    } else {
                        User()
                    }
                }
    }

    /**
     * Caches the streak in progressStreak; a missing document returns a fresh ProgressStreak
     * without caching it.
     */
    fun getProgressStreak(): Task<ProgressStreak> {
        return FirebaseFirestore.getInstance().collection("users").document(userId).collection("data").document("badgesData").collection("badgeProgresses")
                .document("STREAK").get().continueWith {
                    if (it.result!!.exists()) {
                        progressStreak = it.result!!.toObject(ProgressStreak::class.java)!!
                        progressStreak
                    } else {
                        ProgressStreak()
                    }
                }
    }

    /**
     * Unlike getProgressStreak this does not cache the result.
     */
    fun getProgressBlow(): Task<ProgressBlow> {
        return FirebaseFirestore.getInstance().collection("users").document(userId).collection("data").document("badgesData").collection("badgeProgresses")
                .document("BLOW_COUNT").get().continueWith {
                    if (it.result!!.exists()) {
                        it.result!!.toObject(ProgressBlow::class.java)
                    } else {
                        ProgressBlow()
                    }
                }
    }

    companion object {

        /**
         * Keeps plans whose countryCode equals s and that are either not archived or are the
         * selected plan; && binds tighter than ||. Example: an archived plan with the selected id
         * and a matching code is kept. A null s matches nothing, and an empty collection gives
         * null.
         */
        private fun parseAsthmaPlans(s: String?, selectedPlanId: String, it: Task<QuerySnapshot>): ArrayList<AsthmaPlan>? =
                if (!it.result!!.isEmpty) {
                    val list = ArrayList<AsthmaPlan>()
                    it.result!!.forEach {
                        val archive = it.data["archive"] as Boolean
                        val fileName = it.data["fileName"] as String
                        val lngCode = it.data["countryCode"] as String
                        val name = it.data["name"] as String
                        val phone = it.data["helpline"] as String

                        if (!archive && s == lngCode || it.id == selectedPlanId && s == lngCode) {
                            list.add(AsthmaPlan(it.id, archive, fileName, lngCode, name, phone))
                        }
                    }
                    list
                } else null
    }

    // This part of the FirestoreFactory class holds the min/max helpers for the
    // variability calculation, the updates that follow a deleted or added
    // measurement, the average builders, and the version lookups.

    /**
     * Calendar.set(DAY_OF_WEEK, ...) moves within the current week, and which week that is depends
     * on the default locale's first day of week. The lower bound is that week's Monday at
     * 00:00:00. The upper bound is six days after that Monday, at 23:59:59.
     */
    private fun setMinAndMaxDateOfWeek(measurement: Measurement) {
        // Fresh calendars each time, so no field from an earlier range carries over; the queries
        // built next read the two dates immediately.
        lessDate = Calendar.getInstance()
        greaterDate = Calendar.getInstance()
        lessDate.time = measurement.localMoment
        greaterDate.time = measurement.localMoment
        lessDate.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        lessDate[Calendar.HOUR_OF_DAY] = lessDate.getActualMinimum(Calendar.HOUR_OF_DAY)
        lessDate[Calendar.MINUTE] = lessDate.getActualMinimum(Calendar.MINUTE)
        lessDate[Calendar.SECOND] = lessDate.getActualMinimum(Calendar.SECOND)
        greaterDate.time = lessDate.time
        // Example: a measurement on a Wednesday gives Monday 00:00:00 to Sunday 23:59:59 of that
        // week, provided the locale puts Monday in the same week; milliseconds are not cleared and
        // keep the measurement's value.
        greaterDate.add(Calendar.DAY_OF_MONTH, 6)
        greaterDate[Calendar.HOUR_OF_DAY] = greaterDate.getActualMaximum(Calendar.HOUR_OF_DAY)
        greaterDate[Calendar.MINUTE] = greaterDate.getActualMaximum(Calendar.MINUTE)
        greaterDate[Calendar.SECOND] = greaterDate.getActualMaximum(Calendar.SECOND)
    }

    /**
     * Bounds run from the first day at 00:00:00 to the last day at 23:59:59 of localMoment's
     * month. Example: a February moment in a non-leap year gives day 1 to day 28, as
     * getActualMaximum reports 28.
     */
    private fun setMinAndMaxDateOfMonth(measurement: Measurement) {
        lessDate = Calendar.getInstance()
        greaterDate = Calendar.getInstance()
        lessDate.time = measurement.localMoment
        greaterDate.time = measurement.localMoment
        lessDate[Calendar.DAY_OF_MONTH] = lessDate.getActualMinimum(Calendar.DAY_OF_MONTH)
        lessDate[Calendar.HOUR_OF_DAY] = lessDate.getActualMinimum(Calendar.HOUR_OF_DAY)
        lessDate[Calendar.MINUTE] = lessDate.getActualMinimum(Calendar.MINUTE)
        lessDate[Calendar.SECOND] = lessDate.getActualMinimum(Calendar.SECOND)
        greaterDate[Calendar.DAY_OF_MONTH] = greaterDate.getActualMaximum(Calendar.DAY_OF_MONTH)
        greaterDate[Calendar.HOUR_OF_DAY] = greaterDate.getActualMaximum(Calendar.HOUR_OF_DAY)
        greaterDate[Calendar.MINUTE] = greaterDate.getActualMaximum(Calendar.MINUTE)
        greaterDate[Calendar.SECOND] = greaterDate.getActualMaximum(Calendar.SECOND)
    }

    /**
     * Queries measurements whose localMoment lies strictly between the shared bounds, drops those
     * flagged deleted and sorts the rest by ascending peakFlow. An empty match yields an empty
     * list; a failed query yields null.
     */
    private fun <T : Measurement> getMinimumsOfMeasurementForVariabilityCalculating(
        cls: Class<T>,
    ): Task<MutableList<T>?>? {
        val measurements: MutableList<T> = mutableListOf()
        Timber.tag("asdf").e("lessDate in minimum ${lessDate.time}")
        Timber.tag("asdf").e("greaterDate in minimum ${greaterDate.time}")
        // The class decides the collection: Inhale reads inhalations and any other class reads
        // blows.
        return if (cls == Inhale::class.java)
            inhalationsCollectionReference?.whereGreaterThan("localMoment", lessDate.time)
                ?.whereLessThan("localMoment", greaterDate.time)
                ?.get()?.continueWith {
                    if (it.isSuccessful) {
                        if (it.result != null) {
                            if (it.result?.size() ?: 0 >= 1) {
                                val tmp = it.result!!.toObjects<T>(cls)
                                tmp.forEach { m ->
                                    if (!m.deleted)
                                        measurements.add(m)
                                }
                                if (measurements.size > 1) {
                                    measurements.sortBy { m -> m.peakFlow }
                                }
                            }
                        }
                        measurements
                    } else {
                        Timber.tag("asdf").e("Getting blows with filters was unsuccessful")
                        null
                    }
                }
        else
            blowsCollectionReference?.whereGreaterThan("localMoment", lessDate.time)
                ?.whereLessThan("localMoment", greaterDate.time)
                ?.get()?.continueWith {
                    if (it.isSuccessful) {
                        if (it.result != null) {
                            if (it.result?.size() ?: 0 >= 1) {
                                val tmp = it.result!!.toObjects(cls)
                                tmp.forEach { m ->
                                    if (!m.deleted)
                                        measurements.add(m)
                                }
                                if (measurements.size > 1) {
                                    measurements.sortBy { m -> m.peakFlow }
                                }
                            }
                        }
                        measurements
                    } else {
                        Timber.tag("asdf").e("Getting blows with filters was unsuccessful")
                        null
                    }
                }
    }

    /**
     * Same query as the minimums helper with the order reversed: sorting by negated peakFlow puts
     * the highest value first.
     */
    private fun <T : Measurement> getMaximumsOfMeasurementForVariabilityCalculating(
        cls: Class<T>,
    ): Task<MutableList<T>?>? {
        val measurements: MutableList<T> = mutableListOf()
        Timber.tag("asdf").e("lessDate in maximum ${lessDate.time}")
        Timber.tag("asdf").e("greaterDate in maximum ${greaterDate.time}")
        return if (cls == Inhale::class.java)
            inhalationsCollectionReference?.whereGreaterThan("localMoment", lessDate.time)
                ?.whereLessThan("localMoment", greaterDate.time)
                ?.get()?.continueWith {
                    if (it.isSuccessful) {
                        if (it.result != null) {
                            if (it.result?.size() ?: 0 >= 1) {
                                val tmp = it.result!!.toObjects<T>(cls)
                                tmp.forEach { m ->
                                    if (!m.deleted)
                                        measurements.add(m)
                                }
                                if (measurements.size > 1) {
                                    measurements.sortBy { m -> -m.peakFlow }
                                }
                            }
                        }
                        measurements
                    } else {
                        Timber.tag("asdf").e("Getting blows with filters is unsuccessful")
                        null
                    }
                }
        else
            blowsCollectionReference?.whereGreaterThan("localMoment", lessDate.time)
                ?.whereLessThan("localMoment", greaterDate.time)
                ?.get()?.continueWith {
                    if (it.isSuccessful) {
                        if (it.result != null) {
                            if (it.result?.size() ?: 0 >= 1) {
                                val tmp = it.result!!.toObjects(cls)
                                tmp.forEach { m ->
                                    if (!m.deleted)
                                        measurements.add(m)
                                }
                                if (measurements.size > 1) {
                                    measurements.sortBy { m -> -m.peakFlow }
                                }
                            }
                        }
                        measurements
                    } else {
                        Timber.tag("asdf").e("Getting blows with filters is unsuccessful")
                        null
                    }
                }
    }

    /**
     * The bound setter must run before the query helper, because the helper reads lessDate and
     * greaterDate when it builds the query.
     */
    private fun getMaxBlowsOfWeek(measurement: Measurement): Task<MutableList<Blow>?>? {
        setMinAndMaxDateOfWeek(measurement)
        return getMaximumsOfMeasurementForVariabilityCalculating(Blow::class.java)
    }

    private fun getMaxInhalesOfWeek(measurement: Measurement): Task<MutableList<Inhale>?>? {
        setMinAndMaxDateOfWeek(measurement)
        return getMaximumsOfMeasurementForVariabilityCalculating(Inhale::class.java)
    }

    /**
     * The month helpers apply !!, so a null collection reference throws here instead of returning
     * null.
     */
    private fun getMaxBlowsOfMonth(measurement: Measurement): Task<MutableList<Blow>?> {
        setMinAndMaxDateOfMonth(measurement)
        return getMaximumsOfMeasurementForVariabilityCalculating(Blow::class.java)!!
    }

    private fun getMaxInhalesOfMonth(measurement: Measurement): Task<MutableList<Inhale>?> {
        setMinAndMaxDateOfMonth(measurement)
        return getMaximumsOfMeasurementForVariabilityCalculating(Inhale::class.java)!!
    }

    internal fun getMinBlowsOfWeek(measurement: Measurement): Task<MutableList<Blow>?>? {
        setMinAndMaxDateOfWeek(measurement)
        return getMinimumsOfMeasurementForVariabilityCalculating(Blow::class.java)
    }

    internal fun getMinInhalesOfWeek(measurement: Measurement): Task<MutableList<Inhale>?>? {
        setMinAndMaxDateOfWeek(measurement)
        return getMinimumsOfMeasurementForVariabilityCalculating(Inhale::class.java)
    }

    internal fun getMinBlowsOfMonth(measurement: Measurement): Task<MutableList<Blow>?>? {
        setMinAndMaxDateOfMonth(measurement)
        return getMinimumsOfMeasurementForVariabilityCalculating(Blow::class.java)
    }

    internal fun getMinInhalesOfMonth(measurement: Measurement): Task<MutableList<Inhale>?>? {
        setMinAndMaxDateOfMonth(measurement)
        return getMinimumsOfMeasurementForVariabilityCalculating(Inhale::class.java)
    }

    /*
        FUNCTION for UPDATING AVERAGE WITH DELETED MEASUREMENT

        return Avg (updated avg)
    */
    private fun updateAvgWithDeletedMeasurement(
        inputAvg: Avg,
        mType: CHART_DOT_TYPE,
        measurement: Measurement,
        screen_id: String,
        summDailyDate: String,
        dateType: String,
        router: Router,
        callback: () -> Unit,
    ): Avg {

        // Inside apply the bare names are Avg's properties. Example: count 3, sum 1200 and
        // deleting a 300 reading give count 2, sum 900, avg 450.
        var avg = inputAvg.apply {
            count -= 1
            sum -= measurement.peakFlow
            avg = sum.toDouble() / count.toDouble()
            this.deltaPFPBSum -= measurement.deltaPFPB
            this.deltaPFPBAvg = deltaPFPBSum / count
        }

        // Same thresholds as when the measurement was counted in updateAvgWith
        val estimatedLimit = if (measurement is Inhale) 400 else 800
        if (measurement.peakFlow > estimatedLimit) {
            // The guard keeps estimatedCount from going below zero when the stored average never
            // counted this reading.
            if (avg.estimatedCount != 0) {
                avg.estimatedCount -= 1
            }
        }

        when (dateType) {
            "week" -> {
                val ref = when (mType) {
                    CHART_DOT_TYPE.INHALE -> avgWeekInhaleRef
                    else -> avgWeekRef
                }
                val maxWeekBlows = when (mType) {
                    CHART_DOT_TYPE.INHALE -> getMaxInhalesOfWeek(measurement)
                    else -> getMaxBlowsOfWeek(measurement)
                }

                (maxWeekBlows as Task<List<Measurement>?>).continueWith { maxTask ->
                    if (maxTask.result!!.size == 1) {
                        ref?.document(summDailyDate)?.delete()
                        // The deleted flag, the progress hide and the callback come once, from
                        // the month update below.
                    } else {
                        val maxMeasurement = maxTask.result!!
                        val minTask = when (mType) {
                            CHART_DOT_TYPE.INHALE -> getMinInhalesOfWeek(measurement)
                            else -> getMinBlowsOfWeek(measurement)
                        }
                        // The chained step finishes the weekly update; the month update sets the deleted flag.
                        (minTask as Task<List<Measurement>?>).continueWith { min ->
                            val minMeasurement = min.result!!
                            val peakFlow = measurement.peakFlow
                            // Because the removed reading is still in both lists, a match at index
                            // 0 promotes index 1. Example: week peaks 300, 450 and 500, deleting
                            // 500 gives max 450 and value (450 − 300) / 450, about 0.33.
                            if (peakFlow == maxMeasurement[0].peakFlow) {
                                avg.variability.max = maxMeasurement[1].peakFlow
                            } else if (peakFlow == minMeasurement[0].peakFlow) {
                                avg.variability.min = minMeasurement[1].peakFlow
                            }
                            avg.variability.value = (avg.variability.max - avg.variability.min).toDouble() / avg.variability.max
                            Timber.tag("asdf").e("Min and max blow of week " + minMeasurement[0].peakFlow + " and max " + maxMeasurement[0].peakFlow)
                            // Merge writes the recomputed fields over the existing week document.
                            ref?.document(summDailyDate)?.set(avg, SetOptions.merge())
                        }
                    }
                }
            }

            "month" -> {
                val ref = when (mType) {
                    CHART_DOT_TYPE.INHALE -> avgMonthInhaleRef
                    else -> avgMonthRef
                }

                val maxMonthBlows = when (mType) {
                    CHART_DOT_TYPE.INHALE -> getMaxInhalesOfMonth(measurement)
                    else -> getMaxBlowsOfMonth(measurement)
                }

                (maxMonthBlows as Task<List<Measurement>?>).continueWith { maxTask ->
                    // A single maximum means the deleted measurement was the month's only one, so
                    // the average document is removed instead of recomputed. A failed task throws
                    // when its result is read.
                    if (maxTask.result!!.size == 1) {
                        ref?.document(summDailyDate)?.delete()
                        // The month path is the one that flags the measurement deleted, hides the
                        // dialog and calls back, whether the month document was deleted or
                        // recomputed.
                        setDeletedFlag(screen_id, measurement, router, callback)
                    } else {
                        val maxMeasurement = maxTask.result!!
                        val minTask = when (mType) {
                            CHART_DOT_TYPE.INHALE -> getMinInhalesOfMonth(measurement)
                            else -> getMinBlowsOfMonth(measurement)
                        }
                        (minTask as Task<List<Measurement>?>).continueWith { min ->
                            val minMeasurement = min.result!!
                            val peakFlow = measurement.peakFlow
                            if (peakFlow == maxMeasurement[0].peakFlow) {
                                avg.variability.max = maxMeasurement[1].peakFlow
                            } else if (peakFlow == minMeasurement[0].peakFlow) {
                                avg.variability.min = minMeasurement[1].peakFlow
                            }
                            avg.variability.value = (avg.variability.max - avg.variability.min).toDouble() / avg.variability.max
                            Timber.tag("asdf").e("Min and max blow of month " + minMeasurement[0].peakFlow + " and max " + maxMeasurement[0].peakFlow)
                            ref?.document(summDailyDate)?.set(avg, SetOptions.merge())
                            setDeletedFlag(screen_id, measurement, router, callback)
                        }
                    }
                }
            }
        }
        // Returned before the continuations finish, so variability in this object may still change
        // after the caller receives it.
        return avg
    }

    /*
        UPDATE Avg ACCORDING MEASUREMENT

        return Avg (updated avg)
    */
    private fun updateAvgWith(avg: Avg, measurement: Measurement): Avg {
        avg.count += 1
        avg.sum += measurement.peakFlow
        avg.avg = avg.sum.toDouble() / avg.count.toDouble()
        avg.deltaPFPBSum += measurement.deltaPFPB
        avg.deltaPFPBAvg = avg.deltaPFPBSum / avg.count
        avg.variability.max =
            if (measurement.peakFlow > avg.variability.max) measurement.peakFlow
            else avg.variability.max
        avg.variability.min =
            if (measurement.peakFlow < avg.variability.min) measurement.peakFlow
            else avg.variability.min
        avg.variability.value =
            ((avg.variability.max - avg.variability.min).toDouble()) / avg.variability.max
        // estimatedCount rises for blows above 800 and inhales above 400;
        // updateAvgWithDeletedMeasurement reverses it with the same limits.
        when (measurement) {
            is Blow -> {
                if (measurement.peakFlow > 800) {
                    avg.estimatedCount += 1
                }
            }
            is Inhale -> {
                if (measurement.peakFlow > 400) {
                    avg.estimatedCount += 1
                }
            }
            else -> {}
        }
        return avg
    }

    /**
     * Builds an empty weekly average labelled for the measurement's week; weekId comes from
     * getAvgOfWeekId, so it matches the document id the callers write to.
     */
    private fun createAvgOfWeek(measurement: Measurement): AvgOfWeek {
        return AvgOfWeek().apply {
            val calendar = Calendar.getInstance()
            calendar.time = measurement.moment
            year = Utils.weekYear(calendar)
            // WEEK_OF_YEAR follows the default locale, and a week 1 that starts in late December
            // counts in the next year. The fields come from moment, not localMoment.
            week = calendar[Calendar.WEEK_OF_YEAR]
            weekId = getAvgOfWeekId(measurement)
        }
    }

    /**
     * Calendar.MONTH is zero-based, so a moment in March reads 2 and is stored as month 3.
     */
    private fun createAvgOfMonth(measurement: Measurement): AvgOfMonth {
        return AvgOfMonth().apply {
            val calendar = Calendar.getInstance()
            calendar.time = measurement.moment
            year = calendar[Calendar.YEAR]
            month = calendar[Calendar.MONTH] + 1
            monthId = getAvgOfMonthId(measurement)
        }
    }

    /**
     * Maps an existing snapshot to the requested class; for a missing one it builds a fresh
     * average, where any class other than AvgOfWeek gets an AvgOfMonth. toObject with !! throws if
     * mapping returns null.
     */
    private fun <T : Avg> getAvg(
        measurement: Measurement,
        snap: DocumentSnapshot,
        cls: Class<T>,
    ): T {
        val avg: Avg = if (snap.exists()) {
            snap.toObject(cls)!!
        } else {
            if (cls == AvgOfWeek::class.java) {
                createAvgOfWeek(measurement)
            } else {
                createAvgOfMonth(measurement)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return avg as T
    }

    /**
     * Collects the version strings from the server, sorts them in Version's own order, and returns
     * 1.4.0 itself when listed; otherwise it returns the listed version just before where 1.4.0
     * sorts.
     */
    fun getVersions(): Task<String> {
        return unsupportedDevicesRef?.get(Source.SERVER)!!.continueWith { it ->
            return@continueWith if (!it.result!!.isEmpty) {
                val list = ArrayList<Version>()
                it.result!!.forEach { i ->
                    if (i["version"] != null) {
                        val versionNumber = i["version"] as String
                        list.add(
                            Version(
                                versionNumber
                            )
                        )
                    }
                }
                list.sort()
                if (list.contains(Version("1.4.0"))) {
                    Version("1.4.0").get()
                } else {
                    // Example, in Version's order: listed 1.2.0, 1.3.5 and 1.5.0; after inserting
                    // 1.4.0 it sits at index 2, so index 1, 1.3.5, is returned. With every listed
                    // version above 1.4.0 the index is −1 and the Task fails.
                    val version1 = Version("1.4.0")
                    list.add(version1)
                    list.sort()
                    val position = list.indexOf(version1) - 1
                    list[position].get()
                }

            } else null
        }
    }
    /**
     * Reference of the first document whose version field equals the given string, or null; the
     * server-only read fails when offline.
     */
    fun unsupportedDevicesRef(version: String): Task<DocumentReference?> {
        return unsupportedDevicesRef?.whereEqualTo("version", version)?.get(
            Source.SERVER
        )!!.continueWith {
            return@continueWith if (it.result!!.size() > 0) {
                it.result!!.first().reference
            } else {
                null
            }
        }
    }


    // Reference of the first document in the query result, or null when the result is empty.
    private fun unsupportedDevicesRef(it: Task<QuerySnapshot>): DocumentReference? {
        return if (!it.result!!.isEmpty) {
            it.result!!.first().reference
        } else {
            null
        }
    }

    /**
     * Builds "manufacturer marketName" strings from the version's devices and looks for an exact
     * match with deviceInfo; a null deviceInfo or an empty list gives false.
     */
    fun isUnsupported(ref: DocumentReference?, deviceInfo: String?): Task<Boolean> {
        val list = ArrayList<String>()
        return ref?.collection("devices")?.get(Source.SERVER)!!.continueWith {
            return@continueWith if (!it.result!!.isEmpty) {
                for (device in it.result!!) {
                    val manufacturer = device.get("manufacturer") as String
                    val marketName = device.get("marketName") as String
                    list.add("$manufacturer $marketName")
                }
                list.contains(deviceInfo)
            } else {
                false
            }
        }
    }

    /**
     * Null when the document is missing; an existing document without the field fails the Task at
     * the cast.
     */
    fun unsupportedListUrl(): Task<String?> {
        return unsupportedListUrl?.get(Source.SERVER)!!.continueWith {
            return@continueWith if (it.result!!.exists()) {
                it.result!!["unsupportedListUrl"] as String
            } else {
                null
            }
        }
    }

    /**
     * The when covers both SurveyType values, so ref is one of the two survey metadata documents.
     */
    fun lastSurveysRefreshDate(type: SurveyType): Task<com.google.firebase.Timestamp?> {
        val ref = when (type) {
            basic -> basicSurveyLastDateRef
            marketing -> marketingSurveyLastDateRef
        }
        return ref?.get()!!.continueWith {
            return@continueWith if (it.result!!.exists()) {
                it.result!!["lastRefreshDate"] as com.google.firebase.Timestamp
            } else {
                null
            }
        }
    }

    /**
     * Returns BasicSurvey or MarketingSurvey objects, by type, in an ArrayList of Any that callers
     * must cast. An empty collection gives null rather than an empty list.
     */
    fun getActiveSurveys(type: SurveyType): Task<ArrayList<Any>?> {
        val ref = when (type) {
            basic -> basicSurveyCollectionRef
            marketing -> marketingSurveyCollectionRef
        }
        return ref?.get()!!.continueWith {
            return@continueWith if (!it.result!!.isEmpty) {
                val list = ArrayList<Any>()
                for (doc in it.result!!) {
                    val survey: Any = when (type) {
                        basic -> {
                            val surveyId = doc["surveyId"] as String
                            val title = doc["title"] as String
                            val description = doc["description"] as String
                            val fileName = doc["fileName"] as String
                            val startDate = doc["startDate"] as com.google.firebase.Timestamp
                            val endDate = doc["endDate"] as com.google.firebase.Timestamp
                            // valueOf throws for a frequency string that is not a FrequencyType
                            // name, which fails the whole Task; marketing surveys skip this field
                            // and are fixed to once.
                            val frequency = FrequencyType.valueOf(doc["frequency"] as String)
                            @Suppress("UNCHECKED_CAST")
                            val remoteConfig = doc["remoteConfig"] as List<String>?
                            val language = doc["language"] as String
                            val status = doc["status"] as String?

                            BasicSurvey(surveyId, basic, title, description, fileName, startDate,
                                    endDate, frequency, remoteConfig, language, status, null, null, null)
                        }
                        marketing -> {
                            val surveyId = doc["surveyId"] as String
                            val marketingTitle = doc["marketingTitle"] as String
                            val marketingText = doc["marketingText"] as String
                            val popupTitle = doc["popupTitle"] as String
                            val popupDescription = doc["popupDescription"] as String
                            val marketingButtonTitle = doc["marketingButtonTitle"] as String
                            val marketingButtonLink = doc["marketingButtonLink"] as String
                            val fileName = doc["fileName"] as String
                            val startDate = doc["startDate"] as com.google.firebase.Timestamp
                            val endDate = doc["endDate"] as com.google.firebase.Timestamp
                            val frequency = FrequencyType.once
                            @Suppress("UNCHECKED_CAST")
                            val remoteConfig = doc["remoteConfig"] as List<String>?
                            val language = doc["language"] as String
                            val status = doc["status"] as String?

                            MarketingSurvey(surveyId, marketing, marketingTitle, marketingText,
                                    popupTitle, popupDescription, marketingButtonTitle,
                                    marketingButtonLink, fileName, startDate, endDate, frequency,
                                    remoteConfig, language, status, null, null, null)
                        }
                    }
                    list.add(survey)
                }
                list
            } else {
                null
            }
        }
    }

    /**
     * Reads the user's own filled surveys into the same survey classes, filling only id,
     * frequency, language, status and fillDate; the rest stay null.
     */
    fun getFilledSurveys(type: SurveyType): Task<ArrayList<Any>?> {
        val ref = when (type) {
            basic -> filledBasicSurveyCollectionRef
            marketing -> filledMarketingSurveyCollectionRef
        }
        return ref?.get()!!.continueWith {
            return@continueWith if (!it.result!!.isEmpty) {
                val list = ArrayList<Any>()
                for (doc in it.result!!) {
                    val survey: Any = when (type) {
                        basic -> {
                            val surveyId = doc["surveyId"] as String
                            val frequency = FrequencyType.valueOf(doc["frequency"] as String)
                            val language = doc["language"] as String
                            val status = doc["status"] as String?
                            val fillDate = doc["fillDate"] as com.google.firebase.Timestamp

                            BasicSurvey(surveyId, basic, null, null, null, null, null, frequency,
                                    null, language, status, fillDate, null, null)
                        }
                        marketing -> {
                            val surveyId = doc["surveyId"] as String
                            val frequency = FrequencyType.once
                            val language = doc["language"] as String
                            val status = doc["status"] as String?
                            val fillDate = doc["fillDate"] as com.google.firebase.Timestamp

                            MarketingSurvey(surveyId, marketing, null, null, null, null, null,
                                    null, null, null, null, frequency, null,
                                    language, status, fillDate, null, null)
                        }
                    }
                    list.add(survey)
                }
                list
            } else {
                null
            }
        }
    }

    /**
     * A null survey is ignored; otherwise the survey gets a new auto-id document and each answer
     * its own auto-id document under answers. The writes are not batched, so they complete
     * independently.
     */
    fun saveBasicSurvey(filledBasicSurvey: FilledBasicSurvey?, filledAnswerList: List<FilledAnswer>) {
        if (filledBasicSurvey == null) return
        val basicSurveyDoc = filledBasicSurveyCollectionRef?.document()
        basicSurveyDoc?.set(filledBasicSurvey)
        for (filledAnswer in filledAnswerList) {
            basicSurveyDoc?.collection("answers")?.document()?.set(filledAnswer)
        }
    }

    /**
     * Each call creates a new document, so saving the same survey twice stores two records.
     */
    fun saveMarketingSurvey(filledMarketingSurvey: FilledMarketingSurvey) {
        // create new document and save
        filledMarketingSurveyCollectionRef?.document()?.set(filledMarketingSurvey)
    }

    /**
     * Server-only read of versionSupport/android; null when that document is missing.
     */
    fun getLastSupportedVersion(): Task<String?> {
        return this.versionSupport?.document("android")?.get(Source.SERVER)!!.continueWith {
            return@continueWith if (it.result!!.exists()) {
                it.result?.get("lastSupportedVersion") as String
            } else {
                null
            }
        }
    }

    /**
     * Adds userId and useInStatistics = true to the user's root document only when each is absent;
     * merge leaves existing values, including a false useInStatistics, unchanged.
     */
    fun saveUserIdAsField() {
        val user = userId
        if (user != "") {
            db.collection("users").document(user).get().addOnSuccessListener {
                if (it.get("userId") == null) it.reference.set(mapOf("userId" to user), SetOptions.merge())
                if (it.get("useInStatistics") == null) it.reference.set(mapOf("useInStatistics" to true), SetOptions.merge())
            }
        }
    }

    /**
     * Merges the health fields into the user's health document and mirrors the asthma and rhinitis
     * flags to TinyDB, treating a null flag as true.
     */
    fun saveHealthCenterData(data: HealthData) {
        val saveData = mapOf(
                "fillDate" to data.fillDate,
                "birthYear" to data.birthYear,
                "sex" to data.sex,
                "height" to data.height,
                "heightUnit" to data.unit,
                "country" to data.country,
                "firstDiagnosis" to data.firstDiagnosis,
                "asthma" to data.asthma,
                "rhinitis" to data.rhinitis
        )

        this.healthCenterData?.set(saveData, SetOptions.merge())
        tinyDB.putBoolean("asthmaEnabled", data.asthma ?: true)
        tinyDB.putBoolean("rhinitisEnabled", data.rhinitis ?: true)
    }

    fun getHealthCenterData(): Task<HealthData?> {
        // The path is built from userId on every call rather than from healthCenterData, so
        // it follows the current user id.
        return FirebaseFirestore.getInstance()
                .collection("users")
                .document(userId)
                .collection("data")
                .document("healthCenterData").get().continueWith {
                    parseHealthCenterData(it)
                }
    }

    // DocRef of user data
    private var userDocRef: DocumentReference? = null

    /**
     * Nested objects are single process-wide lists, shared by every FirestoreFactory instance;
     * logout empties them.
     */
    object EarnedBadges {
        val earnedBadges: ArrayList<Badge> = ArrayList()
    }

    object ClaimedQuotes {
        val claimedQuotes: ArrayList<Quote> = ArrayList()
    }

    /**
     * Returns null for a missing document. The flags are cached in TinyDB with a default of true
     * before the strict reads, so a document missing asthma or rhinitis still updates TinyDB, then
     * fails the Task at the later non-null cast.
     */
    private fun parseHealthCenterData(task: Task<DocumentSnapshot>): HealthData? {
        var newHealthData: HealthData? = null
        if (task.result.exists()) {
            val asthmaEnabled = task.result.get("asthma") as Boolean? ?: true
            tinyDB.putBoolean("asthmaEnabled", asthmaEnabled)
            val rhinitisEnabled = task.result.get("rhinitis") as Boolean? ?: true
            tinyDB.putBoolean("rhinitisEnabled", rhinitisEnabled)
            val fillDate = task.result.get("fillDate") as Timestamp
            val birthYear = task.result.get("birthYear") as Number
            // Gender and HeightUnit come from valueOf, so a stored string that is not a constant
            // name fails the Task.
            val gender = Gender.valueOf(task.result.get("sex") as String)
            val heightUnit = HeightUnit.valueOf(task.result.get("heightUnit") as String)
            val height = task.result.get("height") as Number
            val country = task.result.get("country") as String
            val firstDiagnosis = task.result.get("firstDiagnosis") as Timestamp
            val asthma = task.result.get("asthma") as Boolean
            val rhinitis = task.result.get("rhinitis") as Boolean
            newHealthData = HealthData(fillDate, birthYear, gender, heightUnit, height, country, firstDiagnosis, asthma, rhinitis)
        }
        return newHealthData
    }

    /**
     * Clears only in-memory caches; the stored uid, TinyDB values and the Firestore references
     * built in init are kept.
     */
    fun logout() {
        user = null
        progressBlow = null
        progressStreak = null
        ClaimedQuotes.claimedQuotes.clear()
        EarnedBadges.earnedBadges.clear()
    }

    /**
     * Because this set has no merge option, it replaces the blowData document's fields, which
     * include lastBlowMode written by saveLastBlowMode.
     */
    fun setFirstUsage(firstUsage: Timestamp?) {
        val firstUsageManifest = mapOf("firstUsage" to firstUsage)
        firstUsageDataRef?.set(firstUsageManifest)?.addOnSuccessListener {
            Timber.tag("asdf").e("Successful first usage firestore writing...")
        }
    }

    /**
     * Earliest blow by moment, used as a single-document query; documents flagged deleted are not
     * filtered out.
     */
    fun getBlowsOrderedLimitedRef(): Task<QuerySnapshot>? {
        return blowsCollectionReference?.orderBy("moment")?.limit(1)?.get()
    }

    /**
     * Country codes from the availableCountries subcollection; null on failure or when the
     * subcollection is empty.
     */
    fun getHardwareAvailability(): Task<ArrayList<String>?>? {
        val hardwareAvailability: ArrayList<String> = ArrayList()
        val refResult = trialModeDataRef?.collection("availableCountries")?.get()
        return refResult?.let { resRef ->
            return@let resRef.continueWith { task ->
                if (task.isSuccessful && !task.result.isEmpty) {
                    for (document in task.result) {
                        hardwareAvailability.add(document.get("countryCode") as String)
                    }
                    return@continueWith hardwareAvailability
                }
                return@continueWith null
            }
        }
    }

    /**
     * Wraps the two marketing URLs in TrialModeData with both boolean arguments false; a missing
     * URL field fails the Task at the cast.
     */
    fun getHardwareMarketingURLs(): Task<TrialModeData?>? {
        val refResult = trialModeDataRef?.get()
        return refResult?.let { resRef ->
            return@let resRef.continueWith { task ->
                if (task.isSuccessful && task.result.exists()) {
                    val availableURL = task.result.get("hardwareAvailableMarketingURL") as String
                    val notAvailableURL = task.result.get("hardwareNotAvailableMarketingURL") as String
                    return@continueWith TrialModeData(false, false, availableURL, notAvailableURL)
                }
                return@continueWith null
            }
        }
    }

    /**
     * The stored string is lowercased with the default locale before valueOf, so it matches only
     * BlowMode constants with lowercase names; an unknown value fails the Task.
     */
    fun getLastBlowMode(): Task<BlowMode?>? {
        val refResult = lastBlowModeDataRef?.get()
        return refResult?.let { resRef ->
            return@let resRef.continueWith { task ->
                if (task.isSuccessful && task.result.exists()) {
                    val lastBlowModeValue = (task.result.get("lastBlowMode") as String).toLowerCase()
                    return@continueWith BlowMode.valueOf(lastBlowModeValue)
                }
                return@continueWith null
            }
        }
    }

    fun saveLastBlowMode(mode: BlowMode) {
        val lastBlowModeManifest = mapOf("lastBlowMode" to mode.mode)
        lastBlowModeDataRef?.set(lastBlowModeManifest, SetOptions.merge())
    }

    /**
     * Uses the same field name as the blow mode but on the inhalationData document;
     * getLastBlowMode does not read this document.
     */
    fun saveLastInhalationsMode(mode: BlowMode) {
        val lastInhalationModeManifest = mapOf("lastBlowMode" to mode.mode)
        lastInhaleModeDataRef?.set(lastInhalationModeManifest, SetOptions.merge())
    }

    /**
     * Server-only read of all blows ordered by moment, including ones flagged deleted. With asthma
     * disabled it returns an already-completed Task holding null.
     */
    fun getAllBlowData(asthmaEnabled: Boolean): Task<List<Blow>?>? {
        return if (asthmaEnabled) {
            blowsCollectionReference?.orderBy("moment")?.get(Source.SERVER)?.continueWith { task ->
                try {
                    var blows: List<Blow>? = null
                    if (task.isSuccessful) {
                        blows = ArrayList()
                        // Each pass replaces blows with the full converted list, so the result is
                        // all documents, or the initial empty list when there are none.
                        task.result?.documents?.forEach { _ ->
                            blows = task.result!!.toObjects(Blow::class.java)
                        }
                    } else {
                        Timber.tag("asdf").e("Getting blows was unsuccessful")
                    }
                    blows
                } catch (e: Exception) {
                    // Any failure while mapping the documents yields no result
                    null
                }

            }
        } else {
            Tasks.forResult(null)
        }
    }

    fun getAllSymptomData(asthmaEnabled: Boolean): Task<List<Symptom>?>? {
        return if (asthmaEnabled) {
            // Server-only read ordered by symptomDate; a failed query yields null and an empty
            // collection an empty list.
            symptomDataRef?.collection("symptoms")?.orderBy("symptomDate")?.get(Source.SERVER)?.continueWith { task ->
                val symptoms = ArrayList<Symptom>()
                if (task.isSuccessful) {
                    task.result?.forEach {
                        val symptomValue = (it.data["symptomValue"] as Number).toDouble()
                        val date = it.data["symptomDate"] as Timestamp
                        val tmpSymptom = Symptom(symptomValue, date = Date(date.seconds * 1000))
                        val timeZone = TimeZone.getDefault().getOffset(tmpSymptom.date.time)
                        // Undoes the offset added in saveSymptomData. Example: at UTC+2 a stored
                        // 10:00 UTC becomes 08:00 UTC, which is 10:00 local; the offset is taken
                        // at the stored instant.
                        tmpSymptom.date.time = tmpSymptom.date.time - timeZone
                        symptoms.add(tmpSymptom)
                    }
                } else {
                        Timber.tag("asdf").e("Getting symptoms was unsuccessful")
                        return@continueWith null
                }
                return@continueWith symptoms
            }
        } else {
            Tasks.forResult(null)
        }
    }

    fun getAllPipeUsageData(asthmaEnabled: Boolean): Task<List<PipeUsage>?>? {
        return if (asthmaEnabled) {
            // nfcSyncTimes is cast without a null check, so every usage document must hold that
            // list or the continuation throws and the Task fails.
            pipeUsageDataRef?.collection("usages")?.orderBy("usageDate")?.get(Source.SERVER)?.continueWith { task ->
                val pipeUsages = ArrayList<PipeUsage>()
                if (task.isSuccessful) {
                    task.result?.forEach {
                        val usageCount = (it.data["usageCount"] as Number).toInt()
                        val usageDateTimestamp = it.data["usageDate"] as Timestamp
                        val nfcSyncTimestamps = it.data["nfcSyncTimes"] as List<Timestamp>
                        val pipeUsage = PipeUsage(usageCount, Date(usageDateTimestamp.seconds * 1000))

                        val tmpTZ = TimeZone.getDefault()
                        val timeZone = tmpTZ.getOffset(pipeUsage.usageDate.time)

                        // The usage date and each sync time are shifted back by the zone offset at
                        // their own instant, reversing savePipeUsageData.
                        pipeUsage.usageDate.time = pipeUsage.usageDate.time - timeZone
                        nfcSyncTimestamps.forEach { timestamp ->
                            val tmpDate = Date(timestamp.seconds * 1000)
                            val tmpTimezone = tmpTZ.getOffset(tmpDate.time)
                            tmpDate.time = tmpDate.time - tmpTimezone
                            pipeUsage.usageDates.add(tmpDate)
                        }
                        pipeUsages.add(pipeUsage)
                    }
                } else {
                    Timber.tag("asdf").e("Getting pipeusage was unsuccessful")
                    return@continueWith null
                }
                return@continueWith pipeUsages
            }
        } else {
            Tasks.forResult(null)
        }
    }

    fun getAllInhaleData(rhinitisEnabled: Boolean): Task<List<Inhale>?>? {
        return if (rhinitisEnabled) {
            // Server-only read of all inhales ordered by moment; success gives the mapped list,
            // possibly empty, and failure gives null.
            inhalationsCollectionReference?.orderBy("moment")?.get(Source.SERVER)?.continueWith { task ->
                var inhales: List<Inhale>? = ArrayList()
                if (task.isSuccessful) {
                    task.result?.let { inhales = it.toObjects(Inhale::class.java) }
                } else {
                    Timber.tag("asdf").e("Getting inhales was unsuccessful")
                    inhales = null
                }
                inhales
            }
        } else {
            Tasks.forResult(null)
        }
    }

    fun getAllSmellData(rhinitisEnabled: Boolean): Task<List<RhinitisData>?>? {
        return if (rhinitisEnabled) {
            // Rows map straight to RhinitisData without reversing the offset that saveSmellData
            // added, so date keeps the shifted instant.
            smellDataRef?.orderBy("date")?.get(Source.SERVER)?.continueWith{ task ->
                var smellData: List<RhinitisData>? = ArrayList()
                if (task.isSuccessful) {
                    task.result?.let { smellData = it.toObjects(RhinitisData::class.java) }
                } else {
                    Timber.tag("asdf").e("Getting smellData was unsuccessful")
                    smellData = null
                }
                smellData
            }
        } else {
            Tasks.forResult(null)
        }
    }

    fun getAllCongestionData(rhinitisEnabled: Boolean): Task<List<RhinitisData>?>? {
        return if (rhinitisEnabled) {
            // Same handling as getAllSmellData, for the nasal congestion values.
            congestionDataRef?.orderBy("date")?.get(Source.SERVER)?.continueWith{ task ->
                var congestionData: List<RhinitisData>? = ArrayList()
                if (task.isSuccessful) {
                    task.result?.let { congestionData = it.toObjects(RhinitisData::class.java) }
                } else {
                    Timber.tag("asdf").e("Getting congestionData was unsuccessful")
                    congestionData = null
                }
                congestionData
            }
        } else {
            Tasks.forResult(null)
        }
    }

}
