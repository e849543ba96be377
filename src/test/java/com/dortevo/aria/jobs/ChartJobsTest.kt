/*
 * Tests the chart tab and the Firestore data layer behind it. start() must run first in every
 * test: it signs up a verified user, puts a fresh uid and personal bests into TinyDB, runs the
 * optional seed through FirestoreFactory, and launches MainActivity on the main tabs. After that,
 * measurements go in through activity.firestoreFactory and are read back two ways: from the
 * documents under users/uid/data, and from the chart's views. The views are driven with taps,
 * swipes and the arrow buttons. Saves and calculations finish over several looper turns, so each
 * step idles, sometimes for a set time, before checking.
 */
package com.dortevo.aria.jobs

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.dortevo.aria.ui.chartcontroller.ChartController
import com.dortevo.aria.ui.charttutorial.ChartTutorialController
import com.dortevo.aria.ui.chartcontroller.ChartViewNoteController
import org.robolectric.Shadows.shadowOf
import java.io.File
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.aria.AppTest
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.enums.CHART_DOT_TYPE
import com.dortevo.aria.model.Blow
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.Inhale
import com.dortevo.aria.model.ProgressBlow
import com.dortevo.aria.model.ProgressStreak
import com.dortevo.aria.ui.main.MainController
import com.dortevo.aria.ui.compex.CompExController
import com.dortevo.aria.model.PipeUsage
import com.dortevo.aria.model.Symptom
import com.dortevo.aria.util.ForecastPreprocessor
import com.google.android.gms.tasks.Task
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * Jobs 37-40 (chart, export, forecast, CompEx) and the data layer the chart reads. The
 * chart draws its dots as bitmaps, which only native graphics draw when a dot lies at an edge.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChartJobsTest : AppTest() {

    private lateinit var uid: String
    private val tinyDB get() = TinyDB(RuntimeEnvironment.getApplication())

    /**
     * Everything is seeded before launch so the app finds it at start: personal bests of 500 for
     * exhale and 200 for inhale, asthma on, rhinitis as given; nanoTime keeps each test's email
     * and uid unique.
     */
    private fun start(rhinitis: Boolean = false, seed: (FirestoreFactory) -> Unit = {}) {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("c${System.nanoTime()}@chart.example", "secret123")
        auth.currentUser!!.sendEmailVerification()
        uid = "chart${System.nanoTime()}"
        tinyDB.putString("uid", uid)
        tinyDB.putInt("personal_best", 500)
        tinyDB.putInt("personal_best_inhale", 200)
        tinyDB.putBoolean("asthmaEnabled", true)
        tinyDB.putBoolean("rhinitisEnabled", rhinitis)
        seed(FirestoreFactory(RuntimeEnvironment.getApplication()))
        idle()
        launch()
        assertTrue(router().backstack.last().controller() is MainController)
    }

    /**
     * attachRouter on the activity's controller container returns the router already attached
     * there, so this reads the live back stack rather than a new one.
     */
    private fun router(): Router = Conductor.attachRouter(activity, activity.findViewById(R.id.controller_container), null)
    /**
     * Idles the main looper once, then reads result, which throws if the task is still pending.
     */
    private fun <T> Task<T>.await(): T {
        idle()
        return result
    }

    private fun top(): Controller = router().backstack.last().controller()
    /**
     * Documents here are keyed by the plain uid that start wrote to TinyDB.
     */
    private fun userDoc(path: String) = FirebaseFirestore.getInstance().collection("users").document(uid).collection("data").document(path)

    /**
     * The date shifted back by days at the given hour, with minutes and seconds as they are now;
     * daysAgo(0, 8) is today at 8 o'clock.
     */
    private fun daysAgo(days: Int, hour: Int = 10): Date = Calendar.getInstance().apply {
        add(Calendar.DATE, -days); set(Calendar.HOUR_OF_DAY, hour)
    }.time

    /**
     * Three attempts at peak, peak minus 10 and peak minus 20 against a best of 500; deltaPFPB is
     * peak divided by 500, so blow(450, ...) gets 0.9.
     */
    private fun blow(peak: Int, moment: Date) = Blow(blow1 = peak, blow2 = peak - 10, blow3 = peak - 20).apply {
        peakFlow = peak; personalBest = 500; deltaPFPB = peak / 500.0; this.moment = moment; localMoment = moment
    }


    @Test
    fun savedMeasurementsFeedTheWeeklyAndMonthlyAveragesAndDeletingTakesThemOut() {
        start()
        val ff = activity.firestoreFactory
        val today = daysAgo(0)
        val blows = listOf(blow(400, today), blow(500, today), blow(600, today))
        blows.forEach { ff.addBlow(it, false, 0); idle() }
        ff.addInhale(Inhale(inhalation1 = 150).apply { peakFlow = 150; personalBest = 200; moment = today; localMoment = today }, false, 0)
        idle()

        // All three blows share today's date, so the first blow's ids name the one week and month
        // documents that hold them all.
        val weekId = ff.getAvgOfWeekId(blows[0])
        val monthId = ff.getAvgOfMonthId(blows[0])
        val week = userDoc("blowData").collection("avgOfWeeks").document(weekId).get().result!!
        assertEquals(3L, (week["count"] as Number).toLong())
        // 400, 500 and 600 give count 3, avg 500 and a month sum of 1500; the single inhale of 150
        // makes its weekly avg 150.
        assertEquals(500.0, (week["avg"] as Number).toDouble(), 0.001)
        val month = userDoc("blowData").collection("avgOfMonths").document(monthId).get().result!!
        assertEquals(1500L, (month["sum"] as Number).toLong())
        assertEquals(150.0, (userDoc("inhalationData").collection("avgOfWeeks").document(weekId).get().result!!["avg"] as Number).toDouble(), 0.001)

        // each blow is its own document
        val stored = userDoc("blowData").collection("blows").get().result!!.documents
        assertEquals(3, stored.size)
        // the personal best, saved, reads back from the phone and from the store
        ff.savePersonalBest(620, 1)
        assertEquals(620, ff.getPersonalBest())
        assertEquals(1, ff.getModificationReason())
        val pb = userDoc("personalBestData").get().result!!
        assertEquals(620L, (pb["personalBest"] as Number).toLong())
        assertEquals(1L, (pb["modificationReason"] as Number).toLong())

        // deleting the 600 takes it out of both averages and flags the document
        val id600 = stored.first { (it["peakFlow"] as Number).toInt() == 600 }.id
        // Removing 600 leaves 400 and 500: count 2, avg 450 and a month sum of 900, while the blow
        // document itself stays with deleted set to true.
        ff.deleteMeasurement(id600, CHART_DOT_TYPE.EXHALE, router()) {}
        idle(1000)
        val weekAfter = userDoc("blowData").collection("avgOfWeeks").document(weekId).get().result!!
        assertEquals(2L, (weekAfter["count"] as Number).toLong())
        assertEquals(450.0, (weekAfter["avg"] as Number).toDouble(), 0.001)
        assertEquals(900L, (userDoc("blowData").collection("avgOfMonths").document(monthId).get().result!!["sum"] as Number).toLong())
        assertEquals(true, userDoc("blowData").collection("blows").document(id600).get().result!!["deleted"])
    }

    @Test
    fun aBlowInTheLastDaysOfDecemberCountsInTheNextYearsFirstWeek() {
        start()
        val ff = activity.firestoreFactory
        // The late-December blow falls in a week counted with the following year, so its week id
        // carries that year and week 01; the early-January blow of the same calendar year goes to
        // the week 01 of its own year.
        val december = blow(400, GregorianCalendar(2025, Calendar.DECEMBER, 30, 12, 0).time)
        val january = blow(600, GregorianCalendar(2025, Calendar.JANUARY, 2, 12, 0).time)
        listOf(december, january).forEach { ff.addBlow(it, false, 0); idle() }

        // Week ids are the year, the letter w, then the week number padded to two digits.
        assertEquals("2026w01", ff.getAvgOfWeekId(december))
        val weeks = userDoc("blowData").collection("avgOfWeeks")
        val newYearsWeek = weeks.document("2026w01").get().result!!
        assertEquals(400.0, (newYearsWeek["avg"] as Number).toDouble(), 0.001)
        assertEquals(2026L, (newYearsWeek["year"] as Number).toLong())
        assertEquals(600.0, (weeks.document("2025w01").get().result!!["avg"] as Number).toDouble(), 0.001)
    }

    @Test
    fun badgeProgressIsSavedAndReadBack() {
        start()
        val ff = activity.firestoreFactory
        // nothing saved yet: zero
        assertEquals(0, ff.getProgressBlow().await().progress)
        ff.saveProgress(ProgressBlow(10))
        ff.saveProgress(ProgressStreak(4, Timestamp(Date())))
        assertEquals(10, ff.getProgressBlow().await().progress)
        assertEquals(4, ff.getProgressStreak().await().progress)
        // A second save replaces the stored value: 11 overwrites 10 instead of adding to it.
        ff.saveProgress(ProgressBlow(11))
        assertEquals(11, ff.getProgressBlow().await().progress)
    }

    private fun chart(): ChartController {
        val main = router().backstack.first().controller() as MainController
        // Searches the main controller's child routers for the first ChartController; forEach is
        // inline, so the return inside the lambda returns from chart() itself.
        main.childRouters.forEach { r -> r.backstack.map { it.controller() }.filterIsInstance<ChartController>().firstOrNull()?.let { return it } }
        error("no chart")
    }

    private fun tap(v: View) {
        // performClick fires the listener on a hidden view too, so isShown is asserted first to
        // keep a tap on a hidden button from passing.
        assertTrue(v.isShown)
        v.performClick()
        idle(500)
    }

    /** The user taps the Chart tab in the bar at the bottom of the main screen. */
    private fun openChartTab() {
        // Tab index 1 is the chart page of pager_main.
        tab(1)
        assertEquals(1, (view("pager_main") as ViewPager).currentItem)
        // the chart's page fills the screen
        assertEquals(0, IntArray(2).also { chart().binding.chart.getLocationOnScreen(it) }[0])
    }

    @Test
    fun chartTabOpensOnTheBlowsAndItsTutorialOpens() {
        start()
        val ff = activity.firestoreFactory
        ff.addBlow(blow(420, daysAgo(0, 8)), false, 0)
        idle()
        ff.addBlow(blow(480, daysAgo(1, 9)), false, 0)
        idle(1000)
        openChartTab()
        val chart = chart()
        assertTrue(chart.binding.chart.isShown)
        // the chart tutorial opens over the tabs
        tap(chart.binding.btnChartTutorial)
        assertTrue(top() is ChartTutorialController)
        // swiped through its four pages, it closes from the last one
        val pages = (top() as ChartTutorialController).binding.pagerTutorial.viewPager
        // Three swipes move from page 0 to index 3, the last of four pages.
        repeat(3) { swipeToNext(pages) }
        assertEquals(3, pages.currentItem)
        click("btnCloseTutorial")
        idle(500)
        assertTrue(top() is MainController)
    }

    /** The user swipes from right to left across [v]. */
    private fun swipeToNext(v: View) {
        // Drags along the middle from 90% to 10% of the width in eight moves 20 ms apart (at i =
        // 8, 0.9 - 0.8 = 0.1), then lifts at 180 ms, so the ViewPager sees a completed drag.
        val y = v.height / 2f
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.width * 0.9f, y, 0))
        for (i in 1..8) v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, MotionEvent.ACTION_MOVE, v.width * (0.9f - 0.1f * i), y, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 180, MotionEvent.ACTION_UP, v.width * 0.1f, y, 0))
        // Idles and draws frames ten times so the page can finish settling before currentItem is
        // read.
        repeat(10) { idle(100); frame() }
    }

    @Test
    fun excelExportWritesTheWorkbookAndOffersToShareIt() {
        start()
        activity.firestoreFactory.addBlow(blow(450, daysAgo(1)), false, 0)
        idle(500)
        openChartTab()
        tap(chart().binding.btnShareCsv)
        // the export runs in the background and shares from the main thread
        var shared: Intent? = null
        // Up to 25 tries with 200 ms sleeps, about five seconds, because the workbook is written
        // off the main thread and the chooser is started only after that.
        for (i in 1..25) {
            shared = shadowOf(activity).nextStartedActivityForResult?.intent
            if (shared != null) break
            Thread.sleep(200)
            idle()
        }
        assertEquals(Intent.ACTION_CHOOSER, shared!!.action)
        // The chooser wraps the share intent of type text/xls, and a non-empty .xls file must be
        // in the worksheets folder of the cache.
        assertEquals("text/xls", (shared.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.type)
        val dir = File(activity.cacheDir, "worksheets")
        assertTrue(dir.listFiles()!!.any { it.name.endsWith(".xls") && it.length() > 0 })
    }

    @Test
    fun forecastNeedsTenBlowDaysThenRunsAsFarAsTheModelStandInLets() {
        start()
        val ff = activity.firestoreFactory
        // three days of blows: not enough data, said so, with the days still to blow
        (0..2).forEach { ff.addBlow(blow(450, daysAgo(it)), false, 0); idle() }
        openChartTab()
        // Three blow days are fewer than the ten needed, so forecastColor is missed_data and
        // daysToBlow stays above zero.
        assertEquals("missed_data", tinyDB.getString("forecastColor"))
        assertTrue(ForecastPreprocessor.daysToBlow > 0)
        // 21 days: the preprocessor starts; the model stand-in has no model, so no forecast comes
        (3..20).forEach { ff.addBlow(blow(450 + it, daysAgo(it)), false, 0); idle() }
        tinyDB.putBoolean("fromResultScreen", true)
        tap(chart().binding.btnWeek)
        idle(1000)
        assertTrue(ForecastPreprocessor.daysToBlow <= 0)
        assertEquals(21, ForecastPreprocessor.blowCount)
        assertTrue(chart().binding.chart.isShown)
    }

    private fun midnight(days: Int): Date = Calendar.getInstance().apply {
        // The date shifted back by days at 00:00:00.000, so a day's symptom and puff records share
        // one exact timestamp.
        add(Calendar.DATE, -days); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

    private fun settle() {
        // Fifteen rounds of a 100 ms sleep plus idle(100) give background work, and whatever it
        // posts back, a few seconds to land.
        repeat(15) { Thread.sleep(100); idle(100) }
    }

    @Test
    fun compExEventOnAWorseningDayPopsUpOnceOnTheChartTab() {
        // twelve good days, then two days of lower flow, more symptoms and more puffs
        start { ff ->
            for (day in 13 downTo 0) {
                // Days 13 to 2 have symptom 0.0, no puffs and a peak of 480; days 1 and 0 have
                // symptom 2.5, 4 puffs and a peak of 300.
                val bad = day <= 1
                ff.saveSymptomData(Symptom(symptomCode = if (bad) 2.5 else 0.0, date = midnight(day)))
                ff.savePipeUsageData(PipeUsage(if (bad) 4 else 0, midnight(day)), "manual")
                ff.addBlow(blow(if (bad) 300 else 480, daysAgo(day)), false, 0)
                idle()
            }
        }
        openChartTab()
        val ff = activity.firestoreFactory
        // A third low blow, 305 today, starts the recalculation that must raise the popup.
        ff.addBlow(blow(305, daysAgo(0, 11)), false, 0)
        // the events are calculated off the main thread
        settle()
        assertTrue(top() is CompExController)
        assertTrue(texts().contains(activity.getString(R.string.compex_popup_title_1)))
        val stored = userDoc("compExData").collection("compexes").get().result!!.documents
        assertTrue(stored.any { it["isCompExEvent"] == true })
        // Closing the popup puts MainController back on top for the next recalculation.
        router().popCurrentController()
        idle()
        // another blow today recalculates: the popup does not come again the same day, the button stays
        ff.addBlow(blow(310, daysAgo(0, 12)), false, 0)
        settle()
        assertTrue(top() is MainController)
        tap(chart().binding.btnCompexEvent)
        assertTrue(top() is CompExController)
    }

    /**
     * The exhale dots of all columns in column order; maxPeak.index is the peak value that the dot
     * shows.
     */
    private fun exhaleDots() = chart().binding.chart.allItems.flatMap { it.getColumnSavedData(CHART_DOT_TYPE.EXHALE) }

    /** The user steps with the arrows beside the date until the chosen dot is the one of [peak]. */
    private fun chooseDot(peak: Int) {
        // Reads the dot order once, then on each step finds the current dot by matching the
        // lPerMin label and taps the arrow toward the target; after one step per dot without a
        // match, it fails.
        val order = exhaleDots().map { it.maxPeak.index }
        frame()
        repeat(order.size) {
            val shown = chart().binding.lPerMin.text.toString()
            // first throws if the label matches no dot's peak.
            val current = order.first { activity.getString(R.string.lPerMin, "$it") == shown }
            if (current == peak) return
            tap(if (order.indexOf(peak) < order.indexOf(current)) chart().binding.btnLeft else chart().binding.btnRight)
            frame()
        }
        error("the arrows did not reach the dot of $peak")
    }

    @Test
    fun noteDetailsOfAChosenBlowShowItsDayAndDeleteIt() {
        start { ff ->
            ff.addBlow(blow(420, daysAgo(0, 8)).apply { note = "after the stairs" }, false, 0); idle()
            ff.addBlow(blow(480, daysAgo(0, 9)), false, 0); idle()
            ff.addBlow(blow(450, daysAgo(1, 9)), false, 0); idle()
        }
        // the week opens on the latest blow, whose details can be viewed
        openChartTab()
        // Dots run oldest first: yesterday's 450, then today's 420 and 480; the chart opens on the
        // latest, 480.
        assertEquals(listOf(450, 420, 480), exhaleDots().map { it.maxPeak.index })
        assertEquals(activity.getString(R.string.lPerMin, "480"), chart().binding.lPerMin.text.toString())
        assertTrue(chart().binding.viewDetailsBtn.isShown)

        // yesterday's only blow, without a note: no daily variability, no note; closed untouched
        chooseDot(450)
        tap(chart().binding.viewDetailsBtn)
        assertTrue(top() is ChartViewNoteController)
        assertTrue(texts().contains(activity.getString(R.string.lPerMin, "450")))
        // Both the variability and the note containers are looked up from the dialog's root view,
        // through the blow_time view.
        assertFalse(view("blow_time").rootView.findViewById<View>(R.id.variability_container).isShown)
        assertFalse(view("blow_time").rootView.findViewById<View>(R.id.note).isShown)
        click("dialog_close")
        idle(500)
        assertTrue(top() is MainController)

        // today's 420 of 420 and 480: variability (480 - 420) / 480 = 13 %, its note; deleted
        chooseDot(420)
        tap(chart().binding.viewDetailsBtn)
        assertTrue(texts().containsAll(listOf(String.format(activity.getString(R.string.percent), "13"), "after the stairs")))
        click("btn_delete_measurement")
        idle(1000)
        // Deleting from the note dialog also closes it, leaving MainController alone on the stack.
        assertEquals(1, router().backstack.size)
        assertTrue(top() is MainController)
        val stored = userDoc("blowData").collection("blows").get().result!!.documents
        assertEquals(true, stored.first { (it["peakFlow"] as Number).toInt() == 420 }["deleted"])
        // the quarter's averages have no details; back on the week the deleted blow is gone
        tap(chart().binding.btnQuarter)
        assertFalse(chart().binding.viewDetailsBtn.isShown)
        tap(chart().binding.btnWeek)
        idle(500)
        // After reloading the week, the 420 is left out, although its document remains with the
        // deleted flag.
        assertEquals(listOf(450, 480), exhaleDots().map { it.maxPeak.index })
    }
}
