package com.dortevo.aria.model

/**
 * The clinic the user shares data with.
 */
data class DoctorPeakFlowData(
    val clinicId: String,
    val countryCode: String
)
