/*
 * Shows a congratulations screen listing earned rewards and closes when the user taps Okay. The
 * caller must pass badges in through setBadges before the view is created, because onCreateView
 * copies them into the view model's list that the layout binds to.
 */
package com.dortevo.aria.ui.gains

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.dortevo.aria.R
import com.dortevo.aria.databinding.ControllerCongratsBinding
import com.dortevo.aria.model.Reward
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.viewmodel.gains.CongratsViewModel

import java.util.ArrayList

import javax.inject.Inject

class CongratsController @Inject constructor() : BaseController<ControllerCongratsBinding>() {

    @Inject lateinit var congratsViewModel: CongratsViewModel
    var badges: List<Reward> = ArrayList<Reward>()
    /**
     * Only takes effect if called before onCreateView; badges set later never reach the displayed
     * list.
     */
    fun setBadges(badges: ArrayList<Reward>) { this.badges = badges }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Injection must come first, or reading the lateinit congratsViewModel below throws.
        component.inject(this@CongratsController)

        binding = DataBindingUtil.inflate(inflater, R.layout.controller_congrats, container, false)
        binding.congratsViewModel = this@CongratsController.congratsViewModel
        // Appends to whatever the list already holds rather than replacing it.
        this@CongratsController.congratsViewModel.congratsList.addAll(badges)
        return binding.root
    }


    override  fun onAttach(view: View) {
        super.onAttach(view)

        binding.btnOkay.setOnClickListener {
            router.popCurrentController()
        }
    }
}
