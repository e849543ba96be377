package com.dortevo.aria.model

import android.content.Context
import com.bluelinelabs.conductor.Router
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.enums.CHART_DOT_TYPE
import com.dortevo.aria.ui.dialog.ProgressController
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Observable
import javax.inject.Inject
import timber.log.Timber

/**
 * Holds the Firestore references for the signed-in user's data and for the global collections, and
 * deletes single measurements. It extends java.util.Observable.
 */
class FirestoreFactory @Inject constructor(context: Context) : Observable() {

    var user : User? = null
        set(value) { field = value }
    var progressBlow : ProgressBlow? = null
        set(value) { field = value }
    var progressStreak : ProgressStreak? = null
        set(value) { field = value }
    val db : FirebaseFirestore
    val tinyDB : TinyDB
    val firebaseAnalytics: FirebaseAnalytics

    /**
     * The key is the year, a literal w, then the two-digit week of the year. Locale.ENGLISH keeps
     * the key format the same whatever the device locale is. SimpleDateFormat is not thread-safe,
     * so use these shared formatters from one thread at a time.
     */
    private val sdfWeek = SimpleDateFormat("yyyy'w'ww", Locale.ENGLISH)
    private val sdfMonth = SimpleDateFormat("yyyy'm'MM", Locale.ENGLISH)
    private var lessDate: Calendar
    private var greaterDate: Calendar

    var avgWeekRef: CollectionReference? = null
    var avgWeekInhaleRef: CollectionReference? = null
    var avgMonthRef: CollectionReference? = null
    var avgMonthInhaleRef: CollectionReference? = null
    var blowsRef: DocumentReference? = null
    var inhalationsRef: DocumentReference? = null
    var personalBestRef: DocumentReference? = null
    var personalBestInhaleRef: DocumentReference? = null
    var previousPersonalBestsRef: CollectionReference? = null
    var badgeCollectionRef: CollectionReference? = null
    var progressCollectionRef: CollectionReference? = null
    var quoteRef: CollectionReference? = null
    var quoteCollectionRef: CollectionReference? = null
    var basicSurveyCollectionRef: CollectionReference? = null
    var marketingSurveyCollectionRef: CollectionReference? = null
    var filledBasicSurveyCollectionRef: CollectionReference? = null
    var filledMarketingSurveyCollectionRef: CollectionReference? = null
    var basicSurveyLastDateRef: DocumentReference? = null
    var marketingSurveyLastDateRef: DocumentReference? = null
    var healthCenterData: DocumentReference? = null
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
     * This is the only non-null reference because it is assigned outside the userId check.
     */
    var loginIdsDocRef: CollectionReference
    var helpLinesCollectionRef: CollectionReference? = null
    var unsupportedDevicesRef: CollectionReference? = null
    var unsupportedListUrl: DocumentReference? = null
    var versionSupport: CollectionReference? = null
    var compExDataCollectionRef: CollectionReference? = null

    /** Listeners */
    var versionReg: ListenerRegistration? = null

    init {
        db = FirebaseFirestore.getInstance()
        tinyDB = TinyDB(context)
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        lessDate = Calendar.getInstance()
        greaterDate = Calendar.getInstance()

        Timber.tag("SPF").d("Firestore Init")
        // When userId is empty, every per-user reference below stays null. Calls made through them
        // with ?. then do nothing, and calls made with !! throw.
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
            // This points to the same path as quoteRef.
            quoteCollectionRef =
                db.collection("users").document(userId).collection("data").document("quotesData")
                    .collection("claimedQuotes")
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
            // This is the same blowData document that lastBlowModeDataRef points to.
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
            lastBlowModeDataRef =
                db.collection("users").document(userId).collection("data")
                    .document("blowData")
            lastInhaleModeDataRef =
                db.collection("users").document(userId).collection("data")
                    .document("inhalationData")
        }

        // The global collections below are built whether or not userId is set.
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
     * The login id is both the document ID and the stored value. set() replaces the whole
     * document, so saving the same id twice gives the same result. Failures are only logged and
     * are not reported to the caller.
     */
    fun saveLoginIds(loginId : String) {
        loginIdsDocRef
            .document(loginId)
            .set(mapOf("loginId" to loginId))
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Timber.tag("asdf").e("loginId save ok!")
                } else {
                    Timber.tag("asdf").e(task.exception?.localizedMessage)
                }
            }
    }

    /**
     * Shows a progress dialog, reads the measurement, and reverses its effect on the averages. It
     * then updates the personal best and the user info, deletes from the backup server, and
     * finally deletes from the server, which receives onDeleted.
     */
    fun deleteMeasurement(id: String, mType: CHART_DOT_TYPE, router: Router, onDeleted: () -> Unit) {
        ProgressController().show(router)
        // Only INHALE reads from the inhalations collection. Every other type, including
        // AVG_INHALE, reads from the blows collection.
        val mTypeRef = when(mType) {
            CHART_DOT_TYPE.INHALE -> inhalationsCollectionReference
            else -> blowsCollectionReference
        }
        // If the reference is null, none of the steps below run and onDeleted is never called.
        mTypeRef?.document(id)?.get()?.continueWith {
            // A missing size field turns into the text "null", and size.toFloat() below then fails
            // on it.
            val size = it.result!!.get("size").toString() as String
            // The date field must be a Firestore Timestamp. Any other type throws here and fails
            // this task.
            val date = it.result!!.get("date") as Timestamp
            val calendar = date.toDate().calendarInstance
            when(mType) {
                CHART_DOT_TYPE.AVG_BLOW -> {
                    decrementAmountForBlow(
                        size,
                        it.result!!.get("upId") as Int
                    )
                }
                CHART_DOT_TYPE.AVG_INHALE -> {
                    decrementAmountForInhale(
                        size,
                        it.result!!.get("upId") as Int
                    )
                }
                else -> {}
            }

            // A weight of -1.0f takes this measurement out of the matching week and month
            // averages. The keys for those averages come from sdfWeek and sdfMonth.
            when(mType) {
                CHART_DOT_TYPE.INHALE -> {
                    updateAvgRefs(avgWeekInhaleRef, calendar, sdfWeek, CHART_DOT_TYPE.INHALE, -1.0f, null)
                    updateAvgRefs(avgMonthInhaleRef, calendar, sdfMonth, CHART_DOT_TYPE.INHALE, -1.0f, null)
                }
                else -> {
                    updateAvgRefs(avgWeekRef, calendar, sdfWeek, CHART_DOT_TYPE.AVG_BLOW, -1.0f, null)
                    updateAvgRefs(avgMonthRef, calendar, sdfMonth, CHART_DOT_TYPE.AVG_BLOW, -1.0f, null)
                }
            }
            // personalBestRef is non-null here because it was built in the same non-empty-userId
            // branch as mTypeRef. continueWithTask runs its continuation even when the previous
            // task failed. None of these steps read the previous result, so later steps still run
            // after an earlier failure. This chain is not returned from continueWith, so the outer
            // task can finish before the deletions do.
            insertOrUpdate(personalBestRef!!, listOf("value" to size.toFloat()), null)?.continueWithTask {
                // The flag is set before updateUserInfo so that the saved user info includes it.
                user!!.lessThanTenBeforeDelete = true
                UserInfoFactory().updateUserInfo(user!!)
            }?.continueWithTask {
                deleteFromBackupServer(size, id, date)
            }?.continueWithTask {
                deleteFromServer(id, mType, router, onDeleted)
            }
        }
    }

}
