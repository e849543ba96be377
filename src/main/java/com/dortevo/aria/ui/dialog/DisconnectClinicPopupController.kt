package com.dortevo.aria.ui.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.github.kittinunf.fuel.httpPut
import com.google.firebase.auth.FirebaseAuth
import com.dortevo.aria.BuildConfig
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerDisconnectClinicPopupBinding
import com.dortevo.aria.ui.BaseDialogController
import com.dortevo.aria.ui.healthcenter.HCDataSharingController

import org.json.JSONObject

import timber.log.Timber

/**
 * Asks whether to stop sharing data with the clinic. Yes takes the clinic off the user through the
 * removeClinicFromUser cloud function; once it answers 200 the locally kept clinic name and custom
 * content are cleared and the target gets 20018865 with RESULT_CANCELED, which
 * HCDataSharingController reads as "disconnected". No only closes the popup.
 */
class DisconnectClinicPopupController(
    private var clinicId: String = "",
    private var tinyDB: TinyDB? = null
) : BaseDialogController() {

    private lateinit var myBinding: ControllerDisconnectClinicPopupBinding

    override fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup): View {
        myBinding = DataBindingUtil.inflate(inflater, R.layout.controller_disconnect_clinic_popup, container, false)
        // A restored instance has no TinyDB from its caller.
        if (tinyDB == null) {
            tinyDB = TinyDB(applicationContext!!)
        }
        return myBinding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        myBinding.btnNo.setOnClickListener {
            router.popCurrentController()
        }

        myBinding.btnYes.setOnClickListener {
            // getIdToken(true) forces a fresh token; a signed-out user throws here.
            FirebaseAuth.getInstance().currentUser!!.getIdToken(true).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    removeClinicFromUser(task.result!!.token)
                } else {
                    showError(R.string.network_error_title, R.string.network_error_description, R.drawable.not_connection)
                }
            }
        }
    }

    private fun removeClinicFromUser(idToken: String?) {
        val body = JSONObject()
        body.put("clinicId", clinicId)
        // The connection is stored under the Firestore user id (TinyDB "uid"), as setClinicForUser sent it.
        body.put("userId", tinyDB!!.getString("uid"))

        val progressController = ProgressController()
        progressController.show(router)

        val request = BuildConfig.cloud_functions_removeClinicFromUser.httpPut()
            .body(body.toString())
            .header(mapOf(
                "Authorization" to "Bearer $idToken",
                "Content-Type" to "application/json; charset=utf-8"))
            .response { _, response, _ ->
                progressController.hide(router)
                if (response.statusCode == 200) {
                    // Without a clinic there is no name to show and no custom content button.
                    tinyDB!!.putString("doctorPeakFlowName", "")
                    tinyDB!!.putString("clinicCustomContentText", "")
                    tinyDB!!.putString("clinicCustomContentUrl", "")
                    router.popCurrentController()
                    targetController?.onActivityResult(20018865, Activity.RESULT_CANCELED, null)
                } else if (response.statusCode == -1) {
                    showError(R.string.network_error_title, R.string.network_error_description, R.drawable.not_connection)
                } else {
                    Timber.tag("asdf").d("removeClinicFromUser: ${response.statusCode} ${response.responseMessage}")
                    showError(R.string.bad_request_title, R.string.bad_request_description, R.drawable.ic_error_message_icon)
                }
            }
        // Kept on the data sharing screen's view model, which cancels it when that screen detaches.
        (targetController as? HCDataSharingController)?.dataSharingViewModel?.removeClinicRequest = request
    }

    private fun showError(titleId: Int, messageId: Int, imageId: Int) {
        OoopsController(
            applicationContext!!.getString(titleId),
            applicationContext!!.getString(messageId),
            applicationContext!!.getString(R.string.okay),
            imageId
        ).show(router)
    }
}
