/*
 * Shows a generic error dialog with a title, message, button label and image, where an empty title
 * or label keeps the layout's own text. Confirming sets send, pops the dialog and reports request
 * code 11112222 with result 1 to the target controller. Any other removal reports RESULT_CANCELED
 * from onDetach instead, and send keeps the two reports from both firing.
 */
package com.dortevo.aria.ui.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dortevo.aria.R
import com.dortevo.aria.databinding.ControllerOoopsBinding
import com.dortevo.aria.ui.BaseDialogController

class OoopsController : BaseDialogController {

    private val title: String?
    private val message: String?
    private val btnText: String?
    private val imageId: Int

    constructor(title: String?, message: String?, btnText: String?, imageId: Int) {
        this.title = title
        this.message = message
        this.btnText = btnText
        this.imageId = imageId
    }

    constructor(title: String?, message: String?, btnText: String?) :
            this(title, message, btnText, R.drawable.ic_error_message_icon)

    constructor(message: String?) : this("", message, "", R.drawable.ic_error_message_icon)

    constructor() : this("", "", "", R.drawable.ic_error_message_icon)

    private lateinit var myBinding: ControllerOoopsBinding
    /**
     * Set only by the okay button and read by onDetach.
     */
    var send = false

    override fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup): View {
        myBinding =
            DataBindingUtil.inflate<ControllerOoopsBinding>(inflater, R.layout.controller_ooops, container, false)
        // A null title is not equal to "", so it is still assigned and shows as empty text.
        if (title != "") {
            myBinding.txtDialogTitle.text = title
        }
        // Only the battery optimisation dialog, matched by its title text, shows the discard
        // button.
        if (title == resources?.getString(R.string.battery_opt_title)) {
            myBinding.btnDiscard.visibility = View.VISIBLE
        }
        myBinding.txtDialogMesssage.text = message ?: ""
        myBinding.imgDialogImage.setImageResource(imageId)
        if (btnText != "") {
            myBinding.btnOkay.text = btnText
        }
        return myBinding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        myBinding.btnOkay.setOnClickListener { view ->
            if (myBinding.txtDialogMesssage.text == applicationContext?.resources?.getString(R.string.general_error_dialog_message))
                activity?.recreate()
            // Set before popping so the detach that follows sees it and skips the cancelled
            // result.
            send = true
            router.popCurrentController()
            targetController?.onActivityResult(11112222, 1, null)
        }
        myBinding.btnDiscard.setOnClickListener { view -> router.popCurrentController() }
    }

    override fun onDetach(view: View) {
        // Dismissed without confirming: report a cancelled result to the target
        if (!send && isBeingDestroyed) {
            // Uses the same request code as the okay path, so the target tells the outcomes apart
            // by result code, 1 versus 0.
            targetController?.onActivityResult(11112222, Activity.RESULT_CANCELED, null)
        }
        super.onDetach(view)
    }
}
