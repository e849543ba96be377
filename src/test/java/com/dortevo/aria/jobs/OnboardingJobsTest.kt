/*
 * Walks through the first-run screens: health profile, condition choice, clinic selection with its
 * password, and the data-sharing page. Each test signs up a fresh email user, stores a Firestore
 * user id in the default shared preferences, seeds Firestore and preferences as needed, and
 * launches. It then drives controllers through their view bindings, taken from whichever
 * controller is on top of the Conductor backstack. Picker fields are answered by finding the
 * NumberPicker in the newest dialog. Saves that run asynchronously are awaited with waitFor before
 * Firestore documents and preferences are checked.
 */
package com.dortevo.aria.jobs

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.widget.EditText
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import com.dortevo.aria.AppTest
import com.dortevo.aria.R
import com.dortevo.aria.databinding.ControllerHcPersonalInfoBinding
import com.dortevo.aria.databinding.ControllerChooseClinicBinding
import com.dortevo.aria.databinding.ControllerDoctorPasswordDialogBinding
import com.dortevo.aria.databinding.ControllerClinicReadyBinding
import com.dortevo.aria.databinding.ControllerHealthBinding
import com.dortevo.aria.databinding.ControllerHcDataSharingBinding
import com.dortevo.aria.databinding.ControllerDisconnectClinicPopupBinding
import com.dortevo.aria.ui.dialog.DoctorPasswordDialogController
import com.dortevo.aria.ui.healthcenter.HealthController
import com.dortevo.aria.ui.onboarding.drpeakflow.ClinicReadyController
import com.dortevo.aria.ui.bluetooth.devicechooser.DeviceChooserController
import com.dortevo.aria.databinding.ControllerOnboardingQuestionBinding
import com.dortevo.aria.ui.healthcenter.HCPersonalInfoController
import com.dortevo.aria.ui.onboarding.drpeakflow.ChooseClinicController
import com.dortevo.aria.ui.onboarding.drpeakflow.OnboardingQuestionController
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.UUID

class OnboardingJobsTest : AppTest() {

    /** A verified user whose earlier login stored the Firestore user id; returns that id. */
    private fun signIn(): String {
        val auth = FirebaseAuth.getInstance()
        // A random UUID in the address gives each test its own account, so accounts from different
        // tests do not collide.
        auth.createUserWithEmailAndPassword("onb-${UUID.randomUUID()}@example.com", "secret123")
        auth.currentUser!!.sendEmailVerification()
        // The stored id is the auth uid with a user- prefix, and the tests use this returned id,
        // not the auth uid, in Firestore paths.
        val userId = "user-" + auth.currentUser!!.uid
        // commit() writes synchronously, so the id is in place before launch is called.
        appPrefs().edit().putString("uid", userId).commit()
        return userId
    }

    /**
     * packageName + "_preferences" is the file name Android uses for the default shared
     * preferences; this version needs only the application, so it works before launch.
     */
    private fun appPrefs() = RuntimeEnvironment.getApplication().let { it.getSharedPreferences(it.packageName + "_preferences", Context.MODE_PRIVATE) }

    /**
     * The same preference file opened through the activity, so it is usable only after launch.
     */
    private val prefs get() = activity.getSharedPreferences(activity.packageName + "_preferences", Context.MODE_PRIVATE)
    /**
     * Reads MainActivity's private router field by reflection.
     */
    private val router get() = com.dortevo.aria.ui.MainActivity::class.java.getDeclaredField("router").apply { isAccessible = true }.get(activity) as com.bluelinelabs.conductor.Router
    /**
     * The last backstack entry is the controller on screen.
     */
    private fun top() = router.backstack.last().controller()

