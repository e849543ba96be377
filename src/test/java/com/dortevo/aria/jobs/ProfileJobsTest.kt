/*
 * Checks the main tab bar, the profile tab, version notices and debug mode, with the app launched
 * on a signed-in email user. Version notices come from updating the versionSupport/android
 * document in the Firestore instance. Every test that changes that document restores it in a
 * finally block, so later tests start with no newer version published. Helpers at the bottom read
 * the router from MainActivity by reflection, list the backstack, find the root controller of a
 * main pager page, and turn a slash path into a Firestore document reference. Tab order is checked
 * both left to right and right to left.
 */
package com.dortevo.aria.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import com.dortevo.aria.AppTest
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.ui.MainActivity
import com.dortevo.aria.ui.main.MainController
import com.dortevo.aria.ui.main.ProfileController
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.firestore.FirebaseFirestore
import devlight.io.library.ntb.NavigationTabBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 8, 9, 13, 14: the main tabs, the profile, version info and debug mode. */
class ProfileJobsTest : AppTest() {

    /**
     * A fresh TinyDB over the application is built on every access.
     */
    val tiny get() = TinyDB(RuntimeEnvironment.getApplication())

    @org.junit.Test
    fun mainTabsSwitchPagesAndClearBadges() {
        // The badge check needs the newer version stored before launch, so the update comes first
        // and the finally block puts 1.4.0 back.
        signIn("tabs8")
        // a version published while the app was closed badges the profile tab at start
        doc("versionSupport/android").update(mapOf("latestVersion" to "1.5.0"))
        try {
            launch()
            // At start only MainController is on the backstack; the tabs live in its pager.
            assertEquals(listOf("MainController"), stack())
            val ntb = view("ntb") as NavigationTabBar
            assertEquals(listOf(activity.getString(R.string.measurement), "Chart", "Gains", "Profile"), ntb.models.map { it.title })
            // In left-to-right order, index 3 is the profile tab.
            assertTrue(ntb.models[3].isBadgeShowed)
            assertEquals("BlowTabController", page(0).javaClass.simpleName)
            tab(2)
            assertEquals("GainsController", page(2).javaClass.simpleName)
            assertEquals(2, ntb.modelIndex)
            tab(3)
            assertTrue(page(3) is ProfileController)
            // Opening the profile tab clears its badge.
            assertFalse(ntb.models[3].isBadgeShowed)
        } finally {
            doc("versionSupport/android").update(mapOf("latestVersion" to "1.4.0"))
        }
    }

    @org.junit.Test
    @org.robolectric.annotation.Config(qualifiers = "ar")
    fun rightToLeftTheUpdateBadgeSitsOnTheProfileTab() {
        signIn("tabs8rtl")
        doc("versionSupport/android").update(mapOf("latestVersion" to "1.5.0"))
        try {
            launch()
            // right to left the tabs run the other way: profile first, measuring last
            val ntb = view("ntb") as NavigationTabBar
            // The same titles in reverse, so the profile tab and its badge are at index 0.
            assertEquals(listOf("Profile", "Gains", "Chart", activity.getString(R.string.measurement)), ntb.models.map { it.title })
            assertTrue(ntb.models[0].isBadgeShowed)
            assertFalse(ntb.models[3].isBadgeShowed)
        } finally {
            doc("versionSupport/android").update(mapOf("latestVersion" to "1.4.0"))
        }
    }

    @org.junit.Test
    @org.robolectric.annotation.Config(qualifiers = "ar")
    fun rightToLeftAVersionPublishedOnTheStartPageBadgesTheProfileTab() {
        signIn("ver13rtl")
        launch()
        val ntb = view("ntb") as NavigationTabBar
        // Right to left, index 3 is the measuring tab, the page the app starts on.
        assertEquals(3, ntb.modelIndex)
        assertFalse(ntb.models[0].isBadgeShowed)
        try {
            // This time the version is published while the app runs, so the badge must come from a
            // live update, not from the start-up read.
            doc("versionSupport/android").update(mapOf("latestVersion" to "1.5.0"))
            idle()
            assertTrue(ntb.models[0].isBadgeShowed)
        } finally {
            doc("versionSupport/android").update(mapOf("latestVersion" to "1.4.0"))
            idle()
        }
    }

