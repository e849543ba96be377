/*
 * Provides a screen with one switch that turns debug mode on or off and stores that state in
 * TinyDB. Turning it on sets enabledDebug, asks the view model for a new debug id of length 6 and
 * sets an expiration date through Utils. Turning it off clears the flag, uniqueDebugId and the
 * expiration date. On every detach the current state goes back to the target controller as result
 * code 898989, which ProfileController uses to show or hide its debug row.
 */
package com.dortevo.aria.ui.main

import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerDebugBinding
import com.dortevo.aria.di.GenerateNoArg
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.util.Utils
import com.dortevo.aria.viewmodel.main.DebugViewModel

import javax.inject.Inject

@GenerateNoArg
class DebugController : BaseController<ControllerDebugBinding>() {

    @Inject
    lateinit var debugViewModel: DebugViewModel
    @Inject
    lateinit var tinyDB: TinyDB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_debug, container, false)
        binding.debugViewModel = debugViewModel
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        binding.returnBtn.setOnClickListener { router.popCurrentController() }

        binding.switchDebug.setOnClickListener {
            // The click listener runs after the switch has already toggled itself, so isChecked
            // holds the new state.
            when(binding.switchDebug.isChecked){
                true -> {
                    tinyDB.putBoolean("enabledDebug", true)
                    debugViewModel.enabledDebug.set(true)
                    debugViewModel.generateRandomDebugId(6)
                    Utils.setDebugModeExpirationDate(tinyDB)
                }
                false -> {
                    tinyDB.putBoolean("enabledDebug", false)
                    tinyDB.putString("uniqueDebugId", "")
                    debugViewModel.enabledDebug.set(false)
                    Utils.clearDebugModeExpirationDate(tinyDB)
                }
            }
        }

        // Swallow drag gestures so the switch only toggles on a tap
        binding.switchDebug.setOnTouchListener{ _, event ->
            if (event.action == MotionEvent.ACTION_MOVE) true else false
        }
    }

    override fun onDetach(view: View) {
        // This runs on every detach, including a back press, so the target always receives the
        // final switch state. It is sent before super.onDetach.
        targetController?.onActivityResult(0, 898989, Intent().putExtra("enabledDebug", debugViewModel.enabledDebug.get()))
        super.onDetach(view)
    }
}
