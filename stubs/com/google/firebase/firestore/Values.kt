// Stand-in for Firebase Firestore (not served by the registry): the small value types
// (Source, SetOptions, FieldValue, FieldPath, GeoPoint, ListenerRegistration, the exception,
// the settings), and the mapping between stored values and the app's model classes.
package com.google.firebase.firestore

import com.google.firebase.Timestamp
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Date

enum class Source { DEFAULT, SERVER, CACHE }

class SetOptions private constructor(val merge: Boolean) {
    companion object {
        @JvmStatic fun merge() = SetOptions(true)
    }
}

/** Only serverTimestamp() is called: the store puts the time of the write in its place. */
class FieldValue private constructor() {
    companion object {
        @JvmStatic fun serverTimestamp(): FieldValue = FieldValue()
    }
}

class FieldPath private constructor(internal val name: String) {
    companion object {
        internal const val DOCUMENT_ID = "__name__"
        @JvmStatic fun documentId() = FieldPath(DOCUMENT_ID)
    }
}

class GeoPoint(val latitude: Double, val longitude: Double) {
    override fun equals(other: Any?) = other is GeoPoint && other.latitude == latitude && other.longitude == longitude
    override fun hashCode() = latitude.hashCode() * 31 + longitude.hashCode()
    override fun toString() = "GeoPoint { latitude=$latitude, longitude=$longitude }"
}

fun interface ListenerRegistration {
    fun remove()
}

class FirebaseFirestoreException(message: String, val code: Code) : Exception(message) {
    enum class Code { NOT_FOUND, INVALID_ARGUMENT }
}

class FirebaseFirestoreSettings private constructor() {
    class Builder {
        fun build() = FirebaseFirestoreSettings()
    }
}

/** Converts what the app writes into what Firestore stores, and stored values back into classes. */
internal object Mapper {

