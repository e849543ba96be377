package com.dortevo.aria.ui.gains

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dortevo.aria.R
import com.dortevo.aria.databinding.ControllerRewardsBinding
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.viewmodel.gains.RewardsViewModel
import javax.inject.Inject

/**
 * All rewards, action and endurance, locked or earned. The earned badges are the ones the gains
 * tab's listener last put into FirestoreFactory.EarnedBadges.
 */
class RewardsController @Inject constructor() : BaseController<ControllerRewardsBinding>() {

    @Inject
    lateinit var rewardsViewModel: RewardsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Injection must run before rewardsViewModel is touched.
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_rewards, container, false)
        // The rewards are marked earned before the binding builds the grids from the lists.
        rewardsViewModel.addRewards(FirestoreFactory.EarnedBadges.earnedBadges)
        binding.rewardsViewModel = rewardsViewModel
        return binding.root
    }
}
