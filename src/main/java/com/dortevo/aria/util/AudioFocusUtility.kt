/*
 * Requests and releases audio focus for voice playback and reports focus changes to one optional
 * listener. The init block builds a single platform listener and, on Android O and later, a focus
 * request carrying voice-communication attributes. requestAudioFocus and abandonAudioFocus reuse
 * those same objects, choosing the request-object API or the older stream-based API by SDK level.
 * Focus changes flow from the platform listener into focusChangeListener as true or false.
 */
package com.dortevo.aria.util

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import javax.inject.Inject
import timber.log.Timber

class AudioFocusUtility @Inject constructor(context: Context){
    /** Kotlin callers assign it, the rest call setFocusChangeListener. */
    @set:JvmName("assignFocusChangeListener")
    var focusChangeListener: FocusChangeListener? = null

    /**
     * Writes the same field as the property setter, whose JVM name is changed so the two
     * signatures do not clash.
     */
    fun setFocusChangeListener(listener: FocusChangeListener?) {
        focusChangeListener = listener
    }

    var mAudioManager: AudioManager? = null
    var mPlaybackAttributes: AudioAttributes? = null
    var mOnAudioFocusChangeListener: AudioManager.OnAudioFocusChangeListener? = null
    var mFocusRequest: AudioFocusRequest? = null
    private var focusGranted = false

    init {
        mAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Any change other than a full gain, including a transient loss, is reported as false.
        mOnAudioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
            if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                focusGranted = true
                focusChangeListener?.focusChanged(true)
            } else {
                focusGranted = false
                focusChangeListener?.focusChanged(false)
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mPlaybackAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()
            // Refusing delayed gain means the request is answered as granted or failed at once.
            // Pausing when ducked makes the system send ducking to the listener, where it counts
            // as a loss.
            mFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(mPlaybackAttributes!!)
                .setAcceptsDelayedFocusGain(false)
                .setWillPauseWhenDucked(true)
                .setOnAudioFocusChangeListener(mOnAudioFocusChangeListener!!)
                .build()
        }
    }


    fun requestAudioFocus(): Int {
        // Returns the platform result code, such as AUDIOFOCUS_REQUEST_GRANTED; the non-null
        // assertion throws if the audio manager is absent.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mAudioManager?.requestAudioFocus(mFocusRequest!!)!!
        } else {
            mAudioManager?.requestAudioFocus(
                mOnAudioFocusChangeListener,
                AudioManager.STREAM_VOICE_CALL,
                AudioManager.AUDIOFOCUS_GAIN
            )!!
        }
    }

    /**
     * Unregisters the AudioManager.OnAudioFocusChangeListener
     * so we don't get anymore callbacks and abandons audio focus.
     */
    fun abandonAudioFocus() {
        val retVal = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            mAudioManager?.abandonAudioFocusRequest(mFocusRequest!!)
        else
            mAudioManager?.abandonAudioFocus(mOnAudioFocusChangeListener)
        // A failed release is only logged; the caller is not told.
        if (retVal != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Timber.tag("asdf").e("FAILED TO ABANDON AUDIO FOCUS")
        }
    }
}
