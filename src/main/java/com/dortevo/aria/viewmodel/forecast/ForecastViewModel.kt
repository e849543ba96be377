/*
 * Turns a three-value forecast probability array into popup texts, colors and instruction lines
 * for data-bound views, and records each run. setForecastResultArray stores the array and calls
 * calcCategory, which picks one of seven outcomes (no data, red-yellow, yellow-green, red, yellow,
 * green, inaccurate) and fills the observable fields, styling zone names with spans through
 * setText and the two split helpers. Unless justForText is true, calcCategory then calls
 * checkAndSendRunEvent before saveAiForecastData. Both read the "aiForecastForTomorrow" TinyDB
 * entry but only saveAiForecastData rewrites it, so that order lets the event check see the
 * previous run's record. ForecastPreprocessor supplies shared static state: MPB, isAPBSuitable and
 * daysToBlow.
 */
package com.dortevo.aria.viewmodel.forecast

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.ForecastStorageData
import com.dortevo.aria.util.ForecastPreprocessor
import java.util.Calendar
import java.util.Observable
import javax.inject.Inject
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * Extends java.util.Observable so that other objects can be told when a forecast with a real zone
 * has been saved; the observable fields below are what the popup layout binds to.
 */
class ForecastViewModel @Inject constructor(val context: Context, val tinyDB: TinyDB, val firestoreFactory: FirestoreFactory) : Observable() {

    /**
     * Entries 0, 1 and 2 are read as red, yellow and green probabilities; null is treated as not
     * enough data. Indices up to 2 are read, so an array with fewer than three entries can throw.
     */
    private var forecastResult: FloatArray? = null


    /**
     * Holds either the whole message or, after a split helper has run, only the highlighted zone
     * segment, with the surrounding text in popupDescriptionBefore and popupDescriptionAfter.
     */
    var popupDescription: ObservableField<SpannableString> = ObservableField()
    var popupDescriptionBefore: ObservableField<String> = ObservableField()
    var popupDescriptionAfter: ObservableField<String> = ObservableField()
    var forecastInstruction: ObservableField<SpannableString> = ObservableField()
    var popupTitle: ObservableField<String> = ObservableField()
    /**
     * Set to "missed_data", "red-yellow", "yellow-green", "red", "yellow" or "green" according to
     * the branch calcCategory takes.
     */
    var forecastColor: String = ""
    /**
     * Mirrors ForecastPreprocessor.isAPBSuitable and chooses between the plain zone message and
     * the out-of-range message in each forecast branch.
     */
    var isAPBSuitable: ObservableBoolean = ObservableBoolean()
    /**
     * Starts false and is only set to true in this class, in the not-enough-data and inaccurate
     * branches of calcCategory.
     */
    var enableSettingReminderOption: ObservableBoolean = ObservableBoolean(false)
    /**
     * Filled with the rounded MPB value whenever a forecast array is present.
     */
    var btnSetPBTitle: ObservableField<String> = ObservableField()
    /**
     * Taken from the context at construction and used only by sendRunEvent.
     */
    var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    // Localized zone names shown in the popup texts
    private val redZone = context.getString(R.string.red_zone_fix)
    private val yellowZone = context.getString(R.string.yellow_zone_fix)
    private val greenZone = context.getString(R.string.green_zone_fix)
    // Zone keywords used for analytics events and stored forecast data
    val red = "RED"
    val yellow = "YELLOW"
    val green = "GREEN"

    /**
     * Run-event keywords for the two outcomes without a zone; saveAiForecastData receives an empty
     * zone for these instead.
     */
    private val notEnoughData = "NOT_ENOUGH_DATA"
    private val inaccurate = "INACCURATE"




    /**
     * Because justForText is false here, every call both refreshes the texts and goes through the
     * analytics, Firestore and TinyDB saving path.
     */
    fun setForecastResultArray(result: FloatArray?) {
        forecastResult = result
        calcCategory(false)
    }

    /**
     * Writes both the bound flag and the static flag in ForecastPreprocessor, so the other code
     * that reads that static value sees the same setting.
     */
    fun setAPBSuitability(isSuitable: Boolean) {
        isAPBSuitable.set(isSuitable)
        ForecastPreprocessor.isAPBSuitable = isSuitable
    }

