// Stand-in for Firebase Firestore (not served by the registry): document references, collection
// references and queries over the in-memory store. Writes and reads complete at once.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Timestamp
import java.security.SecureRandom

class DocumentReference internal constructor(val firestore: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun collection(collectionPath: String) = CollectionReference(firestore, "$path/${collectionPath.trim('/')}")

    fun get(): Task<DocumentSnapshot> = get(Source.DEFAULT)

    /**
     * The source is ignored and the task is already complete, unlike Firestore, whose get runs
     * asynchronously and reads only the local cache when given Source.CACHE.
     */
    fun get(source: Source): Task<DocumentSnapshot> = Tasks.forResult(snapshot())

    private fun snapshot() = DocumentSnapshot(this, firestore.read(path))

    fun set(data: Any): Task<Void> = set(data, null)

    /**
     * A FieldValue.serverTimestamp() in the data is replaced at once by the local clock's time,
     * while Firestore's local snapshots show null for it until the server has set its own time.
     */
    fun set(data: Any, options: SetOptions?): Task<Void> {
        @Suppress("UNCHECKED_CAST")
        val fields = resolve(Mapper.store(data)) as Map<String, Any?>
        firestore.write(path) { old -> if (options?.merge == true && old != null) merge(old, fields) else fields }
        return Tasks.forResult(null)
    }

    fun update(field: String, value: Any?, vararg moreFieldsAndValues: Any?): Task<Void> {
        val changes = linkedMapOf(field to value)
        moreFieldsAndValues.toList().chunked(2).forEach { changes[it[0] as String] = it[1] }
        return update(changes)
    }

    fun update(data: Map<String, Any?>): Task<Void> {
        if (firestore.read(path) == null)
            return Tasks.forException(FirebaseFirestoreException("No document to update: $path", FirebaseFirestoreException.Code.NOT_FOUND))
        firestore.write(path) { old ->
            var next = old ?: emptyMap()
            // a dotted field names a field inside a map
            for ((field, value) in data) next = setPath(next, field.split('.'), resolve(Mapper.store(value)))
            next
        }
        return Tasks.forResult(null)
    }

    fun delete(): Task<Void> {
        firestore.write(path) { null }
        return Tasks.forResult(null)
    }

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration {
        var last: Map<String, Any?>? = null
        var first = true
        return firestore.watch {
            val now = firestore.read(path)
            if (first || now != last) {
                first = false
                last = now
                listener.onEvent(DocumentSnapshot(this, now), null)
            }
        }
    }

    override fun equals(other: Any?) = other is DocumentReference && other.path == path
    override fun hashCode() = path.hashCode()

    private companion object {
        /** FieldValue.serverTimestamp() becomes the time of the write. */
        fun resolve(value: Any?): Any? = when (value) {
            is FieldValue -> Timestamp.now()
            is Map<*, *> -> value.entries.associate { it.key to resolve(it.value) }
            is List<*> -> value.map { resolve(it) }
            else -> value
        }

        @Suppress("UNCHECKED_CAST")
        fun merge(old: Map<String, Any?>, new: Map<String, Any?>): Map<String, Any?> {
            val result = LinkedHashMap(old)
            for ((key, value) in new) {
                val before = result[key]
                result[key] = if (value is Map<*, *> && before is Map<*, *>) merge(before as Map<String, Any?>, value as Map<String, Any?>) else value
            }
            return result
        }

        fun setPath(map: Map<String, Any?>, parts: List<String>, value: Any?): Map<String, Any?> {
            val result = LinkedHashMap(map)
            result[parts[0]] = if (parts.size == 1) value
                else setPath((map[parts[0]] as? Map<*, *>)?.entries?.associate { it.key.toString() to it.value } ?: emptyMap(), parts.drop(1), value)
            return result
        }
    }
}

