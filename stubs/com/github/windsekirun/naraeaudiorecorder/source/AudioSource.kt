// Stand-in for NaraeAudioRecorder's AudioSource (com.github.windsekirun.naraeaudiorecorder, not
// served by the registry): opens the AudioRecord a recording reads from.
package com.github.windsekirun.naraeaudiorecorder.source

import android.media.AudioRecord

interface AudioSource {
    fun open(): AudioRecord
}