    /**
     * Logs an "ai_forecast_run" event that carries the zone keyword, the probability and the MPB
     * from the stored record.
     */
    private fun sendRunEvent(forecastStorageData: ForecastStorageData) {

        val eventParam = Bundle()
        eventParam.putString("result", forecastStorageData.forecastZone)
        eventParam.putDouble("probability", forecastStorageData.probability)
        eventParam.putDouble("MPB", forecastStorageData.MPB)
        firebaseAnalytics.logEvent("ai_forecast_run", eventParam)

    }

    /**
     * Sends a run event at most once per forecast day unless the outcome changes. The "tomorrow"
     * record written by the previous run marks the day on which a new event is due; before that
     * day, a run is reported only if the MPB, the probability or the zone differs from the last
     * reported one.
     */
    private fun checkAndSendRunEvent(result: String, probability: Double) {

        val calToday = Calendar.getInstance()
        val calEvent = Calendar.getInstance()
        val forecastDataForTomorrow =
            tinyDB.getObject("aiForecastForTomorrow", ForecastStorageData::class.java) as? ForecastStorageData
        val forecastEventData =
            tinyDB.getObject("forecastEventData", ForecastStorageData::class.java) as? ForecastStorageData

        // A zero save time is treated the same as a missing record.
        if (forecastDataForTomorrow != null && forecastEventData != null
            && forecastDataForTomorrow.saveTimeInMillis != 0L
        ) {

            calEvent.timeInMillis = forecastDataForTomorrow.saveTimeInMillis

            // Example: a run on day 100 stored tomorrow as day 101. Another run on day 100 fails
            // this test (100 < 101) and goes to the change check; a run on day 101 or later, or in
            // any later year, passes and sends. Across a year end, a December 31 run compared with
            // a January 1 record fails on the year test and is change-checked.
            if ((calToday[Calendar.YEAR] == calEvent[Calendar.YEAR] && calToday[Calendar.DAY_OF_YEAR] >= calEvent[Calendar.DAY_OF_YEAR])
                || calToday[Calendar.YEAR] > calEvent[Calendar.YEAR]
            ) {

                storeAndSendRunEventData(result, probability, calToday)

            } else {

                // Compares against the values that were last sent, which storeAndSendRunEventData
                // keeps under "forecastEventData"; the MPB comparison uses the current static
                // value and exact Double equality.
                val mpb = forecastEventData.MPB
                val prob = forecastEventData.probability
                val zone = forecastEventData.forecastZone
                if (ForecastPreprocessor.MPB != mpb || prob != probability || zone != result) {
                    storeAndSendRunEventData(result, probability, calToday)
                }
            }

        } else {
            // Reached on a first run or when either stored record is absent; the event is sent
            // unconditionally.
            Timber.e("Missing branch run")
            storeAndSendRunEventData(result, probability, calToday)

        }

    }

    /**
     * Stores the record before logging, so the next call to checkAndSendRunEvent compares against
     * exactly what was sent, including the current ForecastPreprocessor.MPB.
     */
    private fun storeAndSendRunEventData(
        result: String,
        probability: Double,
        calToday: Calendar
    ) {
        val forecastData =
            ForecastStorageData(result, ForecastPreprocessor.MPB, calToday.timeInMillis, probability)
        tinyDB.putObject("forecastEventData", forecastData)
        sendRunEvent(forecastData)
    }


