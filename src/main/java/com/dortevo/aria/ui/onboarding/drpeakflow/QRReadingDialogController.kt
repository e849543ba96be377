/*
 * Shows a dialog with three choices and reports the one picked to the target controller through
 * onActivityResult, always with request code QR_READING_CHOSE_PROCESS. Close sends
 * RESULT_CANCELED, browse sends RESULT_FIRST_USER and camera sends RESULT_FIRST_USER + 1. The
 * layout is inflated in onCreateDialogContentView and the listeners are set in onAttach, so
 * inflation must come first. A target controller must be set before any button is tapped.
 */
package com.dortevo.aria.ui.onboarding.drpeakflow

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.dortevo.aria.R
import com.dortevo.aria.databinding.ControllerQrReadingDialogBinding
import com.dortevo.aria.ui.BaseDialogController

class QRReadingDialogController : BaseDialogController() {

    /**
     * Assigned in onCreateDialogContentView, so reading it before that throws.
     */
    lateinit var myBinding: ControllerQrReadingDialogBinding

    override fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup): View {

        myBinding = DataBindingUtil.inflate(inflater, R.layout.controller_qr_reading_dialog, container,
            false)
        return myBinding.root

    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        myBinding.dialogClose.setOnClickListener {
            // The dialog does not dismiss itself here; the receiving controller acts on the cancel
            // code.
            targetController!!.onActivityResult(QR_READING_CHOSE_PROCESS,Activity.RESULT_CANCELED,null)

        }

        myBinding.btnbrowse.setOnClickListener {
            targetController!!.onActivityResult(QR_READING_CHOSE_PROCESS,Activity.RESULT_FIRST_USER,null)
        }

        myBinding.btnUseCamera.setOnClickListener {
            // The receiver tells camera from browse only by this offset from RESULT_FIRST_USER.
            targetController!!.onActivityResult(QR_READING_CHOSE_PROCESS,Activity.RESULT_FIRST_USER + 1,null)
        }
    }
}

const val QR_READING_CHOSE_PROCESS: Int = 1213141516
