/*
 * Runs a dialog where the user reviews and edits daily pipe usage counts for today and the four
 * days before it, then writes the changed days through FirestoreFactory. On attach the five days
 * are built at local midnight and filled from the constructor's list. They are then stored in the
 * view model with a copy of their starting counts, newest first for right-to-left layouts and
 * oldest first otherwise. The day selector, the +/- buttons and the count text all work on the
 * view model's selected PipeUsage and change it in place. Done saves only the days whose count
 * differs from its starting value and hands them to the target controller, while a successful NFC
 * sync also closes the dialog.
 */
package com.dortevo.aria.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerEditPipeUsageDialogBinding
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.PipeUsage
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.util.Utils
import com.dortevo.aria.viewmodel.dialog.EditPipeUsageDialogViewModel
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Observable
import java.util.Observer
import java.util.TimeZone
import javax.inject.Inject
import timber.log.Timber

class EditPipeUsageDialogController (var pipeUsageList: List<PipeUsage>) : BaseController<ControllerEditPipeUsageDialogBinding>(), Observer {

    /**
     * With the empty list nothing matches in getPreviousFiveDays, so every day starts at zero.
     */
    constructor() : this(emptyList())

    @Inject
    lateinit var firestoreFactory: FirestoreFactory

    @Inject
    lateinit var editPipeUsageDialogViewModel: EditPipeUsageDialogViewModel

    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    lateinit var pipeUsages: Query

    var regPipeUsage: ListenerRegistration? = null

    @Inject
    lateinit var tinyDB: TinyDB

