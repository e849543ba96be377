package com.dortevo.aria.model

import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.viewmodel.compex.CompExDetails
import com.dortevo.aria.viewmodel.compex.RemoteCompExData
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.Observable
import timber.log.Timber

class FirestoreFactory(private val db: FirebaseFirestore, private val tinyDB: TinyDB, private val firebaseAnalytics: FirebaseAnalytics) : Observable() {

    /**
     * Locale.ENGLISH keeps digits ASCII whatever the device locale. The quoted 'w' and 'm' are
     * literals, so week 5 formats as "<year>w05".
     */
    private val sdfWeek = SimpleDateFormat("yyyy'w'ww", Locale.ENGLISH)
    private val sdfMonth = SimpleDateFormat("yyyy'm'MM", Locale.ENGLISH)

    private var asthmaPlansRef: CollectionReference? =null
    private var asthmaPlanDataRef: DocumentReference?= null
    private var consultingsCollectionRef: CollectionReference?= null

    private var user: User? = null
    private var progressStreak: ProgressStreak? = null


    //////////////// ASTHMA PLANS ////////////////
    fun getAsthmaPlanById(id: String): Task<AsthmaPlan?> {
        Timber.tag("AsthmaPlan").d("getAsthmaPlanById")
        // asthmaPlansRef must be set before this call, otherwise !! throws instead of returning a
        // Task.
        return asthmaPlansRef?.document(id)?.get()!!
                .continueWith {
                    // result!! rethrows if the read failed. Each cast throws if a field is missing
                    // or holds a different type.
                    return@continueWith if (it.result!!.exists()) {
                        val archive = it.result!!["archive"] as Boolean
                        val fileName = it.result!!["fileName"] as String
                        val lngCode = it.result!!["lngCode"] as String
                        val name = it.result!!["name"] as String
                        val phone = it.result!!["phone"] as String

                        AsthmaPlan(id, archive, fileName, lngCode, name, phone)
                    } else null
                }
    }

    fun getAsthmaPlanDataById(id: String): Task<ArrayList<AsthmaPlanData>?> {
        Timber.tag("AsthmaPlan").d("getAsthmaPlanDataById")
        return asthmaPlansRef?.document(id)?.collection("planData")?.get()!!
            .continueWith {
                if (!it.result!!.isEmpty) {
                    val list = ArrayList<AsthmaPlanData>()
                    it.result!!.forEach {
                        list.add(AsthmaPlanData(
                                it.data["color"] as String,
                                (it.data["order"] as Number).toInt(),
                                it.data["text"] as String,
                                it.data["type"] as String)
                        )
                    }
                    list
                } else null
            }
    }

    fun saveAsthmaPlanForUser(coutryCode: String, asthmaPlanID: String) {
        Timber.tag("AsthmaPlan").d("saveAsthmaPlanForUser")
        Timber.tag("AsthmaPlan").d("code: $coutryCode, id: $asthmaPlanID")
        // set without merge replaces the whole document, so any other fields are dropped.
        asthmaPlanDataRef?.set(mapOf("countryCode" to coutryCode, "asthmaPlanID" to asthmaPlanID))
    }

    //////////////// CONSULTINGS ////////////////
    fun getConsultingByCountryCode(countryCode: String): Task<Consulting?> {
        return consultingsCollectionRef?.get()!!
                .continueWith {
                    when {
                        !it.result!!.isEmpty -> {
                            var consulting: Consulting? = Consulting()
                            it.result!!.forEach {
                                // If no document matches, the newly constructed Consulting is
                                // returned rather than null. If several match, the last one read
                                // wins. Null is returned only when the collection is empty.
                                if (it.data["country"] == countryCode) {
                                    consulting!!.country = it.data["country"] as String
                                    consulting.name = it.data["name"] as String
                                    consulting.url = it.data["url"] as String
                                }
                            }
                            consulting
                        }
                        else -> null
                    }
                }
    }

    fun getUserAsthmaPlanDataId(): Task<String?> {
        Timber.tag("AsthmaPlan").d("getUserAsthmaPlanDataId")
        return asthmaPlanDataRef?.get()!!
                .continueWith {
                    if (it.result!!.exists()) {
                        it.result!!["asthmaPlanID"] as String
                    } else null
                }
    }

    /**
     * Returns null when no entries are newer than the cutoff.
     */
    fun getCompExData(): Task<ArrayList<RemoteCompExData>?> {
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)

        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        // The cutoff is local midnight 25 days before today, formatted as yyyyMMdd. Document ids
        // are compared as strings, which matches date order only because the format is zero-padded
        // and year-first. An id exactly equal to the cutoff is excluded.
        calendar.add(Calendar.DAY_OF_YEAR, -25)

