/*
 * Conductor controller that only inflates controller_tab and returns its root, with no view model
 * or listeners.
 */
package com.dortevo.aria.ui.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.Controller
import com.dortevo.aria.R
import com.dortevo.aria.databinding.ControllerTabBinding
import com.dortevo.aria.di.GenerateNoArg

@GenerateNoArg
class TabController: Controller() {

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ControllerTabBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {


        binding = DataBindingUtil.inflate (inflater, R.layout.controller_tab, container, false)



        return binding.root
    }
}
