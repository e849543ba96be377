/*
 * Drives the measuring flows end to end under Robolectric. Each test signs in a fresh Firebase
 * user with a personal best and a condition flag, launches the activity, then either blows through
 * the start button or pushes a result controller onto the Conductor router, which is read by
 * reflection from MainActivity. Blow values come in through a system property that signedIn sets
 * and the @After hook clears. Results are read back from TinyDB, from Firestore under
 * users/uid/data and from the controller on top of the backstack. Timed steps advance with
 * idle(ms), and pauses that run on a timer thread also need a real Thread.sleep.
 */
package com.dortevo.aria.jobs

import android.Manifest
import android.app.Application
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.telephony.TelephonyManager
import android.widget.EditText
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.aria.AppTest
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.ui.MainActivity
import com.dortevo.aria.ui.blowing.BlowingResultController
import com.dortevo.aria.ui.blowing.IssuesController
import com.dortevo.aria.ui.blowing.ManualBlowController
import com.dortevo.aria.ui.bluetooth.devicechooser.DeviceChooserController
import com.dortevo.aria.ui.blowing.PBSuggestionController
import com.dortevo.aria.ui.blowing.QuoteController
import com.dortevo.aria.ui.bluetooth.BluetoothConnectTutorialController
import com.dortevo.aria.ui.bluetooth.BluetoothConnectionSuccessController
import com.dortevo.aria.ui.bluetooth.BluetoothConnectionUnsuccessController
import com.dortevo.aria.ui.bluetooth.DeviceSettingsController
import com.dortevo.aria.ui.colors.GreenZoneController
import com.dortevo.aria.ui.colors.RedZoneController
import com.dortevo.aria.ui.colors.YellowZoneController
import com.dortevo.aria.ui.dialog.OoopsController
import com.dortevo.aria.ui.dialog.OtherErrorDialog
import com.dortevo.aria.ui.inhalation.InhaleResultController
import com.dortevo.aria.ui.healthcenter.AsthmaPlanDetailController
import com.dortevo.aria.ui.tripleblow.TripleBlowSymptomController
import com.dortevo.aria.ui.tripleinhale.TripleInhaleSmellController
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.util.ReflectionHelpers
import java.util.Date

/** Jobs 25-31: measuring peak flow and inhalation, their results, manual entry, troubleshooting, Bluetooth and zone screens. */
class MeasuringJobsTest : AppTest() {

    /**
     * Looked up from Robolectric's runtime on each access, so it always refers to the application
     * of the running test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * A new TinyDB wrapper is built on every access, so setup writes and later reads go through
     * separate instances.
     */
    private val tinyDB get() = TinyDB(app)
    /**
     * Set by signedIn and read by blows(), so any test that touches Firestore must call signedIn
     * first; otherwise Kotlin throws an uninitialised-property error.
     */
    private lateinit var uid: String
    /**
     * A wired-headset input device that the tests add to the audio manager as the meter in the
     * jack; JUnit builds a new test instance per method, so each test gets its own.
     */
    private val meter = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build()

    /**
     * The blow values live in a JVM-wide system property that outlives a single test, so it is
     * cleared after each one; a later test without blows would otherwise inherit them.
     */
    @After
    fun clearBlows() {
        System.clearProperty("spf.stub.blows")
    }