    /**
     * justForText = true only rebuilds the bound texts and colors, with no analytics, Firestore or
     * TinyDB writes. Pair checks run before single-zone checks, so [0.35, 0.7, 0.0] is reported as
     * red-yellow rather than yellow.
     */
    fun calcCategory(justForText: Boolean) {

        if (forecastResult == null) {

            // Re-syncs the bound flag from the static value; the forecast branches below set only
            // the bound field.
            setAPBSuitability(ForecastPreprocessor.isAPBSuitable)

            popupDescription.set(
                setText(
                    String.format(
                        context.getString(R.string.ai_forecast_message_not_enough_data),
                        10,
                        21,
                        ForecastPreprocessor.daysToBlow
                    )
                )
            )
            popupTitle.set(context.resources.getString(R.string.ai_forecast_chart_not_enough_data))
            // An empty key matches none of the cases in setInstructionText, which yields an empty
            // instruction.
            forecastInstruction.set(setInstructionText(""))
            forecastColor = "missed_data"
            enableSettingReminderOption.set(true)

            if (!justForText) {
                // The event carries the keyword and -1.0, while the saved zone is empty, so
                // saveAiForecastData does not notify observers for this outcome.
                checkAndSendRunEvent(notEnoughData, -1.0)
                saveAiForecastData("", -1.0)
            }

            return
        }

        // Every branch from here on may replace this title; only the inaccurate branch does.
        popupTitle.set(context.resources.getString(R.string.ai_forecast_chart_forecast))
        btnSetPBTitle.set(
            String.format(
                context.getString(R.string.ai_forecast_thanks_set_pb),
                ForecastPreprocessor.MPB.roundToInt()
            )
        )
        isAPBSuitable.set(ForecastPreprocessor.isAPBSuitable)

        // Example: [0.4, 0.4, 0.2] lands here with a combined probability of about 0.8; [0.2, 0.4,
        // 0.4] fails this test and matches the yellow-green pair below.
        if (forecastResult!![0] >= 0.35 && forecastResult!![1] >= 0.35) {

            if (isAPBSuitable.get()) {

                // The two-color split returns just the span from the red name to the yellow name;
                // the one-argument setText overload then colors and enlarges each zone name inside
                // it.
                popupDescription.set(
                    setText(
                        splitTextForTwoColor(
                            String.format(
                                context.getString(R.string.ai_forecast_message_forecast_multiple),
                                redZone,
                                yellowZone,
                                roundToNearestTen((forecastResult!![0] + forecastResult!![1])).toString() + "%"
                            ), redZone, yellowZone
                        )
                    )
                )
            } else {
                // The threshold shown is 80% of MPB, rounded; with MPB 500 the formatted title
                // contains 400.
                val title = String.format(
                    context.getString(R.string.ai_forecast_under_value),
                    (ForecastPreprocessor.MPB * 0.8).roundToInt()
                )

                // The formatted title becomes the highlighted segment, and the yellow keyword
                // selects the orange, 1.8x style in the three-argument setText.
                popupDescription.set(
                    setText(
                        splitTextForOneColor(
                            String.format(
                                context.getString(R.string.ai_forecast_description_APB_not_in_range),
                                title,
                                roundToNearestTen((forecastResult!![0] + forecastResult!![1])).toString() + "%",
                                ForecastPreprocessor.MPB.roundToInt()
                            ), title
                        ), title, yellow
                    )
                )
            }

            // The key joins the localized names with "_" so that it matches the first comparison
            // in setInstructionText.
            forecastInstruction.set(setInstructionText(redZone + "_" + yellowZone))
            forecastColor = "red-yellow"

            if (!justForText) {
                // The probability reported and saved for a pair is the sum of the two entries
                // converted to Double, while the text shows that sum rounded down to a multiple of
                // ten.
                checkAndSendRunEvent(red + "_" + yellow, (forecastResult!![0] + forecastResult!![1]).toDouble())
                saveAiForecastData(
                    red + "_" + yellow, (forecastResult!![0] + forecastResult!![1]).toDouble()
                )
            }
        } else if (forecastResult!![1] >= 0.35 && forecastResult!![2] >= 0.35) {
            if (isAPBSuitable.get()) {

                popupDescription.set(
                    setText(
                        splitTextForTwoColor(
                            String.format(
                                context.getString(R.string.ai_forecast_message_forecast_multiple),
                                yellowZone,
                                greenZone,
                                roundToNearestTen((forecastResult!![1] + forecastResult!![2])).toString() + "%"
                            ),
                            yellowZone,
                            greenZone
                        )
                    )
                )
            } else {
                // Uses 60% of MPB; with MPB 500 the title shows 300.
                val title = String.format(
                    context.getString(R.string.ai_forecast_above_value),
                    (ForecastPreprocessor.MPB * 0.6).roundToInt()
                )

                popupDescription.set(
                    setText(
                        splitTextForOneColor(
                            String.format(
                                context.getString(R.string.ai_forecast_description_APB_not_in_range),
                                title,
                                roundToNearestTen((forecastResult!![1] + forecastResult!![2])).toString() + "%",
                                ForecastPreprocessor.MPB.roundToInt()
                            ), title
                        ), title, yellow
                    )
                )
            }

            // Matches the yellow-green case in setInstructionText, which gives the yellow
            // instruction in orange.
            forecastInstruction.set(setInstructionText(yellowZone + "_" + greenZone))
            forecastColor = "yellow-green"

            if (!justForText) {
                checkAndSendRunEvent(yellow + "_" + green, (forecastResult!![1] + forecastResult!![2]).toDouble())
                saveAiForecastData(
                    yellow + "_" + green, (forecastResult!![1] + forecastResult!![2]).toDouble()
                )
            }
        } else if (forecastResult!![0] >= 0.7) {
            // Single-zone branches need one entry of at least 0.7 and are tried in red, yellow,
            // green order.
            if (isAPBSuitable.get()) {

                // Unlike the other branches, the percentage here is rounded to the nearest whole
                // number: 0.875 gives 88 here, but 80 through roundToNearestTen. addLineBreak puts
                // the zone name on its own line, and the full message goes into popupDescription
                // without splitting.
                popupDescription.set(
                    setText(
                        String.format(
                            context.getString(R.string.ai_forecast_message_forecast_simple),
                            addLineBreak(redZone),
                            (forecastResult!![0] * 100).roundToInt().toString() + "%"
                        )
                    )
                )
            } else {
                // Here the unformatted template is used as the format string, and the subtitle is
                // what gets split out and highlighted.
                val title =
                    context.getString(R.string.ai_forecast_description_APB_not_in_range)
                val subTitle = String.format(
                    context.getString(R.string.ai_forecast_under_value),
                    (ForecastPreprocessor.MPB * 0.6).roundToInt()
                )


                popupDescription.set(
                    setText(
                        splitTextForOneColor(
                            String.format(
                                title,
                                subTitle,
                                roundToNearestTen(forecastResult!![0]).toString() + "%",
                                ForecastPreprocessor.MPB.roundToInt()
                            ), subTitle
                        ), subTitle, red
                    )
                )
            }
            forecastInstruction.set(setInstructionText(redZone))
            forecastColor = "red"
            if (!justForText) {
                checkAndSendRunEvent(red, forecastResult!![0].toDouble())
                saveAiForecastData(red, forecastResult!![0].toDouble())
            }
        } else if (forecastResult!![1] >= 0.7) {
            if (isAPBSuitable.get()) {

                popupDescription.set(
                    setText(
                        splitTextForOneColor(
                            String.format(
                                context.getString(R.string.ai_forecast_message_forecast_simple),
                                yellowZone,
                                roundToNearestTen(forecastResult!![1]).toString() + "%"
                            ), yellowZone
                        )
                    )
                )
            } else {
                // The subtitle carries two thresholds, 60% and 80% of MPB; with MPB 500 these are
                // 300 and 400.
                val title =
                    context.getString(R.string.ai_forecast_description_APB_not_in_range)
                // Only this subtitle has two thresholds; the red and green single-zone subtitles
                // each have one.
                val subTitle = String.format(
                    context.getString(R.string.ai_forecast_between_value),
                    (ForecastPreprocessor.MPB * 0.6).roundToInt(),
                    (ForecastPreprocessor.MPB * 0.8).roundToInt()
                )


                popupDescription.set(
                    setText(
                        splitTextForOneColor(
                            String.format(
                                title,
                                subTitle,
                                roundToNearestTen(forecastResult!![1]).toString() + "%",
                                ForecastPreprocessor.MPB.roundToInt()
                            ), subTitle
                        ), subTitle, yellow
                    )
                )
            }
            forecastInstruction.set(setInstructionText(yellowZone))
            forecastColor = "yellow"
            if (!justForText) {
                checkAndSendRunEvent(yellow, forecastResult!![1].toDouble())
                saveAiForecastData(yellow, forecastResult!![1].toDouble())
            }
        } else if (forecastResult!![2] >= 0.7) {
            if (isAPBSuitable.get()) {

                // The split leaves only the green name in popupDescription, which the one-argument
                // setText styles in green at 2.0x.
                popupDescription.set(
                    setText(
                        splitTextForOneColor(
                            String.format(
                                context.getString(R.string.ai_forecast_message_forecast_simple),
                                greenZone,
                                roundToNearestTen(forecastResult!![2]).toString() + "%"
                            ), greenZone
                        )
                    )
                )
            } else {
                val title =
                    context.getString(R.string.ai_forecast_description_APB_not_in_range)
                // Uses 80% of MPB, the same value as the red-yellow subtitle but with the
                // above-value template.
                val subTitle = String.format(
                    context.getString(R.string.ai_forecast_above_value),
                    (ForecastPreprocessor.MPB * 0.8).roundToInt()
                )


                popupDescription.set(
                    setText(
                        splitTextForOneColor(
                            String.format(
                                title,
                                subTitle,
                                roundToNearestTen(forecastResult!![2]).toString() + "%",
                                ForecastPreprocessor.MPB.roundToInt()
                            ), subTitle
                        ), subTitle, green
                    )
                )
            }

            forecastInstruction.set(setInstructionText(greenZone))
            forecastColor = "green"
            if (!justForText) {
                checkAndSendRunEvent(green, forecastResult!![2].toDouble())
                saveAiForecastData(green, forecastResult!![2].toDouble())
            }
        } else {

            // Reached when no pair has both entries at 0.35 or more and no single entry reaches
            // 0.7, for example [0.5, 0.3, 0.2].
            popupDescription.set(setText(context.getString(R.string.ai_forecast_message_inaccurate)))
            popupTitle.set(context.resources.getString(R.string.ai_forecast_chart_inaccurate))
            forecastInstruction.set(setInstructionText(""))
            enableSettingReminderOption.set(true)

            // The largest entry stands in as the probability; for [0.5, 0.3, 0.2] it is 0.5.
            val maxProb = forecastResult!!.max()
            if (!justForText) {
                // As with the no-data outcome, the event gets a keyword while the saved zone is
                // empty, so observers are not notified.
                checkAndSendRunEvent(inaccurate, maxProb.toDouble())
                saveAiForecastData(
                    "",
                    maxProb.toDouble()
                )
            }
        }
    }

