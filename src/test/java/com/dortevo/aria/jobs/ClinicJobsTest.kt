/*
 * Runs the clinic flows of the app end to end under Robolectric: choosing a clinic from the list,
 * connecting by a QR code from the camera or the gallery, and opening a connected clinic's custom
 * link from the health hub. Each test first signs in and writes the Firestore clinic documents and
 * shared preferences it needs, and only then calls launch(). It then moves through the Conductor
 * router, which it reads from the activity by reflection. It taps bound views and answers the
 * activities the app starts with made-up results. Finally it checks the backstack, the shown
 * texts, the stored Firestore documents and the preferences.
 */
package com.dortevo.aria.jobs

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import android.widget.NumberPicker
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.aria.AppTest
import com.dortevo.aria.R
import com.dortevo.aria.databinding.ControllerChooseClinicBinding
import com.dortevo.aria.databinding.ControllerQrResultBinding
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.ui.MainActivity
import com.dortevo.aria.ui.dialog.OoopsController
import com.dortevo.aria.ui.healthcenter.HealthController
import com.dortevo.aria.ui.onboarding.drpeakflow.ChooseClinicController
import com.dortevo.aria.ui.onboarding.drpeakflow.ClinicReadyController
import com.dortevo.aria.ui.onboarding.drpeakflow.QRReadingDialogController
import com.dortevo.aria.ui.onboarding.drpeakflow.QrResultController
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.firestore.FirebaseFirestore
import com.google.zxing.BarcodeFormat
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.qrcode.QRCodeWriter
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.UUID

