package com.dortevo.aria.model

import java.io.Serializable

/**
 * A piece of text and the ranges of it to highlight.
 */
data class ContentGroup(
    var content: String? = null,
    var highlightedTextPositionRanges: MutableList<CharRange> = mutableListOf()
) : Serializable