    /** Whole numbers become Long, fractions Double, dates Timestamp, objects maps of their bean properties. */
    fun store(value: Any?): Any? = when (value) {
        null, is String, is Boolean, is Long, is Double, is Timestamp, is GeoPoint, is DocumentReference, is FieldValue -> value
        is Int, is Short, is Byte -> (value as Number).toLong()
        is Float -> value.toDouble()
        is Number -> value.toDouble()
        is Char -> value.toString()
        is Date -> Timestamp(value)
        is Enum<*> -> value.name
        is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) { it.key.toString() to store(it.value) }
        is Iterable<*> -> value.mapTo(ArrayList()) { store(it) }
        is Array<*> -> value.mapTo(ArrayList()) { store(it) }
        is IntArray -> value.mapTo(ArrayList()) { it.toLong() }
        is LongArray -> value.toCollection(ArrayList())
        is FloatArray -> value.mapTo(ArrayList()) { it.toDouble() }
        is DoubleArray -> value.toCollection(ArrayList())
        is BooleanArray -> value.toCollection(ArrayList())
        else -> beanToMap(value)
    }

    /**
     * Any annotation whose simple name is Exclude counts, the Realtime Database one included,
     * whereas Firestore's mapper honours only com.google.firebase.firestore.Exclude.
     */
    private fun excluded(annotations: Array<Annotation>) = annotations.any { it.annotationClass.java.simpleName == "Exclude" }

    private fun beanToMap(bean: Any): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        var cls: Class<*>? = bean.javaClass
        val fields = ArrayList<java.lang.reflect.Field>()
        while (cls != null && cls != Any::class.java) { fields += cls.declaredFields; cls = cls.superclass }
        for (m in bean.javaClass.methods) {
            if (Modifier.isStatic(m.modifiers) || m.parameterCount != 0 || m.declaringClass == Any::class.java) continue
            val name = propertyName(m.name, m.returnType) ?: continue
            if (excluded(m.annotations) || fields.any { it.name == name && excluded(it.annotations) }) continue
            map[name] = store(m.invoke(bean))
        }
        for (f in bean.javaClass.fields) {
            if (Modifier.isStatic(f.modifiers) || Modifier.isTransient(f.modifiers) || excluded(f.annotations)) continue
            map.putIfAbsent(f.name, store(f.get(bean)))
        }
        return map
    }

    private fun propertyName(method: String, returns: Class<*>): String? {
        val rest = when {
            method.startsWith("get") && method.length > 3 && method != "getClass" -> method.substring(3)
            method.startsWith("is") && method.length > 2 && (returns == Boolean::class.javaPrimitiveType || returns == java.lang.Boolean::class.java) -> method.substring(2)
            else -> return null
        }
        // Only a capital first letter followed by a lowercase letter is lowered, so getName gives
        // "name" but getURL gives "URL", while Firestore's mapper lowers the whole leading run of
        // capitals and gives "url".
        return if (rest.length > 1 && rest[1].isUpperCase()) rest else rest[0].lowercaseChar() + rest.substring(1)
    }

    /** Builds [type] from a stored value, the way Firestore's own class mapper does. */
    fun read(value: Any?, type: Type): Any? {
        if (value == null) return null
        if (type is ParameterizedType) {
            val raw = type.rawType as Class<*>
            return when {
                Map::class.java.isAssignableFrom(raw) -> (value as Map<*, *>).entries.associateTo(LinkedHashMap<Any?, Any?>()) { it.key to read(it.value, type.actualTypeArguments[1]) }
                Collection::class.java.isAssignableFrom(raw) -> {
                    val items = (value as List<*>).map { read(it, type.actualTypeArguments[0]) }
                    if (Set::class.java.isAssignableFrom(raw)) LinkedHashSet(items) else ArrayList(items)
                }
                else -> read(value, raw)
            }
        }
        if (type is java.lang.reflect.WildcardType) return read(value, type.upperBounds[0])
        val cls = type as? Class<*> ?: return value
        return when {
            cls == Any::class.java -> value
            // Any stored value becomes its text here, so a stored Long 5 reads into a String
            // property as "5", where Firestore's mapper fails on a value that is not a string.
            cls == String::class.java -> value.toString()
            // A Long outside the Int range wraps here, so 3000000000 becomes -1294967296, whereas
            // Firestore's mapper throws for a value out of the 32-bit range.
            cls == Int::class.java || cls == Int::class.javaObjectType -> (value as Number).toInt()
            cls == Long::class.java || cls == Long::class.javaObjectType -> (value as Number).toLong()
            cls == Double::class.java || cls == Double::class.javaObjectType -> (value as Number).toDouble()
            cls == Float::class.java || cls == Float::class.javaObjectType -> (value as Number).toFloat()
            cls == Short::class.java || cls == Short::class.javaObjectType -> (value as Number).toShort()
            cls == Boolean::class.java || cls == Boolean::class.javaObjectType -> value as Boolean
            cls == Date::class.java -> (value as Timestamp).toDate()
            cls.isEnum -> cls.enumConstants.first { (it as Enum<*>).name == value }
            cls.isArray -> {
                val list = value as List<*>
                val array = java.lang.reflect.Array.newInstance(cls.componentType, list.size)
                list.forEachIndexed { i, item -> java.lang.reflect.Array.set(array, i, read(item, cls.componentType)) }
                array
            }
            cls.isInstance(value) -> value
            value is Map<*, *> -> mapToBean(value, cls)
            else -> throw IllegalArgumentException("Could not deserialize a ${value.javaClass.simpleName} to ${cls.name}")
        }
    }

    fun <T> mapToBean(data: Map<*, *>, cls: Class<T>): T {
        val constructor = try { cls.getDeclaredConstructor() } catch (e: NoSuchMethodException) {
            throw IllegalArgumentException("Class ${cls.name} does not define a no-argument constructor.")
        }
        constructor.isAccessible = true
        val bean = constructor.newInstance()
        for ((key, value) in data) {
            val name = key.toString()
            val setter = cls.methods.firstOrNull { it.parameterCount == 1 && !Modifier.isStatic(it.modifiers) && it.name == "set" + name[0].uppercaseChar() + name.substring(1) }
            if (setter != null && !excluded(setter.annotations)) {
                setter.invoke(bean, read(value, setter.genericParameterTypes[0]))
                continue
            }
            val field = cls.fields.firstOrNull { it.name == name && !Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) }
            field?.set(bean, read(value, field.genericType))
        }
        return bean
    }

    /** Firestore's ordering: values of different kinds sort by kind, values of one kind by value. */
    fun compare(a: Any?, b: Any?): Int {
        val ka = kind(a); val kb = kind(b)
        if (ka != kb) return ka.compareTo(kb)
        // Document references, like maps, all compare as equal here, while Firestore orders
        // references by their path.
        return when (a) {
            null -> 0
            is Boolean -> a.compareTo(b as Boolean)
            is Number -> a.toDouble().compareTo((b as Number).toDouble())
            is Timestamp -> a.compareTo(b as Timestamp)
            is String -> a.compareTo(b as String)
            is GeoPoint -> compareValuesBy(a, b as GeoPoint, { it.latitude }, { it.longitude })
            is List<*> -> { val l = b as List<*>
                a.indices.firstOrNull { it >= l.size || compare(a[it], l[it]) != 0 }
                    ?.let { if (it >= l.size) 1 else compare(a[it], l[it]) } ?: a.size.compareTo(l.size) }
            else -> 0
        }
    }

    fun kind(v: Any?) = when (v) {
        null -> 0; is Boolean -> 1; is Number -> 2; is Timestamp -> 3; is String -> 4
        is DocumentReference -> 5; is GeoPoint -> 6; is List<*> -> 7; else -> 8
    }
}
