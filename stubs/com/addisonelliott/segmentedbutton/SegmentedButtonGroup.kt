// Stand-in for SegmentedButtonGroup (com.addisonelliott.segmentedbutton, not served by the
// registry): a row of SegmentedButtons holding the chosen position; a tap or setPosition changes
// it and calls the OnPositionChangedListener.
package com.addisonelliott.segmentedbutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

class SegmentedButtonGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun interface OnPositionChangedListener {
        fun onPositionChanged(position: Int)
    }

    private var onPositionChangedListener: OnPositionChangedListener? = null

    var position: Int = 0
        private set

    init {
        orientation = HORIZONTAL
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        if (child is SegmentedButton) {
            child.setOnClickListener { setPosition(buttons().indexOf(child), true) }
            updateSelection()
        }
    }

    fun setOnPositionChangedListener(listener: OnPositionChangedListener?) {
        onPositionChangedListener = listener
    }

    /**
     * Each call tells the listener, also for the position already chosen: the callers redraw from
     * it. [animate] only matters for the library's sliding animation, which this stand-in lacks.
     */
    @Suppress("UNUSED_PARAMETER")
    fun setPosition(position: Int, animate: Boolean) {
        if (position < 0) return
        this.position = position
        updateSelection()
        onPositionChangedListener?.onPositionChanged(position)
    }

    private fun buttons(): List<SegmentedButton> =
        (0 until childCount).map { getChildAt(it) }.filterIsInstance<SegmentedButton>()

    private fun updateSelection() {
        buttons().forEachIndexed { i, button -> button.isSelected = i == position }
    }
}
