// Stand-in for NaraeAudioRecorder's AudioRecordConfig (com.github.windsekirun.naraeaudiorecorder,
// not served by the registry): the AudioRecord source, encoding, channels and sample rate.
package com.github.windsekirun.naraeaudiorecorder.config

import android.media.AudioFormat
import android.media.MediaRecorder

class AudioRecordConfig(
    val audioSource: Int = MediaRecorder.AudioSource.MIC,
    val audioEncoding: Int = AudioFormat.ENCODING_PCM_16BIT,
    val channelMask: Int = AudioFormat.CHANNEL_IN_MONO,
    val frequency: Int = 44100
) {
    companion object {
        @JvmStatic
        fun defaultConfig() = AudioRecordConfig()
    }
}