        // The path depends on getUserId(), so it also tags analytics with the stored uid.
        return db.collection("users").document(getUserId()).collection("data").document("compExData").collection("compexes")
                .whereGreaterThan(FieldPath.documentId(), sdf.format(calendar.time))
                .get().continueWith { it ->
                    if (!it.result!!.isEmpty) {
                        val list = ArrayList<RemoteCompExData>()
                        it.result!!.forEach {
                            list.add(RemoteCompExData(
                                    it.data["compExDetails"] as CompExDetails,
                                    it.data["isCompExEvent"] as Boolean,
                                    it.id
                            ))
                        }
                        // Logged at error level, though this is only a count.
                        Timber.tag("RemoteCompEx").e("RemoteCompEx count: " + list.size)

                        list
                    } else null
                }
    }

    fun storeCompExData(dataToStore: RemoteCompExData) {
        val map = mapOf(
                "isCompExEvent" to dataToStore.isCompExEvent,
                "compExDetails" to dataToStore.compExDetails
        )
        Timber.e("CompEx data to send: $map with identifier: ${dataToStore.identifier}")

        db.collection("users").document(getUserId()).collection("data").document("compExData").collection("compexes")
                .document(dataToStore.identifier)
                .set(map, SetOptions.merge())
    }

    fun getPipeAlreadyUsed(): Boolean {
        return tinyDB.getBoolean("pipeAlreadyUsed")
    }

    fun setPipeAlreadyUsed(alreadyUsed: Boolean) {
        tinyDB.putBoolean("pipeAlreadyUsed", alreadyUsed)
    }

    fun getIdToken(): String {
        return tinyDB.getString("idToken")
    }

    fun setIdToken(idToken: String) {
        tinyDB.putString("idToken", idToken)
    }

    fun getIdTokenExp(): Long {
        return tinyDB.getLong("idTokenExp", 0L)
    }

    fun setIdTokenExp(idTokenExp: Long) {
        tinyDB.putLong("idTokenExp", idTokenExp)
    }

    fun getUserId(): String {
        val uid= tinyDB.getString("uid")
        // Analytics and Crashlytics are only tagged when a uid is stored. The empty value is still
        // returned to callers.
        if (uid != "") {
            FirebaseCrashlytics.getInstance().setUserId(uid)
            firebaseAnalytics.setUserId(uid)
        }
        return uid
    }

    fun setUserId(uid: String) {
        FirebaseCrashlytics.getInstance().setUserId(uid)
        firebaseAnalytics.setUserId(uid)
        tinyDB.putString("uid", uid)
    }

    fun getPersonalBest(): Int { return tinyDB.getInt("personal_best") }
    fun getPersonalBestInhale(): Int { return tinyDB.getInt("personal_best_inhale") }
    fun setPersonalBest(pBest: Int) { tinyDB.putInt("personal_best", pBest) }
    fun setPersonalBestInhale(pBest: Int) { tinyDB.putInt("personal_best_inhale", pBest) }
    fun setModificationReason(modificationReason: Int) { tinyDB.putInt("modification_reason", modificationReason) }
    fun setModificationReasonInhale(modificationReason: Int) { tinyDB.putInt("modification_reason_inhale", modificationReason) }
    fun getModificationReason(): Int { return tinyDB.getInt("modification_reason") }
    fun getModificationReasonInhale(): Int { return tinyDB.getInt("modification_reason_inhale") }

    fun getAvgOfWeekId(measurement: Measurement): String { return sdfWeek.format(measurement.moment) }
    fun getAvgOfMonthId(measurement: Measurement): String { return sdfMonth.format(measurement.moment) }

    fun getLoginIds(loginId: String): Task<Boolean> {
        // Resolves to true only when the document exists. A failed read throws when the result is
        // read.
        return FirebaseFirestore.getInstance().collection("loginIds").document(loginId)
                .get().continueWith { it.result!!.exists() }
    }

    fun getUserData(): Task<User> {
        return FirebaseFirestore.getInstance().collection("users").document(getUserId()).collection("data").document("personalBestInhaleData")
                .get().continueWith {
                    if (it.result!!.exists()) {
                        // The fetched user is cached, and its personalBest is mirrored locally as
                        // the inhale personal best.
                        user = it.result!!.toObject(User::class.java)
                        setPersonalBestInhale(user!!.personalBest)
                        Timber.tag("asdf").e("pbInhaleByLogin: " + user!!.personalBest)
                        user
                    } else {
                        // A missing document yields a default User, not null.
                        User()
                    }
                }
    }

    fun getProgressStreak(): Task<ProgressStreak> {
        return FirebaseFirestore.getInstance().collection("users").document(getUserId()).collection("data").document("badgesData").collection("badgeProgresses")
                .document("STREAK").get().continueWith {
                    if (it.result!!.exists()) {
                        // The streak is cached in progressStreak only when the document exists.
                        progressStreak = it.result!!.toObject(ProgressStreak::class.java)!!
                        progressStreak
                    } else {
                        ProgressStreak()
                    }
                }
    }

    fun getProgressBlow(): Task<ProgressBlow> {
        return FirebaseFirestore.getInstance().collection("users").document(getUserId()).collection("data").document("badgesData").collection("badgeProgresses")
                .document("BLOW_COUNT").get().continueWith {
                    if (it.result!!.exists()) {
                        it.result!!.toObject(ProgressBlow::class.java)
                    } else {
                        ProgressBlow()
                    }
                }
    }


    companion object {

        private fun getAsthmaPlansLambda29(s: String?, selectedPlanId: String, it: Task<QuerySnapshot>): ArrayList<AsthmaPlan>? =
                if (!it.result!!.isEmpty) {
                    val list = ArrayList<AsthmaPlan>()
                    it.result!!.forEach {
                        val archive = it.data["archive"] as Boolean
                        val fileName = it.data["fileName"] as String
                        // This collection stores the language as "countryCode" and the phone as
                        // "helpline", unlike the "lngCode" and "phone" fields read in
                        // getAsthmaPlanById.
                        val lngCode = it.data["countryCode"] as String
                        val name = it.data["name"] as String
                        val phone = it.data["helpline"] as String

                        // && binds tighter than ||, so a plan is kept only when its countryCode
                        // equals s and it is either not archived or is the selected plan. An
                        // archived plan therefore stays listed while selected. A null s never
                        // matches.
                        if (!archive && s == lngCode || it.id == selectedPlanId && s == lngCode) {
                            list.add(AsthmaPlan(it.id, archive, fileName, lngCode, name, phone))
                        }
                    }
                    list
                } else null
    }

}
