package com.dortevo.aria.model

/**
 * A dotted version number. Versions compare part by part as numbers, so 1.10.0 is above 1.9.2,
 * and a missing part counts as 0, so 1.4 equals 1.4.0. A part that is not a number counts as 0.
 */
class Version(private val version: String) : Comparable<Version> {

    private val parts: List<Int> = version.trim().split('.').map { it.trim().toIntOrNull() ?: 0 }

    fun get(): String = version

    override fun compareTo(other: Version): Int {
        for (i in 0 until maxOf(parts.size, other.parts.size)) {
            val compared = parts.getOrElse(i) { 0 }.compareTo(other.parts.getOrElse(i) { 0 })
            if (compared != 0) return compared
        }
        return 0
    }

    override fun equals(other: Any?): Boolean = other is Version && compareTo(other) == 0

    override fun hashCode(): Int = parts.dropLastWhile { it == 0 }.hashCode()

    override fun toString(): String = version
}
