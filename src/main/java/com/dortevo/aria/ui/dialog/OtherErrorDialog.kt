/*
 * Builds error dialogs on top of BaseErrorDialog: the class supplies the content view, a message
 * plus an optional troubleshooting list, and the top-level functions fill in title, message, image
 * and flags for each error case. contentView picks one of three list states from showList and
 * isFocusError, and in the general list the device hint depends on the "use_bluetooth" value
 * stored in TinyDB. Most factories also call deviceEnabled(true) and showDeviceErrorMessage(true)
 * on the new dialog; the two device-connection factories do not. supportErrorDialog also logs an
 * analytics event each time it is called.
 */
package com.dortevo.aria.ui.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.Controller
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.LayoutOtherErrorBinding
import com.dortevo.aria.viewmodel.Mode

class OtherErrorDialog : BaseErrorDialog {

    lateinit var contentBinding: LayoutOtherErrorBinding

    /**
     * Leaves message null and every flag false, so contentView shows empty text and hides both
     * lists.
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
        // The property initializers below run before this body, so these assignments are not
        // overwritten even though the declarations come later in the file; showSupport is also
        // passed to the base constructor.
        this.message = message
        this.showList = showList
        this.isFocusError = isFocusError
        this.showSupport = showSupport
    }

    /**
     * Set only by the constructor; contentView reads these when the view is built.
     */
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
        // Three outcomes: showList false hides both lists; showList with isFocusError shows only
        // the focus list; showList alone shows the general list with a device hint.
        if (showList) {
            if (isFocusError) {
                contentBinding.txtFocusErrorList.visibility = View.VISIBLE
                contentBinding.txtErrorList.visibility = View.GONE
            } else {
                val context = container.context
                // The hint names a Bluetooth connection when the stored flag is true and a
                // plugged-in device otherwise.
                val useBluetooth = TinyDB(context).getBoolean("use_bluetooth")
                contentBinding.txtFocusErrorList.visibility = View.GONE
                when (useBluetooth) {
                    true -> {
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

    /**
     * Back always pops this dialog first; the returned value is whatever the base class decides.
     */
    override fun handleBack(): Boolean {
        router.popCurrentController()
        return super.handleBack()
    }
}

/**
 * showList with isFocusError selects the focus list in contentView.
 */
fun audiFocusErrorDialog(
    context: Context,
    requestCode: Int,
    currentController: Controller
): OtherErrorDialog {
    return OtherErrorDialog(
        title = context.resources!!.getString(R.string.audio_dialog_title),
        message = context.resources!!.getString(R.string.audio_dialog_subtitle),
        showList = true,
        isFocusError = true,
        showSupport = true,
        image = context.getDrawable(R.drawable.desert_error),
        requestCode = requestCode,
        currentController = currentController
    ).apply {
        deviceEnabled(true)
        showDeviceErrorMessage(true)
    }
}

/**
 * showList without isFocusError selects the general list, whose device hint follows the stored
 * Bluetooth setting.
 */
fun timeoutErrorDialog(
    context: Context,
    requestCode: Int,
    currentController: Controller
): OtherErrorDialog {
    return OtherErrorDialog(
        title = context.resources!!.getString(R.string.we_are_along_in_the_desert),
        message = context.resources!!.getString(R.string.you_can_check_some_common_problems_below),
        showList = true,
        isFocusError = false,
        showSupport = true,
        image = context.getDrawable(R.drawable.desert_error),
        requestCode = requestCode,
        currentController = currentController
    ).apply {
        deviceEnabled(true)
        showDeviceErrorMessage(true)
    }
}

/**
 * No list is shown; Mode.SPF picks the blow message, and any other mode the inhale message.
 */
fun outOfRangeErrorDialog(
    context: Context,
    requestCode: Int,
    currentController: Controller,
    mode: Mode
): OtherErrorDialog {
    return OtherErrorDialog(
        title = context.resources!!.getString(R.string.the_measurment_is_out_of_range),
        message = if (mode === Mode.SPF) context.resources!!.getString(R.string.blow_out_of_range_message) else context.resources!!.getString(
            R.string.inhale_out_of_range_message
        ),
        showList = false,
        isFocusError = false,
        showSupport = true,
        image = context.getDrawable(R.drawable.measurment_error),
        requestCode = requestCode,
        currentController = currentController
    ).apply {
        deviceEnabled(true)
        showDeviceErrorMessage(true)
    }
}

fun supportErrorDialog(
    context: Context,
    requestCode: Int,
    tinyDB: TinyDB,
    currentController: Controller,
    isAsthma: Boolean
): OtherErrorDialog {
    // The event name comes from two inputs: a stored personal best of 0 adds the "o_" prefix, and
    // isAsthma picks blow or inhale, so isAsthma true with no personal best logs
    // "o_blow_contact_support_appear".
    if (tinyDB.getInt("personal_best") != 0) {
        FirebaseAnalytics.getInstance(context).logEvent(
            if (isAsthma) "blow_contact_support_appear" else "inhale_contact_support_appear",
            null
        )
    } else {
        FirebaseAnalytics.getInstance(context).logEvent(
            if (isAsthma) "o_blow_contact_support_appear" else "o_inhale_contact_support_appear",
            null
        )
    }
    return OtherErrorDialog(
        title = context.resources!!.getString(R.string.its_still_not_working),
        message = context.resources!!.getString(R.string.contact_our_support_with_the_button),
        showList = false,
        isFocusError = false,
        showSupport = true,
        image = context.getDrawable(R.drawable.error_support),
        requestCode = requestCode,
        currentController = currentController
    ).apply {
        deviceEnabled(true)
        showDeviceErrorMessage(true)
    }
}

/**
 * The Bluetooth flag picks both the message and the image; the !! throws if the drawable cannot be
 * loaded.
 */
fun deviceDisconnectedErrorDialog(
    context: Context,
    requestCode: Int,
    currentController: Controller,
    isBluetoothUsed: Boolean
): OtherErrorDialog {
    return if (isBluetoothUsed) {
        OtherErrorDialog(
            title = context.resources!!.getString(R.string.no_device_found),
            message = context.resources!!.getString(R.string.looks_like_you_disconnected_from_bluetooth_device),
            showList = false,
            isFocusError = false,
            showSupport = true,
            image = context.getDrawable(R.drawable.ic_bluetooth_device)!!,
            requestCode = requestCode,
            currentController = currentController
        )
    } else {
        OtherErrorDialog(
            title = context.resources!!.getString(R.string.no_device_found),
            message = context.resources!!.getString(R.string.looks_like_your_device_has_been_unplugged),
            showList = false,
            isFocusError = false,
            showSupport = true,
            image = context.getDrawable(R.drawable.error_no_device)!!,
            requestCode = requestCode,
            currentController = currentController
        )
    }
}

/**
 * Uses an empty title and the same image as the unplugged case.
 */
fun bothDevicesConnectedErrorDialog(
    context: Context,
    requestCode: Int,
    currentController: Controller,
    isBluetoothUsed: Boolean
): OtherErrorDialog {
    return OtherErrorDialog(
        title = "",
        message = context.resources!!.getString(R.string.bt_both_devices_are_connected),
        showList = false,
        isFocusError = false,
        showSupport = true,
        image = context.getDrawable(R.drawable.error_no_device)!!,
        requestCode = requestCode,
        currentController = currentController
    )
}
