/*
 * Height units for HealthData.unit, each paired with an integer code.
 */
package com.dortevo.aria.model

enum class HeightUnit(val type: Int?) {
    cm(0),
    feet(1)
}
