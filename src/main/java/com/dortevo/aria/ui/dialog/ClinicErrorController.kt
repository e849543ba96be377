/*
 * Shows an error message with two choices. Discard rebuilds navigation: if the stored
 * personal_best is nonzero, the back stack is replaced with the main, health and data-sharing
 * controllers; otherwise a tutorial controller is pushed on top. Try again closes the dialog and
 * passes errorCode back to targetController as the result code.
 */
package com.dortevo.aria.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerClinicErrorBinding
import com.dortevo.aria.ui.BaseDialogController
import com.dortevo.aria.ui.healthcenter.HCDataSharingController
import com.dortevo.aria.ui.healthcenter.HealthController
import com.dortevo.aria.ui.main.MainController
import com.dortevo.aria.ui.onboarding.TutorialController
import com.dortevo.aria.util.Utils

class ClinicErrorController (
    private var message: String?,
    private var errorCode:Int
) : BaseDialogController() {

    lateinit var myBinding: ControllerClinicErrorBinding
    lateinit var tinyDB:TinyDB

    override fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup): View {
        myBinding = DataBindingUtil.inflate(inflater, R.layout.controller_clinic_error, container, false)
        tinyDB = TinyDB(applicationContext!!)
        return myBinding.root
    }

    /**
     * The tab index given to MainController is 3 by default and 0 when Utils reports a
     * right-to-left layout.
     */
    var profileTabIndex = 3

    override fun onAttach(view: View) {
        super.onAttach(view)

        if(Utils.isRightToLeft(activity!!.applicationContext)){
            profileTabIndex = 0
        }

        myBinding.txtDialogMesssage.text = message
        myBinding.btnDiscard.setOnClickListener {
            if(tinyDB.getInt("personal_best") != 0){
                // setBackstack replaces the whole stack, so HCDataSharingController ends up on top
                // with MainController at the bottom, and this dialog is removed.
                router?.setBackstack(
                    mutableListOf(RouterTransaction.with(MainController(profileTabIndex)),
                        RouterTransaction.with(HealthController()),
                        RouterTransaction.with(HCDataSharingController())),
                    HorizontalChangeHandler(true))
            } else {
                router.pushController(RouterTransaction.with(TutorialController())
                    .pushChangeHandler(HorizontalChangeHandler(true))
                    .popChangeHandler(HorizontalChangeHandler(true)))
            }

        }
        myBinding.btnTryAgain.setOnClickListener {

            router.popCurrentController()
            // errorCode travels in the result-code slot, so the receiver tells the errors apart by
            // that value under the fixed request code.
            targetController?.onActivityResult(18564439, errorCode, null)
        }
    }
}
