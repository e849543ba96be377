/*
 * Builds a peak-flow chart screen from the signed-in user's Firestore data and keeps it current.
 * onAttach builds one query per series (single exhalations and inhalations, weekly and monthly
 * averages of both, smell and congestion values, pipe usage and symptoms) and starts loaders that
 * copy each snapshot into its own in-memory list. initAllItems turns the lists for the chosen
 * week, quarter or year view into ChartColumnData columns for SmartPeakChart, whose dot, column
 * and date taps come back through the handler methods. Local broadcasts and Observer updates from
 * the forecast and CompEx view models drive automatic popups. The snapshot listeners and the
 * broadcast receiver registered while attached are removed in onDetach.
 */
package com.dortevo.aria.ui.chartcontroller

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.GeoPoint
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerChartBinding
import com.dortevo.aria.enums.BLOW_COLOR
import com.dortevo.aria.enums.CHART_DOT_TYPE
import com.dortevo.aria.enums.CHART_TYPE
import com.dortevo.aria.model.AsthmaPlan
import com.dortevo.aria.model.AsthmaPlanData
import com.dortevo.aria.model.FirebaseBlowResult
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.PipeUsage
import com.dortevo.aria.model.PointInfo
import com.dortevo.aria.model.RhinitisData
import com.dortevo.aria.model.Symptom
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.ui.chart.SmartPeakChart
import com.dortevo.aria.ui.chart.data.ChartColumnData
import com.dortevo.aria.ui.charttutorial.ChartTutorialController
import com.dortevo.aria.ui.compex.CompExController
import com.dortevo.aria.ui.dialog.EditPipeUsageDialogController
import com.dortevo.aria.ui.dialog.ProgressController
import com.dortevo.aria.ui.forecast.ForecastController
import com.dortevo.aria.ui.healthcenter.AsthmaPlanDetailController
import com.dortevo.aria.ui.main.MainController
import com.dortevo.aria.ui.reminder.ReminderController
import com.dortevo.aria.ui.survey.SurveyStartController
import com.dortevo.aria.util.Forecast
import com.dortevo.aria.util.ForecastPreprocessor
import com.dortevo.aria.util.DefaultSystemLocale
import com.dortevo.aria.util.SurveyUtils
import com.dortevo.aria.util.Utility
import com.dortevo.aria.util.Utils
import com.dortevo.aria.viewmodel.compex.CompExViewModel
import com.dortevo.aria.viewmodel.compex.MeasurementData
import com.dortevo.aria.viewmodel.forecast.ForecastViewModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Observable
import java.util.Observer
import java.util.TimeZone
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.doAsync
import timber.log.Timber

/**
 * Screen controller that also acts as the chart's dot, column and date click handler and as a
 * java.util.Observer, so the forecast and CompEx view models can notify it once onCreateView has
 * added it as an observer.
 */
