/*
 * Links each diagnosis-age bucket to a string resource id. HealthData.getDiagnosisDateString
 * returns the type of one of these twelve entries. Entries 1 to 9 are age ranges, 10 covers older
 * dates, and 11 and 12 are exact-date cases.
 */
package com.dortevo.aria.model

import com.dortevo.aria.R

enum class FirstDaignosisDate(val type: Int?){
    diagnosis_date_1(R.string.diagnosis_date_1),
    diagnosis_date_2(R.string.diagnosis_date_2),
    diagnosis_date_3(R.string.diagnosis_date_3),
    diagnosis_date_4(R.string.diagnosis_date_4),
    diagnosis_date_5(R.string.diagnosis_date_5),
    diagnosis_date_6(R.string.diagnosis_date_6),
    diagnosis_date_7(R.string.diagnosis_date_7),
    diagnosis_date_8(R.string.diagnosis_date_8),
    diagnosis_date_9(R.string.diagnosis_date_9),
    diagnosis_date_10(R.string.diagnosis_date_10),
    diagnosis_date_11(R.string.diagnosis_date_11),
    diagnosis_date_12(R.string.diagnosis_date_12)
}
