/*
 * Shows the final clinic setup screen and routes onward when Done is pressed, depending on whether
 * a personal best is stored in TinyDB. Injection happens in onCreateView, which runs before
 * onAttach reads tinyDB. Because handleBack returns true, the back press is consumed, so the user
 * leaves this screen only through the Done button.
 */
package com.dortevo.aria.ui.onboarding.drpeakflow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerClinicReadyBinding
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.ui.bluetooth.devicechooser.DeviceChooserController
import com.dortevo.aria.ui.healthcenter.HCDataSharingController
import com.dortevo.aria.ui.healthcenter.HealthController
import com.dortevo.aria.ui.main.MainController
import com.dortevo.aria.util.Utils

import javax.inject.Inject

class ClinicReadyController : BaseController<ControllerClinicReadyBinding>() {

    @Inject lateinit var tinyDB: TinyDB

    /**
     * Tab index passed to MainController: 3 by default, and set to 0 in onAttach for right-to-left
     * contexts.
     */
    var profileTabIndex = 3

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {

        component.inject(this)

        val binding: ViewDataBinding = DataBindingUtil
                .inflate(inflater, R.layout.controller_clinic_ready, container, false)
        this.binding = binding as ControllerClinicReadyBinding

        return this.binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        if (Utils.isRightToLeft(activity!!.applicationContext)) {
            profileTabIndex = 0
        }

        binding.btnDone.setOnClickListener {
            // A nonzero personal_best replaces the whole back stack with Main, Health and
            // HCDataSharing, so back navigation leads through those screens. A value of 0 instead
            // pushes DeviceChooserController on top of this one.
            if (tinyDB.getInt("personal_best") != 0) {
                router?.setBackstack(
                        mutableListOf(
                                RouterTransaction.with(MainController(profileTabIndex)),
                                RouterTransaction.with(HealthController()),
                                RouterTransaction.with(HCDataSharingController())),
                        HorizontalChangeHandler(true)
                )
            } else {
                router.pushController(RouterTransaction.with(DeviceChooserController()))
            }
        }
    }

    override fun handleBack(): Boolean {
        return true
    }
}