open class Query internal constructor(
    val firestore: FirebaseFirestore,
    internal val collectionPath: String,
    private val filters: List<(QueryDocumentSnapshot) -> Boolean> = emptyList(),
    private val order: List<Pair<String, Direction>> = emptyList(),
    private val limit: Long? = null
) {
    enum class Direction { ASCENDING, DESCENDING }

    private fun where(field: String, test: (Any?) -> Boolean) =
        Query(firestore, collectionPath, filters + { doc -> fieldOf(doc, field).let { it != null && test(it) } }, order, limit)

    private fun range(field: String, value: Any, test: (Int) -> Boolean): Query {
        val wanted = Mapper.store(value)
        return where(field) { Mapper.kind(it) == Mapper.kind(wanted) && test(Mapper.compare(it, wanted)) }
    }

    /**
     * Every filter built by where rejects a missing or null field, so whereEqualTo(field, null)
     * matches nothing here, whereas Firestore returns the documents whose field is null.
     */
    fun whereEqualTo(field: String, value: Any?): Query = Mapper.store(value).let { wanted -> where(field) { it == wanted } }
    fun whereGreaterThan(field: String, value: Any) = range(field, value) { it > 0 }
    fun whereGreaterThan(field: FieldPath, value: Any) = range(field.name, value) { it > 0 }
    fun whereGreaterThanOrEqualTo(field: String, value: Any) = range(field, value) { it >= 0 }
    fun whereLessThan(field: String, value: Any) = range(field, value) { it < 0 }
    fun whereLessThanOrEqualTo(field: String, value: Any) = range(field, value) { it <= 0 }

    @JvmOverloads
    fun orderBy(field: String, direction: Direction = Direction.ASCENDING) =
        Query(firestore, collectionPath, filters, order + (field to direction), limit)

    fun limit(limit: Long) = Query(firestore, collectionPath, filters, order, limit)

    fun get(): Task<QuerySnapshot> = get(Source.DEFAULT)

    /**
     * As with DocumentReference.get, the source is ignored and the result is ready at once.
     */
    fun get(source: Source): Task<QuerySnapshot> = Tasks.forResult(snapshot(emptyList()))

    private fun run(): List<QueryDocumentSnapshot> {
        var docs = firestore.children(collectionPath)
            .map { (path, fields) -> QueryDocumentSnapshot(DocumentReference(firestore, path), fields) }
            .filter { doc -> filters.all { it(doc) } && order.all { fieldOf(doc, it.first) != null } }
        for ((field, direction) in order.reversed()) {
            docs = docs.sortedWith { a, b -> Mapper.compare(fieldOf(a, field), fieldOf(b, field)).let { if (direction == Direction.DESCENDING) -it else it } }
        }
        return if (limit != null) docs.take(limit.toInt()) else docs
    }

    /** A snapshot with the changes since [before]; the first one reports every document as ADDED. */
    private fun snapshot(before: List<QueryDocumentSnapshot>): QuerySnapshot {
        val docs = run()
        val changes = ArrayList<DocumentChange>()
        before.forEachIndexed { i, old -> if (docs.none { it.id == old.id }) changes += DocumentChange(DocumentChange.Type.REMOVED, old, i, -1) }
        docs.forEachIndexed { i, doc ->
            val oldIndex = before.indexOfFirst { it.id == doc.id }
            when {
                oldIndex < 0 -> changes += DocumentChange(DocumentChange.Type.ADDED, doc, -1, i)
                before[oldIndex].data != doc.data -> changes += DocumentChange(DocumentChange.Type.MODIFIED, doc, oldIndex, i)
            }
        }
        return QuerySnapshot(docs, changes)
    }

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration {
        var last: List<QueryDocumentSnapshot>? = null
        return firestore.watch {
            val snapshot = snapshot(last ?: emptyList())
            if (last == null || snapshot.documentChanges.isNotEmpty()) {
                last = snapshot.documents
                listener.onEvent(snapshot, null)
            }
        }
    }

    private companion object {
        fun fieldOf(doc: QueryDocumentSnapshot, field: String): Any? = if (field == FieldPath.DOCUMENT_ID) doc.id else doc[field]
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, val path: String) : Query(firestore, path) {
    val id: String get() = path.substringAfterLast('/')

    fun document(): DocumentReference = document(autoId())

    fun document(documentPath: String) = DocumentReference(firestore, "$path/${documentPath.trim('/')}")

    /**
     * The write and the returned task both complete at once here, while Firestore's task completes
     * only when the server has accepted the write.
     */
    fun add(data: Any): Task<DocumentReference> {
        val reference = document()
        reference.set(data)
        return Tasks.forResult(reference)
    }

    private fun autoId(): String {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        val random = SecureRandom()
        return String(CharArray(20) { chars[random.nextInt(chars.length)] })
    }
}