    /**
     * Surrounds the text with newlines so that the zone name sits on its own line in the popup.
     */
    private fun addLineBreak(text: String): String = "\n$text\n"
    private fun addMultipleLineBreakBefore(text: String): String = "\n\n$text\n"
    private fun addMultipleLineBreakAfter(text: String): String = "\n$text\n\n"


    /**
     * Example with text "aaZbb" and zone "Z": before becomes "aa", after becomes "bb" and "Z" is
     * returned. Only the first occurrence is used, and the returned text is the matched substring
     * itself.
     */
    private fun splitTextForOneColor(
        text: String,
        zone: String
    ): String {

        // Thrown when the formatted string does not contain the zone text, for example if a
        // translated template drops the placeholder.
        if (!text.contains(zone)) {
            throw IllegalArgumentException()
        }

        val firstZoneIndex = text.indexOf(zone)


        val popupDescriptionBeforeString = text.substring(0, firstZoneIndex)
        popupDescriptionBefore.set(popupDescriptionBeforeString)
        val firstZoneOnly = text.substring(firstZoneIndex, firstZoneIndex + zone.length)

        val popupDescriptionAfterString =
            text.substring(firstZoneIndex + zone.length, text.length)
        popupDescriptionAfter.set(popupDescriptionAfterString)

        return firstZoneOnly
    }