class ChartController :
    BaseController<ControllerChartBinding>(),
    SmartPeakChart.DotClickHandler,
    SmartPeakChart.ColumnClickHandler,
    SmartPeakChart.DateClickHandler,
    Observer {

    /**
     * Observer callback. A ForecastViewModel notification offers the automatic forecast popup,
     * passing the tab index that Utils.transformMainControllerIndex gives for 1;
     * showAutomaticAiPredictionPopup compares it with the stored current tab. A CompExViewModel
     * notification is only logged.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (o is ForecastViewModel) {
            showAutomaticAiPredictionPopup(Utils.transformMainControllerIndex(context, 1))
        }

        if (o is CompExViewModel) {
            Timber.d("o is CompExViewModel")
        }
    }

    /**
     * Injected dependencies are filled by component.inject in onCreateView, so none of them may be
     * read before the view is created.
     */
    @Inject
    lateinit var firestoreFactory: FirestoreFactory

    @Inject
    lateinit var tinyDB: TinyDB

    @Inject
    lateinit var forecastViewModel: ForecastViewModel

    @Inject
    lateinit var compExViewModel: CompExViewModel

    /**
     * Registers request code 454545 for activity results; when a result with that code arrives,
     * onActivityResult sets Utils.fromAppRequest.
     */
    init {
        registerForActivityResult(454545)
    }

    /**
     * Set in onAttach; calcCompExEvents sends DISPLAY_COMPEX_POPUP through it and onDetach
     * unregisters the receiver with it.
     */
    private lateinit var localBroadcastManager: LocalBroadcastManager
    lateinit var customTabsIntent: CustomTabsIntent
    lateinit var customTabBuilder: CustomTabsIntent.Builder

    /**
     * Set in onAttach and used for the screen's analytics events, including those logged from
     * click handlers and popups.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Queries are assigned in onAttach only when a uid is stored; the get* loaders dereference
     * them, so they must run after that assignment.
     */
    private lateinit var blowsForWeek: Query
    private lateinit var pipeUsages: Query
    lateinit var symptoms: Query
    private lateinit var blowsForQuarter: Query
    private lateinit var blowsForYear: Query

    /**
     * Snapshot listener registrations kept so onDetach can remove them; getBlowsForWeek also
     * removes its old one before attaching a new listener.
     */
    private var regBlowsWeek: ListenerRegistration? = null
    private var regPipeUsage: ListenerRegistration? = null
    private var regBlowsQuarter: ListenerRegistration? = null
    private var regBlowsYear: ListenerRegistration? = null

    /**
     * Registrations and queries for inhalation data, which is loaded only while rhinitis is
     * enabled.
     */
    private var regInhalationsWeek: ListenerRegistration? = null
    private lateinit var inhalationsForWeek: Query
    private lateinit var inhalationsForQuarter: Query
    private lateinit var inhalationsForYear: Query

    private var regInhalationsQuarter: ListenerRegistration? = null
    private var regInhalationsYear: ListenerRegistration? = null

    /**
     * Queries for smell and congestion values, shown only in the week view.
     */
    private lateinit var smellDataForChart: Query
    private lateinit var congestionDataForChart: Query
    /**
     * Both flags are read again from TinyDB in each onAttach; the initial values hold only until
     * then. They pick which loaders start and which lists initAllItems draws.
     */
    var isAsthmaEnabled = false
    var isRhinitisEnabled = true

    private var regSmellData: ListenerRegistration? = null
    private var regCongestionData: ListenerRegistration? = null

    /**
     * Columns handed to the chart. initAllItems clears and refills it for one chart type;
     * isLastDot and isFirstDot search it for the arrow buttons.
     */
    private val mAllItems = ArrayList<ChartColumnData>()
    /**
     * Each list is cleared and refilled by its snapshot listener. The week lists hold single
     * measurements; the quarter and year lists hold stored weekly or monthly averages.
     */
    private val blowResults: ArrayList<FirebaseBlowResult> = ArrayList()
    private val blowResultsQuarter: ArrayList<FirebaseBlowResult> = ArrayList()
    private val blowResultsYear: ArrayList<FirebaseBlowResult> = ArrayList()
    private val inhalationResults: ArrayList<FirebaseBlowResult> = ArrayList()
    private val inhalationResultsQuarter: ArrayList<FirebaseBlowResult> = ArrayList()
    private val inhalationResultsYear: ArrayList<FirebaseBlowResult> = ArrayList()
    /**
     * Smell and congestion values converted into FirebaseBlowResult objects so the chart can draw
     * them like peaks.
     */
    private val smellResults: ArrayList<FirebaseBlowResult> = ArrayList()
    private val congestionResults: ArrayList<FirebaseBlowResult> = ArrayList()
    /**
     * Pipe usage and symptom entries for the last 30 days, matched to week columns by day and also
     * passed to the CompEx calculation.
     */
    private val pipeUsageList: ArrayList<PipeUsage> = ArrayList()
    private val symptomList: ArrayList<Symptom> = ArrayList()

    lateinit var context: Context

    /**
     * True until the first asthma week view, which uses it as one of the triggers for forecast
     * preprocessing.
     */
    private var firstClicked = true

    /**
     * Asthma plan cache filled on demand by showAsthmaPlanController and split into one list per
     * zone color for the plan detail screen.
     */
    private var asthmaPlan: AsthmaPlan = AsthmaPlan()
    private var greenPlanData = ArrayList<AsthmaPlanData>()
    private var yellowPlanData = ArrayList<AsthmaPlanData>()
    private var redPlanData = ArrayList<AsthmaPlanData>()
    /**
     * Dot shown in the header. dotClicked sets it; the details button and navigateOnWhatDoesItMean
     * read it, so a dot has to be selected before either is used.
     */
    private lateinit var choosedDot: FirebaseBlowResult
    /**
     * Set to true by calcCompExEvents when a CompEx date falls on today; weekTextViewClick then
     * shows the CompEx button.
     */
    var shouldDisplayCompExFloatingButton: Boolean = false

    /**
     * Coroutines run on the main dispatcher under this job; onDetach cancels its children so a
     * pending CompEx calculation does not reach the chart after detach.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Receives the screen's local broadcasts and ignores all of them while asthma is disabled.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (isAsthmaEnabled) {
                // Preprocessing done starts the prediction; a successful forecast offers the
                // forecast popup for the current tab; the CompEx action opens the popup in
                // automatic mode for today, which showCompExPopup may still suppress.
                when (intent!!.action) {
                    "DATA_PREPROCESSING_FINISHED" ->
                        performAiPrediction()
                    "AI_FORECAST_SUCCESSFUL" -> {
                        Timber.tag("asdf").d("broadcast received")
                        showAutomaticAiPredictionPopup(tinyDB.getInt("NavTabBarCurrentIndex"))
                    }
                    "DISPLAY_COMPEX_POPUP" -> {
                        showCompExPopup(shouldDisplayCompExFloatingButton, Calendar.getInstance().time, true)
                    }
                }
            }
        }
    }

    /**
     * Injection has to come first, because the view model fields used below are lateinit and set
     * by it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        component.inject(this)

        // Inflates the data-binding layout into the base class's binding; every later binding
        // access depends on this.
        binding = (DataBindingUtil.inflate(inflater, R.layout.controller_chart, container, false))

        // Adds this controller as an Observer so update is called on view model notifications.
        forecastViewModel.addObserver(this)
        compExViewModel.addObserver(this)

        return binding.root
    }

    /**
     * Reads the feature flags, wires every button and listener, and, when a uid is stored, builds
     * all queries and starts the loaders for the enabled features.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        // Custom tab intent built once per attach and flagged to start in a new task.
        customTabBuilder = CustomTabsIntent.Builder()
        customTabsIntent = customTabBuilder.build()
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The chart is told asthma is disabled when the flag is false, which changes how it draws.
        isAsthmaEnabled = tinyDB.getBoolean("asthmaEnabled")
        isRhinitisEnabled = tinyDB.getBoolean("rhinitisEnabled")
        binding.chart.setAsthmaDisabled(isAsthmaEnabled.not())
        // These three actions are exactly the ones the receiver handles; the receiver stays
        // registered until onDetach.
        val filter = IntentFilter()
        filter.addAction("AI_FORECAST_SUCCESSFUL")
        filter.addAction("DATA_PREPROCESSING_FINISHED")
        filter.addAction("DISPLAY_COMPEX_POPUP")
        localBroadcastManager = LocalBroadcastManager.getInstance(activity!!.applicationContext)
        localBroadcastManager.registerReceiver(receiver, filter)

        // Analytics instance used by the click handlers, the review flow and the popups below.
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)

        // The exhale/inhale toggle is shown only when rhinitis is enabled.
        val btnInhaleOrExhale = binding.btnInhaleOrExhale
        btnInhaleOrExhale.visibility = if (tinyDB.getBoolean("rhinitisEnabled")) View.VISIBLE else View.GONE
        // Speed 1 or -1 follows the current dot type, so the toggle's animation runs forward or
        // backward to match the series shown.
        btnInhaleOrExhale.speed = if (binding.chart.getChartDotType() == CHART_DOT_TYPE.EXHALE) 1f else -1f
        // Each tap switches between exhale and inhale dots and rebuilds the columns for the view
        // the selector currently points at.
        btnInhaleOrExhale.setOnClickListener {
            binding.chart.setChartDotType(
                if (binding.chart.getChartDotType() == CHART_DOT_TYPE.EXHALE) {
                    btnInhaleOrExhale.speed = -1f
                    CHART_DOT_TYPE.INHALE
                } else {
                    btnInhaleOrExhale.speed = 1f
                    CHART_DOT_TYPE.EXHALE
                }
            )
            updateChart(currentTimeZoneChartType())
        }
        // The CompEx button opens the popup manually for today; a manual popup skips the
        // automatic-popup checks.
        binding.btnCompexEvent.setOnClickListener {
            showCompExPopup(shouldDisplayCompExFloatingButton, Calendar.getInstance().time)
        }

        binding.btnAsthmaPlan.setOnClickListener {
            showAsthmaPlanController()
        }

        // Hides the soft keyboard; when no view has focus a fresh View supplies the window token.
        val imm = activity!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow((activity!!.currentFocus ?: View(activity)).windowToken, 0)

        // Stored for the many methods that need resources, formats or the RTL check.
        context = view.context

        // Registers this controller for the chart's dot, column and date taps.
        binding.chart.setDotClickHandler(this)
        binding.chart.setColumnClickHandler(this)
        binding.chart.setDateClickHandler(this)

        // The tutorial is pushed on the parent controller's router, not on this controller's
        // router.
        binding.btnChartTutorial.setOnClickListener {
            parentController?.run {
                router?.run { pushHorizontally(ChartTutorialController()) }
            }
        }

        // Position changes go through currentTimeZoneChartType; an unknown position falls back to
        // the week view.
        binding.timeZoneSelection.setOnPositionChangedListener {
            when (currentTimeZoneChartType()) {
                CHART_TYPE.UNKNOWN -> weekTextViewClick()
                CHART_TYPE.WEEK -> weekTextViewClick()
                CHART_TYPE.QUARTER -> quarterTextViewClick()
                CHART_TYPE.YEAR -> yearTextViewClick()
            }
        }

        // In right-to-left layouts the left arrow moves to the next dot and the right arrow to the
        // previous one, so each arrow keeps pointing along the drawn order.
        binding.btnLeft.setOnClickListener {
            val rtl = Utils.isRightToLeft(context)

            if (!rtl) {
                binding.chart.selectPreviousDot()
            } else {
                binding.chart.selectNextDot()
            }
        }

        binding.btnRight.setOnClickListener {
            val rtl = Utils.isRightToLeft(context)

            if (!rtl) {
                binding.chart.selectNextDot()
            } else {
                binding.chart.selectPreviousDot()
            }
        }

        // Opens the note screen for the chosen dot with the week list that matches the current dot
        // type, exhalations or inhalations.
        binding.viewDetailsBtn.setOnClickListener {
            parentController?.run {
                router?.run {
                    pushController(RouterTransaction.with(ChartViewNoteController(choosedDot, binding.chart.getChartDotType(), if(binding.chart.getChartDotType() == CHART_DOT_TYPE.EXHALE) blowResults else inhalationResults, firestoreFactory))
                        .pushChangeHandler(FadeChangeHandler(false))
                        .popChangeHandler(FadeChangeHandler(true)))
                }
            }
        }

        // Shows a progress dialog and makes the window ignore touches before the export starts in
        // the background.
        binding.btnShareCsv.setOnClickListener {
            firebaseAnalytics.logEvent("chart_share", null)

            val pgc = ProgressController()
            pgc.show(router)
            activity!!.window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )

            // ExcelExport pops the progress dialog, lets touches through again and opens the share
            // chooser once the workbook is written (or shows the error dialog).
            doAsync(task = ExportExcelTask(this@ChartController))
        }

        // Without a stored uid no query is built and nothing is loaded.
        if (tinyDB.getString("uid") != "") {
            // Single exhalations from 90 days back to two days ahead, filtered on the moment
            // field.
            blowsForWeek = FirebaseFirestore.getInstance()
                .collection("users")
                .document(userId)
                .collection("data")
                .document("blowData")
                .collection("blows")
                .whereGreaterThanOrEqualTo("moment", getDays(-90))
                .whereLessThanOrEqualTo("moment", getDays(2))

            // Weekly exhalation averages; getBlowsForQuarter adds the weekId range when it
            // attaches the listener.
            blowsForQuarter = FirebaseFirestore.getInstance()
                .collection("users")
                .document(userId)
                .collection("data")
                .document("blowData")
                .collection("avgOfWeeks")

            // Monthly exhalation averages; getBlowsForYear adds the monthId range.
            blowsForYear = FirebaseFirestore.getInstance()
                .collection("users")
                .document(userId)
                .collection("data")
                .document("blowData")
                .collection("avgOfMonths")

            // Pipe usages in a 30-day window up to two days ahead; pipeUsageDataRef must be
            // non-null here.
            pipeUsages = firestoreFactory.pipeUsageDataRef!!
                .collection("usages")
                .whereGreaterThanOrEqualTo("usageDate", getDays(-30))
                .whereLessThanOrEqualTo("usageDate", getDays(2))

            // Symptoms in the same 30-day window, read from symptomDataRef.
            symptoms = firestoreFactory.symptomDataRef!!
                .collection("symptoms")
                .whereGreaterThanOrEqualTo("symptomDate", getDays(-30))
                .whereLessThanOrEqualTo("symptomDate", getDays(2))

            // Single inhalations from 25 days back to two days ahead.
            inhalationsForWeek = FirebaseFirestore.getInstance()
                .collection("users")
                .document(userId)
                .collection("data")
                .document("inhalationData")
                .collection("inhalations")
                .whereGreaterThanOrEqualTo("moment", getDays(-25))
                .whereLessThanOrEqualTo("moment", getDays(2))

            // Weekly and monthly inhalation averages, ranged by their loaders like the exhalation
            // ones.
            inhalationsForQuarter = FirebaseFirestore.getInstance()
                .collection("users")
                .document(userId)
                .collection("data")
                .document("inhalationData")
                .collection("avgOfWeeks")

            inhalationsForYear = FirebaseFirestore.getInstance()
                .collection("users")
                .document(userId)
                .collection("data")
                .document("inhalationData")
                .collection("avgOfMonths")

            // Smell values on the same 25-day window as inhalations.
            smellDataForChart = FirebaseFirestore.getInstance()
                .collection("users")
                .document(userId)
                .collection("data")
                .document("smellData")
                .collection("values")
                .whereGreaterThanOrEqualTo("date", getDays(-25))
                .whereLessThanOrEqualTo("date", getDays(2))

            // Nasal congestion values on the same 25-day window.
            congestionDataForChart = FirebaseFirestore.getInstance()
                .collection("users")
                .document(userId)
                .collection("data")
                .document("nasalCongestionData")
                .collection("values")
                .whereGreaterThanOrEqualTo("date", getDays(-25))
                .whereLessThanOrEqualTo("date", getDays(2))

            // getPipeusageCounts starts the week blow listener itself once pipe usage has loaded
            // or failed, so week blows are not started directly here. Symptoms load in parallel
            // with no ordering against the blows.
            if (isAsthmaEnabled) {
                getSymptomList()
                getPipeusageCounts()
                getBlowsForQuarter()
                getBlowsForYear()
            }
            // Rhinitis loaders; smell and congestion redraw the week chart on each snapshot.
            if (isRhinitisEnabled) {
                getInhalationsForWeek()
                getInhalationsForQuarter()
                getInhalationsForYear()
                getSmellData()
                getCongestionData()
            }

            // After returning from a result screen, may ask for an app review and offer a survey.
            // weekTextViewClick clears this flag.
            if (tinyDB.getBoolean("fromResultScreen")) {
                if (Utils.checkAppReview(tinyDB)) {
                    // The review flow is requested first and launched only when the request task
                    // succeeds; completion of the launched flow is logged and stored in
                    // isAppReviewShown.
                    val manager = ReviewManagerFactory.create(context)
                    val request = manager.requestReviewFlow()
                    request.addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            val reviewInfo = task.result
                            val flow = manager.launchReviewFlow(activity!!, reviewInfo)
                            flow.addOnCompleteListener {
                                firebaseAnalytics.logEvent("android_app_review_shown", null)
                                tinyDB.putBoolean("isAppReviewShown", true)
                            }
                        } else {
                            // A failed request only logs the request task's exception.
                            Timber.e("There was a problem with app review: ${request.exception?.localizedMessage}")
                        }
                    }
                }

                // Surveys are offered only when enabled and SurveyUtils returns one; its id is
                // logged before the survey screen opens.
                if (tinyDB.getBoolean("enabledSurveys")) {
                    val survey = SurveyUtils.showBasicSurvey(tinyDB)

                    // The surveyHead label lets the inner apply block hand the survey object
                    // itself to SurveyStartController.
                    survey?.run surveyHead@{
                        Bundle().apply {
                            putString("surveyId", surveyId)
                            firebaseAnalytics.logEvent("basic_survey_offered", this)
                        }

                        parentController?.run {
                            router?.run {
                                pushHorizontally(SurveyStartController().apply { currentSurveyHead = this@surveyHead })
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the forecast popup only when the stored tab equals the given index, the automatic
     * popup has not been triggered yet, and the top of the parent backstack is MainController;
     * showing it sets autoAiPopupTriggered. In any other case shouldDisplayAiPopup is stored as
     * true instead.
     */
    private fun showAutomaticAiPredictionPopup(indexOfChartController: Int) {
        if (tinyDB.getInt("NavTabBarCurrentIndex") == indexOfChartController) {
            if (tinyDB.getBoolean("autoAiPopupTriggered").not()) {
                if (parentController?.router?.backstack?.last()?.controller() is MainController) {
                    tinyDB.putBoolean("autoAiPopupTriggered", true)
                    val forecastController = ForecastController(context, tinyDB, firestoreFactory, forecastViewModel)
                    forecastController.setTargetController(this@ChartController)
                    forecastController.show(parentController)
                    return
                }
            }
        }
        tinyDB.putBoolean("shouldDisplayAiPopup", true)
    }

    /**
     * Opens the plan detail for the chosen dot's color. With cached plan data and a plan id it
     * navigates at once; with an id but no data it clears the cache, loads the plan and then its
     * data, splits them by color and navigates; with no id it clears everything and navigates with
     * empty lists. navigateOnWhatDoesItMean hides the progress dialog shown here.
     */
    private fun showAsthmaPlanController() {
        Timber.tag("asdf").d("asthmaPlan: $asthmaPlan")
        Timber.tag("asdf").d("plan id: ${tinyDB.getString("asthmaPlanId")}")
        val pgc = ProgressController()
        pgc.show(router)
        if (asthmaPlan.planData.size > 0 && tinyDB.getString("asthmaPlanId") != "") {
            navigateOnWhatDoesItMean(pgc)
        } else if (tinyDB.getString("asthmaPlanId") != "")  {
            asthmaPlan.planData.clear()
            greenPlanData.clear()
            yellowPlanData.clear()
            redPlanData.clear()
            // The plan data request is chained with continueWith, so it starts once the plan
            // request has completed; the color split and navigation wait for the data request in
            // the same way.
            firestoreFactory.getAsthmaPlanById(tinyDB.getString("asthmaPlanId"))
                .addOnSuccessListener { asthmaPlanResult ->
                    asthmaPlanResult?.run {
                        asthmaPlan = this
                    }
                }.continueWith {
                    firestoreFactory.getAsthmaPlanDataById(tinyDB.getString("asthmaPlanId"))
                        .addOnSuccessListener { asthmaPlanDataResult ->
                            asthmaPlanDataResult?.run {
                                asthmaPlan.planData.addAll(asthmaPlanDataResult)
                            }
                        }.continueWith {
                            separatePlanDataByColor()
                            navigateOnWhatDoesItMean(pgc)
                        }
                        .addOnFailureListener {
                            Timber.tag("asdf").e("Error: ${it.message}")
                        }
                }
                .addOnFailureListener {
                    Timber.tag("asdf").e("Error: ${it.message}")
                }
        } else {
            asthmaPlan.planData.clear()
            greenPlanData.clear()
            yellowPlanData.clear()
            redPlanData.clear()

            navigateOnWhatDoesItMean(pgc)
        }

    }

    /**
     * Entries are sorted by their color string; one whose color is none of the three ends up in no
     * list.
     */
    private fun separatePlanDataByColor() {
        greenPlanData = ArrayList(asthmaPlan.planData.filter { it.color == "green" })
        yellowPlanData = ArrayList(asthmaPlan.planData.filter { it.color == "yellow" })
        redPlanData = ArrayList(asthmaPlan.planData.filter { it.color == "red" })
    }

    /**
     * Picks red, yellow or green from the chosen dot's percentage through
     * Utility.getBlowColorByPercentage, logs it and pushes the matching plan list. Any other color
     * only hides the progress dialog.
     */
    private fun navigateOnWhatDoesItMean(pgc: ProgressController) {
        pgc.hide(router)
        when (Utility.getBlowColorByPercentage(choosedDot.percentage)) {
            BLOW_COLOR.RED -> {
                firebaseAnalytics.logEvent("blow_result_what_does_it_mean_red", null)
                parentController?.run {
                    router?.run { pushController(RouterTransaction.with(AsthmaPlanDetailController(R.color.dark_red, redPlanData, asthmaPlan, true))
                        .pushChangeHandler(
                            VerticalChangeHandler(false)
                        )
                        .popChangeHandler(
                            VerticalChangeHandler(false)
                        )) }
                }
            }

            BLOW_COLOR.YELLOW -> {
                firebaseAnalytics.logEvent("blow_result_what_does_it_mean_yellow", null)
                parentController?.run {
                    router?.run {
                        pushController(RouterTransaction.with(
                            AsthmaPlanDetailController(
                                R.color.dark_orange,
                                yellowPlanData,
                                asthmaPlan,
                                true
                            )
                        )
                                .pushChangeHandler(
                                        VerticalChangeHandler(false)
                                )
                                .popChangeHandler(
                                        VerticalChangeHandler(false)
                                ))
                    }
                }
            }

            BLOW_COLOR.GREEN -> {
                firebaseAnalytics.logEvent("blow_result_what_does_it_mean_green", null)
                parentController?.run {
                    router?.run {
                        pushController(
                                RouterTransaction.with(
                                        AsthmaPlanDetailController(
                                                R.color.dark_green,
                                                greenPlanData,
                                                asthmaPlan,
                                                true
                                        )
                                )
                                        .pushChangeHandler(
                                                VerticalChangeHandler(false)
                                        )
                                        .popChangeHandler(
                                                VerticalChangeHandler(false)
                                        )
                        )
                    }

                }
            }

            else -> {}
        }
    }

    /**
     * One-time read of pipe usages. Each document's usageCount becomes an Int and its Timestamp
     * whole seconds become milliseconds, so sub-second parts are dropped. The list is replaced
     * only when the read succeeds.
     */
    private fun getPipeusageCounts() {
        pipeUsages.get()
            .addOnSuccessListener { pipeUsageResult ->

                val pipeUsageResultList = ArrayList<PipeUsage>()
                pipeUsageList.clear()

                for (pipeUsage in pipeUsageResult) {

                    val count = pipeUsage.data["usageCount"]
                    val date = pipeUsage.data["usageDate"]

                    val countResult = (count as Number).toInt()
                    val dateResult = (date as Timestamp).seconds * 1000
                    val pipeUsageResult =
                        PipeUsage(countResult, Date(dateResult))
                    // Moves each date back by the default zone's offset at that instant; with an
                    // offset of +2 hours, 7,200,000 ms are subtracted, so an entry at 12:00 UTC
                    // ends up at 10:00 UTC.
                    val timeZoneOffset =
                        TimeZone.getDefault().getOffset(pipeUsageResult.usageDate.time).toLong()
                    pipeUsageResult.usageDate.time = pipeUsageResult.usageDate.time - timeZoneOffset

                    pipeUsageResultList.add(pipeUsageResult)
                }

                pipeUsageList.addAll(pipeUsageResultList)

                // The week blow listener starts from here on success and on failure alike, so pipe
                // usage is in place before the first blow snapshot runs the CompEx calculation.
                getBlowsForWeek()

            }
            .addOnFailureListener { exception ->
                Timber.tag("ChartController").e(exception.localizedMessage)
                getBlowsForWeek()
            }
    }

    /**
     * One-time symptom read: symptomValue becomes a Double and the date gets the same
     * seconds-to-milliseconds conversion and zone shift as pipe usage. On failure the current list
     * is kept.
     */
    private fun getSymptomList() {
        symptoms.get()
            .addOnSuccessListener { symptomResult ->
                val symptomResultList = ArrayList<Symptom>()
                symptomList.clear()

                for (symptom in symptomResult) {
                    val subjValue = (symptom.data["symptomValue"] as Number).toDouble()
                    val date = (symptom.data["symptomDate"] as Timestamp).seconds * 1000
                    val symptomResult = Symptom(subjValue, date = Date(date))
                    val timeZoneOffset = TimeZone.getDefault().getOffset(symptomResult.date.time).toLong()
                    symptomResult.date.time = symptomResult.date.time - timeZoneOffset

                    symptomResultList.add(symptomResult)
                }

                symptomList.addAll(symptomResultList)

            }
            .addOnFailureListener { exception ->
                Timber.tag("ChartController").e(exception.localizedMessage)
            }
    }

    /**
     * Puts the selector back on the week segment, which is position 0 in left-to-right layouts and
     * position 2 in right-to-left ones. In right-to-left layouts the labels swap so the week text
     * sits in the segment at position 2. Any exception is logged and ignored.
     */
    fun setPosition() {
        try {
            if (Utils.isRightToLeft(context)) {
                binding.timeZoneSelection.setPosition(2, true)
                binding.btnYear.text = resources?.getString(R.string.week)
                binding.btnQuarter.text = resources?.getString(R.string.quarter)
                binding.btnWeek.text = resources?.getString(R.string.year)
            } else {
                binding.timeZoneSelection.setPosition(0, true)
                binding.btnWeek.text = resources?.getString(R.string.week)
                binding.btnQuarter.text = resources?.getString(R.string.quarter)
                binding.btnYear.text = resources?.getString(R.string.year)
            }
        } catch (e: Exception) {
            Timber.tag("asdf").e(e)
        }
    }

    /**
     * Reattaches the week exhalation listener, removing any previous one, so updateSymptomList and
     * updatePipeUsageList can call it again to recompute with merged data. A snapshot error is
     * logged and leaves the lists as they are; an empty snapshot adds nothing and does not clear
     * blowResults, because the clear sits in the non-empty branch.
     */
    private fun getBlowsForWeek() {
        regBlowsWeek?.remove()
        regBlowsWeek =
            blowsForWeek.addSnapshotListener { value, e ->
                if (e != null) {
                    Timber.tag("TAG").w("listen:error $e")
                    return@addSnapshotListener
                }

                val lastBlowResults = ArrayList<FirebaseBlowResult>()
                if (!value!!.isEmpty) {
                    this.blowResults.clear()
                    for (blowResult in value) {

                        // Each blow gets its own calendar set to its moment, whose time in
                        // milliseconds becomes the result's date.
                        val calendar = Calendar.getInstance(Locale.ENGLISH)
                        val peakFlow = (blowResult.data["peakFlow"] as Number).toInt()
                        val personalBest = (blowResult.data["personalBest"] as Number).toFloat()
                        val moment = blowResult.getTimestamp("moment")!!.toDate()
                        val note = blowResult.data["note"] as String
                        val position = blowResult.data["position"]
                        calendar.time = moment

                        // Percentage of personal best, rounded; a peak flow of 420 with a best of
                        // 500 gives 420 / 5.0 = 84. With a best of 0 the divisor is 0, so
                        // roundToInt throws for a peak of 0 (NaN) and gives Int.MAX_VALUE for any
                        // positive peak.
                        val percentage = ((peakFlow / (personalBest / 100)).roundToInt())

                        // A missing deleted field becomes the string "null", which toBoolean reads
                        // as false, so such blows count as not deleted.
                        val firebaseBlowResult =
                            FirebaseBlowResult(
                                arrayListOf(PointInfo(peakFlow, blowResult.id, -1.0)),
                                calendar.timeInMillis,
                                note,
                                percentage,
                                false,
                                personalBest,
                                position as GeoPoint?,
                                blowResult.data["deleted"].toString().toBoolean()
                            )

                        // Deleted blows are dropped here and never reach the chart or the CompEx
                        // input.
                        if(!firebaseBlowResult.isDeleted){
                            lastBlowResults.add(firebaseBlowResult)
                        }

                    }
                    // Sorted with FirebaseBlowResult's own ordering, which the neighbour
                    // comparison below relies on.
                    lastBlowResults.sort()

                    // Compares each blow with the one before it using max(peak, personal best) as
                    // the key. For example, previous 400 with best 450 and new 430 with best 450
                    // both give 450 and 430 ≤ 450, so nothing is marked; a new peak of 470 gives
                    // 470 against 450 and is marked as a manual personal-best change, as is a new
                    // best of 480. The first blow is never marked.
                    for (i in 1 until lastBlowResults.size) {
                        val previousBlow = lastBlowResults[i - 1]
                        val newBlow = lastBlowResults[i]

                        val checkIfHasSamePbAndIndex =
                            previousBlow.peaks[0].index.toFloat().coerceAtLeast(previousBlow.actualPersonalBest) ==
                                    newBlow.peaks[0].index.toFloat().coerceAtLeast(newBlow.actualPersonalBest)
                                    && newBlow.peaks[0].index <= newBlow.actualPersonalBest
                        if (!checkIfHasSamePbAndIndex) {
                            lastBlowResults[i].setPbChangeManual(true)
                        }
                    }
                }

                // Added outside the non-empty branch, so an empty snapshot leaves the earlier list
                // untouched.
                blowResults.addAll(lastBlowResults)
                // Each snapshot reruns the CompEx calculation on the new list and then resets the
                // selector to the week segment.
                prepareDataForCompExCalc()
                setPosition()
            }
    }

    /**
     * Builds weekId bounds of the form year, "w", two-digit week: week 7 gives "w07" and week 23
     * gives "w23" after the four-digit year. Because the year comes first and every part has a
     * fixed width, string comparison orders these ids by time. The lower bound is the week ten
     * months ago.
     */
    private fun getBlowsForQuarter() {
        var calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.add(Calendar.MONTH, -10)
        var week = calendar.get(Calendar.WEEK_OF_YEAR)
        val firstWeek = calendar.get(Calendar.YEAR).toString().plus(if (week < 10) "w0" else "w").plus(week)

        calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.add(Calendar.MONTH, 1)
        week = calendar.get(Calendar.WEEK_OF_YEAR)
        // Upper bound, one month ahead. The padding test is written the other way round but yields
        // the same layout as the lower bound. Week 1 in late December belongs to the next year.
        val lastWeekYear = Utils.weekYear(calendar)
        val lastWeek = lastWeekYear.toString().plus(if (week >= 10) "w" else "w0").plus(week)

        // The range filter is added to the stored query here, and each call attaches a new
        // listener.
        regBlowsQuarter = blowsForQuarter.whereGreaterThanOrEqualTo("weekId", firstWeek).whereLessThanOrEqualTo("weekId", lastWeek).addSnapshotListener { value, e ->

            if (e != null) {
                Timber.tag("TAG").w("listen:error $e")
                return@addSnapshotListener
            }

            // Every document becomes one averaged point. deltaPFPBAvg is scaled and truncated, so
            // 0.873 becomes 87; the variability map's value is scaled in the same way. A missing
            // estimatedCount counts as 0. An empty snapshot only switches the header to its
            // no-data state and leaves the old list in place.
            if (!value!!.isEmpty) {
                this.blowResultsQuarter.clear()
                val lastBlowResults = ArrayList<FirebaseBlowResult>()
                for (blowResult in value) {

                    val avg = (blowResult.data["avg"] as Number).toInt()
                    val percentage =
                        ((blowResult.data["deltaPFPBAvg"] as Number).toFloat() * 100).toInt()
                    val year = (blowResult.data["year"] as Number).toInt()
                    val week = (blowResult.data["week"] as Number).toInt()

                    // Year and week are set on a calendar for now, so the point keeps today's
                    // weekday and time of day within that week.
                    val calendar = Calendar.getInstance(Locale.ENGLISH)
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.WEEK_OF_YEAR, week)

                    val variability =
                        (((blowResult.data["variability"] as HashMap<*, *>)["value"] as Double) * 100).toInt()
                    val estCount = if (blowResult.data["estimatedCount"] != null) (blowResult.data["estimatedCount"] as Number).toInt() else 0

                    lastBlowResults.add(
                        FirebaseBlowResult(
                            arrayListOf(PointInfo(avg, -1.0)),
                            calendar.timeInMillis,
                            "",
                            percentage,
                            false,
                            variability,
                            estCount
                        )
                    )

                }
                // Sorted before being stored, like the week list.
                lastBlowResults.sort()
                this.blowResultsQuarter.addAll(lastBlowResults)
            } else{
                handleEmptyResult()
            }

        }
    }

    /**
     * Builds monthId bounds of the form year, "m", two-digit month. The upper bound adds 3 to the
     * 0-based month, so in March (2) it is "m05", May in 1-based numbering. A result above 12,
     * such as 13 in November, still sorts after "m12" of the same year.
     */
    private fun getBlowsForYear() {
        var calendar = Calendar.getInstance(Locale.ENGLISH)
        var month = calendar.get(Calendar.MONTH) + 3 // + 3 for this month and + 2 months in the future
        val lastMonth = calendar.get(Calendar.YEAR).toString().plus(if (month < 10) "m0" else "m").plus(month)

        // The lower bound starts from five years ago and adds 4 to the 0-based month, which is
        // three months after that month in 1-based numbering: March (2) gives "m06", and October
        // (9) gives "m13", which sorts after every real month of that year.
        calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.add(Calendar.YEAR, -5)
        month = calendar.get(Calendar.MONTH) + 4
        val firstMonth = calendar.get(Calendar.YEAR).toString().plus(if (month >= 10) "m" else "m0").plus(month)

        regBlowsYear = blowsForYear.whereGreaterThanOrEqualTo("monthId", firstMonth).whereLessThanOrEqualTo("monthId", lastMonth)
            .addSnapshotListener { value, e ->

                if (e != null) {
                    Timber.tag("TAG").w("listen:error $e")
                    return@addSnapshotListener
                }

                // Same conversion as the quarter loader, except that the stored 1-based month is
                // turned into the 0-based Calendar month.
                if (!value!!.isEmpty) {
                    this.blowResultsYear.clear()
                    val lastBlowResults = ArrayList<FirebaseBlowResult>()
                    for (blowResult in value) {

                        val avg = (blowResult.data["avg"] as Number).toInt()
                        val percentage =
                            ((blowResult.data["deltaPFPBAvg"] as Number).toFloat() * 100).toInt()
                        val year = (blowResult.data["year"] as Number).toInt()
                        val month = (blowResult.data["month"] as Number).toInt() - 1

                        // The day is set to 1 before the month, so a current day such as 31 cannot
                        // roll a 30-day month into the next one when the calendar resolves its
                        // fields.
                        val calendar = Calendar.getInstance(Locale.ENGLISH)
                        calendar.set(Calendar.DAY_OF_MONTH, 1)
                        calendar.set(Calendar.YEAR, year)
                        calendar.set(Calendar.MONTH, month)

                        val variability =
                            (((blowResult.data["variability"] as Map<*, *>)["value"] as Double) * 100).toInt()
                        val estCount = if (blowResult.data["estimatedCount"] != null) (blowResult.data["estimatedCount"] as Number).toInt() else 0

                        lastBlowResults.add(
                            FirebaseBlowResult(
                                arrayListOf(PointInfo(avg, -1.0)),
                                calendar.timeInMillis,
                                "",
                                percentage,
                                false,
                                variability,
                                estCount
                            )
                        )

                    }
                    // An empty snapshot shows the no-data header and keeps the previous yearly
                    // list.
                    lastBlowResults.sort()
                    this.blowResultsYear.addAll(lastBlowResults)
                } else{
                    handleEmptyResult()
                }
            }
    }

    /**
     * Week inhalation listener built like the exhalation one, without removing an earlier
     * registration, without the personal-best comparison and without the CompEx step. Snapshot
     * errors are logged; an empty snapshot leaves the list as it was.
     */
    private fun getInhalationsForWeek() {
        regInhalationsWeek =
            inhalationsForWeek.addSnapshotListener { value, e ->
                if (e != null) {
                    Timber.tag("TAG").w("listen:error $e")
                    return@addSnapshotListener
                }

                val lastInhalationResults = ArrayList<FirebaseBlowResult>()
                if (!value!!.isEmpty) {
                    this.inhalationResults.clear()
                    for (inhalationResult in value) {
                        val calendar = Calendar.getInstance(Locale.ENGLISH)
                        var peakFlow = (inhalationResult.data["peakFlow"] as Number).toInt()
                        // Without asthma the stored value is doubled before the percentage is
                        // taken; 150 becomes 300, and with a best of 400 that gives 300 / 4.0 =
                        // 75.
                        if(!isAsthmaEnabled){
                            peakFlow = (peakFlow * 2)
                        }
                        val personalBest = (inhalationResult.data["personalBest"] as Number).toFloat()
                        val moment = inhalationResult.getTimestamp("moment")!!.toDate()
                        val note = inhalationResult.data["note"] as String
                        val position = inhalationResult.data["position"]
                        calendar.time = moment

                        val percentage = ((peakFlow / (personalBest / 100)).roundToInt())

                        val firebaseInhalationsResult =
                            FirebaseBlowResult(
                                arrayListOf(PointInfo(peakFlow, inhalationResult.id, -1.0)),
                                calendar.timeInMillis,
                                note,
                                percentage,
                                false,
                                personalBest,
                                position as GeoPoint?,
                                inhalationResult.data["deleted"].toString().toBoolean())

                        // Deleted inhalations are dropped like deleted blows.
                        if(!firebaseInhalationsResult.isDeleted) {
                            lastInhalationResults.add(firebaseInhalationsResult)
                        }
                    }
                    lastInhalationResults.sort()
                }
                inhalationResults.addAll(lastInhalationResults)
                // Each snapshot resets the selector to the week segment.
                setPosition()


            }
    }

    /**
     * Weekly inhalation averages with the same weekId bounds and the same conversion as
     * getBlowsForQuarter.
     */
    private fun getInhalationsForQuarter() {
        var calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.add(Calendar.MONTH, -10)
        var week = calendar.get(Calendar.WEEK_OF_YEAR)
        val firstWeek = calendar.get(Calendar.YEAR).toString().plus(if (week < 10) "w0" else "w").plus(week)

        calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.add(Calendar.MONTH, 1)
        week = calendar.get(Calendar.WEEK_OF_YEAR)
        val lastWeekYear = Utils.weekYear(calendar)
        val lastWeek = lastWeekYear.toString().plus(if (week >= 10) "w" else "w0").plus(week)

        regInhalationsQuarter = inhalationsForQuarter.whereGreaterThanOrEqualTo("weekId", firstWeek).whereLessThanOrEqualTo("weekId", lastWeek).addSnapshotListener { value, e ->

            if (e != null) {
                Timber.tag("TAG").w("listen:error $e")
                return@addSnapshotListener
            }

            if (!value!!.isEmpty) {
                this.inhalationResultsQuarter.clear()
                val lastInhalationResults = ArrayList<FirebaseBlowResult>()
                for (inhalationResult in value) {

                    val avg = (inhalationResult.data["avg"] as Number).toInt()
                    val percentage =
                        ((inhalationResult.data["deltaPFPBAvg"] as Number).toFloat() * 100).toInt()
                    val year = (inhalationResult.data["year"] as Number).toInt()
                    val week = (inhalationResult.data["week"] as Number).toInt()

                    val calendar = Calendar.getInstance(Locale.ENGLISH)
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.WEEK_OF_YEAR, week)

                    val variability =
                        (((inhalationResult.data["variability"] as HashMap<*, *>)["value"] as Double) * 100).toInt()
                    val estCount = if (inhalationResult.data["estimatedCount"] != null) (inhalationResult.data["estimatedCount"] as Number).toInt() else 0

                    lastInhalationResults.add(
                            FirebaseBlowResult(
                                    arrayListOf(PointInfo(avg, -1.0)),
                                    calendar.timeInMillis,
                                    "",
                                    percentage,
                                    false,
                                    variability,
                                    estCount
                            )
                    )

                }
                lastInhalationResults.sort()
                this.inhalationResultsQuarter.addAll(lastInhalationResults)
            } else{
                handleEmptyResult()
            }

        }
    }

    /**
     * Monthly inhalation averages with the same monthId bounds and the same conversion as
     * getBlowsForYear.
     */
    private fun getInhalationsForYear() {
        var calendar = Calendar.getInstance(Locale.ENGLISH)
        var month = calendar.get(Calendar.MONTH) + 3 // + 3 for this month and + 2 months in the future
        val lastMonth = calendar.get(Calendar.YEAR).toString().plus(if (month < 10) "m0" else "m").plus(month)

        calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.add(Calendar.YEAR, -5)
        month = calendar.get(Calendar.MONTH) + 4
        val firstMonth = calendar.get(Calendar.YEAR).toString().plus(if (month >= 10) "m" else "m0").plus(month)

        regInhalationsYear = inhalationsForYear.whereGreaterThanOrEqualTo("monthId", firstMonth).whereLessThanOrEqualTo("monthId", lastMonth)
            .addSnapshotListener { value, e ->

                if (e != null) {
                    Timber.tag("TAG").w("listen:error $e")
                    return@addSnapshotListener
                }

                if (!value!!.isEmpty) {
                    this.inhalationResultsYear.clear()
                    val lastInhalationResults = ArrayList<FirebaseBlowResult>()
                    for (inhalationResult in value) {

                        val avg = (inhalationResult.data["avg"] as Number).toInt()
                        val percentage =
                            ((inhalationResult.data["deltaPFPBAvg"] as Number).toFloat() * 100).toInt()
                        val year = (inhalationResult.data["year"] as Number).toInt()
                        val month = (inhalationResult.data["month"] as Number).toInt() - 1

                        val calendar = Calendar.getInstance(Locale.ENGLISH)
                        calendar.set(Calendar.DAY_OF_MONTH, 1)
                        calendar.set(Calendar.YEAR, year)
                        calendar.set(Calendar.MONTH, month)

                        val variability =
                            (((inhalationResult.data["variability"] as Map<*, *>)["value"] as Double) * 100).toInt()
                        val estCount = if (inhalationResult.data["estimatedCount"] != null) (inhalationResult.data["estimatedCount"] as Number).toInt() else 0

                        lastInhalationResults.add(
                            FirebaseBlowResult(
                                    arrayListOf(PointInfo(avg, -1.0)),
                                    calendar.timeInMillis,
                                    "",
                                    percentage,
                                    false,
                                    variability,
                                    estCount
                            )
                        )

                    }
                    lastInhalationResults.sort()
                    this.inhalationResultsYear.addAll(lastInhalationResults)
                } else{
                    handleEmptyResult()
                }
            }
    }

    /**
     * Turns smell values into chart points: each value is multiplied by 80 and truncated, so 2.5
     * becomes a point of 200. The date gets the seconds conversion and zone shift used for pipe
     * usage. Percentage and personal best are 0, and no entry is treated as deleted.
     */
    private fun getSmellData() {
        regSmellData =
            smellDataForChart.addSnapshotListener { value, e ->
                if (e != null) {
                    Timber.tag("TAG").w("listen:error $e")
                    return@addSnapshotListener
                }

                val lastValueResults = ArrayList<FirebaseBlowResult>()
                if (!value!!.isEmpty) {
                    this.smellResults.clear()
                    for (valueResult in value) {
                        val doubleValue = (valueResult.data["value"] as Number).toDouble()
                        val date = (valueResult.data["date"] as Timestamp).seconds * 1000
                        val rhinitisData =
                            RhinitisData(doubleValue, date = Date(date))
                        val timeZoneOffset = TimeZone.getDefault().getOffset(rhinitisData.date.time).toLong()
                        rhinitisData.date.time = rhinitisData.date.time - timeZoneOffset

                        val valueResultToPeakObject = PointInfo((doubleValue * 80).toInt(), valueResult.id, -1.0)

                        val valueResultToPeakResultObject =
                            FirebaseBlowResult(
                                arrayListOf(valueResultToPeakObject),
                                rhinitisData.date.time,
                                "",
                                0,
                                false,
                                0f,
                                null,
                                false)

                        lastValueResults.add(valueResultToPeakResultObject)

                    }
                    lastValueResults.sort()
                    // A single value is copied to a second point 1 ms later, so the series holds
                    // two points with the same peaks.
                    if (lastValueResults.size == 1) {
                        lastValueResults.add(
                            FirebaseBlowResult(
                                lastValueResults.first().peaks,
                                lastValueResults.first().dateMs + 1, // + 1 ms
                                "",
                                0,
                                false,
                                0f,
                                null,
                                false
                            )
                        )
                    }

                }
                // An empty snapshot leaves the previous values in place because the clear is
                // inside the non-empty branch.
                smellResults.addAll(lastValueResults)
                // Redraws with the default week type, whichever view the selector shows.
                updateChart()
            }
    }

    /**
     * Congestion values handled exactly like smell values: scaled by 80, zone-shifted, a single
     * value doubled, then the week chart is redrawn.
     */
    private fun getCongestionData() {
        regCongestionData =
                congestionDataForChart.addSnapshotListener { value, e ->
                    if (e != null) {
                        Timber.tag("TAG").w("listen:error $e")
                        return@addSnapshotListener
                    }

                    val lastValueResults = ArrayList<FirebaseBlowResult>()
                    if (!value!!.isEmpty) {
                        this.congestionResults.clear()
                        for (valueResult in value) {
                            val doubleValue = (valueResult.data["value"] as Number).toDouble()
                            val date = (valueResult.data["date"] as Timestamp).seconds * 1000
                            val rhinitisData =
                                    RhinitisData(doubleValue, date = Date(date))
                            val timeZoneOffset = TimeZone.getDefault().getOffset(rhinitisData.date.time).toLong()
                            rhinitisData.date.time = rhinitisData.date.time - timeZoneOffset

                            val valueResultToPeakObject = PointInfo((doubleValue * 80).toInt(), valueResult.id, -1.0)

                            val valueResultToPeakResultObject =
                                    FirebaseBlowResult(
                                            arrayListOf(valueResultToPeakObject),
                                            rhinitisData.date.time,
                                            "",
                                            0,
                                            false,
                                            0f,
                                            null,
                                            false)

                            lastValueResults.add(valueResultToPeakResultObject)

                        }
                        lastValueResults.sort()
                        if (lastValueResults.size == 1) {
                            lastValueResults.add(
                                    FirebaseBlowResult(
                                            lastValueResults.first().peaks,
                                            lastValueResults.first().dateMs + 1, // + 1 ms
                                            "",
                                            0,
                                            false,
                                            0f,
                                            null,
                                            false
                                    )
                            )
                        }

                    }
                    congestionResults.addAll(lastValueResults)
                    updateChart()
                }
    }

    /**
     * Rebuilds the columns and hands them to the chart together with the chart type; it defaults
     * to the week view.
     */
    private fun updateChart(chartType: CHART_TYPE = CHART_TYPE.WEEK) {
        initAllItems(chartType)

        binding.chart.setAllItems(mAllItems)
        binding.chart.setChartType(chartType)
    }

    /**
     * Read from TinyDB on each access, so it follows the currently stored uid.
     */
    val userId: String
        get() = tinyDB.getString("uid")

    /**
     * Current time moved by a number of calendar days, keeping the time of day; getDays(-90) is
     * exactly 90 days before now.
     */
    private fun getDays(days: Int): Date {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.add(Calendar.DAY_OF_YEAR, days)
        return calendar.time
    }

    /**
     * Handles results by their literal request codes. Codes 98674634 and 97764452 bring edited
     * pipe usages and symptoms back from dialogs, merged only while asthma is enabled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 454545) {
            Utils.fromAppRequest = true
        }

        Timber.e("onActivityResult updatePipeUsageList isAsthmaEnabled: $isAsthmaEnabled")
        if (requestCode == 98674634 && resultCode == Activity.RESULT_FIRST_USER) {
            if (isAsthmaEnabled) {
                Timber.e("onActivityResult updatePipeUsageList running")
                try {
                    // Missing data or an extra of another type makes the cast throw; the catch
                    // logs it and nothing is merged. An empty list is ignored.
                    val pipeUsagesToSave =
                        data?.getSerializableExtra(
                            "PIPE_USAGE_LIST"
                        ) as ArrayList<PipeUsage>
                    if (pipeUsagesToSave.size > 0) {
                        updatePipeUsageList(pipeUsagesToSave)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }


        Timber.e("onActivityResult updateSymptomList isAsthmaEnabled: $isAsthmaEnabled")
        // Same handling for the symptom list under the SYMPTOM_LIST extra.
        if (requestCode == 97764452 && resultCode == Activity.RESULT_FIRST_USER) {
            if (isAsthmaEnabled) {
                Timber.e("onActivityResult updateSymptomList running")
                try {
                    val subjsToSave =
                        data?.getSerializableExtra("SYMPTOM_LIST") as ArrayList<Symptom>
                    if (subjsToSave.size > 0) {
                        updateSymptomList(subjsToSave)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }

        // This code and result pair marks the request as coming from the app and opens the
        // reminder screen on the parent router.
        if (requestCode == 12121212 && resultCode == 464546) {
            Utils.fromAppRequest = true
            parentController?.run {
                router?.run { pushController(RouterTransaction.with(ReminderController())
                    .pushChangeHandler(
                            VerticalChangeHandler(
                                    false
                            )
                    )
                    .popChangeHandler(
                            VerticalChangeHandler(
                                    true
                            )
                    )) }
            }
        }

        // Opens the app's store listing in a new custom tab started in a new task.
        if (requestCode == 343434) {
            val storeTabsIntent = CustomTabsIntent.Builder().build()
            storeTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            storeTabsIntent.launchUrl(
                    applicationContext!!,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.dortevo.aria")
            )
        }
    }

    /**
     * Merges edited symptoms into the list by calendar day: an existing entry on the same day
     * takes the edited symptomCode and the match is removed from the input, and whatever is left
     * is appended. If two edited entries share a day, only the first found is merged and the other
     * is appended. The week blow listener is then reattached to recompute.
     */
    private fun updateSymptomList(symptomsToSave: ArrayList<Symptom>) {
        symptomList.forEach { symptom ->
            val symptomToSaveInBd =
                symptomsToSave.find { Utils.isSameDay(it.date.time, symptom.date.time) }

            if (symptomToSaveInBd != null) {
                symptom.symptomCode = symptomToSaveInBd.symptomCode
                symptomsToSave.remove(symptomToSaveInBd)
                Timber.tag("asdf").d("symptomCode set from result")
            }
        }
        symptomsToSave.forEach { symptom -> symptomList.add(symptom) }
        getBlowsForWeek()
    }

    /**
     * Same merge for pipe usages, but matched by exact Date equality to the millisecond rather
     * than by day.
     */
    private fun updatePipeUsageList(pipeUsagesToSave: ArrayList<PipeUsage>) {
        pipeUsageList.forEach { pipeUsage ->
            val pipeUsageToSaveInBd =
                pipeUsagesToSave.find { it.usageDate == pipeUsage.usageDate }

            if (pipeUsageToSaveInBd != null) {
                pipeUsage.usageCount = pipeUsageToSaveInBd.usageCount
                pipeUsagesToSave.remove(pipeUsageToSaveInBd)
                Timber.tag("asdf").d("UsageCount set from result")
            }
        }
        pipeUsagesToSave.forEach { pipeUsage -> pipeUsageList.add(pipeUsage) }
        getBlowsForWeek()
    }

    /**
     * The text depends only on the passed DateFormat's pattern, locale and zone; the calendar just
     * carries the instant.
     */
    fun getDate(milliSeconds: Long, dateFormat: DateFormat): String {
        val calendar = Calendar.getInstance(Locale("en", "en"))
        calendar.timeInMillis = milliSeconds

        return dateFormat.format(calendar.time)
    }

    /**
     * Rebuilds mAllItems for one chart type. Week columns are days, quarter and year columns are
     * months, and each source list is attached to the columns whose date fields match. Disabled
     * features and UNKNOWN contribute empty lists, so UNKNOWN leaves mAllItems empty.
     */
    private fun initAllItems(chartType: CHART_TYPE) {
        Timber.tag("asdf").d("initAllItems")
        mAllItems.clear()

        val blowResults: List<FirebaseBlowResult> = if (isAsthmaEnabled)   when (chartType) {
            CHART_TYPE.UNKNOWN -> ArrayList()
            CHART_TYPE.WEEK -> this.blowResults
            CHART_TYPE.QUARTER -> blowResultsQuarter
            CHART_TYPE.YEAR -> blowResultsYear
        } else ArrayList()

        val inhalationResults: List<FirebaseBlowResult> = if (isRhinitisEnabled)   when (chartType) {
            CHART_TYPE.UNKNOWN -> ArrayList()
            CHART_TYPE.WEEK -> this.inhalationResults
            CHART_TYPE.QUARTER -> inhalationResultsQuarter
            CHART_TYPE.YEAR -> inhalationResultsYear
        } else ArrayList()

        // Smell and congestion values are used only in the week view.
        val smellResults: List<FirebaseBlowResult> = if (isRhinitisEnabled)   when (chartType) {
            CHART_TYPE.WEEK -> this.smellResults
            else -> ArrayList()
        } else ArrayList()

        val congestionResults: List<FirebaseBlowResult> = if (isRhinitisEnabled)   when (chartType) {
            CHART_TYPE.WEEK -> this.congestionResults
            else -> ArrayList()
        } else ArrayList()

        when (chartType) {
            CHART_TYPE.UNKNOWN -> null
            CHART_TYPE.WEEK -> run {
                val newWeekItems: ArrayList<ChartColumnData> = ArrayList()
                // Twenty-eight day columns, from 24 days ago to 3 days ahead with today at 0; only
                // the column for tomorrow (1) is marked for the forecast.
                for (i in -24..3) { // day count to days ago
                    val newWeekItem = ChartColumnData(Calendar.getInstance(Locale.ENGLISH).apply {
                        add(
                            Calendar.DAY_OF_YEAR, i
                        )
                    })
                    newWeekItem.isShouldForecast = i == 1
                    newWeekItems.add(newWeekItem)
                }
                if(isAsthmaEnabled) {
                    for (item in newWeekItems) {
                        // Day keys are yyyyMMdd strings in the system locale; for each column the
                        // first pipe usage, symptom and CompEx date with the same key are used.
                        val dayFormat = SimpleDateFormat(
                                "yyyyMMdd",
                                DefaultSystemLocale(context)
                        )
                        val dayKey = dayFormat.format(item.date.time)
                        val foundPipeUsage =
                                pipeUsageList.firstOrNull { dayFormat.format(it.usageDate) == dayKey }
                        val foundSymptom =
                                symptomList.firstOrNull { dayFormat.format(it.date) == dayKey }
                        val foundCompEx =
                                compExViewModel.compexEventDates.firstOrNull { dayFormat.format(it) == dayKey }
                        if (foundPipeUsage != null) {
                            item.pipeUsageCount = foundPipeUsage.usageCount
                        }

                        if (foundSymptom != null) {
                            // A symptom found for a day must have a non-null symptomCode.
                            item.symptomCode = foundSymptom.symptomCode!!
                        }

                        if (foundCompEx != null) {
                            item.compExEvent = true
                        }
                    }
                }

                // Matches on month and day of year only; the loaded windows span at most 90 days,
                // so a blow older than the first column matches no column.
                for (blowResult in blowResults) {
                    newWeekItems.forEach { item ->
                        if (item.date.get(Calendar.MONTH) == blowResult.dateCalendar.get(Calendar.MONTH) && item.date.get(
                                        Calendar.DAY_OF_YEAR
                                ) == blowResult.dateCalendar.get(
                                        Calendar.DAY_OF_YEAR
                                )
                        ) {
                            item.columnExhalationData.add(blowResult)
                        }
                    }
                }

                for (inhalationResult in inhalationResults) {
                    newWeekItems.forEach { item ->
                        if (item.date.get(Calendar.MONTH) == inhalationResult.dateCalendar.get(Calendar.MONTH) && item.date.get(
                                        Calendar.DAY_OF_YEAR
                                ) == inhalationResult.dateCalendar.get(
                                        Calendar.DAY_OF_YEAR
                                )
                        ) {
                            item.columnInhalationsData.add(inhalationResult)
                        }
                    }
                }

                for (smellResult in smellResults) {
                    newWeekItems.forEach { item ->
                        if (item.date.get(Calendar.MONTH) == smellResult.dateCalendar.get(Calendar.MONTH) && item.date.get(
                                        Calendar.DAY_OF_YEAR
                                ) == smellResult.dateCalendar.get(
                                        Calendar.DAY_OF_YEAR
                                )
                        ) {
                            item.columnSmellData.add(smellResult)
                        }
                    }
                }

                for (congestionResult in congestionResults) {
                    newWeekItems.forEach { item ->
                        if (item.date.get(Calendar.MONTH) == congestionResult.dateCalendar.get(Calendar.MONTH) && item.date.get(
                                        Calendar.DAY_OF_YEAR
                                ) == congestionResult.dateCalendar.get(
                                        Calendar.DAY_OF_YEAR
                                )
                        ) {
                            item.columnCongestionData.add(congestionResult)
                        }
                    }
                }

                mAllItems.addAll(newWeekItems)
            }
            CHART_TYPE.QUARTER -> run {
                val newQuarterItems: ArrayList<ChartColumnData> = ArrayList()
                // Twelve month columns, from ten months ago to one month ahead. These are twelve
                // different months, so the month number alone picks one column for each weekly
                // average.
                for (i in -10..1) {//month count (10 months back) here
                    val newItem = ChartColumnData(Calendar.getInstance(Locale.ENGLISH).apply {
                        add(
                            Calendar.MONTH, i // month count to months ago
                        )
                    })
                    newQuarterItems.add(newItem)
                }



                for (blowResult in blowResults) {
                    newQuarterItems.forEach { item ->
                        if (item.date.get(Calendar.MONTH) == blowResult.dateCalendar.get(Calendar.MONTH)
                        ) {
                            item.columnExhalationData.add(blowResult)
                        }
                    }
                }

                for (inhalationResult in inhalationResults) {
                    newQuarterItems.forEach { item ->
                        if (item.date.get(Calendar.MONTH) == inhalationResult.dateCalendar.get(Calendar.MONTH)
                        ) {
                            item.columnInhalationsData.add(inhalationResult)
                        }
                    }
                }

                mAllItems.addAll(newQuarterItems)
            }
            CHART_TYPE.YEAR -> run {
                val newYearItems: ArrayList<ChartColumnData> = ArrayList()
                // Sixty month columns, from 57 months ago to 2 months ahead; because that covers
                // several years, the year is compared as well as the month.
                for (i in -57..2) { //month count (57 months back) here
                    val yearItem = ChartColumnData(Calendar.getInstance(Locale.ENGLISH).apply {
                        add(
                            Calendar.MONTH, i
                        )
                    })
                    newYearItems.add(yearItem)
                }


                for (blowResult in blowResults) {
                    newYearItems.forEach { item ->
                        if (item.date.get(Calendar.MONTH) == blowResult.dateCalendar.get(Calendar.MONTH) && item.date.get(
                                        Calendar.YEAR
                                ) == blowResult.dateCalendar.get(
                                        Calendar.YEAR
                                )
                        ) {
                            item.columnExhalationData.add(blowResult)
                        }
                    }
                }

                for (inhalationResult in inhalationResults) {
                    newYearItems.forEach { item ->
                        if (item.date.get(Calendar.MONTH) == inhalationResult.dateCalendar.get(Calendar.MONTH) && item.date.get(
                                        Calendar.YEAR
                                ) == inhalationResult.dateCalendar.get(
                                        Calendar.YEAR
                                )
                        ) {
                            item.columnInhalationsData.add(inhalationResult)
                        }
                    }
                }

                mAllItems.addAll(newYearItems)
            }
        }

        // Columns are put in the order given by Utility.ChartColumnDataComparator.
        mAllItems.sortWith(Utility.ChartColumnDataComparator())
    }

    /**
     * Runs the forecast only when the preprocessor has counted at least 10 blows: the cloud step
     * has to succeed before the model runs, and the first output row goes to the view model, whose
     * color is stored and drawn. With fewer blows the result is cleared, and the resulting color
     * is still stored and sent to the chart.
     */
    private fun performAiPrediction() {
        if (ForecastPreprocessor.blowCount >= 10) {
            Forecast.doPredictionProcessWithCloudSource()
                .addOnSuccessListener {
                    Forecast.doPredictionProcess()
                        .addOnSuccessListener { modelOutputs ->
                            val output = modelOutputs.getOutput<Array<FloatArray>>(0)
                            forecastViewModel.setForecastResultArray(output[0])
                            tinyDB.putString("forecastColor", forecastViewModel.forecastColor)
                            try {
                                binding.chart.setForecastColor(forecastViewModel.forecastColor)
                            } catch (e: Exception) {
                                Timber.tag("asdf").e(e)
                            }
                        }
                        .addOnFailureListener { e ->
                            Timber.tag("forecast").e("UnSuccessful prediction -> ${e.localizedMessage}")
                        }
                }
                .addOnFailureListener { e ->
                    Timber.tag("forecast").e("Unsuccessful prediction with cloud -> ${e.localizedMessage}")
                }
        } else {
            forecastViewModel.setForecastResultArray(null)
            tinyDB.putString("forecastColor", forecastViewModel.forecastColor)
            try {
                binding.chart.setForecastColor(forecastViewModel.forecastColor)
            } catch (e: Exception) {
                Timber.tag("asdf").e(e)
            }
        }
    }

    /**
     * Hands the current week blows to the preprocessor, which is prepared and run only when its
     * daysToBlow is 0 or less. executePreprocessor is attached with addOnCompleteListener, so it
     * runs whether or not preparation succeeded. The receiver answers DATA_PREPROCESSING_FINISHED
     * by running performAiPrediction.
     */
    private fun startPreprocessingForAiPrediction() {
        ForecastPreprocessor.initBroadcastManager(context)

        ForecastPreprocessor.setBlowResults(blowResults)

        if (ForecastPreprocessor.daysToBlow <= 0) {
            ForecastPreprocessor.preparePreprocessor(firestoreFactory)
                .addOnCompleteListener {
                    ForecastPreprocessor.executePreprocessor()
                }
                .addOnFailureListener {
                    Timber.tag("ForecastPreprocessor").e("Unsuccessful init of cloud preprocessor-> ${it.localizedMessage}")
                }
        }

        Timber.tag("ForecastPreprocessor").d("chart blowCount: ${ForecastPreprocessor.blowCount}")
    }

    /**
     * Shows the week view. With asthma enabled it lays out the header for the selector and selects
     * a dot; with asthma disabled it shows the rhinitis title, hides both headers and clears the
     * forecast color. Any exception is logged.
     */
    private fun weekTextViewClick() {
        Timber.tag("ForecastPreprocessor").d("weekTextViewClick")
        initAllItems(CHART_TYPE.WEEK)

        try {
            if (isAsthmaEnabled) {

                binding.chart.setPaddingRelative(0, Utils.dp2px(90, context), 0, 0)
                binding.headerLayout.gravity = Gravity.TOP
                binding.headerLayout.setPaddingRelative(0, Utils.dp2px(15, context), 0, 0)
                binding.timeZoneSelection.visibility = View.VISIBLE
                binding.rhinitisTitle.visibility = View.GONE

                binding.chart.setAsthmaDisabled(isAsthmaEnabled.not())
                binding.chart.invalidate()
                binding.chart.setAllItems(mAllItems)
                binding.chart.setChartType(CHART_TYPE.WEEK)

                if (shouldDisplayCompExFloatingButton) {
                    binding.btnCompexEvent.visibility = View.VISIBLE
                }

                // Preprocessing starts after a deleted blow, after a result screen, on the first
                // week view, or when no forecast color exists yet; the two flags are cleared and
                // firstClicked is set to false so a later view does not repeat it without a new
                // reason.
                if (tinyDB.getBoolean("fromDeleteBlowPopup") || tinyDB.getBoolean("fromResultScreen") || firstClicked || forecastViewModel.forecastColor.isEmpty()) {
                    tinyDB.putBoolean("fromDeleteBlowPopup", false)
                    tinyDB.putBoolean("fromResultScreen", false)
                    firstClicked = false
                    Timber.tag("ForecastPreprocessor").d("startPreprocessingForAiPrediction")
                    startPreprocessingForAiPrediction()
                }

                // Selects the first entry of the last column that has data for the current dot
                // type; with none, the no-data header is shown.
                val list = mAllItems.filter { it.getColumnSavedData(binding.chart.getChartDotType()).isNotEmpty() }
                if (list.isNotEmpty()) {
                    binding.lnrHeaderWithInformation.visibility = View.VISIBLE
                    binding.lnrHeaderWithoutInformation.visibility = View.GONE
                    dotClicked(list.last().getColumnSavedData(binding.chart.getChartDotType())[0], CHART_TYPE.WEEK)

                }
                else {
                    handleEmptyResult()
                }



            } else {
                binding.lnrHeaderWithInformation.visibility = View.GONE
                binding.lnrHeaderWithoutInformation.visibility = View.GONE
                binding.chart.setPaddingRelative(0, 0, 0, 0)
                binding.headerLayout.gravity = Gravity.CENTER
                binding.headerLayout.setPaddingRelative(0, Utils.dp2px(0, context), 0, 0)
                binding.timeZoneSelection.visibility = View.GONE
                binding.rhinitisTitle.visibility = View.VISIBLE
                forecastViewModel.forecastColor = ""
                binding.chart.setForecastColor(null)
                binding.chart.setAsthmaDisabled(isAsthmaEnabled.not())
                binding.chart.invalidate()
                binding.chart.setAllItems(mAllItems)
                binding.chart.setChartType(CHART_TYPE.WEEK)
            }
        } catch (e: Exception) {
            Timber.e("Exception with binding $e")
        }
    }

    /**
     * Shows the quarter view without the CompEx and plan buttons. It collects every entry of the
     * current dot type that has peaks, in column order, and selects the last one, or shows the
     * no-data header when there is none.
     */
    private fun quarterTextViewClick() {
        initAllItems(CHART_TYPE.QUARTER)

        try {
            binding.btnCompexEvent.visibility = View.GONE
            binding.btnAsthmaPlan.visibility = View.GONE

            binding.chart.setAllItems(mAllItems)
            binding.chart.setChartType(CHART_TYPE.QUARTER)
            val list = mAllItems.filter { it.getColumnSavedData(binding.chart.getChartDotType()).isNotEmpty() }
            val listOfData = ArrayList<FirebaseBlowResult>()
            for(item in list){
                val columnBlows = item.getColumnSavedData(binding.chart.getChartDotType())
                for(blow in columnBlows){
                    if(blow.peaks.isNotEmpty()) {
                        listOfData.add(blow)
                    }
                }
            }
            if (listOfData.isNotEmpty()) {
                binding.lnrHeaderWithInformation.visibility = View.VISIBLE
                binding.lnrHeaderWithoutInformation.visibility = View.GONE
                dotClicked(listOfData.last(), CHART_TYPE.QUARTER)
            } else{
                handleEmptyResult()
            }
        } catch (e: Exception) {
            Timber.e("Exception with binding $e")
        }
    }

    /**
     * Year view, handled the same way as the quarter view.
     */
    private fun yearTextViewClick() {
        initAllItems(CHART_TYPE.YEAR)
        try {
            binding.btnCompexEvent.visibility = View.GONE
            binding.btnAsthmaPlan.visibility = View.GONE

            binding.chart.setAllItems(mAllItems)
            binding.chart.setChartType(CHART_TYPE.YEAR)
            val list = mAllItems.filter { it.getColumnSavedData(binding.chart.getChartDotType()).isNotEmpty() }
            val listOfData = ArrayList<FirebaseBlowResult>()
            for(item in list){
                val columnBlows = item.getColumnSavedData(binding.chart.getChartDotType())
                for(blow in columnBlows){
                    if(blow.peaks.isNotEmpty()) {
                        listOfData.add(blow)
                    }
                }
            }
            if (listOfData.isNotEmpty()) {
                binding.lnrHeaderWithInformation.visibility = View.VISIBLE
                binding.lnrHeaderWithoutInformation.visibility = View.GONE
                dotClicked(listOfData.last(), CHART_TYPE.YEAR)

            }
            else{
                handleEmptyResult()
            }
        } catch (e: Exception) {
            Timber.e("Exception with binding $e")
        }

    }

    /**
     * Fills the header for the tapped dot and sets the arrow buttons. The plan button is shown
     * only when the dot equals the newest entry of the week blow list, and its background and text
     * follow the percentage color band. Exceptions are logged.
     */
    override fun dotClicked(savedData: FirebaseBlowResult, chartType: CHART_TYPE) {
        try {
            if (blowResults.size > 0 && blowResults[blowResults.size-1] == savedData) {
                val bloColor = Utility.getBlowColorByPercentage(savedData.percentage)
                binding.btnAsthmaPlan.visibility = View.VISIBLE
                when (bloColor) {
                    BLOW_COLOR.RED -> {
                        binding.btnAsthmaPlan.background = ContextCompat.getDrawable(context, R.drawable.bg_button_full_rounded_with_white_with_red_stroke)
                        binding.btnAsthmaPlan.setTextColor(ContextCompat.getColor(context, R.color.red))
                    }
                    BLOW_COLOR.YELLOW -> {
                        binding.btnAsthmaPlan.background = ContextCompat.getDrawable(context, R.drawable.bg_button_full_rounded_with_white_with_orange_stroke)
                        binding.btnAsthmaPlan.setTextColor(ContextCompat.getColor(context, R.color.orange))
                    }
                    BLOW_COLOR.GREEN -> {
                        binding.btnAsthmaPlan.background = ContextCompat.getDrawable(context, R.drawable.bg_button_full_rounded_with_white_with_green_stroke)
                        binding.btnAsthmaPlan.setTextColor(ContextCompat.getColor(context, R.color.green))
                    }
                    else -> binding.btnAsthmaPlan.visibility = View.GONE
                }
            } else {
                binding.btnAsthmaPlan.visibility = View.GONE
            }
            binding.informationTextHeader.text = getPeakDateFormatted(savedData.dateCalendar, chartType)
            binding.lPerMin.text = String.format(context.getString(R.string.lPerMin), savedData.maxPeak.index.toString())
            // In the week view a peak above 800 is labelled as estimated; the quarter and year
            // branch below replaces this label based on the estimated count.
            binding.lPerMinText.text = if (savedData.maxPeak.index > 800) { context.getString(R.string.estimated_peak_flow) } else { context.getString(R.string.peak_flow) }
            binding.percent.text = String.format(context.getString(R.string.percent), savedData.percentage.toString())
            binding.txtYourNote.text = savedData.comments
            // Averages have no detail screen but show their variability instead.
            if (chartType == CHART_TYPE.YEAR || chartType == CHART_TYPE.QUARTER) {
                binding.viewDetails.visibility = View.GONE
            } else {
                binding.viewDetails.visibility = View.VISIBLE
            }
            if (chartType == CHART_TYPE.YEAR || chartType == CHART_TYPE.QUARTER) {
                binding.lnrVariability.visibility = View.VISIBLE
                binding.lPerMinText.text = if (savedData.getmEstimatedCount() > 0) { context.getString(R.string.estimated_peak_flow) } else { context.getString(R.string.peak_flow) }
                Timber.tag("asdf").d("variability: ${savedData.getmVariability()}")
                binding.percentVariability.text = String.format(context.getString(R.string.percent), savedData.getmVariability())
            } else {
                binding.lnrVariability.visibility = View.GONE
            }
            choosedDot = savedData
            // Hides the arrow that would step past the newest or oldest dot; in right-to-left
            // layouts the roles of the two buttons swap.
            if (isLastDot(mAllItems, savedData)) {
                if (!Utils.isRightToLeft(context)) {
                    binding.btnRight.visibility = View.INVISIBLE
                } else {
                    binding.btnLeft.visibility = View.INVISIBLE
                }
            } else {
                if (!Utils.isRightToLeft(context)) {
                    binding.btnRight.visibility = View.VISIBLE
                } else {
                    binding.btnLeft.visibility = View.VISIBLE
                }
            }
            if (isFirstDot(mAllItems, savedData)) {
                if (!Utils.isRightToLeft(context)) {
                    binding.btnLeft.visibility = View.INVISIBLE
                } else {
                    binding.btnRight.visibility = View.INVISIBLE
                }
            } else {
                if (!Utils.isRightToLeft(context)) {
                    binding.btnLeft.visibility = View.VISIBLE
                } else {
                    binding.btnRight.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            Timber.e("Exception with binding $e")
        }
    }

    /**
     * Acts only in the week view: the forecast column opens the forecast popup; otherwise, with
     * asthma enabled, a column dated after exactly three days before now opens the pipe usage
     * dialog. Columns take the time of day at which they were built, so the column for 3 days ago
     * falls just before the cutoff, while the one for 2 days ago passes.
     */
    override fun columnClicked(item: ChartColumnData, chartType: CHART_TYPE) {
        if (chartType == CHART_TYPE.WEEK) {
            if (item.isShouldForecast) {
                Timber.d("last controller ai: ${parentController?.router?.backstack?.last()?.controller()}")
                val forecastController = ForecastController(context, tinyDB, firestoreFactory, forecastViewModel)
                forecastController.setTargetController(this@ChartController)
                forecastController.show(parentController)
            } else if (isAsthmaEnabled && item.date.time.after(getDays(-3))) {
                // The chart draws the last three days' pipe usage as editable: a tap opens the pipe
                // usage dialog, which reports back under 98674634.
                firebaseAnalytics.logEvent("asthma_usage_manage_button", null)
                val dialog = EditPipeUsageDialogController(pipeUsageList).apply { targetController = this@ChartController }
                parentController?.router?.pushController(RouterTransaction.with(dialog).pushChangeHandler(FadeChangeHandler(false)).popChangeHandler(FadeChangeHandler(true)))
            }
        }
    }

    /**
     * A week date marked with a CompEx event opens the popup manually; it counts as today when the
     * column's date is on the current day.
     */
    override fun dateClicked(item: ChartColumnData, chartType: CHART_TYPE) {
        if (chartType == CHART_TYPE.WEEK) {
            if (item.compExEvent) {
                showCompExPopup(Utils.isSameDay(item.date.timeInMillis, Calendar.getInstance().timeInMillis), item.date.time, false)
            }
        }
    }

    /**
     * Logs how the popup was opened and picks today's wording or the dated one. An automatic popup
     * returns without showing when the chart tab is not current, when one was already shown today,
     * or when MainController is not on top of the parent backstack; a manual one skips these
     * checks. A shown automatic popup stores its time and clears shouldDisplayCompExPopup.
     */
    fun showCompExPopup(compExToday: Boolean, date: Date, autoPopup: Boolean = false) {
        firebaseAnalytics.logEvent("compex_popup_opened", Bundle().apply { putString("opening_mode", if (autoPopup) "AUTOMATIC" else "MANUAL") })

        // The date shown in the second title is formatted as year-month-day in the default locale.
        val formattedDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
        val title: String
        val description: String
        if (compExToday) {
            title = resources!!.getString(R.string.compex_popup_title_1)
            description = resources!!.getString(R.string.compex_popup_description_1)
        } else {
            title = resources!!.getString(R.string.compex_popup_title_2, formattedDate)
            description = resources!!.getString(R.string.compex_popup_description_2)
        }

        if(tinyDB.getInt("NavTabBarCurrentIndex") != Utils.transformMainControllerIndex(context, 1)
            || Utils.isSameDay(tinyDB.getLong("autoCompExPopupTriggered", 0L), Calendar.getInstance().timeInMillis)
            || parentController?.router?.backstack?.last()?.controller() !is MainController) {

            if (autoPopup) return }

        if (autoPopup) {
            tinyDB.putBoolean("shouldDisplayCompExPopup", false)
            tinyDB.putLong("autoCompExPopupTriggered", Calendar.getInstance().timeInMillis)
        }

        parentController?.run { router?.run { pushController(
                RouterTransaction.with(
                        CompExController(
                            title,
                            description,
                            compExViewModel
                        )
                )
                    .pushChangeHandler(FadeChangeHandler(false))
                    .popChangeHandler(FadeChangeHandler(true))
        ) } }
    }

    /**
     * The newest dot is the last entry of the last column with data for the current dot type; a
     * match needs the same date and the same last peak value. With no filled column the index
     * lookup throws, which dotClicked's catch logs.
     */
    private fun isLastDot(allItems: ArrayList<ChartColumnData>, savedPeakData: FirebaseBlowResult): Boolean {
        val filteredList = allItems.filter { it.getColumnSavedData(binding.chart.getChartDotType()).size != 0 }
        val latestSavedPeakData = filteredList[filteredList.size - 1].getColumnSavedData(binding.chart.getChartDotType())[filteredList[filteredList.size - 1].getColumnSavedData(binding.chart.getChartDotType()).size - 1]
        val latestSavedPeakPoints = latestSavedPeakData.peaks[latestSavedPeakData.peaks.size - 1]

        return latestSavedPeakData.dateMs == savedPeakData.dateMs && latestSavedPeakPoints.index == savedPeakData.peaks[savedPeakData.peaks.size - 1].index
    }

    /**
     * Mirror of isLastDot using the first entry of the first filled column and its first peak.
     */
    private fun isFirstDot(allItems: ArrayList<ChartColumnData>, savedPeakData: FirebaseBlowResult): Boolean {
        val filteredList = allItems.filter { it.getColumnSavedData(binding.chart.getChartDotType()).size != 0 }
        val latestSavedPeakData = filteredList[0].getColumnSavedData(binding.chart.getChartDotType())[0]
        val latestSavedPeakPoints = latestSavedPeakData.peaks[0]

        return latestSavedPeakData.dateMs == savedPeakData.dateMs && latestSavedPeakPoints.index == savedPeakData.peaks[0].index
    }

    /**
     * Switches the header to its no-data layout.
     */
    private fun handleEmptyResult() {
        binding.lnrHeaderWithInformation.visibility = View.GONE
        binding.lnrHeaderWithoutInformation.visibility = View.VISIBLE
    }

    /**
     * Day name comes from the app_language locale and time fields are zero-padded, so 8:05 shows
     * as "08:05". Right-to-left layouts put the date as day-month-year, others as year-month-day.
     * Quarter and year views use the average texts with week and year, or with the month-and-year
     * string.
     */
    private fun getPeakDateFormatted(calendar: Calendar, chartType: CHART_TYPE): String {
        val dayString = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale(resources!!.getString(R.string.app_language)))

        val hourString = calendar.get(Calendar.HOUR_OF_DAY).toString().padStart(2, '0')
        val minuteString = calendar.get(Calendar.MINUTE).toString().padStart(2, '0')
        val dayNumber = calendar.get(Calendar.DAY_OF_MONTH).toString().padStart(2, '0')
        val monthNumber = (calendar.get(Calendar.MONTH) + 1).toString().padStart(2, '0')
        val yearNumber = calendar.get(Calendar.YEAR).toString()
        val weekNumber = calendar.get(Calendar.WEEK_OF_YEAR).toString()

        val dateString = if (Utils.isRightToLeft(context)) "($dayNumber-$monthNumber-$yearNumber)" else "($yearNumber-$monthNumber-$dayNumber)"
        val monthYearString = if (Utils.isRightToLeft(context)) "$monthNumber-$yearNumber" else "$yearNumber-$monthNumber"

        return when (chartType) {
            CHART_TYPE.UNKNOWN -> "$dayString $hourString:$minuteString $dateString"
            CHART_TYPE.WEEK -> "$dayString $hourString:$minuteString $dateString"
            CHART_TYPE.QUARTER -> context.getString(R.string.averageForWeek).format(weekNumber, yearNumber)
            CHART_TYPE.YEAR -> context.getString(R.string.averageForMonth).format(monthYearString)
        }
    }

    /**
     * The CompEx calculation needs at least 10 measurements after updateMeasurementDataList and a
     * successful baseline period; otherwise no events are computed.
     */
    private fun prepareDataForCompExCalc() {

        compExViewModel.initListItems(blowResults, pipeUsageList, symptomList)
        val measurementDataList = compExViewModel.createMeasurementList()
        val updatedMeasurementDataList = compExViewModel.updateMeasurementDataList(measurementDataList)

        if (updatedMeasurementDataList.size >= 10) {
            if (compExViewModel.calculateBaselinePeriod(updatedMeasurementDataList)) {
                calcCompExEvents(updatedMeasurementDataList)
            } else Timber.e(" Not enough data to calculate compex event")
        }
    }

    /**
     * The event calculation runs on the default dispatcher and its result is handled back on the
     * main thread.
     */
    private fun calcCompExEvents(measurementDataList: List<MeasurementData>) {
        compExViewModel.calcValuesForCompEx()
        scope.launch {
            val value = withContext(Dispatchers.Default) {
                compExViewModel.calcCompExEvents(measurementDataList)
            }

            value.let { value ->
                compExViewModel.setCompExEventDates(value)
                // The cloud store reads the dates just set, so it starts only now.
                doAsync { compExViewModel.storeCompExesInCloud(measurementDataList.take(30)) }
                // Marks the chart's current columns whose month and day of year match an event
                // date.
                value.forEach { date ->
                    binding.chart.getAllItems().forEach { item ->
                        if (item.date.get(Calendar.MONTH) == Calendar.getInstance().apply { time = date }.get(Calendar.MONTH) && item.date.get(
                                Calendar.DAY_OF_YEAR) == Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_YEAR)) {
                            item.compExEvent = true
                        }
                    }
                }
                // An event today enables the floating button and either triggers the automatic
                // popup, when the chart tab is current and none was shown today, or stores a flag
                // to show it later. Without an event today, the flag is cleared.
                if (value.any { Utils.isSameDay(it.time, Calendar.getInstance().timeInMillis) }) {
                    shouldDisplayCompExFloatingButton = true
                    val positionOfChartController = Utils.transformMainControllerIndex(context, 1)
                    if (tinyDB.getInt("NavTabBarCurrentIndex") == positionOfChartController && !Utils.isSameDay(tinyDB.getLong("autoCompExPopupTriggered", 0L), Calendar.getInstance().timeInMillis)) {
                        localBroadcastManager.sendBroadcast(Intent("DISPLAY_COMPEX_POPUP"))
                    } else {
                        tinyDB.putBoolean("shouldDisplayCompExPopup", true)
                    }
                } else {
                    tinyDB.putBoolean("shouldDisplayCompExPopup", false)
                }
            }
        }
    }

    /**
     * Maps selector positions to chart types in the reverse order for right-to-left layouts,
     * matching the labels set in setPosition. Any other position is UNKNOWN.
     */
    private fun currentTimeZoneChartType(): CHART_TYPE {
        return if (Utils.isRightToLeft(context)) {
            when (binding.timeZoneSelection.position) {
                0 -> CHART_TYPE.YEAR
                1 -> CHART_TYPE.QUARTER
                2 -> CHART_TYPE.WEEK
                else -> CHART_TYPE.UNKNOWN
            }
        } else {
            when (binding.timeZoneSelection.position) {
                0 -> CHART_TYPE.WEEK
                1 -> CHART_TYPE.QUARTER
                2 -> CHART_TYPE.YEAR
                else -> CHART_TYPE.UNKNOWN
            }
        }
    }

    /**
     * Cancels pending coroutines, removes every snapshot registration and unregisters the receiver
     * added in onAttach.
     */
    override fun onDetach(view: View) {
        super.onDetach(view)
        job.cancelChildren()
        regBlowsWeek?.remove()
        regBlowsQuarter?.remove()
        regBlowsYear?.remove()
        regPipeUsage?.remove()
        regInhalationsWeek?.remove()
        regInhalationsQuarter?.remove()
        regInhalationsYear?.remove()
        regSmellData?.remove()
        regCongestionData?.remove()
        localBroadcastManager.unregisterReceiver(receiver)
    }
}
