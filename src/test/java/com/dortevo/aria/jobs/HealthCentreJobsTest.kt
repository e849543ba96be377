/*
 * Drives the health centre's asthma action plan and the personal-best editor through the real UI
 * under Robolectric. signedIn creates a fresh Firebase user, stores the TinyDB values of a user
 * past onboarding, grants the microphone permission and sets the SIM country; it must run before
 * anything that reads uid. The tests push controllers or open tabs, act on the top controller's
 * binding, and check both TinyDB and the user's Firestore documents under users/uid/data. The pick
 * and ooops helpers handle the number-picker dialog and the error dialog, and each closes its
 * dialog before returning.
 */
package com.dortevo.aria.jobs

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.telephony.TelephonyManager
import android.widget.NumberPicker
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.aria.AppTest
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerAsthmaPlanDetailBinding
import com.dortevo.aria.databinding.ControllerEditPersonalBestBinding
import com.dortevo.aria.databinding.ControllerHcAsthmaPlanBinding
import com.dortevo.aria.databinding.ControllerHealthBinding
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.ui.MainActivity
import com.dortevo.aria.ui.dialog.OoopsController
import com.dortevo.aria.ui.healthcenter.AsthmaPlanDetailController
import com.dortevo.aria.ui.healthcenter.HCAsthmaPlanController
import com.dortevo.aria.ui.healthcenter.HealthController
import com.dortevo.aria.ui.main.ProfileController
import com.dortevo.aria.ui.onboarding.EditPersonalBestController
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Jobs 22 (asthma action plan) and 23 (edit the personal best). */
class HealthCentreJobsTest : AppTest() {

    /**
     * Getters mean each use of tinyDB creates a new TinyDB over the application.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val tinyDB get() = TinyDB(app)
    /**
     * Set by signedIn; userPlan and pbDoc build their paths from it, so they fail if it has not
     * run.
     */
    private lateinit var uid: String

    /** A signed-in user past onboarding, in the United Kingdom. */
    private fun signedIn(sim: String = "gb") {
        // nanoTime makes each credential distinct, so every test gets a new user with empty
        // Firestore data.
        uid = FirebaseAuth.getInstance()
            .signInWithCredential(GoogleAuthProvider.getCredential("health-" + System.nanoTime(), null)).result.user!!.uid
        tinyDB.putString("uid", uid)
        tinyDB.putInt("personal_best", 500)
        tinyDB.putInt("personal_best_inhale", 200)
        tinyDB.putBoolean("asthmaEnabled", true)
        // Only the SIM country varies by test; the stored health-centre country stays GB.
        tinyDB.putString("HealthCenterCountry", "GB")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso(sim)
    }

    private val router: Router
        get() = MainActivity::class.java.getDeclaredField("router").apply { isAccessible = true }.get(activity) as Router

    private fun top(): Controller = router.backstack.last().controller()
    /**
     * The top controller's binding, cast to the type the caller asks for; a wrong type fails with
     * a ClassCastException.
     */
    private inline fun <reified B> bind(): B = (top() as BaseController<*>).binding as B
    private fun tap(v: android.view.View) { v.performClick(); idle() }

