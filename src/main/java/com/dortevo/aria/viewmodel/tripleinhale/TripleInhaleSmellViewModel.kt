/*
 * Builds a four-day list of smell-symptom entries ending today, fills in their values from a
 * Firestore query, and chooses one day as selected. getNameOfDays starts the flow: it resets
 * smellList to four placeholder days and then runs the query behind a progress dialog. On success
 * or failure, updateSmellList merges the fetched values by matching day and snapshots copies into
 * originalSmellList. It then picks an index, lets a list and index saved in TinyDB replace them,
 * saves the result back and notifies observers. clearSavedState resets the saved keys so that the
 * next restore keeps the fresh data.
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

class TripleInhaleSmellViewModel @Inject constructor(
    val firestoreFactory: FirestoreFactory,
    val tinyDB: TinyDB,
    private val controller: Controller,
    val router: Router,
    val context: Context
) : Observable() {

    var smellList = ObservableArrayList<RhinitisData>()
    /**
     * Indexed directly with Calendar.DAY_OF_WEEK values, which run from 1 to 7.
     */
    private val shortNameOfDays: Array<String> = DateFormatSymbols.getInstance().shortWeekdays
    /**
     * Built once, at construction, so the window runs from 30 days before to 2 days after the
     * moment the view model was created.
     */
    var smellData: Query = firestoreFactory.smellDataRef!!.whereGreaterThanOrEqualTo("date", getDays(-30))
        .whereLessThanOrEqualTo("date", getDays(2))
    var isRtl: Boolean = false

    var selectedItem = RhinitisData(null)
    var indexOfSelectedItem: Int = -1
    /**
     * Set only when a saved index replaces the computed one.
     */
    var restoredIndexOfSelectedItem = -1
    val zero: ObservableField<Int> = ObservableField<Int>(0)
    val one: ObservableField<Int> = ObservableField<Int>(1)
    val two: ObservableField<Int> = ObservableField<Int>(2)
    val three: ObservableField<Int> = ObservableField<Int>(3)

    fun getNameOfDays() {
        smellList.clear()
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // Fills index 0 with today, then steps one day back each time; for a Wednesday the 10th
        // this gives the 10th, 9th, 8th and 7th.
        for (i in 1..4) {
            val weekDay = calendar.get(Calendar.DAY_OF_WEEK)
            val day = calendar.time
            val dt = RhinitisData(null)
            // The millis are written into the date object the entry already holds, so no new Date
            // is assigned.
            dt.date.time = day.time
            dt.label = shortNameOfDays[weekDay].uppercase(DefaultSystemLocale(context)) + " " + calendar.get(
                Calendar.DAY_OF_MONTH
            )

            smellList.add(dt)
            calendar.add(Calendar.DAY_OF_YEAR, -1)
        }
        getSymptomList(pgc = ProgressController())
    }

    private fun getSymptomList(pgc: ProgressController) {
        pgc.show(router)
        smellData.get().addOnSuccessListener { documents ->
            val temList = ArrayList<RhinitisData>()
            for (document in documents) {
                val rhinitisData = RhinitisData(
                    value = (document.data["value"] as Number).toDouble(),
                    date = Date(((document.data["date"] as Timestamp).seconds) * 1000)
                )
                // Subtracts the default time zone's offset; in a zone at UTC+2 this takes
                // 7,200,000 ms off each stored time.
                val controlledDate =
                    rhinitisData.date.time - TimeZone.getDefault().getOffset(rhinitisData.date.time)
                rhinitisData.date.time = controlledDate
                temList.add(rhinitisData)
            }
            updateSmellList(temList)
            pgc.hide(router)
        }.addOnFailureListener { exception ->
            Timber.tag("ChartController").e(exception.localizedMessage)
            // With an empty list, every day keeps its placeholder value, but selection, restore
            // and saving still run.
            updateSmellList(ArrayList())
            pgc.hide(router)
        }
    }

    val originalSmellList = java.util.ArrayList<RhinitisData>()

    private fun updateSmellList(fbList: ArrayList<RhinitisData>) {
        // Each day takes its value from the first fetched entry on the same day; a day with no
        // match keeps its current value.
        smellList.forEach { rhinitisData ->
            val symptom = fbList.find { fbData ->
                Utils.isSameDay(fbData.date.time, rhinitisData.date.time)
            }
            if (symptom != null)
                rhinitisData.value = symptom.value
        }
        originalSmellList.clear()
        smellList.forEach {
            originalSmellList.add(RhinitisData(it.value, it.label, it.date, it.modified))
        }
        // The index comes from Utils.getDayIndex, given the layout direction and the list size.
        indexOfSelectedItem = Utils.getDayIndex(isRtl, smellList.size)
        selectedItem = smellList[indexOfSelectedItem]

        restoreViewModelStateIfNeeded()

        // Runs after the restore, so whichever list won is the one that gets saved.
        tinyDB.putListObject(SMELL_LIST, ArrayList<Any>(smellList))
        tinyDB.putInt(SELECTED_INDEX, indexOfSelectedItem)
        setChanged()
        notifyObservers()
    }

    @Suppress("SameParameterValue")
    private fun getDays(i: Int): Date {
        val cal = Calendar.getInstance(Locale.ENGLISH)
        cal.add(Calendar.DAY_OF_YEAR, i)
        return cal.time
    }

    // Restores the selected index and the list saved in TinyDB
    private fun restoreViewModelStateIfNeeded() {
        // Read the values stored in TinyDB
        val indexOfSelectedItem = tinyDB.getInt(SELECTED_INDEX)
        val cachedSmellList = mutableListOf<RhinitisData>()
        val clearList = tinyDB.getListObject(SMELL_LIST, RhinitisData::class.java)

        // Check whether the stored list holds any RhinitisData
        val hasAnyObject = clearList.any { it is RhinitisData }

        if (hasAnyObject) {
            val actualList = tinyDB.getListObject(SMELL_LIST, RhinitisData::class.java)
            cachedSmellList.addAll(actualList)
        }
        // Checking if the stored list is different than the current one
        if (smellList != cachedSmellList) {
            // Checking if the list empty prevents overriding the old data with empty one.
            if (cachedSmellList.isNotEmpty()) {
                smellList.clear()
                smellList.addAll(cachedSmellList)
                // Uses the current field rather than the saved index; the saved index is applied
                // in the next block.
                selectedItem = smellList[this.indexOfSelectedItem]
            }
        }

        // Checking if index is different than the previous
        if (this.indexOfSelectedItem != indexOfSelectedItem && indexOfSelectedItem != -1) {
            this.indexOfSelectedItem = indexOfSelectedItem
            this.restoredIndexOfSelectedItem = indexOfSelectedItem
            selectedItem = smellList[this.indexOfSelectedItem]
            setChanged()
            // Passes an argument so observers can tell this change apart from the plain
            // notification that updateSmellList sends.
            notifyObservers(SELECTED_INDEX_CHANGED)
        }

    }

    /**
     * After this runs, the next restore finds an empty list and an index of -1, so it replaces
     * nothing.
     */
    fun clearSavedState(){
        tinyDB.putInt(SELECTED_INDEX, -1)
        tinyDB.putListObject(SMELL_LIST, emptyList<RhinitisData>())
    }

    companion object {
        const val SMELL_LIST = "SMELL_SYMPTOM_LIST"
        const val SELECTED_INDEX = "SMELL_SELECTED_INDEX"
        const val SELECTED_INDEX_CHANGED = "SMELL_INDEX_CHANGED"
    }

}
