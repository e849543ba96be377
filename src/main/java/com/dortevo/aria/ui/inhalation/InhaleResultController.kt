/*
 * Shows the result of an inhale measurement: the highest value in inhales becomes the result,
 * which is compared with the stored personal best to pick a green, orange or red style and fill an
 * animated arc and two counters. onCreateView must run before onAttach, because it sets
 * firebaseAnalytics, which the click handlers and the save path use. The quote and next buttons
 * are enabled only when the arc animation ends. Saving logs analytics and hands the chosen color
 * resource to the view model's done.
 */
package com.dortevo.aria.ui.inhalation

import android.animation.Animator
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerInhaleResultBinding
import com.dortevo.aria.model.TrialModeData
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.ui.blowing.QuoteController
import com.dortevo.aria.viewmodel.inhalation.InhaleResultViewModel
import devlight.io.library.ArcProgressStackView
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

class InhaleResultController : BaseController<ControllerInhaleResultBinding>() {
    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    internal lateinit var inhaleResultViewModel: InhaleResultViewModel
    @Inject
    lateinit var tinyDB: TinyDB

    var arcProgressStackView: ArcProgressStackView? = null
    /**
     * Set to false when the animation starts and to true when it ends; the quote button checks it
     * before navigating.
     */
    var isAnimationEnd: Boolean = false
    var result = 0
    /**
     * Result as a percentage of the stored personal best; it picks the color band and fills the
     * arc.
     */
    var progress: Double = 0.toDouble()
    /**
     * Must be set before onCreateView runs; when empty, the controller is popped.
     */
    var inhales = intArrayOf()
    var inhaleDates = arrayOf(Date(0), Date(0), Date(0))
    var trialModeData = TrialModeData()
    /**
     * Holds a color resource id, not a resolved color int; saveInhaleResult passes it to done.
     */
    var color = R.color.green
    private var dotColor = R.color.dark_green

    init {
        registerForActivityResult(343434)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        component.inject(this)

        binding = (DataBindingUtil.inflate(inflater, R.layout.controller_inhale_result, container, false))
        binding!!.inhaleResultViewModel = inhaleResultViewModel
        arcProgressStackView = binding!!.apsv

        inhaleResultViewModel.inhales = inhales
        // max() returns null only on an empty array, so the check keeps the !! from throwing. If
        // the array is empty, the controller is popped and result keeps its previous value, 0 by
        // default.
        if (inhales.isNotEmpty()) {
            result = inhaleResultViewModel.inhales.max()!!
        } else {
            router.popCurrentController()
        }
        inhaleResultViewModel.inhaleDates = inhaleDates
        inhaleResultViewModel.personalBest.set(result)
        inhaleResultViewModel.setStyle(result)

        // The event is logged every time the view is created.
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!.applicationContext)
        firebaseAnalytics.logEvent("inhale_measurement_complete", null)
        performAnimation()

