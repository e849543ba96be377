/*
 * Holds the bindable quote text, author and an integer state for a quote screen, all empty or zero
 * at the start.
 */
package com.dortevo.aria.viewmodel.blowing

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.bluelinelabs.conductor.Router

import javax.inject.Inject

class QuoteViewModel @Inject constructor(
    val router: Router
) {
    var quoteText = ObservableField<String>("")
    var quoteAuthor = ObservableField<String>("")
    var state = ObservableInt(0)
}
