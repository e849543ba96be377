package com.dortevo.aria.model

import com.bluelinelabs.conductor.Router
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Source
import com.dortevo.aria.enums.CHART_DOT_TYPE
import java.util.Calendar
import java.util.Observable
import timber.log.Timber

// This part of the FirestoreFactory class holds the min/max helpers for the
// variability calculation, the updates that follow a deleted or added
// measurement, the average builders, and the version lookups.
// Members used here but declared elsewhere in the class:
//   fun getAvgOfWeekId(measurement: Measurement): String
//   fun getAvgOfMonthId(measurement: Measurement): String
class FirestoreFactory : Observable() {

    private lateinit var progressBlow: ProgressBlow

    private var avgWeekRef: CollectionReference? = null
    private var avgMonthRef: CollectionReference? = null
    private var avgWeekInhaleRef: CollectionReference? = null
    private var avgMonthInhaleRef: CollectionReference? = null
    private var blowsCollectionReference: CollectionReference? = null
    private var inhalationsCollectionReference: CollectionReference? = null
    private var unsupportedDevicesRef: CollectionReference? = null

    /**
     * The week and month bounds live in these shared fields. Each getMin/getMax wrapper sets them
     * and then builds its query at once, because the query copies the bounds as Dates when it is
     * built. Any set call made between those two steps would shift the range.
     */
    private var lessDate: Calendar = Calendar.getInstance()
    private var greaterDate: Calendar = Calendar.getInstance()


    /**
     * Calendar.set(DAY_OF_WEEK, ...) moves within the current week, and which week that is depends
     * on the default locale's first day of week. The lower bound is that week's Monday at
     * 00:00:00. The upper bound is that week's Sunday plus seven days, at 23:59:59.
     */
    private fun setMinAndMaxDateOfWeek(measurement: Measurement) {
        lessDate = Calendar.getInstance()
        greaterDate = Calendar.getInstance()
        lessDate.time = measurement.localMoment
        greaterDate.time = measurement.localMoment
        lessDate.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        lessDate[Calendar.HOUR_OF_DAY] = lessDate.getActualMinimum(Calendar.HOUR_OF_DAY)
        lessDate[Calendar.MINUTE] = lessDate.getActualMinimum(Calendar.MINUTE)
        lessDate[Calendar.SECOND] = lessDate.getActualMinimum(Calendar.SECOND)
        greaterDate.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        greaterDate.add(Calendar.DAY_OF_WEEK, 7)
        greaterDate[Calendar.HOUR_OF_DAY] = greaterDate.getActualMaximum(Calendar.HOUR_OF_DAY)
        greaterDate[Calendar.MINUTE] = greaterDate.getActualMaximum(Calendar.MINUTE)
        greaterDate[Calendar.SECOND] = greaterDate.getActualMaximum(Calendar.SECOND)
    }

