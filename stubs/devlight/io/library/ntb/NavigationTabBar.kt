// Stand-in for NavigationTabBar (devlight.io.library.ntb, not served by the registry): a row of
// tabs (Model: icon, colour, title, badge) bound to a ViewPager; a tap selects the tab's page and
// page changes are passed on to the OnPageChangeListener set on the bar.
package devlight.io.library.ntb

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

class NavigationTabBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    enum class BadgePosition { LEFT, CENTER, RIGHT }

    class Model private constructor(val icon: Drawable?, val color: Int, var title: String) {
        var badgeTitle: String = ""
        var isBadgeShowed: Boolean = false
            private set

        /**
         * Only the flag changes here, with no redraw until the bar is next drawn. The library
         * animates the badge in and out.
         */
        fun showBadge() {
            isBadgeShowed = true
        }

        fun hideBadge() {
            isBadgeShowed = false
        }

        class Builder(private val icon: Drawable?, private val color: Int) {
            private var title = ""

            fun title(title: String): Builder = apply { this.title = title }

            fun build(): Model = Model(icon, color, title)
        }
    }

    var models: List<Model> = emptyList()
        set(value) {
            field = value
            invalidate()
        }
    var typeface: Typeface = Typeface.DEFAULT
    var inactiveColor: Int = Color.GRAY
    var bgColor: Int = Color.WHITE
    var badgeBgColor: Int = Color.RED
    var badgeTitleColor: Int = Color.WHITE
    var isBadgeUseTypeface: Boolean = false
    var isBadged: Boolean = false
    var badgePosition: BadgePosition = BadgePosition.RIGHT

    var modelIndex: Int = 0
        private set

    private var viewPager: ViewPager? = null
    private var onPageChangeListener: ViewPager.OnPageChangeListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    /**
     * Scroll offsets are only passed on here. The library slides its pointer along with the page
     * scroll, while this stub redraws only when a page is selected.
     */
    private val pageListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            onPageChangeListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            modelIndex = position
            invalidate()
            onPageChangeListener?.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            onPageChangeListener?.onPageScrollStateChanged(state)
        }
    }

    fun setViewPager(viewPager: ViewPager, index: Int) {
        this.viewPager?.removeOnPageChangeListener(pageListener)
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(pageListener)
        modelIndex = index
        viewPager.setCurrentItem(index, false)
        invalidate()
    }

    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener?) {
        onPageChangeListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (models.isEmpty() || width == 0) return false
        if (event.action == MotionEvent.ACTION_UP) {
            val index = (event.x / (width.toFloat() / models.size)).toInt().coerceIn(0, models.size - 1)
            viewPager?.setCurrentItem(index, true) ?: pageListener.onPageSelected(index)
            performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    /** The library's bar is a fixed-height strip: 56dp unless the layout gives it an exact height. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val barHeight = (56 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(barHeight, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(bgColor)
        if (models.isEmpty()) return
        val slot = width.toFloat() / models.size
        val iconSize = (height / 2).coerceAtLeast(1)
        paint.typeface = typeface
        paint.textSize = height / 5f
        models.forEachIndexed { i, model ->
            val cx = slot * i + slot / 2
            val color = if (i == modelIndex) model.color else inactiveColor
            if (i == modelIndex) {
                // the chosen tab: a light cell with a bar on top in its colour
                paint.color = model.color
                paint.alpha = 0x22
                canvas.drawRect(slot * i, 0f, slot * (i + 1), height.toFloat(), paint)
                paint.alpha = 0xFF
                canvas.drawRect(slot * i, 0f, slot * (i + 1), height / 16f, paint)
            }
            model.icon?.let {
                it.setBounds((cx - iconSize / 2).toInt(), height / 10, (cx + iconSize / 2).toInt(), height / 10 + iconSize)
                it.setTint(color)
                it.draw(canvas)
            }
            paint.color = color
            canvas.drawText(model.title, cx, height - paint.textSize / 2, paint)
            if (isBadged && model.isBadgeShowed) {
                paint.color = badgeBgColor
                canvas.drawCircle(cx + iconSize / 2, height / 10f + paint.textSize / 2, paint.textSize / 1.5f, paint)
                paint.color = badgeTitleColor
                if (!isBadgeUseTypeface) paint.typeface = Typeface.DEFAULT
                canvas.drawText(model.badgeTitle, cx + iconSize / 2, height / 10f + paint.textSize, paint)
                paint.typeface = typeface
            }
        }
    }
}