    /** Picks [value] in the picker dialog the last click opened and confirms it. */
    private fun pick(value: String) {
        val dialog = ShadowDialog.getLatestDialog()
        // Walks the dialog's view tree level by level from the decor view: each step maps a level
        // to the children of its ViewGroups, and ifEmpty { null } ends the sequence when a level
        // has no children.
        val picker = generateSequence(listOf(dialog.window!!.decorView)) { vs -> vs.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
                .flatten().filterIsInstance<NumberPicker>().first()
        // displayedValues is indexed from 0 while picker values start at minValue, so a label at
        // index 2 with minValue 1 means value 3; first throws if the label is missing.
        picker.value = (picker.minValue..picker.maxValue).first { picker.displayedValues[it - picker.minValue] == value }
        ((dialog as? android.app.AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE) ?: (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)).performClick()
        idle()
    }

    /**
     * Reads users/<uid>/data/healthCenterData once; result!! expects the get task to be finished
     * by now.
     */
    private fun healthDoc(uid: String) =
        FirebaseFirestore.getInstance().collection("users").document(uid).collection("data").document("healthCenterData").get().result!!

    /**
     * Because B is reified, the cast is checked, so a binding of another type fails here at once.
     */
    private inline fun <reified B> bind(): B = (top() as com.dortevo.aria.ui.BaseController<*>).binding as B
    /**
     * Both helpers idle after the change, so listeners and bound view models have run before the
     * next assertion.
     */
    private fun tap(v: android.view.View) { v.performClick(); idle() }
    private fun type(v: EditText, text: String) { v.setText(text); idle() }

    @Test
    fun job15to17_greetingPermissionHealthProfileAndConditions() {
        // Signing in comes before launch, so the stored uid is in place when the app starts.
        val uid = signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        launch()
        click("letsStartedBtn")
        assertTrue(top() is HCPersonalInfoController)

        val b = bind<ControllerHcPersonalInfoBinding>()
        // A birth year 40 years back keeps the age at 40 whenever the test runs.
        val year = Calendar.getInstance().get(Calendar.YEAR) - 40
        type(b.editBirthyear, "$year")
        type(b.editHeight, "165")
        // the sex and unit segments answer a tap: male then back to female, feet and inches then back to cm
        tap(b.btnMale)
        assertFalse(b.personalViewModel!!.isFemale.get())
        tap(b.btnFemale)
        assertTrue(b.personalViewModel!!.isFemale.get())
        tap(b.btnFt)
        assertTrue(b.editFt.isShown && b.editInch.isShown)
        assertFalse(b.editHeight.isShown)
        // 165 cm is about 5.41 ft, so the feet field shows the whole feet, 5.
        assertEquals("5", b.editFt.text.toString())
        tap(b.btnCm)
        assertTrue(b.editHeight.isShown)
        // Returning to cm restores 165, so switching units does not lose the height.
        assertEquals("165", b.editHeight.text.toString())
        tap(b.editCountry); pick("United Kingdom")
        tap(b.editFirstDiagnosis); pick(activity.getString(R.string.diagnosis_date_3))
        tap(b.saveBtn)

        assertTrue(top() is OnboardingQuestionController)
        // The answers are checked in three places: preferences for the personal best and the
        // country code, and Firestore for the height.
        assertEquals(431, prefs.getInt("on_boarding_pb", 0))
        // The picked country name is stored as its two-letter code.
        assertEquals("GB", prefs.getString("HealthCenterCountry", ""))
        assertEquals(165L, (healthDoc(uid).get("height") as Number).toLong())

        // job 17: only asthma
        val q = bind<ControllerOnboardingQuestionBinding>()
        // Only the rhinitis switch is changed; asthma keeps the state the screen starts with.
        q.switchRhinitis.isChecked = false
        tap(q.btnSave)
        assertTrue(top() is ChooseClinicController)
        // Both flags are read back from Firestore after the save.
        assertEquals(true, healthDoc(uid).get("asthma"))
        assertEquals(false, healthDoc(uid).get("rhinitis"))
    }

    /**
     * Runs up to 200 rounds of 25 ms real sleep plus 25 ms of looper time, about 5 s of each, so
     * work finishing on other threads is picked up; on timeout it fails and reports the visible
     * texts and the backstack class names.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(200) { if (cond()) return; Thread.sleep(25); idle(25) }
        error("waited in vain for $what; screen: ${texts()} stack: ${router.backstack.map { it.controller().javaClass.simpleName }}")
    }

    /**
     * Idling after the push attaches the controller before its binding is read.
     */
    private fun push(c: com.bluelinelabs.conductor.Controller) { router.pushController(com.bluelinelabs.conductor.RouterTransaction.with(c)); idle() }
    private fun db() = FirebaseFirestore.getInstance()
    /**
     * The clinic-sharing document users/<uid>/data/doctorPeakFlowData; the tests expect it to
     * exist only while the user is connected.
     */
    private fun sharing(uid: String) = db().collection("users").document(uid).collection("data").document("doctorPeakFlowData").get().result!!

    @Test
    fun job18_chooseClinicFromTheListWithItsPassword() {
        val uid = signIn()
        // Seeds a selectable clinic under the gb country with a connection password, so picking it
        // opens the password dialog.
        db().collection("clinics").document("gb").collection("clinics").document("clinicPw").set(mapOf(
            "archive" to false, "isMultiUser" to true, "selectable" to true, "name" to "Guarded Clinic", "privacy" to "",
            "userCount" to 0, "connectionPassword" to "pw1"))
        // The upper-case GB preference is expected to lead to the lower-case gb clinic list and
        // countryCode.
        appPrefs().edit().putString("HealthCenterCountry", "GB").commit()
        launch()
        push(ChooseClinicController())
        val c = bind<ControllerChooseClinicBinding>()
        tap(c.editDoctor); pick("Guarded Clinic")
        val pw = bind<ControllerDoctorPasswordDialogBinding>()
        // A wrong password keeps the dialog on top and raises passwordError; the right one closes
        // it back to the chooser.
        type(pw.editPW, "wrong"); tap(pw.btnCheckPw)
        assertTrue(top() is DoctorPasswordDialogController)
        assertTrue(pw.doctorPWViewModel!!.passwordError.get())
        type(pw.editPW, "pw1"); tap(pw.btnCheckPw)
        assertTrue(top() is ChooseClinicController)
        assertFalse(c.btnNext.isEnabled)          // no name yet
        type(c.editFullName, "Anna Test")
        assertTrue(c.btnNext.isEnabled)
        tap(c.btnNext)
        // The save runs asynchronously, so the test waits for the ready screen before reading
        // Firestore.
        waitFor("ready screen") { top() is ClinicReadyController }
        // The sharing document holds the clinic id, the country code and the typed name, and the
        // name is also kept in preferences.
        assertEquals("clinicPw", sharing(uid).getString("clinicId"))
        assertEquals("gb", sharing(uid).getString("countryCode"))
        assertEquals("Anna Test", sharing(uid).getString("userName"))
        assertEquals("Anna Test", prefs.getString("doctorPeakFlowName", ""))
        tap(bind<ControllerClinicReadyBinding>().btnDone)   // still onboarding: no personal best yet
        assertTrue(top() is DeviceChooserController)
    }

    @Test
    fun job20_dataSharingShownThenDisconnected() {
        val uid = signIn()
        // Seeds an existing connection to clinic1 in hu, so the sharing page opens as connected.
        db().collection("users").document(uid).collection("data").document("doctorPeakFlowData")
            .set(mapOf("clinicId" to "clinic1", "countryCode" to "hu", "userName" to "Bela Test"))
        // what the main tabs stored of the clinic at start (job 21 takes that way)
        appPrefs().edit().putInt("personal_best", 400).putString("clinicCustomContentText", "Clinic page")
            .putString("clinicCustomContentUrl", "https://clinic.example/").commit()
        // Preferences are committed before launch, so the health page can show the clinic button
        // from them.
        launch()
        push(HealthController())
        val h = bind<ControllerHealthBinding>()
        assertTrue(h.btnClinicCustomContent.isShown)
        tap(h.dataSharing)
        val d = bind<ControllerHcDataSharingBinding>()
        // The clinic and user names appear only after the data loads, hence the waitFor.
        waitFor("clinic shown") { texts().contains("Example Lung Clinic") && texts().contains("Bela Test") }
        assertEquals("Bela Test", prefs.getString("doctorPeakFlowName", ""))   // fetched by getUserData
        assertTrue(texts().contains("Hungary"))
        // The popup's binding sits in a private myBinding field; it is read again from the top
        // controller each time a popup opens.
        fun popup() = top().let { it.javaClass.getDeclaredField("myBinding").apply { isAccessible = true }.get(it) as ControllerDisconnectClinicPopupBinding }
        tap(d.btnDisconnect)
        tap(popup().btnNo)                          // changed their mind: still shared
        assertTrue(top() is com.dortevo.aria.ui.healthcenter.HCDataSharingController)
        // Tapping No on the popup leaves the sharing document in place.
        assertTrue(sharing(uid).exists())
        tap(d.btnDisconnect)
        tap(popup().btnYes)
        // After Yes, the test waits for the sharing page to be back on top, then gives the delete
        // another 100 ms before reading Firestore.
        waitFor("disconnected") { top() is com.dortevo.aria.ui.healthcenter.HCDataSharingController }
        idle(100)
        assertFalse(sharing(uid).exists())
        assertTrue(d.btnConnect.isShown)
        // The default "x" tells a missing key apart from one reset to the empty string, so these
        // check that the values were cleared, not removed.
        assertEquals("", prefs.getString("doctorPeakFlowName", "x"))
        assertEquals("", prefs.getString("clinicCustomContentUrl", "x"))
        tap(d.closeBtn)
        assertTrue(top() is HealthController)
        // The health page's clinic button is hidden once the clinic is gone.
        assertFalse(h.btnClinicCustomContent.isShown)
    }
}
