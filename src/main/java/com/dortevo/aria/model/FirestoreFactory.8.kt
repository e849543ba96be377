package com.dortevo.aria.model

import com.bluelinelabs.conductor.Router
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Timestamp
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.enums.CHART_DOT_TYPE
import timber.log.Timber
import java.util.Date
import java.util.Observable
import java.util.TimeZone

/**
 * Holds the Firestore references and the cached user. Every reference starts as null, and each
 * getter returns a null Task while its reference is unset. A Task whose result is null instead
 * means the feature flag was off or the read failed.
 */
class FirestoreFactory(private val tinyDB: TinyDB) : Observable() {

    // A user object representing all online user data
    var user: User? = null

    private var progressBlow: ProgressBlow? = null
    private var progressStreak: ProgressStreak? = null


    // DocRef of user data
    private var userDocRef: DocumentReference? = null

    // DocRef of firstUsage
    private var firstUsageDataRef: DocumentReference? = null

    // All written blows of the user
    private var blowsCollectionReference: CollectionReference? = null

    // All written inhalations of the user
    private var inhalationsCollectionReference: CollectionReference? = null

    // The pipeUsage Documents
    private var pipeUsageDataRef: DocumentReference? = null

    // Symptom Document Reference
    private var symptomDataRef: DocumentReference? = null

    private var smellDataRef: CollectionReference? = null

    private var congestionDataRef: CollectionReference? = null

    private var trialModeDataRef: DocumentReference? = null

    private var lastBlowModeDataRef: DocumentReference? = null
    private var lastInhaleModeDataRef: DocumentReference? = null

    /**
     * This is a singleton, so the list is shared by every instance of the class. logout clears it.
     */
    object EarnedBadges {
        val earnedBadges: ArrayList<Badge> = ArrayList()
    }

    object ClaimedQuotes {
        val claimedQuotes: ArrayList<Quote> = ArrayList()
    }

    /**
     * Reading task.result throws if the task failed, so this must only be called with a successful
     * task. A missing document gives null. Every field other than the two flags must be present
     * with its type, or the cast throws.
     */
    private fun parseHealthCenterData(task: Task<DocumentSnapshot>): HealthData? {
        var newHealthData: HealthData? = null
        if (task.result.exists()) {
            // A missing flag counts as enabled. TinyDB is written before the remaining casts, so
            // the flags stay stored even if a later field fails to parse.
            val asthmaEnabled = task.result.get("asthma") as Boolean? ?: true
            tinyDB.putBoolean("asthmaEnabled", asthmaEnabled)
            val rhinitisEnabled = task.result.get("rhinitis") as Boolean? ?: true
            tinyDB.putBoolean("rhinitisEnabled", rhinitisEnabled)
            val fillDate = task.result.get("fillDate") as Timestamp
            val birthYear = task.result.get("birthYear") as Number
            val gender = Gender.valueOf(task.result.get("sex") as String)
            val heightUnit = HeightUnit.valueOf(task.result.get("heightUnit") as String)
            val height = task.result.get("height") as Number
            val country = task.result.get("country") as String
            val firstDiagnosis = task.result.get("firstDiagnosis") as Timestamp
            // Unlike the TinyDB values above, these casts have no default, so an absent flag
            // throws here.
            val asthma = task.result.get("asthma") as Boolean
            val rhinitis = task.result.get("rhinitis") as Boolean
            newHealthData = HealthData(fillDate, birthYear, gender, heightUnit, height, country, firstDiagnosis, asthma, rhinitis)
        }
        return newHealthData
    }

    /**
     * Clears only the in-memory state. The document references are kept.
     */
    fun logout() {
        user = null
        progressBlow = null
        progressStreak = null
        ClaimedQuotes.claimedQuotes.clear()
        EarnedBadges.earnedBadges.clear()
    }

    /**
     * set() without merge replaces the whole document. A null argument is stored as a null field.
     */
    fun setFirstUsage(firstUsage: Timestamp?) {
        val firstUsageManifest = mapOf("firstUsage" to firstUsage)
        firstUsageDataRef?.set(firstUsageManifest)?.addOnSuccessListener {
            Timber.tag("asdf").e("Successful first usage firestore writing...")
        }
    }

