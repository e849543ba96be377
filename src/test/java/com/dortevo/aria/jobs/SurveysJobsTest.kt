/*
 * Robolectric tests that drive the survey and voice-research flows through the running activity
 * and check what lands in TinyDB, Firestore and the local bucket directory. Each test seeds
 * Firestore survey heads and CSV files first, then runs SurveyUtils.checkSurveys or launches the
 * app, then taps views on the controller at the top of the router's backstack. The Before hook
 * makes a fresh temporary bucket for each test and publishes its path in the firebase.storage.dir
 * property; the After hook clears that property and deletes the active survey heads. signedIn must
 * run before any seeding, because it sets uid and the TinyDB flags the flows read.
 */
package com.dortevo.aria.jobs

import android.app.Application
import android.Manifest
import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.aria.ui.main.MainController
import com.dortevo.aria.AppTest
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.model.BasicSurvey
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.MarketingSurvey
import com.dortevo.aria.ui.survey.SurveyMarketingController
import com.dortevo.aria.model.SurveyType
import com.dortevo.aria.ui.MainActivity
import com.dortevo.aria.ui.survey.SurveyEndController
import com.dortevo.aria.ui.survey.SurveyMiddleController
import com.dortevo.aria.ui.survey.SurveyStartController
import com.dortevo.aria.ui.survey.adapter.AnswerAdapter
import com.dortevo.aria.util.LocaleManager
import com.dortevo.aria.util.SurveyUtils
import com.dortevo.aria.util.Utils
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import java.nio.file.Files
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import com.dortevo.aria.ui.voicerecording.StartVoiceResearchDialogController
import com.dortevo.aria.ui.voicerecording.VoiceRecordingController
import com.dortevo.aria.ui.voicerecording.VoiceRecordingEndController

/** Jobs 45-47: the basic survey, the marketing survey bubble, the voice recording research. */
class SurveysJobsTest : AppTest() {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val tinyDB get() = TinyDB(app)
    private val fs get() = FirebaseFirestore.getInstance()
    /**
     * Set only by signedIn. Helpers that build user paths from it throw
     * UninitializedPropertyAccessException if a test calls them before signing in.
     */
    private lateinit var uid: String
    private lateinit var bucket: File
    /**
     * Read through reflection on every access, so after launch() it returns the router of the new
     * activity and not a stale one.
     */
    private val router: Router
        get() = MainActivity::class.java.getDeclaredField("router").apply { isAccessible = true }.get(activity) as Router

    /**
     * Throws NoSuchElementException when the backstack is empty, so call it only after a
     * controller has been pushed.
     */
    private fun top(): Controller = router.backstack.last().controller()

    @Before
    fun bucket() {
        // A new directory for each test, so CSVs and uploads from earlier tests cannot be counted
        // here.
        bucket = Files.createTempDirectory("bucket").toFile()
        System.setProperty("firebase.storage.dir", bucket.path)
    }

    @After
    fun noBucket() {
        // Only the shared survey heads are deleted. Answers under users/ need no cleanup, because
        // signedIn gives every test a new uid.
        System.clearProperty("firebase.storage.dir")
        for (c in listOf("surveys/surveysData/active", "surveys/marketingSurveysData/active"))
            fs.collection(c).get().result!!.documents.forEach { it.reference.delete() }
    }

    private fun signedIn(name: String) {
        // System.nanoTime in the token gives each call a distinct credential, so each test signs
        // in as a new user with no filled surveys.
        uid = FirebaseAuth.getInstance()
            .signInWithCredential(GoogleAuthProvider.getCredential("$name-" + System.nanoTime(), null)).result.user!!.uid
        tinyDB.putString("uid", uid)
        tinyDB.putInt("personal_best", 500)
        tinyDB.putInt("personal_best_inhale", 300)
        tinyDB.putBoolean("asthmaEnabled", true)
        // Surveys switched on, and the first start already counted as passed, so a due survey is
        // offered on the first return to the chart.
        tinyDB.putBoolean("enabledSurveys", true)
        tinyDB.putBoolean("afterFirstStartForSurvey", true)
    }

    /**
     * Seeded heads carry the app's current locale tag, so the sync's language filter keeps them;
     * german45 uses another tag to be dropped.
     */
    private fun lang() = LocaleManager.getInstance(app).locale.toLanguageTag()

