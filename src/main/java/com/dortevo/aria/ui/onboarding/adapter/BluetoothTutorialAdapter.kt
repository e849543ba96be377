/*
 * Builds the pages of a ViewPager Bluetooth tutorial from three or four layouts, chosen by two
 * TinyDB flags when the adapter is constructed. ViewPager calls instantiateItem to inflate and add
 * a page, destroyItem to remove it, and isViewFromObject to match the page key, which is the page
 * view itself. Only the final page is data-bound to the shared BluetoothTutorialViewModel. Its
 * finish button logs an event and calls closeTutorial, and isOnBoarding chooses which analytics
 * event names are used.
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
import com.dortevo.aria.databinding.ThirdBluetoothTutorialItemBinding
import com.dortevo.aria.util.Utils
import com.dortevo.aria.viewmodel.onboarding.BluetoothTutorialViewModel

class BluetoothTutorialAdapter(
        val bluetoothTutorialViewModel: BluetoothTutorialViewModel,
        val firebaseAnalytics: FirebaseAnalytics,
        val isOnBoarding: Boolean
) : PagerAdapter() {

    private val localRepo: TinyDB = bluetoothTutorialViewModel.tinyDB

    /**
     * The asthma page is inserted before the final page only when both asthmaEnabled and
     * rhinitisEnabled are true, which gives 4 pages instead of 3.
     */
    private val pages = if (localRepo.getBoolean("asthmaEnabled") && localRepo.getBoolean("rhinitisEnabled")) {
        arrayOf(
                R.layout.first_bluetooth_tutorial_item,
                R.layout.second_bluetooth_tutorial_item,
                R.layout.asthma_bluetooth_tutorial_item,
                R.layout.third_bluetooth_tutorial_item
        )
    } else {
        arrayOf(
                R.layout.first_bluetooth_tutorial_item,
                R.layout.second_bluetooth_tutorial_item,
                R.layout.third_bluetooth_tutorial_item
        )
    }

    override fun getCount(): Int = pages.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val inflater: LayoutInflater = LayoutInflater.from(container.context)

        // the last page is the one with the finish button
        val layoutRes: View = if (position == (if (localRepo.getBoolean("asthmaEnabled") && localRepo.getBoolean("rhinitisEnabled")) 3 else 2)) {
            // The index tested above is the last index of pages for the same two flags: 3 of 4
            // with both enabled, otherwise 2 of 3. That means the layout inflated here is always
            // third_bluetooth_tutorial_item, the one behind ThirdBluetoothTutorialItemBinding.
            val itemBinding: ThirdBluetoothTutorialItemBinding = DataBindingUtil.inflate(inflater, pages[position], container, false)
            itemBinding.bluetoothTutorialViewModel = bluetoothTutorialViewModel
            if (isOnBoarding) {
                firebaseAnalytics.logEvent("o_bt_tutorial_completed", null)
            } else {
                firebaseAnalytics.logEvent("bt_tutorial_completed", null)
            }
            itemBinding.btnFinishTutorial.setOnClickListener {
                if (isOnBoarding) {
                    firebaseAnalytics.logEvent("o_bt_tutorial_start_pressed", null)
                } else {
                    firebaseAnalytics.logEvent("bt_tutorial_okay", null)
                }
                bluetoothTutorialViewModel.closeTutorial()
            }
            itemBinding.root
        } else {
            inflater.inflate(pages[position], container, false)
        }

        if (Utils.isRightToLeft(container.context))
            // Rotating the page about its vertical axis mirrors it horizontally for right-to-left
            // contexts.
            layoutRes.rotationY = 180f

        container.addView(layoutRes)

        return layoutRes
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
}
