package com.dortevo.aria.viewmodel.main

import android.widget.ListView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import com.dortevo.aria.model.Answer
import com.dortevo.aria.ui.main.adapter.MarketingSurveyAdapter

object ListBinder {
    /**
     * Shows the marketing survey's answers. Each rebind replaces the adapter with a new
     * MarketingSurveyAdapter; a null list (no view model yet) leaves the list as it is.
     */
    @BindingAdapter("listItems")
    @JvmStatic
    fun bindList(view: ListView, list: ObservableArrayList<Answer>?) {
        if (list == null) return
        view.adapter =
            MarketingSurveyAdapter(list)
    }
}
