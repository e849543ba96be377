// Stand-in for Firebase Firestore (not served by the registry): a small document store held in
// memory. The collections that a server fills start from a data file, stubs/firestore-seed.json,
// or from the file that the system property "firestore.seed" names. Snapshot listeners fire on the
// main thread when registered and after every change that alters what they see, until removed.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.firebase.Timestamp
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.File
import java.util.TreeMap
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseFirestore private constructor() {

    var firestoreSettings: FirebaseFirestoreSettings = FirebaseFirestoreSettings.Builder().build()

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath.trim('/'))

    /** Documents by full path ("users/u1/data/blowData"), each field map in write order. */
    internal val documents = TreeMap<String, Map<String, Any?>>()
    private val watchers = CopyOnWriteArrayList<() -> Unit>()
    private val mainThread = Handler(Looper.getMainLooper())

    internal fun read(path: String): Map<String, Any?>? = synchronized(documents) { documents[path] }

    /** The documents directly inside [collectionPath], ordered by id. */
    internal fun children(collectionPath: String): List<Pair<String, Map<String, Any?>>> = synchronized(documents) {
        documents.subMap("$collectionPath/", "$collectionPath/\uffff").entries
            .filter { it.key.indexOf('/', collectionPath.length + 1) < 0 }
            .map { it.key to it.value }
    }

    internal fun write(path: String, change: (Map<String, Any?>?) -> Map<String, Any?>?) {
        synchronized(documents) {
            val next = change(documents[path])
            if (next == null) documents.remove(path) else documents[path] = next
        }
        // as Firestore does, a listener removed before its turn comes is not called
        watchers.forEach { w -> mainThread.post { if (w in watchers) w() } }
    }

    internal fun watch(check: () -> Unit): ListenerRegistration {
        watchers += check
        mainThread.post { if (check in watchers) check() }
        return ListenerRegistration { watchers -= check }
    }

    companion object {
        private var instance: FirebaseFirestore? = null

        @JvmStatic @Synchronized
        fun getInstance(): FirebaseFirestore = instance ?: FirebaseFirestore().also {
            instance = it
            it.seed(File(System.getProperty("firestore.seed") ?: "stubs/firestore-seed.json"))
        }
    }

    /**
     * The data file is one JSON object: document path to fields. A field written as
     * {"__timestamp": "2024-01-31T00:00:00Z"} becomes a Timestamp.
     */
    private fun seed(file: File) {
        if (!file.isFile) return
        fun value(e: JsonElement): Any? = when {
            e.isJsonNull -> null
            e.isJsonArray -> e.asJsonArray.map { value(it) }
            e.isJsonObject && e.asJsonObject.has("__timestamp") ->
                Timestamp(java.util.Date.from(java.time.Instant.parse(e.asJsonObject["__timestamp"].asString)))
            e.isJsonObject -> e.asJsonObject.entrySet().associate { it.key to value(it.value) }
            e.asJsonPrimitive.isBoolean -> e.asBoolean
            e.asJsonPrimitive.isString -> e.asString
            e.asString.contains('.') || e.asString.contains('e', true) -> e.asDouble
            else -> e.asLong
        }
        JsonParser.parseString(file.readText()).asJsonObject.entrySet().forEach { (path, fields) ->
            @Suppress("UNCHECKED_CAST")
            documents[path.trim('/')] = value(fields) as Map<String, Any?>
        }
    }
}
