/*
 * Builds the pages of a ViewPager app tutorial from four or five layouts, chosen by two TinyDB
 * flags when the adapter is constructed. ViewPager calls instantiateItem to inflate and add a
 * page, destroyItem to remove it, and isViewFromObject to match the page key, which is the page
 * view itself. Only the final page is data-bound to the shared TutorialViewModel, and its finish
 * button logs an analytics event and calls closeTutorial.
 */
package com.dortevo.aria.ui.onboarding.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.FourthTutorialItemBinding
import com.dortevo.aria.util.Utils
import com.dortevo.aria.viewmodel.onboarding.TutorialViewModel

class TutorialAdapter(
        val tutorialViewModel: TutorialViewModel,
        val firebaseAnalytics: FirebaseAnalytics,
        val isOnBoarding: Boolean
) : PagerAdapter() {

    private val localRepo: TinyDB = tutorialViewModel.tinyDB

    /**
     * The asthma page is inserted before the final page only when both flags are true, which gives
     * 5 pages instead of 4.
     */
    private val pages = if (localRepo.getBoolean("asthmaEnabled") && localRepo.getBoolean("rhinitisEnabled")) {
        arrayOf(
                R.layout.first_tutorial_item,
                R.layout.second_tutorial_item,
                R.layout.third_tutorial_item,
                R.layout.asthma_tutorial_item,
                R.layout.fourth_tutorial_item)
    } else {
        arrayOf(
                R.layout.first_tutorial_item,
                R.layout.second_tutorial_item,
                R.layout.third_tutorial_item,
                R.layout.fourth_tutorial_item)
    }


    override fun getCount(): Int = pages.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val inflater: LayoutInflater = LayoutInflater.from(container.context)

        // the last page is the one with the finish button
        val layoutRes: View = if (position == (if (localRepo.getBoolean("asthmaEnabled") && localRepo.getBoolean("rhinitisEnabled")) 4 else 3)) {
            // The index tested above is the last index of pages for the same flags, 4 or 3. So the
            // layout inflated here is fourth_tutorial_item, the one behind
            // FourthTutorialItemBinding.
            val itemBinding: FourthTutorialItemBinding = DataBindingUtil.inflate(inflater, pages[position], container, false)
            itemBinding.tutorialViewModel = tutorialViewModel
            if (isOnBoarding) {
                // This event is logged each time this page view is built, which can happen more
                // than once as ViewPager destroys and recreates pages.
                firebaseAnalytics.logEvent("o_tutorial_completed", null)
            } else {
                firebaseAnalytics.logEvent("o_tutorial_completed", null)
            }

            itemBinding.btnFinishTutorial.setOnClickListener {
                if (isOnBoarding) {
                    firebaseAnalytics.logEvent("o_tutorial_start_pressed", null)
                } else {
                    firebaseAnalytics.logEvent("o_tutorial_start_pressed", null)
                }
                tutorialViewModel.closeTutorial()
            }
            itemBinding.root
        } else {
            inflater.inflate(pages[position], container, false)
        }

        if (Utils.isRightToLeft(container.context))
            layoutRes.rotationY = 180f

        container.addView(layoutRes)

        return layoutRes
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
}
