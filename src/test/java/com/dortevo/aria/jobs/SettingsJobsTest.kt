package com.dortevo.aria.jobs

import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.bluelinelabs.conductor.Controller
import com.dortevo.aria.AppTest
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.ui.main.AppSettingsController
import com.dortevo.aria.ui.main.PersonalInfoController
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.bluelinelabs.conductor.Router
import com.dortevo.aria.ui.MainActivity
import com.google.firebase.auth.UserProfileChangeRequest
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 10, 11, 12: edit name and password, app settings, the passcode. */
class SettingsJobsTest : AppTest() {

    val tiny get() = TinyDB(RuntimeEnvironment.getApplication())

    private fun openProfile() {
        launch()
        tab(3)
    }

    /** The dialog message shown on top, then closes it. */
    private fun dialogMessage(): String {
        val msg = (view("txt_dialogMesssage") as TextView).text.toString()
        click("btn_okay")
        return msg
    }

    @Test
    fun editNameAndPassword() {
        signIn("info10", "secret1")
        openProfile()
        click("personalInfoBtn")
        val info = top() as PersonalInfoController
        val b = info.binding
        assertEquals("Anna info10", b.editName.text.toString())
        // an email account can change its password
        assertTrue(b.personalInfo2.isShown && b.editPass2.isShown && b.button4.isShown)

        // an empty name is refused, a valid one is saved and goes back to the profile
        b.editName.setText("")
        b.button24.performClick(); idle()
        assertEquals(activity.getString(R.string.empty_fields), dialogMessage())
        assertTrue(info.personalInfoViewModel.nameError.get())
        b.editName.setText("Bea Kovacs")
        b.button24.performClick(); idle()
        assertEquals("Bea Kovacs", FirebaseAuth.getInstance().currentUser!!.displayName)
        assertFalse(info.personalInfoViewModel.nameError.get())

        // password: a wrong old password and a mismatch are refused, then it is changed
        b.editPass2.setText("wrong11"); b.editPass.setText("newpass1"); b.editPassAgain.setText("newpass1")
        b.button4.performClick(); idle()
        assertTrue(dialogMessage().isNotEmpty())
        b.editPass2.setText("secret1"); b.editPassAgain.setText("newpass2")
        b.button4.performClick(); idle()
        assertEquals(activity.getString(R.string.password_not_match), dialogMessage())
        b.editPassAgain.setText("newpass1")
        b.button4.performClick(); idle()
        FirebaseAuth.getInstance().signOut()
        assertTrue(FirebaseAuth.getInstance().signInWithEmailAndPassword("info10@example.com", "newpass1").isSuccessful)
        assertFalse(FirebaseAuth.getInstance().signInWithEmailAndPassword("info10@example.com", "secret1").isSuccessful)

        router().popCurrentController(); idle()
        assertTrue(texts().contains("Bea Kovacs"))
    }

    @Test
    fun appSettingsSwitchesAndLocation() {
        signIn("set11")
        openProfile()
        click("appSettingsBtn")
        assertTrue(top() is AppSettingsController)
        click("switchCongrats")
        assertTrue(tiny.getBoolean("enabledCongrats"))
        click("switchCongrats")
        assertFalse(tiny.getBoolean("enabledCongrats"))
        val surveys = tiny.getBoolean("enabledSurveys")
        assertEquals(surveys, (view("switchSurveys") as CompoundButton).isChecked)
        click("switchSurveys")
        assertEquals(!surveys, tiny.getBoolean("enabledSurveys"))

        // location: the explanation dismissed leaves it off; confirmed (permission granted) turns it on
        click("switchLocation")
        activity.onBackPressed(); idle()
        assertFalse((view("switchLocation") as CompoundButton).isChecked)
        assertFalse(tiny.getBoolean("enabledLocation"))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        click("switchLocation")
        click("btn_okay")
        assertTrue(tiny.getBoolean("enabledLocation"))
        click("switchLocation")
        assertFalse(tiny.getBoolean("enabledLocation"))

        // language: the picker offers the app's languages, the current one picked keeps it
        assertEquals("English", (view("appLanguageLabel") as TextView).text.toString())
        click("appLanguageBtn")
        val dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    private fun type(code: String) {
        for (c in code) click("button$c")
        idle(400)
    }

    @Test
    fun passcodeSetAskedAtStartChangedAndTurnedOff() {
        signIn("pass12")
        openProfile()
        click("appSettingsBtn")
        click("passcodeBtn")
        click("passcodeSwitch")
        assertEquals("PasscodeController", top().javaClass.simpleName)
        type("1234"); type("1243")        // the repeat does not match: start again
        assertEquals("Passcode did not match", (view("passcodeSubTitle") as TextView).text.toString())
        assertFalse(tiny.getBoolean("enabledPasscode"))
        type("1234"); type("1234")
        assertTrue(tiny.getBoolean("enabledPasscode"))
        assertEquals("SetPasscodeController", top().javaClass.simpleName)
        assertTrue((view("passcodeSwitch") as CompoundButton).isChecked)

        // asked at start: a wrong code keeps the lock, the right one opens the main screen
        controller.pause().stop().destroy()
        launch()
        assertEquals(listOf("MainController", "PasscodeController"), stack())
        type("4321")
        assertEquals("PasscodeController", top().javaClass.simpleName)
        type("1234")
        assertEquals(listOf("MainController"), stack())
        // the last digit tapped twice before the check closes the lock alone
        controller.pause().stop().destroy()
        launch()
        type("12344")
        assertEquals(listOf("MainController"), stack())

        // change: the old code first, then the new one twice
        tab(3)
        click("appSettingsBtn"); click("passcodeBtn")
        click("cangePasscodeBtn")
        type("9999")
        assertEquals("Enter your old passcode", (view("passcodeTitle") as TextView).text.toString())
        type("1234"); type("5678"); type("5678")
        assertEquals("SetPasscodeController", top().javaClass.simpleName)

        // off: the old code no longer opens it, the new one turns it off
        click("passcodeSwitch")
        type("1234")
        assertTrue(tiny.getBoolean("enabledPasscode"))
        type("5678")
        assertFalse(tiny.getBoolean("enabledPasscode"))
        assertEquals("SetPasscodeController", top().javaClass.simpleName)
    }
}

/** Signs up and in an email user (verified) with the local data of a finished onboarding. */
private fun AppTest.signIn(tag: String, password: String = "secret1") {
    val auth = FirebaseAuth.getInstance()
    auth.createUserWithEmailAndPassword("$tag@example.com", password)
    auth.currentUser!!.sendEmailVerification()
    auth.currentUser!!.updateProfile(UserProfileChangeRequest.Builder().setDisplayName("Anna $tag").build())
    val db = TinyDB(RuntimeEnvironment.getApplication())
    db.putString("uid", "uid-$tag")
    db.putInt("personal_best_inhale", 300)
    db.putInt("personal_best", 450)
    db.putBoolean("asthmaEnabled", true)
}

private fun AppTest.router(): Router = MainActivity::class.java.getDeclaredField("router").apply { isAccessible = true }.get(activity) as Router

private fun AppTest.stack(): List<String> = router().backstack.map { it.controller().javaClass.simpleName }

private fun AppTest.top(): Controller = router().backstack.last().controller()
