/*
 * Shows the invitation to join voice research and sends each button to its next step, logging a
 * Firebase Analytics event for every choice except close. Agreeing pushes the recording screen,
 * later and close return to the root, and the info button pushes a pop-up vertically. The
 * analytics instance is created in onAttach, so the click handlers depend on attach having run
 * first.
 */
package com.dortevo.aria.ui.voicerecording

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.databinding.ControllerStartVoiceResearchDialogBinding
import com.dortevo.aria.ui.BaseController

import javax.inject.Inject

class StartVoiceResearchDialogController @Inject constructor() :
    BaseController<ControllerStartVoiceResearchDialogBinding>() {
    
    @Inject
    lateinit var context: Context
    /**
     * Not injected but assigned in onAttach, so using it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // dependency injection
        component.inject(this)
        
        // inflate view
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.controller_start_voice_research_dialog,
            container,
            false
        )
        
        return binding.root
    }
    
    override fun onAttach(view: View) {
        super.onAttach(view)
        
        //firebase analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        
        // button click
        binding.btnAgreeVoiceRecording.setOnClickListener {
            
            firebaseAnalytics.logEvent("voice_rec_lets_get_started", null)
            
            router.pushHorizontally(VoiceRecordingController())
        }
        
        binding.btnVoiceRecordingLater.setOnClickListener {
            
            firebaseAnalytics.logEvent("voice_rec_maybe_later", null)
            
            router.popToRoot()
        }
        
        binding.btnWhyDoISeeThis.setOnClickListener {
            
            firebaseAnalytics.logEvent("voice_rec_why_do_i_see_this", null)
            
            router.pushVertically(VoiceRecordingPopUpController(false))
        }
        
        binding.btnClose.setOnClickListener {
            router.popToRoot()
        }
        
        //firebase analytics
        firebaseAnalytics.logEvent("voice_rec_research_start", null)
    }
    
    /**
     * Returning true reports back as handled, which leaves the buttons as the only way out of this
     * dialog.
     */
    override fun handleBack(): Boolean {
        return true
    }
    
}
