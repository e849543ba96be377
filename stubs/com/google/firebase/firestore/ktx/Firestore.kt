// Stand-in for Firebase Firestore's Kotlin extensions (not served by the registry).
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.DocumentSnapshot

inline fun <reified T> DocumentSnapshot.getField(field: String): T? = get(field) as T?