    /**
     * Indexed directly by Calendar.DAY_OF_WEEK values 1..7 (index 0 is unused), with names taken
     * from the default locale when the controller is created.
     */
    private var shortNameOfDays: Array<String> =
        DateFormatSymbols.getInstance().shortWeekdays

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Injection must run before the binding is given the view model on the lines below.
        component.inject(this)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.controller_edit_pipe_usage_dialog,
            container,
            false
        )

        binding.editPipeUsageDialogViewModel = editPipeUsageDialogViewModel
        editPipeUsageDialogViewModel.addObserver(this);
        // Created here, before onAttach sets up the click handlers that log events with it.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(container.context)

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        pipeUsages = firestoreFactory.pipeUsageDataRef!!.collection("usages")
        if(Utils.isRightToLeft(applicationContext!!)) {
            editPipeUsageDialogViewModel.isRtl().set(true)
        }

        // The list is empty on first attach. If it already holds days, they are kept with their
        // edited counts, and only the selector position and count text are restored from the
        // selected item.
        if (editPipeUsageDialogViewModel.getDayList().isEmpty()) {
            getPreviousFiveDays()
        } else {
            binding.daySelection.setPosition(editPipeUsageDialogViewModel.getDayList().indexOf(editPipeUsageDialogViewModel.getSelectedItem()), false)
            editPipeUsageDialogViewModel.getNumberOfUse().set(resources!!.getString(R.string.edit_pipe_usage_dialog_times,editPipeUsageDialogViewModel.getSelectedItem().usageCount.toString()))
        }

            // Positions 0..4 map to the same index in the day list. Any other position keeps the
            // current selection but still refreshes the count text.
            binding.daySelection.setOnPositionChangedListener { position ->
                when(position) {
                    0 -> {
                        editPipeUsageDialogViewModel.setSelectedItem(editPipeUsageDialogViewModel.getDayList()[0])
                    }
                    1 -> {
                        editPipeUsageDialogViewModel.setSelectedItem(editPipeUsageDialogViewModel.getDayList()[1])
                    }
                    2 -> {
                        editPipeUsageDialogViewModel.setSelectedItem(editPipeUsageDialogViewModel.getDayList()[2])
                    }
                    3 -> {
                        editPipeUsageDialogViewModel.setSelectedItem(editPipeUsageDialogViewModel.getDayList()[3])
                    }
                    4 -> {
                        editPipeUsageDialogViewModel.setSelectedItem(editPipeUsageDialogViewModel.getDayList()[4])
                    }
                }
                Log.d("asdf", "selectedDay : " + editPipeUsageDialogViewModel.getSelectedItem().usageDate)
                editPipeUsageDialogViewModel.getNumberOfUse().set(resources!!.getString(R.string.edit_pipe_usage_dialog_times,editPipeUsageDialogViewModel.getSelectedItem().usageCount.toString()))
            }


        binding.btnDialogDone.setOnClickListener {
            // Only the selected day's count is checked here, and the flag is written only when it
            // is not already set.
            if(editPipeUsageDialogViewModel.getSelectedItem().usageCount > 0  && !firestoreFactory.pipeAlreadyUsed)
            {
                firestoreFactory.savePipeAlreadyUsed(true)
            }

            val originalList = editPipeUsageDialogViewModel.getOriginalPipeUsageList()
            val usageList = editPipeUsageDialogViewModel.getDayList()
            var modifiedDaysCount = 0
            var modifiedPuffsSum = 0
            val savedUsages = ArrayList<PipeUsage>()
            // This relies on originalList and usageList having the same order, which initFields
            // keeps by reversing both. For example, originals [0,2,1,0,3] and edited counts
            // [0,3,1,0,1] save days 1 and 4, giving modifiedDaysCount 2 and modifiedPuffsSum
            // 3+1=4, the new totals rather than the differences.
            usageList.indices.forEach { index ->
                val usage = usageList[index].usageCount
                val originalUsage = originalList[index]
                if (originalUsage == null || (usage != originalUsage)) {
                    // Each changed day is saved on its own with the source "manual". Unchanged
                    // days are not written.
                    firestoreFactory.savePipeUsageData(usageList[index], "manual")
                    savedUsages.add(usageList[index])
                    modifiedDaysCount += 1
                    modifiedPuffsSum += usageList[index].usageCount
                }
            }
            var bundle = Bundle()
            bundle.putInt("asthma_usage_modified_days_count",modifiedDaysCount)
            bundle.putInt("asthma_total_puffs_saved",modifiedPuffsSum)
            Timber.tag("asdf").d("modifiedDaysCount: ${modifiedDaysCount} modifiedPuffsSum: ${modifiedPuffsSum}")
            mFirebaseAnalytics.logEvent("asthma_usage_manual_save",bundle)
            // The dialog is popped before the target is told of the result.
            router.popCurrentController()
            // The target controller receives 98674634 with result 1 after any save, including one
            // where no day changed, with the saved days in PIPE_USAGE_LIST.
            targetController?.onActivityResult(98674634, 1, Intent().putExtra("PIPE_USAGE_LIST", savedUsages))
        }

        binding.dialogClose.setOnClickListener {
            // Closing pops without calling savePipeUsageData, so counts changed with the +/-
            // buttons are not written.
            mFirebaseAnalytics.logEvent("asthma_usage_manage_close",null)
            router.popCurrentController()
        }

        // The larger containers forward their clicks, so tapping around a button acts the same as
        // tapping the button itself.
        binding.reduceDayBtnContainer.setOnClickListener {
            binding.btnReduceDay.performClick()
        }

        binding.increaseDayBtnContainer.setOnClickListener {
            binding.btnIncreaseDay.performClick()
        }

        binding.btnReduceDay.setOnClickListener {
            // Counts never go below 0. The selected PipeUsage is the object held in the day list,
            // so Done sees this change.
            if (editPipeUsageDialogViewModel.getSelectedItem().usageCount > 0)
            {
                editPipeUsageDialogViewModel.getSelectedItem().usageCount -= 1
                editPipeUsageDialogViewModel.getNumberOfUse().set(resources!!.getString(R.string.edit_pipe_usage_dialog_times,editPipeUsageDialogViewModel.getSelectedItem().usageCount.toString()))
            }
        }

        binding.btnIncreaseDay.setOnClickListener {
            // Counts are capped at 8 per day. For example, a count of 8 ignores further taps.
            if (editPipeUsageDialogViewModel.getSelectedItem().usageCount < 8)
            {
                editPipeUsageDialogViewModel.getSelectedItem().usageCount += 1
                editPipeUsageDialogViewModel.getNumberOfUse().set(resources!!.getString(R.string.edit_pipe_usage_dialog_times,editPipeUsageDialogViewModel.getSelectedItem().usageCount.toString()))
            }
        }

        binding.btnNfcSync.setOnClickListener {
            mFirebaseAnalytics.logEvent("asthma_usage_syncronize_button",null)
            // Set as target so the pushed controller can reach this dialog. onActivityResult below
            // acts only on request code 54912755 with result 1.
            val syncController = SyncNfcDeviceController(null, null)
            syncController.setTargetController(this@EditPipeUsageDialogController)
            router.pushController(
                RouterTransaction.with(syncController)
                    .pushChangeHandler(FadeChangeHandler())
                    .popChangeHandler(FadeChangeHandler())
            )
        }
    }

    private fun getPreviousFiveDays(){
        val pipeUsagesList: MutableList<PipeUsage> = ArrayList()
        val epochCal: Calendar = Calendar.getInstance()
        // Zeroing every time field gives today's local midnight, so the dates below can be matched
        // exactly against stored dates.
        epochCal[Calendar.HOUR_OF_DAY] = 0
        epochCal[Calendar.MINUTE] = 0
        epochCal[Calendar.SECOND] = 0
        epochCal[Calendar.MILLISECOND] = 0
        editPipeUsageDialogViewModel.getDayList().clear()
        editPipeUsageDialogViewModel.getOriginalPipeUsageList().clear()
        for (i in 1..5) {
            // Loop i=1 is today and i=5 is four days ago. In an English locale a label reads like
            // "TUE 5".
            val dayNumber: Int = epochCal.get(Calendar.DAY_OF_WEEK) as Int
            val pipeUsage = PipeUsage()
            // Each day is its local midnight, as the chart's list holds it; savePipeUsageData
            // stores it as that date's UTC midnight.
            pipeUsage.usageDate!!.time = epochCal.getTime().time
            pipeUsage.popupDayLabel =
                shortNameOfDays[dayNumber].uppercase(
                    Locale.getDefault()
                ) + " " + epochCal[Calendar.DAY_OF_MONTH]
            pipeUsagesList.add(pipeUsage)
            // Calendar.add rolls across month and year ends, so 1 March steps back to the last day
            // of February.
            epochCal.add(Calendar.DAY_OF_YEAR, -1)
        }
        // Each stored entry fills the first built day with an exactly equal Date. Entries outside
        // the five days are ignored, and a later entry with the same date overwrites an earlier
        // one.
        if (pipeUsageList.isNotEmpty()) {
            for (i in 0 until pipeUsageList.size) {
                val dbData = pipeUsageList[i]
                val dbCount = dbData.usageCount
                val dbDate = dbData.usageDate
                for (j in 0 until pipeUsagesList.size) {
                    val listItem = pipeUsagesList[j]
                    if (listItem.usageDate!! == dbDate) {
                        listItem.usageCount = dbCount
                        pipeUsagesList[j] = listItem
                        break
                    }
                }
            }
        }

        editPipeUsageDialogViewModel.getDayList().addAll(pipeUsagesList)
        // Counts are copied as values, so later in-place edits to the PipeUsage objects leave
        // these originals unchanged for the comparison in Done.
        for (usage in editPipeUsageDialogViewModel.getDayList()){
            editPipeUsageDialogViewModel.getOriginalPipeUsageList().add(usage.usageCount)
        }
        initFields()
    }

    private fun initFields() {
        if(Utils.isRightToLeft(applicationContext!!)) {
            // Right-to-left keeps newest first: index 0 is today and index 1 is yesterday. Today
            // is preselected in the afternoon, otherwise yesterday.
            if (editPipeUsageDialogViewModel.isAfternoon()) {
                binding.daySelection.setPosition(0, false)
                editPipeUsageDialogViewModel.setSelectedItem(editPipeUsageDialogViewModel.getDayList()[0])
                editPipeUsageDialogViewModel.getNumberOfUse().set(resources!!.getString(R.string.edit_pipe_usage_dialog_times,editPipeUsageDialogViewModel.getSelectedItem().usageCount.toString()))
            } else {
                binding.daySelection.setPosition(1, false)
                editPipeUsageDialogViewModel.setSelectedItem(editPipeUsageDialogViewModel.getDayList()[1])
                editPipeUsageDialogViewModel.getNumberOfUse().set(resources!!.getString(R.string.edit_pipe_usage_dialog_times,editPipeUsageDialogViewModel.getSelectedItem().usageCount.toString()))

            }
        } else {
            // Left-to-right layouts show the oldest day first
            editPipeUsageDialogViewModel.getOriginalPipeUsageList().reverse()
            // Both lists are reversed together so that index i still refers to the same day in
            // each. After this, index 4 is today and index 3 is yesterday.
            editPipeUsageDialogViewModel.getDayList().reverse()

            if (editPipeUsageDialogViewModel.isAfternoon()) {
                binding.daySelection.setPosition(4, false)
                editPipeUsageDialogViewModel.setSelectedItem(editPipeUsageDialogViewModel.getDayList()[4])
                editPipeUsageDialogViewModel.getNumberOfUse().set(resources!!.getString(R.string.edit_pipe_usage_dialog_times,editPipeUsageDialogViewModel.getSelectedItem().usageCount.toString()))
            } else {
                binding.daySelection.setPosition(3, false)
                editPipeUsageDialogViewModel.setSelectedItem(editPipeUsageDialogViewModel.getDayList()[3])
                editPipeUsageDialogViewModel.getNumberOfUse().set(resources!!.getString(R.string.edit_pipe_usage_dialog_times,editPipeUsageDialogViewModel.getSelectedItem().usageCount.toString()))

            }
        }
        // Button labels follow list order, so button 0 shows today in right-to-left layouts and
        // the oldest day otherwise.
        editPipeUsageDialogViewModel.getBtnDay0Text().set(editPipeUsageDialogViewModel.getDayList()[0].popupDayLabel)
        editPipeUsageDialogViewModel.getBtnDay1Text().set(editPipeUsageDialogViewModel.getDayList()[1].popupDayLabel)
        editPipeUsageDialogViewModel.getBtnDay2Text().set(editPipeUsageDialogViewModel.getDayList()[2].popupDayLabel)
        editPipeUsageDialogViewModel.getBtnDay3Text().set(editPipeUsageDialogViewModel.getDayList()[3].popupDayLabel)
        editPipeUsageDialogViewModel.getBtnDay4Text().set(editPipeUsageDialogViewModel.getDayList()[4].popupDayLabel)

        editPipeUsageDialogViewModel.updateLastTimeSyncedText()
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // The safe call makes this do nothing while no registration is held.
        regPipeUsage?.remove()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result code does nothing beyond the super call.
        if (requestCode == 54912755) {
            if (resultCode == 1) {
                // A successful sync closes this dialog and hands the target the synced days as
                // Done does, without saving edited counts. With a null intent, data!! throws.
                if(data!!.getBooleanExtra("successfullySynced", false)) {
                    router.popCurrentController()
                    targetController?.onActivityResult(98674634, 1, data)
                }
            }
        }
    }

    override fun update(o: Observable?, arg: Any?) {

    }
}
