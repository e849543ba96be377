/*
 * Runs a screen where the user picks a country and then a clinic from pickers, enters a name,
 * accepts the clinic's privacy text and saves the link to that clinic. Most state lives in the
 * injected ChooseClinicViewModel, which this controller reads and writes from click listeners set
 * up in onAttach. Clinic data can also come from a QR code, either decoded from a picked image
 * with ZXing or scanned with the camera; both paths end in handleBase64Response. Results from
 * dialogs, the scanner and the image picker arrive in onActivityResult, which needs the request
 * codes registered in init. onDetach undoes the text watcher and cancels the pending save request.
 */
package com.dortevo.aria.ui.onboarding.drpeakflow

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.appcompat.widget.AppCompatTextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.github.kittinunf.fuel.core.requests.tryCancel
import com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.zxing.BinaryBitmap
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Reader
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.integration.android.IntentIntegrator
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.myhexaville.smartimagepicker.ImagePicker
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerChooseClinicBinding
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.ui.bluetooth.devicechooser.DeviceChooserController
import com.dortevo.aria.ui.dialog.DoctorPasswordDialogController
import com.dortevo.aria.ui.dialog.OoopsController
import com.dortevo.aria.ui.dialog.PermissionErrorController
import com.dortevo.aria.ui.dialog.ProgressController
import com.dortevo.aria.ui.healthcenter.HCDataSharingController
import com.dortevo.aria.ui.healthcenter.HealthController
import com.dortevo.aria.ui.main.MainController
import com.dortevo.aria.util.Utils
import com.dortevo.aria.viewmodel.onboarding.ChooseClinicViewModel
import java.text.Collator
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

/**
 * Needs onCreateView to run before onAttach, because the injected fields and binding are set there
 * and every listener uses them.
 */
class ChooseClinicController : BaseController<ControllerChooseClinicBinding>() {

    /**
     * Filled by component.inject in onCreateView; it is read again in the image callback and in
     * showBadRequestPopup.
     */
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var tinyDB: TinyDB

    @Inject
    lateinit var firestoreFactory: FirestoreFactory

    @Inject
    lateinit var chooseClinicViewModel: ChooseClinicViewModel

    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    lateinit var customTabBuilder: CustomTabsIntent.Builder
    lateinit var customTabsIntent: CustomTabsIntent
    lateinit var imagePicker: ImagePicker

    init {
        // Conductor passes activity results only for registered request codes, so each code
        // handled in onActivityResult or by the scanner and image picker must be listed here.
        registerForActivityResult(IntentIntegrator.REQUEST_CODE)
        registerForActivityResult(200)
        registerForActivityResult(203)
        registerForActivityResult(204)
        registerForActivityResult(QR_READING_CHOSE_PROCESS)
    }

    /**
     * Stays null until onAttach builds it; browseFromFiles unwraps it with !!, so it can only run
     * after attach.
     */
    private var quickPermissionsOption: QuickPermissionsOptions? =
        null

