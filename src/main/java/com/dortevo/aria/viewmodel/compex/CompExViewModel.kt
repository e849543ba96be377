/*
 * Builds a 60-day table of daily measurements, newest first, from blow results, pipe usages and
 * symptoms. It picks the 10-day window with the lowest severity as a baseline and flags days that
 * move away from it. Calls feed each other in this order: initListItems, createMeasurementList,
 * updateMeasurementDataList, calculateBaselinePeriod, calcValuesForCompEx, then either event
 * calculator, then setCompExEventDates. The flag lists from the calculators and the dates given to
 * setCompExEventDates are then read by storeCompExesInCloud. Baseline averages and thresholds live
 * in shared fields. A cache of remote records, fetched at construction, decides which daily
 * records are written to Firestore again.
 */
package com.dortevo.aria.viewmodel.compex

import android.content.Context
import androidx.databinding.ObservableField
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.model.FirebaseBlowResult
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.PipeUsage
import com.dortevo.aria.model.Symptom
import com.dortevo.aria.util.Utils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Observable
import javax.inject.Inject
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Observers are notified only from setCompExEventDates.
 */
class CompExViewModel @Inject constructor(
    context: Context,
    tinyDB: TinyDB,
    firestoreFactory: FirestoreFactory
) : Observable() {
    val context = context
    val popupTitle = ObservableField("")
    val popupDescription = ObservableField("")
    val tinyDB = tinyDB
    val firestoreFactory = firestoreFactory

    companion object {
        /**
         * Days in the table, counted back from today inclusive.
         */
        const val MAX_DAY_COUNT = 60
        /**
         * Days in each baseline candidate window.
         */
        const val BASELINE_WIDOW_SIZE = 10
        /**
         * Absolute rises above the baseline average of pipe usage count and symptom code that
         * count as a level jump.
         */
        const val MIN_PIPE_USAGE_LEVEL_RISE = 1.5
        const val MIN_SYMPTOM_LEVEL_RISE = 1

        /**
         * Minimum regression slopes, per day, used by the tendency calculation.
         */
        const val MIN_SYMPTOM_RISE = 0.2
        const val MIN_PIPE_USAGE_RISE = 0.3
    }

    /**
     * Set by calcValuesForCompEx and read by both event calculators; they stay 0.0 until it runs.
     */
    var avgOfBaselinePercentages = 0.0
    var avgOfBaselinePipeUsage = 0.0
    var avgOfBaselineSymptoms = 0.0
    var avgOfBaselinePeakFlows = 0.0
    var peakFlowMaxLevelDrop = 0.0
    var blowPercentageMaxLevelDrop = 0.0

    /**
     * Inputs copied by initListItems; baselinePeriodData is appended by calculateBaselinePeriod
     * and emptied only by clearLists.
     */
    private val originalBlowResults = ArrayList<FirebaseBlowResult>()
    private val originalPipeUsageList = ArrayList<PipeUsage>()
    private val originalSymptomList = ArrayList<Symptom>()
    private val baselinePeriodData = ArrayList<MeasurementData>()

    /**
     * The six lists below record which days tripped each check, and each calculator clears its own
     * lists at its start; clearLists empties only compexEventDates.
     */
    val compexEventDates = ArrayList<Date>()
    val personalBestLevelJump = ArrayList<Date>()
    val symptomLevelJump = ArrayList<Date>()
    val pipeUsageLevelJump = ArrayList<Date>()
    val peakFlowTendency = ArrayList<Date>()
    val symptomTendency = ArrayList<Date>()
    val pipeUsageTendency = ArrayList<Date>()
    /**
     * Replaced by the fetch in init when it succeeds; handleRemoteDatas stops growing it once it
     * holds 25 entries.
     */
    var remoteCompExDatas = ArrayList<RemoteCompExData>()

    /**
     * Gives each stored day a yyyyMMdd string; the English locale keeps the digits ASCII.
     */
    val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)


    init {
        // The fetch completes asynchronously, so records checked before it arrives are compared
        // with an empty cache, and the fetched list then overwrites the cache.
        firestoreFactory.getCompExData()
            .addOnCompleteListener {
                if (it.isSuccessful && it.result != null) {
                    remoteCompExDatas = it.result as ArrayList<RemoteCompExData>
                }
            }
    }


    fun initListItems(
        blowResults: List<FirebaseBlowResult>,
        pipeUsages: List<PipeUsage>,
        symptoms: List<Symptom>
    ) {
        // Clearing first makes each call replace earlier inputs and also resets the baseline, so
        // it must come before a fresh calculateBaselinePeriod.
        clearLists()
        originalBlowResults.addAll(blowResults)
        originalPipeUsageList.addAll(pipeUsages)
        originalSymptomList.addAll(symptoms)
    }

    fun createMeasurementList(): ArrayList<MeasurementData> {
        val measurementList = ArrayList<MeasurementData>()

        // Starting at local midnight puts every entry at a day start; index 0 is today and index
        // 59 is 59 days ago.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)


        for (i in 0 until MAX_DAY_COUNT) {
            val tempDate = calendar.time
            val measurementData = MeasurementData(date = tempDate)
            measurementList.add(measurementData)
            calendar.add(Calendar.DAY_OF_MONTH, -1)
        }
        return measurementList
    }

    fun updateMeasurementDataList(measurementDataList: ArrayList<MeasurementData>): List<MeasurementData> {

        for (item in measurementDataList) {
            // Per-blow peak flow is the personal best scaled by the percentage, e.g. 500 at 80%
            // gives 400.
            val tempPipeUsageList = originalBlowResults.filter { Utils.isSameDay(it.dateMs, item.date.time) }
                .map { it.actualPersonalBest * (it.percentage / 100.0) }
            val tempBlowResultList =
                originalBlowResults.filter { Utils.isSameDay(it.dateMs, item.date.time) }.map { it.percentage.toDouble() }
            val tempPipeUsage =
                originalPipeUsageList.firstOrNull { Utils.isSameDay(it.usageDate.time, item.date.time) }
            val tempSymptom =
                originalSymptomList.firstOrNull { Utils.isSameDay(it.date.time, item.date.time) }

            // Stored as a fraction: blows of 80 and 90 percent give 0.85.
            item.percentage = if (tempBlowResultList.isNotEmpty()) tempBlowResultList.average() / 100.0 else 0.0
            // Only the first pipe usage and symptom record of a day is used.
            item.pipeUsageCount = tempPipeUsage?.usageCount
            item.symptom = tempSymptom?.symptomCode
            // The average of an empty list is NaN, so days without blows carry NaN, which every
            // later peakFlow > 0.0 filter treats as absent.
            item.peakFlow = tempPipeUsageList.average()
        }

        // Walks from the oldest day to find the first day with all three inputs; its position from
        // the end is how many older, incomplete days are dropped. Example: if the three oldest
        // days lack data and the fourth oldest is complete, the index is 3 and dropLast(3) leaves
        // 57 days. With no complete day, nothing is dropped.
        var firstNullIndex = 0
        for ((index, value) in measurementDataList.reversed().withIndex()) {
            if (value.percentage > 0.0 && value.pipeUsageCount != null && value.symptom != null) {
                firstNullIndex = index
                break
            }
        }
        val filteredList = measurementDataList.dropLast(firstNullIndex)
        for (item in filteredList) {
            // Entries are changed in place, so the returned list shares its objects with the
            // argument.
            item.calculateSeverityScore()
        }

        return filteredList
    }

    fun calculateBaselinePeriod(measurementDataList: List<MeasurementData>): Boolean {
        // Every run of 10 consecutive days, stepping one day; a list shorter than 10 gives no
        // windows.
        val windowedList = measurementDataList.windowed(BASELINE_WIDOW_SIZE, 1, false)

        val windowIndexIntMap = ArrayList<Int>()

        for (list in windowedList) {
            // The !! throws on any entry without a severityScore. The list should therefore come
            // from updateMeasurementDataList, whose entries have had calculateSeverityScore run.
            val sum = list.sumBy { it.severityScore!!.toInt() }
            windowIndexIntMap.add(sum)
        }

        // indexOf returns the first minimum, and windows start at the newest day, so ties go to
        // the most recent window.
        val indexOfBestThreeDays = windowIndexIntMap.indexOf(windowIndexIntMap.min())
        // Appends, so a second call without initListItems in between would mix two windows.
        baselinePeriodData.addAll(windowedList[indexOfBestThreeDays])

        val pfCount = baselinePeriodData.count { it.peakFlow > 0.0 }
        val pbCount = baselinePeriodData.count { it.percentage > 0.0 }
        val symCount = baselinePeriodData.count { it.symptom != null }
        val pipeCount = baselinePeriodData.count { it.pipeUsageCount != null }

        Timber.tag("BaselinePeriod").e("pf: $pfCount, pb: $pbCount, symp: $symCount, pipe: $pipeCount")
        Timber.tag("BaselinePeriod").e("BPeriod: $baselinePeriodData")

        // The window qualifies only if each input is present on at least 3 of its 10 days.
        return pfCount > 2 && pbCount > 2 && symCount > 2 && pipeCount > 2
    }

    fun calcValuesForCompEx() {
        // NaN when no baseline day has blows.
        avgOfBaselinePercentages = baselinePeriodData.filter { it.percentage > 0.0 }.map { it.percentage }.average()
        if (canCalcLevelChangeEvents()) {
            // Missing pipe counts and symptoms count as 0, so these averages cover all baseline
            // days, unlike the blow and peak flow averages, which skip empty days.
            avgOfBaselinePipeUsage = baselinePeriodData.map { it.pipeUsageCount ?: 0 }.average()
            avgOfBaselineSymptoms = baselinePeriodData.map { it.symptom ?: 0.0 }.average()
        }
        avgOfBaselinePeakFlows = baselinePeriodData.filter { it.peakFlow > 0.0 }.map { it.peakFlow }.average()

        // Example: a baseline average of 0.80 allows a drop of 0.12, so a day at 0.67 counts; a
        // baseline peak flow of 400 gives a slope limit of 12 per day.
        blowPercentageMaxLevelDrop = avgOfBaselinePercentages * 0.15
        peakFlowMaxLevelDrop = avgOfBaselinePeakFlows * 0.03

        Timber.d("avgP :$avgOfBaselinePercentages")
        Timber.d("avgR :$avgOfBaselinePipeUsage")
        Timber.d("avgS :$avgOfBaselineSymptoms")
        Timber.d("avgOfBaselinePeakFlows :$avgOfBaselinePeakFlows")
    }

    suspend fun calcLevelChangeEvents(last30Days: List<MeasurementData>): ArrayList<Date> {
        // Lists are cleared on the main dispatcher and then filled on the IO dispatcher; the
        // result is returned once the IO block finishes.
        return withContext(Dispatchers.Main) {
            val listResultDate = ArrayList<Date>()
            personalBestLevelJump.clear()
            symptomLevelJump.clear()
            pipeUsageLevelJump.clear()
            withContext(Dispatchers.IO) {
                if (canCalcLevelChangeEvents()) {
                    // Pairs of neighbouring days, newer first: [today, yesterday], then
                    // [yesterday, two days ago], and so on.
                    val windowedList = last30Days.windowed(2, 1, false)

                    for (listOfTwoDay in windowedList) {
                        // Counters for blow drop, pipe usage rise and symptom rise; each reaches 2
                        // when both days of the pair qualify.
                        val countList = intArrayOf(0, 0, 0)

                        for ((index, value) in listOfTwoDay.withIndex()) {
                            //<editor-fold desc="Difference counting">
                            if (value.percentage > 0.0 && avgOfBaselinePercentages - value.percentage > blowPercentageMaxLevelDrop)
                                // Each day sits in up to two pairs, so its date can be added twice
                                // to a jump list; the lists are only read with contains.
                                countList[0]++.also { personalBestLevelJump.add(value.date) }
                            // Example: a baseline usage of 2.0 and a count of 4 give 2.0, above
                            // 1.5.
                            if (value.pipeUsageCount != null && value.pipeUsageCount!! - avgOfBaselinePipeUsage > MIN_PIPE_USAGE_LEVEL_RISE)
                                countList[1]++.also { pipeUsageLevelJump.add(value.date) }
                            if (value.symptom != null && value.symptom!! - avgOfBaselineSymptoms > MIN_SYMPTOM_LEVEL_RISE)
                                countList[2]++.also { symptomLevelJump.add(value.date) }
                            //</editor-fold desc="Difference counting">

                            if (index == 1) {
                                // The pair is an event when at least two of the three inputs
                                // crossed their threshold on both days, and the newer day is
                                // recorded. Example: blow drops and pipe rises on both days give
                                // counters [2,2,0] and stepCount 2.
                                var stepCount = 0
                                countList.forEachIndexed { index, value ->
                                    if (value == 2) stepCount++
                                }
                                if (stepCount >= 2) listResultDate.add(listOfTwoDay[0].date)
                            }
                        }
                    }
                    Timber.d("compex events: $listResultDate")
                }
            }
            listResultDate
        }
    }


    suspend fun calcLinearRegressionBasedCompExEvents(last30Days: List<MeasurementData>): ArrayList<Date> {
        return withContext(Dispatchers.Main) {
            // Five-day windows, newest first; the slopes use all five days, while the threshold
            // counts use only the two newest days before the break.
            val windowedList = last30Days.windowed(5, 1, false)
            val listResultDate = ArrayList<Date>()
            peakFlowTendency.clear()
            symptomTendency.clear()
            pipeUsageTendency.clear()

            withContext(Dispatchers.IO) {

                // Counts consecutive passing windows and is reset to 0 by any window that does not
                // pass.
                var compExDayCount = 0
                for (listOfTwoDay in windowedList) {
                    val countList = intArrayOf(0, 0, 0)

                    // PIPE and SYMPTOM slopes always have five points here, so they are non-null;
                    // the peak flow slope is null when fewer than two days have blows.
                    val pfSlope = calcSlopeForParam(CompExParam.PEAK, listOfTwoDay)
                    val rfSlope = calcSlopeForParam(CompExParam.PIPE, listOfTwoDay)
                    val sSlope = calcSlopeForParam(CompExParam.SYMPTOM, listOfTwoDay)

                    for ((index, value) in listOfTwoDay.withIndex()) {
                        //<editor-fold desc="Difference counting">
                        if (value.percentage > 0.0 && avgOfBaselinePercentages - value.percentage > blowPercentageMaxLevelDrop)
                            countList[0]++
                        if (value.pipeUsageCount != null && value.pipeUsageCount!! - avgOfBaselinePipeUsage > MIN_PIPE_USAGE_LEVEL_RISE)
                            countList[1]++
                        if (value.symptom != null && value.symptom!! - avgOfBaselineSymptoms > MIN_SYMPTOM_LEVEL_RISE)
                            countList[2]++
                        //</editor-fold desc="Difference counting">

                        if (index == 1) {
                            val compExDayCountBefore = compExDayCount

                            // Needs at least two threshold hits across the two newest days. With
                            // no blow drop, a pipe hit needs falling peak flow plus rising
                            // symptoms; otherwise a symptom hit needs falling peak flow plus
                            // rising pipe usage. With a blow drop, pipe usage and symptoms must
                            // both rise.
                            if (countList.sum() >= 2) {
                                if (countList[0] < 1) {
                                    if (countList[1] >= 1) {
                                        // value is the second, older day of the two, so that date
                                        // goes into the tendency lists.
                                        if (pfSlope != null && pfSlope < -peakFlowMaxLevelDrop) {
                                            if (sSlope!! > MIN_SYMPTOM_RISE) {
                                                compExDayCount++
                                                pipeUsageTendency.add(value.date)
                                            }
                                        }
                                    } else if (countList[2] >= 1) {
                                        if (pfSlope != null && pfSlope < -peakFlowMaxLevelDrop) {
                                            if (rfSlope!! > MIN_PIPE_USAGE_RISE) {
                                                compExDayCount++
                                                symptomTendency.add(value.date)
                                            }
                                        }
                                    }
                                } else {
                                    if (rfSlope!! > MIN_PIPE_USAGE_RISE) {
                                        if (sSlope!! > MIN_SYMPTOM_RISE) {
                                            compExDayCount++
                                            peakFlowTendency.add(value.date)
                                        }
                                    }
                                }
                            }

                            // Example: windows that pass, pass and fail make the count 1, 2 and 0;
                            // the second window adds its newest date.
                            if (compExDayCount == compExDayCountBefore) compExDayCount = 0
                            if (compExDayCount >= 2) listResultDate.add(listOfTwoDay[0].date)
                            // Stops after the second day, so the later days of the window never
                            // enter the counts.
                            break
                        }
                    }
                }
            }
            Timber.d("compex events: $listResultDate")
            listResultDate
        }
    }

    /**
     * Replaces the event dates with those calcCompExEvents found, for the chart and the cloud
     * store, and tells the observers.
     */
    fun setCompExEventDates(dates: List<Date>) {
        compexEventDates.clear()
        compexEventDates.addAll(dates)
        // setChanged is needed first, or java.util.Observable skips the notification.
        setChanged()
        notifyObservers()
    }

    fun storeCompExesInCloud(measurementList: List<MeasurementData>) {

        // Each day gets flags for itself and for the day before, read from the lists the two
        // calculators filled, plus whether it is in compexEventDates.
        measurementList.forEachIndexed { index, value ->
            val rawData = mapOf(
                CompExDetailsParam.TODAYS_COMPEX_DATA.key to mapOf(
                    CompExDetailsParam.LEVEL_JUMP.key to mapOf(
                        CompExDetailsParam.PERSONAL_BEST.key to personalBestLevelJump.contains(value.date),
                        CompExDetailsParam.SYMPTOM.key to symptomLevelJump.contains(value.date),
                        CompExDetailsParam.PIPE_USAGE.key to pipeUsageLevelJump.contains(value.date)
                    ),
                    CompExDetailsParam.TENDENCY.key to mapOf(
                        CompExDetailsParam.PEAK_FLOW.key to peakFlowTendency.contains(value.date),
                        CompExDetailsParam.SYMPTOM.key to symptomTendency.contains(value.date),
                        CompExDetailsParam.PIPE_USAGE.key to pipeUsageTendency.contains(value.date)
                    )
                ),
                CompExDetailsParam.YESTEDRAYS_COMPEX_DATA.key to mapOf(
                    CompExDetailsParam.LEVEL_JUMP.key to mapOf(
                        CompExDetailsParam.PERSONAL_BEST.key to personalBestLevelJump.contains(getYesterday(value.date)),
                        CompExDetailsParam.SYMPTOM.key to symptomLevelJump.contains(getYesterday(value.date)),
                        CompExDetailsParam.PIPE_USAGE.key to pipeUsageLevelJump.contains(getYesterday(value.date))
                    ),
                    CompExDetailsParam.TENDENCY.key to mapOf(
                        CompExDetailsParam.PEAK_FLOW.key to peakFlowTendency.contains(getYesterday(value.date)),
                        CompExDetailsParam.SYMPTOM.key to symptomTendency.contains(getYesterday(value.date)),
                        CompExDetailsParam.PIPE_USAGE.key to pipeUsageTendency.contains(getYesterday(value.date))
                    )
                )
            )
            val dateString = dateFormat.format(value.date)
            val objToSend =
                RemoteCompExData(rawData, compexEventDates.contains(value.date), dateString)

            // Only records that are new to the cache, or differ from the cached version, are
            // cached and written.
            if (checkCompExEventSending(objToSend)) {
                handleRemoteDatas(objToSend)
                firestoreFactory.storeCompExData(objToSend)
            }

        }
    }

    /**
     * The day before, stepped the same way as createMeasurementList, so it equals the next entry's
     * date in the measurement list.
     */
    private fun getYesterday(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        return calendar.time
    }

    /**
     * A matching identifier replaces the cached record. Otherwise, once 25 are held, the first
     * entry gives way to the new one at the front, so the size does not grow.
     */
    private fun handleRemoteDatas(compExToSend: RemoteCompExData) {
        val index = remoteCompExDatas.indexOfFirst {
            it.identifier == compExToSend.identifier
        }
        when {
            index != -1 -> {
                remoteCompExDatas[index] = compExToSend
            }
            remoteCompExDatas.size >= 25 -> {
                remoteCompExDatas.removeAt(0)
                remoteCompExDatas.add(0, compExToSend)
            }
            else -> remoteCompExDatas.add(compExToSend)
        }

    }


    private fun checkCompExEventSending(dataToSend: RemoteCompExData): Boolean {
        // A cached record with null compExDetails makes the !! below throw.
        val dateSearchResult = remoteCompExDatas.firstOrNull {
            it.identifier == dataToSend.identifier
        }

        if (dateSearchResult != null) {
            Timber.e("Sending necessity: ${dateSearchResult.compExDetails!! != dataToSend.compExDetails}")
            return dateSearchResult.compExDetails!! != dataToSend.compExDetails
        }

        // Records absent from the cache are always sent.
        return true

    }


    //<editor-fold desc="LinearRegression functions">

    /**
     * Calculates the slope for the given param in the list.
     * Return value is null if can not calculate slope
     **/
    private fun calcSlopeForParam(param: CompExParam, measurementList: List<MeasurementData>): Double? {
        // The copy holds the same MeasurementData objects, so missing usage counts and symptoms
        // are read as 0 below without writing into the caller's entries.
        val fixedMeasurementList = ArrayList<MeasurementData>(measurementList)
        val paramList = ArrayList<Double>()
        // Lists are reversed so the oldest day gets x = 1 and a positive slope means a rise over
        // time. Peak flow keeps only days with a positive value, so gaps are closed up rather than
        // spaced.
        val sizeList: List<Double> = when (param) {
            CompExParam.PEAK -> fixedMeasurementList.filter { it.peakFlow > 0.0 }.map { it.peakFlow }.reversed()
            CompExParam.PIPE -> fixedMeasurementList.map { (it.pipeUsageCount ?: 0).toDouble() }.reversed()
            CompExParam.SYMPTOM -> fixedMeasurementList.map { it.symptom ?: 0.0 }.reversed()
        }
        for (i in 0 until sizeList.size) {
            paramList.add(i + 1.0)
        }
        // A single point gives no slope, since the denominator would be 0.
        if (paramList.size >= 2) {
            return calcLinearRegressionSlope(paramList, sizeList)
        }
        return null
    }

    /***
     * y = ax + b
     ***/
    private fun calcLinearRegressionSlope(xs: List<Double>, ys: List<Double>): Double {
        // Least-squares slope, (mean(xy) − mean(x)·mean(y)) / (mean(x²) − mean(x)²). Example: peak
        // flows 420, 410, 400 at x 1, 2, 3 give (2440/3 − 820) / (14/3 − 4) = −10.
        return ((multiply(ys, xs).average() - xs.average() * ys.average()) / (multiply(xs, xs).average() - xs.average().pow(
            2
        )))
    }

    private fun multiply(a: List<Double>, b: List<Double>): List<Double> {
        // zip stops at the shorter list; calcSlopeForParam passes lists of equal length.
        return a.zip(b) { x, y -> x * y }
    }


    //</editor-fold desc="LinearRegression functions">

    private fun canCalcLevelChangeEvents(): Boolean {
        // map keeps one element per entry, nulls included, so both checks pass once the baseline
        // holds 3 or more days.
        return baselinePeriodData.map { it.pipeUsageCount }.size > 2
                && baselinePeriodData.map { it.symptom }.size > 2
    }

    /**
     * Leaves the jump and tendency lists and the remote cache alone; the calculators clear their
     * own lists.
     */
    private fun clearLists() {
        originalBlowResults.clear()
        originalSymptomList.clear()
        originalPipeUsageList.clear()
        baselinePeriodData.clear()
        compexEventDates.clear()
    }

}
