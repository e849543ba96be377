// Stand-in for NaraeAudioRecorder's NoiseAudioSource (com.github.windsekirun.naraeaudiorecorder,
// not served by the registry): an AudioRecord with Android's NoiseSuppressor attached when the
// device has one.
package com.github.windsekirun.naraeaudiorecorder.source

import android.annotation.SuppressLint
import android.media.AudioRecord
import android.media.audiofx.NoiseSuppressor
import com.github.windsekirun.naraeaudiorecorder.config.AudioRecordConfig

class NoiseAudioSource(private val config: AudioRecordConfig) : AudioSource {

    @SuppressLint("MissingPermission")
    override fun open(): AudioRecord {
        val bufferSize = AudioRecord.getMinBufferSize(config.frequency, config.channelMask, config.audioEncoding)
            .coerceAtLeast(4096)
        val record = AudioRecord(config.audioSource, config.frequency, config.channelMask, config.audioEncoding, bufferSize)
        if (record.state == AudioRecord.STATE_INITIALIZED && runCatching { NoiseSuppressor.isAvailable() }.getOrDefault(false)) {
            runCatching { NoiseSuppressor.create(record.audioSessionId)?.enabled = true }
        }
        return record
    }
}
