package com.dortevo.aria.viewmodel

/**
 * What is being measured: SPF is a peak flow blow, INHALATION a peak inspiratory flow.
 */
enum class Mode {
    SPF, INHALATION
}
