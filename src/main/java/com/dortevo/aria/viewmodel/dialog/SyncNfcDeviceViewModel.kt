/*
 * Prepares pipe-usage entries read over NFC for saving. calculateUsagesToSave keeps an NFC entry
 * only when the chart has no entry for that day or has a different count. It also drops entries
 * dated before midnight of the last sync day. That cut-off comes from lastTimeSyncedInMillis, read
 * from TinyDB at construction and rounded down in the init block. fillEmptyDaysWithZeros pads a
 * date-sorted list with zero-count days, using getDays for its one-month and today boundaries.
 */
package com.dortevo.aria.viewmodel.dialog

import android.content.Context
import androidx.databinding.ObservableField
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.PipeUsage
import java.time.LocalDate
import java.time.ZoneId
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Observable
import javax.inject.Inject
import timber.log.Timber

class SyncNfcDeviceViewModel @Inject constructor(
    val firestoreFactory: FirestoreFactory,
    val tinyDB: TinyDB,
    private val controller: Controller,
    val router: Router,
    val context: Context
) : Observable() {

    var popupTitle = ObservableField<String>("")
    var nfcDisabled = ObservableField<Boolean>(false)
    var syncSuccessful = ObservableField<Boolean>(false)
    var syncError = ObservableField<Boolean>(false)
    var parseError = ObservableField<Boolean>(false)
    val pipeUsagesToSave = ArrayList<PipeUsage>()

    /**
     * Defaults to 0 when nothing is stored, which leaves lastSyncedDate null and turns the date
     * cut-off off.
     */
    var lastTimeSyncedInMillis: Long = tinyDB.getLong("lastTimeSyncedInMillis", 0L)
    var lastSyncedDate: Date? = null

    /**
     * For example, a stored sync at 15:42 on some day becomes 00:00:00.000 that day in the default
     * zone.
     */
    init {
        var cal = Calendar.getInstance()
        if (lastTimeSyncedInMillis != 0L) {
            cal.timeInMillis = lastTimeSyncedInMillis
            // Cut-off is midnight at the start of the sync day.
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)
            lastSyncedDate = cal.time
        }
    }

    /**
     * Returns a new list; neither input list is changed.
     */
    fun calculateUsagesToSave(usagesFromChart: ArrayList<PipeUsage>, usagesFromNfc: ArrayList<PipeUsage>): ArrayList<PipeUsage> {
        val usagesToSave = ArrayList<PipeUsage>()
        for (nfcUsage in usagesFromNfc) {

            var pipeUsageToSave: PipeUsage? = nfcUsage
            // Takes the first chart entry whose Date is equal to the millisecond, so entries at
            // different times on the same day do not match.
            val listWithTheSameDayPipeUsage = usagesFromChart.find { it.usageDate == nfcUsage.usageDate }
            if (listWithTheSameDayPipeUsage != null) {
                // The same day with the same count means nothing changed; a differing count keeps
                // the NFC value.
                if (listWithTheSameDayPipeUsage.usageCount == nfcUsage.usageCount) {
                    pipeUsageToSave = null
                }
            }
            if (pipeUsageToSave != null) {
                if (lastSyncedDate != null) {
                    // If the cut-off is midnight on the 10th, an entry at 23:00 on the 9th is
                    // dropped and one at 00:00 on the 10th is kept.
                    if (pipeUsageToSave.usageDate >= lastSyncedDate!!) {
                        usagesToSave.add(pipeUsageToSave)
                    }
                } else {
                    usagesToSave.add(pipeUsageToSave)
                }
            }
        }
        return usagesToSave
    }

    /**
     * Expects the input sorted by ascending date. Entries at or before thirty days ago are copied
     * as they are, with no gap after them.
     */
    fun fillEmptyDaysWithZeros(pipeUsageList: ArrayList<PipeUsage>): ArrayList<PipeUsage> {

        val fullList = ArrayList<PipeUsage>()
        val minusOneMonth = getDays(-30)
        val today = getDays(0)

        pipeUsageList.forEachIndexed { index, element ->

            if (element.usageDate <= minusOneMonth) {
                fullList.add(element)
            } else {
                fullList.add(element)

                val cal = Calendar.getInstance(Locale.ENGLISH)
                cal.time = element.usageDate
                cal.add(Calendar.DAY_OF_YEAR, 1)
                // The last element has no successor, so it is padded up to today instead.
                val nextDayPipeUsage = if (index < pipeUsageList.size - 1) pipeUsageList[index + 1] else null

                if (nextDayPipeUsage != null) {
                    // With entries on the 10th and 13th at the same time of day, zero entries for
                    // the 11th and 12th are inserted. Each inserted entry keeps the time of day of
                    // the entry before it.
                    while (cal.time < nextDayPipeUsage.usageDate) {
                        fullList.add(PipeUsage(usageCount = 0, usageDate = cal.time))
                        cal.add(Calendar.DAY_OF_YEAR, 1)
                    }
                } else if (element.usageDate < today) {
                    // An entry at 00:00 two days ago gains zero entries for yesterday and today,
                    // because today is 01:00.
                    while (cal.time <= today) {
                        fullList.add(PipeUsage(usageCount = 0, usageDate = cal.time))
                        cal.add(Calendar.DAY_OF_YEAR, 1)
                    }
                }
            }
        }

        return fullList
    }

    /**
     * Returns the current date shifted by the given number of days, at 01:00:00. Milliseconds are
     * not reset, so they carry the current clock's value.
     */
    fun getDays(days: Int): Date {
        return Calendar.getInstance(Locale.ENGLISH).apply {
            add(Calendar.DAY_OF_YEAR, days)
            set(Calendar.HOUR_OF_DAY, 1)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }.time
    }

    private fun testFillWithZeros() {

        val date1 = Date.from(LocalDate.parse("2019-11-10").atStartOfDay(ZoneId.systemDefault()).toInstant())
        val date2 = Date.from(LocalDate.parse("2019-11-25").atStartOfDay(ZoneId.systemDefault()).toInstant())
        val date3 = Date.from(LocalDate.parse("2020-01-30").atStartOfDay(ZoneId.systemDefault()).toInstant())
        val date4 = Date.from(LocalDate.parse("2020-01-31").atStartOfDay(ZoneId.systemDefault()).toInstant())

        var list = ArrayList<PipeUsage>(
            listOf(
                PipeUsage(usageCount = 0, usageDate = date1),
                PipeUsage(usageCount = 3, usageDate = date2),
                PipeUsage(usageCount = 2, usageDate = date3),
                PipeUsage(usageCount = 2, usageDate = date4)
            )
        )

        fillEmptyDaysWithZeros(list)

        Timber.tag("asdf").d("asdf")

    }
}
