package com.dortevo.aria.viewmodel.compex

import java.util.Date

data class MeasurementData(var percentage: Double = 0.0,
                           var pipeUsageCount: Int? = null,
                           var symptom: Double? = null,
                           var date: Date,
                           var severityScore: Double? = null,
                           var peakFlow: Double = 0.0) {


    /**
     * This method must be called manually after every change to percentage, pipeUsageCount and symptom.
     * */
    fun calculateSeverityScore() {
        // A null symptom or pipe count adds nothing. For example, percentage 0.8, symptom 2.0 and
        // one pipe use give 0.2 + 0.3 + 0.1 = 0.6.
        severityScore = (1 - percentage) + ((symptom ?: 0.0) * 0.15) + ((pipeUsageCount
                ?: 0) * 0.1)
    }
}
