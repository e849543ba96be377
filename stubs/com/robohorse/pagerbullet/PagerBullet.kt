// Stand-in for PagerBullet (com.robohorse.pagerbullet, not served by the registry): a FrameLayout
// holding a ViewPager and a row of bullets at the bottom, one per page, the current one tinted.
package com.robohorse.pagerbullet

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/**
 * Bullets exist only after invalidateBullets runs, and it must run again whenever the adapter's
 * page count changes. A page selection or a colour change recolours them by comparing each
 * bullet's index with the pager's current item.
 */
class PagerBullet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val viewPager: ViewPager = ViewPager(context).apply { id = View.generateViewId() }
    private val bullets = LinearLayout(context).apply { gravity = Gravity.CENTER }
    private var activeColor = Color.WHITE
    private var inactiveColor = Color.GRAY

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(bullets, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = tintBullets()
        })
    }

    /** Rebuilds the bullets for the adapter's current page count. */
    fun invalidateBullets() {
        bullets.removeAllViews()
        val count = viewPager.adapter?.count ?: 0
        val size = (8 * resources.displayMetrics.density).toInt()
        repeat(count) {
            bullets.addView(View(context).apply {
                background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
            }, LinearLayout.LayoutParams(size, size).apply { setMargins(size / 2, size, size / 2, size) })
        }
        tintBullets()
    }

    fun setIndicatorTintColorScheme(activeColor: Int, inactiveColor: Int) {
        this.activeColor = activeColor
        this.inactiveColor = inactiveColor
        tintBullets()
    }

    private fun tintBullets() {
        for (i in 0 until bullets.childCount) {
            val color = if (i == viewPager.currentItem) activeColor else inactiveColor
            (bullets.getChildAt(i).background as GradientDrawable).setColor(color)
        }
    }
}
