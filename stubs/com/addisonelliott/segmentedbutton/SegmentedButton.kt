// Stand-in for SegmentedButton (com.addisonelliott.segmentedbutton, not served by the registry):
// one labelled segment of a SegmentedButtonGroup; the group marks the chosen one as selected.
package com.addisonelliott.segmentedbutton

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

class SegmentedButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        isClickable = true
    }
}
