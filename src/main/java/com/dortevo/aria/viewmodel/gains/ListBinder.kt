/*
 * Data-binding adapter that, for any ListView with a listItems attribute, replaces its adapter
 * with a CongratsAdapter wrapping the bound observable reward list.
 */
package com.dortevo.aria.viewmodel.gains

import android.widget.ListView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import com.dortevo.aria.model.Reward
import com.dortevo.aria.ui.gains.adapter.CongratsAdapter

object ListBinder {
    @BindingAdapter("listItems")
    @JvmStatic
    fun bindList(view: ListView, list: ObservableArrayList<Reward>) {
        view.adapter =
            CongratsAdapter(list)
    }
}
