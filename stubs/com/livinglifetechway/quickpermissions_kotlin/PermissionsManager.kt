// Stand-in for QuickPermissions-Kotlin's runWithPermissions (com.livinglifetechway.
// quickpermissions_kotlin, not served by the registry): runs the block at once when every
// permission is granted; otherwise asks through the activity's ActivityResultRegistry (which calls
// ActivityCompat.requestPermissions) and runs the block, or the denied / permanently-denied
// handler of the options, when the answer comes back.
package com.livinglifetechway.quickpermissions_kotlin

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsRequest
import java.util.concurrent.atomic.AtomicInteger

private val requestCounter = AtomicInteger()

fun Context?.runWithPermissions(
    vararg permissions: String,
    options: QuickPermissionsOptions = QuickPermissionsOptions(),
    callback: () -> Unit
): Any? {
    val context = this ?: return null
    if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
        return callback()
    }

    val activity = context.findComponentActivity()
    if (activity == null) {
        // Nothing to ask through: report every permission as denied.
        options.permissionsDeniedMethod?.invoke(
            QuickPermissionsRequest(permissions, deniedPermissions = arrayOf(*permissions))
        )
        return null
    }

    var launcher: ActivityResultLauncher<Array<String>>? = null
    launcher = activity.activityResultRegistry.register(
        "quickpermissions#" + requestCounter.incrementAndGet(),
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        launcher?.unregister()
        val denied = permissions.filter { result[it] != true && !isGranted(activity, it) }
        if (denied.isEmpty()) {
            callback()
            return@register
        }
        // A denied permission whose rationale is no longer offered was denied for good.
        val permanentlyDenied = denied.filter { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        val request = QuickPermissionsRequest(permissions, denied.toTypedArray(), permanentlyDenied.toTypedArray())
        if (permanentlyDenied.isNotEmpty() && options.permanentDeniedMethod != null) {
            options.permanentDeniedMethod?.invoke(request)
        } else {
            options.permissionsDeniedMethod?.invoke(request)
        }
    }
    launcher.launch(arrayOf(*permissions))
    return null
}

private fun isGranted(context: Context, permission: String) =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

private fun Context.findComponentActivity(): ComponentActivity? {
    var c: Context? = this
    while (c != null) {
        if (c is ComponentActivity) return c
        c = (c as? ContextWrapper)?.baseContext
    }
    return null
}
