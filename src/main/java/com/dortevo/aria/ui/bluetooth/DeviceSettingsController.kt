/*
 * A settings screen lets the user choose between a wired (jack) audio device and a Bluetooth one,
 * using two toggle buttons that exclude each other. onCreateView injects dependencies, binds the
 * view model and subscribes to it. onAttach restores the stored choice, registers broadcast
 * receivers and wires the buttons. Choosing Bluetooth runs a chain: refuse while a jack device is
 * plugged, otherwise enable the adapter or request permission, then check location permission, and
 * finally ask the view model to start Bluetooth. Receivers are released on detach, on view model
 * notifications and on one activity result, and listenersRegistered tracks whether they are held.
 */
package com.dortevo.aria.ui.bluetooth

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.dortevo.aria.R
import com.dortevo.aria.core.BluetoothConnectionWatcher
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerDeviceSettingsBinding
import com.dortevo.aria.model.BlowMode
import com.dortevo.aria.ui.BaseBTController
import com.dortevo.aria.ui.EnableBTListener
import com.dortevo.aria.ui.dialog.OoopsController
import com.dortevo.aria.ui.dialog.PermissionErrorController
import com.dortevo.aria.util.Utils
import com.dortevo.aria.viewmodel.bluetooth.DeviceSettingsViewModel

import java.util.Observable
import java.util.Observer

import javax.inject.Inject

import timber.log.Timber

class DeviceSettingsController @Inject constructor(): BaseBTController<ControllerDeviceSettingsBinding>(), Observer {

    @Inject
    lateinit var deviceSettingsViewModel: DeviceSettingsViewModel
    @Inject
    lateinit var tinyDB: TinyDB
    /**
     * Stays null until onAttach, so analytics calls use safe calls, except the regular-device
     * listener, which can only fire after attach.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Built in onAttach and used only by the shop link listener.
     */
    lateinit var customTabsIntent: CustomTabsIntent
    lateinit var customTabBuilder: CustomTabsIntent.Builder
    /**
     * Obtained in onAttach. registerReceiver and unRegisterReceiver dereference it with !!, so
     * neither may run before the first attach.
     */
    var localBroadcastManager: LocalBroadcastManager? = null

