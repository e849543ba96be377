/*
 * Hears how enableBTModule ended: a result code, or denied permissions.
 */
package com.dortevo.aria.ui

interface EnableBTListener {
    fun onBTEnabled(resultCode: Int)
    fun onBTPermissionDenied()
}
