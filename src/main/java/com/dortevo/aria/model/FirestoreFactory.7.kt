package com.dortevo.aria.model

import com.google.android.gms.tasks.Task
import com.google.firebase.Timestamp
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.model.SurveyType.basic
import com.dortevo.aria.model.SurveyType.marketing
import java.util.Observable

/**
 * Every getter below ends in !!, so a null reference makes the getter throw NullPointerException
 * at the call itself instead of returning a failed Task. The save methods use ?. and quietly write
 * nothing when their reference is null.
 */
class FirestoreFactory(private val tinyDB: TinyDB) : Observable() {
    private val db = FirebaseFirestore.getInstance()

    private var basicSurveyCollectionRef: CollectionReference? = null
    private var marketingSurveyCollectionRef: CollectionReference? = null
    private var filledBasicSurveyCollectionRef: CollectionReference? = null
    private var filledMarketingSurveyCollectionRef: CollectionReference? = null
    private var basicSurveyLastDateRef: DocumentReference? = null
    private var marketingSurveyLastDateRef: DocumentReference? = null
    private var healthCenterData: DocumentReference? = null
    private var unsupportedListUrl: DocumentReference? = null
    private var versionSupport: CollectionReference? = null

    // Reference of the first document in the query result, or null when the result is empty.
    private fun unsupportedDevicesRef(it: Task<QuerySnapshot>): DocumentReference? {
        return if (!it.result!!.isEmpty) {
            it.result!!.first().reference
        } else {
            null
        }
    }

    fun isUnsupported(ref: DocumentReference?, deviceInfo: String?): Task<Boolean> {
        val list = ArrayList<String>()
        // With Source.SERVER the read fails when the server cannot be reached, instead of
        // answering from the local cache. Reading it.result on a failed task throws, so the
        // returned Task fails too.
        return ref?.collection("devices")?.get(Source.SERVER)!!.continueWith {
            return@continueWith if (!it.result!!.isEmpty) {
                for (x in it.result!!) {
                    // A device document that lacks either field makes this cast throw, and the
                    // whole check then fails.
                    val y = x.get("manufacturer") as String
                    val z = x.get("marketName") as String
                    // Each entry is "manufacturer marketName" joined by one space. deviceInfo must
                    // match that exactly, including case, and a null deviceInfo never matches.
                    list.add("$y $z")
                }
                list.contains(deviceInfo)
            } else {
                false
            }
        }
    }

    fun unsupportedListUrl(): Task<String?> {
        return unsupportedListUrl?.get(Source.SERVER)!!.continueWith {
            return@continueWith if (it.result!!.exists()) {
                it.result!!["unsupportedListUrl"] as String
            } else {
                null
            }
        }
    }

    fun lastSurveysRefreshDate(type: SurveyType): Task<com.google.firebase.Timestamp?> {
        val ref = when (type) {
            basic -> basicSurveyLastDateRef
            marketing -> marketingSurveyLastDateRef
        }
        return ref?.get()!!.continueWith {
            return@continueWith if (it.result!!.exists()) {
                it.result!!["lastRefreshDate"] as com.google.firebase.Timestamp
            } else {
                null
            }
        }
    }

    fun getActiveSurveys(type: SurveyType): Task<ArrayList<Any>?> {
        val ref = when (type) {
            basic -> basicSurveyCollectionRef
            marketing -> marketingSurveyCollectionRef
        }
        return ref?.get()!!.continueWith {
            // An empty collection gives null, not an empty list, so callers have to check for
            // null.
            return@continueWith if (!it.result!!.isEmpty) {
                val list = ArrayList<Any>()
                for (x in it.result!!) {
                    // The list holds only BasicSurvey or only MarketingSurvey, depending on type,
                    // so callers cast each element to that class.
                    val y: Any = when (type) {
                        basic -> {
                            val surveyId = x["surveyId"] as String
                            val title = x["title"] as String
                            val description = x["description"] as String
                            val fileName = x["fileName"] as String
                            val startDate = x["startDate"] as com.google.firebase.Timestamp
                            val endDate = x["endDate"] as com.google.firebase.Timestamp
                            // An unknown frequency string makes valueOf throw
                            // IllegalArgumentException. One bad document therefore fails the whole
                            // task, and no surveys come back.
                            val frequency = FrequencyType.valueOf(x["frequency"] as String)
                            @Suppress("UNCHECKED_CAST")
                            val remoteConfig = x["remoteConfig"] as List<String>?
                            val language = x["language"] as String
                            val status = x["status"] as String?

                            BasicSurvey(surveyId, basic, title, description, fileName, startDate,
                                    endDate, frequency, remoteConfig, language, status, null, null, null)
                        }
                        marketing -> {
                            val surveyId = x["surveyId"] as String
                            val marketingTitle = x["marketingTitle"] as String
                            val marketingText = x["marketingText"] as String
                            val popupTitle = x["popupTitle"] as String
                            val popupDescription = x["popupDescription"] as String
                            val marketingButtonTitle = x["marketingButtonTitle"] as String
                            val marketingButtonLink = x["marketingButtonLink"] as String
                            val fileName = x["fileName"] as String
                            val startDate = x["startDate"] as com.google.firebase.Timestamp
                            val endDate = x["endDate"] as com.google.firebase.Timestamp
                            // Marketing surveys are always treated as once, whatever frequency is
                            // stored.
                            val frequency = FrequencyType.once
                            @Suppress("UNCHECKED_CAST")
                            val remoteConfig = x["remoteConfig"] as List<String>?
                            val language = x["language"] as String
                            val status = x["status"] as String?

                            MarketingSurvey(surveyId, marketing, marketingTitle, marketingText,
                                    popupTitle, popupDescription, marketingButtonTitle,
                                    marketingButtonLink, fileName, startDate, endDate, frequency,
                                    remoteConfig, language, status, null, null, null)
                        }
                    }
                    list.add(y)
                }
                list
            } else {
                null
            }
        }
    }

