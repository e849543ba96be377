/*
 * Lets the user confirm a clinic, enter a name and accept its privacy policy, then links that
 * clinic to the signed-in user. onCreateView injects dependencies, inflates the binding, hands it
 * the view model and re-checks Next whenever the clinic changes. onAttach asks the view model to
 * load the clinic with updateUi and wires listeners, each re-evaluating Next through
 * validateClinicData. Next saves the name in TinyDB, builds a JSON body, fetches a fresh Firebase
 * ID token and calls setClinicForUser with a progress dialog. onDetach cancels any pending
 * request, and onCreateView must run before onAttach because both fields are lateinit.
 */
package com.dortevo.aria.ui.onboarding.drpeakflow

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.github.kittinunf.fuel.core.requests.tryCancel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerQrResultBinding
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.ui.dialog.ProgressController
import com.dortevo.aria.viewmodel.onboarding.QrResultViewModel

import javax.inject.Inject

import org.json.JSONObject

class QrResultController : BaseController<ControllerQrResultBinding> {


    @Inject
    lateinit var qrViewModel: QrResultViewModel

    @Inject
    lateinit var firestoreFactory: FirestoreFactory

    @Inject
    lateinit var tinyDB: TinyDB

    private lateinit var firebaseAnalytics: FirebaseAnalytics


    /**
     * Both stay null when the no-argument constructor is used.
     */
    private var countryCode: String? = null
    private var clinicId: String? = null

    constructor(countryCode: String, clinicId: String) : super() {
        this.countryCode = countryCode
        this.clinicId = clinicId
    }

    constructor() : super()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {

        // Must come before qrViewModel is read below, or the lateinit field throws.
        component.inject(this)

        binding = DataBindingUtil.inflate(inflater, R.layout.controller_qr_result, container, false)
        with(binding) {
            qrViewModel = this@QrResultController.qrViewModel
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(container.context)
        // The view model keeps a reference to this controller.
        qrViewModel.currentController = this
        // Next is checked also once updateUi's clinic lookup has filled the clinic
        qrViewModel.clinic.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.btnNext.isEnabled = qrViewModel.validateClinicData(binding.checkBoxPrivacy)
            }
        })

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)



        // Null ids are passed as empty strings, and this runs on every attach, so the clinic is
        // requested again each time.
        qrViewModel.updateUi(countryCode ?: "", clinicId ?: "")

        binding.checkBoxPrivacy.setOnCheckedChangeListener { _, _ ->

            binding.editFullName.clearFocus()
            binding.btnNext.isEnabled = qrViewModel.validateClinicData(binding.checkBoxPrivacy)
        }

        binding.textViewName.setOnClickListener {
            requestFocusOnEdit()
        }

        // Re-checks Next after every edit of the name.
        binding.editFullName.replaceTextWatcher(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                binding.btnNext.isEnabled = qrViewModel.validateClinicData(binding.checkBoxPrivacy)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })


        binding.btnPrivacyPolicy.setOnClickListener {

            binding.editFullName.clearFocus()

            // Picks the event name: the "o_" variant is logged during onboarding.
            if (qrViewModel.isOnboarding) {
                firebaseAnalytics.logEvent("o_doctor_peak_flow_privacy",null)
            }else{
                firebaseAnalytics.logEvent("doctor_peak_flow_privacy",null)
            }

            // Throws if the privacy text has not been loaded.
            router.pushController(
                RouterTransaction.with(ClinicPrivacyController(qrViewModel.privacy.get()!!))
                    .pushChangeHandler(VerticalChangeHandler(false))
                    .popChangeHandler(VerticalChangeHandler(false))
            )
        }


        binding.closeBtn.setOnClickListener { router.popCurrentController() }

        binding.btnNext.setOnClickListener {


            binding.editFullName.clearFocus()

            // The name is stored before the request is made, so it stays stored even if saving the
            // clinic fails; it throws if the name is null.
            tinyDB.putString("doctorPeakFlowName",qrViewModel.name.get()!!)
            // Update Clinic
            val json = JSONObject()
            // Can be null when the no-argument constructor was used.
            json.put("clinicId", clinicId)
            json.put("userId", firestoreFactory.userId)
            json.put("userName",qrViewModel.name.get())


            // Passing true forces a token refresh, and it throws if no user is signed in.
            FirebaseAuth.getInstance().currentUser!!.getIdToken(true)
                .addOnCompleteListener { tokenTask ->

                    if (tokenTask.isSuccessful) {

                        val token = tokenTask.result!!.token

                        // The progress dialog appears only after the token succeeds and is handed
                        // to the view model with the request.
                        val controller = ProgressController()
                        controller.show(router)

                        qrViewModel.setClinicForUser(json, token, controller)
                    } else {

                        // If the token fails, no request is sent and only a network error dialog
                        // is shown.
                        val title =
                        applicationContext!!.getString(R.string.network_error_title)
                        val msg =
                            applicationContext!!.getString(R.string.choose_clinic_save_network_error)

                        qrViewModel.showErrorDialog(title, msg, R.drawable.not_connection)

                    }
                }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Closes this screen only for this exact request code combined with RESULT_FIRST_USER;
        // other results are ignored.
        if (requestCode == 11112222 && resultCode == Activity.RESULT_FIRST_USER) {
            router.popCurrentController()
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)

        // Stops an in-flight request when the view leaves; nothing happens if none was started.
        qrViewModel.clinicForUserHttpRequest?.tryCancel(true)
    }

    private fun requestFocusOnEdit() {
        binding.editFullName.requestFocus()
        // Moves the cursor to the end of the existing text.
        binding.editFullName.setSelection(binding.editFullName.text.length)

        val editText = binding.editFullName
        qrViewModel.showKeyboard(editText)
    }


}