    /**
     * Ascending order with a limit of 1 returns the earliest blow.
     */
    fun getBlowsOrderedLimitedRef(): Task<QuerySnapshot>? {
        return blowsCollectionReference?.orderBy("moment")?.limit(1)?.get()
    }

    /**
     * The result is null when the query fails or the collection is empty. Otherwise it lists each
     * document's countryCode, and a document without one makes the cast throw, which fails the
     * returned Task.
     */
    fun getHardwareAvailability(): Task<ArrayList<String>?>? {
        val hardwareAvailability: ArrayList<String> = ArrayList()
        val refResult = trialModeDataRef?.collection("availableCountries")?.get()
        return refResult?.let { resRef ->
            return@let resRef.continueWith { task ->
                if (task.isSuccessful && !task.result.isEmpty) {
                    for (document in task.result) {
                        hardwareAvailability.add(document.get("countryCode") as String)
                    }
                    return@continueWith hardwareAvailability
                }
                return@continueWith null
            }
        }
    }

    /**
     * Both URL fields must be strings, or the cast fails the Task. The two flags are always passed
     * as false here.
     */
    fun getHardwareMarketingURLs(): Task<TrialModeData?>? {
        val refResult = trialModeDataRef?.get()
        return refResult?.let { resRef ->
            return@let resRef.continueWith { task ->
                if (task.isSuccessful && task.result.exists()) {
                    val availableURL = task.result.get("hardwareAvailableMarketingURL") as String
                    val notAvailableURL = task.result.get("hardwareNotAvailableMarketingURL") as String
                    return@continueWith TrialModeData(false, false, availableURL, notAvailableURL)
                }
                return@continueWith null
            }
        }
    }

    fun getLastBlowMode(): Task<BlowMode?>? {
        val refResult = lastBlowModeDataRef?.get()
        return refResult?.let { resRef ->
            return@let resRef.continueWith { task ->
                if (task.isSuccessful && task.result.exists()) {
                    // The stored name is lowercased before valueOf, so it must match a BlowMode
                    // constant in lowercase. An unknown name throws, which fails the returned
                    // Task.
                    val lastBlowModeValue = (task.result.get("lastBlowMode") as String).toLowerCase()
                    return@continueWith BlowMode.valueOf(lastBlowModeValue)
                }
                return@continueWith null
            }
        }
    }

    /**
     * Merging keeps any other fields in the document. getLastBlowMode reads this value back
     * through valueOf after lowercasing, so mode.mode must lowercase to a constant name.
     */
    fun saveLastBlowMode(mode: BlowMode) {
        val lastBlowModeManifest = mapOf("lastBlowMode" to mode.mode)
        lastBlowModeDataRef?.set(lastBlowModeManifest, SetOptions.merge())
    }

    fun saveLastInhalationsMode(mode: BlowMode) {
        // The key is "lastBlowMode" in this document too. deleteMeasurement reads it from
        // lastInhaleModeDataRef under that key.
        val lastInhalationModeManifest = mapOf("lastBlowMode" to mode.mode)
        lastInhaleModeDataRef?.set(lastInhalationModeManifest, SetOptions.merge())
    }

    /**
     * Source.SERVER skips the cache, so the read fails while offline. A disabled flag gives a
     * finished Task with null, which is distinct from the null Task returned when the reference is
     * unset.
     */
    fun getAllBlowData(asthmaEnabled: Boolean): Task<List<Blow>?>? {
        return if (asthmaEnabled) {
            blowsCollectionReference?.orderBy("moment")?.get(Source.SERVER)?.continueWith { task ->
                try {
                    // The result is null on failure or on a mapping exception, an empty list when
                    // no documents match, and otherwise all documents mapped to Blow.
                    var blows: List<Blow>? = null
                    if (task.isSuccessful) {
                        blows = ArrayList()
                        task.result?.documents?.forEach { _ ->
                            blows = task.result!!.toObjects(Blow::class.java)
                        }
                    } else {
                        Timber.tag("asdf").e("Getting blows was unsuccessful")
                    }
                    blows
                } catch (e: Exception) {
                    // Any failure while mapping the documents yields no result
                    null
                }

            }
        } else {
            Tasks.forResult(null)
        }
    }

