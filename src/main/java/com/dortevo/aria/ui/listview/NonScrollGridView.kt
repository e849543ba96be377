package com.dortevo.aria.ui.listview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridView

/**
 * A GridView that is as tall as all of its rows, for use inside a ScrollView, which then does the
 * scrolling.
 */
class NonScrollGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.gridViewStyle
) : GridView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(NonScrollListView.FULL_HEIGHT, View.MeasureSpec.AT_MOST)
        )
    }
}
