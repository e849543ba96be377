/*
 * Holds three inhalation values, each with its own date, as a Measurement subtype.
 */
package com.dortevo.aria.model

import java.util.Calendar
import java.util.Date

data class Inhale(
    var inhalation1 : Int = 0,
    var inhalation2 : Int = 0,
    var inhalation3 : Int = 0,
    var inhalation1date: Date = Calendar.getInstance().time,
    var inhalation2date: Date = Calendar.getInstance().time,
    var inhalation3date: Date = Calendar.getInstance().time
) : Measurement (){

    override fun toString(): String {
        return "Inhale(inhalation1=$inhalation1, inhalation2=$inhalation2, inhalation3=$inhalation3, inhalation1date=$inhalation1date, inhalation2date=$inhalation2date, inhalation3date=$inhalation3date)"
    }
}
