package com.dortevo.aria.viewmodel.reminder

import android.widget.ListView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import com.dortevo.aria.model.Reminder
import com.dortevo.aria.ui.reminder.adapter.ReminderAdapter

object ListBinder {
    /**
     * Each rebind (the binding watches the list) sets a new ReminderAdapter, whose delete buttons
     * go to the given view model. Nothing is set while either is null.
     */
    @BindingAdapter("reminderItems", "reminderViewModel")
    @JvmStatic
    fun bindList(view: ListView, list: ObservableArrayList<Reminder>?, reminderViewModel: ReminderViewModel?) {
        if (list == null || reminderViewModel == null) return
        val adapter = ReminderAdapter(list)
        adapter.reminderViewModel = reminderViewModel
        view.adapter = adapter
    }
}