    /** A verified user with a personal best of [pb]; the meter is in the jack when [plugged]. */
    private fun signedIn(pb: Int = 500, blows: String? = null, plugged: Boolean = true, asthma: Boolean = true) {
        // Set only when values are given; tests pass comma-separated peaks such as "420,300,200"
        // and then expect them back in that order as the blow values.
        blows?.let { System.setProperty("spf.stub.blows", it) }
        // The credential id is made unique with System.nanoTime, so each call gives a new user;
        // reading result straight away expects the sign-in task to be complete already.
        uid = FirebaseAuth.getInstance()
            .signInWithCredential(GoogleAuthProvider.getCredential("measuring-" + System.nanoTime(), null)).result.user!!.uid
        // Written before launch so the app starts as this signed-in user with these personal
        // bests.
        tinyDB.putString("uid", uid)
        tinyDB.putInt("personal_best", pb)
        tinyDB.putInt("personal_best_inhale", 200)
        // rhinitisEnabled always gets the opposite of asthma, so exactly one condition is on; job
        // 28 passes false and expects the inhalation screens.
        tinyDB.putBoolean("asthmaEnabled", asthma)
        tinyDB.putBoolean("rhinitisEnabled", !asthma)
        // RECORD_AUDIO is granted before launch for every test that signs in here, whether or not
        // the meter is plugged.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The second argument, false, adds the meter without notifying audio device callbacks,
        // which is enough before launch; job 29 passes true to fire them while a screen is
        // listening.
        if (plugged) shadowOf(app.getSystemService(AudioManager::class.java)).addInputDevice(meter, false)
    }

    /**
     * Reads MainActivity's private router field by reflection, so it only works after launch has
     * created the activity.
     */
    private val router: Router
        get() = MainActivity::class.java.getDeclaredField("router").apply { isAccessible = true }.get(activity) as Router

    /**
     * The last backstack entry is the controller on screen; last() throws if the backstack is
     * empty.
     */
    private fun top(): Controller = router.backstack.last().controller()

    private fun push(c: Controller) {
        router.pushController(RouterTransaction.with(c))
        // Idling after the push lets the transaction attach the controller's view before a test
        // looks up views or the top.
        idle()
    }

    /** Each blow of the meter stand-in takes 3 s from the start of its analysis. */
    private fun blowThree() {
        click("lnrStart")
        idle(1100) // calibration
        // Each 3100 ms step covers one 3 s blow with 100 ms to spare, so 1100 + 3 × 3100 = 10400
        // ms of looper time covers calibration and all three blows.
        repeat(3) { idle(3100) }
    }

    /**
     * The Firestore document users/<uid>/data/<path>, such as blowData or inhalationData, whose
     * subcollections hold the saved measurements.
     */
    private fun blows(path: String) =
        FirebaseFirestore.getInstance().collection("users").document(uid).collection("data").document(path)

    /**
     * Builds a result screen without blowing: the given peaks plus always three current dates, one
     * per blow.
     */
    private fun resultOf(vararg values: Int) = BlowingResultController().apply {
        setBlows(values)
        setBlowDates(arrayOf(Date(), Date(), Date()))
    }

    /**
     * Throws ClassCastException when another controller is on top, which fails the test like an
     * assertion would.
     */
    private fun result() = top() as BlowingResultController

    // Job 25 ------------------------------------------------------------------------------------

    @Test
    fun job25_threeBlowsColourTheDotsAndOpenTheResult() {
        // Blows go through the real start button here, so the peaks come from the system property
        // and not from resultOf.
        signedIn(pb = 500, blows = "420,300,200")
        launch()
        blowThree()
        // 84 % green, 60 % yellow, 40 % red
        assertEquals(listOf(R.drawable.dot_green, R.drawable.dot_yellow, R.drawable.dot_red),
            tinyDB.getListObject("dotColors", Int::class.java))
        // The three peaks are stored in the order they were blown, not sorted.
        assertEquals(listOf(420, 300, 200), tinyDB.getListObject("blowValues", Int::class.java))
        Thread.sleep(3200); idle() // the 3 s pause after the third blow runs on a timer thread
        assertTrue(top() is BlowingResultController)
        // The best of the three, 420, is expected among the result's texts.
        assertTrue(texts().contains("420"))
    }

