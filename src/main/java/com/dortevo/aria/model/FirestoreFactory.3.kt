package com.dortevo.aria.model

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.SetOptions
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.enums.VOICE_RESEARCH_STATUS_TYPE
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Observable
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import timber.log.Timber

// Handles Firestore research data, voice status, badges, personal bests, progress and
// the saving of smell, congestion and symptom records.
// Members used here but declared elsewhere in the class:
//   the constructors, which set tinyDB and the document and collection references
//   fun getPersonalBest(): Int
//   fun setPersonalBest(pBest: Int)
//   fun setPersonalBestInhale(pBest: Int)
//   fun setModificationReason(modificationReason: Int)
//   fun setModificationReasonInhale(modificationReason: Int)
//   fun updateAvgWith(avg: Avg, measurement: Measurement): Avg
//   fun createAvgOfWeek(measurement: Measurement): AvgOfWeek
//   fun createAvgOfMonth(measurement: Measurement): AvgOfMonth
//   fun <T : Avg> getAvg(measurement: Measurement, snapshot: DocumentSnapshot, avgClass: Class<T>): T?
class FirestoreFactory: Observable() {
    private val tinyDB : TinyDB
    private var avgWeekInhaleRef: CollectionReference? = null
    private var avgMonthInhaleRef: CollectionReference? = null
    private var personalBestRef: DocumentReference? = null
    private var personalBestInhaleRef: DocumentReference? = null
    private var badgeCollectionRef: CollectionReference? = null
    private var progressCollectionRef: CollectionReference? = null
    private var voiceRecordingData : DocumentReference?=null
    private var symptomDataRef: DocumentReference? = null
    private var smellDataRef: CollectionReference? = null
    private var congestionDataRef: CollectionReference? = null

    /**
     * A failed fetch is handled like a missing document, so a fresh average is written over any
     * stored document with that id. weekAvg is a shared reference, so the caller sees the new
     * value.
     */
    private fun onWeekAvgFetched(weekAvg:Ref.ObjectRef<AvgOfWeek?>, inhale: Inhale, avgOfWeekId: String, taskForAvgWeek: Task<DocumentSnapshot>) {
        if (taskForAvgWeek.isSuccessful) {
            if (taskForAvgWeek.result!!.exists()) {
                // Retrieve avg of week
                weekAvg.element = getAvg(inhale,taskForAvgWeek.result!!, AvgOfWeek::class.java)

                // If getAvg returns null, nothing is saved.
                if (weekAvg.element != null) {
                    // Update average of week
                    weekAvg.element = updateAvgWith(weekAvg.element!!, inhale) as AvgOfWeek
                    // Save avg of week
                    avgWeekInhaleRef?.document(avgOfWeekId)?.set(weekAvg.element!!)
                }
            } else {
                // Create avg of week
                weekAvg.element = createAvgOfWeek(inhale)

                if (weekAvg.element != null) {
                    // Update average of week
                    weekAvg.element = updateAvgWith(weekAvg.element!!, inhale) as AvgOfWeek
                    // Save avg of week
                    avgWeekInhaleRef?.document(avgOfWeekId)?.set(weekAvg.element!!)
                }
            }
        } else {
            // Create avg of week
            weekAvg.element = createAvgOfWeek(inhale)

            if (weekAvg.element != null) {
                // Update average of week
                weekAvg.element = updateAvgWith(weekAvg.element!!, inhale) as AvgOfWeek
                // Save avg of week
                avgWeekInhaleRef?.document(avgOfWeekId)?.set(weekAvg.element!!)
            }
        }
    }

    /**
     * Same flow as onWeekAvgFetched, for the monthly average.
     */
    private fun onMonthAvgFetched(monthAvg:Ref.ObjectRef<AvgOfMonth?>, inhale: Inhale, avgOfMonthId: String, taskForAvgMonth: Task<DocumentSnapshot>) {
        if (taskForAvgMonth.isSuccessful) {
            // Retrieve avg of month
            if(taskForAvgMonth.result!!.exists()) {
                monthAvg.element = getAvg(inhale,taskForAvgMonth.result!!, AvgOfMonth::class.java)

                if (monthAvg.element != null) {
                    // Update average of month
                    monthAvg.element = updateAvgWith(monthAvg.element!!, inhale) as AvgOfMonth
                    // Save avg of month
                    avgMonthInhaleRef?.document(avgOfMonthId)?.set(monthAvg.element!!)
                }
            }else{
                // Create avg of month
                monthAvg.element = createAvgOfMonth(inhale)

                if (monthAvg.element != null) {
                    // Update average of month
                    monthAvg.element = updateAvgWith(monthAvg.element!!, inhale) as AvgOfMonth
                    // Save avg of month
                    avgMonthInhaleRef?.document(avgOfMonthId)?.set(monthAvg.element!!)
                }
            }
        } else {
            // Create avg of month
            monthAvg.element = createAvgOfMonth(inhale)

            if (monthAvg.element != null) {
                // Update average of month
                monthAvg.element = updateAvgWith(monthAvg.element!!, inhale) as AvgOfMonth
                // Save avg of month
                avgMonthInhaleRef?.document(avgOfMonthId)?.set(monthAvg.element!!)
            }
        }
    }

