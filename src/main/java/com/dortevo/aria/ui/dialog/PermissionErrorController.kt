/*
 * Shows a dialog with a title, message and image whose OK button opens this app's page in the
 * system settings. The content view is filled from the constructor values, click handlers are
 * wired in onAttach, and show pushes the dialog with fade transitions. Whenever the view detaches,
 * the target controller is notified through onActivityResult.
 */
package com.dortevo.aria.ui.dialog

import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.dortevo.aria.R
import com.dortevo.aria.databinding.ControllerNotificationErrorBinding
import com.dortevo.aria.ui.BaseDialogController
import com.dortevo.aria.util.Utils

class PermissionErrorController(private var title: String? = null, private var message: String? = null,
                                private var imageId: Int = 0) : BaseDialogController() {

	private lateinit var myBinding: ControllerNotificationErrorBinding

	override fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup): View {
		myBinding = DataBindingUtil.inflate(inflater, R.layout.controller_notification_error,
				container, false)
		myBinding.txtDialogTitle.text = (title ?: "")
		myBinding.txtDialogMesssage.text = (message ?: "")
		myBinding.imgDialogImage.setImageResource(imageId)
		return myBinding.root
	}

	override fun onAttach(view: View) {
		super.onAttach(view)
		myBinding.btnOkay.setOnClickListener {
			Utils.fromAppRequest = true
			val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
			intent.addCategory(Intent.CATEGORY_DEFAULT)
			intent.data = Uri.parse("package:" + view.context.packageName)
			// The dialog is popped before the settings screen starts, so it is already gone when
			// the user comes back. Popping also runs onDetach.
			router.popCurrentController()
			view.context.startActivity(intent)
		}

		myBinding.dialogClose.setOnClickListener { router.popCurrentController() }
	}

	override fun show(router: Router) {
		router.pushController(RouterTransaction.with(this)
				.pushChangeHandler(FadeChangeHandler(false))
				.popChangeHandler(FadeChangeHandler(true)))
	}

	override fun onDetach(view: View) {
		// Runs on every detach, so the target hears back with result 0 and no data whether the
		// user pressed OK or close.
		targetController?.onActivityResult(22221111, 0, null)
		super.onDetach(view)
	}
}
