/*
 * Lists repeat intervals, from a single occurrence up to yearly.
 */
package com.dortevo.aria.model

enum class FrequencyType {
    once, everyWeek, everyMonth, every3Month, every6Month, everyYear
}
