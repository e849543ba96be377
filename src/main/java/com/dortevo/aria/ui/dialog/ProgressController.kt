/*
 * Full-screen progress overlay that is pushed and popped on a Conductor router with fade
 * transitions. It takes taps meant for the views beneath it and swallows the back press, so only
 * hide removes it.
 */
package com.dortevo.aria.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.dortevo.aria.R
import com.dortevo.aria.databinding.ControllerProgressBinding
import com.dortevo.aria.di.GenerateNoArg
import com.dortevo.aria.ui.BaseController

@GenerateNoArg
class ProgressController : BaseController<ControllerProgressBinding>() {

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
		binding = DataBindingUtil.inflate(inflater, R.layout.controller_progress,
				container, false)
		// Consumes taps on the background so they do not reach the views below
		binding.layoutProgressBg.setOnClickListener {

		}
		return binding.root
	}

	fun show(router: Router) {
		router.pushController(RouterTransaction.with(this)
				.pushChangeHandler(FadeChangeHandler(false))
				.popChangeHandler(FadeChangeHandler(true)))
	}

	fun hide(router: Router) {
		// This pops whatever controller is on top, so call it only while this overlay is the
		// current controller.
		router.popCurrentController()
	}

	override fun handleBack(): Boolean {
		// Returning true consumes back presses, so the user cannot dismiss the overlay.
		return true
	}

}
