/*
 * Grades a forecast zone against the zone implied by a peak-flow reading as a fraction of MPB.
 * calculateForecastAccuracy stores its arguments in companion fields, derives the measured zone,
 * and then chooses the one-zone or two-zone grading. The private helpers read these shared fields
 * rather than taking parameters. They only give meaningful results after that entry point has set
 * the fields, and every call overwrites them.
 */
package com.dortevo.aria.ui.forecast

import timber.log.Timber
import kotlin.math.roundToInt

class ForecastAccuracy {
    companion object {
        const val green = "GREEN"
        const val yellow = "YELLOW"
        const val red = "RED"
        private const val correct = "CORRECT"
        private const val correctTwoZones = "CORRECT_2_ZONES"
        private const val neighbour = "NEIGHBOUR_ZONE"
        private const val opposite = "OPPOSITE_ZONE"
        private const val almost = "ALMOST_CORRECT"

        /**
         * Set from userPeakFlow on each call.
         */
        private var progress = 0
        private var forecastForToday = ""
        private var MPB = 0.0
        private var peakFlowZone = ""

        fun calculateForecastAccuracy(
            userPeakFlow: Int,
            forecastZone: String,
            MPB: Double
        ): String? {
            this.progress = userPeakFlow
            this.forecastForToday = forecastZone
            this.MPB = MPB

            // Example with MPB 500: a reading of 420 (at least 400) is GREEN, 350 (at least 300)
            // is YELLOW, and 250 is RED. This runs even when the forecast turns out to be empty.
            setPeakFlowZone()

            // if forecast is empty then there's no point from calculating accuracy.
            if (forecastForToday == "") {
                return null
            }
            // A forecast containing an underscore is treated as a pair of zones and graded only by
            // membership.
            return if (forecastForToday.contains("_")) {
                calculateAccuracyForTwoZone()
            } else {
                calculateAccuracyForOneZone()
            }
        }

        private fun setPeakFlowZone() {
            if (progress >= 0.8 * MPB) {
                peakFlowZone = green
            } else if (progress >= 0.6 * MPB) {
                peakFlowZone = yellow
            } else if (progress < 0.6 * MPB) {
                peakFlowZone = red
            }

            Timber.e("Peakflowzone: $peakFlowZone")
        }

        /**
         * The checks run in order, so an exact zone match wins over the looser almost-correct
         * bands.
         */
        private fun calculateAccuracyForOneZone(): String {
            return when {
                isPredictionCorrect() -> correct
                isPredictionAlmostCorrect() -> almost
                isPredictionNeighbour() -> neighbour
                else -> opposite
            }
        }

        private fun isPredictionCorrect(): Boolean {
            return  (
                    peakFlowZone == green && forecastForToday == green
                    || peakFlowZone == yellow && forecastForToday == yellow
                    || peakFlowZone == red && forecastForToday == red)
        }

        /**
         * Bands are rounded to integers and inclusive. With MPB 500, GREEN needs at least 375,
         * YELLOW needs 275 to 425, and RED needs at most 325. For example, 380 with a GREEN
         * forecast falls in the YELLOW zone but counts as almost correct.
         */
        private fun isPredictionAlmostCorrect(): Boolean {
            return (
                    progress >= (MPB * 0.75).roundToInt()
                    && forecastForToday == green
                    || (progress in (MPB * 0.55).roundToInt()..(MPB * 0.85).roundToInt()) && forecastForToday == yellow
                    || progress <= (0.65 * MPB).roundToInt() && forecastForToday == red)
        }

        /**
         * Only mismatches one zone apart count here; a GREEN and RED mismatch falls through to
         * OPPOSITE_ZONE.
         */
        private fun isPredictionNeighbour(): Boolean {
            return (
                    peakFlowZone == green && forecastForToday == yellow
                    || peakFlowZone == yellow && (forecastForToday == green || forecastForToday == red)
                    || peakFlowZone == red && forecastForToday == yellow)
        }

        /**
         * Matching is by substring, so "GREEN_YELLOW" with a measured YELLOW gives
         * CORRECT_2_ZONES. There is no almost or neighbour grading on this path.
         */
        private fun calculateAccuracyForTwoZone(): String {
            return when (peakFlowZone) {
                green -> {
                    if (forecastForToday.contains(green)) {
                        correctTwoZones
                    } else {
                        opposite
                    }
                }
                yellow -> {
                    if (forecastForToday.contains(yellow)) correctTwoZones else opposite
                }
                red -> {
                    if (forecastForToday.contains(red)) correctTwoZones else opposite
                }
                else -> opposite
            }
        }
    }
}
