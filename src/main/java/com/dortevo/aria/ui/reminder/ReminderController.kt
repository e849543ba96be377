/*
 * Runs the reminder screen, where the user picks reminder days and times and sees whether battery
 * optimization applies to the app. onCreateView injects dependencies, inflates the layout with
 * header rows for both lists and wires the add buttons. The day selector and the battery dialog
 * are shown with this controller as target, and their results arrive in onActivityResult, which
 * reloads the days from TinyDB or opens the system battery settings. The view model's isChanged
 * flag is set there when the day list differs, and onDetach reads and clears it to log one
 * analytics event.
 */
package com.dortevo.aria.ui.reminder

import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerRemindersBinding
import com.dortevo.aria.databinding.ReminderDayListHeadBinding
import com.dortevo.aria.databinding.ReminderListHeadBinding
import com.dortevo.aria.model.Day
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.ui.dialog.OoopsController
import com.dortevo.aria.ui.dialog.SelectDaysDialogController
import com.dortevo.aria.ui.reminder.adapter.ReminderDayAdapter
import com.dortevo.aria.viewmodel.reminder.ReminderViewModel
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber

class ReminderController @Inject constructor() : BaseController<ControllerRemindersBinding>() {

    @Inject
    lateinit var reminderViewModel: ReminderViewModel

    @Inject
    lateinit var tinyDB: TinyDB

    private lateinit var dayAdapter: ReminderDayAdapter
    private lateinit var dayHeader: ReminderDayListHeadBinding
    private lateinit var header: ReminderListHeadBinding
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Injection must come first, because the view model is bound to the layout and used by the
        // adapter and the click listeners below.
        component.inject(this)

        binding = DataBindingUtil.inflate(inflater, R.layout.controller_reminders, container, false)
        binding.reminderViewModel = reminderViewModel

        dayHeader = DataBindingUtil.inflate(inflater, R.layout.reminder_day_list_head, container, false)
        binding.daysListView.addHeaderView(dayHeader.root)
        dayHeader.addNewDay.setOnClickListener {
            showSelectDays()
        }

        // The adapter receives the view model's current list object, and onActivityResult later
        // swaps in a new list, so it has to push that list through updateList.
        dayAdapter = ReminderDayAdapter(reminderViewModel.filteredReminderDayList)
        binding.daysListView.setAdapter(dayAdapter)

        header = DataBindingUtil.inflate(inflater, R.layout.reminder_list_head, binding.reminderListView, false)
        binding.reminderListView.addHeaderView(header.root)
        header.addNew.setOnClickListener { timePicker() }

        // With no filtered days the user is sent to choose days first, since a time alone has no
        // day to apply to.
        binding.btnAddReminder.setOnClickListener {
            if (reminderViewModel.filteredReminderDayList.isEmpty()) {
                showSelectDays()
            } else {
                timePicker()
            }
        }

        // showSelectDays and onDetach use this instance, so both rely on onCreateView having run.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(container.context)

        return binding.root

    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // isIgnoringBatteryOptimizations exists only from API 23, so on older versions the option
        // window is not made visible here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.optWindow.visibility = View.VISIBLE

            // An app that is ignoring optimizations is exempt, so the text reads inactive; it is
            // recomputed on each attach, so coming back from settings refreshes it.
            binding.batteryOptiText.text = if (getIfAppIsWhiteListedFromBatteryOptimizations(applicationContext!!, applicationContext!!.packageName)) {
                resources?.getString(R.string.battery_opt_inactive)
            } else {
                resources?.getString(R.string.battery_opt_active)
            }

            binding.batteryOptiBtn.setOnClickListener {
                showOptDialog()
            }
            binding.batteryOptiText.setOnClickListener {
                showOptDialog()
            }
        }
    }

    private fun showOptDialog() {
        val ooopsController = OoopsController(
            resources?.getString(R.string.battery_opt_title),
            resources?.getString(R.string.battery_opt_text),
            resources?.getString(R.string.open_settings),
            R.drawable.message_battery_opt
        )
        // Targeting this controller lets the dialog's button result reach onActivityResult, whose
        // battery branch opens the settings screen.
        ooopsController.setTargetController(this)
        ooopsController.show(router)
    }

    fun setBatteryOptimization() {
        try {
            val intent = Intent()
            intent.action = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
            // The new-task flag is needed because the activity is started from the application
            // context, not from an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            applicationContext!!.startActivity(intent)
        } catch (e: Exception) {
            Timber.tag("asdf").e( "exception setBatteryOptimization")

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // result of the day selection dialog
        if (requestCode == 44444444 && resultCode == 1) {

            // The copy is taken before clear(), because clear() empties the same list object, and
            // the old contents are needed for the comparison below.
            val oldList = ArrayList<Day>()
            oldList.addAll(reminderViewModel.filteredReminderDayList)
            reminderViewModel.filteredReminderDayList.clear()
            val list = tinyDB.getListDay("days")

            // This replaces the list reference, while the adapter still holds the cleared old list
            // until updateList below.
            reminderViewModel.filteredReminderDayList = reminderViewModel.getFilteredReminderList(list)
            if (reminderViewModel.filteredReminderDayList.size != 0) {
                binding.daysList.visibility = View.VISIBLE
                binding.noReminders.visibility = View.GONE
            } else {
                binding.daysList.visibility = View.GONE
                binding.noReminders.visibility = View.VISIBLE
            }
            dayAdapter.updateList(reminderViewModel.filteredReminderDayList)
            // Lists compare element by element in order, so picking the same days in the same
            // order flags no change, while a different order counts as a change.
            if (oldList != reminderViewModel.filteredReminderDayList) {
                reminderViewModel.isChanged = true
            }
        }
        // result of the battery optimization dialog
        if (requestCode == 11112222 && resultCode == 1) {
            setBatteryOptimization()
        }
    }

    fun getIfAppIsWhiteListedFromBatteryOptimizations(context: Context, packageName: String): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(packageName)
    }

    private fun timePicker() {
        // The picker opens at the current local time in 24-hour format, because the last argument
        // is true.
        val cal = Calendar.getInstance()
        val hour = cal.get(Calendar.HOUR_OF_DAY)
        val minute = cal.get(Calendar.MINUTE)
        val timePickerDialog = TimePickerDialog(
            activity,
            R.style.TimePickerTheme,
            TimePickerDialog.OnTimeSetListener { _, selectedHour, selectedMinute ->
                reminderViewModel.saveReminder(selectedHour, selectedMinute)
            },
            hour,
            minute,
            true
        )
        timePickerDialog.show()
    }

    private fun showSelectDays() {

        // A null bundle logs the event without parameters.
        val bundle = null
        mFirebaseAnalytics.logEvent("notification_days_setting_open", bundle)

        val selectDaysDialogController = SelectDaysDialogController()
        selectDaysDialogController.setTargetController(this)
        selectDaysDialogController.show(router)
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        if (reminderViewModel.isChanged) {
            // The flag is reset before logging, so one batch of changes produces a single event
            // per detach.
            reminderViewModel.isChanged = false
            val bundle = Bundle()
            bundle.putInt("time_count", reminderViewModel.getReminderList().size)
            bundle.putInt("day_count", reminderViewModel.getDayListCounter())
            mFirebaseAnalytics.logEvent("notification_settings_changed", bundle)
        }
    }

}
