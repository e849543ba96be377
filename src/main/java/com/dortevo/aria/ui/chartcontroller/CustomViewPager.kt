/*
 * A ViewPager whose interception always returns false, so touch events pass to its child views
 * instead of being claimed for swiping between pages.
 */
package com.dortevo.aria.ui.chartcontroller

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager : androidx.viewpager.widget.ViewPager {

    constructor(context:Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
          // Prevent ViewPager from taking our events
          return false
    }

}
