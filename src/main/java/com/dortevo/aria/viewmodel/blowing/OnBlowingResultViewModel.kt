/*
 * View model for the screen shown after a triple peak-flow measurement. setStyle compares the best
 * blow with the stored personal best, sets one of three zone flags and fills the result strings.
 * done then builds a Blow from blows and blowDates, saves it through firestoreFactory, resets the
 * stored blow state in tinyDB, and moves on to either the asthma plan detail or the symptom
 * screen. checkPersonalBest reads the 30 newest peak flows, takes their 95th percentile as
 * estimatedPb and notifies observers. calculateAiForecastResult compares a peak flow with a stored
 * forecast that was saved today.
 */
package com.dortevo.aria.viewmodel.blowing

import android.content.Context
import android.location.Location
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.GeoPoint
import com.google.firebase.firestore.Query
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.di.MicrophoneSignalProcessInterface
import com.dortevo.aria.model.AsthmaPlan
import com.dortevo.aria.model.AsthmaPlanData
import com.dortevo.aria.model.Badge
import com.dortevo.aria.model.Blow
import com.dortevo.aria.model.BlowMode
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.ForecastStorageData
import com.dortevo.aria.ui.dialog.OoopsController
import com.dortevo.aria.ui.dialog.ProgressController
import com.dortevo.aria.ui.forecast.ForecastAccuracy
import com.dortevo.aria.ui.healthcenter.AsthmaPlanDetailController
import com.dortevo.aria.ui.tripleblow.TripleBlowSymptomController
import com.dortevo.aria.util.Utils
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import java.util.Observable
import java.util.TimeZone
import javax.inject.Inject
import kotlin.math.ceil

/**
 * Extends java.util.Observable; in the code below, observers are notified only when
 * checkPersonalBest produces a suggestion.
 */