    @org.junit.Test
    fun profileShowsNamePersonalBestAndOpensLinksAndPicture() {
        signIn("prof9")
        // The seeded best and its reason code are expected back on the profile as "480" and
        // Manual.
        doc("users/uid-prof9/data/personalBestData")
            .set(mapOf("personalBest" to 480, "modificationReason" to 3))
        launch()
        tab(3)
        val profile = page(3) as ProfileController
        assertTrue(texts().contains("Anna prof9"))
        assertEquals("480", profile.profileViewModel.personalBest.get())
        assertEquals("Manual", profile.profileViewModel.personalBestOrigin.get())

        // the links open in custom tabs
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each button is clicked in turn, and its URL is expected as the data of the next started
        // activity.
        for ((id, url) in listOf("btn_Website" to "https://vendor.example/app/frequently-asked-questions/",
                "btn_privacy" to "https://vendor.example/privacy-policy-summary/",
                "btn_Support" to "http://www.vendor.example/app/contact-support/")) {
            click(id)
            assertEquals(url, app.nextStartedActivity.data.toString())
        }

        // personal best edited: EditPersonalBestController answers with the value as result code
        click("personalBestBtn")
        assertEquals("EditPersonalBestController", top().javaClass.simpleName)
        // The edit screen is popped by hand, and its answer is delivered by calling
        // onActivityResult directly.
        router().popCurrentController()
        idle()
        // 510 arrives as the result code and is expected both in TinyDB and in Firestore's
        // personalBestData.
        profile.onActivityResult(0, 510, Intent().putExtra("modification_reason", 3))
        idle()
        assertEquals(510, tiny.getInt("personal_best"))
        val saved = doc("users/uid-prof9/data/personalBestData").get().result!!
        assertEquals(510L, (saved["personalBest"] as Number).toLong())

        // picture: the picker is asked for once the permissions are granted, its image is kept
        app.grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
        // With the three permissions granted, the edit tap goes straight to the picker, requested
        // with code 200.
        click("editProfile")
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(200, pick.requestCode)
        val image = Uri.parse("android.resource://com.dortevo.aria/drawable/unkown_profile_pic")
        // receiveResult hands the picker's intent back with RESULT_OK and the image URI, which is
        // then kept as profileImageURI.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(image))
        idle()
        assertEquals(image.toString(), tiny.getString("profileImageURI"))
    }

    @org.junit.Test
    fun versionInfoShowsUpdatePromptWhenNewerVersionPublished() {
        signIn("ver13")
        launch()
        val ntb = view("ntb") as NavigationTabBar
        assertFalse(ntb.models[3].isBadgeShowed)
        try {
            // a newer version is published: the profile tab gets its badge and the profile its bubble
            doc("versionSupport/android")
                .update(mapOf("latestVersion" to "1.5.0"))
            idle()
            // The live update lands in TinyDB: the latest version is stored, the bubble flag is
            // on, and the version is still supported.
            assertEquals("1.5.0", tiny.getString("latestVersion"))
            assertTrue(tiny.getBoolean("showVersionBubble"))
            assertFalse(tiny.getBoolean("unsupportedVersion"))
            assertTrue(ntb.models[3].isBadgeShowed)
            tab(3)
            assertTrue(view("systemNewBubble").isShown)
            click("systemNewBubble")
            assertEquals("SystemController", top().javaClass.simpleName)
            // Tapping the bubble records that it was clicked.
            assertTrue(tiny.getBoolean("clickedVersionBubble"))
            assertTrue(texts().toString(), texts().containsAll(listOf("Version 1.4.0 (build 10)", "Signal library version 0.0.0")))
            val vm = (top() as com.dortevo.aria.ui.main.SystemController).systemViewModel
            assertTrue(vm.updateNeeded.get())
            val update = (top() as com.dortevo.aria.ui.main.SystemController).binding.GPBtn
            assertTrue(update.isShown)
            update.performClick()
            val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            // The update button is expected to open the store app on this package's listing page.
            assertEquals("com.android.vending", store.`package`)
            assertEquals("https://play.google.com/store/apps/details?id=com.dortevo.aria", store.data.toString())
        } finally {
            doc("versionSupport/android").update(mapOf("latestVersion" to "1.4.0"))
            idle()
        }
    }

    @org.junit.Test
    fun versionNoLongerSupportedWhileRunningLocksTheNextStart() {
        signIn("ver13b")
        launch()
        try {
            // Raising lastSupportedVersion above the running 1.4.0 marks this build unsupported
            // while it runs.
            doc("versionSupport/android").update(mapOf("lastSupportedVersion" to "1.5.0", "latestVersion" to "1.5.1"))
            idle()
            assertTrue(tiny.getBoolean("unsupportedVersion"))
            assertTrue(tiny.getBoolean("showVersionBubble"))
            // The Robolectric activity controller is torn down, so the second launch starts a new
            // activity, which the test expects to open on UnSupportedController.
            controller.pause().stop().destroy()
            launch()
            assertEquals("UnSupportedController", stack().first())
        } finally {
            // Both fields go back to values that leave 1.4.0 supported and current.
            doc("versionSupport/android").update(mapOf("lastSupportedVersion" to "1.0.0", "latestVersion" to "1.4.0"))
            idle()
        }
    }

