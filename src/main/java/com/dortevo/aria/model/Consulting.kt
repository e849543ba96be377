package com.dortevo.aria.model

/**
 * The online consulting service of a country.
 */
data class Consulting(
    var country: String = "",
    var name: String = "",
    var url: String = ""
)
