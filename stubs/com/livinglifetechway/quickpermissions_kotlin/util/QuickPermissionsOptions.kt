// Stand-in for QuickPermissions-Kotlin's options (com.livinglifetechway.quickpermissions_kotlin,
// not served by the registry): what to call when permissions are denied or permanently denied.
package com.livinglifetechway.quickpermissions_kotlin.util

/**
 * handleRationale is kept for the callers that set it; this stand-in shows no rationale dialog,
 * so a denial goes straight to [permissionsDeniedMethod] (or [permanentDeniedMethod]).
 */
class QuickPermissionsOptions(
    var handleRationale: Boolean = true,
    var permanentDeniedMethod: ((QuickPermissionsRequest) -> Unit)? = null,
    var permissionsDeniedMethod: ((QuickPermissionsRequest) -> Unit)? = null
)
