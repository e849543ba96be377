/*
 * Holds whether the dialog button is enabled; it starts disabled.
 */
package com.dortevo.aria.viewmodel.dialog

import androidx.databinding.ObservableBoolean

class ErrorDialogViewModel {
    val buttonEnabled = ObservableBoolean(false)

    fun deviceEnabled(enabled: Boolean) {
        buttonEnabled.set(enabled)
    }
}
