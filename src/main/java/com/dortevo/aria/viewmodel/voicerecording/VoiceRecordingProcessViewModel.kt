package com.dortevo.aria.viewmodel.voicerecording

import android.animation.ObjectAnimator
import android.content.Context
import android.media.MediaPlayer
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.github.windsekirun.naraeaudiorecorder.NaraeAudioRecorder
import com.github.windsekirun.naraeaudiorecorder.config.AudioRecordConfig
import com.github.windsekirun.naraeaudiorecorder.ffmpeg.FFmpegRecordFinder
import com.github.windsekirun.naraeaudiorecorder.source.NoiseAudioSource
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerVoiceRecordingBinding
import com.dortevo.aria.model.FirestoreFactory

import java.io.File
import java.io.IOException

import javax.inject.Inject

import timber.log.Timber

class VoiceRecordingProcessViewModel @Inject constructor(
    val context: Context,
    val firestoreFactory: FirestoreFactory,
    val tinyDB: TinyDB
) {
    var processEnded = false
    var isRecordingProcess = ObservableBoolean(false)
    var isHeadingBack = ObservableBoolean(false)
    var isInstructionPlaying = ObservableBoolean(true)
    var isRecordingProcessStarted = ObservableBoolean(false)
    var oldTask = -1
    private var recordFileName: String = ""
    private var isPaused = false

    val directory: File = File(context.filesDir,  "/voice_recording")
    private var myPlayer : MediaPlayer? = null
    var taskCount = ObservableInt(0)
    var isFinishedPlaying = ObservableBoolean(false)

    var audioRecorder: NaraeAudioRecorder = NaraeAudioRecorder()

    private var tasks = arrayListOf(
        R.raw.vr_instructions_before_rec, R.raw.task_1, R.raw.task_2, R.raw.task_3, R.raw.task_4,
        R.raw.task_5, R.raw.task_6, R.raw.task_7, R.raw.task_8, R.raw.task_9, R.raw.task_10
    )

    /**
     * [startRecording]
     * @param binding - ControllerVoiceRecordingBinding
     *
     * This function creates recording file for a particular task
     * and proceeds to start the audio recorder and display recording animation
     * **/
    fun startRecording(binding: ControllerVoiceRecordingBinding){
        //creating new recording file
        directory.mkdir()
        // Index is zero-padded to two digits, so task 3 records to "task_03.wav".
        recordFileName = "task_${(taskCount.get()).toString().padStart(2, '0')}.wav"
        val outputfile: File = File(directory, recordFileName)
        Timber.tag("outputfile").e(outputfile.absolutePath)
        // Any file left from an earlier take of the same task is replaced.
        if (outputfile.exists())
            outputfile.delete()
        outputfile.createNewFile()

        //initializing NaraeAudioRecorder
        audioRecorder =  NaraeAudioRecorder()
        val recordConfig = AudioRecordConfig.defaultConfig()
        val audioSource = NoiseAudioSource(recordConfig)
        audioRecorder.create(FFmpegRecordFinder::class.java) {
            destFile = outputfile
            this.recordConfig = recordConfig
            this.audioSource = audioSource
            timerCountCallback = { _, _ -> }
        }
        try {
            audioRecorder.startRecording(context)
            binding.voiceRecordingAnim.playAnimation()
        }
        catch (e: IOException){
            Timber.tag("asdf").e("Voice recording failed")
        }
    }

    /**
     * [stopRecording]
     * @param binding - ControllerVoiceRecordingBinding
     *
     * This function stops the voice recording and checks if
     * the processEnded variable should be set to true
     * **/
    fun stopRecording(binding: ControllerVoiceRecordingBinding){
        try {
            audioRecorder.stopRecording()
        }
        catch (e: IllegalStateException){
            Timber.tag("asdf").e("uninitialized AudioRecord")
        }

        // The last index of tasks is 10, so the process ends only after the final task's take.
        if (taskCount.get() == tasks.size - 1) {
            processEnded = true
            binding.voiceRecordingAnim.cancelAnimation()
        }
    }

    /**
     * [startPlaying]
     * @param binding - ControllerVoiceRecordingBinding
     *
     * This function starts or resumes the play a MediaPlayer
     * which plays sound segment for a particular task
     * **/
    fun startPlaying(binding: ControllerVoiceRecordingBinding) {
        // isPaused is set only by pausePlaying and cleared by resume or stop, so this reuses the
        // paused player.
        if(isPaused) {
            resumePlaying()
        }
        else {
            // taskCount must stay within 0..10. Index 0 is the pre-recording instructions, and
            // indexes 1..10 are the tasks.
            myPlayer = MediaPlayer.create(context, tasks[taskCount.get()])
            try {
                // A null player throws NullPointerException, which the IOException catch does not
                // handle, so it reaches the caller.
                myPlayer?.let {
                    Timber.tag("asdf").d("Playing started")
                    it.start()
                    it.setOnCompletionListener {
                        isFinishedPlaying.set(true)
                        binding.btnPlay.isChecked = false
                    }
                } ?: throw NullPointerException()
            }
            catch (e: IOException){
                Timber.tag("asdf").e("Voice instructions playing failed")
            }
        }
    }

    /**
     * [pausePlaying]
     * This function pauses the play back of the MediaPlayer
     *
     * **/
    fun pausePlaying(){
        myPlayer?.let {
            if(it.isPlaying){
                it.pause()
                isPaused = true
            }
        }
    }

    /**
     * [stopPlaying]
     * This function stops the play back of the MediaPlayer
     * and releases its resources
     * **/
    fun stopPlaying(){
        myPlayer?.let {
            isPaused = false
            it.stop()
            it.release()
            // Cleared so a later resume does nothing and the next start creates a fresh player.
            myPlayer = null
        }
    }

    /**
     * [resumePlaying]
     * This function resumes play back of the MediaPlayer
     * if one exists
     * **/
    fun resumePlaying(){
        myPlayer?.let {
            it.start()
            isPaused = false
        }
    }

    /**
     * [startProgressAnimator]
     * @param progressBar - ProgressBar
     *
     * This function animates the progress percentage of a ProgressBar
     * from oldTask to taskCount which are also synced with the current
     * recording/playing process
     * **/
    fun startProgressAnimator(progressBar: ProgressBar){
        // oldTask starts at -1, so the first call animates from -1.
        val anim = ObjectAnimator.ofInt(progressBar, "progress", oldTask, taskCount.get())
        // Saved so the next call animates on from where this one ended.
        oldTask = taskCount.get()
        anim.duration = 300
        anim.interpolator = LinearInterpolator()
        anim.start()
    }

    fun formatTime(millis : Long) : String{
        val seconds = (millis / (1000) % 60)
        val minutes = ((millis / (1000 * 60)) % 60)
        // For example, 3,725,000 ms gives 1 h, 2 min, 5 s, formatted "01 : 02 : 05".
        val hours = ((millis / (1000 * 60 * 60)) % 60)
        val secondsText = "$seconds"
        val minutesText = "$minutes"
        val hoursText = "$hours"
        return "${if (hours < 10) "0$hoursText" else hoursText} : ${if (minutes < 10) "0$minutesText" else minutesText} : ${if (seconds < 10) "0$secondsText" else secondsText}"
    }
}
