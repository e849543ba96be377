package com.dortevo.aria.jobs

import android.Manifest
import android.app.Application
import android.media.AudioDeviceInfo
import android.media.AudioManager
import androidx.viewpager.widget.ViewPager
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.aria.AppTest
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerEditPersonalBestBinding
import com.dortevo.aria.model.BlowMode
import java.util.Calendar
import com.dortevo.aria.databinding.ControllerOnboardingResultBinding
import com.dortevo.aria.databinding.ControllerTutorialBinding
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.ui.MainActivity
import com.dortevo.aria.ui.blowing.IssuesController
import com.dortevo.aria.ui.bluetooth.devicechooser.DeviceChooserController
import com.dortevo.aria.ui.dialog.OtherErrorDialog
import com.dortevo.aria.ui.main.MainController
import com.dortevo.aria.ui.onboarding.OnboardingController
import com.dortevo.aria.ui.onboarding.OnboardingResultController
import com.dortevo.aria.ui.onboarding.TutorialController
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder

/** Job 24: device choice, the jack tutorial, calibration, the three onboarding blows and their result. */
class DeviceOnboardingJobsTest : AppTest() {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val tinyDB get() = TinyDB(app)
    private lateinit var uid: String
    private val meter = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build()

    @After
    fun clearBlows() {
        System.clearProperty("spf.stub.blows")
    }

    /** A new user whose health profile estimated 431; the meter blows [blows]. */
    private fun newUser(blows: String, plugged: Boolean = true) {
        System.setProperty("spf.stub.blows", blows)
        uid = FirebaseAuth.getInstance()
            .signInWithCredential(GoogleAuthProvider.getCredential("device-" + System.nanoTime(), null)).result.user!!.uid
        tinyDB.putString("uid", uid)
        tinyDB.putInt("on_boarding_pb", 431)
        tinyDB.putBoolean("asthmaEnabled", true)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        if (plugged) shadowOf(app.getSystemService(AudioManager::class.java)).addInputDevice(meter, false)
    }

    private val router: Router
        get() = MainActivity::class.java.getDeclaredField("router").apply { isAccessible = true }.get(activity) as Router

    private fun top(): Controller = router.backstack.last().controller()
    private inline fun <reified B> bind(): B = (top() as BaseController<*>).binding as B
    /** Taps a view of a binding, as a user can: only one that is shown. */
    private fun tap(v: android.view.View) { assertTrue("not shown: $v", v.isShown); v.performClick(); idle() }

    /** As the clinic-ready screen does at the end of the clinic step: the device chooser, jack, its tutorial to the last page. */
    private fun jackTutorialToStart() {
        launch()
        router.pushController(RouterTransaction.with(DeviceChooserController())); idle()
        click("bgJackDevice")
        click("btn_select_device")
        assertTrue(top() is TutorialController)
        assertEquals(false, tinyDB.getBoolean("use_bluetooth"))
        val pager: ViewPager = bind<ControllerTutorialBinding>().pagerTutorial.viewPager
        pager.currentItem = pager.adapter!!.count - 1
        idle()
        click("btnFinishTutorial")
    }

    private fun doc(path: String) = FirebaseFirestore.getInstance().collection("users").document(uid).collection("data").document(path)

    @Test
    fun job24_jackTutorialCalibrationThreeBlowsAndTheFirstMeasurement() {
        newUser(blows = "420,1200,455,430")
        jackTutorialToStart()
        idle(1100) // calibration
        assertTrue(top() is OnboardingController)
        idle(3100) // 420
        idle(1600) // 1200: out of range, refused
        assertTrue(top() is OtherErrorDialog)
        assertEquals(listOf(420, 0, 0), tinyDB.getListObject("blowValues", Int::class.java))
        click("btnOkay")
        repeat(3) { idle(3100) } // 455, 430
        Thread.sleep(3200); idle()
        assertTrue(top().javaClass.simpleName, top() is OnboardingResultController)
        val result = bind<ControllerOnboardingResultBinding>()
        assertEquals(431, result.onboardingResultViewModel!!.personalBest.get())

        // the personal best changed by hand on the result screen (job 23's screen), starting from the best blow
        click("btn_changePersonalBest")
        val edit = bind<ControllerEditPersonalBestBinding>()
        assertEquals("455", edit.editMaxBlow.text.toString())
        edit.editBirthyear.setText("${Calendar.getInstance().get(Calendar.YEAR) - 40}")
        edit.editHeight.setText("165")
        edit.editMaxBlow.setText("460")
        tap(edit.btnSave)
        assertTrue(top() is OnboardingResultController)
        assertEquals(460, result.onboardingResultViewModel!!.personalBest.get())

        tap(result.doneBtn)
        assertTrue(router.backstack.first().controller() is MainController)
        val pb = doc("personalBestData").get().result!!
        assertEquals(listOf(460L, 3L), listOf("personalBest", "modificationReason").map { (pb[it] as Number).toLong() })
        val blow = doc("blowData").collection("blows").get().result.documents.single().data!!
        assertEquals(listOf(420L, 455L, 430L, 455L), listOf("blow1", "blow2", "blow3", "peakFlow").map { (blow[it] as Number).toLong() })
        assertEquals(BlowMode.jack.mode, doc("blowData").get().result!!["lastBlowMode"])
    }

    @Test
    fun job24_noMeterPluggedOpensTheIssuesInsteadOfCalibrating() {
        newUser(blows = "420", plugged = false)
        jackTutorialToStart()
        assertTrue(top() is IssuesController)
        idle(1100)
        assertTrue(top() !is OnboardingController)
    }
}
