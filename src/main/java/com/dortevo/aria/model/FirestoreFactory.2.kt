package com.dortevo.aria.model

import com.bluelinelabs.conductor.Router
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.SetOptions
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.enums.CHART_DOT_TYPE
import com.dortevo.aria.ui.dialog.ProgressController
import com.dortevo.aria.util.SettingPropertiesForUsers
import java.util.Observable
import kotlin.jvm.internal.Ref
import timber.log.Timber

class FirestoreFactory(
    private val tinyDB: TinyDB,
    private val firebaseAnalytics: FirebaseAnalytics
) : Observable() {

    /**
     * While any reference is null, the ?. chains skip that read or write without an error.
     */
    private var blowsRef: DocumentReference? = null
    private var avgWeekRef: CollectionReference? = null
    private var avgMonthRef: CollectionReference? = null
    private var personalBestRef: DocumentReference? = null

    private var inhalationsRef: DocumentReference? = null
    private var personalBestInhaleRef: DocumentReference? = null
    private var avgWeekInhaleRef: CollectionReference? = null
    private var avgMonthInhaleRef: CollectionReference? = null

    private var blowsCollectionReference: CollectionReference? = null
    private var inhalationsCollectionReference: CollectionReference? = null

    private fun deleteMeasurementOnSnapshot(
        mType: CHART_DOT_TYPE,
        factory: FirestoreFactory,
        id: String,
        router: Router,
        onDeleted: () -> Unit,
        task: Task<DocumentSnapshot>
    ): Task<DocumentSnapshot>? {
        // Both forced unwraps expect a successful read of an existing document. A failed task or a
        // missing snapshot throws here.
        val result = task.result!!
        // INHALE reads an Inhale. Every other chart type reads a Blow.
        val clazz = when (mType) {
            CHART_DOT_TYPE.INHALE -> Inhale::class.java
            else -> Blow::class.java
        }
        val measurement = result.toObject(clazz)!!
        val avgWeekId = factory.getAvgOfWeekId(measurement)
        val avgMonthId = factory.getAvgOfMonthId(measurement)

        // Week avg handling
        val weekRef = if (measurement is Inhale) factory.avgWeekInhaleRef else factory.avgWeekRef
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
        // Only the month read's task is returned, so a caller waiting on it is not told when the
        // week update finishes. The result is null when the month reference is unset.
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
        // The flag must be set before the write below, or the merge would not store it.
        measurement.deleted = true
        val collectionRef =
            if (measurement is Inhale) inhalationsCollectionReference else blowsCollectionReference

        // The merge writes the measurement with deleted set to true. The document is kept, and
        // stored fields absent from the object stay untouched.
        collectionRef?.document(id)?.set(measurement, SetOptions.merge())
            ?.addOnCompleteListener {
                if (it.isSuccessful) {
                    // A null bundle logs the event with no parameters.
                    val bundle = null
                    firebaseAnalytics.logEvent("chart_blow_delete", bundle)
                    // Notify chart for update
                    Timber.tag("asdf").d("Successful dot deleting")
                    // The chart callback runs only after a successful write. A failed write is
                    // only logged.
                    onDeleted()
                } else {
                    Timber.tag("asdf").e("Unsuccessful dot deleting")
                    Timber.tag("asdf").e("Deleted measurement $measurement")
                }
            }
        // The progress dialog is hidden as soon as the write is started, not when it completes.
        ProgressController().hide(router)
    }

    /**
     * The week, month and personal-best reads and the blow save all start at once, with no
     * ordering between them. The blow is saved whatever the average lookups return.
     */
    fun addBlow(blow: Blow, onBoardingSetPb: Boolean = false, modificationReason: Int) {
        // modificationReason is otherwise only forwarded to savePersonalBest.
        Timber.d("ModificationReason: $modificationReason")
        val measurement = blow
        val weekId = getAvgOfWeekId(measurement)
        val monthId = getAvgOfMonthId(measurement)
        val weekRef = avgWeekRef?.document(weekId)
        var avgWeek: AvgOfWeek? = null

        // Check if there is saved AvgOfWeek for a week
        weekRef?.get()?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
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
                        // A fresh average still goes through updateAvgWith, so this blow is
                        // counted in it.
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
                    // During onboarding the blow's own personalBest is stored even when a record
                    // already exists.
                    if (onBoardingSetPb) {
                        savePersonalBest(blow.personalBest, modificationReason)
                    }
                    // A higher peak flow stores blow.personalBest, not peakFlow.
                    if (blow.peakFlow > getPersonalBest()) {
                        savePersonalBest(blow.personalBest, modificationReason)
                    }
                } else {
                    if (onBoardingSetPb) {
                        savePersonalBest(blow.personalBest, modificationReason)
                    } else {
                        // With no stored record, the first peak flow becomes the personal best.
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
        blowsRef?.set(blow)?.continueWith { SettingPropertiesForUsers(firebaseAnalytics, this, tinyDB).checkBlowCount()}
    }

    /**
     * This mirrors addBlow through helper functions. The ObjectRef holders let each helper write
     * its average back from the callback.
     */
    fun addInhale(inhale: Inhale, onBoardingSetPb: Boolean = false, modificationReason: Int) {
        Timber.d("ModificationReason: $modificationReason")
        val measurement = inhale
        val weekId = getAvgOfWeekId(measurement)
        val monthId = getAvgOfMonthId(measurement)

        // Check if there is saved AvgOfWeek for a week
        var avgWeek: Ref.ObjectRef<Avg?> = Ref.ObjectRef()
        avgWeekInhaleRef?.document(weekId)?.get()?.addOnCompleteListener {
            addInhaleWeekAvg(avgWeek, this, inhale, weekId, it)
        }

        // Check if there is saved AvgOfMonth for a month
        var avgMonth: Ref.ObjectRef<Avg?> = Ref.ObjectRef()
        avgMonthInhaleRef?.document(monthId)?.get()?.addOnCompleteListener {
            addInhaleMonthAvg(avgMonth, this, inhale, monthId, it)
        }

        // Updating personal best
        personalBestInhaleRef?.get()?.addOnCompleteListener {
            addInhalePersonalBest(onBoardingSetPb, this, inhale, modificationReason, it)
        }

        // Save an inhale
        inhalationsRef?.set(inhale)
    }

}
