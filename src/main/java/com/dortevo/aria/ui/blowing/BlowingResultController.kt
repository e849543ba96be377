package com.dortevo.aria.ui.blowing

import android.animation.Animator
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.data.EventConstants
import com.dortevo.aria.databinding.ControllerOnblowingResultBinding
import com.dortevo.aria.model.TrialModeData
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.ui.colors.GreenZoneController
import com.dortevo.aria.ui.colors.RedZoneController
import com.dortevo.aria.ui.colors.YellowZoneController
import com.dortevo.aria.ui.shareImage.ShareImageController
import com.dortevo.aria.ui.tripleblow.TripleBlowSymptomController
import com.dortevo.aria.viewmodel.blowing.OnBlowingResultViewModel
import devlight.io.library.ArcProgressStackView
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import timber.log.Timber

/**
 * Shows the best of the three blows against the personal best: the arc, the zone colour, the
 * percentage and a note. Next saves the blow through the view model, discard drops it. A quote,
 * the zone's meaning and a shareable image of the result are reached from here, and a
 * personal-best suggestion is offered when the last 30 blows call for one.
 */
class BlowingResultController @Inject constructor() : BaseController<ControllerOnblowingResultBinding>(), Observer {
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var onBlowingResultViewModel: OnBlowingResultViewModel
    @Inject
    lateinit var tinyDB: TinyDB

    var arcProgressStackView: ArcProgressStackView? = null
    var isAnimationEnd: Boolean = false
    var result = 0
    var progress: Double = 0.toDouble()
    var color = R.color.green
    private var dotColor = R.color.dark_green

    private var blows = intArrayOf()
    private var blowDates = arrayOf(Date(0), Date(0), Date(0))
    private var trialModeData = TrialModeData()
    private var isManualBlow = false

    fun setBlows(blows: IntArray) {
        this.blows = blows
    }

    fun setBlowDates(blowDates: Array<Date>) {
        this.blowDates = blowDates
    }

    /**
     * Only the manual entry hands in trial mode data, so a result that has it was typed in, and
     * its blow is saved in manual mode.
     */
    fun setTrialModeData(trialModeData: TrialModeData) {
        this.trialModeData = trialModeData
        isManualBlow = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        component.inject(this)

        binding = DataBindingUtil.inflate(inflater, R.layout.controller_onblowing_result, container, false)
        binding.onBlowingResultViewModel = onBlowingResultViewModel
        arcProgressStackView = binding.apsv

        onBlowingResultViewModel.currentController = this
        onBlowingResultViewModel.addObserver(this)
        onBlowingResultViewModel.blows = blows
        onBlowingResultViewModel.blowDates = blowDates
        onBlowingResultViewModel.isManualBlow = isManualBlow
        if (blows.isNotEmpty()) {
            // The best of the three blows is the result. With no blows the controller is popped,
            // but the rest of this setup still runs with result 0.
            result = blows.max()
        } else {
            router.popCurrentController()
        }
        onBlowingResultViewModel.personalBest.set(result)
        onBlowingResultViewModel.setStyle(result)

        // Must be assigned before performAnimation, which logs zone events.
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!.applicationContext)
        firebaseAnalytics.logEvent(EventConstants.blow_measurement_complete, null)
        performAnimation()

        arcProgressStackView!!.setAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // Quote and Next are enabled only once the arc animation finishes.
            override fun onAnimationEnd(animation: Animator) {
                try {
                    isAnimationEnd = true
                    binding.btnClaimMyQuote.isEnabled = true
                    binding.btnNext.isEnabled = true
                } catch (e: Exception) {
                    Timber.tag("asdf").d("onAnimationEnd exception...")
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })

