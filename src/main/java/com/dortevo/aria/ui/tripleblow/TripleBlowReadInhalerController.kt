/*
 * Lets the user view and edit inhaler puff counts per day, then save them or start an NFC sync.
 * The view model holds pipeUsageList, an originalPipeUsageList read alongside it at the same
 * indexes, and the selected day. Moving the day selector sets the selected item, stores its index
 * in TinyDB and marks that day modified. Save writes each modified day to Firestore, logs
 * analytics events and then either calls done(color) or pops this screen and hands the modified
 * days to the target controller. The read button pushes SyncNfcDeviceController, whose result
 * either returns to the chart or reloads the counts.
 */
package com.dortevo.aria.ui.tripleblow

import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerTripleBlowReadInhalerBinding
import com.dortevo.aria.di.GenerateNoArg
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.PipeUsage
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.ui.dialog.ProgressController
import com.dortevo.aria.ui.dialog.SyncNfcDeviceController
import com.dortevo.aria.util.Utils
import com.dortevo.aria.viewmodel.tripleblow.TripleBlowReadInhalerViewModel
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import timber.log.Timber

/**
 * fromChart changes how back presses and sync results are handled, and a non-null color sends Save
 * to the view model's done instead of returning a result.
 */
@GenerateNoArg
class TripleBlowReadInhalerController(private var fromChart: Boolean = false, var pipeUsageList: List<PipeUsage>?, private val color: Int?) : BaseController<ControllerTripleBlowReadInhalerBinding>(), Observer {

    @Inject
    lateinit var readInhalerViewModel: TripleBlowReadInhalerViewModel
    @Inject
    lateinit var tinyDB: TinyDB
    @Inject
    lateinit var firestoreFactory: FirestoreFactory

    /**
     * Looked up in onCreateView; it is null on a device with no NFC adapter.
     */
    private var mNfcAdapter: NfcAdapter? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Registering this request code at construction lets results sent with it reach
     * onActivityResult; it is registered again after a sync that did not succeed.
     */
    init {
            registerForActivityResult(2940782)
    }

