/*
 * Shows the user's earned badges and most recent claimed quote, lets the user rate that quote, and
 * copies progress counters into local storage, all driven by Firestore snapshot listeners.
 * onCreateView injects dependencies and inflates the binding, onAttach wires the buttons and
 * rating bar and starts the three listeners, and onDetach removes them. The badge and quote
 * listeners rebuild this controller's lists on each non-empty snapshot and mirror them into shared
 * lists on FirestoreFactory. A null collection ref leaves its listener unregistered.
 */
package com.dortevo.aria.ui.gains

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.SetOptions
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerGainsBinding
import com.dortevo.aria.enums.BADGE_TYPE
import com.dortevo.aria.model.Badge
import com.dortevo.aria.model.EarnedBadge
import com.dortevo.aria.model.EarnedBadgeStreak
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.ProgressBlow
import com.dortevo.aria.model.ProgressStreak
import com.dortevo.aria.model.Quote
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.viewmodel.gains.GainsViewModel
import javax.inject.Inject
import timber.log.Timber

class GainsController @Inject constructor() : BaseController<ControllerGainsBinding>() {

    @Inject
    lateinit var gainsViewModel: GainsViewModel

    /**
     * Not injected; this and tinyDB are assigned in onCreateView, so touching them earlier throws
     * an uninitialized-property error.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    lateinit var tinyDB: TinyDB

    @Inject
    lateinit var firestoreFactory: FirestoreFactory

    val claimedQuotes = ArrayList<Quote>()
    val earnedBadges = ArrayList<Badge>()

    /**
     * Kept so onDetach can stop each listener; every attach replaces these with fresh
     * registrations.
     */
    var badgeReg: ListenerRegistration? = null
    var quoteReg: ListenerRegistration? = null
    var progressReg: ListenerRegistration? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Injection must come before gainsViewModel is read below, or the lateinit access throws.
        component.inject(this)
        val view: View
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_gains, container, false)
        tinyDB = TinyDB(activity!!)
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!.applicationContext)
        binding.gainsViewModel = gainsViewModel
        view = binding.root
        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        binding.btnSeeBadges.setOnClickListener {
            firebaseAnalytics.logEvent("gains_badge_see_all", null)
            // Pushes on the parent's router so the new screen replaces the parent's content; a
            // missing parent throws here.
            parentController!!.router.pushController(RouterTransaction.with(RewardsController())
                    .pushChangeHandler(HorizontalChangeHandler(true))
                    .popChangeHandler(HorizontalChangeHandler(false)))

        }
        binding.btnSeeQuotes.setOnClickListener {
            firebaseAnalytics.logEvent("gains_quote_see_all", null)
            parentController!!.router.pushController(RouterTransaction.with(QuoteListController())
                    .pushChangeHandler(HorizontalChangeHandler(true))
                    .popChangeHandler(HorizontalChangeHandler(false)))
        }
        // Hidden until the quote listener reports at least one quote.
        binding.recentQuoteBox.visibility = View.GONE
        getBadges()
        getQuotes()
        refreshLocalCounters()
        // The tag holds the quote id set in getQuotes, and the fromUser check keeps programmatic
        // rating updates from being written back.
        binding.quoteRate.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            if (fromUser) {
                firebaseAnalytics.logEvent("gains_quote_rate", null)
                // A rating of zero is not allowed; it is raised to one
                if (rating == 0f) {
                    ratingBar.rating = 1f
                    val rate = mapOf("rate" to 1f, "rateDate" to Timestamp.now())
                    // Merge overwrites only rate and rateDate, leaving the quote's other fields
                    // intact.
                    firestoreFactory.quoteRef?.document(ratingBar.tag.toString())?.set(rate, SetOptions.merge())
                } else {
                    val rate = mapOf("rate" to rating, "rateDate" to Timestamp.now())
                    firestoreFactory.quoteRef?.document(ratingBar.tag.toString())?.set(rate, SetOptions.merge())
                }
            }

        }


    }

    fun getQuotes() {
        quoteReg = firestoreFactory.quoteCollectionRef?.addSnapshotListener(EventListener { snapshots, e ->
            if (e != null) {
                Timber.tag("TAG").w("listen:error ${e}")
                return@EventListener
            }
            // Assumes snapshots is non-null whenever no error was passed.
            if (!snapshots!!.isEmpty) {
                claimedQuotes.clear()
                var quote: Quote
                binding.recentQuoteBox.visibility = View.VISIBLE
                for (doc in snapshots) {
                    quote = Quote()
                    quote.quoteId = doc.id
                    // Each field is checked so a missing one keeps the Quote default.
                    if (doc.data["quoteAuthor"] != null) {
                        quote.quoteAuthor = doc.data["quoteAuthor"] as String
                    }
                    if (doc.data["quoteText"] != null) {
                        quote.quoteText = doc.data["quoteText"] as String
                    }
                    if (doc.data["rate"] != null) {
                        // Cast through Number because Firestore may return Long or Double; a
                        // stored 4.0 becomes 4.
                        quote.rate = (doc.data["rate"] as Number).toInt()
                    }
                    if (doc.getTimestamp("claimDate") != null) {
                        quote.claimDate = doc.getTimestamp("claimDate")!!.toDate()
                    }
                    claimedQuotes.add(quote)
                }
                // Order comes from Quote's own comparison, and the first element after sorting is
                // shown; first() cannot fail because the snapshot is non-empty.
                val quotesSorted = claimedQuotes.sortedDescending()
                FirestoreFactory.ClaimedQuotes.claimedQuotes.clear()
                FirestoreFactory.ClaimedQuotes.claimedQuotes.addAll(quotesSorted)

                //Populating most recent quote

                val quoteRecent = quotesSorted.first()
                binding.quoteText.setText("\"${quoteRecent.quoteText}\"")
                binding.quoteAuthor.setText(quoteRecent.quoteAuthor)
                // Setting the rating here fires the change listener with fromUser false, so no
                // write follows.
                binding.quoteRate.rating = quoteRecent.rate.toFloat()
                binding.quoteRate.tag = quoteRecent.quoteId

            } else {
                binding.recentQuoteBox.visibility = View.GONE
            }
        })
    }

    fun getBadges() {
        var streak: EarnedBadgeStreak
        var badge: EarnedBadge

        badgeReg = firestoreFactory.badgeCollectionRef?.addSnapshotListener(EventListener { snapshots, e ->
            if (e != null) {
                Timber.tag("TAG").w("listen:error ${e}")
                return@EventListener
            }
            // An empty snapshot leaves earnedBadges, the view model and the shared list holding
            // their previous badges.
            if (!snapshots!!.isEmpty) {
                earnedBadges.clear()
                for (doc in snapshots) {
                    // The longest-streak document becomes a streak badge carrying a value, which
                    // is also saved as prev_streak_count; any other id becomes a plain badge.
                    if (doc.id == BADGE_TYPE.LONGEST_STREAK.value) {
                        streak = EarnedBadgeStreak()
                        streak.badgeId = doc.id
                        if (doc.data["value"] != null) streak.value = (doc.data["value"] as Number).toInt()
                        // Throws if the document has no earnDate.
                        streak.earnDate = doc.getTimestamp("earnDate")!!.toDate()
                        earnedBadges.add(streak)
                        tinyDB.putInt("prev_streak_count", streak.value)
                    } else {
                        badge = EarnedBadge()
                        badge.badgeId = doc.id
                        badge.earnDate = doc.getTimestamp("earnDate")!!.toDate()
                        earnedBadges.add(badge)
                    }
                }
                // The view model receives the whole rebuilt list on each snapshot.
                gainsViewModel.addGains(earnedBadges)
                FirestoreFactory.EarnedBadges.earnedBadges.clear()
                FirestoreFactory.EarnedBadges.earnedBadges.addAll(earnedBadges)
            }

        })
    }

    fun refreshLocalCounters() {
        progressReg =
                firestoreFactory.progressCollectionRef?.addSnapshotListener(EventListener { snapshots, e ->
                    if (e != null) {
                        Timber.tag("TAG").w("listen:error ${e}")
                        return@EventListener
                    }
                    if (!snapshots!!.isEmpty) {

                        for (doc in snapshots) {
                            // Only the BLOW_COUNT and STREAK documents are read; other ids are
                            // skipped, and toInt drops any fraction of progress.
                            if (doc.id == "BLOW_COUNT") {
                                tinyDB.putInt("blow_count", doc.toObject(ProgressBlow::class.java).progress.toInt())
                            } else if (doc.id == "STREAK") {
                                tinyDB.putInt("streak_count", doc.toObject(ProgressStreak::class.java).progress.toInt())
                                // lastDay is stored as epoch milliseconds.
                                tinyDB.putLong("streak_date", doc.toObject(ProgressStreak::class.java).lastDay.toDate().time)
                            }

                        }
                    }
                })


    }


    /**
     * Removing the listeners stops updates to a detached binding; the next onAttach registers them
     * again.
     */
    override fun onDetach(view: View) {
        super.onDetach(view)
        badgeReg?.remove()
        quoteReg?.remove()
        progressReg?.remove()
    }

}
