/*
 * Runs a device-selection screen where the user picks a wired jack device, a Bluetooth device or
 * manual blowing, and then routes to the matching next screen. onCreateView injects dependencies,
 * builds the view model and inflates the binding. onAttach registers the Bluetooth broadcast
 * receivers, prepares the permission options and wires the click listeners, and onDetach
 * unregisters the receivers. The two option tiles write isBluetoothDevice, and the select button
 * reads it to choose a path. The Bluetooth path shows a location notice with this controller as
 * its target, and onActivityResult asks for fine location before starting Bluetooth.
 */
package com.dortevo.aria.ui.bluetooth.devicechooser

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.dortevo.aria.R
import com.dortevo.aria.core.BluetoothConnectionWatcher
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerDeviceChooserBinding
import com.dortevo.aria.model.BlowMode
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.ui.blowing.ManualBlowController
import com.dortevo.aria.ui.dialog.OoopsController
import com.dortevo.aria.ui.dialog.PermissionErrorController
import com.dortevo.aria.ui.onboarding.TutorialController
import com.dortevo.aria.viewmodel.bluetooth.DeviceChooserViewModel
import javax.inject.Inject
import timber.log.Timber

class DeviceChooserController @Inject constructor(): BaseController<ControllerDeviceChooserBinding>() {

	var deviceChooserViewModel: DeviceChooserViewModel? = null
	var localBroadcastManager: LocalBroadcastManager? = null
	/**
	 * Assigned only in onAttach, so startBluetoothConnection must not run before the first attach
	 * or reading this throws UninitializedPropertyAccessException.
	 */
	private lateinit var quickPermissionsOption: QuickPermissionsOptions

	//	Data Members for Firebase Analytics
	var firebaseAnalytics: FirebaseAnalytics? = null

	@Inject
	lateinit var firestoreFactory: FirestoreFactory

	/**
	 * Starts false, so pressing select before tapping either tile takes the jack path.
	 */
	var isBluetoothDevice = false

	@Inject
	lateinit var tinyDB: TinyDB

	@Inject
	lateinit var context: Context

	@Inject lateinit var bluetoothConnectionWatcher: BluetoothConnectionWatcher

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
		// Must come before the lines below, because firebaseAnalytics and the view model read the
		// injected context, tinyDB and firestoreFactory.
		component.inject(this)
		firebaseAnalytics = FirebaseAnalytics.getInstance(context)

		// The !! cannot fail here because firebaseAnalytics was assigned on the line above.
		deviceChooserViewModel = DeviceChooserViewModel(router = router, currentController = this, tinyDB = tinyDB, firestoreFactory = firestoreFactory, firebaseAnalytics = firebaseAnalytics!!)

		binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.controller_device_chooser, container, false) as ControllerDeviceChooserBinding
		binding.deviceChooserViewModel = deviceChooserViewModel

		Timber.tag("Reload").e("onCreateView reloaded")

		return binding.root
	}

	override fun onAttach(view: View) {
		super.onAttach(view)
		firebaseAnalytics?.logEvent("o_device_settings_opened", null)
		localBroadcastManager = LocalBroadcastManager.getInstance(context)
		// onAttach follows onCreateView, so the view model built there is already set when the !!
		// is reached.
		deviceChooserViewModel!!.syncTrialMode()

			Timber.tag("Reload").e("onAttach reloaded")
			// Registers again on every attach; the matching unregister in onDetach keeps each
			// attach paired with one detach.
			registerReceiver()

			// With handleRationale false, no rationale step is shown, and only a permanent denial
			// shows the permission error dialog.
			quickPermissionsOption = QuickPermissionsOptions(
				handleRationale = false,
				permanentDeniedMethod = {
					val title = activity!!.applicationContext.getString(R.string.permission_title)
					val body = activity!!.applicationContext.getString(R.string.permission_microphone_storage )

					val permissionError = PermissionErrorController(title, body, R.drawable.gears)
					permissionError.show(router)
				}
			)

			// Each tile records the choice and swaps the highlight, so the flag and the styling
			// stay in step.
			binding.bgJackDevice.setOnClickListener { v: View ->
				isBluetoothDevice = false
				changeChecked(v, binding.txtJackDevice, binding.bgBluetoothDevice, binding.txtBluetoothDevice)
			}

			binding.bgBluetoothDevice.setOnClickListener { v: View ->
				isBluetoothDevice = true
				changeChecked(v, binding.txtBluetoothDevice, binding.bgJackDevice, binding.txtJackDevice)
			}

			binding.btnManualBlow.setOnClickListener {

				firebaseAnalytics?.logEvent("select_device_manual_blow", null)
				firebaseAnalytics?.setUserProperty("device_type", BlowMode.manual.mode)


				// The manual screen receives the view model's trialModeData as it stands at the
				// time of the click.
				val manualBlowViewModel = deviceChooserViewModel!!.trialModeData
				router.pushHorizontally(ManualBlowController(manualBlowViewModel))
			}

			binding.btnSelectDevice.setOnClickListener {
				if (isBluetoothDevice) {
					// A null adapter means the phone has no Bluetooth; only a toast is shown, and
					// nothing is saved or logged.
					if (bluetoothConnectionWatcher.bluetoothAdapter == null) {
						Toast.makeText(activity!!.applicationContext, "Device doesn't support Bluetooth", Toast.LENGTH_LONG).show()
					} else {
						// The preference is saved before the location notice appears, so it holds
						// even if the user never gets past the notice.
						tinyDB.putBoolean("use_bluetooth", isBluetoothDevice)

						val bundle = Bundle().apply {
							putString("device_type", BlowMode.bluetooth.mode)
						}
						firebaseAnalytics?.logEvent("o_device_settings_okay", bundle)



						val locationBottomSheet = OoopsController(
							title = resources?.getString(R.string.access_location),
							message = resources?.getString(R.string.bt_location_data_usage),
							btnText = resources?.getString(R.string.okay_thanks),
							imageId = R.drawable.icon_location
						)
						// Making this controller the target lets the notice address its result
						// back here, where onActivityResult handles it.
						locationBottomSheet.setTargetController(this)
						locationBottomSheet.show(router)
					}
				} else {
					// Jack path: the choice is saved and logged, and the user goes straight to the
					// tutorial without any permission step.
					tinyDB.putBoolean("use_bluetooth", false)

					val bundle = Bundle().apply {
						putString("device_type", BlowMode.jack.mode)

					}
					firebaseAnalytics?.logEvent("o_device_settings_okay", bundle)
					// Only the jack path sets the device_type user property here; the Bluetooth
					// path just logs the event.
					firebaseAnalytics!!.setUserProperty("device_type", BlowMode.jack.mode)

					// Blow with Jack
					router.pushHorizontally(TutorialController())
				}

			}
	}

	private fun startBluetoothConnection(): Any? {
			// The block runs only once ACCESS_FINE_LOCATION is granted, and a permanent denial
			// falls through to permanentDeniedMethod.
			return (activity as Context?).runWithPermissions(Manifest.permission.ACCESS_FINE_LOCATION, options = quickPermissionsOption) {
				deviceChooserViewModel!!.startBluetooth()
			}

	}

	/**
	 * Example: tapping the Bluetooth tile gives it the light blue dashed background and bold text,
	 * and gives the jack tile the plain dashed border and light text.
	 */
	private fun changeChecked(onBackground: View, onText: TextView, clearFromBackground: View, clearFromText: TextView) {
		onBackground.background = context.getDrawable(R.drawable.bg_dashed_light_blue)
		onText.typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)

		clearFromBackground.background = context.getDrawable(R.drawable.bg_dashed_border)
		clearFromText.typeface = ResourcesCompat.getFont(context, R.font.roboto_light)
	}

	fun registerReceiver() {

		// One receiver instance is registered once for each of ten filters, so a single
		// unregisterReceiver call removes it for all of them.
		activity!!.registerReceiver(deviceChooserViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_FOUND))
		activity!!.registerReceiver(deviceChooserViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED))
		activity!!.registerReceiver(deviceChooserViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED))
		activity!!.registerReceiver(deviceChooserViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED))
		activity!!.registerReceiver(deviceChooserViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))
		activity!!.registerReceiver(deviceChooserViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED))
		activity!!.registerReceiver(deviceChooserViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED))
		activity!!.registerReceiver(deviceChooserViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED))
		activity!!.registerReceiver(deviceChooserViewModel!!.bluetoothConnectionWatcher, IntentFilter("android.bluetooth.headset.action.VENDOR_SPECIFIC_HEADSET_EVENT"))
		activity!!.registerReceiver(deviceChooserViewModel!!.bluetoothConnectionWatcher, IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED))
		// The local receiver goes through LocalBroadcastManager, so it needs its own separate
		// unregister call.
		localBroadcastManager!!.registerReceiver(deviceChooserViewModel!!.localBluetoothReceiver, IntentFilter("bluetooth_connection_id"))
	}

	fun unRegisterReceiver() {

			// If the first unregister throws, the local receiver stays registered, because both
			// calls share one try block.
			try {
				activity!!.unregisterReceiver(deviceChooserViewModel!!.bluetoothConnectionWatcher)
				localBroadcastManager!!.unregisterReceiver(deviceChooserViewModel!!.localBluetoothReceiver)
			} catch (e: IllegalArgumentException) {
				Timber.e("Cannot unregister localbroadcast reciever...")
			}

	}

	override fun onDetach(view: View) {
		// Receivers are removed before the base detach runs.
		unRegisterReceiver()
		super.onDetach(view)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Bluetooth starts only for result code 1 on this request; any other result for it is
		// ignored.
		if (requestCode == 11112222 && resultCode == 1) {
			startBluetoothConnection()
		}else if(requestCode == 1122334455){
			router.popCurrentController()
		}
		super.onActivityResult(requestCode, resultCode, data)
	}

	/**
	 * Returning true consumes back presses, so Back does not leave this screen.
	 */
	override fun handleBack()= true
}