    @Test
    fun job25_blowOutOfRangeShowsItsErrorAndKeepsTheAcceptedBlows() {
        // After calibration and the first 3100 ms, the 420 blow is accepted; the next 1600 ms
        // reach the 1200 peak, which the test expects to be refused before the full 3 s.
        signedIn(pb = 500, blows = "420,1200,59")
        launch()
        click("lnrStart")
        idle(1100)
        idle(3100)
        idle(1600) // the 1200 peak
        assertTrue(top() is OtherErrorDialog)
        // Only the accepted blow is kept, the other slots stay 0, and the counter shows one blow
        // done; the 59 is never blown.
        assertEquals(listOf(420, 0, 0), tinyDB.getListObject("blowValues", Int::class.java))
        assertEquals(1, tinyDB.getInt("currentBlow"))
    }

    // Job 26 ------------------------------------------------------------------------------------

    @Test
    fun job26_savingAResultStoresTheBlowAndGoesOnByZone() {
        // The result is pushed straight from resultOf, and its percent is the best peak over the
        // personal best: max(420, 455, 430) = 455, and 455 / 500 = 0.91, shown as 91% and saved as
        // deltaPFPB.
        signedIn(pb = 500)
        launch()
        push(resultOf(420, 455, 430))
        assertEquals("91%", result().onBlowingResultViewModel.percentResult.get())
        (view("editMyNote") as EditText).setText("after the run")
        click("btnNext")
        // 100 ms of looper time lets the save finish before Firestore is read.
        idle(100)
        // single() also checks that exactly one blow document was written.
        val saved = blows("blowData").collection("blows").get().result.documents.single().data!!
        assertEquals(455, (saved["peakFlow"] as Number).toInt())
        assertEquals("after the run", saved["note"])
        assertEquals(0.91, (saved["deltaPFPB"] as Number).toDouble(), 1e-9)
        // The symptom screen only has to be somewhere in the backstack, not on top.
        assertTrue(router.backstack.any { it.controller() is TripleBlowSymptomController })

        // yellow: the asthma plan comes first
        push(resultOf(350, 340, 300))
        // The best of 350, 340 and 300 is 350, which is 70 % of 500; the test treats this as
        // yellow.
        click("btnNext")
        idle(100)
        assertTrue(top() is AsthmaPlanDetailController)
    }

    @Test
    fun job26_tooLongNoteIsRefusedAndNothingIsSaved() {
        // A note of 101 characters is expected to be rejected before anything reaches Firestore,
        // so the blows collection stays empty.
        signedIn(pb = 500)
        launch()
        push(resultOf(420, 455, 430))
        (view("editMyNote") as EditText).setText("x".repeat(101))
        click("btnNext")
        assertTrue(top() is OoopsController)
        assertTrue(blows("blowData").collection("blows").get().result.isEmpty)
    }

    @Test
    fun job26_quoteAndPersonalBestSuggestion() {
        signedIn(pb = 500)
        // The quote flag is set before launch; the test later expects the claim button to open
        // QuoteController.
        tinyDB.putBoolean("existsQuotesLng", true)
        // 30 stored blows 401..430: the 95th percentile (nearest rank) is the 29th, 429
        val col = blows("blowData").collection("blows")
        // Each seeded blow gets a distinct moment, i × 1 000 000 ms, so the blows have a clear
        // order in time.
        for (i in 1..30) col.document("b$i").set(mapOf("peakFlow" to 400 + i, "moment" to Date(1_000_000L * i)))
        // The counter starts at 30, and with that value the test expects the suggestion to appear
        // on the next result.
        tinyDB.putInt("measuresSinceLastPbSuggestion", 30)
        launch()
        push(resultOf(420, 455, 430))
        idle(100)
        assertTrue(top() is PBSuggestionController)
        click("closeBtn")
        // After the suggestion is closed, the result keeps the estimated best of 429 taken from
        // the 30 stored peaks.
        assertEquals(429, result().onBlowingResultViewModel.estimatedPb)
        idle(3100) // the arc animation enables the quote button
        click("btn_claimMyQuote")
        assertTrue(top() is QuoteController)
    }

    // Job 27 ------------------------------------------------------------------------------------

