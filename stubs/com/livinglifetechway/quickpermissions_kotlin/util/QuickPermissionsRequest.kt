// Stand-in for QuickPermissions-Kotlin's request (com.livinglifetechway.quickpermissions_kotlin,
// not served by the registry): the permissions asked for and how the user answered.
package com.livinglifetechway.quickpermissions_kotlin.util

class QuickPermissionsRequest(
    val permissions: Array<out String>,
    val deniedPermissions: Array<String> = emptyArray(),
    val permanentlyDeniedPermissions: Array<String> = emptyArray()
)
