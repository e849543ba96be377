package com.dortevo.aria.util

import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.model.Blow
import com.dortevo.aria.model.FirestoreFactory
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

/**
 * Keeps the Analytics user properties that describe how the app is used: the number of blows, and
 * the day of the first blow, which is also stored once in the user's blowData document.
 */
class SettingPropertiesForUsers @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val firestoreFactory: FirestoreFactory,
    private val tinyDB: TinyDB
) {

    fun checkBlowCount() {
        firestoreFactory.blowsCollectionReference?.get()?.addOnSuccessListener {
            firebaseAnalytics.setUserProperty("blow_count", it.size().toString())
        }
    }

    /**
     * Only the first call that finds a blow writes anything.
     */
    fun checkFirstUsage() {
        if (tinyDB.getBoolean("firstUsageSaved")) return
        firestoreFactory.getBlowsOrderedLimitedRef()?.addOnSuccessListener { snapshot ->
            val first = snapshot.toObjects(Blow::class.java).firstOrNull() ?: return@addOnSuccessListener
            firestoreFactory.setFirstUsage(Timestamp(first.moment))
            firebaseAnalytics.setUserProperty("first_usage", Utils.getISODate(first.moment))
            tinyDB.putBoolean("firstUsageSaved", true)
        }
    }
}
