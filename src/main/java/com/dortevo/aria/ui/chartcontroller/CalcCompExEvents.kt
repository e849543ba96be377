package com.dortevo.aria.ui.chartcontroller

import com.dortevo.aria.viewmodel.compex.CompExViewModel
import com.dortevo.aria.viewmodel.compex.MeasurementData
import java.util.Date
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * The CompEx event dates of the newest 30 measurements. ChartController hands them to
 * setCompExEventDates and stores the same 30 days in the cloud.
 */
internal suspend fun CompExViewModel.calcCompExEvents(measurementDataList: List<MeasurementData>): List<Date> = coroutineScope {
    // Only the first 30 measurements feed both calculations and the cloud store.
    val measurementDataList = measurementDataList.take(30)
    // Both calculations run concurrently; the two awaits finish when the slower one does.
    val linearRegressionBasedDeferred = async {
        calcLinearRegressionBasedCompExEvents(
                measurementDataList
        )
    }
    val levelChangeBasedDeferred = async {
        calcLevelChangeEvents(
                measurementDataList
        )
    }
    val linearRegressionEvents = linearRegressionBasedDeferred.await()
    val levelChangeEvents = levelChangeBasedDeferred.await()
    val compExList = linearRegressionEvents + levelChangeEvents

    // distinct() drops dates found by both methods.
    compExList.distinct()
}
