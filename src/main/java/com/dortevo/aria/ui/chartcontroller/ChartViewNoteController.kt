/*
 * Shows a dialog with the details of one saved measurement: the weekday, time and date, the peak
 * flow in L/min, the percentage, an optional location and note, and how much that day's
 * measurements spread. The four-argument constructor stores the measurement, dot type, result list
 * and Firestore helper. onAttach then reads those fields to fill the binding that
 * onCreateDialogContentView inflated, so it needs both that constructor and the inflation. A
 * delete button sets a TinyDB flag and asks the Firestore helper to remove the measurement,
 * closing the dialog when the helper calls back.
 */
package com.dortevo.aria.ui.chartcontroller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.Router
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerChartNoteBinding
import com.dortevo.aria.enums.CHART_DOT_TYPE
import com.dortevo.aria.model.FirebaseBlowResult
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.ui.BaseDialogController
import com.dortevo.aria.util.Utils
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import timber.log.Timber
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt

class ChartViewNoteController : BaseDialogController {
    private lateinit var savedData: FirebaseBlowResult
    private lateinit var chartDotType: CHART_DOT_TYPE
    private lateinit var blowResults: List<FirebaseBlowResult>

    lateinit var firestoreFactory: FirestoreFactory
        private set

    private lateinit var detailBinding: ControllerChartNoteBinding
    /**
     * Created in onAttach from the application context; the delete listener writes through it, so
     * it is only usable after attach.
     */
    lateinit var tinyDB: TinyDB

