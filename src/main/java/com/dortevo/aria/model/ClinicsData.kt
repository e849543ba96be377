package com.dortevo.aria.model

/**
 * A country that has clinics: its code (the document id) and its name in the app's language.
 */
data class ClinicsData(
    val countryCode: String,
    val countryName: String
)
