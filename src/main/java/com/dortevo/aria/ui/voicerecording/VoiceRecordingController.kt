/*
 * Runs a step-by-step voice recording screen. It inflates a data-bound layout, hands it to a
 * shared view model that plays instructions, plays task prompts and records audio, and moves the
 * screen between a playback state and a recording state. Playback starts when btnPlay becomes
 * checked. When btnPlay is unchecked after playback finishes, the screen switches either to
 * recording, behind runtime permissions, or to the next task. The two paths share state through
 * the view model's observable flags and taskCount. onCreateView must run before onAttach, because
 * injection and the binding happen there and every listener relies on them.
 */
package com.dortevo.aria.ui.voicerecording

import android.Manifest
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer

import androidx.databinding.DataBindingUtil

import com.google.firebase.analytics.FirebaseAnalytics
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.dortevo.aria.R
import com.dortevo.aria.databinding.ControllerVoiceRecordingBinding
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.ui.dialog.PermissionErrorController
import com.dortevo.aria.ui.dialog.ProgressController
import com.dortevo.aria.util.Utils
import com.dortevo.aria.util.voicerecording.Animations
import com.dortevo.aria.viewmodel.voicerecording.VoiceRecordingProcessViewModel

import java.math.RoundingMode
import java.text.DecimalFormat

import javax.inject.Inject