    /** A survey head as the server lists it, and its CSV in the Storage bucket. */
    private fun basicSurvey(id: String, frequency: String = "everyWeek", csv: String? = SPACER_CSV, start: Long = -86_400_000L) {
        // start is an offset in milliseconds from now. The default of -86_400_000 puts startDate
        // one day in the past, and 86_400_000 puts it one day ahead. endDate is always 30 days on.
        fs.collection("surveys/surveysData/active").document(id).set(mapOf(
            "surveyId" to id, "title" to "Title $id", "description" to "About $id", "fileName" to "$id.csv",
            "startDate" to Timestamp(Date(System.currentTimeMillis() + start)),
            "endDate" to Timestamp(Date(System.currentTimeMillis() + 86_400_000L * 30)),
            "frequency" to frequency, "language" to lang(), "status" to "released"))
        // A null csv writes no file, which makes the download of that survey fail during sync.
        if (csv != null) File(bucket, "surveys/basicSurveys").apply { mkdirs() }.resolve("$id.csv").writeText(csv)
    }

    /** How the end of a measurement returns: the main tabs anew, on the chart. */
    private fun backToChart() {
        // The fromResultScreen flag has to be set before the backstack is replaced, because the
        // new MainController is what decides whether to offer the survey.
        tinyDB.putBoolean("fromResultScreen", true)
        router.setBackstack(listOf(RouterTransaction.with(MainController(Utils.transformMainControllerIndex(activity, 1)))), null)
        idle(500)
    }

    /**
     * Each answer is read from a bound view holder, so every position is scrolled to and laid out
     * first.
     */
    private fun answers(c: SurveyMiddleController) =
        (0 until c.binding.answerListView.adapter!!.itemCount).map { holder(c, it).binding.answer!!.answer }