    /** The texts of the picker the last click opened, then picks [value] and confirms. */
    private fun pick(value: String): List<String> {
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        // A breadth-first walk of the dialog's view tree, one level of children at a time; ifEmpty
        // turns an empty level into null, which ends the sequence, and the first NumberPicker
        // found is used.
        val picker = generateSequence(listOf(dialog.window!!.decorView)) { vs -> vs.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<NumberPicker>().first()
        // The options are read before a value is set, so the caller gets the full list as the
        // picker offered it.
        val options = picker.displayedValues.toList()
        // The picker's value is the index into displayedValues.
        picker.value = options.indexOf(value)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        return options
    }

    /**
     * The asthma plan document sits at users/uid/data/asthmaPlanData.
     */
    private fun userPlan() = FirebaseFirestore.getInstance().collection("users").document(uid)
        .collection("data").document("asthmaPlanData").get().result!!

    private fun openZone(zone: android.view.View): ControllerAsthmaPlanDetailBinding {
        tap(zone)
        assertTrue(top() is AsthmaPlanDetailController)
        return bind()
    }

    /**
     * The consulting link is reached through a private field of the binding, read by reflection.
     */
    private fun consultingLink(b: ControllerAsthmaPlanDetailBinding) =
        b.javaClass.getDeclaredField("mboundView13").apply { isAccessible = true }.get(b) as android.view.View

    // Job 22 -------------------------------------------------------------------------------------

    @Test
    fun job22_chooseAPlanSeeItsZonesCallAndConsult() {
        signedIn()
        launch()
        router.pushController(RouterTransaction.with(HealthController())); idle()
        tap(bind<ControllerHealthBinding>().asthmaPlan)
        assertTrue(top() is HCAsthmaPlanController)
        val plan = bind<ControllerHcAsthmaPlanBinding>()

        // the country's plans, the archived one left out
        tap(plan.editAsthmaPlan)
        // Choosing "Asthma plan" stores plan1, both locally and in the user's document.
        val options = pick("Asthma plan")
        // The default plan comes first, followed by the country's plans, with the archived one
        // absent.
        assertEquals(listOf(activity.getString(R.string.default_asthma_plan), "Asthma plan", "Children's asthma plan"), options)
        assertEquals("plan1", tinyDB.getString("asthmaPlanId"))
        // The document holds the lowercase country code together with the plan id.
        assertEquals(mapOf("countryCode" to "gb", "asthmaPlanID" to "plan1"), userPlan().data)

        // yellow zone: the plan's own lines, its phone, the country's consulting link
        val yellow = openZone(plan.yellowZoneBtn)
        val vm = yellow.planViewModel!!
        assertEquals(listOf("You cough at night."), vm.symptomList)
        assertEquals(listOf("Use your reliever."), vm.toDoList)
        // The call item number is shown as text, while the call itself dials the plan's own phone
        // number.
        assertEquals("2", vm.callItemNumber.get())
        tap(yellow.btnCall)
        assertEquals("tel:+44100000000", shadowOf(app).nextStartedActivity.data.toString())
        assertEquals("Asthma nurse", (consultingLink(yellow) as android.widget.TextView).text.toString())
        tap(consultingLink(yellow))
        assertEquals("https://consulting.example/", shadowOf(app).nextStartedActivity.data.toString())
        tap(yellow.closeBtn)

        // green zone: its lines are all things to do
        val green = openZone(plan.greenZoneBtn)
        assertEquals(listOf("Take your usual medicine."), green.planViewModel!!.toDoList)
        // A green zone lists no symptoms.
        assertTrue(green.planViewModel!!.symptomList.isEmpty())
        tap(green.closeBtn)

        // back to the default plan: the zones show the app's own advice, the user's plan is cleared
        tap(plan.editAsthmaPlan)
        pick(activity.getString(R.string.default_asthma_plan))
        // Returning to the default clears the plan id to an empty string locally and in Firestore,
        // and the country code is cleared as well.
        assertEquals("", tinyDB.getString("asthmaPlanId"))
        assertEquals(mapOf("countryCode" to "", "asthmaPlanID" to ""), userPlan().data)
        val red = openZone(plan.redZoneBtn)
        // Under the default plan, the red zone takes its steps from the app's own strings.
        assertEquals(listOf(activity.getString(R.string.asthma_plan_red_todo_1), activity.getString(R.string.asthma_plan_red_todo_2)),
            red.planViewModel!!.toDoList)
    }

    @Test
    fun job22_aSavedPlanTheCountryNoLongerOffersLeavesTheDefaultPlan() {
        signedIn()
        launch()
        // The saved id is seeded before the health screen opens, so it is read on that first open.
        tinyDB.putString("asthmaPlanId", "removed-plan")
        router.pushController(RouterTransaction.with(HealthController())); idle()
        tap(bind<ControllerHealthBinding>().asthmaPlan)
        assertTrue(top() is HCAsthmaPlanController)
        // An id the country no longer offers shows the default plan's name.
        assertEquals(activity.getString(R.string.default_asthma_plan), bind<ControllerHcAsthmaPlanBinding>().planViewModel!!.selectedPlanName.get())
    }

    @Test
    fun job22_planWithoutPhoneUsesTheCountrysHelpLineAndHidesAMissingConsulting() {
        // With a Hungarian SIM the help line and the consulting link follow Hungary, while the
        // stored country stays GB.
        signedIn(sim = "hu")
        launch()
        router.pushController(RouterTransaction.with(HCAsthmaPlanController())); idle()
        val plan = bind<ControllerHcAsthmaPlanBinding>()
        tap(plan.editAsthmaPlan)
        pick("Children's asthma plan")
        assertEquals("plan2", tinyDB.getString("asthmaPlanId"))
        val red = openZone(plan.redZoneBtn)
        assertEquals(listOf("Tell an adult."), red.planViewModel!!.toDoList)
        assertEquals("+36 1 000 0000", red.planViewModel!!.helpNumber.get())
        tap(red.btnCall)
        // The help number's spaces are removed for the dial URI: "+36 1 000 0000" becomes
        // tel:+3610000000.
        assertEquals("tel:+3610000000", shadowOf(app).nextStartedActivity.data.toString())
        // Hungary has no consulting: no link is shown
        assertEquals(android.view.View.GONE, consultingLink(red).visibility)
    }

    // Job 23 -------------------------------------------------------------------------------------

    private fun pbDoc() = FirebaseFirestore.getInstance().collection("users").document(uid)
        .collection("data").document("personalBestData")

    /** The profile tab's personal best opens the edit screen. */
    private fun openEditPersonalBest(): ControllerEditPersonalBestBinding {
        // The personal best is reached from the profile, which is tab 3.
        tab(3)
        click("personalBestBtn")
        assertTrue(top() is EditPersonalBestController)
        return bind()
    }

    /**
     * Idling after setText lets the view model pick up the new text.
     */
    private fun type(v: android.widget.EditText, text: String) { v.setText(text); idle() }

    /** The texts of the Ooops dialog on top, which is then closed. */
    private fun ooops(): String {
        // On failure, the message names whatever controller is on top instead.
        assertTrue(top().javaClass.simpleName, top() is OoopsController)
        // The texts are joined with "|", so callers can test for a whole message with contains.
        val shown = texts().joinToString("|")
        router.popCurrentController(); idle()
        return shown
    }

    @Test
    fun job23_editThePersonalBestByEstimateAndByHand() {
        signedIn()
        // Seeded as a manual value (reason 3) of 480, which the editor should load.
        pbDoc().set(mapOf("personalBest" to 480, "modificationReason" to 3))
        launch()
        var b = openEditPersonalBest()
        assertEquals("480", b.editMaxBlow.text.toString())

        // estimate with the birth year missing: refused
        tap(b.btnEstimate)
        // With no birth year, the estimate is refused with the empty-fields message.
        assertTrue(ooops().contains(activity.getString(R.string.empty_fields)))

        // a woman of 40, 165 cm
        type(b.editBirthyear, "${Calendar.getInstance().get(Calendar.YEAR) - 40}")
        // The birth year typed on the line above makes her 40 this year.
        type(b.editHeight, "165")
        tap(b.btnFemale)
        tap(b.btnEstimate)
        // A 40-year-old woman at 165 cm is expected to get 431.
        assertEquals("431", b.editMaxBlow.text.toString())
        tap(b.btnSave)
        // Saving leaves the editor and returns to the main controller.
        assertTrue(top() is com.dortevo.aria.ui.main.MainController)
        // Firestore hands integers back as Long, so the values are mapped to Long before
        // comparing; an estimate is saved with reason 2.
        assertEquals(mapOf("personalBest" to 431L, "modificationReason" to 2L), pbDoc().get().result!!.data!!.mapValues { (it.value as Number).toLong() })
        // The same reason is kept locally under mr_for_onboarding.
        assertEquals(2, tinyDB.getInt("mr_for_onboarding"))

        // by hand: over 1000 is refused and capped, then 520 is saved as manual; the profile is kept
        b = openEditPersonalBest()
        // The height entered for the estimate is shown again when the editor reopens.
        assertEquals("165", b.editHeight.text.toString())
        // the stored height is in cm: the first tap on ft shows it in feet and inches
        tap(b.btnFt)
        // 165 cm is about 65 inches, so the feet field shows 5.
        assertTrue(b.editFt.isShown)
        assertEquals("5", b.editFt.text.toString())
        tap(b.btnCm)
        // 1200 is above the 1000 limit.
        type(b.editMaxBlow, "1200")
        assertTrue(ooops().contains(activity.getString(R.string.personalbest_should_be_between_intervall)))
        // After the refusal, the field is capped at 1000.
        assertEquals("1000", b.editPersonalBestViewModel!!.personalMax.get())
        // a number past the int range is refused as well, not a crash
        type(b.editMaxBlow, "99999999999")
        // 99999999999 is larger than Int.MAX_VALUE (2147483647), and saving it is refused with the
        // same range message.
        tap(b.btnSave)
        assertTrue(ooops().contains(activity.getString(R.string.personalbest_should_be_between_intervall)))
        type(b.editMaxBlow, "520")
        tap(b.btnSave)
        // A value typed by hand is saved with reason 3.
        assertEquals(mapOf("personalBest" to 520L, "modificationReason" to 3L), pbDoc().get().result!!.data!!.mapValues { (it.value as Number).toLong() })
        // The new value is also stored locally as personal_best.
        assertEquals(520, tinyDB.getInt("personal_best"))
    }

    @Test
    fun job23_estimateRulesMatchTheHealthProfile() {
        signedIn()
        pbDoc().set(mapOf("personalBest" to 480, "modificationReason" to 3))
        launch()
        val b = openEditPersonalBest()
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // Fills in age, sex and height, choosing cm when cm is given and otherwise feet and
        // inches, then estimates; it returns either the Ooops text or the estimated value.
        fun estimate(age: Int, female: Boolean, cm: String? = null, ft: String? = null, inch: String? = null): String {
            type(b.editBirthyear, "${year - age}")
            tap(if (female) b.btnFemale else b.btnMale)
            if (cm != null) { tap(b.btnCm); type(b.editHeight, cm) } else { tap(b.btnFt); type(b.editFt, ft!!); type(b.editInch, inch!!) }
            tap(b.btnEstimate)
            // A refusal pushes OoopsController, which ooops closes so the next call starts from
            // the editor again.
            return if (top() is OoopsController) ooops() else b.editMaxBlow.text.toString()
        }
        assertEquals("539", estimate(40, female = false, cm = "165"))
        // The same age and height give 539 for a man and 431 for a woman.
        assertEquals("431", estimate(40, female = true, cm = "165"))
        // under 18 the height alone counts; 5 ft 0 in is 152 cm, as in the health profile
        assertEquals("360", estimate(12, female = false, ft = "5", inch = "0"))
        assertEquals("555", estimate(40, female = false, ft = "5", inch = "7"))
        // the bounds: this year's birth, 79 cm, 7 ft 8 in, 2 ft 6 in
        val years = String.format(activity.getString(R.string.birth_year_should_be_between_intervall), "${year - 100}", "${year - 1}")
        assertTrue(estimate(0, female = true, cm = "165").contains(years))
        assertTrue(estimate(30, female = true, cm = "79").contains(activity.getString(R.string.height_should_be_Between_intervall_in_cm)))
        val ftRange = activity.getString(R.string.height_should_be_Between_intervall_in_ft)
        assertTrue(estimate(30, female = true, ft = "7", inch = "8").contains(ftRange))
        assertTrue(estimate(30, female = true, ft = "2", inch = "6").contains(ftRange))
        // 2 ft 6 in is refused, but 2 ft 7 in is accepted and is expected to give 257.
        assertEquals("257", estimate(30, female = true, ft = "2", inch = "7"))
    }
}