    /**
     * Runs when the view model notifies observers and moves the selector to indexOfSelectedItem
     * without animation; any exception is only logged.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (o is TripleBlowReadInhalerViewModel) {
            try {
                binding.selectDay.setPosition(readInhalerViewModel.indexOfSelectedItem, false)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Injection must come first, because the view model and the other injected fields are used
        // in the lines below.
        component.inject(this)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.controller_triple_blow_read_inhaler,
            container,
            false
        )
        binding.readInhalerViewModel = readInhalerViewModel
        // Registering as an observer is what makes update run when the view model changes.
        readInhalerViewModel.addObserver(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(container.context)
        mNfcAdapter = NfcAdapter.getDefaultAdapter(activity)
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        if(fromChart) {
            readInhalerViewModel.fromChart.set(true)
        }

        // isRtl has to be set before getNameOfDays and setInitialDayPosition, since the default
        // day index depends on text direction.
        readInhalerViewModel.isRtl = Utils.isRightToLeft(applicationContext!!)
        readInhalerViewModel.getNameOfDays(pipeUsageList)
        // This runs after getNameOfDays because it reads the size of pipeUsageList.
        setInitialDayPosition()

        // Only positions 0 to 3 are mapped. Any other index leaves the previous selection, but
        // that index is still stored and its day marked modified. Merely selecting a day marks it
        // modified, so it is saved even if its count is unchanged.
        binding.selectDay.setOnPositionChangedListener { index ->
            when(index) {
                0 -> {
                    readInhalerViewModel.selectedItem.set(readInhalerViewModel.pipeUsageList.get(0))
                    readInhalerViewModel.indexOfSelectedItem = 0
                }
                1 -> {
                    readInhalerViewModel.selectedItem.set(readInhalerViewModel.pipeUsageList.get(1))
                    readInhalerViewModel.indexOfSelectedItem = 1
                }
                2 -> {
                    readInhalerViewModel.selectedItem.set(readInhalerViewModel.pipeUsageList.get(2))
                    readInhalerViewModel.indexOfSelectedItem = 2
                }
                3 ->  {
                    readInhalerViewModel.selectedItem.set(readInhalerViewModel.pipeUsageList.get(3))
                    readInhalerViewModel.indexOfSelectedItem = 3
                }
            }
            tinyDB.putInt("READ_INHALER_SELECTED_INDEX", readInhalerViewModel.indexOfSelectedItem)

            readInhalerViewModel.pipeUsageList[readInhalerViewModel.indexOfSelectedItem].modified = true

            Timber.tag("asdf").d("selectedItem: ${readInhalerViewModel.selectedItem.get()}")
        }
        binding.btnIncreaseUsage.setOnClickListener {
            readInhalerViewModel.increasePipeUsageCount()
        }
        binding.btnReduceUsage.setOnClickListener {
            readInhalerViewModel.reducePipeUsageCount()
        }
        binding.btnSave.setOnClickListener {

            // Saved state is cleared before the save goes ahead.
            readInhalerViewModel.clearSavedState()

            val usageList: ArrayList<PipeUsage> = ArrayList()

            if (!firestoreFactory.pipeAlreadyUsed) {
                firestoreFactory.savePipeAlreadyUsed(true)
            }

            var modifiedDaysCount = 0
            var modifiedPuffsSum = 0

            // Example: day 0 raised from 3 to 5 and day 1 only selected gives modifiedDaysCount 2
            // and modifiedPuffsSum 2, with individual events for 2 and 0 puffs.
            for (i in 0 until readInhalerViewModel.pipeUsageList.size) {
                if (readInhalerViewModel.pipeUsageList[i].modified) {
                    usageList.add(readInhalerViewModel.pipeUsageList[i])
                    firestoreFactory.savePipeUsageData(readInhalerViewModel.pipeUsageList[i], "manual")
                    modifiedDaysCount++
                    modifiedPuffsSum += readInhalerViewModel.pipeUsageList[i].usageCount -
                            readInhalerViewModel.originalPipeUsageList[i].usageCount
                    val bundle2 = Bundle()
                    bundle2.putInt("puffs_count", readInhalerViewModel.pipeUsageList[i].usageCount -
                            readInhalerViewModel.originalPipeUsageList[i].usageCount)
                    firebaseAnalytics.logEvent("asthma_usage_manual_save_individual", bundle2)
                }
            }

            val bundle = Bundle()
            bundle.putInt("asthma_usage_modified_days_count", modifiedDaysCount)
            bundle.putInt("asthma_total_puffs_saved", modifiedPuffsSum)
            Timber.tag("asdf").d("modifiedDaysCount: $modifiedDaysCount modifiedPuffsSum: $modifiedPuffsSum")
            firebaseAnalytics.logEvent("asthma_usage_manual_save", bundle)

            // When color is given, the view model finishes the flow and this screen sends no
            // result.
            if(color != null) {
                readInhalerViewModel.done(color)
            }
            else {
                // Otherwise only the modified days go back to the target controller, with the same
                // request code used when a sync succeeds from the chart.
                val intent = Intent()
                intent.putExtra("PIPE_USAGE_LIST", usageList)
                router.popCurrentController()
                targetController?.onActivityResult(98674634, 1, intent)
            }
        }
        binding.btnReadInhaler.setOnClickListener {
            firebaseAnalytics.logEvent("asthma_usage_syncronize_button", null)
            showNfcSyncController()
        }
    }

    private fun setInitialDayPosition() {
        // A restoredIndexOfSelectedItem of -1 means no index was restored, so the position comes
        // from Utils.getDayIndex, which uses text direction and the number of days.
        if (readInhalerViewModel.restoredIndexOfSelectedItem != -1) {
            binding.selectDay.setPosition(readInhalerViewModel.indexOfSelectedItem, false)
        } else {
            binding.selectDay.setPosition(
                Utils.getDayIndex(
                    readInhalerViewModel.isRtl,
                    readInhalerViewModel.pipeUsageList.size
                ), false
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // After a successful sync, a screen opened from the chart pops and forwards the sync data;
        // any other screen clears its saved state and reloads the counts. A failed sync registers
        // the request code again so the flow can retry.
        if (requestCode == 54912755 && resultCode == 1) {
            if (data!!.getBooleanExtra("successfullySynced", false) && fromChart) {
                router.popCurrentController()
                targetController?.onActivityResult(98674634, 1, data)
            } else if (data.getBooleanExtra("successfullySynced", false)) {
                readInhalerViewModel.clearSavedState()
                readInhalerViewModel.getPipeUsageCounts(ProgressController())
            }

            if (!data.getBooleanExtra("successfullySynced", false)) {
                registerForActivityResult(2940782)
            }
        }
        // A result with the request code from init and resultCode 0 reopens the sync screen,
        // passing on the incoming intent as syncProcess.
        if (requestCode == 2940782 && resultCode == 0) {
            showNfcSyncController(data!!)
        }
    }

    /**
     * syncProcess is null when the read button opens the screen and holds the incoming intent when
     * onActivityResult reopens it.
     */
    private fun showNfcSyncController(syncProcess: Intent? = null) {
        val change: FadeChangeHandler = FadeChangeHandler(false)
        val controller = SyncNfcDeviceController(pipeUsageList, syncProcess)
        // Making this the target is how SyncNfcDeviceController's result gets back to
        // onActivityResult here.
        controller.targetController = this
        router.pushController(
            RouterTransaction.with(controller)
                .pushChangeHandler(change)
                .popChangeHandler(FadeChangeHandler(true))
        )
    }

    /**
     * Returning true consumes the back press, so back is blocked here unless the screen was opened
     * from the chart.
     */
    override fun handleBack(): Boolean {
        return !fromChart
    }
}
