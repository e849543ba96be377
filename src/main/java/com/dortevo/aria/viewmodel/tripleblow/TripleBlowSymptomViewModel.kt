/*
 * Builds a four-day symptom strip, today back three days, and fills each day's symptom code either
 * from a list passed in by a chart or from a Firestore query. getNameOfDays is the entry point. It
 * creates the day slots, then updateSymptomList merges codes by calendar day, picks the selected
 * slot, restores any state saved in TinyDB and saves the result again. Observers get a plain
 * notification when the list is ready, and SELECTED_INDEX_CHANGED when a saved index replaces the
 * computed one.
 */
package com.dortevo.aria.viewmodel.tripleblow

import android.content.Context

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.google.firebase.Timestamp
import com.google.firebase.firestore.Query
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.Symptom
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

class TripleBlowSymptomViewModel @Inject constructor(
    val firestoreFactory: FirestoreFactory,
    val tinyDB: TinyDB,
    @Suppress("unused") private val controller: Controller,
    val router: Router,
    val context: Context
) : Observable() {

    companion object {
        const val SELECTED_INDEX = "SYMPTOM_SELECTED_INDEX"
        const val SELECTED_INDEX_CHANGED = "SELECTED_INDEX_CHANGED"
        const val SYMPTOM_LIST = "SYMPTOM_SYMPTOM_LIST"
    }

    /**
     * Must be set before getNameOfDays, since it decides both the slot order and the index
     * Utils.getDayIndex picks.
     */
    var isRtl = false
    var selectedItem: Symptom = Symptom(symptomCode = null)
    var symptomList: ObservableArrayList<Symptom> = ObservableArrayList()
    val originalSymptomList = ArrayList<Symptom>()
    private val shortNameOfDays = DateFormatSymbols.getInstance().shortWeekdays
    var indexOfSelectedItem = -1
    var restoredIndexOfSelectedItem = -1
    var fromChart = ObservableField(false)
    var isRhinitisEnabled = ObservableBoolean(tinyDB.getBoolean("rhinitisEnabled"))

    val zero = ObservableField(0)
    val one = ObservableField(1)
    val two = ObservableField(2)
    val three = ObservableField(3)

    /**
     * Built once at construction, so the window runs from 30 days before to 2 days after that
     * moment, not midnight; symptomDataRef must be non-null here.
     */
    var symptoms: Query = firestoreFactory.symptomDataRef!!.collection("symptoms")
        .whereGreaterThanOrEqualTo("symptomDate", getDays(-30))
        .whereLessThanOrEqualTo("symptomDate", getDays(2))

    fun getNameOfDays(symptomListFromChart: List<Symptom>?) {

        symptomList.clear()

        val c = Calendar.getInstance()
        c[Calendar.HOUR_OF_DAY] = 0
        c[Calendar.MINUTE] = 0
        c[Calendar.SECOND] = 0
        c[Calendar.MILLISECOND] = 0

        for (i in 1..4) {
            val dayOfWeek = c[Calendar.DAY_OF_WEEK]

            val time = c.time
            val symptom = Symptom(symptomCode = null)
            symptom.date.time = time.time
            // shortWeekdays is indexed by Calendar's DAY_OF_WEEK values 1 to 7, so Wednesday the
            // 10th gives a label like WED 10 in an English locale.
            symptom.label = "${shortNameOfDays[dayOfWeek].uppercase(DefaultSystemLocale(context))} ${c[Calendar.DAY_OF_MONTH]}"
            symptomList.add(symptom)
            c.add(Calendar.DAY_OF_YEAR, -1)
        }

        if (isRtl) {
            symptomList.reverse()
        }

        if (symptomListFromChart != null) {
            // The caller must pass an ArrayList at runtime for this cast to hold.
            updateSymptomList(symptomListFromChart as ArrayList<Symptom>)
        } else {
            // get symptom list
            val pgc = ProgressController()
            getSymptomList(pgc)
        }
    }

    private fun getSymptomList(pgc: ProgressController) {
        pgc.show(router)
        symptoms.get()
            .addOnSuccessListener { result ->
                val rawSymptomList = ArrayList<Symptom>()
                // Each document needs a numeric symptomValue and a Timestamp symptomDate, or the
                // cast throws inside the listener.
                for (document in result) {

                    rawSymptomList.add(
                        Symptom(
                            symptomCode = (document.data["symptomValue"] as Number).toDouble(),
                            date = Date((document.data["symptomDate"] as Timestamp).seconds * 1000)
                        ).apply {
                            // In UTC+2, a Timestamp at 00:00 UTC becomes 22:00 UTC, which is local
                            // midnight of the same calendar date, so isSameDay matches the
                            // intended day.
                            val offset = TimeZone.getDefault().getOffset(date.time)
                            date.time = date.time - offset
                        }
                    )
                }
                updateSymptomList(rawSymptomList)
                pgc.hide(router)
            }
            .addOnFailureListener { exception ->
                Timber.tag("ChartController").e(exception.localizedMessage)
                // The slots keep their null codes, but selection, restore and notification still
                // run.
                updateSymptomList(ArrayList())
                pgc.hide(router)
            }
    }

    private fun updateSymptomList(rawSymptomList: ArrayList<Symptom>) {
        // Only slots with a same-day raw entry change; if several match, find takes the first.
        symptomList.forEach { symptom ->
            rawSymptomList.find {
                Utils.isSameDay(
                    it.date.time,
                    symptom.date.time
                )
            }?.let {
                symptom.symptomCode = it.symptomCode
            }
        }
        originalSymptomList.clear()
        // The copies snapshot codes, labels and flags, but each copy reuses its slot's Date
        // instance.
        symptomList.forEach { oldSymptom ->
            val symptom = Symptom(
                symptomCode = oldSymptom.symptomCode,
                label = oldSymptom.label,
                date = oldSymptom.date,
                modified = oldSymptom.modified
            )
            originalSymptomList.add(symptom)
        }

        indexOfSelectedItem = Utils.getDayIndex(isRtl, symptomList.size)
        selectedItem = symptomList[indexOfSelectedItem]

        // Restoring runs before saving; otherwise the puts below would overwrite the stored list
        // and index with the fresh ones.
        restoreViewModelStateIfNeeded()
        tinyDB.putListObject(SYMPTOM_LIST, ArrayList(symptomList))
        tinyDB.putInt(SELECTED_INDEX, indexOfSelectedItem)
        setChanged()
        notifyObservers()
    }

    private fun getDays(days: Int): Date {
        val date: Calendar = Calendar.getInstance(Locale.ENGLISH)
        date.add(Calendar.DAY_OF_YEAR, days)
        return date.time
    }

    private fun restoreViewModelStateIfNeeded() {
        val savedIndex = tinyDB.getInt(SELECTED_INDEX)
        val savedSymptomList = mutableListOf<Symptom>()
        // The saved list is read only when it holds at least one Symptom; otherwise
        // savedSymptomList stays empty.
        if (tinyDB.getListObject(SYMPTOM_LIST, Symptom::class.java).any { it is Symptom }) {
            savedSymptomList.addAll(
                tinyDB.getListObject(SYMPTOM_LIST, Symptom::class.java) as ArrayList<Symptom>
            )
        }

        // A non-empty saved list that differs from the fresh one replaces it, so values saved
        // earlier win.
        if (symptomList != savedSymptomList &&
            savedSymptomList.isNotEmpty()
        ) {
            symptomList.clear()
            symptomList.addAll(savedSymptomList)

            selectedItem = symptomList[indexOfSelectedItem]
        }

        if (indexOfSelectedItem != savedIndex &&
            // make sure it's not the first time the fragment is loaded
            savedIndex != -1
        ) {
            indexOfSelectedItem = savedIndex
            restoredIndexOfSelectedItem = savedIndex
            selectedItem = symptomList[indexOfSelectedItem]
            setChanged()
            notifyObservers(SELECTED_INDEX_CHANGED)
        }
    }

    fun clearSavedState() {
        tinyDB.putInt(SELECTED_INDEX, -1)
        // An empty list makes the next restore skip the list replacement.
        tinyDB.putListObject(SYMPTOM_LIST, emptyList<Symptom>())
    }
}
