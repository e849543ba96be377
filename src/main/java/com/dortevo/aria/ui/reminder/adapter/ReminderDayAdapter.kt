package com.dortevo.aria.ui.reminder.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import com.dortevo.aria.R
import com.dortevo.aria.databinding.ReminderDayListItemBinding
import com.dortevo.aria.model.Day
import com.dortevo.aria.viewmodel.reminder.ReminderViewModel
import java.text.DateFormatSymbols
import javax.inject.Inject

/**
 * The selected reminder days, each shown by its weekday name in the default locale.
 */
class ReminderDayAdapter @Inject constructor(private var dayList: ObservableArrayList<Day>) : BaseAdapter() {

    @Inject
    lateinit var reminderViewModel: ReminderViewModel

    private var inflater: LayoutInflater? = null

    // weekdays is indexed by Calendar.DAY_OF_WEEK (1 Sunday to 7 Saturday), as Day.index is.
    private val nameOfDays: Array<String> = DateFormatSymbols.getInstance().weekdays

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        if (inflater == null) {
            inflater = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
        val binding = DataBindingUtil.inflate<ReminderDayListItemBinding>(inflater!!, R.layout.reminder_day_list_item, parent, false)
        val day = dayList[position]
        binding.day = day
        binding.nameOfDay.text = nameOfDays[day.index]
        binding.executePendingBindings()
        return binding.root
    }

    override fun getItem(position: Int): Any = dayList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = dayList.size

    /** Shows the given list from now on; the controller passes the view model's new list. */
    fun updateList(newList: ObservableArrayList<Day>) {
        dayList = newList
        notifyDataSetChanged()
    }
}
