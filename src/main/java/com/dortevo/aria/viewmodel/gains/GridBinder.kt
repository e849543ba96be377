/*
 * Data-binding adapter: any GridView with both gridItems and firebaseAnalytics attributes gets a
 * new RewardAdapter over the bound reward list each time the binding runs.
 */
package com.dortevo.aria.viewmodel.gains

import android.widget.GridView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.model.Reward
import com.dortevo.aria.ui.gains.adapter.RewardAdapter

object GridBinder {
    @BindingAdapter("gridItems", "firebaseAnalytics")
    @JvmStatic
    fun bindList(
        view: GridView,
        list: ObservableArrayList<Reward>,
        firebaseAnalytics: FirebaseAnalytics
    ) {
        view.adapter =
            RewardAdapter(list, firebaseAnalytics)
    }
}