    override fun onCreateDialogContentView(
        inflater: LayoutInflater,
        container: ViewGroup,
    ): View {
        detailBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.controller_chart_note,
                container,
                false,
            )
        return detailBinding.root
    }

    constructor() : super()

    override fun show(router: Router) {
    }

    constructor(
        savedData: FirebaseBlowResult,
        chartDotType: CHART_DOT_TYPE,
        blowResults: List<FirebaseBlowResult>,
        firestoreFactory: FirestoreFactory,
    ) {
        this.savedData = savedData
        this.chartDotType = chartDotType
        this.blowResults = blowResults
        this.firestoreFactory = firestoreFactory
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Null when fewer than two non-deleted results fall on this measurement's day, which hides
        // the variability row below.
        val dailyVariability = calculateDailyVariability()
        tinyDB = TinyDB(applicationContext!!)

        // Format date
        val dateCalendar = savedData.dateCalendar
        val dayStr =
            dateCalendar.getDisplayName(
                Calendar.DAY_OF_WEEK,
                Calendar.LONG,
                Locale(resources!!.getString(R.string.app_language)),
            )
        val hour = dateCalendar.get(Calendar.HOUR_OF_DAY).toString().padStart(2, '0')
        val minute = dateCalendar.get(Calendar.MINUTE).toString().padStart(2, '0')
        val day = dateCalendar.get(Calendar.DAY_OF_MONTH).toString().padStart(2, '0')
        // Calendar.MONTH counts from zero, so one is added; for example, 2 becomes "03" after
        // padding.
        val month = (dateCalendar.get(Calendar.MONTH) + 1).toString().padStart(2, '0')
        val year = dateCalendar.get(Calendar.YEAR).toString()
        // Right-to-left layouts get day-month-year order and other layouts get year-month-day,
        // with day and month zero-padded to two digits.
        val localeDate = if (Utils.isRightToLeft(view.context)) "($day-$month-$year)" else "($year-$month-$day)"
        val dateString = "$dayStr $hour:$minute $localeDate"
        val timeString = hour + ":" + minute

        if (dailyVariability != null) {
            detailBinding.variabilityContainer.visibility = View.VISIBLE
            detailBinding.variabilityLine.visibility = View.VISIBLE
            // Turns the fraction into a rounded whole percent; for example, 0.237 becomes 24.
            val percentVariability = (dailyVariability * 100).roundToInt()
            detailBinding.txtVariability.text =
                String.format(
                    view.context.getString(R.string.percent),
                    percentVariability.toString(),
                )
        } else {
            detailBinding.variabilityContainer.visibility = View.GONE
            detailBinding.variabilityLine.visibility = View.GONE
        }

        detailBinding.blowDate.text = dateString
        detailBinding.blowTime.text = timeString

        detailBinding.blowTimeLabel.text =
            view.context.getString(
                when (chartDotType) {
                    CHART_DOT_TYPE.INHALE -> R.string.inhale_time
                    else -> R.string.blow_time
                },
            )
        // Uses the index of the last peak as the L/min value, so peaks must not be empty or this
        // lookup fails.
        val lPerMinInt = savedData.peaks[savedData.peaks.lastIndex].index

        detailBinding.txtLperMin.text = String.format(view.context.getString(R.string.lPerMin, lPerMinInt.toString()))
        detailBinding.txtLperMinText.text =
            view.context.getString(
                if (lPerMinInt > 800) {
                    R.string.estimated_peak_flow
                } else {
                    R.string.peak_flow
                },
            )
        detailBinding.txtPercent.text =
            String.format(
                view.context.getString(R.string.percent),
                savedData.percentage.toString(),
            )

        // Check location
        if (savedData.position != null) {
            // The address lookup runs off the main thread, and only the resulting text is set back
            // on the UI thread.
            doAsync {
                val locationAddress =
                    Utils.getCompleteAddressString(
                        this@ChartViewNoteController.activity!!.applicationContext,
                        savedData.position.latitude,
                        savedData.position.longitude,
                    )

                uiThread {
                    detailBinding.location.text = locationAddress
                }
            }
        } else {
            detailBinding.location.visibility = View.GONE
        }

        if (savedData.comments.isNotBlank()) {
            detailBinding.note.text = savedData.comments
        } else {
            detailBinding.note.visibility = View.GONE
        }

        detailBinding.dialogClose.setOnClickListener {
            // Stops further taps from popping the controller a second time while the first pop is
            // in progress.
            it.isClickable = false
            router.popCurrentController()
        }
        detailBinding.btnDeleteMeasurement.setOnClickListener {
            // The flag is written before the delete is requested, whether or not the delete later
            // succeeds.
            tinyDB.putBoolean("fromDeleteBlowPopup", true)

            // Deletes by the id of the same last peak whose index is shown as L/min; the dialog
            // closes only from the callback.
            firestoreFactory.deleteMeasurement(
                id = savedData.peaks[savedData.peaks.lastIndex].id,
                mType = chartDotType,
                router = router,
            ) {
                router.popCurrentController()
            }

            Timber.tag("asdf").e("ID of deleted measurement -> ${savedData.peaks[savedData.peaks.lastIndex].id}")
        }
    }

    /**
     * Keeps results with the same year and day-of-year that are not deleted, then returns (highest
     * max-peak index minus lowest) divided by the highest. For example, peaks of 500, 450 and 400
     * give (500 - 400) / 500 = 0.2, which is shown as 20%. It returns null when fewer than two
     * results remain.
     */
    private fun calculateDailyVariability(): Float? {
        val blowsThisDay =
            blowResults.filter {
                savedData.dateCalendar.get(Calendar.DAY_OF_YEAR) == it.dateCalendar.get(Calendar.DAY_OF_YEAR) &&
                    savedData.dateCalendar.get(Calendar.YEAR) == it.dateCalendar.get(Calendar.YEAR) && !it.isDeleted
            }
        if (blowsThisDay.size >= 2) {
            val max = blowsThisDay.maxByOrNull { it.maxPeak.index }!!.maxPeak.index
            val min = blowsThisDay.minByOrNull { it.maxPeak.index }!!.maxPeak.index
            val diff = max - min
            return diff.toFloat() / max.toFloat()
        }
        return null
    }
}
