/*
 * Lets the user rate symptoms for a row of days with a day selector and a seek bar, then saves the
 * changed days and moves on. onCreateView injects dependencies, binds the layout and registers
 * this controller as an observer of the view model. onAttach prepares the view model's day list,
 * positions the selector and wires the listeners. Picking a day sets the view model's selected
 * item and index, and releasing the seek bar writes a code to that day. Next saves each modified
 * day to Firestore, then either pushes the inhaler screen when a color was given or pops and
 * returns the changed days to the target controller.
 */
package com.dortevo.aria.ui.tripleblow

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerTripleBlowSymptomBinding
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.Symptom
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.util.Utils
import com.dortevo.aria.viewmodel.tripleblow.TripleBlowSymptomViewModel
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import timber.log.Timber

class TripleBlowSymptomController(
        private val color: Int?,
        private val fromChart: Boolean = false,
        var symptomList: List<Symptom>?
) : BaseController<ControllerTripleBlowSymptomBinding>(), Observer {

    /**
     * Conductor rebuilds controllers through a no-argument constructor; an instance made this way
     * has a null color, so Next takes the pop-and-return path.
     */
    constructor() : this(null, false, null)

    @Inject
    lateinit var symptomViewModel: TripleBlowSymptomViewModel
    @Inject
    lateinit var firestoreFactory: FirestoreFactory
    @Inject
    lateinit var tinyDB: TinyDB
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Runs when the view model notifies observers: "SELECTED_INDEX_CHANGED" re-positions the day
     * selector, and any other argument syncs the seek bar to the selected day's code.
     */
    override fun update(o: Observable?, arg: Any?) {
        when (o) {
            is TripleBlowSymptomViewModel -> {
                if (arg == "SELECTED_INDEX_CHANGED") {
                    setInitialDayPosition()
                } else {
                    Timber.tag("asdf").d("selected item set..")
                    if (symptomViewModel.selectedItem.symptomCode == null) symptomViewModel.selectedItem.symptomCode = 0.0
                    // The seek bar works in tenths, so a code of 2.5 becomes progress 25; toInt
                    // truncates any finer fraction.
                    binding.seekBar2.progress = (symptomViewModel.selectedItem.symptomCode!! * 10).toInt()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_triple_blow_symptom, container, false)
        binding.symptomViewModel = symptomViewModel
        // Registered only after binding is assigned, because update writes to binding.seekBar2.
        symptomViewModel.addObserver(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!.applicationContext)
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // fromChart is only ever set to true here and is never reset to false.
        if (fromChart) {
            symptomViewModel.fromChart.set(true)
        }
        symptomViewModel.apply {
            isRtl = Utils.isRightToLeft(applicationContext!!)
            // Passes the list given to the constructor, which may be null.
            getNameOfDays(this@TripleBlowSymptomController.symptomList)
        }
        // Must follow getNameOfDays, since the default position is computed from symptomList.size.
        setInitialDayPosition()

        // Positions 0 to 3 select the day at the same index; symptomList needs at least as many
        // entries as positions or the lookup throws. Any other position keeps the current
        // selection but still persists it and refreshes the seek bar.
        binding.selectDay.setOnPositionChangedListener {
            when (it) {
                0 -> {
                    symptomViewModel.selectedItem = symptomViewModel.symptomList[0]
                    symptomViewModel.indexOfSelectedItem = 0
                }
                1 -> {
                    symptomViewModel.selectedItem = symptomViewModel.symptomList[1]
                    symptomViewModel.indexOfSelectedItem = 1
                }
                2 -> {
                    symptomViewModel.selectedItem = symptomViewModel.symptomList[2]
                    symptomViewModel.indexOfSelectedItem = 2
                }
                3 -> {
                    symptomViewModel.selectedItem = symptomViewModel.symptomList[3]
                    symptomViewModel.indexOfSelectedItem = 3
                }
            }
            // Stores the index so the selected day can be restored.
            tinyDB.putInt("SYMPTOM_SELECTED_INDEX", symptomViewModel.indexOfSelectedItem)

            Timber.tag("asdf").d("selectedItem: ${symptomViewModel.selectedItem.label} - ${symptomViewModel.selectedItem.symptomCode}")

            if (symptomViewModel.selectedItem.symptomCode == null) symptomViewModel.selectedItem.symptomCode = 0.0
            binding.seekBar2.progress = (symptomViewModel.selectedItem.symptomCode!! * 10).toInt()
        }

        // Only the release of a drag writes a value, so dragging and programmatic progress changes
        // store nothing.
        binding.seekBar2.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Converts tenths back to a code, e.g. progress 37 gives 3.7.
                val num = seekBar.progress.toDouble() / 10
                setSelectedSymptomCode(num)
            }
        })

        binding.btnNext.setOnClickListener {
            symptomViewModel.clearSavedState()
            // Only days flagged as modified are saved, logged and returned.
            val filteredList = arrayListOf<Symptom>()
            var modifiedDays = 0
            symptomViewModel.symptomList.forEach { symptom: Symptom ->
                if (symptom.modified) {
                    filteredList.add(symptom)
                    modifiedDays++
                    firestoreFactory.saveSymptomData(symptom)
                    val paramsInd = Bundle().apply {
                        putDouble("symptom_value", symptom.symptomCode!!)
                    }
                    firebaseAnalytics.logEvent("symptom_save_individual", paramsInd)
                }
            }
            val params = Bundle().apply {
                putInt("symptom_modified_days_count", modifiedDays)
            }
            firebaseAnalytics.logEvent("symptom_save", params)
            // A non-null color sends the user forward to the inhaler screen; a null color ends the
            // flow here.
            color?.let {
                // Clears the inhaler screen's stored selection and pipe usage before pushing it.
                tinyDB.putInt("READ_INHALER_SELECTED_INDEX", -1)
                tinyDB.putListObject("READ_INHALER_PIPE_USAGE_LIST", emptyList<Int>())
                firebaseAnalytics.logEvent("triple_measurement_next_to_reliever", null)
                router.pushController(RouterTransaction.with(TripleBlowReadInhalerController(pipeUsageList = null, color = it))
                        .pushChangeHandler(HorizontalChangeHandler())
                        .popChangeHandler(HorizontalChangeHandler()))
            } ?: run {
                val intent = Intent()
                intent.putExtra("SYMPTOM_LIST", filteredList)
                // Pops first, then hands the changed days to the target controller; if there is no
                // target, the result is dropped.
                router.popCurrentController()
                targetController?.onActivityResult(97764452, 1, intent)
            }
        }
    }

    private fun deselectAllSymptoms() {
        binding.btnNoSymptom.background = ContextCompat.getDrawable(applicationContext!!, R.drawable.bg_button_white_with_gray_stroke)
        binding.btnMildSymptoms.background = ContextCompat.getDrawable(applicationContext!!, R.drawable.bg_button_white_with_gray_stroke)
        binding.btnModerateSymptoms.background = ContextCompat.getDrawable(applicationContext!!, R.drawable.bg_button_white_with_gray_stroke)
        binding.btnSevereSymptoms.background = ContextCompat.getDrawable(applicationContext!!, R.drawable.bg_button_white_with_gray_stroke)

        binding.tvNoSymptom.setTextColor(ContextCompat.getColor(applicationContext!!, R.color.dark_blue))
        binding.tvMildSymptoms.setTextColor(ContextCompat.getColor(applicationContext!!, R.color.dark_blue))
        binding.tvModerateSymptoms.setTextColor(ContextCompat.getColor(applicationContext!!, R.color.dark_blue))
        binding.tvSevereSymptoms.setTextColor(ContextCompat.getColor(applicationContext!!, R.color.dark_blue))

        binding.symptom0.setTextColor(ContextCompat.getColor(applicationContext!!, R.color.dark_blue))
        binding.symptom1.setTextColor(ContextCompat.getColor(applicationContext!!, R.color.dark_blue))
        binding.symptom2.setTextColor(ContextCompat.getColor(applicationContext!!, R.color.dark_blue))
        binding.symptom3.setTextColor(ContextCompat.getColor(applicationContext!!, R.color.dark_blue))
    }

    /**
     * Marks the day as modified only when its new code differs from the original at the same
     * index. For example, with an original of 2.0, setting 3.0 flags it, and moving back to 2.0
     * clears the flag. A null original always counts as different. The whole list is then
     * persisted.
     */
    private fun setSelectedSymptomCode(code: Double) {
        symptomViewModel.symptomList[symptomViewModel.indexOfSelectedItem].symptomCode = code
        symptomViewModel.symptomList[symptomViewModel.indexOfSelectedItem].modified = symptomViewModel.originalSymptomList[symptomViewModel.indexOfSelectedItem].symptomCode != symptomViewModel.symptomList[symptomViewModel.indexOfSelectedItem].symptomCode
        tinyDB.putListObject("SYMPTOM_SYMPTOM_LIST", symptomViewModel.symptomList.map { it })
    }

    /**
     * A restored index of -1 means nothing was restored, so the default day comes from
     * Utils.getDayIndex using the layout direction and the list size. Both branches move the
     * selector without animation.
     */
    private fun setInitialDayPosition() {
        Timber.d("restoredIndexOfSelectedItem: ${symptomViewModel.restoredIndexOfSelectedItem}")
        if (symptomViewModel.restoredIndexOfSelectedItem != -1) {
            binding.selectDay.setPosition(symptomViewModel.restoredIndexOfSelectedItem, false)
        } else {
            binding.selectDay.setPosition(Utils.getDayIndex(symptomViewModel.isRtl, symptomViewModel.symptomList.size), false)
        }
    }

    /**
     * Returning true claims the back press, so back does nothing outside the chart flow; when
     * opened from the chart, the press passes on to the router.
     */
    override fun handleBack(): Boolean {
        return !fromChart
    }
}
