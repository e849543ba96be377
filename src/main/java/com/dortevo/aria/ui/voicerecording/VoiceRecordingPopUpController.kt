/*
 * Shows the voice-recording pop-up and handles its three buttons. onCreateView injects
 * dependencies, inflates the data-bound layout and passes the view model the more-info flag given
 * at construction. onAttach then wires the buttons: close and okay only pop this controller, while
 * declining research records a revoked status remotely and locally, logs an analytics event and
 * returns the router to its root.
 */
package com.dortevo.aria.ui.voicerecording

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerVoiceRecordingPopUpBinding
import com.dortevo.aria.enums.VOICE_RESEARCH_STATUS_TYPE
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.viewmodel.voicerecording.VoiceRecordingPopUpViewModel
import javax.inject.Inject

class VoiceRecordingPopUpController @Inject constructor(private var isMoreInfoBubble: Boolean = false) : BaseController<ControllerVoiceRecordingPopUpBinding>() {
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var firestoreFactory: FirestoreFactory

    @Inject
    lateinit var tinyDB : TinyDB

    @Inject
    lateinit var voiceRecordingPopUpViewModel: VoiceRecordingPopUpViewModel

    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Injection has to run first, because every lateinit field used below and in onAttach is
        // filled by this call.
        component.inject(this)
        val binding =
            DataBindingUtil.inflate<ControllerVoiceRecordingPopUpBinding>(
                inflater,
                R.layout.controller_voice_recording_pop_up,
                container,
                false
            )
        this.binding = binding
        // Set before the view model is bound, so the layout reads the constructor flag (false by
        // default) on its first binding.
        voiceRecordingPopUpViewModel.isMoreInfoThrowing.set(isMoreInfoBubble)
        binding.voiceRecordingPopUpViewModel = voiceRecordingPopUpViewModel
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // The decline listener below uses this instance, so it must be set before any button can
        // be clicked.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        binding.closeBtn.setOnClickListener { router.popCurrentController() }
        binding.btnOkay.setOnClickListener { router.popCurrentController() }
        binding.btnDeclineResearch.setOnClickListener{
            firestoreFactory.saveVoiceResearchStatusWithMerge(VOICE_RESEARCH_STATUS_TYPE.REVOKED)
            tinyDB.putString("status", VOICE_RESEARCH_STATUS_TYPE.REVOKED.value)
            firebaseAnalytics.logEvent("voice_rec_revoke_participation", null)
            router.popToRoot()
        }
    }
}
