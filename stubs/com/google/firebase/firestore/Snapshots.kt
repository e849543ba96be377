// Stand-in for Firebase Firestore (not served by the registry): document and query snapshots.
package com.google.firebase.firestore

import com.google.firebase.Timestamp
import java.util.Date

open class DocumentSnapshot internal constructor(
    val reference: DocumentReference,
    private val fields: Map<String, Any?>?
) {
    val id: String get() = reference.id

    open val data: Map<String, Any?>? get() = fields?.let { LinkedHashMap(it) }

    fun exists() = fields != null

    /**
     * A field that is present but null counts as absent here, so contains gives false for it,
     * while Firestore's contains gives true for any field the document holds, null or not.
     */
    fun contains(field: String) = get(field) != null

    operator fun get(field: String): Any? {
        var value: Any? = fields
        for (part in field.split('.')) value = (value as? Map<*, *>)?.get(part)
        return value
    }

    fun getString(field: String) = get(field) as String?
    fun getLong(field: String) = (get(field) as Number?)?.toLong()
    fun getDouble(field: String) = (get(field) as Number?)?.toDouble()
    fun getBoolean(field: String) = get(field) as Boolean?
    fun getTimestamp(field: String) = get(field) as Timestamp?
    fun getDate(field: String): Date? = getTimestamp(field)?.toDate()
    fun getGeoPoint(field: String) = get(field) as GeoPoint?

    open fun <T : Any> toObject(valueType: Class<T>): T? = fields?.let { Mapper.mapToBean(it, valueType) }
}

class QueryDocumentSnapshot internal constructor(reference: DocumentReference, fields: Map<String, Any?>) :
    DocumentSnapshot(reference, fields) {
    override val data: Map<String, Any?> get() = super.data!!
    override fun <T : Any> toObject(valueType: Class<T>): T = super.toObject(valueType)!!
}

class DocumentChange internal constructor(val type: Type, val document: QueryDocumentSnapshot, val oldIndex: Int, val newIndex: Int) {
    enum class Type { ADDED, MODIFIED, REMOVED }
}

class QuerySnapshot internal constructor(
    val documents: List<QueryDocumentSnapshot>,
    val documentChanges: List<DocumentChange>
) : Iterable<QueryDocumentSnapshot> {
    val isEmpty: Boolean get() = documents.isEmpty()
    fun size() = documents.size
    override fun iterator() = documents.iterator()
    fun <T : Any> toObjects(clazz: Class<T>): List<T> = documents.map { it.toObject(clazz) }
}
