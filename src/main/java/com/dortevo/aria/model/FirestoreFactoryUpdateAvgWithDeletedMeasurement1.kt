package com.dortevo.aria.model

import com.bluelinelabs.conductor.Router
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.SetOptions
import com.dortevo.aria.enums.CHART_DOT_TYPE
import timber.log.Timber

// Drops the week's average if the deleted measurement was its only one, otherwise fetches the week's minimums to recompute it
internal class FirestoreFactoryUpdateAvgWithDeletedMeasurement1(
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
        // A single maximum means the deleted measurement was the week's only one, so the average
        // document is removed instead of recomputed. A failed task throws when its result is read.
        return if (maxTask.result!!.size == 1) {
            ref?.document(dateId)?.delete()
            // The deleted flag is set right after the delete is issued, without waiting for it to
            // finish.
            factory.setDeletedFlag(id, measurement, router, onDeleted)
            Unit
        } else {
            val maxMeasurement = maxTask.result!!
            val minTask = when (mType) {
                CHART_DOT_TYPE.INHALE -> factory.getMinInhalesOfWeek(measurement)
                else -> factory.getMinBlowsOfWeek(measurement)
            }
            // The chained step finishes the weekly update and sets the deleted flag itself.
            minTask!!.continueWith(
                FirestoreFactoryUpdateAvgWithDeletedMeasurement1Min(measurement, maxMeasurement, avg, ref, dateId, factory, id, router, onDeleted)
            )
        }
    }
}

// Replaces the week's max or min if it was the deleted measurement and stores the recomputed variability
internal class FirestoreFactoryUpdateAvgWithDeletedMeasurement1Min(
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
        // Index 0 holds the current bound and index 1 the next one, so index 1 needs at least two
        // entries. Only one bound changes; if both match, only max is replaced.
        if (peakFlow == maxMeasurement[0].peakFlow) {
            avg.variability.max = maxMeasurement[1].peakFlow
        } else if (peakFlow == minMeasurement[0].peakFlow) {
            avg.variability.min = minMeasurement[1].peakFlow
        }
        // For example, max 500 and min 400 give (500 - 400) / 500 = 0.2. A max of 0 gives NaN or
        // infinity.
        avg.variability.value = (avg.variability.max - avg.variability.min).toDouble() / avg.variability.max
        Timber.tag("asdf").e("Min and max blow of week " + minMeasurement[0].peakFlow + " and max " + maxMeasurement[0].peakFlow)
        // Merge keeps any stored fields that avg does not set.
        ref?.document(dateId)?.set(avg, SetOptions.merge())
        factory.setDeletedFlag(id, measurement, router, onDeleted)
    }
}
