/*
 * Backs a list view with reminder rows. getView binds each Reminder and wires its delete button to
 * the view model. updateList replaces the whole list and asks the view to redraw from the new one.
 */
package com.dortevo.aria.ui.reminder.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import com.dortevo.aria.R
import com.dortevo.aria.databinding.ReminderListItemBinding
import com.dortevo.aria.model.Reminder
import com.dortevo.aria.viewmodel.reminder.ReminderViewModel
import javax.inject.Inject

/**
 * The reminder times; each row's delete button removes its time through reminderViewModel, which
 * must be set before the rows are drawn.
 */
class ReminderAdapter @Inject constructor(private var list: ObservableArrayList<Reminder>) : BaseAdapter() {

    @Inject
    lateinit var reminderViewModel: ReminderViewModel

    private var inflater: LayoutInflater? = null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        if (inflater == null) {
            inflater = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
        val binding = DataBindingUtil.inflate<ReminderListItemBinding>(inflater!!, R.layout.reminder_list_item, parent, false)
        val reminder = list[position]
        binding.reminder = reminder
        // The view model gets the Reminder object captured here rather than a position, so the
        // click refers to this row's reminder even if the rows shift later.
        binding.deleteButton.setOnClickListener {
            reminderViewModel.deleteReminder(reminder)
        }
        binding.executePendingBindings()
        return binding.root
    }

    override fun getItem(position: Int): Any = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = list.size

    fun updateList(newList: ObservableArrayList<Reminder>) {
        // The adapter keeps the new list itself. notifyDataSetChanged makes the view call getCount
        // and getView again, so the rows come from newList from then on.
        list = newList
        notifyDataSetChanged()
    }
}
