/*
 * Injectable holder of one data-binding flag, which starts out true.
 */
package com.dortevo.aria.viewmodel.voicerecording

import androidx.databinding.ObservableBoolean

import javax.inject.Inject

class VoiceRecordingPopUpViewModel @Inject constructor() {
    var isMoreInfoThrowing = ObservableBoolean(true)
}
