/*
 * Fills the view model's list from the static claimed-quote copy each time the view is created,
 * then hands that same list to the adapter. The list change callback turns every replaced item
 * into one analytics event and one merged Firestore write of its rating. The callback is added
 * after the list is loaded and removed in onDestroyView, so loading the list writes nothing.
 */
package com.dortevo.aria.ui.gains

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.SetOptions
import com.dortevo.aria.R
import com.dortevo.aria.databinding.ControllerQuoteListBinding
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.Quote
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.ui.gains.adapter.QuoteAdapter
import com.dortevo.aria.viewmodel.gains.QuoteListViewModel
import javax.inject.Inject

/**
 * All claimed quotes, newest first, as the gains tab's listener last put them into
 * FirestoreFactory.ClaimedQuotes. A quote rated here is saved like the one on the gains tab.
 */
class QuoteListController @Inject constructor() : BaseController<ControllerQuoteListBinding>() {

    @Inject
    lateinit var quoteListViewModel: QuoteListViewModel

    @Inject
    lateinit var firestoreFactory: FirestoreFactory

    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Shares its list with the view model, so a rating the adapter puts back into the list fires
     * rateCallback.
     */
    lateinit var quoteAdapter: QuoteAdapter

    /**
     * The adapter sets a rated quote again in the list; each such change is written with merge to
     * its claimedQuotes document.
     */
    private val rateCallback = object : ObservableList.OnListChangedCallback<ObservableList<Quote>>() {
        // Only item replacement matters; whole-list changes, inserts, moves and removals write
        // nothing.
        override fun onChanged(sender: ObservableList<Quote>) {}

        override fun onItemRangeChanged(sender: ObservableList<Quote>, positionStart: Int, itemCount: Int) {
            // For example, positionStart 3 with itemCount 2 visits items 3 and 4, and each gets
            // its own event and write.
            for (i in positionStart until positionStart + itemCount) {
                val quote = sender[i]
                firebaseAnalytics.logEvent("gains_quote_rate", null)
                val rate = mapOf("rate" to quote.rate, "rateDate" to Timestamp.now())
                // With a null quoteRef the write is skipped without notice. Merge sets only rate
                // and rateDate and keeps the document's other fields.
                firestoreFactory.quoteRef?.document(quote.quoteId)?.set(rate, SetOptions.merge())
            }
        }

        override fun onItemRangeInserted(sender: ObservableList<Quote>, positionStart: Int, itemCount: Int) {}

        override fun onItemRangeMoved(sender: ObservableList<Quote>, fromPosition: Int, toPosition: Int, itemCount: Int) {}

        override fun onItemRangeRemoved(sender: ObservableList<Quote>, positionStart: Int, itemCount: Int) {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Injection must run before quoteListViewModel is touched.
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_quote_list, container, false)
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!.applicationContext)
        binding.quoteListViewModel = quoteListViewModel

        // Clearing and refilling happen before the callback is attached, so these removals and
        // inserts reach no callback.
        quoteListViewModel.quoteList.clear()
        quoteListViewModel.quoteList.addAll(FirestoreFactory.ClaimedQuotes.claimedQuotes)
        quoteListViewModel.quoteList.addOnListChangedCallback(rateCallback)

        quoteAdapter = QuoteAdapter(quoteListViewModel.quoteList)
        quoteAdapter.quoteListViewModel = quoteListViewModel
        binding.quoteListView.layoutManager = LinearLayoutManager(activity)
        binding.quoteListView.isNestedScrollingEnabled = false
        binding.quoteListView.adapter = quoteAdapter
        return binding.root
    }

    override fun onDestroyView(view: View) {
        // Without this, the view model's list would keep this callback after the view is gone, and
        // rating changes made then would still be written.
        quoteListViewModel.quoteList.removeOnListChangedCallback(rateCallback)
        super.onDestroyView(view)
    }
}
