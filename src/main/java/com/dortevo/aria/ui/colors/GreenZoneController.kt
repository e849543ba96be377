/*
 * Shows the green zone screen in fullscreen. It binds the injected ColorZoneViewModel and sets the
 * title from a string resource. The fullscreen flag is set when the view is created and cleared on
 * detach, and the close button pops this controller from the router.
 */
package com.dortevo.aria.ui.colors

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.dortevo.aria.R
import com.dortevo.aria.databinding.ControllerGreenZoneBinding
import com.dortevo.aria.ui.BaseController
import javax.inject.Inject

class GreenZoneController : BaseController<ControllerGreenZoneBinding>() {

    @Inject
    internal lateinit var vm: ColorZoneViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // The flag is set on the host activity's window, so it applies to the whole activity until
        // onDetach clears it.
        activity!!.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        component.inject(this)
        binding = requireNotNull(
            DataBindingUtil.inflate(inflater, R.layout.controller_green_zone, container, false)
        )
        binding.setVm(vm)
        vm.zoneTitle.set(resources?.getString(R.string.green_zone_fix))

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        binding.closeBtn.setOnClickListener { router.popCurrentController() }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
