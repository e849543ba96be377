// Stand-in for NaraeAudioRecorder's recorder settings (com.github.windsekirun.naraeaudiorecorder,
// not served by the registry): what NaraeAudioRecorder.create's block sets.
package com.github.windsekirun.naraeaudiorecorder.config

import com.github.windsekirun.naraeaudiorecorder.source.AudioSource
import java.io.File

class AudioRecorderConfig {
    var destFile: File? = null
    var recordConfig: AudioRecordConfig = AudioRecordConfig.defaultConfig()
    var audioSource: AudioSource? = null
    /** Called about once a second on the main thread with (elapsed ms, limit ms; 0 = none). */
    var timerCountCallback: ((Long, Long) -> Unit)? = null
}
