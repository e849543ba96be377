/*
 * Gender choices for HealthData.sex, each paired with an integer code.
 */
package com.dortevo.aria.model

enum class Gender(val type: Int?) {
    male(0),
    female(1)
}
