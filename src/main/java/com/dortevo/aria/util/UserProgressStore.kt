package com.dortevo.aria.util

import com.dortevo.aria.model.Progress

/**
 * The part of FirestoreFactory that Utils uses: the stored user id (already hashed, TinyDB "uid")
 * and saving a badge progress document (BLOW_COUNT or STREAK). FirestoreFactory implements it,
 * so the badge counter and the uploads can also run against an in-memory store.
 */
interface UserProgressStore {
    val userId: String
    fun saveProgress(progress: Progress)
}
