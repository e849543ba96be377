package com.dortevo.aria.ui.listview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ListView

/**
 * A ListView that is as tall as all of its rows (headers included), for use inside a ScrollView,
 * which then does the scrolling.
 */
class NonScrollListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.listViewStyle
) : ListView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(FULL_HEIGHT, View.MeasureSpec.AT_MOST))
    }

    companion object {
        /** The largest size a MeasureSpec holds: AT_MOST with it lets the list measure every row. */
        internal const val FULL_HEIGHT = View.MEASURED_SIZE_MASK
    }
}
