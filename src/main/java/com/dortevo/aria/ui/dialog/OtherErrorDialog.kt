package com.dortevo.aria.ui.dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.Controller
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.LayoutOtherErrorBinding

class OtherErrorDialog : BaseErrorDialog {

    lateinit var contentBinding: LayoutOtherErrorBinding

    /**
     * The no-arg constructor leaves message null and every flag false, so no list is shown.
     */
    constructor() : super()

    constructor(
        title: String,
        message: String?,
        showList: Boolean,
        isFocusError: Boolean,
        showSupport: Boolean,
        image: Drawable?,
        requestCode: Int = 0,
        currentController: Controller
    ) : super(title, image, showSupport, requestCode, currentController) {
        this.message = message
        this.showList = showList
        this.isFocusError = isFocusError
        this.showSupport = showSupport
    }

    var message: String? = null
        private set
    var showList = false
        private set
    var isFocusError = false
        private set
    var showSupport = false
        private set

    override fun contentView(inflater: LayoutInflater, container: ViewGroup): View {
        contentBinding = DataBindingUtil.inflate(inflater, R.layout.layout_other_error, container, false)
        contentBinding.txtOtherDialogMessage.text = message
        // When showList is false both lists are hidden. When it is true, isFocusError shows the
        // focus list and otherwise the device list.
        if (showList) {
            if (isFocusError) {
                contentBinding.txtFocusErrorList.visibility = View.VISIBLE
                contentBinding.txtErrorList.visibility = View.GONE
            } else {
                val context = container.context
                // The device hint depends on the "use_bluetooth" flag stored in TinyDB: true gives
                // the Bluetooth wording, false gives the plug-in wording.
                val useBluetooth = TinyDB(context).getBoolean("use_bluetooth")
                contentBinding.txtFocusErrorList.visibility = View.GONE
                when (useBluetooth) {
                    true -> {
                        // applicationContext is null when the controller has no activity, and the
                        // hint text is then blank.
                        contentBinding.tvDeviceError.text = applicationContext?.getString(R.string.bt_you_are_connected_to_bluetooth_device)
                    }
                    false -> {
                        contentBinding.tvDeviceError.text = applicationContext?.getString(R.string.the_device_is_plugged_in_correctly)
                    }
                }
                contentBinding.txtErrorList.visibility = View.VISIBLE
            }
        } else {
            contentBinding.txtFocusErrorList.visibility = View.GONE
            contentBinding.txtErrorList.visibility = View.GONE
        }
        return contentBinding.root
    }

    override fun handleBack(): Boolean {
        // Back pops this dialog itself before the base class handles the event.
        router.popCurrentController()
        return super.handleBack()
    }
}
