/*
 * Runs fingerprint unlock: startAuth begins a system scan with this object as callback, and
 * stopAuth cancels it through the shared cancellation signal. A match moves navigation on through
 * the router, while help text and failed attempts appear as toasts.
 */
package com.dortevo.aria.util

import android.annotation.TargetApi
import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal
import android.widget.Toast
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.aria.ui.main.MainController

class FingerprintHandler(val context: Context, val router: Router) : FingerprintManager.AuthenticationCallback() {

    /**
     * Holds the signal of the scan in progress; null when none runs, so a second stopAuth call
     * does nothing.
     */
    private var cancellationSignal: CancellationSignal? = null
    private var selfCancelled = false

    @TargetApi(23)
    fun startAuth(manager: FingerprintManager, cryptoObject: FingerprintManager.CryptoObject) {
        // A positive value means fingerprint authentication can't be used
        if (Utils.isFingerPrintAvailable(context) > 0) return
        // A cancelled signal stays cancelled, so each scan needs a new one.
        cancellationSignal = CancellationSignal()
        selfCancelled = false
        manager.authenticate(cryptoObject, cancellationSignal, 0, this, null)
    }

    fun stopAuth() {
        cancellationSignal?.let {
            selfCancelled = true
            it.cancel()
        }
        cancellationSignal = null
    }

    override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult?) {
        super.onAuthenticationSucceeded(result)
        // If a controller is already on the back stack, popping the top one reveals the screen
        // below; otherwise MainController becomes the first screen.
        if (router.hasRootController())
            router.popCurrentController()
        else {
            router.setRoot(
                    RouterTransaction.with(
                            MainController(Utils.transformMainControllerIndex(context, 0))
                    )
            )
        }
    }

    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
        super.onAuthenticationHelp(helpCode, helpString)
        helpString?.let {
            if (!it.isBlank()) {
                Toast.makeText(context, "Authentication help: \n$it", Toast.LENGTH_LONG).show()
            }
        }

    }

    /**
     * Called for each unrecognised finger while the scan keeps going, so this toast can appear
     * many times.
     */
    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        Toast.makeText(context, "Authentication failed", Toast.LENGTH_LONG).show()
    }
}