    /**
     * A failed fetch is handled like a missing document. With fromTinyDB the locally held
     * inhale.personalBest is always written.
     */
    private fun onPersonalBestFetched(fromTinyDB: Boolean, inhale: Inhale, modificationReason: Int, taskForPersonalBest: Task<DocumentSnapshot?>) {
        if (taskForPersonalBest.isSuccessful) {
            if(taskForPersonalBest.result!!.exists()) {
                if (fromTinyDB){
                    savePersonalBestInhale(inhale.personalBest, modificationReason)
                }

                // When fromTinyDB is set and peak flow beats the best too, the same value is
                // written twice.
                if (inhale.peakFlow > getPersonalBest()) {
                    savePersonalBestInhale(inhale.personalBest, modificationReason)
                }
            } else {
                if (fromTinyDB) {
                    savePersonalBestInhale(inhale.personalBest, modificationReason)
                } else
                {
                    savePersonalBestInhale(inhale.peakFlow, modificationReason)
                }
            }
        } else {
            if (fromTinyDB){
                savePersonalBestInhale(inhale.personalBest, modificationReason)
            } else {
                savePersonalBestInhale(inhale.peakFlow, modificationReason)
            }
        }
    }

    fun getVoiceResearchFromFirestore() : Task<DocumentSnapshot>? {
        return voiceRecordingData?.get()?.continueWith {

            if(it.isSuccessful)
            {
                if(it.result != null)
                {
                    // Firestore returns whole numbers as Long, hence the Long casts and toInt. If
                    // status is present but a count field is absent, casting null to Long throws
                    // and the continuation task fails.
                    if(it.result!!.get("status") != null)
                    {
                        val status = it.result!!.get("status") as String
                        val recordedRedCount = it.result!!.get("recordedRedCount") as Long
                        val recordedYellowCount = it.result!!.get("recordedYellowCount") as Long
                        val recordedGreenCount = it.result!!.get("recordedGreenCount") as Long

                        tinyDB.putInt("recordedRedCount", recordedRedCount.toInt())
                        tinyDB.putInt("recordedYellowCount", recordedYellowCount.toInt())
                        tinyDB.putInt("recordedGreenCount", recordedGreenCount.toInt())

                        tinyDB.putString("researchStatus", status)

                        Timber.tag("asdf").d("Research status -> $status")
                    }else{
                        Timber.tag("asdf").d("Did not get anything for researchData from firestore")
                    }
                }else{
                    Timber.tag("asdf").d("Did not get anything for researchData from firestore")
                }
            }

            // If the get failed, reading result rethrows its exception and the returned task fails
            // too.
            it.result as DocumentSnapshot
        }
    }

    fun initResearchData(status : String){
        // Any status other than ACCEPTED or DECLINED writes nothing.
        if(status.equals(VOICE_RESEARCH_STATUS_TYPE.ACCEPTED.value))
        {
            saveVoiceResearchStatus(VOICE_RESEARCH_STATUS_TYPE.ACCEPTED)
            // Both calls replace the whole document without merge, so the second write wins: the
            // status is stored as the string value together with all counts reset to 0.
            initResearchCount(VOICE_RESEARCH_STATUS_TYPE.ACCEPTED.value)
        }else if(status.equals(VOICE_RESEARCH_STATUS_TYPE.DECLINED.value)){
            saveVoiceResearchStatus(VOICE_RESEARCH_STATUS_TYPE.DECLINED)
            initResearchCount(VOICE_RESEARCH_STATUS_TYPE.DECLINED.value)
        }
    }

    private fun initResearchCount(status: String){

        val map = mapOf("status" to status, "recordedGreenCount" to 0, "recordedYellowCount" to 0, "recordedRedCount" to 0)

        voiceRecordingData?.set(map!!)?.addOnCompleteListener {
            Timber.tag("savingColorCount").d("Successful saving color count...")
        }
    }

