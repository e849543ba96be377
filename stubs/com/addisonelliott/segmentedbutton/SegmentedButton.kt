// Stand-in for SegmentedButton (com.addisonelliott.segmentedbutton, not served by the registry):
// one labelled segment of a SegmentedButtonGroup; the group marks the chosen one as selected.
package com.addisonelliott.segmentedbutton

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

class SegmentedButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        isClickable = true
        // the chosen segment stands out: blue with white text, the others light grey with dark text
        val chosen = intArrayOf(android.R.attr.state_selected)
        background = StateListDrawable().apply {
            addState(chosen, ColorDrawable(Color.rgb(0x15, 0x65, 0xC0)))
            addState(intArrayOf(), ColorDrawable(Color.rgb(0xEE, 0xEE, 0xEE)))
        }
        setTextColor(ColorStateList(arrayOf(chosen, intArrayOf()), intArrayOf(Color.WHITE, Color.rgb(0x0E, 0x42, 0x76))))
        val pad = (8 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
    }
}
