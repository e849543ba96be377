/*
 * Backs the rewards grid with the Reward list it is given. getView inflates a new cell binding for
 * each position and binds that Reward. It then attaches a click listener that logs an analytics
 * event and opens a dialog. The dialog is built from the Reward's title, subtitle, date and image,
 * and is shown on the Reward's own router.
 */
package com.dortevo.aria.ui.gains.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.databinding.BadgeGridItemBinding
import com.dortevo.aria.model.Reward
import com.dortevo.aria.ui.dialog.RewardDialogController
import javax.inject.Inject

/**
 * Cells of the rewards grid. A tap opens the reward's dialog on the router the Reward carries.
 */
class RewardAdapter @Inject constructor(
    private val list: ObservableArrayList<Reward>,
    private val firebaseAnalytics: FirebaseAnalytics
) : BaseAdapter() {

    private var inflater: LayoutInflater? = null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        if (inflater == null) {
            // The inflater is taken from the first parent's context and kept; a null parent makes
            // the cast throw.
            inflater = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
        val binding = DataBindingUtil.inflate<BadgeGridItemBinding>(inflater!!, R.layout.badge_grid_item, parent, false)
        val reward = list[position]
        binding.reward = reward
        // Running the bindings now makes the cell show its reward before it is returned.
        binding.executePendingBindings()
        // The listener captures this Reward, so a cell keeps opening that reward until getView
        // builds it again.
        binding.root.setOnClickListener {
            firebaseAnalytics.logEvent("gains_badge_check_one", null)
            RewardDialogController(reward.title, reward.subtitle, reward.date, reward.image).show(reward.router)
        }
        return binding.root
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