class VoiceRecordingController @Inject constructor() :
    BaseController<ControllerVoiceRecordingBinding>() {

    @Inject
    lateinit var voiceRecordingProcessViewModel: VoiceRecordingProcessViewModel

    @Inject
    lateinit var context: Context

    /**
     * Assigned in onAttach; every listener that logs events reads it, so those listeners only work
     * after attachment.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Built in onAttach and read only by simulateControllerSwitchingToRecording, which is reached
     * solely from listeners installed afterwards.
     */
    private lateinit var quickPermissionsOption: QuickPermissionsOptions


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Injection must come first: onAttach reads context and the view model through these
        // lateinit fields.
        component.inject(this)
        val binding = DataBindingUtil.inflate<ControllerVoiceRecordingBinding>(inflater, R.layout.controller_voice_recording, container, false)
        this.binding = binding
        binding.voiceRecordingProcessViewModel = voiceRecordingProcessViewModel
        return binding.root

    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // fall back to software rendering on older OpenGL ES versions
        if (Utils.getOpenGlESVersion(context) <= 3.0){
            // A version of exactly 3.0 also takes this path, and the whole constraint layout is
            // switched to a software layer.
            binding.constraintLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        firebaseAnalytics=FirebaseAnalytics.getInstance(context)
        // With handleRationale off, no rationale is shown; only a permanent denial opens a
        // PermissionErrorController dialog, which needs a non-null activity.
        quickPermissionsOption = QuickPermissionsOptions(
            handleRationale = false,
            permanentDeniedMethod = {
                val options = PermissionErrorController(
                activity!!.applicationContext
                    .getString(R.string.permission_title),
                activity!!.applicationContext.getString(R.string.permission_microphone_storage),
                R.drawable.gears
            )
                options.show(router)



            })

            // loop the tail of the recording animation once it reaches the end
            binding.voiceRecordingAnim.addAnimatorUpdateListener { animation:ValueAnimator->
                val animatedValue: Float = animation.animatedValue as Float
                if ((animatedValue*100).toInt() == 99)
                {
                    binding.voiceRecordingAnim.setMinProgress(0.66F)
                    binding.voiceRecordingAnim.playAnimation()
                }
            }
       val chronometer = binding.chronometer

        binding.btnRecord.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // A spinner covers the 2000 ms wait; the fades, analytics and flag below run at
                // once, before recording actually begins.
                val progressController = ProgressController()
                progressController.show(router)

                Handler().postDelayed({
                    val progressController2 = ProgressController()
                    progressController2.hide(router)
                    // The base is reset when recording really starts, so the tick text shows
                    // formatTime of the milliseconds since then rather than the default
                    // chronometer text.
                    chronometer.base = SystemClock.elapsedRealtime()
                    chronometer.setOnChronometerTickListener {
                        chronometer.text = voiceRecordingProcessViewModel.formatTime(
                            SystemClock.elapsedRealtime()
                                    - chronometer.base
                        )
                    }
                    voiceRecordingProcessViewModel.startRecording(binding)
                    binding.voiceRecordingAnim.playAnimation()
                    chronometer.start()
                }, 2000)

                Animations.fadeInAnimation(binding.voiceRecordingAnim)
                Animations.halfFadeOutAnimation(context,binding.btnTapToPlayInstructions)
                val bundle = Bundle()
                bundle.putString("task_number",voiceRecordingProcessViewModel.taskCount.get().toString())
                firebaseAnalytics.logEvent("voice_rec_task_recording_start", bundle)

                Animations.fadeInAnimation(binding.textRecording)

                Animations.fadeOutAnimation(binding.textTask)
                binding.btnTapToPlayInstructions.isClickable=false
                voiceRecordingProcessViewModel.isRecordingProcessStarted.set(true)


            } else {
                // Stopping is also delayed 2000 ms, but the animation and chronometer stop at
                // once, so the logged length excludes that wait.
                val progressController = ProgressController()
                progressController.show(router)
                Handler().postDelayed({
                    val progressController2 = ProgressController()
                    progressController2.hide(router)
                    voiceRecordingProcessViewModel.stopRecording(binding)
                    Animations.halfFadeInAnimation(context,binding.btnTapToPlayInstructions)
                    voiceRecordingProcessViewModel.isRecordingProcessStarted.set(false)
                    // The view model decides whether the last task was recorded: if so, the end
                    // screen is pushed; otherwise the next task is prepared.
                    if (voiceRecordingProcessViewModel.processEnded) {
                        router.pushHorizontally(VoiceRecordingEndController())
                    } else {
                        binding.btnTapToPlayInstructions.isClickable=true
                        simulateControllerSwitchingToTaskPlaying()

                    }
                }, 2000)

                binding.voiceRecordingAnim.cancelAnimation()
                binding.voiceRecordingAnim.progress = 0.0F
                chronometer.stop()
                val bundle = Bundle()
                // Milliseconds since the base set at recording start, divided by 1000. For
                // example, 4200 ms gives 4.2, which the "0" pattern with RoundingMode.UP turns
                // into "5"; any fraction counts as a whole second.
                val totalTimeItRecording = ((SystemClock.elapsedRealtime().toDouble()
                        - chronometer.base))/1000
                val df = DecimalFormat("0")
                df.roundingMode = RoundingMode.UP
                val recordingLength: String = df.format(totalTimeItRecording)
                bundle.putString("task_number",voiceRecordingProcessViewModel.taskCount.get().toString())
                bundle.putString("recording_length",recordingLength)
                firebaseAnalytics.logEvent("voice_rec_task_recording_finish", bundle)

            }

        }




        // Stops both playback and recording before leaving, so neither continues after the screen
        // is popped to the root.
        binding.btnClose.setOnClickListener {

            voiceRecordingProcessViewModel.stopPlaying()
            voiceRecordingProcessViewModel.stopRecording(binding)
            firebaseAnalytics.logEvent("voice_rec_progress_aborted", null)
            router.popToRoot()

        }
        binding.btnStepForward.setOnClickListener {
            // When btnPlay was checked, this runs its unchecked branch, which stops playback
            // before the switch below. A paused player, whose btnPlay is already unchecked, is
            // stopped here.
            binding.btnPlay.isChecked = false
            voiceRecordingProcessViewModel.stopPlaying()
            // Skipping the instructions goes to task playback; skipping a task prompt goes
            // straight to the recording view. fromAppRequest stays true until the permission block
            // clears it.
            if (voiceRecordingProcessViewModel.isInstructionPlaying.get()) simulateControllerSwitchingToTaskPlaying()
            else
            {
                Utils.fromAppRequest = true
            simulateControllerSwitchingToRecording(chronometer)
            }
                }
        binding.btnPlay.setOnCheckedChangeListener { _, isChecked ->

            if (isChecked){

                // While playing, the tap-to-play button and btnPlay itself are disabled, so
                // playback ends only through pause, step forward, close or code.
                binding.btnTapToPlayInstructions.isClickable=false


                if (voiceRecordingProcessViewModel.isInstructionPlaying.get()){ firebaseAnalytics.logEvent("voice_rec_basic_info_play", null)} else
                {
                    val bundle = Bundle()
                    bundle.putString("task_number",voiceRecordingProcessViewModel.taskCount.get().toString())
                    firebaseAnalytics.logEvent("voice_rec_task_info_play", bundle)
                }

                binding.circleAnimation.playAnimation()
                voiceRecordingProcessViewModel.startPlaying(binding)
                // Unchecking pause runs its else branch, making pause clickable again for this
                // playback.
                binding.btnPause.isChecked = false
                binding.btnPlay.isClickable=false
            }

            else
            {
                binding.btnTapToPlayInstructions.isClickable=true
                binding.btnPlay.isClickable=true
                binding.circleAnimation.cancelAnimation()
                binding.circleAnimation.progress = 0.0F

                
                // When pause triggered this uncheck, btnPause is still checked, so the player is
                // left paused instead of stopped.
                if (!binding.btnPause.isChecked) voiceRecordingProcessViewModel.stopPlaying()
                // Only a playback that finished leads on: a finished task prompt goes to
                // recording, and finished instructions go to the next task. A stopped or paused
                // playback leaves the view as it is.
                if (voiceRecordingProcessViewModel.isFinishedPlaying.get() && !voiceRecordingProcessViewModel.isInstructionPlaying.get()) {
                    Utils.fromAppRequest = true
                simulateControllerSwitchingToRecording(chronometer)
                } else if (voiceRecordingProcessViewModel.isFinishedPlaying.get() && voiceRecordingProcessViewModel.isInstructionPlaying.get()) {
                    simulateControllerSwitchingToTaskPlaying()
                }

            }
        }

        // Checking pause unchecks play first; play's branch sees pause checked and skips
        // stopPlaying, and then pausePlaying runs.
        binding.btnPause.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){

                binding.btnPlay.isChecked = false
                binding.btnPause.isClickable = false
                voiceRecordingProcessViewModel.pausePlaying()

            }
            else
                binding.btnPause.isClickable = true
        }



        // Checking btnPlay starts playback through its listener. From the recording view,
        // isHeadingBack makes the switch below replay the current task without incrementing
        // taskCount.
        binding.btnTapToPlayInstructions.setOnClickListener {
            Animations.fadeInAnimation(binding.playingControllers)

            Animations.fadeOutAnimation(binding.textTapToPlay)
            binding.btnPlay.isChecked = true
            if (voiceRecordingProcessViewModel.isRecordingProcess.get())
            {
            voiceRecordingProcessViewModel.isHeadingBack.set(true)
            simulateControllerSwitchingToTaskPlaying()}

        }
        // Same start as the instruction button but without the heading-back path, so it never
        // switches views itself.
        binding.textTapToPlay.setOnClickListener {
            Animations.fadeInAnimation(binding.playingControllers)
            Animations.fadeOutAnimation(binding.textTapToPlay)
            binding.btnPlay.isChecked = true
        }
    }



    //receives a chronometer and controls other children to change views for taking recording
    private fun simulateControllerSwitchingToRecording(chronometer: Chronometer): Any? {
        // The block runs only once audio and storage permissions are granted. The returned value
        // is passed through as Any? and ignored by both callers.
        return activity.runWithPermissions(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            options = quickPermissionsOption
        ) {
            Utils.fromAppRequest = false

            // Resetting the base shows formatTime(0) before recording; the record toggle resets it
            // again when recording starts.
            chronometer.base = SystemClock.elapsedRealtime()
            chronometer.text = voiceRecordingProcessViewModel.formatTime(
                SystemClock.elapsedRealtime()
                        - chronometer.base
            )
            Animations.fadeInAnimation(binding.textView7)
            Animations.fadeInAnimation(binding.textTapToRec)
            Animations.fadeInAnimation(binding.textTask)
            Animations.fadeInAnimation(binding.chronometer)
            Animations.fadeInAnimation(binding.btnRecord)
            voiceRecordingProcessViewModel.isRecordingProcess.set(true)
            Animations.floatingUpAnimation(context,binding.btnTapToPlayInstructions,binding.horizontalGuideline4)
            Animations.fadeOutAnimation(binding.playingControllers)

            // Hidden here; pressing record fades it in again.
            binding.voiceRecordingAnim.visibility = View.GONE

            Animations.fadeOutAnimation(binding.circleAnimation)
            // Undoes the 0.66 minimum set by the loop listener so the next recording animation
            // starts from the beginning.
            binding.voiceRecordingAnim.setMinProgress(0.0F)
            binding.voiceRecordingAnim.progress = 0.0F


        }


    }

    /**
     * The taskCount increment happens before the branch test. After the instructions finish, 0
     * becomes 1, but isInstructionPlaying is still true, so the else branch shows tap-to-play.
     * After a recording, 1 becomes 2 with the flag false, so the next prompt plays automatically.
     */
    private fun simulateControllerSwitchingToTaskPlaying() {

        if (!voiceRecordingProcessViewModel.isHeadingBack.get()) {
            (voiceRecordingProcessViewModel.taskCount.set( voiceRecordingProcessViewModel.taskCount.get() + 1))
            voiceRecordingProcessViewModel.startProgressAnimator(binding.progressBar)
        }
        else voiceRecordingProcessViewModel.isHeadingBack.set(false)
        Animations.fadeInAnimation(binding.title)
        Animations.fadeInAnimation(binding.description)

        voiceRecordingProcessViewModel.isRecordingProcess.set(false)
        // Cleared so that unchecking play below, or later, cannot trigger another switch before a
        // new playback finishes.
        voiceRecordingProcessViewModel.isFinishedPlaying.set(false)

        if (voiceRecordingProcessViewModel.taskCount.get() >= 1 && !voiceRecordingProcessViewModel.isInstructionPlaying.get()) {
            binding.textTapToPlay.visibility=View.GONE
            Animations.fadeInAnimation(binding.playingControllers)

            Animations.floatingDownAnimation(context,binding.btnTapToPlayInstructions,binding.horizontalGuideline4)
            binding.circleAnimation.progress=0.0f
            Animations.floatingDownForLottieAnimation(context,binding.circleAnimation,binding.horizontalGuideline4)

            binding.btnPlay.isChecked = true

        } else {
            // This uncheck runs btnPlay's else branch; since isFinishedPlaying was just cleared,
            // that branch only stops the player and re-enables buttons.
            binding.btnPlay.isChecked = false
            binding.playingControllers.visibility = View.GONE
            Animations.fadeInAnimation(binding.textTapToPlay)
        }

        Animations.fadeOutAnimation(binding.voiceRecordingAnim)

        // Cleared only after the branch choice above, so the instructions count as played once and
        // later tasks take the automatic playback path.
        voiceRecordingProcessViewModel.isInstructionPlaying.set(false)
        binding.btnPause.isChecked = false
        Animations.fadeOutAnimation(binding.textRecording)

    }


    /**
     * Returning true consumes the back press, so only the close button leaves this screen.
     */
    override fun handleBack(): Boolean
    {
        return true
    }
}
