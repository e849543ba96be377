/*
 * Builds the chart tutorial screen. After injection it hands the justClose flag and the controller
 * itself to the shared TutorialViewModel. It then attaches a ChartTutorialAdapter to the pager and
 * sets the bullet indicator colours. Injection has to run first because tutorialViewModel is
 * lateinit.
 */
package com.dortevo.aria.ui.charttutorial

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dortevo.aria.R
import com.dortevo.aria.databinding.ControllerChartTutorialBinding
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.util.Utils
import com.dortevo.aria.viewmodel.onboarding.TutorialViewModel
import javax.inject.Inject

class ChartTutorialController @Inject constructor() : BaseController<ControllerChartTutorialBinding>() {

    @Inject
    lateinit var tutorialViewModel: TutorialViewModel

    /**
     * Must be set before onCreateView, because it is copied into the view model only when the view
     * is created.
     */
    var justClose = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        component.inject(this)
        binding = requireNotNull(
            DataBindingUtil.inflate(inflater, R.layout.controller_chart_tutorial, container, false)
        )
        tutorialViewModel.justClose = justClose
        tutorialViewModel.currentController = this
        binding.pagerTutorial.viewPager.adapter = ChartTutorialAdapter(tutorialViewModel)

        // Rotating the pager 180 degrees reverses the swipe direction for right-to-left layouts.
        // The adapter rotates each page by the same amount, and the two rotations cancel, so page
        // content still reads normally.
        if(Utils.isRightToLeft(container.context)) binding.pagerTutorial.viewPager.rotationY = 180f
        binding.pagerTutorial.invalidateBullets()
        binding.pagerTutorial.setIndicatorTintColorScheme(
            ContextCompat.getColor(container.context, R.color.white),
            ContextCompat.getColor(container.context, R.color.medium_gray)
        )

        return binding.root
    }
}
