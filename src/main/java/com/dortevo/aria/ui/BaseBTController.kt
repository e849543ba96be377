/*
 * Gets Bluetooth ready for a screen. On Android 12 and later it first asks for any missing connect
 * and scan permissions. Once they are granted, or on older versions, it launches the system enable
 * request only if the adapter is missing or off. The listener stored by enableBTModule hears the
 * outcome through onRequestPermissionsResult or onActivityResult.
 */
package com.dortevo.aria.ui

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.dortevo.aria.core.BluetoothConnectionWatcher
import javax.inject.Inject

abstract class BaseBTController<T: ViewDataBinding>: BaseController<T>(), ActivityCompat.OnRequestPermissionsResultCallback {

    @Inject lateinit var bluetoothConnectionWatcher: BluetoothConnectionWatcher
    @Inject lateinit var context: Context

    /**
     * Replaced on each enableBTModule call and kept afterwards. Results that arrive while it is
     * null are dropped by the safe calls.
     */
    private var enableBtListener: EnableBTListener? = null
    private val btPermissions = arrayOf(
        Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.BLUETOOTH_SCAN
    )
    /**
     * Separates this class's permission request from the watcher's two request codes, which
     * onRequestPermissionsResult passes on.
     */
    private val bluetoothConnectRequestCode = 5498577

    fun enableBTModule(enableBtListener: EnableBTListener) {
        this.enableBtListener = enableBtListener
        if (requiresBTPermissions()) {
            // Only permissions not yet granted are requested. If scan is already granted, the
            // array holds just BLUETOOTH_CONNECT.
            val missedPermissions = mutableListOf<String>()
            for (btPerm in btPermissions) {
                if (ContextCompat.checkSelfPermission(context, btPerm) !=
                    PackageManager.PERMISSION_GRANTED) {
                    missedPermissions.add(btPerm)
                }
            }
            requestPermissions(missedPermissions.toTypedArray(), bluetoothConnectRequestCode)
        } else {
            requestEnablingBTModule()
        }
    }

    fun requiresBTPermissions(): Boolean {
        // Before Android 12 these runtime permissions don't exist, so older devices return false
        // and go straight to enabling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            for (btPerm in btPermissions) {
                if (ContextCompat.checkSelfPermission(context, btPerm) !=
                    PackageManager.PERMISSION_GRANTED) {
                    return true
                }
            }
        }
        return false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == bluetoothConnectRequestCode) {
            // An empty result array, as from an interrupted request, counts as a denial. So does
            // any single refused permission.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                // Permission has been granted.
                requestEnablingBTModule()
            } else {
                // Permission request was denied.
                enableBtListener?.onBTPermissionDenied()
            }
        } else if (requestCode == bluetoothConnectionWatcher.startBluetoothConnectionRequestCode
                || requestCode == bluetoothConnectionWatcher.forgetAllSpfDevicesRequestCode
        ) {
            // Codes matching none of the three checks are ignored.
            bluetoothConnectionWatcher.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun requestEnablingBTModule() {
        val bluetoothAdapter = bluetoothConnectionWatcher.bluetoothAdapter
        // An adapter that is already on reports RESULT_OK at once, without any system dialog.
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled) {
            enableBtListener?.onBTEnabled(Activity.RESULT_OK)
        } else {
            val requestIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(requestIntent, REQUEST_ENABLE_BT)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ENABLE_BT) {
            // The dialog's result code, such as RESULT_OK or RESULT_CANCELED, is passed to the
            // listener unchanged.
            enableBtListener?.onBTEnabled(resultCode)
        }
    }

    companion object {
        private const val REQUEST_ENABLE_BT = 1357
    }

}
