package com.dortevo.aria.model

import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * A piece of text and the ranges of it to highlight. CharRange is not Serializable, so the ranges
 * are written as pairs of their bounds.
 */
data class ContentGroup(
    var content: String? = null,
    @Transient var highlightedTextPositionRanges: MutableList<CharRange> = mutableListOf()
) : Serializable {

    private fun writeObject(output: ObjectOutputStream) {
        output.defaultWriteObject()
        output.writeObject(ArrayList(highlightedTextPositionRanges.map { it.first to it.last }))
    }

    @Suppress("UNCHECKED_CAST")
    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        highlightedTextPositionRanges = (input.readObject() as List<Pair<Char, Char>>).map { it.first..it.second }.toMutableList()
    }
}
