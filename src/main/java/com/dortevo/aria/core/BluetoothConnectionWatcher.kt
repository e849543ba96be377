/*
 * Finds, bonds and connects a Bluetooth headset-profile device whose name is in deviceNameList,
 * and reports progress to a listener and through local broadcasts. startBluetoothConnection first
 * asks targetController for any missing Android 12+ connect or scan permission, and
 * onRequestPermissionsResult runs it again once every permission is granted. With the permissions
 * in place, it either opens a HEADSET profile proxy for a matching bonded device, which
 * mProfileListener then handles, or starts discovery so that onReceive can bond the device it
 * finds. onReceive also relays ACL, headset and SCO audio changes. Other code sees the outcome as
 * a BLUETOOTH_CONNECTION_ID broadcast carrying BLUETOOTH_CONNECTED, plus flags written to tinyDB.
 */
package com.dortevo.aria.core

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.bluetooth.BluetoothProfile.HEADSET
import android.bluetooth.BluetoothProfile.ServiceListener
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bluelinelabs.conductor.Controller
import com.dortevo.aria.R
import com.dortevo.aria.ui.bluetooth.BluetoothConnectTutorialController
import com.dortevo.aria.ui.bluetooth.BluetoothConnectionUnsuccessController
import com.dortevo.aria.ui.main.BlowTabController
import com.dortevo.aria.util.Utils
import java.lang.reflect.Method
import javax.inject.Inject
import timber.log.Timber

/**
 * One instance serves as both the broadcast receiver and the permission-result callback.
 * isDeviceBonded, shouldBeConnectedManual and targetController are read by the connection flow, by
 * onReceive and by mProfileListener, so all of them should be driven through the same instance.
 */
