package com.dortevo.aria.model

import com.google.android.gms.tasks.Task
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.google.firebase.firestore.ktx.getField
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.util.Utils
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Observable
import java.util.TimeZone

class FirestoreFactory(private val db: FirebaseFirestore,
                       private val tinyDB: TinyDB,
                       private val firebaseAnalytics: FirebaseAnalytics) : Observable() {
    var userDataRef: DocumentReference? = null
        set(value) {
            if (field != null) {
                // When a reference is already held, only lastConnected is stamped with the server
                // time.
                field!!.update("lastConnected", FieldValue.serverTimestamp())
            } else
                m_firebaseAuth.currentUser?.let {
                    if (value != null) {
                        value.collection("analysisMeasurements")
                        value.get().addOnCompleteListener {
                            if (it.isSuccessful && it.result != null) {
                                val pimSettings = when {
                                    it.result!!.exists() -> {
                                        // Stored values have the form "hour-on" or "hour-off":
                                        // "6-on" splits into ["6", "on"]. Missing parts fall back
                                        // to hour 6 or 20 and "off".
                                        val previousPimMorning = tinyDB.getString("pimMorning").split('-')
                                        val previousPimNight = tinyDB.getString("pimNight").split('-')
                                        PimSettings(
                                                ((it.result!!["pimTimeMorning"] as Long?) ?: previousPimMorning.getOrElse(0, { "6" }).toLong()).toString(),
                                                ((it.result!!["pimTimeNight"] as Long?) ?: previousPimNight.getOrElse(0, { "20" }).toLong()).toString(),
                                                it.result!!["pimAlarmOn"] as Boolean? ?: (previousPimMorning.getOrElse(1, { "off" }) == "on" || previousPimNight.getOrElse(1, { "off" }) == "on")
                                        )
                                    }
                                    else -> {
                                        val pimTimeMorning = (tinyDB.getString("pimMorning").split('-')).getOrElse(0, { "6" })
                                        val pimTimeNight = (tinyDB.getString("pimNight").split('-')).getOrElse(0, { "20" })
                                        val pimAlarmOn = (tinyDB.getString("pimMorning").split('-')).getOrElse(1, { "off" }).equals("on") || (tinyDB.getString("pimNight").split('-')).getOrElse(1, { "off" }).equals("on")
                                        PimSettings(pimTimeMorning, pimTimeNight, pimAlarmOn)
                                    }
                                }
                                // Makes sure pefOptions exists, as an empty list, when the user
                                // document lacks it.
                                if (it.result!!.getField<List<String>?>("pefOptions") == null)
                                    value.update("pefOptions", listOf<String>())
                            }
                        }

                    }
                    field = value
                }
        }

    /**
     * Used when nobody is signed in, so reads keyed by userId then target this fixed id.
     */
    val userId: String
        get() = if (m_firebaseAuth.currentUser == null) "DEFAULT_USER_ID" else m_firebaseAuth.currentUser!!.uid

    private var pipeUsageDataRef: DocumentReference? = null
    private var aiForecastDataRef: DocumentReference? = null
    var pipeAlreadyUsed: Boolean = false

    private lateinit var m_firebaseAuth: FirebaseAuth

    fun savePipeUsageData(pipeUsage: PipeUsage, lastModifiedWith: String = Constants.PEAK_PIPE_MODEL) {
        // The document id is the local calendar day as eight ASCII digits (year, month, day), so
        // all usage for one day lands in one document, and merge only overwrites the fields in the
        // map.
        val dateString = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(pipeUsage.usageDate)
        val tz = TimeZone.getDefault()
        // Shifts the instant by the zone offset at that moment so the stored date's UTC fields
        // show local wall-clock time; in a UTC+2 zone the offset is 7,200,000 ms.
        val offset = tz.getOffset(pipeUsage.usageDate.time)
        val date = Date()
        date.time = pipeUsage.usageDate.time + offset

        val map = mapOf("usageCount" to pipeUsage.usageCount, "usageDate" to date, "lastModifiedWith" to lastModifiedWith, "nfcSyncTimes" to pipeUsage.usageDates)

        // Nothing is written while pipeUsageDataRef is null.
        pipeUsageDataRef
                ?.collection("usages")
                ?.document(dateString)
                ?.set(map, SetOptions.merge())
    }

    fun savePipeAlreadyUsed(alreadyUsed: Boolean) {
        pipeUsageDataRef?.get()?.continueWith {
            // alreadyUsed only moves away from false: the write happens when the document is
            // missing or holds false, and an existing document must contain the field or the !!
            // throws.
            if (it.result!!.exists() && !(it.result!!["alreadyUsed"]!! as Boolean))
            {
                pipeAlreadyUsed = alreadyUsed
                // set without merge replaces the whole document with this single field.
                pipeUsageDataRef?.set(mapOf("alreadyUsed" to alreadyUsed))
            }
            else if (!it.result!!.exists())
            {
                pipeAlreadyUsed = alreadyUsed
                pipeUsageDataRef?.set(mapOf("alreadyUsed" to alreadyUsed))
            }
        }
    }

    fun saveLastTimeSynced(lastTimeSynced: Date) {
        // The local copy is stored before the remote write, so it is kept even when
        // pipeUsageDataRef is null.
        tinyDB.putLong("lastTimeSyncedInMillis", lastTimeSynced.time)
        // The first sync while the flag is false also marks the pipe as used; merge keeps the
        // document's other fields.
        val map: Map<String, Any> = if (!pipeAlreadyUsed) {
            mapOf("lastTimeSynced" to lastTimeSynced, "alreadyUsed" to true)
        } else {
            mapOf("lastTimeSynced" to lastTimeSynced)
        }
        pipeUsageDataRef?.set(map, SetOptions.merge())
    }

    /**
     * pipeUsageDataRef must be set before calling, or the !! throws.
     */
    fun getLastTimeSynced(): Task<Timestamp?> {
        return pipeUsageDataRef
                ?.get()!!
                .continueWith {
                    // A missing document yields null. An existing one must contain lastTimeSynced
                    // or the !! throws.
                    return@continueWith if (it.result!!.exists()) {
                        it.result!!["lastTimeSynced"]!! as Timestamp
                    } else {
                        null
                    }
                }
    }

    fun getPipeUsageCount(date: Date): Task<Number?> {
        val dateString = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(date)
        var count: Number? = 0
        return pipeUsageDataRef
                ?.collection("usages")
                ?.document(dateString)
                ?.get()!!
                .continueWith {
                    // A missing day yields null, not 0. An existing day must carry usageCount.
                    return@continueWith if (it.result!!.exists()) {
                        count = it.result!!["usageCount"]!! as Number
                        count
                    } else {
                        null
                    }
                }
    }

    fun getPipeUsages(): Task<ArrayList<PipeUsage>?> {
        return pipeUsageDataRef
                ?.collection("usages")
                ?.get()!!
                .continueWith {
                    // An empty collection yields null, not an empty list.
                    return@continueWith if (!it.result!!.isEmpty) {
                        val pipeUsages = arrayListOf<PipeUsage>()
                        for (document in it.result!!) {
                            val count = (document.data["usageCount"]!! as Number).toInt()
                            val tstp = document.data["usageDate"]!! as com.google.firebase.Timestamp
                            // Seconds become milliseconds (1,700,000,000 s gives 1,700,000,000,000
                            // ms), and the nanosecond part is dropped.
                            pipeUsages.add(PipeUsage(count, Date(tstp.seconds * 1000)))
                        }
                        pipeUsages
                    } else null
                }
    }

    fun saveAiForecastData(forecastDate: Date, forecastZone: String, probability: Double, withMPB: Double) {
        val map = mapOf("forecastDate" to forecastDate, "forecastZone" to forecastZone, "forecastProbability" to probability,"MPB" to withMPB)
        Timber.e("Saved fcast data $map")
        aiForecastDataRef?.set(map)
    }

    fun getClinicById(countryCode: String, clinicId: String): Task<Clinic?> {
        return db.collection("clinics")
                .document(countryCode.toLowerCase())
                .collection("clinics")
                .document(clinicId)
                .get()
                .continueWith {
                    if (it.result!!.exists()) {
                        // Required fields throw if absent. The optional string fields become ""
                        // when missing.
                        return@continueWith Clinic(it.result!!["archive"]!! as Boolean,
                                it.result!!["name"]!! as String,
                                if (it.result!!["privacy"] == null) "" else it.result!!["privacy"]!! as String,
                                it.result!!["selectable"]!! as Boolean,
                                (it.result!!["userCount"]!! as Number).toInt(),
                                clinicId,
                                if (it.result!!["connectionPassword"] == null) "" else it.result!!["connectionPassword"]!! as String,
                                if (it.result!!["customContentText"] == null) "" else it.result!!["customContentText"]!! as String,
                                if (it.result!!["customContentUrl"] == null) "" else it.result!!["customContentUrl"]!! as String)
                    } else null
                }
    }

    fun getClinicListByCountryCode(countryCode: String): Task<ArrayList<Clinic>?> {
        return db.collection("clinics")
                .document(countryCode)
                .collection("clinics")
                .get(Source.SERVER)
                .continueWith {
                    return@continueWith if (!it.result!!.isEmpty) {
                        val clinicList = arrayListOf<Clinic>()
                        for (document in it.result!!) {
                            val archive = document.data["archive"]!! as Boolean
                            val isTwoWayComOn = document.data["isMultiUser"]!! as Boolean
                            val name = document.data["name"]!! as String
                            val privacy = if (document.data["privacy"] == null) "" else document.data["privacy"]!! as String
                            val selectable = document.data["selectable"]!! as Boolean
                            val userCount = (document.data["userCount"]!! as Number).toInt()
                            val id = document.id

                            // Holds connectionPassword and goes in the same argument position as
                            // in getClinicById.
                            val customContentText = if (document.data["connectionPassword"] == null) "" else document.data["connectionPassword"]!! as String
                            val customContentTexts = if (document.data["customContentText"] == null) "" else document.data["customContentText"]!! as String
                            val customContentUrl = if (document.data["customContentUrl"] == null) "" else document.data["customContentUrl"]!! as String
                            // Only clinics that are not archived, are selectable and are
                            // multi-user are listed. A non-empty collection with no such clinic
                            // yields an empty list, not null.
                            if (!archive && selectable && isTwoWayComOn)
                                clinicList.add(Clinic(archive, name, privacy, selectable, userCount, id, customContentText, customContentTexts, customContentUrl))
                        }
                        clinicList
                    } else {
                        Utils.logErrorEvent(firebaseAnalytics, "download_error_dpf_clinics", it.exception?.message)
                        null
                    }
                }
    }


    /**
     * set without merge replaces the document, so forecastProbability and MPB are removed.
     */
    fun saveAiForecastData(forecastDate: Date, forecastZone: String) {
        val map = mapOf("forecastDate" to forecastDate, "forecastZone" to forecastZone)
        aiForecastDataRef?.set(map)
    }

    fun getDoctorPeakFlowData(): Task<DoctorPeakFlowData?> {
        // The path is users/{userId}/data/doctorPeakFlowData. Both clinicId and countryCode are
        // required when the document exists.
        return FirebaseFirestore.getInstance()
                .collection("users")
                .document(userId)
                .collection("data")
                .document("doctorPeakFlowData")
                .get()
                .continueWith {
                    if (it.result!!.exists()) {
                        val clinicId = it.result!!["clinicId"]!! as String
                        val countryCode = it.result!!["countryCode"]!! as String
                        return@continueWith DoctorPeakFlowData(clinicId, countryCode)
                    } else null
                }
    }
    /**
     * selectedPlanId must parse as an Int, or toInt throws inside the continuation. Only documents
     * with a period, a matching code and that period are turned into plans.
     */
    fun getAsthmaPlans(code: String? = "SL", selectedPlanId: String): Task<ArrayList<AsthmaPlan>?> {
        Timber.tag("AsthmaPlan").d("getAsthmaPlans")
        return FirebaseFirestore.getInstance()
                .collection("asthmaPlans")
                .get()
                .continueWith {
                    // Stays null when the collection is empty. It becomes an empty list when
                    // documents exist but none match.
                    var asthmaPlanList: ArrayList<AsthmaPlan>? = null
                    if (it.result!!.size() > 0) {
                        Timber.tag("AsthmaPlan").d("Size " + it.result!!.size())
                        asthmaPlanList = arrayListOf()
                        for (document in it.result!!) {
                            if (document.data["period"] != null) {
                                Timber.tag("AsthmaPlan").d("Document " + document.id)
                                val _code = document.data["code"]!! as String
                                if (code == _code) {
                                    val contentList = arrayListOf<AsthmaPlanItem>()
                                    // Firestore returns whole numbers as Long, hence the cast
                                    // before toInt.
                                    val period = (document.data["period"]!! as Long).toInt()
                                    if (period != selectedPlanId.toInt())
                                        continue
                                    Timber.tag("AsthmaPlan").d("Period " + period.toString())
                                    val type = (document.data["type"]!! as Long).toInt()
                                    val content = document.data["content"] as List<Map<String, Any?>?>?
                                    if (content != null) {
                                        for (contenta in content) {
                                            if (contenta != null) {
                                                val text = contenta["contentText"] as String?
                                                val details = contenta["contentGroupList"] as List<Map<String, Any>>?
                                                val contentGroup = arrayListOf<ContentGroup>()
                                                if (details != null) {
                                                    for (detail in details) {
                                                        val content = detail["content"] as String?
                                                        val highlightedTextPositionRanges = detail["highlightedTextPositionRanges"] as List<Map<String, Int?>?>?
                                                        val highlightedTextPositionRangesList: MutableList<CharRange> = mutableListOf()
                                                        if (highlightedTextPositionRanges != null)
                                                            for (textPositionRange in highlightedTextPositionRanges) {
                                                                if (textPositionRange != null) {
                                                                    val start = textPositionRange["start"]
                                                                    val end = textPositionRange["end"]
                                                                    val charRange = CharRange(start!!.toChar(), end!!.toChar())
                                                                    highlightedTextPositionRangesList.add(charRange)
                                                                }
                                                            }
                                                        contentGroup.add(ContentGroup(content, highlightedTextPositionRangesList))
                                                    }
                                                }
                                                contentList.add(
                                                        AsthmaPlanItem(contentText = text, contentGroupList = contentGroup))
                                            }


                                        }


                                    }

                                    asthmaPlanList?.add(AsthmaPlan(type, period, contentList))
                                }


                            }
                        }
                    }
                    return@continueWith asthmaPlanList
                }
    }

}
