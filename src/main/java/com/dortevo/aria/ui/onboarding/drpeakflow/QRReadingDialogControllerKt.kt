package com.dortevo.aria.ui.onboarding.drpeakflow

/**
 * The dialog sends this request code and the target controller matches on it to read the choice.
 */
const val QR_READING_CHOSE_PROCESS: Int = 1213141516