        // The 95th percentile of the last 30 blows is looked at once 30 blows were saved since the
        // last suggestion; update() hears the outcome.
        if (tinyDB.getInt("measuresSinceLastPbSuggestion") >= 30) {
            onBlowingResultViewModel.checkPersonalBest()
        }

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // The window resizes while this screen is attached, so the keyboard does not cover the
        // note. onDetach sets it back to pan.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        binding.txtDiscard.setOnClickListener {
            if (onBlowingResultViewModel.goodBlow.get()) {
                firebaseAnalytics.logEvent(EventConstants.blowresult_discard_green, null)
            } else if (onBlowingResultViewModel.averageBlow.get()) {
                firebaseAnalytics.logEvent(EventConstants.blowresult_discard_yellow, null)
            } else if (onBlowingResultViewModel.badBlow.get()) {
                firebaseAnalytics.logEvent(EventConstants.blowresult_discard_red, null)
            }
            firebaseAnalytics.logEvent(EventConstants.blowresult_discard, null)
            discardBlows()
            router.popCurrentController()
        }

        binding.myNoteBtn.setOnClickListener {
            binding.editMyNote.requestFocus()
            onBlowingResultViewModel.toggleKeyboard()
        }

        binding.pencilBtn.setOnClickListener {
            binding.editMyNote.requestFocus()
            onBlowingResultViewModel.toggleKeyboard()
        }

        // The hint is cleared while the note has focus and restored when focus leaves.
        binding.editMyNote.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.editMyNote.hint = ""
            } else {
                binding.editMyNote.hint = v.context.getString(R.string.write_some_notes_for_this_blow_i_m_sick_i_just_ran_etc)
            }
        }

        if (tinyDB.getBoolean("existsQuotesLng")) {
            binding.btnClaimMyQuote.visibility = View.VISIBLE
        } else {
            binding.btnClaimMyQuote.visibility = View.GONE
        }

        binding.btnClaimMyQuote.setOnClickListener {
            binding.editMyNote.clearFocus()
            // Taps on the quote button are ignored until the arc animation has finished.
            if (isAnimationEnd) {
                firebaseAnalytics.logEvent(EventConstants.blow_result_quote, null)
                router.pushVertically(QuoteController())
            }
        }

        binding.btnWhatDoesItMean.setOnClickListener {
            binding.editMyNote.clearFocus()
            showWhatDoesItMean()
        }

        binding.btnShare.setOnClickListener {
            binding.editMyNote.clearFocus()
            firebaseAnalytics.logEvent(EventConstants.blowresult_share, null)
            val image = saveResultImage()
            if (image != null) {
                router.pushVertically(ShareImageController(image.absolutePath))
            }
        }

        binding.btnNext.setOnClickListener { saveBlowResult() }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onDestroyView(view: View) {
        onBlowingResultViewModel.deleteObserver(this)
        super.onDestroyView(view)
    }

    /**
     * The view model notifies once checkPersonalBest has an estimate. A suggestion equal to the
     * current personal best offers nothing, and the count starts again.
     */
    override fun update(o: Observable, arg: Any?) {
        if (o is OnBlowingResultViewModel && o.suggestPersonalBest.get()) {
            o.suggestPersonalBest.set(false)
            if (o.estimatedPb != o.currentPb) {
                firebaseAnalytics.logEvent(EventConstants.pb_suggestion_shown, null)
                val controller = PBSuggestionController(o.estimatedPb, o.currentPb)
                router.pushVertically(controller)
            } else {
                tinyDB.putInt("measuresSinceLastPbSuggestion", 0)
            }
        }
    }

    /**
     * 99872426: the plan opened from "what does it mean" was closed, so saving goes straight to
     * the symptoms. 99872779: the plan shown after saving was closed instead of using its next
     * button; the blow is saved, so the flow goes on to the symptoms.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 99872426) {
            onBlowingResultViewModel.asthmaPlanDetailOpened = true
        } else if (requestCode == 99872779) {
            router.pushController(RouterTransaction.with(TripleBlowSymptomController(tinyDB.getInt("blow_color"), false, null))
                    .pushChangeHandler(HorizontalChangeHandler())
                    .popChangeHandler(HorizontalChangeHandler()))
        }
    }

    /**
     * A user with an asthma plan sees the plan's page for the zone; otherwise the zone's own
     * screen with its help line opens.
     */
    private fun showWhatDoesItMean() {
        if (tinyDB.getString("asthmaPlanId") != "") {
            onBlowingResultViewModel.showAsthmaPlanController(false)
            return
        }
        when {
            onBlowingResultViewModel.goodBlow.get() -> {
                firebaseAnalytics.logEvent(EventConstants.blow_result_what_does_it_mean_green, null)
                router.pushVertically(GreenZoneController())
            }
            onBlowingResultViewModel.averageBlow.get() -> {
                firebaseAnalytics.logEvent(EventConstants.blow_result_what_does_it_mean_yellow, null)
                router.pushVertically(YellowZoneController())
            }
            else -> {
                firebaseAnalytics.logEvent(EventConstants.blow_result_what_does_it_mean_red, null)
                router.pushVertically(RedZoneController())
            }
        }
    }

    private fun saveBlowResult() {
        binding.editMyNote.clearFocus()

        val hasNote = (binding.editMyNote.text != null) && !(binding.editMyNote.text!!.isBlank())
        val bundle = Bundle()
        bundle.putInt(EventConstants.peakFlow, result)
        // The percentage is truncated, so 79.9 is logged as 79.
        bundle.putInt(EventConstants.personalBestPercentage, progress.toInt())
        // Only whether a non-blank note exists is logged, never its text.
        bundle.putString(EventConstants.note, if (hasNote) "YES" else "NO")
        val accuracy = onBlowingResultViewModel.calculateAiForecastResult(result)
        if (accuracy != null) {
            bundle.putString(EventConstants.forecast_accuracy, accuracy)
        }
        firebaseAnalytics.logEvent(EventConstants.blowresult_save, bundle)
        // A typed-in blow is told apart by why it was typed in: the trial, a meter not sold in the
        // user's country, or by choice.
        if (isManualBlow) {
            if (trialModeData.isTrialModeEnabled) {
                firebaseAnalytics.logEvent(EventConstants.blowresult_save_trial, null)
            } else if (!trialModeData.isHardwareAvailableInCountry) {
                firebaseAnalytics.logEvent(EventConstants.blowresult_save_spf_unavailable, null)
            } else {
                firebaseAnalytics.logEvent(EventConstants.blowresult_save_manual, null)
            }
        }

        if (hasNote) {
            firebaseAnalytics.logEvent(EventConstants.blow_measurement_note_added, null)
        }

        onBlowingResultViewModel.done(color)
    }

    /**
     * Empties the stored three-blow state, so the blow tab shows empty dots and the next
     * measurement starts at the first blow.
     */
    private fun discardBlows() {
        tinyDB.putListObject("blowsEnabled", listOf(true, false, false))
        tinyDB.putListObject("blowValues", listOf(0, 0, 0))
        tinyDB.putListObject("blowDates", listOf(Date(0), Date(0), Date(0)))
        tinyDB.putListObject("dotColors", listOf(R.drawable.dot_empty, R.drawable.dot_empty, R.drawable.dot_empty))
        tinyDB.putInt("currentBlow", 0)
    }

    /**
     * Draws the result (arc, value and percentage) on white into cache/images, the folder the
     * file provider shares. A view not laid out yet gives a 1 x 1 image. Null when writing fails.
     */
    private fun saveResultImage(): File? {
        return try {
            val view = binding.resultLayout
            val bitmap = Bitmap.createBitmap(
                if (view.width > 0) view.width else 1,
                if (view.height > 0) view.height else 1,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            view.draw(canvas)
            val dir = File(activity!!.cacheDir, "images")
            dir.mkdirs()
            val file = File(dir, "blow_result.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file
        } catch (e: Exception) {
            Timber.tag("asdf").e("result image could not be saved: $e")
            null
        }
    }

    private fun performAnimation() {
        isAnimationEnd = false
        binding.btnClaimMyQuote.isEnabled = false

        // All three flags are cleared before the result is evaluated again.
        onBlowingResultViewModel.badBlow.set(false)
        onBlowingResultViewModel.averageBlow.set(false)
        onBlowingResultViewModel.goodBlow.set(false)
        val models = ArrayList<ArcProgressStackView.Model>()

        // Result as a percentage of the stored personal best
        progress = (result) / ((tinyDB.getInt("personal_best").toDouble() / 100))
        onBlowingResultViewModel.personalBest.set(result)
        onBlowingResultViewModel.setStyle(result)

        // Bands: 80 and above is green, 60 to below 80 is orange, below 60 is red. The chosen
        // colour is later passed to done().
        if (progress >= 80) {
            color = R.color.green
            dotColor = R.color.dark_green
            firebaseAnalytics.logEvent(EventConstants.blow_measurement_green, null)
        } else if (progress >= 60) {
            color = R.color.orange
            dotColor = R.color.dark_orange
            firebaseAnalytics.logEvent(EventConstants.blow_measurement_yellow, null)
        } else {
            color = R.color.red
            dotColor = R.color.dark_red
            firebaseAnalytics.logEvent(EventConstants.blow_measurement_red, null)
        }

        // Readings above the meter's 1000 L/min range show the estimate label.
        if (result > 1000) {
            binding.estimate.visibility = View.VISIBLE
        }

        val colorStateList: ColorStateList = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            resources!!.getColorStateList(dotColor, activity!!.theme)
        } else {
            resources!!.getColorStateList(dotColor)
        }
        binding.dot.backgroundTintList = colorStateList

        val percentage = progress.toFloat()
        models.add(ArcProgressStackView.Model("", percentage, ContextCompat.getColor(activity!!, R.color.light_gray), ContextCompat.getColor(activity!!, color)))

        arcProgressStackView!!.models = models
        arcProgressStackView!!.animateProgress()
        // Both counters run for 3000 ms and end at the truncated results.
        binding.percent.setAnimationDuration(3000).countAnimation(10, progress.toInt())
        binding.value.setAnimationDuration(3000).countAnimation(60, result)
    }
}
