/*
 * Provides a reusable error dialog frame: it inflates a layout with a title, an image and a body
 * area, and each subclass fills the body through contentView. onAttach then wires the buttons. The
 * optional support button logs an analytics event and opens a web page in a custom tab. Okay and
 * dismiss close the dialog and report RESULT_CODE_OK or RESULT_CODE_DISMISS to currentController.
 * deviceEnabled and showDeviceErrorMessage share two flags so that the view model's device state
 * stays true while the device message is on. onCreateDialogContentView must run before onAttach,
 * because onAttach reads the binding.
 */
package com.dortevo.aria.ui.dialog

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.Controller
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerErrorDialogBinding
import com.dortevo.aria.ui.BaseDialogController
import com.dortevo.aria.viewmodel.Mode
import com.dortevo.aria.viewmodel.dialog.ErrorDialogViewModel
import javax.inject.Inject

private const val REQUEST_CODE_BOTH_DEVICES = 7764992

/**
 * These codes go to currentController.onActivityResult as the result code, under the dialog's own
 * requestCode.
 */
const val RESULT_CODE_OK = 464546
const val RESULT_CODE_DISMISS = 127842

/**
 * A requestCode of 0 means neither button sends a result.
 */
abstract class BaseErrorDialog(
    val title: String = "",
    private val pic: Drawable? = null,
    val support: Boolean = false,
    val requestCode: Int = 0,
    val currentController:Controller? = null
) : BaseDialogController() {

    @Inject
    lateinit var tinyDB: TinyDB

    private lateinit var myBinding: ControllerErrorDialogBinding
    /**
     * This view model is bound into the layout, so the deviceEnabled calls below change what the
     * dialog shows.
     */
    private var errorDialogViewModel = ErrorDialogViewModel()
    private var showDeviceDialog:Boolean = false
    private var deviceConnected:Boolean = false

    lateinit var customTabBuilder: CustomTabsIntent.Builder
    lateinit var customTabsIntent: CustomTabsIntent

    abstract fun contentView(inflater:LayoutInflater,container: ViewGroup):View

    override fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup): View {

        tinyDB = TinyDB(container.context)

        myBinding = DataBindingUtil.inflate(inflater, R.layout.controller_error_dialog, container, false)
        myBinding.errorDialogViewModel = errorDialogViewModel

        myBinding.layoutDialogContent.addView(contentView(inflater, myBinding.layoutDialogContent))
        myBinding.txtDialogTitle.text = title
        myBinding.imgDialogImage.setImageDrawable(pic)

        return myBinding.root
    }

    /**
     * While showDeviceDialog is set, the view model is held at true, but status is still stored.
     * For example, showDeviceErrorMessage(true) then deviceEnabled(false) leaves the view model
     * true and deviceConnected false, and a later showDeviceErrorMessage(false) sets the view
     * model to false.
     */
    fun deviceEnabled(status:Boolean){

        if(showDeviceDialog){
            errorDialogViewModel.deviceEnabled(true)
        }else {
            errorDialogViewModel.deviceEnabled(status)
        }

        deviceConnected = status

    }

    fun showDeviceErrorMessage(status: Boolean) {

        if(status){
            errorDialogViewModel.deviceEnabled(true)
        }else{
            errorDialogViewModel.deviceEnabled(deviceConnected)
        }

        showDeviceDialog = status
    }

    /**
     * Picks which of each pair of analytics event names the support button logs.
     */
    var mode:Mode = Mode.SPF

    override fun onAttach(view: View) {
        super.onAttach(view)

        customTabBuilder = CustomTabsIntent.Builder()
        customTabsIntent = customTabBuilder.build()
        // The tab is launched with the application context, not an activity, so Android requires
        // FLAG_ACTIVITY_NEW_TASK.
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        if (support) {
            myBinding.btnSupport.visibility = View.VISIBLE
            myBinding.btnSupport.setOnClickListener {

                // A nonzero personal_best logs the plain event names, and zero logs the ones
                // prefixed with "o_".
                if (tinyDB.getInt("personal_best") != 0) {
                    FirebaseAnalytics.getInstance(applicationContext!!).logEvent(if (mode == Mode.SPF) "blow_contact_support_open" else "inhale_contact_support_open", null)
                } else {
                    FirebaseAnalytics.getInstance(applicationContext!!).logEvent(if (mode == Mode.SPF) "o_blow_contact_support_open" else "o_inhale_contact_support_open", null)
                }
                customTabsIntent.launchUrl(activity!!.applicationContext, Uri.parse("http://www.vendor.example/app/contact-support/"))
            }
        } else {
            myBinding.btnSupport.visibility = View.GONE
        }
        myBinding.btnOkay.setOnClickListener {
            // The dialog is popped first, so the caller gets the result with the dialog already
            // gone.
            router.popCurrentController()
            if(requestCode!=0){
                currentController?.onActivityResult(requestCode, RESULT_CODE_OK, null)
            }
            if(requestCode == REQUEST_CODE_BOTH_DEVICES)
                currentController?.onActivityResult(requestCode, RESULT_CODE_OK, null)
        }
        myBinding.txtDismiss.setOnClickListener {
            router.popCurrentController()
            if(requestCode!=0){
                currentController?.onActivityResult(requestCode, RESULT_CODE_DISMISS, null)
            }
        }
    }
}
