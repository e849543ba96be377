/*
 * Shows a dialog with a message and an image that sends the user to this app's system notification
 * settings. onCreateDialogContentView inflates the layout into myBinding and fills it, and
 * onAttach then wires the buttons to that binding, so the view must exist before attach. The okay
 * button pops the dialog and starts the settings activity, while the close button only pops it.
 * show pushes the controller with fade transitions both in and out.
 */
package com.dortevo.aria.ui.dialog

import android.content.Intent
import android.os.Build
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

class NotificationErrorController : BaseDialogController {

    private lateinit var myBinding: ControllerNotificationErrorBinding

    private var message: String? = null
    private var imageId = 0

    /**
     * Leaves message null, which shows as an empty string, and imageId at 0.
     */
    constructor() : super()

    constructor(message: String?, imageId: Int) : super() {
        this.message = message
        this.imageId = imageId
    }

    override fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup): View {
        myBinding = DataBindingUtil.inflate<ControllerNotificationErrorBinding>(
            inflater,
            R.layout.controller_notification_error,
            container,
            false
        )
        myBinding.txtDialogMesssage.text = message.orEmpty()
        myBinding.imgDialogImage.setImageResource(imageId)
        return myBinding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        myBinding.btnOkay.setOnClickListener {
            // Raises the shared flag before the app leaves for the settings screen.
            Utils.fromAppRequest = true
            val intent = Intent()
            // From API 26 the package name goes under the platform's package extra key; the last
            // branch instead passes the package and the uid as separate extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", view.context.packageName)
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", view.context.packageName)
            } else {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", view.context.packageName)
                intent.putExtra("app_uid", view.context.applicationInfo.uid)
            }
            // Pops before starting the activity; the lambda still holds the view, so its context
            // stays usable afterwards.
            router.popCurrentController()
            view.context.startActivity(intent)
        }

        myBinding.dialogClose.setOnClickListener { router.popCurrentController() }
    }

    override fun show(router: Router) {
        router.pushController(
            RouterTransaction.with(this)
                .pushChangeHandler(FadeChangeHandler(false))
                .popChangeHandler(FadeChangeHandler(true))
        )
    }
}
