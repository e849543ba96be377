package com.dortevo.aria.viewmodel.main

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.di.SpfEncryptDataInterface
import com.dortevo.aria.model.FirestoreFactory
import java.security.SecureRandom
import javax.inject.Inject

/**
 * Backs the debug screen: whether debug mode is on, the random id its log uploads go under
 * (TinyDB "uniqueDebugId", see Utils.uploadLogFiles) and the days left until it switches itself
 * off (Utils.checkDebugModeExpiration).
 */
class DebugViewModel @Inject constructor(
    private val tinyDB: TinyDB,
    private val firestoreFactory: FirestoreFactory,
    private val spfEncryptDataInterface: SpfEncryptDataInterface
) {
    val enabledDebug = ObservableBoolean(tinyDB.getBoolean("enabledDebug"))
    val uniqueDebugId = ObservableField<String>(tinyDB.getString("uniqueDebugId"))
    val debugModeExpirationDays = ObservableField<Int>(daysLeft())

    /**
     * Makes a new id of n characters (capital letters and digits), stores it and shows it. It is
     * called when debug mode is switched on, just before Utils.setDebugModeExpirationDate starts
     * a new period, so the days shown are the whole period.
     */
    fun generateRandomDebugId(n: Int) {
        val random = SecureRandom()
        val id = (1..n).map { ID_CHARACTERS[random.nextInt(ID_CHARACTERS.length)] }.joinToString("")
        tinyDB.putString("uniqueDebugId", id)
        uniqueDebugId.set(id)
        debugModeExpirationDays.set(DEBUG_MODE_DAYS)
    }

    /**
     * Whole days left until the stored expiration date, rounded up; 0 when debug mode has none.
     */
    private fun daysLeft(): Int {
        val expiration = tinyDB.getLong(EXPIRATION_KEY, 0L)
        val left = expiration - System.currentTimeMillis()
        return if (expiration == 0L || left <= 0L) 0 else ((left + DAY_IN_MS - 1) / DAY_IN_MS).toInt()
    }

    companion object {
        private const val ID_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        // The key and the length of the period that Utils.setDebugModeExpirationDate uses.
        private const val EXPIRATION_KEY = "debugModeExpirationDate"
        private const val DEBUG_MODE_DAYS = 7
        private const val DAY_IN_MS = 24 * 60 * 60 * 1000L
    }
}