    fun getAllSymptomData(asthmaEnabled: Boolean): Task<List<Symptom>?>? {
        return if (asthmaEnabled) {
            symptomDataRef?.collection("symptoms")?.orderBy("symptomDate")?.get(Source.SERVER)?.continueWith { task ->
                val symptoms = ArrayList<Symptom>()
                if (task.isSuccessful) {
                    task.result?.forEach {
                        // A missing or non-numeric symptomValue makes the cast throw, which fails
                        // the whole Task.
                        val symptomValue = (it.data["symptomValue"] as Number).toDouble()
                        val date = it.data["symptomDate"] as Timestamp
                        // The Timestamp is cut to whole seconds and then shifted back by the
                        // device's offset at that instant. For example, with a stored time of
                        // 10:00 UTC on a device at UTC+2 (offset 7,200,000 ms), the Date becomes
                        // 08:00 UTC, which prints locally as 10:00. The stored clock time is
                        // therefore shown as the local clock time.
                        val tmpSymptom = Symptom(symptomValue, date = Date(date.seconds * 1000))
                        val timeZone = TimeZone.getDefault().getOffset(tmpSymptom.date.time)
                        tmpSymptom.date.time = tmpSymptom.date.time - timeZone
                        symptoms.add(tmpSymptom)
                    }
                } else {
                        Timber.tag("asdf").e("Getting symptoms was unsuccessful")
                        return@continueWith null
                }
                return@continueWith symptoms
            }
        } else {
            Tasks.forResult(null)
        }
    }

    fun getAllPipeUsageData(asthmaEnabled: Boolean): Task<List<PipeUsage>?>? {
        return if (asthmaEnabled) {
            pipeUsageDataRef?.collection("usages")?.orderBy("usageDate")?.get(Source.SERVER)?.continueWith { task ->
                val pipeUsages = ArrayList<PipeUsage>()
                if (task.isSuccessful) {
                    task.result?.forEach {
                        val usageCount = (it.data["usageCount"] as Number).toInt()
                        val usageDateTimestamp = it.data["usageDate"] as Timestamp
                        // A missing nfcSyncTimes field makes this cast throw.
                        val nfcSyncTimestamps = it.data["nfcSyncTimes"] as List<Timestamp>
                        val pipeUsage = PipeUsage(usageCount, Date(usageDateTimestamp.seconds * 1000))

                        // The same zone object is used for the usage date and every sync time.
                        // Each offset is taken at that entry's own instant, so a date on the other
                        // side of a daylight-saving change is shifted by a different amount.
                        val tmpTZ = TimeZone.getDefault()
                        val timeZone = tmpTZ.getOffset(pipeUsage.usageDate.time)

                        pipeUsage.usageDate.time = pipeUsage.usageDate.time - timeZone
                        nfcSyncTimestamps.forEach { timestamp ->
                            val tmpDate = Date(timestamp.seconds * 1000)
                            val tmpTimezone = tmpTZ.getOffset(tmpDate.time)
                            tmpDate.time = tmpDate.time - tmpTimezone
                            pipeUsage.usageDates.add(tmpDate)
                        }
                        pipeUsages.add(pipeUsage)
                    }
                } else {
                    Timber.tag("asdf").e("Getting pipeusage was unsuccessful")
                    return@continueWith null
                }
                return@continueWith pipeUsages
            }
        } else {
            Tasks.forResult(null)
        }
    }

    fun getAllInhaleData(rhinitisEnabled: Boolean): Task<List<Inhale>?>? {
        return if (rhinitisEnabled) {
            inhalationsCollectionReference?.orderBy("moment")?.get(Source.SERVER)?.continueWith { task ->
                var inhales: List<Inhale>? = ArrayList()
                if (task.isSuccessful) {
                    task.result?.let { inhales = it.toObjects(Inhale::class.java) }
                } else {
                    Timber.tag("asdf").e("Getting inhales was unsuccessful")
                    inhales = null
                }
                inhales
            }
        } else {
            Tasks.forResult(null)
        }
    }

    fun getAllSmellData(rhinitisEnabled: Boolean): Task<List<RhinitisData>?>? {
        return if (rhinitisEnabled) {
            smellDataRef?.orderBy("date")?.get(Source.SERVER)?.continueWith{ task ->
                var smellData: List<RhinitisData>? = ArrayList()
                if (task.isSuccessful) {
                    task.result?.let { smellData = it.toObjects(RhinitisData::class.java) }
                } else {
                    Timber.tag("asdf").e("Getting smellData was unsuccessful")
                    smellData = null
                }
                smellData
            }
        } else {
            Tasks.forResult(null)
        }
    }