    /**
     * Example with text "aaR or Ybb", zoneFirst "R" and zoneSecond "Y": before becomes "aa", after
     * becomes "bb" and "R\n or \nY" is returned. zoneFirst must occur before zoneSecond, or the
     * substring call throws.
     */
    private fun splitTextForTwoColor(
        text: String,
        zoneFirst: String,
        zoneSecond: String
    ): String {

        if (!text.contains(zoneFirst) || !text.contains(zoneSecond)) {
            throw IllegalArgumentException()
        }

        val firstZoneIndex = text.indexOf(zoneFirst)
        val secondZoneIndex = text.indexOf(zoneSecond)


        val popupDescriptionBeforeString = text.substring(0, firstZoneIndex)
        popupDescriptionBefore.set(popupDescriptionBeforeString)
        // The middle piece runs from the start of the first zone name to the end of the second, so
        // any words between the two names stay with them.
        val firstZoneSecondZone = text.substring(firstZoneIndex, secondZoneIndex + zoneSecond.length)

        val strBuilder = StringBuilder(firstZoneSecondZone)
        // Inserts after the first zone name; the index is relative to the middle piece, which
        // starts at zoneFirst.
        strBuilder.insert(0 + zoneFirst.length, "\n")

        // The builder is searched again because the first insertion has moved the second name one
        // character to the right.
        strBuilder.insert(strBuilder.indexOf(zoneSecond), "\n")


        val popupDescriptionAfterString =
            text.substring(secondZoneIndex + zoneSecond.length, text.length)
        popupDescriptionAfter.set(popupDescriptionAfterString)

        return strBuilder.toString()
    }


