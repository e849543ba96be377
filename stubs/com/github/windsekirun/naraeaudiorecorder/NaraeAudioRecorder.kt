// Stand-in for NaraeAudioRecorder (com.github.windsekirun.naraeaudiorecorder, not served by the
// registry): records the microphone with Android's AudioRecord into the file the caller names, as a
// 16-bit PCM WAV file (the header is filled in when recording stops).
package com.github.windsekirun.naraeaudiorecorder

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.os.SystemClock
import androidx.core.content.ContextCompat
import com.github.windsekirun.naraeaudiorecorder.config.AudioRecorderConfig
import com.github.windsekirun.naraeaudiorecorder.extensions.runOnUiThread
import com.github.windsekirun.naraeaudiorecorder.ffmpeg.FFmpegRecordFinder
import com.github.windsekirun.naraeaudiorecorder.finder.RecordFinder
import com.github.windsekirun.naraeaudiorecorder.source.NoiseAudioSource
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

class NaraeAudioRecorder {
    private var config = AudioRecorderConfig()
    @Volatile
    private var recording = false
    private var worker: Thread? = null

    /** The finder picks the writer in the library; this stand-in always writes WAV. */
    @Suppress("UNUSED_PARAMETER")
    fun create(
        recordFinder: Class<out RecordFinder> = FFmpegRecordFinder::class.java,
        block: AudioRecorderConfig.() -> Unit
    ) {
        config = AudioRecorderConfig().apply(block)
    }

    @Throws(IOException::class)
    fun startRecording(context: Context) {
        if (recording) return
        val destFile = config.destFile ?: throw IOException("No destination file")
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            throw IOException("RECORD_AUDIO is not granted")
        }
        val recordConfig = config.recordConfig
        val record = (config.audioSource ?: NoiseAudioSource(recordConfig)).open()
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            record.release()
            throw IOException("AudioRecord could not be initialised")
        }
        val out = RandomAccessFile(destFile, "rw")
        out.setLength(0)
        out.write(ByteArray(WAV_HEADER_SIZE))
        record.startRecording()
        recording = true

        val channels = if (recordConfig.channelMask == AudioFormat.CHANNEL_IN_STEREO) 2 else 1
        val bits = if (recordConfig.audioEncoding == AudioFormat.ENCODING_PCM_8BIT) 8 else 16
        val bufferSize = AudioRecord.getMinBufferSize(recordConfig.frequency, recordConfig.channelMask, recordConfig.audioEncoding)
            .coerceAtLeast(4096)
        val byteRate = recordConfig.frequency.toLong() * channels * bits / 8
        val callback = config.timerCountCallback
        worker = Thread({
            val buffer = ByteArray(bufferSize)
            var dataSize = 0L
            val startedAt = SystemClock.elapsedRealtime()
            var lastTick = startedAt
            try {
                while (recording) {
                    // A device's read blocks until audio comes; this keeps a source that answers
                    // at once (an emulated one) from writing faster than real time.
                    if (dataSize * 1000 > (SystemClock.elapsedRealtime() - startedAt) * byteRate) {
                        Thread.sleep(10)
                        continue
                    }
                    val read = record.read(buffer, 0, buffer.size)
                    if (read > 0) {
                        out.write(buffer, 0, read)
                        dataSize += read
                    } else {
                        Thread.sleep(10)
                    }
                    val now = SystemClock.elapsedRealtime()
                    if (callback != null && now - lastTick >= 1000) {
                        lastTick = now
                        runOnUiThread { callback(now - startedAt, 0L) }
                    }
                }
            } finally {
                record.stop()
                record.release()
                out.seek(0)
                out.write(wavHeader(recordConfig.frequency, channels, bits, dataSize))
                out.close()
            }
        }, "NaraeAudioRecorder")
        worker?.start()
    }

    fun stopRecording() {
        if (!recording) return
        recording = false
        worker?.join()
        worker = null
    }

    private fun wavHeader(sampleRate: Int, channels: Int, bits: Int, dataSize: Long): ByteArray {
        val byteRate = sampleRate * channels * bits / 8
        return ByteBuffer.allocate(WAV_HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()); putInt((36 + dataSize).toInt()); put("WAVE".toByteArray())
            put("fmt ".toByteArray()); putInt(16); putShort(1); putShort(channels.toShort())
            putInt(sampleRate); putInt(byteRate); putShort((channels * bits / 8).toShort()); putShort(bits.toShort())
            put("data".toByteArray()); putInt(dataSize.toInt())
        }.array()
    }

    private companion object {
        const val WAV_HEADER_SIZE = 44
    }
}
