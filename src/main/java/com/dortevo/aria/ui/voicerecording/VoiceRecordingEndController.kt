/*
 * Ends a voice research session. Done uploads the recorded audio and increments a research count,
 * and close leaves without doing either. Both log an analytics event and return to the root. The
 * count is stored under the key read from TinyDB's researchColor entry, and the same incremented
 * number is written to Firestore with a merge and to TinyDB.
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
import com.dortevo.aria.databinding.ControllerVoiceRecordingEndBinding
import com.dortevo.aria.di.SpfEncryptDataInterface
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.util.Utils

import javax.inject.Inject

class VoiceRecordingEndController @Inject constructor() :
    BaseController<ControllerVoiceRecordingEndBinding>() {
    
    @Inject
    lateinit var context: Context
    /**
     * Not injected but set in onAttach, before either click handler can use it.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject
    lateinit var firestoreFactory: FirestoreFactory
    @Inject
    lateinit var tinyDB: TinyDB
    @Inject
    lateinit var spfEncryptDataInterface: SpfEncryptDataInterface
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // dependency injection
        component.inject(this)
        
        // inflate view
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.controller_voice_recording_end,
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
        binding.btnVoiceRecordingDone.setOnClickListener {
            
            firebaseAnalytics.logEvent("voice_rec_finish_success", null)
            
            // This stored string serves as the key for the upload and as the TinyDB and Firestore
            // key for the count.
            val researchColorKey = tinyDB.getString("researchColor")
            
            // upload the research audio files
            Utils.uploadVoiceResearchAudioFiles(
                context,
                spfEncryptDataInterface,
                firestoreFactory,
                researchColorKey
            )
            
            //firestore research count
            val rhinitis = tinyDB.getInt(researchColorKey)
            // Both stores get the same incremented value, so a stored count of 3 becomes 4 in
            // Firestore and locally.
            firestoreFactory.saveVoiceResearchCountWithMerge(researchColorKey, rhinitis + 1)
            
            tinyDB.putInt(researchColorKey, rhinitis + 1)
            
            router.popToRoot()
        }
        
        binding.btnClose.setOnClickListener {
            
            firebaseAnalytics.logEvent("voice_rec_finish_aborted", null)
            
            router.popToRoot()
        }
    }
    
    /**
     * Returning true reports back as handled, so the session ends only through done or close.
     */
    override fun handleBack(): Boolean {
        return true
    }
    
}