    fun getAllCongestionData(rhinitisEnabled: Boolean): Task<List<RhinitisData>?>? {
        return if (rhinitisEnabled) {
            congestionDataRef?.orderBy("date")?.get(Source.SERVER)?.continueWith{ task ->
                var congestionData: List<RhinitisData>? = ArrayList()
                if (task.isSuccessful) {
                    task.result?.let { congestionData = it.toObjects(RhinitisData::class.java) }
                } else {
                    Timber.tag("asdf").e("Getting congestionData was unsuccessful")
                    congestionData = null
                }
                congestionData
            }
        } else {
            Tasks.forResult(null)
        }
    }

    /**
     * Deletes one measurement and then refreshes the cached user. Rhinitis entries live under
     * <weekId>/measurement/<id>, and the other types ignore weekId. doOnDelete is called only on
     * paths that finish without error, and failures show the error toast.
     */
    private fun deleteMeasurement(measurement: Measurement, measurementType: CHART_DOT_TYPE, id: String, weekId: String, router: Router, doOnDelete: () -> Unit) {
        // Remove measurement of database
        val deleteResult = when (measurementType) {
            CHART_DOT_TYPE.SYMPTOM -> symptomDataRef?.collection("symptoms")?.document(id)?.delete()
            CHART_DOT_TYPE.ASTHMA_BLOW -> blowsCollectionReference?.document(id)?.delete()
            CHART_DOT_TYPE.ASTHMA_INHALE -> inhalationsCollectionReference?.document(id)?.delete()
            CHART_DOT_TYPE.ASTHMA_PIPE -> pipeUsageDataRef?.collection("usages")?.document(id)?.delete()
            CHART_DOT_TYPE.RHINITIS_CONGESTION -> congestionDataRef?.document(weekId)?.collection("measurement")?.document(id)?.delete()
            CHART_DOT_TYPE.RHINITIS_SMELL -> smellDataRef?.document(weekId)?.collection("measurement")?.document(id)?.delete()
            else -> null
        }

        // This continuation runs whether or not the delete succeeded, so the follow-up count or
        // week read is always sent. The delete result is only checked later, through
        // dr.isSuccessful.
        deleteResult?.continueWithTask { dr ->
            when (measurementType) {
                CHART_DOT_TYPE.ASTHMA_BLOW -> blowsCollectionReference?.let {
                    // This counts the documents left after the delete, read from the server.
                    it.count().get(Source.SERVER)
                }
                CHART_DOT_TYPE.ASTHMA_INHALE -> inhalationsCollectionReference?.let {
                    it.count().get(Source.SERVER)
                }
                CHART_DOT_TYPE.ASTHMA_PIPE -> pipeUsageDataRef?.collection("usages")?.let {
                    it.count().get(Source.SERVER)
                }
                CHART_DOT_TYPE.SYMPTOM -> symptomDataRef?.collection("symptoms")?.let {
                    it.count().get(Source.SERVER)
                }
                CHART_DOT_TYPE.RHINITIS_CONGESTION -> {
                    // The week document is read with the default source, which may be the cache.
                    congestionDataRef?.document(weekId)?.get()
                }
                CHART_DOT_TYPE.RHINITIS_SMELL -> {
                    smellDataRef?.document(weekId)?.get()
                }
                else -> null
            }?.continueWith { cr ->
                if (dr.isSuccessful) {
                    when (measurementType) {
                        CHART_DOT_TYPE.RHINITIS_CONGESTION,
                        CHART_DOT_TYPE.RHINITIS_SMELL -> {
                            var week: com.github.mikephil.charting.data.RhinitisData? = null
                            if (cr.isSuccessful) {
                                week = cr.result.toObject(com.github.mikephil.charting.data.RhinitisData::class.java)
                            }
                            when (measurementType) {
                                // The live value is reset before the three outcomes below, so it
                                // happens for every outcome, including the missing-week one.
                                CHART_DOT_TYPE.RHINITIS_CONGESTION -> user?.resetLiveCongestionValue(id)
                                CHART_DOT_TYPE.RHINITIS_SMELL -> user?.resetLiveSmellValue(id)
                                else -> {}
                            }
                            // If the week document is missing, only the dot is removed, and no
                            // average is written.
                            if (week == null) {
                                // Unexpected state of db, delete dot and not calculate avg
                                when (measurementType) {
                                    CHART_DOT_TYPE.RHINITIS_CONGESTION -> user?.currentCongestionWeek?.chartDataSet?.removeAll { it.id == id }
                                    CHART_DOT_TYPE.RHINITIS_SMELL -> user?.currentSmellWeek?.chartDataSet?.removeAll { it.id == id }
                                    else -> {}
                                }
                                doOnDelete.invoke()
                            } else if (week.size > 1) {
                                var sum = 0.0
                                var count = 0.0
                                week.forEach {
                                    if (it.yValue > 0) {
                                        sum += it.yValue
                                        count += 1
                                    }
                                }
                                val avg = if (count == 0.0) 0.0 else sum / count

                                // set() without merge replaces the whole week document with just
                                // the weekId and the new average. In-memory state changes only
                                // after the write succeeds.
                                val averageWeek = RhinitisData(weekId, avg)
                                //Todo delete fast after update
                                if (measurementType == CHART_DOT_TYPE.RHINITIS_CONGESTION) {
                                    congestionDataRef?.document(weekId)?.set(averageWeek)?.addOnSuccessListener {
                                        user?.let {
                                            it.currentCongestionWeek?.average = avg.toFloat()
                                            it.currentCongestionWeek?.chartDataSet?.removeAll { item -> item.id == id }
                                        }
                                        doOnDelete.invoke()
                                    }?.addOnFailureListener {
                                        CustomToast.makeText(router, R.string.error)!!.show()
                                    }
                                } else {
                                    smellDataRef?.document(weekId)?.set(averageWeek)?.addOnSuccessListener {
                                        user?.let {
                                            it.currentSmellWeek?.average = avg.toFloat()
                                            it.currentSmellWeek?.chartDataSet?.removeAll { item -> item.id == id }
                                        }
                                        doOnDelete.invoke()
                                    }?.addOnFailureListener {
                                        CustomToast.makeText(router, R.string.error)!!.show()
                                    }
                                }

                            } else {
                                // Delete week if no dot exists anymore
                                if (measurementType == CHART_DOT_TYPE.RHINITIS_CONGESTION) {
                                    congestionDataRef?.document(weekId)?.delete()?.addOnSuccessListener {
                                        if (user?.currentCongestionWeek?.weekId == weekId) {
                                            user?.currentCongestionWeek?.average = 0f
                                            if (user?.currentCongestionWeek?.chartDataSet?.size == 1) {
                                                user?.currentCongestionWeek?.chartDataSet?.removeAll { it.id == id }
                                            }
                                        }
                                        doOnDelete.invoke()
                                    }
                                } else {
                                    smellDataRef?.document(weekId)?.delete()?.addOnSuccessListener {
                                        if (user?.currentSmellWeek?.weekId == weekId) {
                                            user?.currentSmellWeek?.average = 0f
                                            if (user?.currentSmellWeek?.chartDataSet?.size == 1) {
                                                user?.currentSmellWeek?.chartDataSet?.removeAll { it.id == id }
                                            }
                                        }
                                        doOnDelete.invoke()
                                    }
                                }
                            }
                        }
                        else -> {
                            // This count is taken after the delete, so it is the number of
                            // documents left. Only a positive count continues to the in-memory
                            // updates below.
                            val measurementCount = (cr.result.get("count") as Number).toLong()

                            // Check if measurements are in db -> just query if measurement deleted successfully
                            if (measurementCount > 0) {
                                when(measurementType) {
                                    CHART_DOT_TYPE.SYMPTOM -> {
                                        blowsCollectionReference?.get()?.addOnSuccessListener {
                                            var newestMeasurement: Task<QuerySnapshot>? = null
                                            if (it.documents.isNotEmpty()) {
                                                // Ascending order on "moment" with a limit of 1
                                                // gives the earliest blow, not the latest.
                                                newestMeasurement = blowsCollectionReference?.orderBy("moment")?.limit(1)?.get()
                                            }

                                            // Update values & charts
                                            if (newestMeasurement != null) {
                                                newestMeasurement.continueWith { nm ->
                                                    if (nm.isSuccessful) {
                                                        val newLastValue: Blow? = when (measurementType) {
                                                            CHART_DOT_TYPE.ASTHMA_BLOW -> nm.result.toObjects(Blow::class.java).getOrNull(0)
                                                            else -> null
                                                        }

                                                        user?.let {
                                                            when (measurementType) {
                                                                CHART_DOT_TYPE.ASTHMA_BLOW -> {
                                                                    it.setProgressBlow(newLastValue)
                                                                }
                                                                else -> {
                                                                }
                                                            }
                                                        }

                                                        val size = when(measurementType) {
                                                            CHART_DOT_TYPE.ASTHMA_BLOW -> user?.currentBlowWeek?.chartDataSet?.size
                                                            CHART_DOT_TYPE.ASTHMA_INHALE -> user?.currentInhaleWeek?.inhales?.size
                                                            CHART_DOT_TYPE.ASTHMA_PIPE -> user?.currentPipeUsageWeek?.pipeUsages?.size
                                                            else -> null
                                                        }

                                                        // A week holding exactly one entry is emptied with
                                                        // clear(). Otherwise the entry is removed by
                                                        // equality, so the passed measurement must equal the
                                                        // stored object, and its cast throws if the type
                                                        // does not match.
                                                        if (size == 1) {
                                                            when (measurementType) {
                                                                CHART_DOT_TYPE.ASTHMA_BLOW -> {
                                                                    user?.currentBlowWeek?.chartDataSet?.clear()

                                                                }
                                                                CHART_DOT_TYPE.ASTHMA_INHALE -> {
                                                                    user?.currentInhaleWeek?.inhales?.clear()
                                                                }
                                                                CHART_DOT_TYPE.ASTHMA_PIPE -> {
                                                                    user?.currentPipeUsageWeek?.pipeUsages?.clear()
                                                                }
                                                                else -> {
                                                                }
                                                            }
                                                        } else {
                                                            when (measurementType) {
                                                                CHART_DOT_TYPE.ASTHMA_BLOW -> {
                                                                    user?.currentBlowWeek?.chartDataSet?.remove(measurement as com.github.mikephil.charting.data.Blow)
                                                                }
                                                                CHART_DOT_TYPE.ASTHMA_INHALE -> {
                                                                    user?.currentInhaleWeek?.inhales?.remove(measurement as Inhale)
                                                                }
                                                                CHART_DOT_TYPE.ASTHMA_PIPE -> {
                                                                    user?.currentPipeUsageWeek?.pipeUsages?.remove(measurement as PipeUsage)
                                                                }
                                                                else -> {
                                                                }
                                                            }
                                                        }

                                                        when(measurementType) {
                                                            CHART_DOT_TYPE.ASTHMA_INHALE,
                                                            CHART_DOT_TYPE.ASTHMA_PIPE -> {
                                                                // The stored last mode is recomputed only when the
                                                                // deleted entry's mode equals it. doOnDelete is
                                                                // called after that check without waiting for the
                                                                // mode write.
                                                                lastInhaleModeDataRef?.get()?.addOnSuccessListener {
                                                                    if (it.exists() && measurement is Inhale) {
                                                                        val lastBlowMode = (it.get("lastBlowMode") as String).lowercase()
                                                                        if (BlowMode.valueOf(lastBlowMode) == measurement.inhaleMode) {
                                                                            doSingleLastTypeCheck(CHART_DOT_TYPE.ASTHMA_INHALE)
                                                                        }
                                                                    } else if (it.exists() && measurement is PipeUsage) {
                                                                        val lastBlowMode = (it.get("lastBlowMode") as String).lowercase()
                                                                        if (BlowMode.valueOf(lastBlowMode) == measurement.blowMode) {
                                                                            doSingleLastTypeCheck(CHART_DOT_TYPE.ASTHMA_PIPE)
                                                                        }
                                                                    }
                                                                    doOnDelete.invoke()
                                                                }?.addOnFailureListener {
                                                                    CustomToast.makeText(router, R.string.error)!!.show()
                                                                }
                                                            } else -> {
                                                                doOnDelete.invoke()
                                                            }
                                                        }
                                                    }
                                                }?.addOnFailureListener {
                                                    CustomToast.makeText(router, R.string.error)!!.show()
                                                }
                                            } else if (it.documents.isEmpty()) {
                                                when (measurementType) {
                                                    CHART_DOT_TYPE.ASTHMA_INHALE,
                                                    CHART_DOT_TYPE.ASTHMA_PIPE -> {
                                                        ResolveWeek.resolveMonthToCurrentDate(router).onResult { weekData ->
                                                            weekData as HomeRhinitisWeek
                                                            user?.setWeekData(weekData)
                                                        }
                                                    }
                                                    else -> {
                                                    }
                                                }
                                            }
                                            doOnDelete.invoke()
                                        }?.addOnFailureListener {
                                            CustomToast.makeText(router, "${it.message} - ${R.string.error}!!", null, null, false, false, true, null)!!.show()
                                        }
                                    }
                                    else -> {
                                        blowsCollectionReference?.get()?.addOnSuccessListener {
                                            var newestMeasurement: Task<QuerySnapshot>? = null
                                            if (it.documents.isNotEmpty()) {
                                                newestMeasurement = blowsCollectionReference?.orderBy("moment")?.limit(1)?.get()
                                            }


                                            // Update values & charts
                                                newestMeasurement?.continueWith { nm ->
                                                    if (nm.isSuccessful) {
                                                        val newLastValue: Blow? = when (measurementType) {
                                                            CHART_DOT_TYPE.ASTHMA_BLOW -> nm.result.toObjects(Blow::class.java).getOrNull(0)
                                                            else -> null
                                                        }

                                                        user?.let {
                                                            when (measurementType) {
                                                                CHART_DOT_TYPE.ASTHMA_BLOW -> {
                                                                    it.setProgressBlow(newLastValue)
                                                                }
                                                                else -> {
                                                                }
                                                            }
                                                        }

                                                    val size = when(measurementType) {
                                                        CHART_DOT_TYPE.ASTHMA_BLOW -> user?.currentBlowWeek?.chartDataSet?.size
                                                        CHART_DOT_TYPE.ASTHMA_INHALE -> user?.currentInhaleWeek?.inhales?.size
                                                        CHART_DOT_TYPE.ASTHMA_PIPE -> user?.currentPipeUsageWeek?.pipeUsages?.size
                                                        else -> null
                                                    }

                                                    if (size == 1) {
                                                        when (measurementType) {
                                                            CHART_DOT_TYPE.ASTHMA_BLOW -> {
                                                                user?.currentBlowWeek?.chartDataSet?.clear()

                                                            }
                                                            CHART_DOT_TYPE.ASTHMA_INHALE -> {
                                                                user?.currentInhaleWeek?.inhales?.clear()
                                                            }
                                                            CHART_DOT_TYPE.ASTHMA_PIPE -> {
                                                                user?.currentPipeUsageWeek?.pipeUsages?.clear()
                                                            }
                                                            else -> {
                                                            }
                                                        }
                                                    } else {
                                                        when (measurementType) {
                                                            CHART_DOT_TYPE.ASTHMA_BLOW -> {
                                                                user?.currentBlowWeek?.chartDataSet?.remove(measurement as com.github.mikephil.charting.data.Blow)
                                                            }
                                                            CHART_DOT_TYPE.ASTHMA_INHALE -> {
                                                                user?.currentInhaleWeek?.inhales?.remove(measurement as Inhale)
                                                            }
                                                            CHART_DOT_TYPE.ASTHMA_PIPE -> {
                                                                user?.currentPipeUsageWeek?.pipeUsages?.remove(measurement as PipeUsage)
                                                            }
                                                            else -> {
                                                            }
                                                        }
                                                    }

                                                    when(measurementType) {
                                                        CHART_DOT_TYPE.ASTHMA_INHALE,
                                                        CHART_DOT_TYPE.ASTHMA_PIPE -> {
                                                            lastInhaleModeDataRef?.get()?.addOnSuccessListener {
                                                                if (it.exists() && measurement is Inhale) {
                                                                    val lastBlowMode = (it.get("lastBlowMode") as String).lowercase()
                                                                    if (BlowMode.valueOf(lastBlowMode) == measurement.inhaleMode) {
                                                                        doSingleLastTypeCheck(CHART_DOT_TYPE.ASTHMA_INHALE)
                                                                    }
                                                                } else if (it.exists() && measurement is PipeUsage) {
                                                                    val lastBlowMode = (it.get("lastBlowMode") as String).lowercase()
                                                                    if (BlowMode.valueOf(lastBlowMode) == measurement.blowMode) {
                                                                        doSingleLastTypeCheck(CHART_DOT_TYPE.ASTHMA_PIPE)
                                                                    }
                                                                }
                                                                doOnDelete.invoke()
                                                            }?.addOnFailureListener {
                                                                CustomToast.makeText(router, R.string.error)!!.show()
                                                            }
                                                        } else -> {
                                                            doOnDelete.invoke()
                                                        }
                                                    }
                                                }
                                            } ?: run {
                                                when (measurementType) {
                                                    CHART_DOT_TYPE.ASTHMA_INHALE,
                                                    CHART_DOT_TYPE.ASTHMA_PIPE -> {
                                                        ResolveWeek.resolveMonthToCurrentDate(router).onResult { weekData ->
                                                            weekData as HomeRhinitisWeek
                                                            user?.setWeekData(weekData)
                                                        }
                                                    }
                                                    else -> {
                                                    }
                                                }
                                                doOnDelete.invoke()
                                            }
                                        }?.addOnFailureListener {
                                            CustomToast.makeText(router, "${it.message} - ${R.string.error}!!", null, null, false, false, true, null)!!.show()
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    Timber.tag("ERROR").w(dr.exception)
                    CustomToast.makeText(router, R.string.error)!!.show()
                }
            }?.addOnFailureListener {
                Timber.tag("ERROR").w(it)
                CustomToast.makeText(router, R.string.error)!!.show()
            }
        }?.addOnFailureListener {
            Timber.tag("ERROR").w(it)
            CustomToast.makeText(router, R.string.error)!!.show()
        }
    }

    /**
     * Saves the mode of the latest remaining entry of the current week. Entries of the given type
     * are preferred, the other type is the fallback, and BlowMode.none is saved when both lists
     * are empty.
     */
    private fun doSingleLastTypeCheck(checkType: CHART_DOT_TYPE) {
        when (checkType) {
            CHART_DOT_TYPE.ASTHMA_INHALE -> {
                // The elvis operator binds tighter than > and ==, so a null list counts as size 0
                // here.
                if (user?.currentInhaleWeek?.inhales?.size == 0 && user?.currentPipeUsageWeek?.pipeUsages?.size ?: 0 > 0) {
                    // The last element after sorting by usageDate is the latest pipe usage. The
                    // cast throws if the list is not an ArrayList.
                    val lastPipeUsage = (user?.currentPipeUsageWeek?.pipeUsages as ArrayList<PipeUsage>).sortedBy { sortn ->
                        sortn.usageDate.time
                    }.last()
                    saveLastInhalationsMode(lastPipeUsage.blowMode)
                } else if (user?.currentInhaleWeek?.inhales?.size ?: 0 > 0) {
                    val lastInhale = user?.currentInhaleWeek?.inhales?.sortedBy { sortn ->
                        sortn.moment.time
                    }?.last()
                    saveLastInhalationsMode(lastInhale!!.inhaleMode)
                } else if (user?.currentInhaleWeek?.inhales?.size == 0 && user?.currentPipeUsageWeek?.pipeUsages?.size ?: 0 == 0) {
                    saveLastInhalationsMode(BlowMode.none)
                }
            }
            CHART_DOT_TYPE.ASTHMA_PIPE -> {
                // Pipe usages take priority here, mirroring the inhale branch above with the roles
                // swapped.
                if (user?.currentPipeUsageWeek?.pipeUsages?.size == 0 && (user?.currentInhaleWeek?.inhales?.size ?: 0 > 0)) {
                    val lastInhale = user?.currentInhaleWeek?.inhales?.sortedBy { sortn ->
                        sortn.moment.time
                    }?.last()
                    saveLastInhalationsMode(lastInhale!!.inhaleMode)
                }
                else if (user?.currentPipeUsageWeek?.pipeUsages?.size ?: 0 > 0) {
                    val lastPipeUsage = user?.currentPipeUsageWeek?.pipeUsages?.sortedBy { sortn ->
                        sortn.usageDate.time
                    }?.last()
                    saveLastInhalationsMode(lastPipeUsage!!.blowMode)
                } else if (user?.currentPipeUsageWeek?.pipeUsages?.size == 0 && user?.currentInhaleWeek?.inhales?.size ?: 0 == 0) {
                    saveLastInhalationsMode(BlowMode.none)
                }
            }
            else -> {}
        }
    }
}
