package com.dortevo.aria.viewmodel.main

import android.widget.ListView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import com.dortevo.aria.model.Answer
import com.dortevo.aria.ui.main.adapter.MarketingSurveyAdapter

object ListBinder {
    /**
     * The blow tab's marketing bubble lists the survey's answers; each rebind sets a new adapter.
     */
    @BindingAdapter("listItems")
    @JvmStatic
    fun bindList(view: ListView, list: ObservableArrayList<Answer>) {
        view.adapter = MarketingSurveyAdapter(list)
    }
}
