/*
 * Lets the user toggle days in a grid and saves the selection when Done is pressed.
 * onCreateDialogContentView loads the list stored under "days", records how many are selected, and
 * builds the grid adapter from that same list. onAttach then wires the listeners: grid clicks flip
 * isSelected in place, Done logs the change, writes the list back and closes, and Close logs and
 * closes without saving. Both buttons then call the target controller with the same arguments.
 */
package com.dortevo.aria.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerSelectDaysDialogBinding
import com.dortevo.aria.model.Day
import com.dortevo.aria.ui.BaseDialogController
import java.util.ArrayList
import javax.inject.Inject

class SelectDaysDialogController : BaseDialogController() {

    @Inject
    lateinit var tinyDB: TinyDB

    private lateinit var myBinding: ControllerSelectDaysDialogBinding
    private lateinit var selectDaysDialogAdapter: SelectDaysDialogAdapter
    private lateinit var dayList: ArrayList<Day>
    /**
     * Number of days selected when the dialog opened, kept as the baseline for the difference
     * logged on Done.
     */
    private var originalDayCount = 0
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup): View {
        // The field is assigned here from the container's context, so every later read and write
        // goes through this instance.
        tinyDB = TinyDB(container.context)
        myBinding = DataBindingUtil
                .inflate(inflater, R.layout.controller_select_days_dialog, container, false)
        // Must use the same key as the putListDay call on Done, or saved changes will not be read
        // back.
        dayList = tinyDB.getListDay("days")
        originalDayCount = calculateDayCount(dayList)
        selectDaysDialogAdapter = SelectDaysDialogAdapter(dayList)
        val gridView = myBinding.daysOfWeek
        gridView.adapter = selectDaysDialogAdapter

        mFirebaseAnalytics = container.context.let { FirebaseAnalytics.getInstance(it) }
        return myBinding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // Position i is used as an index into dayList, which relies on the adapter showing dayList
        // in order.
        myBinding.daysOfWeek.setOnItemClickListener { _, _, i, _ ->
            dayList[i].isSelected = !dayList[i].isSelected

            selectDaysDialogAdapter.notifyDataSetChanged()
        }

        myBinding
                .dialogDone
                .setOnClickListener {
                    // Calculating day count
                    val dayCount = calculateDayCount(dayList)

                    // logging event details
                    val eventBundle = Bundle()
                    // Example: 2 days selected on open and 5 on Done logs 3; deselecting days
                    // gives a negative value.
                    eventBundle.putInt("day_count_difference", dayCount - originalDayCount)
                    eventBundle.putInt("day_count", dayCount)
                    mFirebaseAnalytics.logEvent("notification_days_setting_save", eventBundle)

                    // Update DB with latest Day selection
                    tinyDB.putListDay("days", dayList)
                    router.popCurrentController()
                    getTargetController()?.onActivityResult(44444444, 1, null)
                }

        myBinding
                .dialogClose
                .setOnClickListener {
                    // logging event
                    mFirebaseAnalytics.logEvent("notification_days_setting_close", null)
                    // Close does not write to tinyDB, but the toggles already applied to the
                    // in-memory dayList stay on it. The target receives the same request code and
                    // result as on Done, so it cannot tell the two buttons apart.
                    router.popCurrentController()
                    getTargetController()?.onActivityResult(44444444, 1, null)
                }
    }

    override fun show(router: Router) {
        router.pushController(
                RouterTransaction.with(this)
                        .pushChangeHandler(FadeChangeHandler(false))
                        .popChangeHandler(FadeChangeHandler(false))
        )
    }

    /**
     * Counts the entries whose isSelected is true; an empty list gives 0.
     */
    private fun calculateDayCount(dayList: ArrayList<Day>): Int {
        var dayCount = 0
        dayList.forEach {
            if (it.isSelected)  dayCount++
        }
        return dayCount
    }
}
