/*
 * Names the three compex parameter kinds: peak, pipe and symptom.
 */
package com.dortevo.aria.viewmodel.compex

enum class CompExParam {
    PEAK, PIPE, SYMPTOM
}
