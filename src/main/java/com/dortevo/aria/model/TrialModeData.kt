package com.dortevo.aria.model

/**
 * Whether the manual-entry trial is on, whether the device is sold in the user's country, and the
 * two shop links.
 */
data class TrialModeData(
    var isTrialModeEnabled: Boolean = false,
    var isHardwareAvailableInCountry: Boolean = false,
    var hardwareAvailableURL: String = "",
    var hardwareNotAvailableURL: String = ""
)
