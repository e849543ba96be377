/*
 * Backs a list view with the Reward list it is given. The count and the items come straight from
 * that list. getView inflates a new item binding for each call and binds that position's Reward
 * into it at once.
 */
package com.dortevo.aria.ui.gains.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import com.dortevo.aria.R
import com.dortevo.aria.databinding.CongratsListItemBinding
import com.dortevo.aria.model.Reward
import javax.inject.Inject

/**
 * Rows of the badges just earned, shown on the congratulations screen: image, title and subtitle
 * of each Reward.
 */
class CongratsAdapter @Inject constructor(private val list: ObservableArrayList<Reward>) : BaseAdapter() {

    private var inflater: LayoutInflater? = null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        if (inflater == null) {
            // The inflater comes from the first parent's context and is kept for every later row.
            // A null parent makes this cast throw.
            inflater = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
        val binding = DataBindingUtil.inflate<CongratsListItemBinding>(inflater!!, R.layout.congrats_list_item, parent, false)
        binding.reward = list[position]
        binding.executePendingBindings()
        return binding.root
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getCount(): Int {
        return list.size
    }

    /**
     * The id is just the row's position, so row 2 has id 2 whatever reward it shows.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