    @Test
    @Config(qualifiers = "en-rGB")
    fun job27_manualEntryGivesTheResultOfOneValue() {
        // Signed in without the meter in the jack; the result in this test comes from a typed
        // value.
        signedIn(pb = 500, plugged = false)
        launch()
        // trial mode is off (Remote Config), so the blow tab hides its manual button
        assertTrue(views().none { it.id == R.id.btnManualBlow && it.isShown })
        // nobody invited the user to the voice research
        assertTrue(views().none { it.id == R.id.voice_research_bubble && it.isShown })
        // from the device choice: the meter is sold in the phone's country, so the link goes to the shop
        router.pushController(RouterTransaction.with(DeviceChooserController()))
        idle()
        click("btn_manual_blow")
        assertTrue(top() is ManualBlowController)
        click("btnMarketing")
        // The shop link is expected as the data of the next started activity.
        assertEquals("https://vendor.example/app/product/buy-spf", shadowOf(app).nextStartedActivity.data.toString())
        val field = view("etBlow") as EditText
        field.setText("") // empty field
        click("btn_next")
        assertTrue(top() is OoopsController)
        // Popping the error dialog returns to the manual screen with the field as it was left.
        router.popCurrentController(); idle()
        field.setText("45") // below the range: clamped to 60
        click("btn_next")
        assertTrue(top() is OoopsController)
        router.popCurrentController(); idle()
        // The clamped 60 is written back into the field, while the error dialog still stops the
        // flow.
        assertEquals("60", field.text.toString())
        field.setText("380")
        click("btn_next")
        val result = top() as BlowingResultController
        // Moving on to the result removes the manual screen from the backstack, so going back does
        // not reach it.
        assertTrue(router.backstack.none { it.controller() is ManualBlowController })
        click("btnNext")
        idle(100)
        val saved = blows("blowData").collection("blows").get().result.documents.single().data!!
        // One typed value fills every blow slot: blow1 and blow3 are both 380, and the mode is
        // manual.
        assertEquals(380, (saved["blow1"] as Number).toInt())
        assertEquals(380, (saved["blow3"] as Number).toInt())
        assertEquals("manual", saved["mode"].toString())
        // A manual result is expected to have averageBlow set.
        assertTrue(result.onBlowingResultViewModel.averageBlow.get())
    }

    // Job 28 ------------------------------------------------------------------------------------

    @Test
    fun job28_inhalationsGiveTheInhaleResultAndAreSaved() {
        // With asthma = false, rhinitis is on and the test expects inhalations; the best of 150,
        // 180 and 170 is 180, which must be among the saved values.
        signedIn(blows = "150,180,170", asthma = false)
        launch()
        blowThree()
        Thread.sleep(3200); idle()
        assertTrue(top() is InhaleResultController)
        click("btnNext")
        idle(100)
        val saved = blows("inhalationData").collection("inhalations").get().result.documents.single().data!!
        // The field name is not pinned here: any numeric value equal to 180 passes, and the map is
        // printed on failure.
        assertTrue(saved.toString(), saved.values.any { (it as? Number)?.toInt() == 180 })
        assertTrue(top() is TripleInhaleSmellController)
    }

    @Test
    fun job28_inhalationOutOfRangeIsRefused() {
        // A single inhalation of 450; after calibration and 1600 ms the test expects it refused,
        // with no inhalation counted.
        signedIn(blows = "450", asthma = false)
        launch()
        click("lnrStart")
        idle(1100)
        idle(1600)
        assertTrue(top() is OtherErrorDialog)
        assertEquals(0, tinyDB.getInt("currentBlow"))
    }

    // Job 29 ------------------------------------------------------------------------------------

