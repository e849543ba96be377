package com.dortevo.aria.model

/**
 * One choice of the personal-best suggestion list: id 0 keeps the personal best, 1 changes it to
 * the suggested value, 2 opens the manual edit. text is what the row shows.
 */
data class PBSuggestion(
    val id: Int,
    val text: String = ""
)
