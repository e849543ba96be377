/*
 * Shows the clinic data-sharing screen and lets the user open the clinic privacy text, disconnect
 * from the clinic or choose a clinic. Creating the view injects dependencies, binds the view model
 * and starts the doctor peak flow data load. Attaching wires the buttons: privacy and
 * choose-clinic push new controllers, and disconnect opens a popup targeted at this controller.
 * The popup answers through onActivityResult, which clears the connection state in the shared view
 * model and passes the news on to this screen's own target. Detaching cancels the view model's
 * pending requests.
 */
package com.dortevo.aria.ui.healthcenter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.github.kittinunf.fuel.core.requests.tryCancel
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerHcDataSharingBinding
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.ui.dialog.DisconnectClinicPopupController
import com.dortevo.aria.ui.onboarding.drpeakflow.ChooseClinicController
import com.dortevo.aria.ui.onboarding.drpeakflow.ClinicPrivacyController
import com.dortevo.aria.viewmodel.healthcenter.HCDataSharingViewModel
import javax.inject.Inject

class HCDataSharingController(var isOnboarding: Boolean = false) :
    BaseController<ControllerHcDataSharingBinding>() {
    @Inject
    lateinit var dataSharingViewModel: HCDataSharingViewModel
    @Inject
    lateinit var firestoreFactory: FirestoreFactory
    @Inject
    lateinit var tinyDB: TinyDB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Injection must come first because dataSharingViewModel is lateinit and is read a few
        // lines below; reading it earlier throws UninitializedPropertyAccessException.
        component.inject(this)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.controller_hc_data_sharing,
            container,
            false
        )
        binding.dataSharingViewModel = dataSharingViewModel

        // The load runs once per view creation, not on every attach.
        dataSharingViewModel.getDoctorPeakFlowData()
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Listeners are set on each attach, and setOnClickListener replaces the previous one, so
        // they never stack up.
        binding.btnPrivacyPolicy.setOnClickListener {
            router.pushController(
                RouterTransaction.with(
                    ClinicPrivacyController(
                        dataSharingViewModel.clinicPrivacy.get()!!
                    )
                )
                    .pushChangeHandler(VerticalChangeHandler(false))
                    .popChangeHandler(VerticalChangeHandler(false))
            )
        }
        binding.btnDisconnect.setOnClickListener {
            val disconnectClinicPopupController =
                DisconnectClinicPopupController(dataSharingViewModel.clinicId, tinyDB)
            // Setting the target lets the popup deliver its result to onActivityResult below.
            disconnectClinicPopupController.setTargetController(this)
            disconnectClinicPopupController.show(router)
        }
        binding.btnConnect.setOnClickListener {
            router.pushController(
                RouterTransaction.with(ChooseClinicController())
                    .pushChangeHandler(HorizontalChangeHandler())
                    .popChangeHandler(HorizontalChangeHandler(true))
            )
        }
        binding.closeBtn.setOnClickListener {
            router.popCurrentController()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Clinic disconnected from the popup: reset local state and notify the parent controller
        if (requestCode == 20018865 && resultCode == Activity.RESULT_CANCELED) {
            dataSharingViewModel.isConnectedToClinic.set(false)
            dataSharingViewModel.clinicId = ""
            // Code 12121212 is the one HealthController handles. A screen pushed without a target
            // (the back stack set after connecting) has no one to tell.
            targetController?.onActivityResult(12121212, Activity.RESULT_CANCELED, null)
        }
    }

    override fun onDetach(view: View) {

        // Pending requests are cancelled before super so their callbacks don't update the view
        // model after the screen leaves; the safe calls skip requests that were never made.
        dataSharingViewModel.userDataRequest?.tryCancel()
        dataSharingViewModel.removeClinicRequest?.tryCancel()
        super.onDetach(view)
    }
}
