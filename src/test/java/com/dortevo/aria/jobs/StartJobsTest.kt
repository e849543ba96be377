package com.dortevo.aria.jobs

import android.widget.EditText
import com.bluelinelabs.conductor.Router
import com.dortevo.aria.AppTest
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.ui.login.FirstWelcomeController
import com.dortevo.aria.ui.login.UnSupportedController
import com.dortevo.aria.ui.login.WelcomeController
import com.dortevo.aria.ui.main.MainController
import com.dortevo.aria.ui.main.PasscodeController
import com.dortevo.aria.ui.onboarding.HelloController
import com.dortevo.aria.util.Utils
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Job 1: the first screen a cold start shows, and the version/device gate that locks the app. */
class StartJobsTest : AppTest() {

    val db: TinyDB get() = TinyDB(RuntimeEnvironment.getApplication())
    val auth: FirebaseAuth get() = FirebaseAuth.getInstance()

    /** A fresh process starts with the flag cleared; the stand-ins' statics outlive a test. */
    @Before
    fun freshProcess() {
        Utils.fromAppRequest = false
    }

    fun router(): Router = MainActivity_router(activity)

    fun stack() = router().backstack.map { it.controller().javaClass }

    /** Lets the device-name lookup (a background thread) and what it posts run. */
    fun waitUntil(ms: Long = 5000, cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            idle(); if (cond()) return true; Thread.sleep(20)
        }
        return false
    }

    fun relaunch() {
        controller.pause().stop().destroy()
        launch()
    }

    fun signUp(email: String, verified: Boolean = true) {
        val user = auth.createUserWithEmailAndPassword(email, "secret1").result.user!!
        if (verified) user.sendEmailVerification()
    }

    @Test
    fun coldStartRoutesToTheFirstScreen() {
        launch()
        assertEquals(listOf(FirstWelcomeController::class.java), stack())

        // a verified user with no personal best yet goes to the onboarding greeting
        signUp("cold-start-1@example.org")
        db.putString("uid", "u-cold-start-1")
        relaunch()
        assertEquals(listOf(HelloController::class.java), stack())

        // with a personal best, to the main tabs
        db.putInt("personal_best_inhale", 420)
        relaunch()
        assertEquals(listOf(MainController::class.java), stack())

        // a passcode puts the lock over the main tabs
        db.putBoolean("enabledPasscode", true)
        relaunch()
        assertEquals(listOf(MainController::class.java, PasscodeController::class.java), stack())
    }

    @Test
    fun coldStartSignsOutAnUnverifiedEmailUserAndSurvivesALeftoverAppRequest() {
        signUp("cold-start-2@example.org", verified = false)
        launch()
        assertNull(auth.currentUser)
        assertEquals(listOf(WelcomeController::class.java), stack())

        // signed out while a sign-in request was pending: the first welcome, not a crash
        controller.pause().stop().destroy()
        Utils.fromAppRequest = true
        launch()
        assertEquals(listOf(FirstWelcomeController::class.java), stack())
        assertFalse(Utils.fromAppRequest)
    }

    @Test
    fun anUnsupportedVersionOrDeviceLocksTheApp() {
        val fs = FirebaseFirestore.getInstance()
        val android = fs.collection("versionSupport").document("android")
        val device = fs.collection("unsupportedDevices").document("versionData").collection("versions")
            .document("v1_4_0").collection("devices").document("robolectric")
        signUp("cold-start-3@example.org")
        db.putString("uid", "u-cold-start-3")
        db.putInt("personal_best_inhale", 420)
        try {
            // the remote minimum version is above this build
            android.set(mapOf("lastSupportedVersion" to "1.5.0"), SetOptions.merge())
            launch()
            assertTrue(waitUntil { stack() == listOf(UnSupportedController::class.java) })
            assertTrue(db.getBoolean("unsupportedVersion"))
            assertTrue(texts().contains(activity.getString(R.string.unsupported_version_title)))

            // the same version as this build passes; this device is on the list
            android.set(mapOf("lastSupportedVersion" to "1.4.0"), SetOptions.merge())
            db.putBoolean("unsupportedVersion", false)
            db.putBoolean("enabledPasscode", true)
            device.set(mapOf("manufacturer" to "robolectric", "marketName" to "robolectric"))
            relaunch()
            assertTrue(waitUntil { db.getBoolean("unsupported") })
            assertEquals(listOf(UnSupportedController::class.java), stack())
            assertEquals("https://vendor.example/unsupported-devices/", db.getString("unsupportedUrl"))
            // the device case keeps the layout's own words
            assertTrue(texts().toString(), texts().containsAll(listOf("This phone is not supported", "Supported phones")))
            assertFalse(db.getBoolean("enabledPasscode"))

            // taken off the list: the stored flag shows the lock at once, the check lifts it
            device.delete()
            relaunch()
            assertTrue(waitUntil { !db.getBoolean("unsupported") })
            assertEquals(listOf(MainController::class.java), stack())
        } finally {
            android.set(mapOf("lastSupportedVersion" to "1.0.0"), SetOptions.merge())
            device.delete()
        }
    }
}

/** MainActivity's router (a private field). */
fun MainActivity_router(activity: com.dortevo.aria.ui.MainActivity): Router =
    activity.javaClass.getDeclaredField("router").let { it.isAccessible = true; it.get(activity) as Router }

fun edits(test: AppTest): List<EditText> = test.views().filter { it.isShown && it is EditText }.map { it as EditText }