class OnBlowingResultViewModel @Inject constructor(private val firestoreFactory: FirestoreFactory,
                                                   val tinyDB: TinyDB,
                                                   val router: Router,
                                                   private val context: Context,
                                                   private val microphoneSignalProcessInterface: MicrophoneSignalProcessInterface) : Observable() {

    /**
     * Set as the Conductor target controller of every asthma plan detail screen pushed by
     * navigateOnWhatDoesItMean.
     */
    var currentController: Controller? = null
    /**
     * Filled by setStyle. done writes it into the Blow and divides by it, so setStyle has to run
     * before done.
     */
    var oldPersonalBest = 0
    var note: String = ""
    /**
     * Read once at construction, so later changes to the stored flag are not picked up by this
     * instance.
     */
    var isRhinitisEnabled = ObservableBoolean(tinyDB.getBoolean("rhinitisEnabled"))
    var personalBest: ObservableInt = ObservableInt(0)
    /**
     * When true, done skips the asthma plan detail and goes straight to the symptom screen.
     */
    var asthmaPlanDetailOpened = false
    val bestBlowResult = ObservableField("")
    val percentResult = ObservableField("")
    /**
     * The zone flags. setColor only ever sets one to true, and nothing here resets them.
     * navigateOnWhatDoesItMean pushes one screen for each flag that is true.
     */
    var goodBlow = ObservableBoolean(false)
    var averageBlow = ObservableBoolean(false)
    var badBlow = ObservableBoolean(false)
    /**
     * done reads indexes 0 to 2, so this must hold the three blow values, in the same order as
     * blowDates.
     */
    var blows = intArrayOf()
    var earnedBadges: MutableList<Badge> = mutableListOf()
    /**
     * Date(0) marks a blow that has no recorded time.
     */
    var blowDates: Array<Date> = arrayOf(Date(0), Date(0), Date(0))
    var isManualBlow = false
    /**
     * Filled by checkPersonalBest and never cleared, so repeated calls keep adding to it.
     */
    private val peakFlowList = ArrayList<Int>()
    var firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    /**
     * The 95th-percentile peak flow computed by checkPersonalBest; it is valid only once
     * suggestPersonalBest is true.
     */
    var estimatedPb = 0
    var currentPb = 0
    lateinit var blowsFromDb: Query
    lateinit var location: Location
    var suggestPersonalBest = ObservableBoolean(false)
    var navigationTabBarIndex = 1
    /**
     * Plan and per-color data start empty and are loaded on demand by showAsthmaPlanController;
     * separatePlanDataByColor fills the three lists.
     */
    var asthmaPlan: AsthmaPlan? = AsthmaPlan()
    var greenPlanData: ArrayList<AsthmaPlanData>? = ArrayList()
    var yellowPlanData: ArrayList<AsthmaPlanData>? = ArrayList()
    var redPlanData: ArrayList<AsthmaPlanData>? = ArrayList()
    var enabledCongrats: Boolean = tinyDB.getBoolean("enabledCongrats")

    /**
     * blowBackground is passed to the symptom screen and stored as "blow_color".
     */
    fun done(blowBackground: Int) {
        // A note of more than 100 characters stops here, before anything is saved, and the error
        // text shows the note's length.
        if (note.length > 100) {
            val noteLengthErrorText = context.getString(R.string.note_lenght_error)
            OoopsController(java.lang.String.format(noteLengthErrorText, note.length.toString())).show(router)
            return
        }
        val blow = Blow()
        // A position is attached only when a location is available and the user has enabled
        // location.
        if (Utils.getLocation(context) != null && tinyDB.getBoolean("enabledLocation")) {
            location = Utils.getLocation(context)!!
            blow.position = GeoPoint(location.latitude, location.longitude)
        }

        val progressController = ProgressController()
        progressController.show(router)

        // The reading saved is the best of the three blows.
        blow.peakFlow = blows.max()
        blow.personalBest = oldPersonalBest
        // Ratio of this reading to the old personal best, for example 400 / 500 = 0.8.
        blow.deltaPFPB = blow.peakFlow.toDouble() / blow.personalBest
        blow.note = note
        blow.blow1 = blows[0]
        blow.blow2 = blows[1]
        blow.blow3 = blows[2]
        blow.blow1date = blowDates[0]
        blow.blow2date = blowDates[1]
        blow.blow3date = blowDates[2]
        // Turns a version such as "v1_2_3" into "1.2.3".
        blow.libVersion = microphoneSignalProcessInterface.getLibVersion().replace("_", ".").replace("v", "")

        // The three checks run in order, so on a tie the later blow's date wins. With blows 400,
        // 420, 420 the moment is blowDates[2].
        if (blows[0] == blows.max()) {
            blow.moment = blowDates[0]
        }

        if (blows[1] == blows.max()) {
            blow.moment = blowDates[1]
        }

        if (blows[2] == blows.max()) {
            blow.moment = blowDates[2]
        }

        // The offset is taken for the current instant, not for the blow's moment. For UTC+2 it
        // adds 7,200,000 ms to localMoment.
        val timeLongOffset = TimeZone.getDefault().getOffset(Date().time)
        blow.localMoment.time = blow.moment.time + timeLongOffset

        // Manual entry overrides the device mode; otherwise the stored "use_bluetooth" flag picks
        // between bluetooth and jack.
        if (isManualBlow) {
            blow.mode = BlowMode.manual
        } else {
            blow.mode = if (tinyDB.getBoolean("use_bluetooth")) BlowMode.bluetooth else BlowMode.jack
        }

        firestoreFactory.addBlow(blow, onBoardingSetPb = false, modificationReason = firestoreFactory.getModificationReason())
        firestoreFactory.saveLastBlowMode(blow.mode)

        // Counts the measurements saved since the last personal-best suggestion.
        val currentMeasures = tinyDB.getInt("measuresSinceLastPbSuggestion")
        tinyDB.putInt("measuresSinceLastPbSuggestion", currentMeasures + 1)
        tinyDB.putBoolean("fromResultScreen", true)
        tinyDB.putInt("blow_color", blowBackground)

        /* Reset blow items to show empty dots on main screen */
        tinyDB.putListObject("blowsEnabled", listOf(true, false, false))
        tinyDB.putListObject("blowValues", listOf(0, 0, 0))
        tinyDB.putListObject("blowDates", listOf(Date(0), Date(0), Date(0)))
        tinyDB.putListObject("dotColors", listOf(R.drawable.dot_empty, R.drawable.dot_empty, R.drawable.dot_empty))
        // Together with the lists above, this makes the next measurement start at the first, empty
        // dot.
        tinyDB.putInt("currentBlow", 0)

        firebaseAnalytics.logEvent("triple_measurement_next_to_symptom", null)
        progressController.hide(router)

        /* If asthma plan was watched or green blow was observed, only show controller next to symptom */
        if (!asthmaPlanDetailOpened && (averageBlow.get() || badBlow.get())) {
            // A yellow or red result whose plan was not yet opened shows the plan with a next
            // button. A green result, or a plan already viewed, goes to the symptom screen.
            showAsthmaPlanController(true)
        } else {
            router.pushController(RouterTransaction.with(TripleBlowSymptomController(blowBackground, false, null))
                    .pushChangeHandler(HorizontalChangeHandler())
                    .popChangeHandler(HorizontalChangeHandler()))
        }
    }

    /**
     * Loads the stored personal best before classifying, so oldPersonalBest is current for both
     * setColor and done.
     */
    fun setStyle(newPersonalBest: Int) {
        oldPersonalBest = firestoreFactory.getPersonalBest()
        setColor(newPersonalBest)
    }

    /**
     * centPB is one percent of the old personal best. With a best of 500, centPB is 5 and a blow
     * of 420 gives 84: green, "420 L/min", "84%". A blow of 350 gives 70, which is yellow.
     */
    private fun setColor(newPersonalBest: Int) {
        val centPB = oldPersonalBest.toDouble() / 100

        // With no personal best, the result is red and both result strings are left as they were.
        if (centPB == 0.0) {
            badBlow.set(true)
            return
        }

        val proportionBest: Double = newPersonalBest.toDouble() / centPB

        if (proportionBest >= 80) {
            goodBlow.set(true)

        } else if (proportionBest >= 60) {
            averageBlow.set(true)

        } else if (proportionBest < 60) {
            badBlow.set(true)

        }
        bestBlowResult.set(newPersonalBest.toString() + " L/min")
        // The zone uses the unrounded value but the label is rounded, so 79.5 shows "80%" while
        // being yellow.
        percentResult.set(Math.round(proportionBest).toString() + "%")

    }

    /**
     * Method for reading last 30 measures from firebase and
     * getting peak flow field value from each measurement and adding them into new array with peak flow list
     */
    fun checkPersonalBest() {
        currentPb = tinyDB.getInt("personal_best")
        // Newest measurements first, at most 30. The !! throws if the collection reference is not
        // set.
        blowsFromDb = firestoreFactory.blowsCollectionReference!!
                .orderBy("moment", Query.Direction.DESCENDING)
                .limit(30L)
        // Each document must have a numeric "peakFlow"; the cast fails otherwise.
        blowsFromDb.get().addOnSuccessListener { blowsSnapshot ->
            peakFlowList.addAll(blowsSnapshot.map { (it.data["peakFlow"] as Number).toInt() })

            // With fewer than 30 readings no suggestion is made, but the values already added stay
            // in peakFlowList.
            if (peakFlowList.size < 30) {
                Timber.tag("asdf").d("There are not enough measurements for PB suggestion.")
                return@addOnSuccessListener
            }

            /* Sort array in ascending order */
            peakFlowList.sort()

            Timber.tag("asdf").d("Current PB is : $currentPb")

            // For 30 sorted values, ceil(0.95 × 30) − 1 = 28, which is the second-largest reading.
            estimatedPb = getPercentile(peakFlowList, 95)

            // setChanged must come before notifyObservers, or Observable skips the notification.
            suggestPersonalBest.set(true)
            setChanged()
            notifyObservers()

        }.addOnFailureListener { exception ->
            Timber.tag("asdf").d("Error while reading data from db : ${exception.message}")
        }

    }

    /**
     * Method for choosing percentile from array list
     * @param - list - array list of values
     * @param - percentile - percentile number to choose from array list
     */
    private fun getPercentile(list: ArrayList<Int>, percentile: Int): Int {
        // Nearest-rank percentile on an ascending list. The list must not be empty, because size 0
        // gives index −1.
        return list[(ceil(percentile / 100.toDouble() * list.size) - 1).toInt()]
    }

    /**
     * Method for toggling keyboard
     */
    fun toggleKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_FORCED toggling shows the keyboard when it is hidden and hides it when it is shown.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * Method for showing asthma plan details, loading the asthma plan first when it isn't loaded yet
     * @param - showNextButton - if true, next button is shown in asthma plan detail screen
     */
    fun showAsthmaPlanController(showNextButton: Boolean) {
        // The progress dialog is hidden inside navigateOnWhatDoesItMean, on every path that
        // reaches it.
        val pgc = ProgressController()
        pgc.show(router)

        // Plan data loaded earlier is reused without refetching, together with the color lists
        // from the earlier separation.
        if (asthmaPlan!!.planData.size > 0) {
            navigateOnWhatDoesItMean(pgc, showNextButton)
        } else {
            // With no stored plan id, navigation proceeds with whatever color lists are already
            // held, which start empty.
            if (tinyDB.getString("asthmaPlanId") == "") {
                navigateOnWhatDoesItMean(pgc, showNextButton)
            } else {
                // continueWith runs when the fetch completes, whether it succeeded or failed, so
                // the data fetch follows even when the plan fetch fails.
                firestoreFactory.getAsthmaPlanById(tinyDB.getString("asthmaPlanId")).addOnSuccessListener {
                    if (it != null) {
                        asthmaPlan = it
                    }
                }.continueWith {
                    // Data is appended to the current plan's planData; if the plan fetch returned
                    // nothing, that is still the default AsthmaPlan.
                    firestoreFactory.getAsthmaPlanDataById(tinyDB.getString("asthmaPlanId")).addOnSuccessListener {
                        if (it != null) {
                            asthmaPlan!!.planData.addAll(it)
                        }
                    }.continueWith {
                        // Lists are split by color before navigating, so the detail screen gets
                        // the freshly loaded entries.
                        separatePlanDataByColor()
                        navigateOnWhatDoesItMean(pgc, showNextButton)
                    }.addOnFailureListener { e ->
                        Timber.tag("asdf").e("Error: ${e.message}")
                    }
                }.addOnFailureListener { e ->
                    Timber.tag("asdf").e("Error: ${e.message}")
                }
            }
        }
    }

    /**
     * Method for navigating to Asthma plan details
     * @param - pgc - ProgressController
     */
    private fun navigateOnWhatDoesItMean(pgc: ProgressController, showNextButton: Boolean) {
        // The progress dialog is hidden before any screen is pushed.
        pgc.hide(router)

        // Each flag is checked on its own, and the result color picks both the analytics event and
        // the plan list shown.
        if (goodBlow.get()) {
            firebaseAnalytics.logEvent("blow_result_what_does_it_mean_green", null)

            val apdc = AsthmaPlanDetailController(R.color.dark_green, greenPlanData, asthmaPlan, changeEnabled = true, shouldDisplayNextBtn = showNextButton)
            with((apdc)) {
                targetController = currentController
                this@OnBlowingResultViewModel.router.pushController(RouterTransaction.with(apdc)
                        .pushChangeHandler(VerticalChangeHandler(false))
                        .popChangeHandler(VerticalChangeHandler(false)))
            }
        }

        if (averageBlow.get()) {
            firebaseAnalytics.logEvent("blow_result_what_does_it_mean_yellow", null)

            val apdc = AsthmaPlanDetailController(R.color.dark_orange, yellowPlanData, asthmaPlan, changeEnabled = true, shouldDisplayNextBtn = showNextButton)
            with((apdc)) {
                targetController = currentController
                this@OnBlowingResultViewModel.router.pushController(RouterTransaction.with(apdc)
                        .pushChangeHandler(VerticalChangeHandler(false))
                        .popChangeHandler(VerticalChangeHandler(false)))
            }
        }

        if (badBlow.get()) {
            firebaseAnalytics.logEvent("blow_result_what_does_it_mean_red", null)

            val apdc = AsthmaPlanDetailController(R.color.dark_red, redPlanData, asthmaPlan, changeEnabled = true, shouldDisplayNextBtn = showNextButton)
            with((apdc)) {
                targetController = currentController
                this@OnBlowingResultViewModel.router.pushController(RouterTransaction.with(apdc)
                        .pushChangeHandler(VerticalChangeHandler(false))
                        .popChangeHandler(VerticalChangeHandler(false)))
            }
        }
    }

    /**
     * Method for separate asthma plan data for each color
     */
    private fun separatePlanDataByColor() {
        // Only entries whose color is exactly "green", "yellow" or "red" are kept; any other value
        // is dropped from all three lists.
        greenPlanData = ArrayList(asthmaPlan?.planData!!.filter { it.color == "green" })
        yellowPlanData = ArrayList(asthmaPlan?.planData!!.filter { it.color == "yellow" })
        redPlanData = ArrayList(asthmaPlan?.planData!!.filter { it.color == "red" })
    }


    /**
     * Method for checking if given dates are on the same day
     * @param forecastDate - calendar that represents result of forecast on blow screen after user entered data
     * @param today - calendar that has current day
     */
    fun checkCalendarDifference(forecastDate: Calendar, today: Calendar): Boolean {
        // True only when both calendars fall on the same year and day of year, each read in its
        // own time zone.
        return forecastDate[Calendar.YEAR] == today[Calendar.YEAR] && forecastDate[Calendar.DAY_OF_YEAR] == today[Calendar.DAY_OF_YEAR]
    }

    /**
     * Method for calculating forecast accuracy for forecast result that was checked in check in screen
     * after user completed blow
     * @param peakFlow current peak flow value
     * @return string that represents accuracy message
     */
    fun calculateAiForecastResult(peakFlow: Int): String? {
        // Either stored forecast becomes null if it is missing or of another type.
        val todayForecastData = tinyDB.getObject("aiPredictionForToday", ForecastStorageData::class.java) as? ForecastStorageData
        val tomorrowForecastData = tinyDB.getObject("aiForecastForTomorrow", ForecastStorageData::class.java) as? ForecastStorageData
        var accuracyMessage: String? = null

        // Skips the work when neither forecast has a recorded save time.
        if ((todayForecastData != null && todayForecastData.saveTimeInMillis != 0L) ||
                (tomorrowForecastData != null && tomorrowForecastData.saveTimeInMillis != 0L)) {
            // A missing forecast gets time 0, which never matches today. When both were saved
            // today, the forecast for today takes priority.
            val today = java.util.Calendar.getInstance()
            val forecastForToday = java.util.Calendar.getInstance()
            forecastForToday.timeInMillis = todayForecastData?.saveTimeInMillis ?: 0
            val forecastForTomorrow = java.util.Calendar.getInstance()
            forecastForTomorrow.timeInMillis = tomorrowForecastData?.saveTimeInMillis ?: 0

            // Check if forecast calendar for today from check-in screen is the same day as current day
            if (checkCalendarDifference(forecastForToday, today)) {
                // Calculate forecast accuracy for same day
                accuracyMessage = ForecastAccuracy.calculateForecastAccuracy(userPeakFlow = peakFlow, forecastZone = todayForecastData!!.forecastZone,
                        MPB = todayForecastData.MPB)
                // Check if forecast calendar for tomorrow from check-in screen is the same day as current day
            } else if (checkCalendarDifference(forecastForTomorrow, today)) {
                // Calculate forecast accuracy for same day
                accuracyMessage = ForecastAccuracy.calculateForecastAccuracy(userPeakFlow = peakFlow, forecastZone = tomorrowForecastData!!.forecastZone,
                        MPB = tomorrowForecastData.MPB)
            }
        }
        // Logged at error level even when no message was produced.
        Timber.tag("BlowResult").e("Forecast accuracy: $accuracyMessage")
        // Null when no stored forecast was saved on the current day.
        return accuracyMessage
    }
}
