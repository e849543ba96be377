/*
 * Holds an observable list of quotes for binding, and closes the screen by popping the current
 * controller off the injected router.
 */
package com.dortevo.aria.viewmodel.gains

import androidx.databinding.ObservableArrayList
import com.bluelinelabs.conductor.Router
import com.dortevo.aria.model.Quote
import javax.inject.Inject

class QuoteListViewModel @Inject constructor(val router: Router) {
    var quoteList: ObservableArrayList<Quote> = ObservableArrayList()

    fun close() {
        router.popCurrentController()
    }
}
