package com.dortevo.aria.model

import com.bluelinelabs.conductor.Router
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.dortevo.aria.enums.CHART_DOT_TYPE

// Forwards the completed task together with the captured values to the factory's completion handler
class FirestoreFactoryExternalSyntheticLambda2(
    val factory: FirestoreFactory,
    val measurement: Measurement,
    val type: CHART_DOT_TYPE,
    val id: String,
    val dateId: String,
    val router: Router,
    val onDeleted: () -> Unit
) : OnCompleteListener<Any> {

    /**
     * This runs when the task completes, whether it succeeded or failed. The handler gets the task
     * so it can check the outcome.
     */
    override fun onComplete(task: Task<Any>) {
        FirestoreFactory.onMeasurementTaskComplete(factory, measurement, type, id, dateId, router, onDeleted, task)
    }
}
