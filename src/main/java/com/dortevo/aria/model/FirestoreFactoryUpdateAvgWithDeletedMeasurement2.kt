package com.dortevo.aria.model

import com.bluelinelabs.conductor.Router
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.SetOptions
import com.dortevo.aria.enums.CHART_DOT_TYPE
import timber.log.Timber

// Drops the month's average if the deleted measurement was its only one, otherwise fetches the month's minimums to recompute it
internal class FirestoreFactoryUpdateAvgWithDeletedMeasurement2(
    private val ref: CollectionReference?,
    private val dateId: String,
    private val factory: FirestoreFactory,
    private val id: String,
    private val measurement: Measurement,
    private val router: Router,
    private val onDeleted: () -> Unit,
    private val mType: CHART_DOT_TYPE,
    private val avg: Avg
) : (Task<List<Measurement>>) -> Any {

    override fun invoke(maxTask: Task<List<Measurement>>): Any {
        // A single maximum means the month held only the deleted measurement, so the average
        // document is dropped.
        return if (maxTask.result!!.size == 1) {
            ref?.document(dateId)?.delete()
            factory.setDeletedFlag(id, measurement, router, onDeleted)
            Unit
        } else {
            val maxMeasurement = maxTask.result!!
            val minTask = when (mType) {
                CHART_DOT_TYPE.INHALE -> factory.getMinInhalesOfMonth(measurement)
                else -> factory.getMinBlowsOfMonth(measurement)
            }
            // The chained step finishes the monthly update and sets the deleted flag.
            minTask!!.continueWith(
                FirestoreFactoryUpdateAvgWithDeletedMeasurement2Min(measurement, maxMeasurement, avg, ref, dateId, factory, id, router, onDeleted)
            )
        }
    }
}

// Replaces the month's max or min if it was the deleted measurement and stores the recomputed variability
internal class FirestoreFactoryUpdateAvgWithDeletedMeasurement2Min(
    private val measurement: Measurement,
    private val maxMeasurement: List<Measurement>,
    private val avg: Avg,
    private val ref: CollectionReference?,
    private val dateId: String,
    private val factory: FirestoreFactory,
    private val id: String,
    private val router: Router,
    private val onDeleted: () -> Unit
) : (Task<List<Measurement>>) -> Unit {

    override fun invoke(min: Task<List<Measurement>>) {
        val minMeasurement = min.result!!
        val peakFlow = measurement.peakFlow
        // Reading index 1 needs a second entry. If both bounds match, only max is replaced.
        if (peakFlow == maxMeasurement[0].peakFlow) {
            avg.variability.max = maxMeasurement[1].peakFlow
        } else if (peakFlow == minMeasurement[0].peakFlow) {
            avg.variability.min = minMeasurement[1].peakFlow
        }
        // For example, max 450 and min 300 give 150 / 450 ≈ 0.33.
        avg.variability.value = (avg.variability.max - avg.variability.min).toDouble() / avg.variability.max
        Timber.tag("asdf").e("Min and max blow of month " + minMeasurement[0].peakFlow + " and max " + maxMeasurement[0].peakFlow)
        // Merge leaves fields that avg does not set unchanged.
        ref?.document(dateId)?.set(avg, SetOptions.merge())
        factory.setDeletedFlag(id, measurement, router, onDeleted)
    }
}
