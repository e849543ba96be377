/*
 * Fills the version screen's fields with the supported and latest versions cached in TinyDB, this
 * app's fixed version name and code, and the signal-processing library's version. It then flags an
 * update when the cached latest version is newer than the app's own.
 */
package com.dortevo.aria.viewmodel.main

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.bluelinelabs.conductor.Router
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.di.MicrophoneSignalProcessInterface
import com.dortevo.aria.model.Version

import javax.inject.Inject

class SystemViewModel @Inject constructor(private val router: Router, private val context: Context,
                                          tinyDB: TinyDB, val microphoneSignalProcessInterface: MicrophoneSignalProcessInterface) {
    var lastSupportedVersion = ObservableField<String>("")
    var latestVersion = ObservableField<String>("")
    var versionName = ObservableField<String>("")
    var versionCode = ObservableField<String>("")
    var libVersion = ObservableField<String>("")
    var updateNeeded = ObservableBoolean(false)

    init {
        lastSupportedVersion.set(tinyDB.getString("lastSupportedVersion"))
        latestVersion.set(tinyDB.getString("latestVersion"))
        versionName.set("1.4.0")
        versionCode.set("10")
        // Normalises the library's version text: for example, "v1_2_3" becomes "1.2.3".
        libVersion.set(microphoneSignalProcessInterface.getLibVersion().toString().replace("_", ".").replace("v",""))

        // Compares the cached latest version with the fixed name "1.4.0" using Version's ordering;
        // otherwise updateNeeded stays false.
        if (Version(latestVersion.get()!!) > Version(versionName.get()!!)){
            updateNeeded.set(true)
        }
    }
}
