// Stand-in for CountAnimationTextView (com.daasuu.cat, not served by the registry): a TextView
// that counts from one number to another over the animation duration and ends on the final one.
package com.daasuu.cat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CountAnimationTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var animationDuration = 1000L
    private var animator: ValueAnimator? = null

    fun setAnimationDuration(duration: Long): CountAnimationTextView {
        animationDuration = duration
        return this
    }

    fun countAnimation(fromValue: Int, toValue: Int) {
        animator?.cancel()
        text = fromValue.toString()
        animator = ValueAnimator.ofInt(fromValue, toValue).setDuration(animationDuration).apply {
            addUpdateListener { text = (it.animatedValue as Int).toString() }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    text = toValue.toString()
                }
            })
            start()
        }
    }
}
