/*
 * Builds a four-day congestion list, today and the three days before it, fills each day with a
 * value read from Firestore, and publishes the result through java.util.Observable. getNameOfDays
 * starts the flow: it creates the labelled day slots, then runs the query, and both success and
 * failure end in updateCongestionList. That method merges values by calendar day, snapshots the
 * list, picks the selected index, applies state saved in TinyDB, saves the current state back and
 * notifies observers.
 */
package com.dortevo.aria.viewmodel.tripleinhale

import android.content.Context

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.google.firebase.Timestamp
import com.google.firebase.firestore.Query
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.RhinitisData
import com.dortevo.aria.ui.dialog.ProgressController
import com.dortevo.aria.util.DefaultSystemLocale
import com.dortevo.aria.util.Utils

import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Observable
import java.util.TimeZone

import javax.inject.Inject

import timber.log.Timber

class TripleInhaleCongestionViewModel @Inject constructor(
    val firestoreFactory: FirestoreFactory,
    val tinyDB: TinyDB,
    private val controller: Controller,
    val router: Router,
    val context: Context
) : Observable() {

    companion object {
        const val CONGESTION_LIST = "CONGESTION_SYMPTOM_LIST"
        const val SELECTED_INDEX = "CONGESTION_SELECTED_INDEX"
        const val SELECTED_INDEX_CHANGED = "CONGESTION_INDEX_CHANGED"
    }

    var isRtl = false

    var selectedItem: RhinitisData = RhinitisData(null)
    var congestionList: ObservableArrayList<RhinitisData> = ObservableArrayList()

    val originalCongestionList = ArrayList<RhinitisData>()

    /**
     * shortWeekdays is indexed by Calendar.DAY_OF_WEEK values 1 to 7, with index 0 empty, so the
     * loop can index it directly with dayOfWeek.
     */
    private val shortNameOfDays: Array<String> =
        DateFormatSymbols.getInstance().shortWeekdays

    var indexOfSelectedItem = -1
    var restoredIndexOfSelectedItem = -1

    val zero = ObservableField(0)
    val one = ObservableField(1)
    val two = ObservableField(2)
    val three = ObservableField(3)

    var congestionData: Query

    /**
     * The window is fixed when the view model is built: 30 days before to 2 days after that
     * moment, keeping the current time of day rather than midnight.
     */
    init {
        congestionData = firestoreFactory
            .congestionDataRef!!
            .whereGreaterThanOrEqualTo("date", getDays(-30))
            .whereLessThanOrEqualTo("date", getDays(2))
    }

    fun getNameOfDays() {
        congestionList.clear()

        val calendar = Calendar.getInstance()
        // Zeroing the time fields makes each slot's date local midnight, e.g. Wednesday 14:35
        // becomes Wednesday 00:00; stepping back a day per pass puts today at index 0 and three
        // days ago at index 3.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        for (i in 1..4) {
            val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
            val date = calendar.time
            val data = RhinitisData(null)
            data.date.time = date.time
            data.label = shortNameOfDays[dayOfWeek].toUpperCase(DefaultSystemLocale(context)) +
                    " " +
                    calendar[Calendar.DAY_OF_MONTH]
            congestionList.add(data)
            calendar.add(Calendar.DAY_OF_YEAR, -1)
        }

        val pgc = ProgressController()
        getCongestionList(pgc)
    }

    private fun getCongestionList(pgc: ProgressController) {
        pgc.show(router)
        congestionData.get().addOnSuccessListener { document ->
            val list = ArrayList<RhinitisData>()
            for (data in document) {
                // Timestamp seconds times 1000 gives milliseconds, dropping nanoseconds; a field
                // that is missing or of another type makes the cast throw inside the listener.
                val rhinitisData = RhinitisData(value = (data.data["value"] as Number).toDouble(),
                        date = (data.data["date"] as Timestamp).seconds.times(1000).let { Date(it) })
                // Shift the stored timestamp by the local time zone offset
                val offset: Int = TimeZone.getDefault().getOffset(rhinitisData.date.time)
                val date: Date = rhinitisData.date
                // Subtracting the zone offset makes the stored UTC clock reading appear as the
                // same local reading, e.g. in UTC+2 a stored 10:00 UTC becomes 08:00 UTC, shown as
                // 10:00 local.
                date.time = date.time - offset
                list.add(rhinitisData)
            }

            updateCongestionList(list)
            pgc.hide(router)
        }.addOnFailureListener { e: Exception ->
            Timber.tag("ChartController").e(e.localizedMessage)
            // A failed read still runs the update with no values, so the slots, the selection and
            // the saved state are still produced and the progress dialog is hidden.
            updateCongestionList(ArrayList())
            pgc.hide(router)
        }
    }

    private fun updateCongestionList(list: ArrayList<RhinitisData>) {
        for (log in congestionList) {
            // find takes the first document on that day, so later ones on the same day are
            // ignored; slots without a match keep their current value.
            val l = list.find { Utils.isSameDay(it.date.time, log.date.time) }
            if (l != null) {
                log.value = l.value
            }
        }

        originalCongestionList.clear()
        for (data in congestionList) {
            originalCongestionList.add(
                RhinitisData(
                    value = data.value,
                    date = data.date,
                    modified = data.modified,
                    label = data.label
                )
            )
        }

        indexOfSelectedItem = Utils.getDayIndex(isRtl = isRtl, congestionList.size)
        selectedItem = congestionList[indexOfSelectedItem]

        // Restoring must come before the save below, which would otherwise overwrite the stored
        // list and index with the ones just computed.
        restoreViewModelStateIfNeeded()

        val list = ArrayList(congestionList)
        tinyDB.putListObject(CONGESTION_LIST, list)
        tinyDB.putInt(SELECTED_INDEX, indexOfSelectedItem)

        setChanged()
        notifyObservers()
    }

    private fun getDays(days: Int): Date {
        val cal = Calendar.getInstance(Locale.ENGLISH)
        cal.add(Calendar.DAY_OF_YEAR, days)
        return cal.time
    }

    private fun restoreViewModelStateIfNeeded() {
        val restoredIndex = tinyDB.getInt(SELECTED_INDEX)
        val restoredList = ArrayList<RhinitisData>()

        val hasItemInList = tinyDB.getListObject(CONGESTION_LIST, RhinitisData::class.java)
                .any { it is RhinitisData }
        if (hasItemInList) {
            restoredList.addAll(tinyDB.getListObject(CONGESTION_LIST, RhinitisData::class.java) as ArrayList<RhinitisData>)
        }

        // A non-empty saved list that differs replaces the fetched one wholesale, so saved values
        // win over Firestore values.
        if (congestionList != restoredList) {
            if (restoredList.isNotEmpty()) {
                congestionList.clear()
                congestionList.addAll(restoredList)
                selectedItem = congestionList[indexOfSelectedItem]
            }
        }

        // -1 is the value clearSavedState writes; any other differing saved index is adopted and
        // announced with SELECTED_INDEX_CHANGED, before the plain notification in
        // updateCongestionList.
        if (indexOfSelectedItem != restoredIndex && restoredIndex != -1) {
            indexOfSelectedItem = restoredIndex
            restoredIndexOfSelectedItem = restoredIndex
            selectedItem = congestionList[indexOfSelectedItem]

            setChanged()
            notifyObservers(SELECTED_INDEX_CHANGED)
        }
    }

    fun clearSavedState() {
        // Writing -1 and an empty list makes the next restore keep the freshly computed list and
        // index.
        tinyDB.putInt(SELECTED_INDEX, -1)
        tinyDB.putListObject(CONGESTION_LIST, listOf<RhinitisData>())
    }
}
