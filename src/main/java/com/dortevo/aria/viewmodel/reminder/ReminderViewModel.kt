package com.dortevo.aria.viewmodel.reminder

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.bluelinelabs.conductor.Router
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.model.Day
import com.dortevo.aria.model.Reminder
import com.dortevo.aria.util.Utils
import javax.inject.Inject

/**
 * The reminder screen: the reminder times of TinyDB "reminders" and the selected weekdays of
 * TinyDB "days". Every change of the times is stored at once and the alarms are set again.
 */
class ReminderViewModel @Inject constructor(
    val router: Router,
    val context: Context,
    val tinyDB: TinyDB
) {

    // Sorted by time of day; the binding watches it, so the list view follows every change.
    private val reminderList: ObservableArrayList<Reminder> = ObservableArrayList()

    // Only the selected days. ReminderController assigns a new list after the day dialog.
    var filteredReminderDayList: ObservableArrayList<Day> = ObservableArrayList()

    // Set on any change of the days or times; ReminderController logs it once on detach.
    var isChanged = false

    init {
        reminderList.addAll(tinyDB.getListReminder(REMINDERS_KEY).sortedBy { it.hour * 60 + it.minute })
        // Fills "days" with the seven weekdays when it is missing, which the day dialog lists.
        filteredReminderDayList = getFilteredReminderList(Utils.initWeekdayIndexes(tinyDB))
    }

    fun getReminderList(): ObservableArrayList<Reminder> = reminderList

    /** The selected days of the given list, in its order. */
    fun getFilteredReminderList(days: ArrayList<Day>): ObservableArrayList<Day> {
        val filtered = ObservableArrayList<Day>()
        filtered.addAll(days.filter { it.isSelected })
        return filtered
    }

    fun getDayListCounter(): Int = filteredReminderDayList.size

    /**
     * Adds the time and sets its daily alarm. A time already in the list is not added twice.
     */
    fun saveReminder(hour: Int, minute: Int) {
        if (reminderList.any { it.hour == hour && it.minute == minute }) {
            return
        }
        val reminder = Reminder(hour, minute)
        val position = reminderList.indexOfFirst { it.hour * 60 + it.minute > hour * 60 + minute }
        if (position < 0) {
            reminderList.add(reminder)
        } else {
            reminderList.add(position, reminder)
        }
        tinyDB.putListObject(REMINDERS_KEY, reminderList)
        Utils.setAllAlarms(reminderList, context)
        isChanged = true
    }

    /** Removes the time and cancels its alarm. */
    fun deleteReminder(reminder: Reminder) {
        if (!reminderList.remove(reminder)) {
            return
        }
        Utils.deleteAllAlarms(listOf(reminder), context)
        tinyDB.putListObject(REMINDERS_KEY, reminderList)
        isChanged = true
    }

    fun close() {
        router.popCurrentController()
    }

    companion object {
        const val REMINDERS_KEY = "reminders"
    }
}
