/*
 * Prepares the passcode settings screen by reading the stored passcode and biometric switches from
 * TinyDB and checking the device with Utils.isFingerPrintAvailable.
 */
package com.dortevo.aria.viewmodel.main

import android.content.Context

import androidx.databinding.ObservableBoolean

import com.bluelinelabs.conductor.Router
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.util.Utils

import javax.inject.Inject

class SetPasscodeViewModel @Inject constructor(private val router: Router, context: Context){
    var enabledPassCode = ObservableBoolean()
    var enabledTouchId = ObservableBoolean()
    var isTouchHardware = ObservableBoolean()
    var tinyDB = TinyDB(context)

    init {
        enabledPassCode.set(tinyDB.getBoolean("enabledPasscode"))
        if(Utils.isFingerPrintAvailable(context) == 1 || Utils.isFingerPrintAvailable(context) == 5){ // If biometric is not available
            isTouchHardware.set(false)
        }else{// If biometric is available
            isTouchHardware.set(true)
            // The stored biometric switch is kept only when the check returns 0. For any other
            // result in this branch, the saved flag is overwritten with false, so the user must
            // enable it again.
            if (Utils.isFingerPrintAvailable(context) == 0 &&
                tinyDB.getBoolean("enabledTouchId")){ //If biometric is set up
                enabledTouchId.set(true)
            }else{
                tinyDB.putBoolean("enabledTouchId", false)
                enabledTouchId.set(false)
            }
        }
    }

    fun close(){
        router.popCurrentController()
    }
}