    fun getFilledSurveys(type: SurveyType): Task<ArrayList<Any>?> {
        val ref = when (type) {
            basic -> filledBasicSurveyCollectionRef
            marketing -> filledMarketingSurveyCollectionRef
        }
        return ref?.get()!!.continueWith {
            return@continueWith if (!it.result!!.isEmpty) {
                val list = ArrayList<Any>()
                for (x in it.result!!) {
                    val y: Any = when (type) {
                        basic -> {
                            val surveyId = x["surveyId"] as String
                            val frequency = FrequencyType.valueOf(x["frequency"] as String)
                            val language = x["language"] as String
                            val status = x["status"] as String?
                            val fillDate = x["fillDate"] as com.google.firebase.Timestamp

                            // Filled-survey documents carry only the id, frequency, language,
                            // status and fill date, so every other field stays null.
                            BasicSurvey(surveyId, basic, null, null, null, null, null, frequency,
                                    null, language, status, fillDate, null, null)
                        }
                        marketing -> {
                            val surveyId = x["surveyId"] as String
                            val frequency = FrequencyType.once
                            val language = x["language"] as String
                            val status = x["status"] as String?
                            val fillDate = x["fillDate"] as com.google.firebase.Timestamp

                            MarketingSurvey(surveyId, marketing, null, null, null, null, null,
                                    null, null, null, null, frequency, null,
                                    language, status, fillDate, null, null)
                        }
                    }
                    list.add(y)
                }
                list
            } else {
                null
            }
        }
    }

    fun saveBasicSurvey(filledBasicSurvey: FilledBasicSurvey?, filledAnswerList: List<FilledAnswer>) {
        if (filledBasicSurvey == null) return
        // document() creates the id on the client, so answers can be attached to it before the
        // parent write finishes.
        val basicSurveyDoc = filledBasicSurveyCollectionRef?.document()
        basicSurveyDoc?.set(filledBasicSurvey)
        for (filledAnswer in filledAnswerList) {
            // Each answer is its own write, not batched with the parent. A failure can leave a
            // survey with only some of its answers, and no write is awaited. An empty list writes
            // only the survey document.
            basicSurveyDoc?.collection("answers")?.document()?.set(filledAnswer)
        }
    }

    fun saveMarketingSurvey(filledMarketingSurvey: FilledMarketingSurvey) {
        // create new document and save
        filledMarketingSurveyCollectionRef?.document()?.set(filledMarketingSurvey)
    }

    fun getLastSupportedVersion(): Task<String?> {
        // A document that exists but has no lastSupportedVersion makes the cast throw, and the
        // task fails.
        return this.versionSupport?.document("android")?.get(Source.SERVER)!!.continueWith {
            return@continueWith if (it.result!!.exists()) {
                it.result?.get("lastSupportedVersion") as String
            } else {
                null
            }
        }
    }

    fun saveUserIdAsField() {
        val user = getUserId()
        if (user != "") {
            db.collection("users").document(user).get().addOnSuccessListener {
                // Only fields that are missing get set. With merge the other fields are kept, so
                // an existing useInStatistics of false is never turned back to true.
                if (it.get("userId") == null) it.reference.set(mapOf("userId" to user), SetOptions.merge())
                if (it.get("useInStatistics") == null) it.reference.set(mapOf("useInStatistics" to true), SetOptions.merge())
            }
        }
    }

    fun saveHealthCenterData(data: HealthData) {
        val saveData = mapOf(
                "fillDate" to data.fillDate,
                "birthYear" to data.birthYear,
                "sex" to data.sex,
                "height" to data.height,
                "heightUnit" to data.unit,
                "country" to data.country,
                "firstDiagnosis" to data.firstDiagnosis,
                "asthma" to data.asthma,
                "rhinitis" to data.rhinitis
        )

        // The local flags below are set right away, whatever happens to this write. Merge keeps
        // fields of the document that are not in saveData.
        this.healthCenterData?.set(saveData, SetOptions.merge())
        // A null answer counts as enabled on the device.
        tinyDB.putBoolean("asthmaEnabled", data.asthma ?: true)
        tinyDB.putBoolean("rhinitisEnabled", data.rhinitis ?: true)
    }

    fun getHealthCenterData_2(): Task<HealthData?> {
        // The path is built from getUserId() on every call rather than from healthCenterData, so
        // it follows the current user id.
        return FirebaseFirestore.getInstance()
                .collection("users")
                .document(getUserId())
                .collection("data")
                .document("healthCenterData").get().continueWith {
                    if (!it.result!!.exists()) return@continueWith null
                    return@continueWith HealthData(
                            it.result!!["fillDate"] as Timestamp,
                            it.result!!["birthYear"] as Int,
                            it.result!!["sex"] as String,
                            it.result!!["height"] as Float,
                            it.result!!["heightUnit"] as String,
                            it.result!!["country"] as String,
                            it.result!!["firstDiagnosis"] as String,
                            it.result!!["asthma"] as Boolean,
                            it.result!!["rhinitis"] as Boolean
                    )
                }
    }

}
