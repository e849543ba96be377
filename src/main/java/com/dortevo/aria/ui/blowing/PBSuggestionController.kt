/*
 * Shows the suggested and current personal best in a description and as three list rows, and turns
 * taps on those rows into a close, a save of the suggestion, or a push of the edit screen. The
 * adapter reports taps through local broadcasts, and the receiver only hears them between onAttach
 * and onDetach. Every way out (keep, change, close, back, or a result from the edit screen) goes
 * through finish, which resets the TinyDB counter before popping. A manual change does not close
 * this screen until the edit screen reports back through onActivityResult.
 */
package com.dortevo.aria.ui.blowing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.data.EventConstants
import com.dortevo.aria.databinding.ControllerPbSuggestionBinding
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.PBSuggestion
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.ui.blowing.adapter.PBSuggestionAdapter
import com.dortevo.aria.ui.onboarding.EditPersonalBestController
import com.dortevo.aria.util.Constants
import javax.inject.Inject

/**
 * Offers the personal best that the last 30 blows suggest: keep the current one, change to the
 * suggestion, or set it by hand. Any choice starts the count of blows to the next suggestion
 * again.
 */
class PBSuggestionController : BaseController<ControllerPbSuggestionBinding> {

    /**
     * Filled by component.inject in onCreateView, which also takes tinyDB from it, so neither can
     * be used before the view is created.
     */
    @Inject
    lateinit var firestoreFactory: FirestoreFactory

    /**
     * Both values come only from the two-argument constructor. They feed the description, the row
     * labels and the saved or edited value.
     */
    private var suggestedPb = 0
    private var currentPb = 0

    /**
     * Assigned in onCreateView; the receiver branches, the close button and handleBack all log
     * through it.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var tinyDB: TinyDB
    private lateinit var localBroadcastManager: LocalBroadcastManager
    private lateinit var adapter: PBSuggestionAdapter

    constructor(suggestedPb: Int, currentPb: Int) {
        this.suggestedPb = suggestedPb
        this.currentPb = currentPb
    }

    /**
     * Conductor recreates controllers through a no-argument constructor; one built this way
     * suggests 0 and keeps whatever is chosen from changing the personal best to it.
     */
    constructor()

    /**
     * The adapter reports a tap as a local broadcast; each action is one of the three choices.
     */
    private val suggestionReceiver = object : BroadcastReceiver() {
        // A null intent or an action outside the three constants falls through the when and does
        // nothing.
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                Constants.PB_SUGGESTION_DO_NOTHING -> {
                    firebaseAnalytics.logEvent(EventConstants.pb_suggestion_no_modification, null)
                    finish()
                }
                Constants.PB_SUGGESTION_CHANGE_TO -> {
                    firebaseAnalytics.logEvent(EventConstants.pb_suggestion_choose_recommended, null)
                    // The suggestion is the app's estimate, saved with the reason an estimate has.
                    if (suggestedPb > 0) {
                        firestoreFactory.savePersonalBest(suggestedPb, 2)
                    }
                    finish()
                }
                Constants.PB_SUGGESTION_CHANGE_MANUALLY -> {
                    firebaseAnalytics.logEvent(EventConstants.pb_suggestion_manual_modification, null)
                    // The edit screen starts from the suggested value, not from the current one.
                    val controller = EditPersonalBestController(suggestedPb)
                    // The target link routes the edit screen's result to onActivityResult here.
                    // finish is not called yet, so the counter stays untouched until that result
                    // arrives.
                    controller.targetController = this@PBSuggestionController
                    router.pushController(
                        RouterTransaction.with(controller)
                            .pushChangeHandler(VerticalChangeHandler(true))
                            .popChangeHandler(VerticalChangeHandler(true))
                    )
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_pb_suggestion, container, false)
        tinyDB = firestoreFactory.tinyDB
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!.applicationContext)

        // The format arguments go in the order suggested, then current; for example, with
        // suggestedPb 450 and currentPb 400 the string's first placeholder gets 450.
        binding.txtDescription.text = resources!!.getString(R.string.pb_suggestion_description, suggestedPb, currentPb)

        adapter = PBSuggestionAdapter(container.context)
        binding.recyclerSuggestions.layoutManager = LinearLayoutManager(container.context)
        binding.recyclerSuggestions.adapter = adapter
        // Ids 0, 1 and 2 mark the keep, change-to and manual rows, in that order.
        adapter.setList(
            listOf(
                PBSuggestion(0, resources!!.getString(R.string.pb_suggestion_keep, currentPb)),
                PBSuggestion(1, resources!!.getString(R.string.pb_suggestion_change_to, suggestedPb)),
                PBSuggestion(2, resources!!.getString(R.string.pb_suggestion_change_manually))
            )
        )

        // Fetched here because onAttach registers the receiver with it and onDetach removes it
        // again.
        localBroadcastManager = LocalBroadcastManager.getInstance(container.context)
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        val filter = IntentFilter()
        filter.addAction(Constants.PB_SUGGESTION_DO_NOTHING)
        filter.addAction(Constants.PB_SUGGESTION_CHANGE_TO)
        filter.addAction(Constants.PB_SUGGESTION_CHANGE_MANUALLY)
        localBroadcastManager.registerReceiver(suggestionReceiver, filter)

        // Closing logs the same event as back, and also resets the counter through finish.
        binding.closeBtn.setOnClickListener {
            firebaseAnalytics.logEvent(EventConstants.pb_suggestion_closed, null)
            finish()
        }
    }

    override fun onDetach(view: View) {
        // Unregistered before super so that it pairs with the registration in onAttach.
        localBroadcastManager.unregisterReceiver(suggestionReceiver)
        super.onDetach(view)
    }

    /**
     * The edit screen hands back the personal best as the result code with request code 0, and
     * the reason in the modification_reason extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a result without data, saves nothing and leaves this screen
        // open.
        if (requestCode == 0 && data != null) {
            // For example, a result code of 420 with no modification_reason extra saves 420 with
            // reason 3.
            firestoreFactory.savePersonalBest(resultCode, data.getIntExtra("modification_reason", 3))
            finish()
        }
    }

    /**
     * Returning true stops the router from popping by itself; finish resets the counter first and
     * then pops.
     */
    override fun handleBack(): Boolean {
        firebaseAnalytics.logEvent(EventConstants.pb_suggestion_closed, null)
        finish()
        return true
    }

    private fun finish() {
        // This runs before the pop on every exit path, so any choice or close starts the count
        // toward the next suggestion again.
        tinyDB.putInt("measuresSinceLastPbSuggestion", 0)
        router.popController(this)
    }
}
