package com.dortevo.aria.model

import com.google.firebase.firestore.GeoPoint
import java.util.Date

/**
 * What a BLOW and an inhalation share. Every field has a default, so Firestore can build a Blow or
 * an Inhale with no arguments and fill it through the setters.
 */
open class Measurement(
    var moment: Date = Date(),
    // moment shifted by the time zone offset; the week and month queries filter on it
    var localMoment: Date = Date(),
    var peakFlow: Int = 0,
    var personalBest: Int = 0,
    // peakFlow / personalBest, for example 400 / 500 = 0.8
    var deltaPFPB: Double = 0.0,
    var note: String = "",
    var position: GeoPoint? = null,
    var mode: BlowMode = BlowMode.none,
    // Version of the signal-processing library that measured it, for example 1.2
    var libVersion: String = "",
    // A deleted measurement keeps its document; only this flag is set
    var deleted: Boolean = false
)