    private var textWatcher: TextWatcher? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        // Injection must come before the binding and view model are touched below.
        component.inject(this)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.controller_choose_clinic,
            container,
            false
        )
        binding.chooseClinicViewModel = chooseClinicViewModel

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(container.context)
        // Gives the view model a reference back to this controller.
        chooseClinicViewModel.currentController = this
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // Rebuilt on each attach; the NEW_TASK flag is set because the tab is launched later with
        // the application context, not an activity.
        customTabBuilder = CustomTabsIntent.Builder()
        customTabsIntent = customTabBuilder.build()
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // The callback gets the picked image's Uri, decodes it into a Bitmap and reads a QR code
        // from it. An unreadable code becomes an empty string for the view model; if decoding
        // yields no Bitmap, passing it to scanQRImage throws a NullPointerException, and that or
        // any other exception shows the bad-request popup.
        imagePicker = ImagePicker(activity, null) {
            try {
                val imageStream = context.contentResolver.openInputStream(it)
                val selectedImage = imageStream.use { stream -> BitmapFactory.decodeStream(stream) }
                val base64String = scanQRImage(selectedImage)
                chooseClinicViewModel.handleBase64Response(base64String ?: "")
            } catch (e: Exception) {
                Timber.tag("QRReading").e("Error while processing QR code: ${e.localizedMessage}")
                showBadRequestPopup()
            }
        }

        // Rationale prompts are turned off; if a permission is permanently denied, an error dialog
        // explains that camera and storage access are needed.
        quickPermissionsOption = QuickPermissionsOptions(
            handleRationale = false,
            permanentDeniedMethod = {
                PermissionErrorController(
                    activity!!.applicationContext.getString(R.string.permission_title),
                    activity!!.applicationContext.getString(R.string.permission_camera_storage),
                    R.drawable.gears
                ).show(router)
            }
        )

        binding.btnPrivacyPolicy.setOnClickListener {
            binding.editFullName.clearFocus()
            if (chooseClinicViewModel.isOnboarding) {
                mFirebaseAnalytics.logEvent(
                    "o_doctor_peak_flow_privacy",
                    null
                )
            } else {
                mFirebaseAnalytics.logEvent("doctor_peak_flow_privacy", null)
            }
            // The cast needs privacy to hold a String; a null value makes it throw before the
            // privacy screen opens.
            val privacyString = chooseClinicViewModel.privacy.get() as String
            router.pushController(
                RouterTransaction.with(ClinicPrivacyController(privacyString))
                    .pushChangeHandler(
                        VerticalChangeHandler(false)
                    )
                    .popChangeHandler(
                        VerticalChangeHandler(false)
                    )
            )
        }

        binding.editCountry.setOnClickListener {
            binding.editFullName.clearFocus()

            // Country names are gathered in view-model order and then sorted for display.
            val data: MutableList<String> = mutableListOf()
            chooseClinicViewModel.clinicCountries.forEach { clinicCountries ->
                clinicCountries.countryName.let { countryName -> data.add(countryName) }
            }

            // The collator uses the app language as both language and region, so names sort in
            // that language's alphabetical order, not by code point.
            val collator =
                Collator.getInstance(
                    Locale(
                        chooseClinicViewModel.appLanguage,
                        chooseClinicViewModel.appLanguage
                    )
                )
            data.sortWith(collator)

            val deviceCountry = Utils.getCountryNameByMobileNetwork(
                applicationContext!!
            )
            // A saved index wins; otherwise the device's network country is used, else the first
            // entry. Example: no saved index, sorted list Austria, Belgium, Chile, network country
            // Chile gives index 2; an unknown network country gives 0.
            val index = chooseClinicViewModel.calculateLastCountryIndex()
                ?: if (data.indexOf(deviceCountry) != -1)
                    data.indexOf(deviceCountry)
                else
                    0

            // An empty list would give the picker a maximum of -1, so no picker is shown.
            if (data.isNotEmpty()) {
                presentPickerInAlert(
                    data = data,
                    textView = it,
                    pos = index,
                    id = 1
                )
            }
        }

        binding.editDoctor.setOnClickListener {
            binding.editFullName.clearFocus()
            val clinicNames = chooseClinicViewModel.getClinicNames()
            // A null or empty clinic list shows no picker, typically before a country has loaded
            // its clinics.
            if (!clinicNames.isNullOrEmpty()) {
                presentPickerInAlert(
                    data = clinicNames,
                    textView = it,
                    pos = chooseClinicViewModel.calculateLastClinicIndex(),
                    id = 2
                )
            }
        }

        binding.btnNext.setOnClickListener {
            binding.editFullName.clearFocus()
            Timber.tag("asdf")
                .d(
                    "\nData to save:\ncountry: ${chooseClinicViewModel.country.get()}" +
                            "\ncode: ${chooseClinicViewModel.countryCode}" +
                            "\nclinic: ${chooseClinicViewModel.clinic.get()}" +
                            "\nname: ${chooseClinicViewModel.name.get()}" +
                            "\nclinicId: ${chooseClinicViewModel.clinicId}"
                )

            // The name is stored locally before the request is sent, so it is kept even if the
            // save fails.
            tinyDB.putString("doctorPeakFlowName", chooseClinicViewModel.name.get() as String)
            // Request body for the save: the chosen clinic id, the current user id and the typed
            // name.
            val jsonBody = JSONObject()
            jsonBody.put("clinicId", chooseClinicViewModel.clinicId)
            jsonBody.put("userId", firestoreFactory.userId)
            jsonBody.put("userName", chooseClinicViewModel.name.get())
            val auth = FirebaseAuth.getInstance()
            val user = auth.currentUser
            // Passing true forces a token refresh before the request; the !! throws if no user is
            // signed in.
            user!!.getIdToken(true)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val idToken = task.result!!.token
                        // The progress dialog is shown here and handed to the view model along
                        // with the token and body.
                        val progressDialogController = ProgressController()
                        progressDialogController.show(router)
                        chooseClinicViewModel.setClinicForUser(
                            bodyJSONObject = jsonBody,
                            idToken = idToken,
                            pgc = progressDialogController
                        )
                    } else {
                        // A failed token fetch never reaches the network call; only this error
                        // dialog is shown.
                        OoopsController(
                            applicationContext!!.getString(R.string.network_error_title),
                            applicationContext!!.getString(R.string.choose_clinic_save_network_error),
                            applicationContext!!.getString(R.string.okay),
                            R.drawable.not_connection
                        )
                            .show(router)
                    }
                }
        }

        binding.closeBtn.setOnClickListener {
            // During onboarding the flow moves on to device selection; otherwise the back stack is
            // replaced so HCDataSharingController ends up on top, with MainController opened at
            // the saved profile tab below it.
            if (chooseClinicViewModel.isOnboarding) {
                router.pushController(RouterTransaction.with(DeviceChooserController()))
            } else {
                router?.setBackstack(
                    mutableListOf(
                        RouterTransaction.with(
                            MainController(
                                chooseClinicViewModel.profileTabIndex
                            )
                        ),
                        RouterTransaction.with(HealthController()),
                        RouterTransaction.with(HCDataSharingController())
                    ), HorizontalChangeHandler(true)
                )
            }
        }

        // Any change of the checkbox re-checks whether the form is complete enough to enable Next.
        binding.checkBoxPrivacy.setOnCheckedChangeListener { _, _ ->
            binding.editFullName.clearFocus()
            binding.btnNext.isEnabled =
                chooseClinicViewModel.validateClinicData(binding.checkBoxPrivacy)
        }

        binding.btnCantFind.setOnClickListener {
            binding.editFullName.clearFocus()
            if (chooseClinicViewModel.isOnboarding) {
                mFirebaseAnalytics.logEvent(
                    "o_doctor_peak_flow_cant_find_clinic",
                    null
                )
                // The same navigation as the close button is done first; the browser tab with the
                // request form opens afterwards.
                router.pushController(RouterTransaction.with(DeviceChooserController()))
            } else {
                mFirebaseAnalytics.logEvent(
                    "doctor_peak_flow_cant_find_clinic",
                    null
                )
                router?.setBackstack(
                    mutableListOf(
                        RouterTransaction.with(
                            MainController(
                                chooseClinicViewModel.profileTabIndex
                            )
                        ),
                        RouterTransaction.with(HealthController()),
                        RouterTransaction.with(HCDataSharingController())
                    ), HorizontalChangeHandler(true)
                )
            }
            val clinicListUrl = "https://forms.example/clinic-request"
            Timber.tag("asdf").d("URL = $clinicListUrl")
            customTabsIntent.launchUrl(activity!!.applicationContext, Uri.parse(clinicListUrl))
        }

        // Kept in a field so onDetach can remove the same instance; a new one is added on each
        // attach.
        textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.btnNext.isEnabled =
                    chooseClinicViewModel.validateClinicData(binding.checkBoxPrivacy)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do Nothing. This is intentional
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do Nothing. This is intentional
            }
        }
        binding.editFullName.addTextChangedListener(textWatcher)

        binding.btnScanQrCode.setOnClickListener {
            // The dialog's target is this controller, so its choice comes back in onActivityResult
            // under QR_READING_CHOSE_PROCESS.
            val dialogController = QRReadingDialogController()
            dialogController.setTargetController(this)
            router.pushController(
                RouterTransaction.with(dialogController)
                    .pushChangeHandler(
                        FadeChangeHandler(
                            false
                        )
                    )
                    .popChangeHandler(
                        FadeChangeHandler(
                            true
                        )
                    )
            )
        }
    }

    /**
     * Copies every ARGB pixel into one array (a 640 by 480 image gives 307200 ints), turns it into
     * luminance values, binarizes them and lets MultiFormatReader try each supported barcode
     * format. Returns the decoded text, or null when nothing is found or decoding throws.
     */
    private fun scanQRImage(bMap: Bitmap): String? {
        var contents: String? = null
        val intArray = IntArray(bMap.width * bMap.height)
        bMap.getPixels(intArray, 0, bMap.width, 0, 0, bMap.width, bMap.height)

        val source: LuminanceSource = RGBLuminanceSource(bMap.width, bMap.height, intArray)
        val bitmap = BinaryBitmap(HybridBinarizer(source))
        val reader: Reader = MultiFormatReader()
        try {
            val result = reader.decode(bitmap)
            contents = result.text
        } catch (e: Exception) {
            Timber.e("QrTest Error decoding barcode $e")
        }
        return contents
    }

    private fun showBadRequestPopup() {
        // Strings come from the injected context, so this works even when the controller is not
        // attached to an activity.
        OoopsController(
            context.getString(R.string.bad_request_title),
            context.getString(R.string.bad_request_description),
            context.getString(R.string.okay),
            R.drawable.ic_error_message_icon
        ).run {
            setTargetController(this@ChooseClinicController)
            show(this@ChooseClinicController.router)
        }
    }

    /**
     * Asks for storage and camera permissions together; the picker opens only when all are
     * granted. Utils.fromAppRequest is set just before the picker starts.
     */
    private fun browseFromFiles() = activity.runWithPermissions(
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.CAMERA,
        options = quickPermissionsOption!!
    ) {
        Utils.fromAppRequest = true
        imagePicker.choosePicture(false)
    }


    private fun presentPickerInAlert(
        data: MutableList<String>,
        textView: View,
        pos: Int,
        id: Int
    ) {
        // Picker values are indexes from 0 to data.size - 1, and the formatter shows data[index].
        // Example: three names give values 0 to 2 with pos as the start; pos must be in that
        // range.
        val picker = MaterialNumberPicker(
            activity!!.applicationContext,
            0,
            data.size - 1,
            pos,
            ContextCompat.getColor(
                activity!!.applicationContext,
                R.color.colorAccent
            ),
            ContextCompat.getColor(
                activity!!.applicationContext,
                R.color.colorPrimary
            ),
            resources!!.getDimensionPixelSize(R.dimen.font_small),
            3,
            false,
            false,
            "Roboto-Light.ttf",
            NumberPicker.Formatter { value -> data[value] }
        )

        val builder = AlertDialog.Builder(activity)
            .setView(picker)
            .setPositiveButton(resources!!.getString(R.string.okay_text)) { _, _ ->
                if (id == 1) {
                    chooseClinicViewModel.country.set(data[picker.value])
                    // Looks for the ISO code whose display name in the default locale matches the
                    // chosen name, e.g. France gives FR under an English locale; with no match,
                    // the name itself is used as the code.
                    var countryCode = Locale.getISOCountries().find {
                        val locale = Locale("", it)
                        locale.displayCountry == data[picker.value]
                    }
                    countryCode = countryCode ?: data[picker.value]
                    Timber.tag("asdf").d("country code : $countryCode")
                    if (countryCode != "") {
                        chooseClinicViewModel.countryCode = countryCode
                        binding.editDoctor.hint = resources!!.getString(R.string.choose_clinic_title)
                    } else {
                        chooseClinicViewModel.countryCode = ""
                        chooseClinicViewModel.clinic.set("")
                        binding.editDoctor.hint = resources!!.getString(R.string.choose_clinic_title)
                    }

                    // Only a new country index clears the clinic selection, privacy text and
                    // checkbox; choosing the same country again keeps them.
                    if (chooseClinicViewModel.lastCountryIndex == null || chooseClinicViewModel.lastCountryIndex != picker.value) {
                        chooseClinicViewModel.lastCountryIndex = picker.value
                        chooseClinicViewModel.lastClinicIndex = null
                        chooseClinicViewModel.privacy.set("")
                        binding.checkBoxPrivacy.isChecked = false
                        chooseClinicViewModel.clinic.set("")
                        binding.editDoctor.hint = resources!!.getString(R.string.choose_clinic_title)
                    }

                    binding.btnNext.isEnabled =
                        chooseClinicViewModel.validateClinicData(binding.checkBoxPrivacy)
                    // Clinics for the chosen country are fetched again even when the country did
                    // not change.
                    chooseClinicViewModel.getClinics()
                    (textView as AppCompatTextView).text = data[picker.value]
                } else if (id == 2) {
                    chooseClinicViewModel.clinic.set(data[picker.value])
                    // Clinics are matched by name, so with duplicate names the first entry in
                    // clinicListData supplies privacy, id and password; an unknown name leaves all
                    // three null.
                    val privacyCheck =
                        chooseClinicViewModel.clinicListData.firstOrNull { it.name == data[picker.value] }.let { clinicData -> clinicData?.privacy }
                    val clinicId =
                        chooseClinicViewModel.clinicListData.firstOrNull { it.name == data[picker.value] }.let { clinic -> clinic?.clinicId }
                    chooseClinicViewModel.clinicId = clinicId
                    // The checkbox is cleared because the privacy text being accepted has just
                    // changed.
                    binding.checkBoxPrivacy.isChecked = false
                    chooseClinicViewModel.privacy.set(privacyCheck)

                    val connectionPassword =
                        chooseClinicViewModel.clinicListData.firstOrNull { it.name == data[picker.value] }?.connectionPassword

                    chooseClinicViewModel.lastClinicIndex = picker.value
                    // Clinics without a connection password are taken at once; otherwise the
                    // password dialog opens and the text field is not updated here.
                    if (connectionPassword.isNullOrEmpty()) {
                        binding.btnNext.isEnabled =
                            chooseClinicViewModel.validateClinicData(binding.checkBoxPrivacy)
                        (textView as AppCompatTextView).text = data[picker.value]
                    } else {
                        val doctorPasswordDialogController = DoctorPasswordDialogController(router)
                        doctorPasswordDialogController.doctorPwViewModel.connectionPassword =
                            connectionPassword
                        doctorPasswordDialogController.setTargetController(this)
                        router.pushVertically(doctorPasswordDialogController)
                    }
                }
            }
        builder.show()
    }

    /**
     * Returns the clinic part of the form to its unselected state.
     */
    private fun setDefaultClinic() {
        chooseClinicViewModel.clinic.set("")
        binding.checkBoxPrivacy.isChecked = false
        chooseClinicViewModel.privacy.set("")
        binding.editDoctor.setText(resources!!.getString(R.string.choose_clinic_title))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each case below either returns or falls through to the scanner and image-picker
        // handling, so an unmatched result code still reaches them.
        when (requestCode) {
            18564439 -> {
                // Retries whichever load the view model reports as failed: countries or clinics.
                if (resultCode == chooseClinicViewModel.countryNetworkError) {
                    chooseClinicViewModel.getCountries()
                    return
                } else if (resultCode == chooseClinicViewModel.clinicNetworkError) {
                    chooseClinicViewModel.getClinics()
                    return
                }
            }

            12131415 -> {
                // Closes the dialog on top first; a password error also clears the chosen clinic
                // so it cannot be saved.
                router.popCurrentController()
                if (resultCode == chooseClinicViewModel.connectionPasswordError) {
                    setDefaultClinic()
                }
                binding.btnNext.isEnabled =
                    chooseClinicViewModel.validateClinicData(binding.checkBoxPrivacy)
                return
            }

            QR_READING_CHOSE_PROCESS -> {
                // The choice dialog is popped before acting on its result.
                router.popCurrentController()
                // 1: pick an image from files, 2: scan with the camera
                if (resultCode == 1) {
                    browseFromFiles()
                    return
                } else if (resultCode == 2) {
                    // Starts the camera scanner with free orientation, no prompt text and no beep;
                    // its result returns under IntentIntegrator's request code.
                    val intentIntegrator = IntentIntegrator(activity)
                    intentIntegrator.setOrientationLocked(false)
                    intentIntegrator.setPrompt("")
                    intentIntegrator.setBeepEnabled(false)
                    intentIntegrator.initiateScan()
                    return
                }
            }
        }
        // parseActivityResult returns null for other request codes; null contents from the scanner
        // mean the user cancelled.
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            if (result.contents == null) {
                Timber.tag("QRReading").d("QR: Cancelled")
            } else {
                chooseClinicViewModel.handleBase64Response(result.contents)
            }
        }

        // Any RESULT_OK is passed to the image picker, which decides whether it owns the request
        // code; its callback from onAttach then runs.
        if (resultCode == Activity.RESULT_OK) {
            imagePicker.handleActivityResult(resultCode, requestCode, data)
        } else if (resultCode == 204) {
            Timber.tag("QRReading").d("onActivityResult: Image picker Error")
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)

        // Cancels a save still in flight so its reply does not reach a detached view.
        chooseClinicViewModel.clinicForUserHttpRequest?.tryCancel(true)
        binding.editFullName.removeTextChangedListener(textWatcher)
    }

    /**
     * The hardware back button is consumed, so leaving only happens through close, Can't find or a
     * completed save.
     */
    override fun handleBack(): Boolean {
        //Prevent user from going back
        return true
    }
}
