/*
 * Turns stored blow results into a 21-day input array for a forecast model and broadcasts
 * "DATA_PREPROCESSING_FINISHED" through a LocalBroadcastManager when it is ready. All state lives
 * in the companion object, so every caller shares one set of lists, MPB and flags. The expected
 * call order is initBroadcastManager, then preparePreprocessor (its task must finish before the
 * interpreter exists), then setBlowResults, then executePreprocessor. setBlowResults either
 * broadcasts at once when more blow days are needed, or builds forecastData. executePreprocessor
 * runs the interpreter on padded time and peak-flow rows, then rebuilds resultArray and fills
 * inputForModel from the output.
 */
package com.dortevo.aria.util

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.tasks.Task
import com.google.firebase.ml.common.modeldownload.FirebaseModelDownloadConditions
import com.google.firebase.ml.common.modeldownload.FirebaseModelManager
import com.google.firebase.ml.custom.FirebaseCustomLocalModel
import com.google.firebase.ml.custom.FirebaseCustomRemoteModel
import com.google.firebase.ml.custom.FirebaseModelDataType
import com.google.firebase.ml.custom.FirebaseModelInputOutputOptions
import com.google.firebase.ml.custom.FirebaseModelInputs
import com.google.firebase.ml.custom.FirebaseModelInterpreter
import com.google.firebase.ml.custom.FirebaseModelInterpreterOptions
import com.dortevo.aria.model.FirebaseBlowResult
import com.dortevo.aria.model.FirestoreFactory
import timber.log.Timber
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_YEAR
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MILLISECOND
import java.util.Calendar.MINUTE
import java.util.Calendar.SECOND
import java.util.Calendar.YEAR
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min

