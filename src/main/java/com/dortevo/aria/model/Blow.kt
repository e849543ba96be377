package com.dortevo.aria.model

import java.util.Calendar
import java.util.Date

/**
 * A single BLOW
 */
data class Blow(
    var blow1 : Int = 0,
    var blow2 : Int  = 0,
    var blow3 : Int = 0,
    var blow1date : Date = Calendar.getInstance().time, //TODO : supprimer le date qu'on conserve que le timestamp de Measure
    var blow2date : Date = Calendar.getInstance().time,
    var blow3date : Date = Calendar.getInstance().time



) : Measurement()