    private fun setMinAndMaxDateOfMonth(measurement: Measurement) {
        lessDate = Calendar.getInstance()
        greaterDate = Calendar.getInstance()
        lessDate.time = measurement.localMoment
        greaterDate.time = measurement.localMoment
        // The month range runs from day 1 at 00:00:00 to the last actual day at 23:59:59, for
        // example 29 February in a leap year.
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
     * This returns the non-deleted measurements strictly between lessDate and greaterDate, sorted
     * by ascending peakFlow, so the first element is the minimum. A failed query gives null, and
     * no matches give an empty list. Inhale reads inhalations, and every other class reads blows.
     */
    private fun <T : Measurement> getMinimumsOfMeasurementForVariabilityCalculating(
        cls: Class<T>,
    ): Task<MutableList<T>?>? {
        val measurements: MutableList<T> = mutableListOf()
        Timber.tag("asdf").e("lessDate in minimum ${lessDate.time}")
        Timber.tag("asdf").e("greaterDate in minimum ${greaterDate.time}")
        return if (cls == Inhale::class.java)
            inhalationsCollectionReference?.whereGreaterThan("localMoment", lessDate.time)
                ?.whereLessThan("localMoment", greaterDate.time)
                ?.get()?.continueWith {
                    if (it.isSuccessful) {
                        if (it.result != null) {
                            // Elvis binds tighter than >=, so this reads (size ?: 0) >= 1.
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
     * This is the same query as the minimum version, but negating peakFlow sorts it descending, so
     * the first element is the maximum.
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

    private fun getMaxBlowsOfWeek(measurement: Measurement): Task<MutableList<Blow>?>? {
        setMinAndMaxDateOfWeek(measurement)
        return getMaximumsOfMeasurementForVariabilityCalculating(Blow::class.java)
    }

    private fun getMaxInhalesOfWeek(measurement: Measurement): Task<MutableList<Inhale>?>? {
        setMinAndMaxDateOfWeek(measurement)
        return getMaximumsOfMeasurementForVariabilityCalculating(Inhale::class.java)
    }

    /**
     * Unlike the week variants, this throws instead of returning null when
     * blowsCollectionReference or inhalationsCollectionReference is unset.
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

        // apply changes inputAvg in place, and the same object is returned. When the last counted
        // measurement is removed, count drops to 0 and avg becomes a double division by zero,
        // which is NaN when sum is also 0. Variability min and max are not adjusted here.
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

                // This throws if the week query is null, which happens when the matching
                // collection reference is unset.
                maxWeekBlows!!.continueWith(
                    weekDeletionCallback(
                        ref,
                        summDailyDate,
                        this,
                        screen_id,
                        measurement,
                        router,
                        callback,
                        mType,
                        avg
                    )
                )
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

                maxMonthBlows.continueWith(
                    monthDeletionCallback(
                        ref,
                        summDailyDate,
                        this,
                        screen_id,
                        measurement,
                        router,
                        callback,
                        mType,
                        avg
                    )
                )
            }
        }
        // This returns while the max query is still pending, so the deletion callbacks run later
        // on this same object. A dateType other than "week" or "month" starts no query and returns
        // only the local counters.
        return avg
    }

    /*
        UPDATE Avg ACCORDING MEASUREMENT

        return Avg (updated avg)
    */
    private fun updateAvgWith(avg: Avg, measurement: Measurement): Avg {
        // Nothing prevents counting the same measurement twice, so each call adds to count, sum
        // and estimatedCount.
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
        // Variability is the spread relative to the maximum. For example, max 500 and min 400 give
        // (500 - 400) / 500 = 0.2. A max of 0 makes this a division by zero.
        avg.variability.value =
            ((avg.variability.max - avg.variability.min).toDouble()) / avg.variability.max
        // Only Blow above 800 and Inhale above 400 raise estimatedCount. Other measurement types
        // never do.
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

    private fun createAvgOfWeek(measurement: Measurement): AvgOfWeek {
        return AvgOfWeek().apply {
            val calendar = Calendar.getInstance()
            calendar.time = measurement.moment
            year = calendar[Calendar.YEAR]
            // WEEK_OF_YEAR follows the default locale, while YEAR is the calendar year. Near 31
            // December this can pair week 1 with the old year. The fields come from moment, not
            // localMoment.
            week = calendar[Calendar.WEEK_OF_YEAR]
            weekId = getAvgOfWeekId(measurement)
        }
    }

    private fun createAvgOfMonth(measurement: Measurement): AvgOfMonth {
        return AvgOfMonth().apply {
            val calendar = Calendar.getInstance()
            calendar.time = measurement.moment
            year = calendar[Calendar.YEAR]
            // Calendar.MONTH is zero-based, so January is stored as 1.
            month = calendar[Calendar.MONTH] + 1
            monthId = getAvgOfMonthId(measurement)
        }
    }

    private fun <T : Avg> getAvg(
        measurement: Measurement,
        snap: DocumentSnapshot,
        cls: Class<T>,
    ): T {
        // A stored document is deserialized, and this throws if toObject returns null. When no
        // document exists, every class other than AvgOfWeek gets a new AvgOfMonth. Because of
        // erasure, the cast to T is not checked here.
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

    fun getVersions(): Task<String> {
        return unsupportedDevicesRef?.get(Source.SERVER)!!.continueWith { it ->
            return@continueWith if (!it.result!!.isEmpty) {
                val list = ArrayList<Version>()
                it.result!!.forEach { i ->
                    if (i["version"] != null) {
                        // A version field that is not a String throws here. Documents without the
                        // field are skipped.
                        val versionNumber = i["version"] as String
                        list.add(
                            Version(
                                versionNumber
                            )
                        )
                    }
                }
                list.sort()
                // If "1.4.0" is listed, that version is returned. Otherwise the highest listed
                // version below it is returned. For example, with 1.2.0, 1.3.5 and 2.0.0 the
                // result is 1.3.5. If every listed version is above 1.4.0, position is -1 and
                // indexing throws. This relies on Version being Comparable and comparing equal by
                // value.
                if (list.contains(Version("1.4.0"))) {
                    Version("1.4.0").get()
                } else {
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
     * This returns the reference of the first document whose version equals the argument, or null
     * if none matches. The read goes to the server only.
     */
    fun unsupportedDevicesRef(version: String): Task<DocumentReference?> {
        return unsupportedDevicesRef?.whereEqualTo("version", version.toString())?.get(
            Source.SERVER
        )!!.continueWith {
            return@continueWith if (it.result!!.size() > 0) {
                it.result!!.first().reference
            } else {
                null
            }
        }
    }

}