    /**
     * Pushes the run to Firestore, then moves yesterday's "tomorrow" forecast into today's slot
     * and writes a new "tomorrow" record dated one day ahead.
     */
    private fun saveAiForecastData(
        forecastZone: String,
        probability: Double
    ) {
        // Notify observers when a forecast zone has been produced
        if (forecastZone != "") {
            // java.util.Observable only delivers notifyObservers after setChanged, so these two
            // calls have to stay in this order.
            setChanged()
            notifyObservers()
        }

        Timber.tag("asdf").d("saveAiForecastData : $forecastZone")
        // The same instance is used for the Firestore timestamp and, later, for the one-day shift
        // in saveAiPredictionToLocalStorage, so it must not be used again after that call.
        val calToday = Calendar.getInstance()

        //firebase
        firestoreFactory.saveAiForecastData(
            calToday.time,
            forecastZone,
            probability,
            ForecastPreprocessor.MPB
        )

        val calForecastDay = Calendar.getInstance()
        // This has to be read before saveAiPredictionToLocalStorage overwrites the same key.
        val forecast =
            tinyDB.getObject("aiForecastForTomorrow", ForecastStorageData::class.java) as? ForecastStorageData

        // local storage
        if (forecast != null && forecast.saveTimeInMillis != 0L) {
            calForecastDay.timeInMillis = forecast.saveTimeInMillis
            Timber.tag("forecast").d("date: ${calForecastDay.time}")
            // Example: a run on day 100 stored day 101 as tomorrow; the first run on day 101
            // copies that record into "aiPredictionForToday", then stores day 102. On any other
            // day, today's slot is left as it was.
            if (calToday[Calendar.YEAR] == calForecastDay[Calendar.YEAR] && calToday[Calendar.DAY_OF_YEAR] == calForecastDay[Calendar.DAY_OF_YEAR]) {
                Timber.tag("forecast").d("date2: ${calForecastDay.time}")
                saveAiPredictionForToday(calForecastDay, forecast.forecastZone, forecast.MPB)
                saveAiPredictionToLocalStorage(calToday, forecastZone)
                Timber.tag("forecast").d("save forecast for 1")
            } else {
                saveAiPredictionToLocalStorage(calToday, forecastZone)
                Timber.tag("forecast").d("save forecast for 0")
            }
        } else {
            // With no earlier record, today's slot is reset to a default ForecastStorageData
            // instead of being left stale.
            tinyDB.putObject("aiPredictionForToday", ForecastStorageData())
            saveAiPredictionToLocalStorage(calToday, forecastZone)
            Timber.tag("forecast").d("If there is no saved prediction yet save forecast for tomorrow")
        }
    }

    /**
     * Stores the forecast that the previous day made for today, keeping its zone, its MPB and its
     * target date.
     */
    private fun saveAiPredictionForToday(calibrated: Calendar, endResult: String, mpb: Double) {
        val forecast = ForecastStorageData(
            endResult,
            mpb,
            calibrated.timeInMillis
        )
        tinyDB.putObject("aiPredictionForToday", forecast)
    }

