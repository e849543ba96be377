// Stand-in for NaraeAudioRecorder's runOnUiThread extension (com.github.windsekirun.
// naraeaudiorecorder, not served by the registry): runs a block on the main thread.
package com.github.windsekirun.naraeaudiorecorder.extensions

import android.os.Handler
import android.os.Looper

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

fun runOnUiThread(action: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
}