    @org.junit.Test
    fun debugModeOnGivesIdAndExpiryOffClearsThem() {
        signIn("dbg14")
        launch()
        tab(3)
        // Before debug mode is on, the profile page has no visible debug button; its id is looked
        // up by name.
        assertFalse(view("pager_main").let { views(it) }.any { it.id == activity.resources.getIdentifier("appDebugBtn", "id", activity.packageName) && it.isShown })
        // A long press on the logo opens the debug screen.
        view("smart_asthma_logo").performLongClick()
        idle()
        assertEquals("DebugController", top().javaClass.simpleName)
        click("switchDebug")
        assertTrue(tiny.getBoolean("enabledDebug"))
        val id = tiny.getString("uniqueDebugId")
        // The debug id is six upper-case letters or digits.
        assertTrue(id, Regex("[A-Z0-9]{6}").matches(id))
        assertTrue(texts().toString(), texts().contains("Unique debug ID: $id"))
        assertTrue(texts().contains("Debug mode switches off in 7 days"))
        // Milliseconds to expiry divided by 86 400 000 per day; the range above 6.9 and up to 7.0
        // days allows up to 0.1 day, or 2.4 h, to pass between switching on and this check.
        val days = (tiny.getLong("debugModeExpirationDate", 0L) - System.currentTimeMillis()) / 86_400_000.0
        assertTrue("$days", days > 6.9 && days <= 7.0)
        click("returnBtn")
        assertTrue(view("appDebugBtn").isShown)
        click("appDebugBtn")
        // Switching off clears the id to "" and the expiry to 0.
        click("switchDebug")
        assertFalse(tiny.getBoolean("enabledDebug"))
        assertEquals("", tiny.getString("uniqueDebugId"))
        assertEquals(0L, tiny.getLong("debugModeExpirationDate", 0L))
    }

    @org.junit.Test
    fun debugModeEndsOnceItsDateHasPassed() {
        signIn("dbgexp14")
        // Debug mode is stored as on, with an expiry one second in the past, before launch.
        tiny.putBoolean("enabledDebug", true)
        tiny.putString("uniqueDebugId", "ABC123")
        tiny.putLong("debugModeExpirationDate", System.currentTimeMillis() - 1000)
        launch()
        // The launch alone is expected to turn debug mode off and clear the id.
        assertFalse(tiny.getBoolean("enabledDebug"))
        assertEquals("", tiny.getString("uniqueDebugId"))
    }
}

/** Signs up and in an email user (verified) with the local data of a finished onboarding. */
private fun AppTest.signIn(tag: String, password: String = "secret1") {
    val auth = FirebaseAuth.getInstance()
    // The tag makes the address unique per test, and the display name is built from the same tag,
    // which the profile test looks for on screen.
    auth.createUserWithEmailAndPassword("$tag@example.com", password)
    auth.currentUser!!.sendEmailVerification()
    auth.currentUser!!.updateProfile(UserProfileChangeRequest.Builder().setDisplayName("Anna $tag").build())
    val db = TinyDB(RuntimeEnvironment.getApplication())
    // uid-<tag> is the Firestore user id that the profile tests use under users/.
    db.putString("uid", "uid-$tag")
    db.putInt("personal_best_inhale", 300)
    db.putInt("personal_best", 450)
    db.putBoolean("asthmaEnabled", true)
}

/**
 * Reads MainActivity's private router field by reflection; the helpers below share it, and it
 * works only after launch.
 */
private fun AppTest.router(): Router = MainActivity::class.java.getDeclaredField("router").apply { isAccessible = true }.get(activity) as Router

/**
 * Class simple names from the bottom to the top of the backstack.
 */
private fun AppTest.stack(): List<String> = router().backstack.map { it.controller().javaClass.simpleName }

/**
 * The last backstack entry, the controller on screen.
 */
private fun AppTest.top(): Controller = router().backstack.last().controller()

/** The controller at the root of the main pager's page [i]. */
private fun AppTest.page(i: Int): Controller {
    // Each page has its own router; !! fails when the adapter has not yet made that page's router,
    // and index 0 is the page's root controller.
    val pager = view("pager_main") as ViewPager
    return (pager.adapter as RouterPagerAdapter).getRouter(i)!!.backstack[0].controller()
}

/** The Firestore stand-in's document at a slash-separated path. */
private fun doc(path: String): com.google.firebase.firestore.DocumentReference {
    // Segments alternate between collection and document, so the path needs an even count:
    // "versionSupport/android" skips the loop, and "users/uid-prof9/data/personalBestData" adds
    // one collection and document pair; an odd count runs past the end of the list.
    val p = path.split("/")
    var d = FirebaseFirestore.getInstance().collection(p[0]).document(p[1])
    for (i in 2 until p.size step 2) d = d.collection(p[i]).document(p[i + 1])
    return d
}