    /**
     * Without merge this drops any stored counts; use saveVoiceResearchStatusWithMerge to keep
     * them.
     */
    fun saveVoiceResearchStatus(status: VOICE_RESEARCH_STATUS_TYPE){
        val map = mapOf("status" to status)
        voiceRecordingData?.set(map)?.addOnCompleteListener {
            Timber.tag("completeSavingStatus").d("Successful saving status...")
        }
    }

    fun saveVoiceResearchStatusWithMerge(status: VOICE_RESEARCH_STATUS_TYPE){
        val map = mapOf("status" to status)
        voiceRecordingData?.set(map!!, SetOptions.merge())?.addOnCompleteListener {
            Timber.tag("completeSavingStatus").d("Successful saving status...")
        }
    }

    /**
     * color is used as the field name, for example "recordedRedCount", and merge leaves the other
     * fields untouched.
     */
    fun saveVoiceResearchCountWithMerge(color : String, count : Int) {
        val map = mapOf(color to count)
        voiceRecordingData?.set(map, SetOptions.merge())?.addOnCompleteListener {
            Timber.tag("savingColorCount").d("Successful saving color count...")
        }
    }

    fun saveEarnedBadge(badge: Badge){
        // badgeId is the document id, so saving the same badge again overwrites it.
        badgeCollectionRef?.document(badge.badgeId)?.set(badge)
    }

    fun savePersonalBest(personalBest: Int, modificationReason: Int) {
        val pBest = PersonalBest(personalBest, modificationReason)
        // Local values are updated before the Firestore write, so they change even if the write
        // later fails.
        setPersonalBest(personalBest)
        setModificationReason(modificationReason)
        personalBestRef?.set(pBest)
    }

    fun savePersonalBestInhale(personalBest: Int, modificationReason: Int) {
        val pBest = PersonalBest(personalBest, modificationReason)
        setPersonalBestInhale(personalBest)
        setModificationReasonInhale(modificationReason)
        personalBestInhaleRef?.set(pBest)
    }

    fun saveProgress(progress:Progress)
    {
        // The id decides the cast: "STREAK" must be a ProgressStreak, and any other id must be a
        // ProgressBlow or the cast throws.
        if(progress.progressId == "STREAK") {
            var progress_streak = progress as ProgressStreak
            progressCollectionRef?.document(progress.progressId)?.set(progress_streak)
        }else{
            var progress_blow = progress as ProgressBlow
            progressCollectionRef?.document(progress.progressId)?.set(progress_blow!!)
        }
    }


    fun saveSmellData(smell : RhinitisData) {
        Timber.tag("asdf").d("smelltosave: $smell")
        // The document id is the calendar day in the device's default time zone, so every smell
        // entry for one local day lands in the same document and merge overwrites its value.
        var dateStr = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(smell.date)
        // getOffset takes the instant, so daylight saving in force on that date is included. At
        // UTC+2, local 10:00 (08:00 UTC) is stored as 10:00 UTC, so the stored instant reads as
        // local wall-clock time when shown in UTC.
        val offset = TimeZone.getDefault().getOffset(smell.date.time)
        var date : Date = Date()
        date.time = smell.date.time + offset

        var addSmell = mapOf(
                "value" to smell.value,
                "date" to date
        )

        smellDataRef?.document(dateStr)?.set(addSmell, SetOptions.merge())
    }

    fun saveCongestionData(congestion: RhinitisData) {
        Timber.tag("asdf").d("congestiontosave: $congestion")
        // Same per-day id and local-time shift as saveSmellData, so a second congestion entry on
        // the same local day replaces the first value.
        var dateStr = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(congestion.date)
        val offset = TimeZone.getDefault().getOffset(congestion.date.time)
        var date : Date = Date()
        date.time = congestion.date.time + offset

        var addCongestion = mapOf(
                "value" to congestion.value,
                "date" to date
        )

        congestionDataRef?.document(dateStr)?.set(addCongestion, SetOptions.merge())
    }

    fun saveSymptomData(symptom: Symptom){
        Timber.tag("asdf").d("symptomtosave: $symptom")
        var dateStr = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(symptom.date)
        val offset = TimeZone.getDefault().getOffset(symptom.date.time)
        var date : Date = Date()
        date.time = symptom.date.time + offset

        // The initializer still reads the parameter, because the new local is not in scope until
        // its declaration ends.
        var symptom = mapOf(
                "symptomValue" to symptom.symptomCode,
                "symptomDate" to date
        )

        // Without merge this replaces the whole day document, so any other field stored there is
        // dropped.
        symptomDataRef?.collection("symptoms")?.document(dateStr)?.set(symptom)
    }
}
