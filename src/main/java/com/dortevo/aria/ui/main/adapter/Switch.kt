/*
 * Extends the platform Switch so its normal touch and click handling still runs but always reports
 * the event as consumed.
 */
package com.dortevo.aria.ui.main.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class Switch(context: Context?, attributeSet: AttributeSet?) : android.widget.Switch(context, attributeSet) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        return true
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

}