        arcProgressStackView!!.setAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator) {

            }

            // Any exception here is caught and logged; binding!! throws if the binding is already
            // null when the animation ends.
            override fun onAnimationEnd(animation: Animator) {
                try {
                    isAnimationEnd = true
                    binding!!.btnClaimMyQuote.isEnabled = true
                    binding!!.btnNext.isEnabled = true
                } catch (e: Exception) {
                    Timber.tag("asdf").d("onAnimationEnd exception...")
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }

        })

        return binding!!.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Resize is used while this view is attached so the note field stays visible above the
        // keyboard; onDetach switches back to pan.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        inhaleResultViewModel.currentController = this

        // Exactly one of the two status bars is visible, chosen by the asthmaEnabled flag.
        if ( tinyDB.getBoolean("asthmaEnabled") ) {
            binding!!.topStatusBar3.visibility = View.INVISIBLE
            binding!!.topStatusBar6.visibility = View.VISIBLE
        } else {
            binding!!.topStatusBar3.visibility = View.VISIBLE
            binding!!.topStatusBar6.visibility = View.INVISIBLE
        }

        binding!!.txtDiscard.setOnClickListener {
            // Because this is an else-if chain, at most one color event is logged. If no flag is
            // set, only the general discard event is sent.
            if (inhaleResultViewModel.goodBlow.get()) {
                firebaseAnalytics.logEvent("inhaleresult_discard_green", null)
            } else if (inhaleResultViewModel.averageBlow.get()) {
                firebaseAnalytics.logEvent("inhaleresult_discard_yellow", null)
            } else if (inhaleResultViewModel.badBlow.get()) {
                firebaseAnalytics.logEvent("inhaleresult_discard_red", null)
            }
            firebaseAnalytics.logEvent("inhaleresult_discard", null)
            router.popCurrentController()
        }

        binding!!.myNoteBtn.setOnClickListener {
            binding!!.editMyNote.requestFocus()
            inhaleResultViewModel.toggleKeyboard()
        }

        binding!!.pencilBtn.setOnClickListener {
            binding!!.editMyNote.requestFocus()
            inhaleResultViewModel.toggleKeyboard()
        }

        binding!!.editMyNote.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding!!.editMyNote.hint = ""
            } else {
                binding!!.editMyNote.hint = v.context.getString(R.string.write_some_notes_for_this_blow_i_m_sick_i_just_ran_etc)
            }
        }

        if ( tinyDB.getBoolean("existsQuotesLng") ) {
            binding!!.btnClaimMyQuote.visibility = View.VISIBLE
        } else {
            binding!!.btnClaimMyQuote.visibility = View.GONE
        }

        // Taps before the animation ends only clear the note focus and do not navigate.
        binding!!.btnClaimMyQuote.setOnClickListener {
            binding!!.editMyNote.clearFocus()
            if (isAnimationEnd) {
                firebaseAnalytics.logEvent("blow_result_quote", null)
                router.pushVertically(QuoteController())
            }
        }


        binding!!.btnNext.setOnClickListener { saveInhaleResult() }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    private fun saveInhaleResult() {
        binding!!.editMyNote.clearFocus()

        val bundle = Bundle()
        bundle.putInt("peakFlow", result)
        // The percentage is truncated, so 79.9 is logged as 79.
        bundle.putInt("personalBestPercentage", progress.toInt())
        // A note that is only whitespace counts as NO.
        bundle.putString("note", if ((binding!!.editMyNote.text != null) && !(binding!!.editMyNote.text!!.isBlank())) "YES" else "NO")
        firebaseAnalytics.logEvent("inhaleresult_save", bundle)

        if ( (binding!!.editMyNote.text != null) &&!(binding!!.editMyNote.text!!.isBlank()) ) {
            firebaseAnalytics.logEvent("inhale_measurement_note_added", null)
        }

        inhaleResultViewModel.done(color)
    }

    private fun performAnimation() {
        isAnimationEnd = false
        binding!!.btnClaimMyQuote.isEnabled = false

        inhaleResultViewModel.badBlow.set(false)
        inhaleResultViewModel.averageBlow.set(false)
        inhaleResultViewModel.goodBlow.set(false)
        val models = ArrayList<ArcProgressStackView.Model>()

        // Result as a percentage of the stored personal best
        progress = (result) / ((tinyDB.getInt("personal_best_inhale").toDouble() / 100))
        inhaleResultViewModel.personalBest.set(result)
        inhaleResultViewModel.setStyle(result)

        // Bands: 80 and above is green, 60 up to 80 is orange, and below 60 is red.
        if (progress >= 80) {
            color = R.color.green
            dotColor = R.color.dark_green
            firebaseAnalytics.logEvent("inhale_measurement_green", null)
        } else if (progress >= 60) {
            color = R.color.orange
            dotColor = R.color.dark_orange
            firebaseAnalytics.logEvent("inhale_measurement_yellow", null)
        } else if (progress < 60) {
            color = R.color.red
            dotColor = R.color.dark_red
            firebaseAnalytics.logEvent("inhale_measurement_red", null)
        }

        // The estimate view is only ever made visible here and is never hidden again.
        if (result > 400) {
            binding!!.estimate.visibility = View.VISIBLE
        }

        val colorStateList: ColorStateList
        // From API 23 (M) the theme-aware overload is used; older versions fall back to the
        // one-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            colorStateList = resources!!.getColorStateList(dotColor, activity!!.theme)
        } else {
            colorStateList = resources!!.getColorStateList(dotColor)
        }
        binding!!.dot.backgroundTintList = colorStateList

        val percentage = progress.toFloat()
        // A single arc model: light gray for the track and the band color for the progress.
        models.add(ArcProgressStackView.Model("", percentage, ContextCompat.getColor(activity!!, R.color.light_gray), ContextCompat.getColor(activity!!, color)))

        arcProgressStackView!!.models = models
        // Starting this animation leads to the listener set in onCreateView, which enables the
        // buttons when the animation ends.
        arcProgressStackView!!.animateProgress()
        // Both counters use the same 3000 duration, one showing the percentage and the other the
        // raw result.
        binding!!.percent.setAnimationDuration(3000).countAnimation(10, progress.toInt())
        binding!!.value.setAnimationDuration(3000).countAnimation(60, result)
    }
}
