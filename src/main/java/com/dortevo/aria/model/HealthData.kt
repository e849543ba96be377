/*
 * Stores a user's health questionnaire answers and turns the first-diagnosis time into a string
 * resource id describing how long ago it was. The duration constants below are in seconds,
 * matching Timestamp.seconds. getDiagnosisDateString subtracts them from the current time to get
 * the bucket cutoffs.
 */
package com.dortevo.aria.model

import com.google.firebase.Timestamp
import com.dortevo.aria.util.Utils
import java.text.SimpleDateFormat

/**
 * Время после последней диагностики
 */
const val date_few_weeks = 1209600
/**
 * Values are in seconds, so 1209600 above is 14 days; the month and year values use average
 * lengths, e.g. 31556926 is about 365.24 days and 5259486 is twice date_a_month.
 */
const val date_two_months = 5259486
const val date_three_months = 7889229
const val date_year = 31556926
const val date_two_year = 63113852
const val date_three_year = 94670778
const val date_five_more_year = 157784630
const val date_a_month = 2629743
const val date_half_year = 15778458

data class HealthData(
    var fillDate: Timestamp? = null,
    var birthYear : Number? = null,
    var sex : Gender? = null,
    var unit : HeightUnit? = null,
    var height : Number? = null,
    var country : String? = null,
    var firstDiagnosis : Timestamp? =null,

    var asthma: Boolean? = null,
    var rhinitis: Boolean? = null
)
{

    /**
     * Requires firstDiagnosis to be set, otherwise the !! throws. The branches are tested in
     * order, so each range includes its older edge and excludes its newer one: exactly 14 days ago
     * fails the first test and returns diagnosis_date_2.
     */
    fun getDiagnosisDateString() : Int?{
        val diagnosisTime = firstDiagnosis!!.seconds
        val nowTime = Timestamp.now().seconds
        val formatter = SimpleDateFormat("yyyy-MM-DD hh:mm:ss")
        // fromTimes and thisTimes are the second values of the two fixed 1970 dates after
        // Utils.getUTCMidnight, and they are compared for exact equality below.
        val fromTt = Utils.getUTCMidnight(formatter.parse("1970-01-01 00:00:00").time)
        val fromTimes = fromTt/1000
        val getTt = Utils.getUTCMidnight(formatter.parse("1970-01-02 00:00:00").time)
        val thisTimes = getTt/1000
        val lastTwoWeek = nowTime - date_few_weeks
        val lastMonth = nowTime - date_a_month
        val lastTwoMonth = nowTime - date_two_months
        val lastThreeMonths = nowTime - date_three_months
        val lastHalfYear = nowTime - date_half_year
        val lastYear = nowTime - date_year
        val lastTwoYears = nowTime - date_two_year
        val lastThreeYears = nowTime - date_three_year
        val lastFiveYears = nowTime - date_five_more_year

        // Picks the string for the age of the first diagnosis; the exact dates
        // 1970-01-02 and 1970-01-01 map to their own strings
        return when {
            // Example: a diagnosis 20 days ago lies past the 14-day cutoff but within the
            // 30.44-day one, so the next branch returns diagnosis_date_2.
            diagnosisTime > lastTwoWeek -> FirstDaignosisDate.diagnosis_date_1.type
            diagnosisTime <= lastTwoWeek && diagnosisTime > lastMonth -> {
                FirstDaignosisDate.diagnosis_date_2.type
            }
            diagnosisTime <= lastMonth && diagnosisTime > lastTwoMonth-> {
                FirstDaignosisDate.diagnosis_date_3.type
            }
            diagnosisTime <= lastTwoMonth && diagnosisTime > lastThreeMonths -> {
                FirstDaignosisDate.diagnosis_date_4.type
            }
            diagnosisTime <= lastThreeMonths && diagnosisTime > lastHalfYear -> {
                FirstDaignosisDate.diagnosis_date_5.type
            }
            diagnosisTime <= lastHalfYear && diagnosisTime > lastYear -> {
                FirstDaignosisDate.diagnosis_date_6.type
            }
            diagnosisTime <= lastYear && diagnosisTime > lastTwoYears -> {
                FirstDaignosisDate.diagnosis_date_7.type
            }
            diagnosisTime <= lastTwoYears && diagnosisTime > lastThreeYears -> {
                FirstDaignosisDate.diagnosis_date_8.type
            }
            diagnosisTime <= lastThreeYears && diagnosisTime > lastFiveYears -> {
                FirstDaignosisDate.diagnosis_date_9.type
            }
            // These exact matches are reached only when none of the range branches above matched.
            diagnosisTime == thisTimes -> {
                FirstDaignosisDate.diagnosis_date_11.type
            }
            diagnosisTime == fromTimes -> {
                FirstDaignosisDate.diagnosis_date_12.type
            }
            else -> FirstDaignosisDate.diagnosis_date_10.type
        }
    }
    /**
     * Shows the Timestamps as Date values and leaves out asthma and rhinitis.
     */
    override fun toString(): String {
        return "HealthData(fillDate=${fillDate?.toDate()}, birthYear=$birthYear, sex='$sex', unit='$unit', height=$height, country='$country', firstDiagnosis=${firstDiagnosis?.toDate()})"
    }
}