class BluetoothConnectionWatcher @Inject constructor(
    val context: Context,
    val tinyDB: TinyDB
) : BroadcastReceiver(), ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * The JvmName rename keeps the generated property setter from clashing on the JVM with the
     * explicit setBluetoothConnectionChangeListener below, which has the same name and parameter
     * type.
     */
    @set:JvmName("assignBluetoothConnectionChangeListener")
    var bluetoothConnectionChangeListener: BluetoothConnectionChangeListener? = null
    /**
     * Set to true only when a matching bonded device is found, and not cleared anywhere in this
     * class. Once true, it suppresses the delayed not-connected broadcast after discovery for the
     * rest of this instance's life.
     */
    var isDeviceBonded = false
    /**
     * When true, mProfileListener skips the reflective connect and sends a not-connected broadcast
     * instead. This class never assigns it.
     */
    var shouldBeConnectedManual = false
    /**
     * Renamed for the same JVM setter clash, here with setTargetController.
     */
    @set:JvmName("assignTargetController")
    var targetController: Controller? = null
    fun setBluetoothConnectionChangeListener(listener: BluetoothConnectionChangeListener) { bluetoothConnectionChangeListener = listener }
    fun setTargetController(controller: Controller?) { targetController = controller }
    /**
     * Device names are compared after trimming both sides, with exact, case-sensitive equality.
     * For example, a device reporting " SmartPeakFlow " matches, but "smartpeakflow" does not.
     */
    var deviceNameList = listOf("SmartPeakFlow", "SA Wireless Adapter")
    private var bluetoothInfo = ObservableField("")
    /**
     * getDefaultAdapter returns null on hardware without Bluetooth, which is why every adapter
     * call below uses a safe call.
     */
    val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    val audioManager: AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * These are runtime permissions only from API 31 (S). Every check in this class treats them as
     * needed only at that level or above.
     */
    private val bluetoothConnectPermissionName = Manifest.permission.BLUETOOTH_CONNECT
    private val bluetoothScanPermissionName = Manifest.permission.BLUETOOTH_SCAN

    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult to decide which
     * operation to resume.
     */
    val startBluetoothConnectionRequestCode = 5498576
    val forgetAllSpfDevicesRequestCode = 2935391

    fun forgetAllSpfDevices() {
        // Without the connect permission, it only requests that permission and returns. The
        // unbonding runs later through onRequestPermissionsResult.
        if (requiresBluetoothConnectPermission()) {
            targetController?.requestPermissions(
                arrayOf(bluetoothConnectPermissionName),
                forgetAllSpfDevicesRequestCode
            )
        } else {
            bluetoothAdapter?.bondedDevices?.filter { bondedDevice ->
                deviceNameList.any { it.trim() == bondedDevice.name?.trim() }
            }?.forEach {
                // removeBond is hidden, so it is invoked via reflection
                try {
                    // The try sits inside the loop, so an exception for one device does not stop
                    // the remaining devices from being unbonded.
                    it.javaClass.getMethod("removeBond").invoke(it)
                } catch (e: Exception) {
                }
            }
        }
    }

    fun resetSco(){
        // Ends the SCO audio link that onReceive starts for a bonded device.
        audioManager.stopBluetoothSco()
    }

    /**
     * The lint warning is suppressed because the permission state is checked at runtime just
     * below.
     */
    @SuppressLint("MissingPermission")
    fun startBluetoothConnection(context: Context) {
        // The SDK check runs for each element, so below API 31 the array is always empty. For
        // example, on API 33 with connect granted and scan denied, the result is [BLUETOOTH_SCAN].
        val neededPermissions = arrayOf(bluetoothConnectPermissionName, bluetoothScanPermissionName).filter {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                    ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
            .toTypedArray()

        if (neededPermissions.isNotEmpty()) {
            // Nothing else happens on this path. The connection attempt resumes only if
            // onRequestPermissionsResult receives all grants.
            targetController?.requestPermissions(
                neededPermissions,
                startBluetoothConnectionRequestCode
            )
        } else {
            Utils.fromAppRequest = true
            if (!requiresBluetoothConnectPermission()) {
                // forEach is inline, so each return inside the lambda leaves
                // startBluetoothConnection itself. The first bonded device with a matching name
                // decides the outcome, and later devices are not examined.
                bluetoothAdapter?.bondedDevices?.forEach { bondedDevice ->
                    if (deviceNameList.any { it.trim() == bondedDevice.name?.trim() }) {
                        Timber.e("PAIRED_DEVICES deviceName: " + bondedDevice.name + ", deviceHardwareAddress: " + bondedDevice.address)
                        //SmartPeakFlow exists among paired devices
                        when (bondedDevice.bondState) {
                            // The profile proxy arrives asynchronously in
                            // mProfileListener.onServiceConnected, which sends the broadcast for
                            // this path.
                            BluetoothDevice.BOND_BONDED -> {
                                Timber.e("device.bondState: BOND_BONDED")
                                tinyDB.putBoolean("PREVIOUSLY_PAIRED", true)
                                isDeviceBonded = true
                                bluetoothAdapter?.getProfileProxy(context, mProfileListener, HEADSET)
                                return
                            }
                            // Returns with neither a broadcast nor discovery.
                            BluetoothDevice.BOND_NONE -> {
                                Timber.e("device.bondState: BOND_NONE")
                                return
                            }
                            // BOND_BONDING and any other state fall through to the not-connected
                            // broadcast below the when.
                            BluetoothDevice.BOND_BONDING -> {
                                Timber.e("device.bondState: BOND_BONDING")
                            }
                            else -> {
                                Timber.e("device.bondState: else")
                            }
                        }
                        // Not bonded yet: report the device as not connected
                        val intent = Intent(BLUETOOTH_CONNECTION_ID)
                        intent.putExtra(BLUETOOTH_CONNECTED, false)
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                        return
                    }
                }
            }

            // Discovery starts only for these three controller types. Any other targetController,
            // including null, goes straight to the error broadcast at the end.
            if (targetController is BluetoothConnectTutorialController ||
                targetController is BluetoothConnectionUnsuccessController ||
                targetController is BlowTabController
            ) {
                //To connect to the Bluetooth device, after the permissions have been accepted,
                //it remains to check whether the device has already been paired
                //if not, then scanning
                if (requiresBluetoothScanPermission().not()) {
                    // startDiscovery returns false if discovery cannot start, for example when the
                    // adapter is off. That case falls through to the error broadcast.
                    if (bluetoothAdapter?.startDiscovery() == true) {
                        Timber.e("start Discovery...")
                        // The 2 and the string resource are handed to the listener as given, and
                        // their meaning is decided there.
                        bluetoothConnectionChangeListener!!.bluetoothConnectionStatus(
                            R.string.bt_searching_device,
                            2
                        ) //searching for the SmartPeakFlow
                        // isDeviceBonded is read now, when the post is scheduled, not when it
                        // fires. The post sends a not-connected broadcast on the main thread 5000
                        // ms later.
                        if (!isDeviceBonded) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                val intent = Intent(BLUETOOTH_CONNECTION_ID)
                                intent.putExtra(BLUETOOTH_CONNECTED, false)
                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                            }, 5000)
                        }
                        // This return keeps a successful discovery start from also sending the
                        // error broadcast below.
                        return
                    }
                }
            }
            // Reached when the controller type does not match, the scan permission is missing, the
            // adapter is null or startDiscovery returns false.
            Timber.e("start Discovery error...")
            val intent = Intent(BLUETOOTH_CONNECTION_ID)
            intent.putExtra(BLUETOOTH_CONNECTED, false)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun requiresBluetoothConnectPermission(): Boolean {
        // Returns true only on API 31+ when BLUETOOTH_CONNECT is not granted, and always returns
        // false on older releases.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                ContextCompat.checkSelfPermission(
                    context,
                    bluetoothConnectPermissionName
                ) != PackageManager.PERMISSION_GRANTED
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun requiresBluetoothScanPermission(): Boolean {
        // Returns true only on API 31+ when BLUETOOTH_SCAN is not granted.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                ContextCompat.checkSelfPermission(
                    context,
                    bluetoothScanPermissionName
                ) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * Dispatches on intent.action. Actions not listed here are ignored, and which of these actions
     * arrive depends on how this receiver is registered.
     */
    override fun onReceive(context: Context, intent: Intent) {
        Utils.fromAppRequest = true
        when (intent.action) {
            BluetoothDevice.ACTION_FOUND -> {
                val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                val deviceName = device?.name
                Timber.e("DISCOVERED_DEVICES deviceName: $deviceName, deviceHardwareAddress: ${device?.address}")
                if (!requiresBluetoothConnectPermission()) {
                    // createBond starts bonding asynchronously. The flag it sets records whether
                    // discovery-based bonding began from the unsuccess screen or from elsewhere.
                    if (deviceNameList.any { it.trim() == deviceName?.trim() }) {
                        device?.createBond()
                        if (targetController is BluetoothConnectionUnsuccessController) {
                            tinyDB.putBoolean(AUTOMATIC_AFTER_ERROR, true)
                        } else {
                            tinyDB.putBoolean(AUTOMATIC, true)
                        }
                        val audioManager =
                            context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                        // The bond state is read right after createBond, so SCO starts here only
                        // for a device that was already bonded.
                        if (device?.bondState == BluetoothDevice.BOND_BONDED) {
                            audioManager.startBluetoothSco()
                        }
                        bluetoothInfo.set("SmartPeakFlow bluetooth eszköz párosítva és csatlakoztatva")
                        // The listener is told, with both flags true, as soon as a matching device
                        // is found, without waiting for bonding to finish.
                        bluetoothConnectionChangeListener!!.onBluetoothConnectionStateChanged(
                            true,
                            true,
                            null,
                            null
                        )
                    }
                }
            }
            // Each of the three ACL branches only updates bluetoothInfo for matching names, with
            // no listener call or broadcast.
            BluetoothDevice.ACTION_ACL_CONNECTED -> {
                val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                val deviceName = device?.name
                val deviceHardwareAddress = device?.address // MAC address
                if (deviceNameList.any { it.trim() == deviceName?.trim() }) {
                    Timber.e("ACTION_ACL_CONNECTED deviceName: $deviceName, deviceHardwareAddress: $deviceHardwareAddress")
                    bluetoothInfo.set("SmartPeakFlow bluetooth eszköz csatlakoztatva")
                }
            }
            BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED -> {
                val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                val deviceName = device?.name
                val deviceHardwareAddress = device?.address // MAC address
                if (deviceNameList.any { it.trim() == deviceName?.trim() }) {
                    Timber.e("ACTION_ACL_DISCONNECT_REQUESTED deviceName: $deviceName, deviceHardwareAddress: $deviceHardwareAddress")
                    bluetoothInfo.set("SmartPeakFlow bluetooth eszköz leválasztva")
                }
            }
            BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                val deviceName = device?.name
                val deviceHardwareAddress = device?.address // MAC address
                if (deviceNameList.any { it.trim() == deviceName?.trim() }) {
                    Timber.e("ACTION_ACL_DISCONNECTED deviceName: $deviceName, deviceHardwareAddress: $deviceHardwareAddress")
                    bluetoothInfo.set("SmartPeakFlow bluetooth eszköz leválasztva")
                }
            }
            // This branch only logs. Non-SET command types get an extra log line, and no type
            // triggers further handling.
            BluetoothHeadset.ACTION_VENDOR_SPECIFIC_HEADSET_EVENT -> {
                val cmd = intent.getStringExtra(BluetoothHeadset.EXTRA_VENDOR_SPECIFIC_HEADSET_EVENT_CMD)
                // Defaults to -1 when the extra is missing, which maps to "AT Unknown".
                val type = intent.getIntExtra(BluetoothHeadset.EXTRA_VENDOR_SPECIFIC_HEADSET_EVENT_CMD_TYPE, -1)
                val typeString =
                    when (type) {
                        BluetoothHeadset.AT_CMD_TYPE_ACTION -> "AT Action"
                        BluetoothHeadset.AT_CMD_TYPE_READ -> "AT Read"
                        BluetoothHeadset.AT_CMD_TYPE_TEST -> "AT Test"
                        BluetoothHeadset.AT_CMD_TYPE_SET -> "AT Set"
                        BluetoothHeadset.AT_CMD_TYPE_BASIC -> "AT Basic"
                        else -> "AT Unknown"
                    }
                Timber.e("onReceive: $cmd type: $type typeString: $typeString")
                if (type != BluetoothHeadset.AT_CMD_TYPE_SET) {
                    Timber.e("onVendorSpecificHeadsetEvent() only SET command is processed")
                }
            }
            BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED -> {
                // A missing extra gives -1, which matches no branch and is ignored.
                when (val state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1)) {
                    BluetoothAdapter.STATE_CONNECTING -> {
                        Timber.e("STATE_CONNECTING state: $state")
                        bluetoothConnectionChangeListener!!.bluetoothConnectionStatus(
                            R.string.bt_connecting,
                            2
                        ) //"connecting to the device"
                    }
                    // Within onReceive, this is the only place that broadcasts BLUETOOTH_CONNECTED
                    // true.
                    BluetoothHeadset.STATE_CONNECTED -> {
                        Timber.e("STATE_CONNECTED state: $state")
                        bluetoothInfo.set("SmartPeakFlow bluetooth state STATE_CONNECTED")
                        bluetoothConnectionChangeListener!!.bluetoothConnectionStatus(
                            R.string.bt_connected,
                            3
                        )
                        // This local intent shadows the received intent parameter for the rest of
                        // the branch.
                        val intent = Intent(BLUETOOTH_CONNECTION_ID)
                        intent.putExtra(BLUETOOTH_CONNECTED, true)
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                    }
                    BluetoothAdapter.STATE_DISCONNECTED -> {
                        Timber.e("STATE_DISCONNECTED state: $state")
                        bluetoothInfo.set("SmartPeakFlow bluetooth state STATE_DISCONNECTED")
                    }
                    BluetoothAdapter.STATE_DISCONNECTING -> {
                        Timber.e("STATE_DISCONNECTING state: $state")
                        bluetoothInfo.set("SmartPeakFlow bluetooth state STATE_DISCONNECTING")
                    }
                }
            }

            AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED -> {
                // CONNECTED and DISCONNECTED notify the listener, CONNECTING is only logged, and a
                // missing extra (-1) is ignored.
                when (intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1)) {
                    AudioManager.SCO_AUDIO_STATE_CONNECTED -> {
                        Timber.e("ANDROID Audio SCO state: SCO_AUDIO_STATE_CONNECTED")
                        bluetoothConnectionChangeListener!!.onBluetoothConnectionStateChanged(
                                true,
                                true,
                                null,
                                "SCO connected to device"
                        )
                    }
                    AudioManager.SCO_AUDIO_STATE_CONNECTING -> {
                        Timber.e("ANDROID Audio SCO state: SCO_AUDIO_STATE_CONNECTING")
                    }
                    AudioManager.SCO_AUDIO_STATE_DISCONNECTED -> {
                        Timber.e("ANDROID Audio SCO state: SCO_AUDIO_STATE_DISCONNECTED")
                        bluetoothConnectionChangeListener!!.onBluetoothConnectionStateChanged(
                                false,
                                true,
                                null,
                                "SCO disconnected from device"
                        )
                    }
                }
            }
        }
    }

    /**
     * The listener object lives as long as the watcher, so deviceToConnect keeps its value between
     * onServiceConnected calls.
     */
    private val mProfileListener: ServiceListener = object : ServiceListener {
        // Assigned only in the connected-devices branch. In the else branch it still holds a
        // device from an earlier callback, or null on the first one. With null, the name test
        // fails and a not-connected broadcast is sent.
        var deviceToConnect: BluetoothDevice? = null
        override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
            Utils.fromAppRequest = true
            if (profile == HEADSET) {
                val myProxy = proxy as BluetoothHeadset
                if (!requiresBluetoothConnectPermission() && myProxy.connectedDevices.size > 0) {
                    Timber.e("Bluetooth device is connected")
                    val connectedDevices: List<BluetoothDevice>? = myProxy.connectedDevices
                    // Each matching connected device sends its own true broadcast and writes its
                    // own flag, so two matching devices produce two broadcasts.
                    connectedDevices?.forEach { device ->
                        deviceToConnect = device
                        val deviceName = device.name
                        Timber.e("CONNECTED_DEVICES deviceName: $deviceName, deviceHardwareAddress: ${device.address}, deviceType: ${device.type}")
                        if (deviceNameList.any { it.trim() == deviceName?.trim() }) {
                            try {
                                val intent = Intent(BLUETOOTH_CONNECTION_ID)
                                intent.putExtra(BLUETOOTH_CONNECTED, true)
                                // MANUAL_AFTER_ERROR is recorded when the unsuccess screen is the
                                // target, and ALREADY_CONNECTED otherwise.
                                if (targetController is BluetoothConnectionUnsuccessController) {
                                    tinyDB.putBoolean(MANUAL_AFTER_ERROR, true)
                                } else {
                                    tinyDB.putBoolean(ALREADY_CONNECTED, true)
                                }
                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                                // A headset connection already exists, so any discovery started
                                // earlier is cancelled.
                                if (!requiresBluetoothScanPermission()) {
                                    bluetoothAdapter?.cancelDiscovery()
                                }
                                Timber.e("Connected manual")
                            } catch (e: Exception) {
                                Timber.e("Start SCO Error: $e")
                            }
                        }
                    }
                } else {
                    try {
                        // shouldBeConnectedManual is a non-null Boolean, so this condition is the
                        // same as !shouldBeConnectedManual.
                        if (deviceNameList.any { it.trim() == deviceToConnect?.name?.trim() } && shouldBeConnectedManual != true) {
                            // BluetoothHeadset.connect is hidden, so it is invoked via reflection
                            val method: Method = BluetoothHeadset::class.java.getDeclaredMethod("connect", BluetoothDevice::class.java)
                            // The hidden method must be made accessible before invoke. If
                            // reflection throws, the catch below only logs, and no broadcast is
                            // sent.
                            method.isAccessible = true
                            method.invoke(myProxy, deviceToConnect)
                            Timber.e("Connected from code")
                            if (targetController is BluetoothConnectionUnsuccessController) {
                                tinyDB.putBoolean(AUTOMATIC_AFTER_ERROR, true)
                            } else {
                                tinyDB.putBoolean(AUTOMATIC, true)
                            }
                            if (!requiresBluetoothScanPermission()) {
                                bluetoothAdapter?.cancelDiscovery()
                            }
                            Timber.e("CONNECTED IN mProfileListener")
                        } else {
                            Timber.e("Bonded, but disconnected")
                            val intent = Intent(BLUETOOTH_CONNECTION_ID)
                            intent.putExtra(BLUETOOTH_CONNECTED, false)
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                        }
                    } catch (e: java.lang.Exception) {
                        Timber.e(e.localizedMessage)
                    }
                }
                // The proxy is closed after each callback, so every startBluetoothConnection that
                // finds a bonded device opens a fresh proxy, and myProxy must not be kept beyond
                // this method.
                bluetoothAdapter?.closeProfileProxy(HEADSET, proxy)
            }
        }

        override fun onServiceDisconnected(profile: Int) {
            // Only sets the flag and logs, and does not notify the listener or send a broadcast.
            Utils.fromAppRequest = true
            Timber.e("Bluetooth device is disconnected")
            if (profile == HEADSET) {
                Timber.e("Should redirect")
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.S)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // all() on an empty array returns true. A result with no grants therefore counts as
        // accepted and re-runs the operation, which then checks and requests its permissions
        // again.
        val isAllAccepted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }

        if (isAllAccepted) {
            // Request codes other than the two defined above are ignored.
            when (requestCode) {
                startBluetoothConnectionRequestCode -> {
                    startBluetoothConnection(context)
                }
                forgetAllSpfDevicesRequestCode -> {
                    forgetAllSpfDevices()
                }
            }
        }
    }

    /**
     * Broadcast actions, extra keys and tinyDB keys shared with the receivers and readers of these
     * values.
     */
    companion object {
        const val BLUETOOTH_CONNECTED = "bluetooth_connected"
        const val BLUETOOTH_CONNECTION_ID = "bluetooth_connection_id"
        const val BLUETOOTH_CONNECTION_TYPE = "bluetooth_connection_type"
        const val USE_BLUETOOTH = "use_bluetooth"
        const val AUTOMATIC_AFTER_ERROR = "AUTOMATIC_AFTER_ERROR"
        const val MANUAL_AFTER_ERROR = "MANUAL_AFTER_ERROR"
        const val AUTOMATIC = "AUTOMATIC"
        const val ALREADY_CONNECTED = "ALREADY_CONNECTED"
        const val REQUEST_ENABLE_BT = 1357

        const val PREVIOUSLY_PAIRED = "PREVIOUSLY_PAIRED"

        /**
         * USE_BLUETOOTH serves as both the broadcast action and the boolean extra key, so a
         * receiver must register for that action and read the extra under the same name.
         */
        fun sendDeviceTypeBroadcast(context: Context, isBluetoothTypeBroadcast: Boolean) {
            val intent = Intent(USE_BLUETOOTH)
            intent.putExtra(USE_BLUETOOTH, isBluetoothTypeBroadcast)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }
}