    /**
     * RecyclerView creates holders only for laid-out positions. The scroll plus an exact 1080x1920
     * measure and layout make the holder at position exist, and the cast fails if it is still
     * null.
     */
    private fun holder(c: SurveyMiddleController, position: Int): AnswerAdapter.MyViewHolder {
        val list = c.binding.answerListView
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position) as AnswerAdapter.MyViewHolder
    }

    private fun tap(c: SurveyMiddleController, position: Int) {
        holder(c, position).binding.noteLnr.performClick()
        idle()
    }

    private fun next(c: SurveyMiddleController) {
        c.binding.nextBtn.performClick()
        idle(500)
    }

    /**
     * The synced basic surveys are stored under the key mergedListbasic as a list of BasicSurvey;
     * nextShow on each entry is in epoch seconds.
     */
    private fun stored() = tinyDB.getListObject("mergedListbasic", BasicSurvey::class.java).map { it as BasicSurvey }

    @Test
    fun job45_surveySyncedOfferedAndAnsweredWithBranching() {
        signedIn("survey45")
        basicSurvey("spacer45")
        launch()
        // what a successful Remote Config fetch runs
        SurveyUtils.checkSurveys(app, tinyDB, FirestoreFactory(app), SurveyType.basic)
        idle()
        assertEquals(listOf("spacer45"), stored().map { it.surveyId })
        // back from a result on the chart tab: the survey is offered
        backToChart()
        assertTrue(top() is SurveyStartController)
        assertTrue(texts().containsAll(listOf("Title spacer45", "About spacer45")))

        click("startBtn")
        idle(500)
        val middle = top() as SurveyMiddleController
        // question 1 (radio): "No" jumps over question 2 to question 3
        assertEquals("Do you use a spacer?", middle.binding.txtDialogTitle.text.toString())
        assertEquals(listOf("Yes", "No"), answers(middle))
        tap(middle, 1)
        next(middle)
        // question 3 (checkbox): two chosen, one chosen twice is taken back
        assertEquals("When do you measure?", middle.binding.txtDialogTitle.text.toString())
        // Morning is ticked, then Evening goes on, off and on again, so the saved answers for
        // question 3 are Morning and Evening.
        tap(middle, 0); tap(middle, 1); tap(middle, 1); tap(middle, 1)
        next(middle)
        assertTrue(top() is SurveyEndController)

        // single() also checks that exactly one filled survey was written for this user.
        val filled = fs.collection("users/$uid/data/surveyData/basicSurveys").get().result!!.documents.single()
        assertEquals("spacer45", filled.getString("surveyId"))
        assertEquals("everyWeek", filled.get("frequency").toString())
        val given = filled.reference.collection("answers").get().result!!.documents.associate { it.getString("questionId") to it.get("answers") }
        assertEquals(mapOf("1" to listOf("No"), "3" to listOf("Morning", "Evening")), given)
        // done: shown again a week on
        val next = stored().single().nextShow!!
        // One-minute tolerance: nextShow minus now must fall between oneWeekInSec - 60 and
        // oneWeekInSec.
        assertTrue(next - Timestamp.now().seconds in SurveyUtils.oneWeekInSec - 60..SurveyUtils.oneWeekInSec)
        click("sendBtn")
        idle(500)
        // Send closes the end screen and leaves only the main tabs.
        assertEquals(1, router.backstackSize)
    }

    /** A marketing survey head as the server lists it, and its CSV of answers in the bucket. */
    private fun marketingSurvey(id: String, link: String = "https://shop.example/$id") {
        fs.collection("surveys/marketingSurveysData/active").document(id).set(mapOf(
            "surveyId" to id, "marketingTitle" to "New meter", "marketingText" to "Line one\\nLine two",
            "popupTitle" to "Quick question $id", "popupDescription" to "Do you want a Bluetooth meter?",
            "marketingButtonTitle" to "See it", "marketingButtonLink" to link, "fileName" to "$id.csv",
            "startDate" to Timestamp(Date(System.currentTimeMillis() - 86_400_000L)),
            "endDate" to Timestamp(Date(System.currentTimeMillis() + 86_400_000L * 30)),
            "frequency" to "once", "language" to lang(), "status" to "released"))
        File(bucket, "surveys/marketingSurveys").apply { mkdirs() }.resolve("$id.csv")
            .writeText("id,answer\nx,skip\nx,skip\n1,Yes please\n2,Not now\n3,I have one\n")
    }

    private fun bubbleShown() = activity.findViewById<View>(com.dortevo.aria.R.id.infoBubble).let { b -> views().any { it === b && it.isShown } }

    @Test
    fun job45_laterAndDontAskPostponeTheSurveyAlsoFromItsMiddle() {
        signedIn("later45")
        basicSurvey("later45")
        launch()
        SurveyUtils.checkSurveys(app, tinyDB, FirestoreFactory(app), SurveyType.basic)
        idle()
        backToChart()
        // later: a day on, and not offered before
        click("laterBtn")
        idle(500)
        assertEquals(1, router.backstackSize)
        assertTrue(stored().single().nextShow!! - Timestamp.now().seconds in SurveyUtils.oneDayInSec - 60..SurveyUtils.oneDayInSec)
        backToChart()
        // Not due yet, so returning to the chart pushes nothing over the main tabs.
        assertEquals(1, router.backstackSize)

        // once due it is offered again; "Yes" leads to the text question, then question 3
        tinyDB.putListObject("mergedListbasic", stored().onEach { it.nextShow = Timestamp.now().seconds - 10 })
        backToChart()
        click("startBtn")
        idle(500)
        val middle = top() as SurveyMiddleController
        tap(middle, 0)
        next(middle)
        assertEquals("Which one?", middle.binding.txtDialogTitle.text.toString())
        assertTrue(middle.binding.nextBtn.isEnabled)
        middle.binding.answerEditText.setText("AeroChamber")
        next(middle)
        assertEquals("When do you measure?", middle.binding.txtDialogTitle.text.toString())
        // leaving in the middle: "I don't want this survey" is never asked again
        click("disableBtn")
        idle(500)
        click("btn_dont_want_this_survey")
        idle(500)
        assertEquals(1, router.backstackSize)
        // Here nextShow is -2 after the refusal, and no filled answers are saved for the user.
        assertEquals(-2L, stored().single().nextShow)
        assertTrue(fs.collection("users/$uid/data/surveyData/basicSurveys").get().result!!.isEmpty)
        backToChart()
        assertEquals(1, router.backstackSize)
    }

    @Test
    fun job45_syncKeepsTheDueSurveysInTheLanguageWithTheirFiles() {
        signedIn("sync45")
        // Five heads are seeded, and only weekly45 should survive the sync. nofile45 has no CSV,
        // once45 was already filled, later45 has not started, and german45 is in another language.
        basicSurvey("nofile45", csv = null) // its CSV is missing from Storage
        basicSurvey("once45", frequency = "once")
        basicSurvey("weekly45")
        basicSurvey("later45", start = 86_400_000L) // starts tomorrow
        fs.collection("surveys/surveysData/active").document("german45").set(mapOf(
            "surveyId" to "german45", "title" to "T", "description" to "D", "fileName" to "german45.csv",
            "startDate" to Timestamp(Date(0)), "endDate" to Timestamp(Date(System.currentTimeMillis() + 86_400_000L)),
            "frequency" to "everyWeek", "language" to "de-AT", "status" to "released"))
        val filled = fs.collection("users/$uid/data/surveyData/basicSurveys")
        val fillDate = Timestamp(Date(System.currentTimeMillis() - 3 * 86_400_000L))
        for ((id, f) in listOf("once45" to "once", "weekly45" to "everyWeek"))
            // Both filled surveys are dated three days ago and written with the current language
            // tag, so only their frequency separates them.
            filled.document().set(mapOf("surveyId" to id, "frequency" to f, "language" to lang(), "fillDate" to fillDate))
        SurveyUtils.checkSurveys(app, tinyDB, FirestoreFactory(app), SurveyType.basic)
        idle()
        // the weekly one filled 3 days ago comes back a week after its filling; the failed download is retried next time
        assertEquals(listOf("weekly45"), stored().map { it.surveyId })
        // Three days ago plus one week puts nextShow four days ahead, so showBasicSurvey returns
        // null below.
        assertEquals(fillDate.seconds + SurveyUtils.oneWeekInSec, stored().single().nextShow)
        // The default of -1 tells a missing key apart from a stored 0.
        assertEquals(0L, tinyDB.getLong("lastSurveyRefreshDatebasic", -1L))
        assertEquals(null, SurveyUtils.showBasicSurvey(tinyDB))
    }

    @Test
    fun job46_marketingBubbleOffersAnswersAndOpensTheLink() {
        signedIn("marketing46")
        marketingSurvey("meter46")
        // The sync runs before launch, so the bubble can be shown on the first main screen.
        SurveyUtils.checkSurveys(app, tinyDB, FirestoreFactory(app), SurveyType.marketing)
        idle()
        launch()
        idle(500)
        assertTrue(bubbleShown())
        assertTrue(texts().containsAll(listOf("Quick question meter46", "Yes please", "Not now", "I have one")))
        val list = view("answerListView") as ListView
        // The CSV has five rows after its header. The two x rows are not offered, which leaves
        // three answers.
        assertEquals(3, list.adapter.count)
        list.performItemClick(list.getChildAt(2), 2, 2)
        idle(500)
        val saved = fs.collection("users/$uid/data/surveyData/marketingSurveys").get().result!!.documents.single()
        assertEquals("I have one", saved.getString("answer"))
        assertEquals("3", saved.getString("answerId"))
        // Next marketing date is one day on, within a minute: 86_340 to 86_400 seconds.
        assertTrue(tinyDB.getLong("nextMarketingDate", 0) - Timestamp.now().seconds in 86_340L..86_400L)
        val page = top() as SurveyMarketingController
        // The head stores a literal backslash-n, and the page shows it as a CRLF line break.
        assertEquals("Line one\r\nLine two", page.surveyMarketingViewModel.text.get())
        page.binding.nextBtn.performClick()
        assertEquals("https://shop.example/meter46", shadowOf(activity).nextStartedActivity.data.toString())
        click("disableBtn")
        idle(500)
        assertTrue(top() is SurveyEndController)
        click("sendBtn")
        idle(500)
        assertEquals(1, router.backstackSize)
        // answered: not offered again, even once the day has passed
        assertTrue(tinyDB.getListObject("mergedListmarketing", MarketingSurvey::class.java).isEmpty())
        // Even with the wait cleared, the answered survey is gone from mergedListmarketing, so
        // nothing is returned.
        tinyDB.putLong("nextMarketingDate", 0)
        assertEquals(null, SurveyUtils.showMarketingSurvey(tinyDB))
    }

    @Test
    fun job46_discardedBubbleWaitsADay() {
        signedIn("discard46")
        marketingSurvey("watch46")
        SurveyUtils.checkSurveys(app, tinyDB, FirestoreFactory(app), SurveyType.marketing)
        idle()
        launch()
        idle(500)
        click("discardBtn")
        assertTrue(!bubbleShown())
        // The discard pushes the next marketing date at least about a day ahead; 86_000 leaves
        // room for seconds lost during the test.
        assertTrue(tinyDB.getLong("nextMarketingDate", 0) > Timestamp.now().seconds + 86_000L)
        // the next start within the day shows nothing
        router.setBackstack(listOf(RouterTransaction.with(MainController(Utils.transformMainControllerIndex(activity, 0)))), null)
        idle(500)
        assertTrue(!bubbleShown())
        assertTrue(fs.collection("users/$uid/data/surveyData/marketingSurveys").get().result!!.isEmpty)
    }

    @Test
    fun job47_voiceResearchRecordsTheTenTasksAndUploadsThem() {
        signedIn("voice47")
        // a second green reading with the research accepted (TripleBlowReadInhalerViewModel.checkVoiceResearch)
        tinyDB.putString("researchStatus", "accepted")
        tinyDB.putString("researchColor", "recordedGreenCount")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Every media source reports a 1000 ms duration with no preparation delay, so task info
        // clips finish within the idle waits.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        launch()
        // Pushed directly, in place of a green reading that triggers the research dialog.
        router.pushController(RouterTransaction.with(StartVoiceResearchDialogController()))
        idle(500)
        click("btn_agree_voice_recording")
        idle(1000)
        val rec = top() as VoiceRecordingController
        // the instructions, then each task's info and its recording: the recording follows once a
        // task's info has played (from the second task on it plays by itself), or at once on Next
        click("btnStepForward"); idle(500)
        // Ten tasks. Next is tapped only while it is shown, then recording is switched on, checked
        // as on, and switched off; each 2500 ms wait lets the recording and the move to the next
        // task run.
        repeat(10) {
            if (rec.binding.btnStepForward.isShown) { click("btnStepForward"); idle(500) }
            click("btnRecord"); idle(2500)
            assertTrue(rec.binding.btnRecord.isChecked)
            click("btnRecord"); idle(2500)
        }
        assertTrue(top() is VoiceRecordingEndController)
        val local = File(app.filesDir, "voice_recording").list()!!.sorted()
        // The two-digit padding makes the sorted names run task_01.wav to task_10.wav in task
        // order.
        assertEquals((1..10).map { "task_%02d.wav".format(it) }, local)
        click("btn_voice_recording_done")
        idle(500)
        // Uploads are collected from every subfolder under the research colour and compared by
        // file name only.
        val uploaded = File(bucket, "voiceResearch/recordedGreenCount").walk().filter { it.isFile }.map { it.name }.sorted().toList()
        assertEquals(local, uploaded)
        // The local recordings are removed after the upload, and the green count is set to 1 both
        // in TinyDB and in the user's voiceRecordingData document.
        assertEquals(0, File(app.filesDir, "voice_recording").list()!!.size)
        assertEquals(1, tinyDB.getInt("recordedGreenCount"))
        assertEquals(1L, (fs.collection("users/$uid/data").document("voiceRecordingData").get().result!!.get("recordedGreenCount") as Number).toLong())
        assertEquals(1, router.backstackSize)
    }

    companion object {
        /**
         * Rows with an id start a question, and rows without one add answers to the question
         * above. nextStep names the question that follows: "Yes" goes to 2 and "No" goes to 3,
         * while question 3 has none, so it ends the survey. The first question shown is id 1, so
         * the two x rows are never asked.
         */
        val SPACER_CSV = """
            id,text,type,answerId,answer,nextStep
            x,skip,radio,,,
            x,skip,radio,,,
            1,Do you use a spacer?,radio,1,Yes,2
            ,,,2,No,3
            2,Which one?,customText,,,3
            3,When do you measure?,checkbox,1,Morning,
            ,,,2,Evening,
        """.trimIndent()
    }
}