    @Test
    fun job29_noMeterOpensTheIssuesWhichCloseOncePluggedIn() {
        // Without a meter, the start button is expected to open the issues list straight away
        // instead of calibrating.
        signedIn(plugged = false)
        launch()
        click("lnrStart")
        // 3: no device, 8: the device-type hint that is always last
        assertEquals(listOf(3, 8), (top() as IssuesController).issueList.map { it.id })
        // both are drawn, and the device-type hint's fix can be tapped
        assertEquals(2, (view("recycler_issues") as androidx.recyclerview.widget.RecyclerView).childCount)
        assertTrue(view("btnSettings").isShown)
        // This time the callbacks are notified, so the issues screen can see the meter arrive and
        // close.
        shadowOf(app.getSystemService(AudioManager::class.java)).addInputDevice(meter, true)
        idle()
        assertTrue(top() !is IssuesController)
    }

    @Test
    fun job29_meterAndAUsbAdapterBothInKeepTheIssuesOpen() {
        // signedIn has already plugged the meter, so the adapter below makes two input devices.
        signedIn()
        // a USB-C adapter at 48 kHz (the builder leaves a device's sample rates unset)
        val adapter = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_USB_DEVICE).build()
        ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(adapter, "mPort"), "mSamplingRates", intArrayOf(48000))
        shadowOf(app.getSystemService(AudioManager::class.java)).addInputDevice(adapter, false)
        launch()
        click("lnrStart")
        // 5: more than one device plugged in
        assertTrue((top() as IssuesController).issueList.any { it.id == 5 })
        // A second of looper time passes without the issues screen closing, because both devices
        // stay plugged in.
        idle(1000)
        assertTrue(top() is IssuesController)
    }

    // Job 30 ------------------------------------------------------------------------------------

    @Test
    fun job30_bluetoothScreens() {
        // Starts unplugged, so the meter only arrives through the broadcast below.
        signedIn(plugged = false)
        launch()
        // the meter in the jack (the screen hears the sticky headset-plug broadcast)
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(android.content.Intent(android.content.Intent.ACTION_HEADSET_PLUG).putExtra("state", 1))
        push(DeviceSettingsController())
        click("btnUseBluetoothDevice") // the meter is in the jack: Bluetooth is refused
        assertTrue(top() is OoopsController)
        // The refusal leaves use_bluetooth false.
        assertTrue(!tinyDB.getBoolean("use_bluetooth"))
        push(BluetoothConnectTutorialController())
        push(BluetoothConnectionSuccessController())
        // From the success screen, the okay button returns to the tutorial beneath it.
        click("btn_okay")
        assertTrue(top() is BluetoothConnectTutorialController)
        push(BluetoothConnectionUnsuccessController())
        // Change device on the failure screen is expected to bring DeviceSettingsController back
        // on top.
        click("tvChangeDevice")
        assertTrue(top() is DeviceSettingsController)
    }

    // Job 31 ------------------------------------------------------------------------------------

    @Test
    fun job31_zoneScreensShowAndCallTheCountrysHelpLine() {
        // The SIM country is set before launch; the test expects the zone screens to dial that
        // country's help line.
        signedIn(pb = 500)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("hu")
        launch()
        // The best of 250, 280 and 200 is 280, which is 56 % of 500; the test expects the red
        // zone.
        push(resultOf(250, 280, 200))
        // The binding's button is clicked directly and the looper is then idled.
        result().binding.btnWhatDoesItMean.performClick(); idle()
        assertTrue(top() is RedZoneController)
        click("btnCall")
        assertEquals("tel:+3610000000", shadowOf(app).nextStartedActivity.data.toString())
        click("closeBtn")
        // The yellow zone screen is pushed on its own and expected to dial the same number.
        push(YellowZoneController())
        click("btnCall")
        assertEquals("tel:+3610000000", shadowOf(app).nextStartedActivity.data.toString())
        // The best of 450, 480 and 400 is 480, which is 96 % of 500; the test expects the green
        // zone.
        push(resultOf(450, 480, 400))
        result().binding.btnWhatDoesItMean.performClick(); idle()
        assertTrue(top() is GreenZoneController)
    }
}
