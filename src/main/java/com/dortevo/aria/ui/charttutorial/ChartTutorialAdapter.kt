/*
 * Supplies the four chart tutorial pages to a ViewPager, inflating each layout when the pager asks
 * for it and removing the view when the pager discards it. Only the last page is data-bound, so
 * that its close button can call finishChartTutorial on the shared TutorialViewModel. Every page
 * is mirrored in right-to-left locales.
 */
package com.dortevo.aria.ui.charttutorial

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.dortevo.aria.R
import com.dortevo.aria.databinding.ChartTutorialItemFourthBinding
import com.dortevo.aria.util.Utils
import com.dortevo.aria.viewmodel.onboarding.TutorialViewModel

class ChartTutorialAdapter(val tutorialViewModel: TutorialViewModel) : PagerAdapter() {

    /**
     * Pages appear in array order, and getCount follows the array size, so adding a layout here
     * adds a page.
     */
    private val pages = arrayOf(
        R.layout.chart_tutorial_item_first,
        R.layout.chart_tutorial_item_second,
        R.layout.chart_tutorial_item_third,
        R.layout.chart_tutorial_item_fourth
    )

    override fun getCount() = pages.size

    /**
     * instantiateItem returns the page view itself as its key, so an identity comparison matches a
     * view to its page.
     */
    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val root: View
        // Index 3 is the fourth layout, so this index must change if pages are added or reordered.
        if(position == 3) {
            val binding = requireNotNull(
                DataBindingUtil.inflate<ChartTutorialItemFourthBinding>(inflater, pages[position],container,false)
            )
            binding.btnCloseTutorial.setOnClickListener { tutorialViewModel.finishChartTutorial() }
            root = binding.root
        } else {
            root = inflater.inflate(pages[position],container,false)
        }
        if(Utils.isRightToLeft(container.context)) root.rotationY = 180f
        container.addView(root)
        return root
    }


    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }



}