    /**
     * Created in onAttach, before any listener that can reach startBluetoothConnection. A
     * permanent denial shows a permission error dialog instead of a rationale.
     */
    private lateinit var quickPermissionsOption: QuickPermissionsOptions

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        // Injection must come before the binding reads deviceSettingsViewModel, which is a
        // lateinit field.
        component.inject(this)
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.controller_device_settings,
                container,
                false
            )
        binding.deviceSettingsViewModel = deviceSettingsViewModel

        // Subscribing routes later view model notifications to update. The view model also gets a
        // back reference to this controller.
        deviceSettingsViewModel.addObserver(this)
        deviceSettingsViewModel.currentController = this
        return binding.root
    }

    override fun update(o: Observable?, arg: Any?) {
        // Any notification from the view model releases the receivers
        if (o is DeviceSettingsViewModel) {
            unRegisterReceiver()
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        tinyDB.let {
            deviceSettingsViewModel.isUsedBluetooth.set(it.getBoolean("use_bluetooth"))
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        firebaseAnalytics?.logEvent("device_settings_opened", null)

        localBroadcastManager = LocalBroadcastManager.getInstance(context)
        // Registers on every attach. onDetach undoes it.
        registerReceiver()

        // Restoring a wired choice goes through setCheckedButton(false), which also rewrites the
        // stored flag and broadcasts the device type again.
        if (deviceSettingsViewModel.isUsedBluetooth.get()!!)
            setCheckedButton(true)
        else
            setCheckedButton(false)

        quickPermissionsOption = QuickPermissionsOptions(
            handleRationale = false,
            permanentDeniedMethod = { req ->
                val permissionErrorDialog =
                    PermissionErrorController(
                        activity!!.applicationContext.getString(R.string.permission_title),
                        activity!!.applicationContext.getString(R.string.permission_microphone_storage),
                        R.drawable.gears
                    )
                permissionErrorDialog.show(router)
            })

        // Checked changes also fire on programmatic changes. When setCheckedButton(true) unchecks
        // this button, the else branch runs and only resets its text colour.
        binding.btnUseRegularDevice.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                firebaseAnalytics!!.setUserProperty("device_type", BlowMode.jack.mode)

                firebaseAnalytics?.logEvent("device_settings_regular_device_selected", null)

                setCheckedButton(false)
            } else {
                binding.btnUseRegularDevice.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorPrimary
                    )
                )
            }
        }

        binding.btnUseBluetoothDevice.setOnClickListener {

            // Receivers may have been released by a view model notification or an activity result
            // while the screen stayed attached.
            if (!deviceSettingsViewModel.listenersRegistered)
                registerReceiver()

            // A plugged jack device blocks Bluetooth: the toggles fall back to wired and an error
            // dialog explains why.
            if (deviceSettingsViewModel.jackDevicePlugged) {
                setCheckedButton(false)

                val ooopsController = OoopsController(
                    resources!!.getString(R.string.bt_sco_error_title),
                    resources!!.getString(R.string.bt_both_devices_are_connected),
                    resources!!.getString(R.string.okay)
                )
                ooopsController.show(router)
            } else if (bluetoothConnectionWatcher.bluetoothAdapter != null) {

                if ((!requiresBTPermissions() && (
                            bluetoothConnectionWatcher.bluetoothAdapter?.isEnabled == true) // only location needed
                            ) ) {

                    // The adapter is already on and no Bluetooth permission is needed, so the
                    // enable request is skipped.
                    prepareBluetoothConnection()
                    return@setOnClickListener
                }

                // A denial arriving within 200 ms means the system showed no prompt at all
                val startActivityTimeInMillis = System.currentTimeMillis()
                enableBTModule(object: EnableBTListener {
                    override fun onBTPermissionDenied() {
                        setCheckedButton(false)
                        // For example, a denial after 150 ms shows the permission dialog, while a
                        // denial after 3 s only resets the toggles.
                        val timeDiff = System.currentTimeMillis() - startActivityTimeInMillis

                        if (timeDiff < 200) {
                            val permissionErrorDialog =
                                PermissionErrorController(
                                    activity!!.applicationContext.getString(R.string.nearby_devices_permission_title),
                                    activity!!.applicationContext.getString(R.string.nearby_devices_permission_description),
                                    R.drawable.gears
                                )
                            permissionErrorDialog.show(router)
                        }
                    }

                    override fun onBTEnabled(resultCode: Int) {
                        // Any other result code leaves the toggles as they are.
                        if (resultCode == Activity.RESULT_OK) {
                            prepareBluetoothConnection()
                        }
                    }
                })

            } else {
                // With no adapter, Bluetooth cannot be selected at all.
                Toast.makeText(
                    activity!!.applicationContext,
                    "Device doesn't support Bluetooth",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        // Unlike the wired path, setCheckedButton(true) neither stores the choice nor broadcasts
        // it.
        binding.btnUseBluetoothDevice.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {

                firebaseAnalytics?.logEvent("device_settings_bt_device_selected", null)

                setCheckedButton(true)
            } else {
                binding.btnUseBluetoothDevice.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorPrimary
                    )
                )
            }
        }

        binding.closeBtn.setOnClickListener {
            // Set before popping, just as in handleBack.
            deviceSettingsViewModel.popupCloseRequested = true
            router.popCurrentController()
        }

        customTabBuilder = CustomTabsIntent.Builder()
        customTabsIntent = customTabBuilder.build()
        // launchUrl is given the application context, not an Activity, and starting an activity
        // from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        binding.txtGoToShop.setOnClickListener {
            firebaseAnalytics?.logEvent("device_settings_shop_opened", null)
            customTabsIntent.launchUrl(
                activity!!.applicationContext,
                Uri.parse("https://vendor.example/app/product/bluetooth-adapter/")
            )
        }
    }

    /**
     * Location permission gates the final step. Without it, a location dialog is shown with this
     * controller as its target instead of requesting right away.
     */
    internal fun prepareBluetoothConnection() {
        if (Utils.isLocationPermissionGranted(context)) {
            startBluetoothConnection()
        } else {
            val ooopsController = OoopsController(
                resources?.getString(R.string.access_location),
                resources?.getString(R.string.bt_location_data_usage),
                resources?.getString(R.string.okay_thanks),
                R.drawable.icon_location
            )
            ooopsController.setTargetController(this)
            ooopsController.show(router)
        }
    }

    /**
     * Requests fine location at runtime and calls startBluetooth only once it is granted.
     * Permanent denial is handled by quickPermissionsOption.
     */
    private fun startBluetoothConnection() = activity.runWithPermissions(
        android.Manifest.permission.ACCESS_FINE_LOCATION,
        options = quickPermissionsOption) {
        deviceSettingsViewModel.startBluetooth()
    }

    /**
     * The selected button becomes non-clickable, so tapping cannot uncheck it. The other stays
     * clickable, and white text marks the selection.
     */
    fun setCheckedButton(changeToBluetooth: Boolean) {

        if (changeToBluetooth) {
            // This branch does not set the Bluetooth button's checked state; callers reach it
            // after that button is already checked.
            binding.btnUseBluetoothDevice.isClickable = false
            binding.btnUseRegularDevice.isChecked = false
            binding.btnUseRegularDevice.isClickable = true

            binding.btnUseBluetoothDevice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            binding.btnUseRegularDevice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorPrimary
                )
            )
        } else {
            binding.btnUseRegularDevice.isChecked = true
            binding.btnUseRegularDevice.isClickable = false
            binding.btnUseBluetoothDevice.isChecked = false
            binding.btnUseBluetoothDevice.isClickable = true

            binding.btnUseBluetoothDevice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorPrimary
                )
            )
            binding.btnUseRegularDevice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )

            // Only the wired branch persists the choice and notifies listeners through
            // BluetoothConnectionWatcher.
            tinyDB.putBoolean("use_bluetooth", false)
            BluetoothConnectionWatcher.sendDeviceTypeBroadcast(
                context,
                false
            )
        }
    }

    /**
     * The flag is set first so the click handler sees it. One local receiver serves both actions,
     * while the headset-plug broadcast is a system one and goes through the activity.
     */
    fun registerReceiver() {
        deviceSettingsViewModel.listenersRegistered = true
        localBroadcastManager!!.registerReceiver(
            deviceSettingsViewModel.localBluetoothReceiver!!,
            IntentFilter("use_bluetooth")
        )
        localBroadcastManager!!.registerReceiver(
            deviceSettingsViewModel.localBluetoothReceiver!!,
            IntentFilter("bluetooth_connection_id")
        )
        // ACTION_HEADSET_PLUG is sticky, so the last plug state is delivered to deviceWatcher as
        // soon as it is registered.
        activity?.registerReceiver(
            deviceSettingsViewModel.deviceWatcher,
            IntentFilter(Intent.ACTION_HEADSET_PLUG)
        )
    }

    /**
     * LocalBroadcastManager removes every filter of a receiver in one call, which covers both
     * actions registered above.
     */
    fun unRegisterReceiver() {
        try {
            // The flag is cleared before anything can throw, so it reads false even when
            // unregistering fails.
            deviceSettingsViewModel.listenersRegistered = false
            localBroadcastManager!!.unregisterReceiver(deviceSettingsViewModel.localBluetoothReceiver!!)
            activity?.unregisterReceiver(deviceSettingsViewModel.deviceWatcher)
        } catch (e: IllegalArgumentException) {
            Timber.e("Cannot unregister localbroadcast reciever...")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Each branch handles one request code. Only this branch and the last also require a
        // particular result code.
        if (requestCode == 11112222 && resultCode == 1) {
            startBluetoothConnection()
        } else if (requestCode == 1122334455) {
            // Closes the screen, releases receivers and redraws the toggles from the stored flag.
            router.popCurrentController()
            unRegisterReceiver()
            setCheckedButton(tinyDB.getBoolean("use_bluetooth"))
        } else if (requestCode == 1357 && resultCode == Activity.RESULT_OK) {

            // The same location check as prepareBluetoothConnection, repeated once the result
            // comes back.
            if (Utils.isLocationPermissionGranted(context))
                startBluetoothConnection()
            else {
                val ooopsController = OoopsController(
                    resources?.getString(R.string.access_location),
                    resources?.getString(R.string.bt_location_data_usage),
                    resources?.getString(R.string.okay_thanks),
                    R.drawable.icon_location
                )
                ooopsController.setTargetController(this)
                ooopsController.show(router)
            }
        }
    }

    override fun handleBack(): Boolean {

        // Marks the close as user-requested, just like the close button.
        deviceSettingsViewModel.popupCloseRequested = true
        return super.handleBack()
    }

    override fun onDetach(view: View) {
        // Released before super.onDetach, pairing with the registration in onAttach.
        unRegisterReceiver()
        super.onDetach(view)
    }
}