    /**
     * Mutates the Calendar that is passed in: a run at 09:00 on day 100 is stored as 09:00 on day
     * 101, together with the current MPB.
     */
    private fun saveAiPredictionToLocalStorage(cal: Calendar, endResult: String) {
        cal.add(Calendar.DAY_OF_YEAR, 1)
        val forecast = ForecastStorageData(
            endResult,
            ForecastPreprocessor.MPB,
            cal.timeInMillis
        )
        tinyDB.putObject("aiForecastForTomorrow", forecast)
    }


    /**
     * Callers pass the split-off segment as both text and textToHighlight, so the spans run from 0
     * to the full length. The styles add up: a text matching more than one color test gets several
     * sets of spans.
     */
    private fun setText(
        text: String,
        textToHighlight: String = "",
        color: String = ""
    ): SpannableString {

        val spannable = SpannableString(text)

        // compareTo == 0 is plain string equality with the keyword; the case-insensitive contains
        // test can apply red even when a different color keyword is passed.
        if (color.compareTo(red) == 0 || text.contains(redZone, true)) {
            val redSizeSpan = RelativeSizeSpan(1.5f)
            val boldSizeSpan = StyleSpan(Typeface.BOLD)

            spannable.setSpan(
                ForegroundColorSpan(context!!.resources.getColor(R.color.red)),
                text.indexOf(textToHighlight, 0, true),
                text.indexOf(textToHighlight, 0, true) + textToHighlight.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            spannable.setSpan(
                redSizeSpan,
                text.indexOf(textToHighlight, 0, true),
                text.indexOf(textToHighlight, 0, true) + textToHighlight.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            spannable.setSpan(
                boldSizeSpan,
                text.indexOf(textToHighlight, 0, true),
                text.indexOf(textToHighlight, 0, true) + textToHighlight.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

        }
        if (color.compareTo(yellow) == 0 || text.contains(yellowZone, true)) {
            // Yellow segments are scaled 1.8x, while red and green segments use 1.5x.
            val redSizeSpan = RelativeSizeSpan(1.8f)
            val boldSizeSpan = StyleSpan(Typeface.BOLD)

            spannable.setSpan(
                ForegroundColorSpan(context!!.resources.getColor(R.color.orange)),
                text.indexOf(textToHighlight, 0, true),
                text.indexOf(textToHighlight, 0, true) + textToHighlight.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            spannable.setSpan(
                redSizeSpan,
                text.indexOf(textToHighlight, 0, true),
                text.indexOf(textToHighlight, 0, true) + textToHighlight.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            spannable.setSpan(
                boldSizeSpan,
                text.indexOf(textToHighlight, 0, true),
                text.indexOf(textToHighlight, 0, true) + textToHighlight.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        if (color.compareTo(green) == 0 || text.contains(greenZone, true)) {
            val redSizeSpan = RelativeSizeSpan(1.5f)
            val boldSizeSpan = StyleSpan(Typeface.BOLD)

            spannable.setSpan(
                ForegroundColorSpan(context!!.resources.getColor(R.color.green)),
                text.indexOf(textToHighlight, 0, true),
                text.indexOf(textToHighlight, 0, true) + textToHighlight.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            spannable.setSpan(
                redSizeSpan,
                text.indexOf(textToHighlight, 0, true),
                text.indexOf(textToHighlight, 0, true) + textToHighlight.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            spannable.setSpan(
                boldSizeSpan,
                text.indexOf(textToHighlight, 0, true),
                text.indexOf(textToHighlight, 0, true) + textToHighlight.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        return spannable

    }

    /**
     * The key must equal one localized name or two names joined by "_"; anything else, including
     * an empty string, returns an empty SpannableString. The whole instruction text is colored.
     */
    private fun setInstructionText(zone: String): SpannableString {
        var text = SpannableString("")
        // Both the red-yellow pair and red alone map to the red instruction, and yellow-green maps
        // to the yellow instruction.
        if (zone == redZone + "_" + yellowZone) {
            text =
                SpannableString(context!!.resources.getString(R.string.ai_forecast_instruction_red))
            text.setSpan(
                ForegroundColorSpan(context!!.resources.getColor(R.color.red)),
                0,
                text.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else if (zone == yellowZone + "_" + greenZone) {
            text =
                SpannableString(context!!.resources.getString(R.string.ai_forecast_instruction_yellow))
            text.setSpan(
                ForegroundColorSpan(context!!.resources.getColor(R.color.orange)),
                0,
                text.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else if (zone == redZone) {
            text =
                SpannableString(context!!.resources.getString(R.string.ai_forecast_instruction_red))
            text.setSpan(
                ForegroundColorSpan(context!!.resources.getColor(R.color.red)),
                0,
                text.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else if (zone == yellowZone) {
            text =
                SpannableString(context!!.resources.getString(R.string.ai_forecast_instruction_yellow))
            text.setSpan(
                ForegroundColorSpan(context!!.resources.getColor(R.color.orange)),
                0,
                text.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else if (zone == greenZone) {
            text =
                SpannableString(context!!.resources.getString(R.string.ai_forecast_instruction_green))
            text.setSpan(
                ForegroundColorSpan(context!!.resources.getColor(R.color.green)),
                0,
                text.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        return text

    }

    /**
     * A call with one argument resolves to this overload rather than to the three-argument one,
     * since Kotlin prefers the candidate that needs no default values.
     */
    private fun setText(text: String): SpannableString {

        val spannable = SpannableString(text)

        // Only the first case-insensitive occurrence of each zone name is styled, at 2.0x size and
        // bold, in its color.
        if (text.contains(redZone, true)) {
            val redSizeSpan = RelativeSizeSpan(2.0f)
            val boldSizeSpan = StyleSpan(Typeface.BOLD)

            spannable.setSpan(
                ForegroundColorSpan(context!!.resources.getColor(R.color.red)),
                text.indexOf(redZone, 0, true),
                text.indexOf(redZone, 0, true) + redZone.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            spannable.setSpan(
                redSizeSpan,
                text.indexOf(redZone, 0, true),
                text.indexOf(redZone, 0, true) + redZone.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            spannable.setSpan(
                boldSizeSpan,
                text.indexOf(redZone, 0, true),
                text.indexOf(redZone, 0, true) + redZone.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

        }
        if (text.contains(yellowZone, true)) {
            val redSizeSpan = RelativeSizeSpan(2.0f)
            val boldSizeSpan = StyleSpan(Typeface.BOLD)

            spannable.setSpan(
                ForegroundColorSpan(context!!.resources.getColor(R.color.orange)),
                text.indexOf(yellowZone, 0, true),
                text.indexOf(yellowZone, 0, true) + yellowZone.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            spannable.setSpan(
                redSizeSpan,
                text.indexOf(yellowZone, 0, true),
                text.indexOf(yellowZone, 0, true) + yellowZone.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            spannable.setSpan(
                boldSizeSpan,
                text.indexOf(yellowZone, 0, true),
                text.indexOf(yellowZone, 0, true) + yellowZone.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        if (text.contains(greenZone, true)) {
            val redSizeSpan = RelativeSizeSpan(2.0f)
            val boldSizeSpan = StyleSpan(Typeface.BOLD)

            spannable.setSpan(
                ForegroundColorSpan(context!!.resources.getColor(R.color.green)),
                text.indexOf(greenZone, 0, true),
                text.indexOf(greenZone, 0, true) + greenZone.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            spannable.setSpan(
                redSizeSpan,
                text.indexOf(greenZone, 0, true),
                text.indexOf(greenZone, 0, true) + greenZone.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            spannable.setSpan(
                boldSizeSpan,
                text.indexOf(greenZone, 0, true),
                text.indexOf(greenZone, 0, true) + greenZone.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        return spannable

    }

    // Truncates a probability to a whole percentage rounded down to a multiple of ten
    private fun roundToNearestTen(probability: Float): Int {
        // Truncates rather than rounds: 0.5 + 0.375 = 0.875 gives 87.5, then 87 as an Int, then 80
        // through the integer division by ten.
        return ((probability * 100).toInt()) / 10 * 10
    }

}
