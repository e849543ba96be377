package com.dortevo.aria.ui.chartcontroller

import android.view.View
import com.dortevo.aria.util.Utils
import com.dortevo.aria.viewmodel.compex.MeasurementData
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.jetbrains.anko.doAsync

internal suspend fun CoroutineScope.calcCompExEvents(controller: ChartController, measurementDataList: MutableList<MeasurementData>) {
    // Only the first 30 measurements feed both calculations and the cloud store.
    val measurementDataList = measurementDataList.take(30)
    // Both calculations run concurrently; the two awaits finish when the slower one does.
    val linearRegressionBasedDeferred = async {
        controller.compExViewModel.calcLinearRegressionBasedCompExEvents(
                measurementDataList
        )
    }
    val levelChangeBasedDeferred = async {
        controller.compExViewModel.calcLevelChangeEvents(
                measurementDataList
        )
    }
    val linearRegressionEvents = linearRegressionBasedDeferred.await()
    val levelChangeEvents = levelChangeBasedDeferred.await()
    val compExList = linearRegressionEvents + levelChangeEvents

    // distinct() drops dates found by both methods but does not compare against dates already
    // stored.
    controller.compExViewModel.compexEventDates.addAll(compExList.distinct())

    // The cloud store is not awaited before the button and popup update.
    doAsync {
       controller.compExViewModel.storeCompExesInCloud(measurementDataList)
    }

    // Any stored date falling on today, not only ones just added, shows the button and popup.
    val compExToday =
            controller.compExViewModel.compexEventDates.firstOrNull { Utils.isSameDay(it.time, Calendar.getInstance().timeInMillis) }
    if (compExToday != null) {
        controller.shouldDisplayCompExFloatingButton = true
        controller.binding.btnCompexEvent.visibility = View.VISIBLE
        controller.tinyDB.putBoolean("shouldDisplayCompExPopup", true)
        controller.showCompExPopup(controller.shouldDisplayCompExFloatingButton,
                Calendar.getInstance().time,
                true)
    } else {
        controller.tinyDB.putBoolean("shouldDisplayCompExPopup", false)
        controller.shouldDisplayCompExFloatingButton = false
        controller.binding.btnCompexEvent.visibility = View.GONE
    }
}