class ForecastPreprocessor {
    companion object {
        private lateinit var localBroadcastManager: LocalBroadcastManager
        private const val REQUIRED_PREPROCESS_BLOW_COUNT = 1000
        lateinit var firestoreFactory: FirestoreFactory
        /**
         * Number of the last 21 days, today included, that have at least one blow result; set by
         * calcBlowCounts.
         */
        var blowCount: Int = 0
        /**
         * How many more blow days calcBlowCounts finds are needed before the 21-day history has at
         * most 11 empty days.
         */
        var daysToBlow: Int = 0
        private const val WINDOW_SIZE_IN_DAYS = 10
        private const val MIN_REQUIRED_NEIGHBORS = 1
        private const val DROP_PERCENTAGE = 25
        private val dayInMillis = TimeUnit.DAYS.toMillis(1)
        private val filterWindow = (WINDOW_SIZE_IN_DAYS * dayInMillis)
        private val blowResults = ArrayList<FirebaseBlowResult>()
        private val forecastData = ArrayList<ForecastData>()
        private val resultArray = ArrayList<ForecastData>()
        /**
         * Set from the preprocessor output, and replaced by the personal best when
         * createForecastData finds the personal best suitable.
         */
        var MPB: Double = 0.0
        /**
         * One value per day: index 0 is today and index 20 is twenty days earlier; a day without
         * data holds 0.
         */
        val inputForModel = Array(1) { FloatArray(21) }
        /**
         * Input is 1x2x1000 (row 0 times, row 1 peak flows). Output 0 has the same shape,
         * normalized. Output 1 is 1x2x1, with [0][0] the time scaling constant and [1][0] the MPB.
         */
        private val inputOutputOptions: FirebaseModelInputOutputOptions = FirebaseModelInputOutputOptions.Builder()
            .setInputFormat(0, FirebaseModelDataType.FLOAT32, intArrayOf(1, 2, 1000))
            .setOutputFormat(0, FirebaseModelDataType.FLOAT32, intArrayOf(1, 2, 1000))
            .setOutputFormat(1, FirebaseModelDataType.FLOAT32, intArrayOf(1, 2, 1))
            .build()
        private lateinit var interpreter: FirebaseModelInterpreter
        var isAPBSuitable: Boolean = true

        /**
         * createInputForPreprocessor replaces both rows on each call rather than writing into the
         * existing arrays.
         */
        private val inputForPreprocessor = Array(1) { Array(2) { FloatArray(REQUIRED_PREPROCESS_BLOW_COUNT) } }

        fun initBroadcastManager(context: Context) {
            localBroadcastManager = LocalBroadcastManager.getInstance(context)
        }

        /**
         * Clears all three lists first, so results from an earlier call never mix with new ones.
         */
        fun setBlowResults(blowResults: ArrayList<FirebaseBlowResult>) {
            Companion.blowResults.clear()
            Companion.forecastData.clear()
            resultArray.clear()

            Companion.blowResults.addAll(blowResults)
            calcBlowCounts()

            // When days are still missing, the broadcast goes out without building forecastData,
            // so forecastData stays empty.
            if (daysToBlow > 0) {
                val intent = Intent("DATA_PREPROCESSING_FINISHED")
                localBroadcastManager.sendBroadcast(intent)
            } else {
                for (result in Companion.blowResults) {
                    // Percentage is turned into a fraction, for example 85 becomes 0.85. Peak flow
                    // comes from the last peak's index, so each result needs at least one peak.
                    // Milliseconds become whole seconds.
                    forecastData.add(
                        ForecastData(
                            percentage = result.percentage / 100.0,
                            peakFlow = result.peaks[result.peaks.size - 1].index,
                            timeInSeconds = (result.dateMs / 1000)
                        )
                    )
                }
            }
        }

        private fun dropOutliers() {
            for (data in forecastData) {
                // Keeps entries within 25% of their baseline. With a baseline of 400, a value of
                // 480 gives 0.2 and is kept, and 520 gives 0.3 and is dropped.
                val percentageDiff = abs(data.percentage - data.baselineValue) / data.baselineValue
                if (percentageDiff <= 0.25) {
                    resultArray.add(data)
                }
            }
        }

        private fun calculateMPB() {
            val mpbCandidates = resultArray.map { it.percentage }
            // Rank is ceil(0.95 * n), so with 20 values, index 18 of the list is used.
            MPB = getPercentile(mpbCandidates, 95)

            removeLowMPBValues()
        }

        private fun removeLowMPBValues() {
            val itemsToRemove = ArrayList<ForecastData>()
            for (data in resultArray)
                // Drops entries at or below 40% of MPB, for example everything up to 200 when MPB
                // is 500.
                if (data.percentage <= (0.4 * MPB)) {
                    itemsToRemove.add(data)
                }
            resultArray.removeAll(itemsToRemove)

            normalizeValues()
        }

        private fun normalizeValues() {
            for (data in resultArray) {
                // After this, values are fractions of MPB, and createInputForModel then averages
                // them per day.
                data.percentage /= MPB
            }

            createInputForModel()
        }

        fun preparePreprocessor(firestoreFactory: FirestoreFactory): Task<Boolean> {
            Companion.firestoreFactory = firestoreFactory
            // The remote download runs only on Wi-Fi, and its outcome is only logged.
            val conditions = FirebaseModelDownloadConditions.Builder()
                .requireWifi()
                .build()
            val model = FirebaseCustomRemoteModel.Builder("preprocessor_model")
                .build()
            val localModel = FirebaseCustomLocalModel.Builder()
                .setAssetFilePath("preprocessor_model.tflite")
                .build()
            FirebaseModelManager.getInstance().download(model, conditions)
                .addOnSuccessListener {
                    Timber.tag("ForecastPreprocessor").e("Successful downloading")
                }
                .addOnFailureListener {
                    Timber.tag("ForecastPreprocessor").e("Unsuccessful downloading")
                }

            // Both the complete and failure listeners build the interpreter from the bundled asset
            // model. Because interpreter is lateinit and set in a listener, executePreprocessor
            // must wait for this task to finish.
            return FirebaseModelManager.getInstance().isModelDownloaded(model)
                .addOnCompleteListener {
                    interpreter = FirebaseModelInterpreter.getInstance(
                        FirebaseModelInterpreterOptions.Builder(localModel).build()
                    )!!
                }
                .addOnFailureListener {
                    interpreter = FirebaseModelInterpreter.getInstance(
                        FirebaseModelInterpreterOptions.Builder(localModel).build()
                    )!!

                    Timber.tag("ForecastPreprocessor").e("Unsuccessful preprocessor model downloading")
                }
        }

        fun executePreprocessor() {
            createInputForPreprocessor()

            Timber.e("Preprocessor input sizes ${inputForPreprocessor.size}, ${inputForPreprocessor[0].size}, ${inputForPreprocessor[0][0].size}")

            val inputs = FirebaseModelInputs.Builder()
                .add(inputForPreprocessor)
                .build()
            // Work after the run happens asynchronously in the success listener, so the broadcast
            // from createInputForModel is the signal that the results are ready.
            interpreter.run(inputs, inputOutputOptions)
                .addOnSuccessListener { result ->
                    // Get outputs
                    val normalizedArrays = result.getOutput<Array<Array<FloatArray>>>(0)
                    val additionalData = result.getOutput<Array<Array<FloatArray>>>(1)[0]
                    Timber.e("MPB: ${additionalData[1][0]}}")

                    this.MPB = additionalData[1][0].toDouble()
                    // Row 1 of the first output holds the normalized peak flows, and they decide
                    // whether the personal best replaces MPB.
                    decideAboutAPBSuitability(normalizedArrays[0][1])
                    Timber.e("isAPBSuitable? -> ${isAPBSuitable}")

                    createForecastData(normalizedArrays, additionalData[0][0])
                    createInputForModel()
                }
                .addOnFailureListener { e ->
                    Timber.tag("ForecastPreprocessor").e("Processing failed -> ${e.localizedMessage}")
                }
        }

        private fun decideAboutAPBSuitability(normalizedValues: FloatArray) {
            val personalBest = firestoreFactory.getPersonalBest()
            val minValue = normalizedValues.filter { it > 0.0f }

            // With no positive normalized values, the personal best is accepted without checks.
            if (minValue.isEmpty()) {
                this.isAPBSuitable = true
                return
            }

            // Example: MPB 400 with smallest positive value 0.8 gives a lower bound of 360 and an
            // upper bound of min(680, 800) = 680. A personal best of 500 passes, and 700 fails.
            isAPBSuitable = personalBest != 0 && MPB != 0.0 && (0.9 * MPB) <= personalBest && personalBest <= min(
                1.7 * MPB,
                minValue.min() as Float * 2.5 * MPB
            )
        }

        private fun createForecastData(normalizedArrays: Array<Array<FloatArray>>, normalizingConstant: Float) {
            // Times are scaled back by the model's constant, and padding zeros are removed. Values
            // at index i are paired with times at index i, so values needs at least as many
            // entries as times.
            val times = normalizedArrays[0][0].map { it * normalizingConstant }.filter { it > 0.0f }
            val values = if (isAPBSuitable) {
                // Rescales each value by MPB over the personal best, so values become fractions of
                // the personal best; MPB is then set to it below.
                normalizedArrays[0][1].filter { it != 0.0f }.map { (it * MPB.toFloat()) / firestoreFactory.getPersonalBest() }
            } else {
                normalizedArrays[0][1].filter { it != 0.0f }
            }

            if (isAPBSuitable) {
                this.MPB = firestoreFactory.getPersonalBest().toDouble()
            }

            resultArray.clear()
            for ((index, timeItem) in times.withIndex()) {
                resultArray.add(ForecastData(percentage = values[index].toDouble(), timeInSeconds = timeItem.toLong()))
            }
        }

        private fun createInputForPreprocessor() {
            // Times in seconds and peak flows share indexes, and padding puts zeros first and real
            // data last.
            inputForPreprocessor[0][0] = forecastData.map { it.timeInSeconds.toFloat() }.toFloatArray().padToCount1000()
            inputForPreprocessor[0][1] = forecastData.map { it.peakFlow.toFloat() }.toFloatArray().padToCount1000()
        }

        private fun createInputForModel() {
            val cal = Calendar.getInstance()
            // Starts from local midnight today and steps back one day per iteration, matching the
            // day order in calcBlowCounts.
            cal.set(HOUR_OF_DAY, 0)
            cal.set(MINUTE, 0)
            cal.set(SECOND, 0)
            cal.set(MILLISECOND, 0)

            val dates = ArrayList<Date>()
            for (i in 0 until 21) {
                dates.add(cal.time)

                val matchedData = resultArray.filter {
                    // Times are stored in seconds but compared in milliseconds.
                    sameDay((it.timeInSeconds * 1000), cal.timeInMillis)
                }

                if (matchedData.isNotEmpty()) {
                    this.inputForModel[0][i] = (matchedData.map { it.percentage }.average()).toFloat()
                } else {
                    inputForModel[0][i] = 0f
                }

                cal.add(DAY_OF_MONTH, -1)
            }

            val intent = Intent("DATA_PREPROCESSING_FINISHED")
            localBroadcastManager.sendBroadcast(intent)
        }

        private fun sameDay(timeInMs1: Long, timeInMs2: Long): Boolean {
            val cal1 = Calendar.getInstance()
            val cal2 = Calendar.getInstance()

            cal1.timeInMillis = timeInMs1
            cal2.timeInMillis = timeInMs2
            // Compares calendar day and year in the device's default time zone, so two times 5
            // minutes apart across midnight count as different days.
            return cal1.get(DAY_OF_YEAR) == cal2.get(DAY_OF_YEAR) &&
                   cal1.get(YEAR) == cal2.get(YEAR)
        }

        private fun getPercentile(array: List<Double>, percentile: Int): Double {
            // Get the rank (ceil(p/100 * # of elements) index in the sorted array
            val rank = ceil(percentile / 100.0 * array.size.toFloat())
            val index = rank - 1

            return array[index.toInt()]
        }

        private fun calcBlowCounts() {
            blowCount = 0
            daysToBlow = 0
            val cal = Calendar.getInstance()
            cal.set(HOUR_OF_DAY, 0)
            cal.set(MINUTE, 0)
            cal.set(SECOND, 0)
            cal.set(MILLISECOND, 0)

            val blowHistory = ArrayList<Int>()
            // Each entry counts the results for one day, from today back to 20 days ago.
            for (i in 0 until 21) {
                val matchedData = blowResults.filter { sameDay(it.dateMs, cal.timeInMillis) }
                blowHistory.add(matchedData.size)

                if (matchedData.isNotEmpty()) {
                    blowCount += 1
                }

                cal.add(DAY_OF_MONTH, -1)
            }

            // After reversing, index 0 is the oldest day.
            blowHistory.reverse()
            var zeroCount = blowHistory.count { it == 0 }
            // Each pass drops the oldest day and appends a filled day. For example, if only the
            // latest 5 days have blows, there are 16 empty days, and 5 passes bring that to 11, so
            // daysToBlow is 5.
            while (zeroCount > 11) {
                blowHistory.removeAt(0)
                blowHistory.add(1)

                daysToBlow += 1
                zeroCount = blowHistory.count { it == 0 }
            }

            Timber.tag("ForecastPreprocessor").d("blowCount: $blowCount, daysToBlow: $daysToBlow")
        }
    }
}

/**
 * Pads the array to 1000 values by prepending 0 values at the beginning.
 */
fun FloatArray.padToCount1000(): FloatArray {
    // Expects at most 1000 values; 3 values give 997 leading zeros followed by those 3.
    val zeros = List(1000 - this.size) { 0.0f }

    return zeros.plus(this.toList()).toFloatArray()
}
