/*
 * Shows each Answer in an injected observable list as a data-bound row for an AdapterView. Item
 * and id lookups read directly from that list.
 */
package com.dortevo.aria.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import com.dortevo.aria.R
import com.dortevo.aria.databinding.MarketingListItemBinding
import com.dortevo.aria.model.Answer
import javax.inject.Inject

class MarketingSurveyAdapter @Inject constructor(private val list: ObservableArrayList<Answer>) : BaseAdapter() {

    private var inflater: LayoutInflater? = null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        if (inflater == null) {
            // The inflater is taken from the first parent's context and cached for every later
            // row.
            inflater = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
        // convertView is ignored, so every call inflates and binds a fresh row.
        val binding = DataBindingUtil.inflate<MarketingListItemBinding>(inflater!!, R.layout.marketing_list_item, parent, false)
        binding.answerItem = list[position]
        return binding.root
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getCount(): Int {
        return list.size

    }

    /**
     * Ids are just positions, so an item's id changes when the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
