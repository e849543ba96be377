package com.dortevo.aria.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi
import javax.inject.Inject

/**
 * Watches for a wired meter. Below API 23 (and next to Bluetooth) it is registered for
 * ACTION_HEADSET_PLUG; from API 23 registerAudioDeviceListener follows the audio inputs instead:
 * - a wired headset input is the 3.5 mm jack, a USB input is the USB-C adapter;
 * - deviceNumber counts these inputs (the built-in microphone is not one of them);
 * - an adapter is of low quality when it lists its sample rates and none reaches 44.1 kHz, the
 *   rate the meter's signal is recorded at.
 * The listener hears of every change; the fields also hold the state found at construction.
 */
class DeviceWatcher @Inject constructor(val context: Context) : BroadcastReceiver() {

    var jackDevicePlugged: Boolean = false
    var usbDevicePlugged: Boolean = false
    var deviceNumber: Int = 0
    var lowAdapterQuality: Boolean = false
    private var connectionChangeListener: ConnectionChangeListener? = null
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var audioDeviceCallback: AudioDeviceCallback? = null

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAudioDevices()
        } else {
            @Suppress("DEPRECATION")
            jackDevicePlugged = audioManager.isWiredHeadsetOn
        }
    }

    fun setConnectionChangeListener(listener: ConnectionChangeListener) {
        connectionChangeListener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != Intent.ACTION_HEADSET_PLUG) return
        // "state" is 1 when a headset is plugged in and 0 when it is pulled out.
        jackDevicePlugged = intent.getIntExtra("state", 0) == 1
        deviceNumber = if (jackDevicePlugged) 1 else 0
        connectionChangeListener?.deviceStateChanged(jackDevicePlugged, deviceNumber, false, "")
    }

    /**
     * The callback is told about the devices present as soon as it is registered, so the listener
     * gets the current state at once.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun registerAudioDeviceListener() {
        if (audioDeviceCallback != null) return
        // The check runs from the main looper's queue, as the platform delivers it, so a listener
        // may unregister from inside it.
        val handler = Handler(Looper.getMainLooper())
        val callback = object : AudioDeviceCallback() {
            override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>?) {
                handler.post { checkAudioDevices() }
            }

            override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>?) {
                handler.post { checkAudioDevices() }
            }
        }
        audioDeviceCallback = callback
        audioManager.registerAudioDeviceCallback(callback, handler)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun unRegisterAudioDeviceListener() {
        audioDeviceCallback?.let { audioManager.unregisterAudioDeviceCallback(it) }
        audioDeviceCallback = null
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun checkAudioDevices() {
        val inputs = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS).filter { it.type in METER_INPUT_TYPES }
        val usbInputs = inputs.filter { it.type != AudioDeviceInfo.TYPE_WIRED_HEADSET }
        jackDevicePlugged = inputs.size > usbInputs.size
        usbDevicePlugged = usbInputs.isNotEmpty()
        deviceNumber = inputs.size
        val adapter = usbInputs.firstOrNull()
        lowAdapterQuality = usbInputs.any { input ->
            input.sampleRates.isNotEmpty() && input.sampleRates.all { it < MIN_SAMPLE_RATE }
        }
        connectionChangeListener?.deviceStateChanged(
            inputs.isNotEmpty(),
            deviceNumber,
            lowAdapterQuality,
            adapter?.productName?.toString() ?: ""
        )
    }

    companion object {
        private const val MIN_SAMPLE_RATE = 44100
        private val METER_INPUT_TYPES = intArrayOf(
            AudioDeviceInfo.TYPE_WIRED_HEADSET,
            AudioDeviceInfo.TYPE_USB_DEVICE,
            AudioDeviceInfo.TYPE_USB_HEADSET
        )
    }
}
