/*
 * List adapter that renders each Day as a row labelled with a weekday name from the default
 * locale. The label is white when the day is selected and a fixed parsed colour otherwise. The
 * names come from DateFormatSymbols and are reordered once in init so that row 0 reads Monday.
 */
package com.dortevo.aria.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.dortevo.aria.R
import com.dortevo.aria.databinding.DayListItemBinding
import com.dortevo.aria.model.Day
import java.text.DateFormatSymbols
import java.util.ArrayList

class SelectDaysDialogAdapter(private val list: ArrayList<Day>) : BaseAdapter() {

    private var inflater: LayoutInflater? = null
    private val nameOfDays = ArrayList<String>()

    init {
        nameOfDays.addAll(DateFormatSymbols.getInstance().weekdays)
        // weekdays has an unused entry at index 0, followed by Sunday through Saturday. Moving
        // Sunday to the end leaves Monday at index 1 and Sunday at index 7.
        nameOfDays.add(nameOfDays.removeAt(1))
    }

    override fun getItem(position: Int): Any = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = list.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        if (inflater == null) {
            inflater = (parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?)!!
        }
        val binding = DataBindingUtil.inflate<DayListItemBinding>(inflater!!, R.layout.day_list_item, parent, false)

        if (list[position].isSelected) {
            binding.nameOfDay.setTextColor(Color.WHITE)
        } else {
            binding.nameOfDay.setTextColor(Color.parseColor("#DFDFDF"))
        }
        binding.day = list[position]
        // The index skips the unused entry, so positions 0 to 6 map to Monday through Sunday. This
        // limits the list to seven days.
        binding.nameOfDay.text = nameOfDays[position + 1]

        binding.executePendingBindings()
        return binding.root
    }
}