/** Jobs 18 (its rules), 19 (QR code by camera and gallery) and 21 (health hub and the clinic's custom link). */
class ClinicJobsTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The application's default shared preferences file, named after the package with
     * "_preferences"; signIn and the tests write to it before launch().
     */
    private fun prefs() = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
    private fun db() = FirebaseFirestore.getInstance()
    /**
     * Clinics lie under clinics/<country code>/clinics/<id>, so a country document (job18 gives it
     * a clinicCount) and its clinic documents are separate paths.
     */
    private fun clinicDoc(cc: String, id: String) = db().collection("clinics").document(cc).collection("clinics").document(id)
    /**
     * Takes the task's result without awaiting it, so it expects the read to be finished when
     * get() returns; exists() on it tells whether the user is connected at all.
     */
    private fun sharing(uid: String) = db().collection("users").document(uid).collection("data").document("doctorPeakFlowData").get().result!!

    /** A verified user whose earlier login stored the Firestore user id (and [pb] as personal best); returns that id. */
    private fun signIn(pb: Int = 0): String {
        val auth = FirebaseAuth.getInstance()
        // A new random address on each call, so no test meets an account that another test already
        // made.
        auth.createUserWithEmailAndPassword("clinic-${UUID.randomUUID()}@example.com", "secret123")
        auth.currentUser!!.sendEmailVerification()
        // The stored id is "user-" plus the auth uid; sharing(uid) and job21's seeded sharing
        // document use this same id.
        val uid = "user-" + auth.currentUser!!.uid
        // The inhale best is 300 only when a personal best is given, and 0 otherwise.
        prefs().edit().putString("uid", uid).putInt("personal_best", pb).putInt("personal_best_inhale", if (pb > 0) 300 else 0)
            .putBoolean("asthmaEnabled", true).commit()
        return uid
    }

    /**
     * Reads MainActivity's private router field by reflection; every helper below that navigates
     * or inspects the screen goes through it.
     */
    private val router get() = MainActivity::class.java.getDeclaredField("router").apply { isAccessible = true }.get(activity) as Router
    private fun top(): Controller = router.backstack.last().controller()
    /**
     * The reified cast is checked, so it throws ClassCastException when the top controller's
     * binding is of another type than B.
     */
    private inline fun <reified B> bind(): B = (top() as BaseController<*>).binding as B
    /**
     * The idle() lets the pushed controller attach and bind before the test reads its views.
     */
    private fun push(c: Controller) { router.pushController(RouterTransaction.with(c)); idle() }
    private fun tap(v: android.view.View) { v.performClick(); idle() }

    /**
     * Polls up to 200 times, each time with 25 ms of real sleep and 25 ms of looper time, so about
     * 5 seconds in all. The real sleep gives work done off the main thread time, and the looper
     * step runs its callbacks. On failure it reports the shown texts and the backstack's
     * controller names.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(200) { if (cond()) return; Thread.sleep(25); idle(25) }
        error("waited in vain for $what; screen: ${texts()} stack: ${router.backstack.map { it.controller().javaClass.simpleName }}")
    }

    /** Picks [value] in the picker dialog the last click opened and confirms it. */
    private fun pick(value: String) {
        // The dialog must be a framework AlertDialog; any other kind throws ClassCastException
        // here.
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        val picker = views(dialog.window!!.decorView).filterIsInstance<NumberPicker>().first()
        // Picker values run from minValue, so the displayed value of value it is at index it -
        // minValue; a name that is not offered throws NoSuchElementException.
        picker.value = (picker.minValue..picker.maxValue).first { picker.displayedValues[it - picker.minValue] == value }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * The clinic QR content is Base64 of a small JSON object with countryCode and clinicId.
     * NO_WRAP keeps it free of line breaks.
     */
    private fun payload(cc: String, id: String) =
        Base64.encodeToString("""{"countryCode":"$cc","clinicId":"$id"}""".toByteArray(), Base64.NO_WRAP)

    /** Opens the QR dialog from the clinic chooser and picks the camera; the scanner answers [contents]. */
    private fun scanWithCamera(contents: String) {
        tap(bind<ControllerChooseClinicBinding>().btnScanQrCode)
        val dialog = top() as QRReadingDialogController
        tap(dialog.myBinding.btnUseCamera)
        // The camera button must start the scanner for a result with IntentIntegrator's request
        // code; the assertion fails otherwise.
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals(IntentIntegrator.REQUEST_CODE, scan.requestCode)
        // Answers the scan with a "SCAN_RESULT" extra, the key ZXing's IntentIntegrator reads the
        // scanned text from.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", contents))
        idle()
    }

    /**
     * True only when an OoopsController is on top and both its title and its message are shown.
     */
    private fun ooopsShown(titleId: Int, messageId: Int) =
        top() is OoopsController && texts().contains(activity.getString(titleId)) && texts().contains(activity.getString(messageId))

    @Test
    fun job19_qrCodeByCameraConnectsToTheClinic() {
        val uid = signIn(pb = 450)
        // selectable is false, so this clinic is reached by QR code only. userCount 2 becomes 3
        // after the connection, as checked below.
        clinicDoc("hu", "clinicQr").set(mapOf("archive" to false, "isMultiUser" to true, "selectable" to false,
            "name" to "QR Asthma Clinic", "privacy" to "We keep your blows.", "userCount" to 2,
            "customContentText" to "Our page", "customContentUrl" to "qr-clinic.example"))
        // The user's country. The gallery test shows that a clinic of another country is refused.
        prefs().edit().putString("HealthCenterCountry", "HU").commit()
        launch()
        push(ChooseClinicController())
        scanWithCamera(payload("hu", "clinicQr"))

        assertTrue(top() is QrResultController)
        val q = bind<ControllerQrResultBinding>()
        // The country code "hu" is shown by its country name.
        assertTrue(texts().containsAll(listOf("Hungary", "QR Asthma Clinic")))
        q.editFullName.setText("Cora Test"); idle()
        assertFalse(q.btnNext.isEnabled)            // the clinic's privacy text is not accepted yet
        q.checkBoxPrivacy.isChecked = true; idle()
        assertTrue(q.btnNext.isEnabled)
        tap(q.btnNext)
        waitFor("ready screen") { top() is ClinicReadyController }
        // The connection is written to the user's sharing document under the id that signIn
        // stored.
        assertEquals("clinicQr", sharing(uid).getString("clinicId"))
        assertEquals("Cora Test", sharing(uid).getString("userName"))
        assertEquals("hu", q.qrViewModel!!.countryCode)    // the connected event's country
        assertEquals(3L, clinicDoc("hu", "clinicQr").get().result!!.getLong("userCount"))
        assertEquals("Our page", prefs().getString("clinicCustomContentText", ""))
        assertEquals("qr-clinic.example", prefs().getString("clinicCustomContentUrl", ""))
        click("btn_done")                           // not onboarding: on to the data sharing screen
        assertEquals(listOf("MainController", "HealthController", "HCDataSharingController"),
            router.backstack.map { it.controller().javaClass.simpleName })
        waitFor("connection shown") { texts().containsAll(listOf("QR Asthma Clinic", "Cora Test")) }
    }

    /**
     * Native graphics mode makes bitmaps hold real pixels, so the QR image drawn below can be read
     * back from the saved file.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun job19_qrImageFromTheGalleryAndCodesThatDoNotFit() {
        signIn()
        FirebaseAuth.getInstance().currentUser!!.updateProfile(UserProfileChangeRequest.Builder().setDisplayName("Dora Test").build())
        prefs().edit().putString("HealthCenterCountry", "HU").commit()
        // Granted beforehand, so no permission prompt stands between the taps and the started
        // activities.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
        launch()
        push(ChooseClinicController())
        val chooser = top()

        // gallery: a picture of the clinic's QR code
        fun fromGallery(contents: String) {
            tap(bind<ControllerChooseClinicBinding>().btnScanQrCode)
            tap((top() as QRReadingDialogController).myBinding.btnbrowse)
            val pickReq = shadowOf(activity).nextStartedActivityForResult
            // The gallery pick is started with request code 200, unlike the scanner's request
            // code.
            assertEquals(200, pickReq.requestCode)
            val matrix = QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, 240, 240)
            val bmp = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
            // The 240 x 240 QR matrix is drawn pixel by pixel, black for set modules and white for
            // the rest.
            for (x in 0 until 240) for (y in 0 until 240) bmp.setPixel(x, y, if (matrix[x, y]) 0xFF000000.toInt() else 0xFFFFFFFF.toInt())
            // A new file name each time in the activity's cache folder; host() clears
            // FileProvider's path cache, so no earlier test's folder is reused.
            val file = File(activity.cacheDir, "qr-${UUID.randomUUID()}.png")
            file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            shadowOf(activity).receiveResult(pickReq.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            idle()
        }
        fromGallery(payload("hu", "clinic1"))
        assertTrue(top() is QrResultController)
        waitFor("clinic shown") { texts().contains("Example Lung Clinic") }
        val q = bind<ControllerQrResultBinding>()
        // the name is the account's; no privacy text: nothing to accept, Next can be tapped at once
        assertEquals("Dora Test", q.editFullName.text.toString())
        assertTrue(q.btnNext.isEnabled)
        // An empty name disables Next, even when there is no privacy text to accept.
        q.editFullName.setText(""); idle()
        assertFalse(q.btnNext.isEnabled)
        tap(q.closeBtn)
        // The same controller instance as before is back on top, so closing only pops the result
        // screen.
        assertTrue(top() === chooser)

        // a code of a clinic in another country than the user's
        scanWithCamera(payload("gb", "clinic2"))
        assertTrue(ooopsShown(R.string.bad_request_title, R.string.you_can_only_share_data_in_same_country))
        click("btn_okay")                           // the result screen closes with it
        assertTrue(top() === chooser)

        // a code of a clinic that does not exist
        scanWithCamera(payload("hu", "noSuchClinic"))
        assertTrue(ooopsShown(R.string.bad_request_title, R.string.bad_request_description))
        click("btn_okay")
        assertTrue(top() === chooser)

        // an image with some other QR code, and a code that is not the clinic's payload
        fromGallery("https://not-a-clinic.example/")
        assertTrue(ooopsShown(R.string.bad_request_title, R.string.bad_request_description))
        click("btn_okay")
        assertTrue(top() === chooser)
        scanWithCamera("bm90IGpzb24=")
        assertTrue(ooopsShown(R.string.bad_request_title, R.string.bad_request_description))
    }

    @Test
    fun job18_clinicListRulesAndARefusedConnection() {
        val uid = signIn(pb = 420)
        // The country documents decide which countries are listed. "zz" has clinicCount 0 and must
        // not appear.
        db().collection("clinics").document("at").set(mapOf("clinicCount" to 2))
        clinicDoc("at", "atA").set(mapOf("archive" to false, "isMultiUser" to true, "selectable" to true,
            "name" to "Alpine Clinic", "privacy" to "Alpine privacy.", "userCount" to 0))
        clinicDoc("at", "atB").set(mapOf("archive" to false, "isMultiUser" to true, "selectable" to true,
            "name" to "Vienna Clinic", "privacy" to "", "userCount" to 0))
        clinicDoc("at", "atPw").set(mapOf("archive" to false, "isMultiUser" to true, "selectable" to true,
            "name" to "Tyrol Clinic", "privacy" to "", "userCount" to 0, "connectionPassword" to "tyrol"))
        // The archived clinic is left out of the clinic names checked below.
        clinicDoc("at", "atOld").set(mapOf("archive" to true, "isMultiUser" to true, "selectable" to true,
            "name" to "Closed Clinic", "privacy" to "", "userCount" to 0))
        db().collection("clinics").document("zz").set(mapOf("clinicCount" to 0))
        launch()
        push(ChooseClinicController())
        val c = bind<ControllerChooseClinicBinding>()
        val vm = c.chooseClinicViewModel!!
        // countries with clinics only, by name
        assertEquals(listOf("Austria", "Hungary", "United Kingdom"), vm.clinicCountries.map { it.countryName }.filter { it in listOf("Austria", "Hungary", "United Kingdom") })
        assertFalse(vm.clinicCountries.any { it.countryCode == "zz" })
        tap(c.editCountry); pick("Austria")
        // Sorted first, so only the set of names is asserted, not their order.
        assertEquals(listOf("Alpine Clinic", "Tyrol Clinic", "Vienna Clinic"), vm.getClinicNames().sorted())

        c.editFullName.setText("Emil Test"); idle()
        tap(c.editDoctor); pick("Alpine Clinic")
        assertFalse(c.btnNext.isEnabled)            // its privacy text must be accepted
        c.checkBoxPrivacy.isChecked = true; idle()
        assertTrue(c.btnNext.isEnabled)
        tap(c.editDoctor); pick("Vienna Clinic")
        assertTrue(c.btnNext.isEnabled)             // no privacy text, nothing to accept
        c.editFullName.setText(""); idle()
        assertFalse(c.btnNext.isEnabled)
        c.editFullName.setText("Emil Test"); idle()
        // a password clinic whose dialog is closed unanswered: no clinic chosen
        tap(c.editDoctor); pick("Tyrol Clinic")
        // Closes the password dialog without entering "tyrol"; the chosen clinic is then cleared
        // to "".
        click("dialog_close")
        assertTrue(top() is ChooseClinicController)
        assertEquals("", vm.clinic.get())
        assertFalse(c.btnNext.isEnabled)
        tap(c.editDoctor); pick("Vienna Clinic")
        assertTrue(c.btnNext.isEnabled)

        // the clinic is gone by the time the user sends: the cloud function refuses
        clinicDoc("at", "atB").delete()
        tap(c.btnNext)
        waitFor("refusal shown") { ooopsShown(R.string.bad_request_title, R.string.bad_request_description) }
        // After the refusal, no sharing document is written and no ready screen is pushed.
        assertFalse(sharing(uid).exists())
        assertFalse(router.backstack.any { it.controller() is ClinicReadyController })
    }

    @Test
    fun job21_healthHubFromTheProfileOpensTheClinicsCustomLink() {
        val uid = signIn(pb = 450)
        clinicDoc("hu", "clinicLink").set(mapOf("archive" to false, "isMultiUser" to true, "selectable" to true,
            "name" to "Link Clinic", "privacy" to "", "userCount" to 1,
            "customContentText" to "Asthma school", "customContentUrl" to "link-clinic.example/school"))
        // Seeds the sharing document directly, so the user is already connected to "clinicLink"
        // when the app starts.
        db().collection("users").document(uid).collection("data").document("doctorPeakFlowData")
            .set(mapOf("clinicId" to "clinicLink", "countryCode" to "hu", "userName" to "Fanni Test"))
        launch()
        // Tab 3 is the profile, the rightmost of the four tabs.
        tab(3)
        click("appHealthBtn")
        assertTrue(top() is HealthController)
        assertTrue(texts().contains("Asthma school"))
        val started = shadowOf(app)
        click("btnClinicCustomContent")
        assertEquals("http://link-clinic.example/school", started.nextStartedActivity.dataString)
        click("customContentArrow")
        // Each nextStartedActivity read takes one started intent, so this checks the second start,
        // the one made by the arrow.
        assertEquals("http://link-clinic.example/school", started.nextStartedActivity.dataString)
        click("dataSharing")
        assertEquals("HCDataSharingController", top().javaClass.simpleName)
    }
}
