/*
 * Drives the screen where the user rates smell for several days. A day selector picks an entry of
 * the view model's smellList, and a seek bar shows that entry's value times ten. Releasing the bar
 * writes the value back, flags the entry as modified against originalSmellList and stores the
 * whole list in TinyDB. The view model notifies this controller as an Observer, either to move the
 * selector or to refresh the bar. Next saves modified entries to Firestore, resets the congestion
 * state and pushes the congestion screen.
 */
package com.dortevo.aria.ui.tripleinhale

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.databinding.DataBindingUtil

import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerTripleInhaleSmellBinding
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.RhinitisData
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.util.Utils
import com.dortevo.aria.viewmodel.tripleinhale.TripleInhaleSmellViewModel

import java.util.ArrayList
import java.util.Observable
import java.util.Observer

import javax.inject.Inject

import timber.log.Timber

class TripleInhaleSmellController :
    BaseController<ControllerTripleInhaleSmellBinding>(),
    Observer {
    @Inject
    lateinit var tinyDB: TinyDB
    @Inject
    lateinit var firestoreFactory: FirestoreFactory
    @Inject
    lateinit var smellViewModel: TripleInhaleSmellViewModel

    override fun handleBack(): Boolean {
        // back navigation is disabled on this screen
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        // DI
        component.inject(this)

        // inflate view
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.controller_triple_inhale_smell,
            container,
            false
        )

        // bind view model to UI
        binding.smellViewModel = smellViewModel
        // Registered here so update can move the day selector or refresh the seek bar whenever the
        // view model notifies its observers.
        smellViewModel.addObserver(this)

        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onAttach(view: View) {
        super.onAttach(view)
        
        //hide asthma modifications if not needed
        if (tinyDB.getBoolean("asthmaEnabled")) {
            // Exactly one of the two status bars is shown, and INVISIBLE rather than GONE keeps
            // the hidden one's space in the layout.
            binding.topStatusBar3.visibility = View.INVISIBLE
            binding.topStatusBar6.visibility = View.VISIBLE
        } else {
            binding.topStatusBar3.visibility = View.VISIBLE
            binding.topStatusBar6.visibility = View.INVISIBLE
        }

        // handle RTL
        smellViewModel.isRtl = Utils.isRightToLeft(applicationContext!!)

        // initialize values
        smellViewModel.getNameOfDays()
        // Must run after isRtl is set, because the fallback day index is computed from it.
        setInitialDayPosition()

        //selectedDay
        binding.selectDay.setOnPositionChangedListener { index: Int ->
            when (index) {
                // Indices 0 to 3 each select the matching smellList entry, and any other index
                // keeps the previous selection and index.
                0 -> {
                    smellViewModel.selectedItem = smellViewModel.smellList[0]
                    smellViewModel.indexOfSelectedItem = 0
                }
                1 -> {
                    smellViewModel.selectedItem = smellViewModel.smellList[1]
                    smellViewModel.indexOfSelectedItem = 1
                }
                2 -> {
                    smellViewModel.selectedItem = smellViewModel.smellList[2]
                    smellViewModel.indexOfSelectedItem = 2
                }
                3 -> {
                    smellViewModel.selectedItem = smellViewModel.smellList[3]
                    smellViewModel.indexOfSelectedItem = 3
                }
            }
            tinyDB.putInt("SMELL_SELECTED_INDEX", smellViewModel.indexOfSelectedItem)
            Timber.tag("asdf")
                .d("selectedItem: ${smellViewModel.selectedItem.label} - ${smellViewModel.selectedItem.value}")
            // A missing value is set to 0.0 on the item itself so the non-null assertion below
            // cannot throw; for example, a value of 1.5 moves the seek bar to progress 15.
            if (smellViewModel.selectedItem.value == null) smellViewModel.selectedItem.value = 0.0
            binding.seekBar2.progress = (smellViewModel.selectedItem.value!! * 10).toInt()
        }

        // seek bar change listener
        binding.seekBar2.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            // Only releasing the bar commits a value, so progress changes during a drag are
            // ignored; progress 37 becomes a smell code of 3.7.
            override fun onStopTrackingTouch(seek: SeekBar) {
                setSelectedSmellCode(seek.progress / 10.0)
            }
        })

        //Next button
        binding.btnNext.setOnClickListener {

            smellViewModel.clearSavedState()

            // save data to DB
            val list: ArrayList<RhinitisData> = arrayListOf()
            for (smellData in smellViewModel.smellList) {
                if (smellData.modified) {
                    list.add(smellData)
                    firestoreFactory.saveSmellData(smellData)
                }
            }

            //congestion init
            tinyDB.putInt("CONGESTION_SELECTED_INDEX", -1)
            tinyDB.putListObject("CONGESTION_SYMPTOM_LIST", emptyList<RhinitisData>())

            //transition to next
            router.pushHorizontally(TripleInhaleCongestionController())
        }
    }

    override fun update(observable: Observable?, index: Any?) {
        if (observable is TripleInhaleSmellViewModel) {
            // The argument is compared by equals with the notification key, and any other
            // argument, including null, refreshes the seek bar from the selected item.
            if (index == "SMELL_INDEX_CHANGED") setInitialDayPosition()
            else {
                Timber.tag("asdf").d("selected item set..")
                // selectedSmellCode
                if (smellViewModel.selectedItem.value == null) smellViewModel.selectedItem.value = 0.0
                binding.seekBar2.progress = (smellViewModel.selectedItem.value!! * 10).toInt()
            }
        }
    }

    private fun setInitialDayPosition() {
        Timber.d("restoredIndexOfSelectedItem: ${smellViewModel.restoredIndexOfSelectedItem}")
        // A value of -1 means no index was restored, so the selector falls back to
        // Utils.getDayIndex, which uses the RTL flag and the list size.
        if (smellViewModel.restoredIndexOfSelectedItem != -1) {
            binding.selectDay.setPosition(smellViewModel.restoredIndexOfSelectedItem, false)
        } else binding.selectDay.setPosition(
            Utils.getDayIndex(smellViewModel.isRtl, smellViewModel.smellList.size),
            false
        )
    }

    private fun setSelectedSmellCode(smellCode: Double) {
        // modified becomes true only when the new value differs from the original entry at the
        // same index, so moving the bar away and back to, say, 2.0 clears it again.
        smellViewModel.smellList[smellViewModel.indexOfSelectedItem].value = smellCode
        smellViewModel.smellList[smellViewModel.indexOfSelectedItem].modified =
            smellViewModel.originalSmellList[smellViewModel.indexOfSelectedItem].value != smellViewModel.smellList[smellViewModel.indexOfSelectedItem].value
        tinyDB.putListObject(
            "SMELL_SYMPTOM_LIST",
            smellViewModel.smellList.map { it }
        )
    }
}
