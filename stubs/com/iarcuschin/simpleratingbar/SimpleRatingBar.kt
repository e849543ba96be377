// Stand-in for SimpleRatingBar (com.iarcuschin.simpleratingbar, not served by the registry): a row
// of five stars (drawn as dots) holding a rating in half-star steps; a tap sets it and calls the
// listener with fromUser = true, setting it in code calls the listener with fromUser = false.
package com.iarcuschin.simpleratingbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.ceil

class SimpleRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    fun interface OnRatingBarChangeListener {
        fun onRatingChanged(simpleRatingBar: SimpleRatingBar, rating: Float, fromUser: Boolean)
    }

    var numberOfStars = 5
    private var listener: OnRatingBarChangeListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var currentRating = 0f

    var rating: Float
        get() = currentRating
        set(value) = changeRating(value, false)

    fun setOnRatingBarChangeListener(listener: OnRatingBarChangeListener?) {
        this.listener = listener
    }

    private fun changeRating(value: Float, fromUser: Boolean) {
        currentRating = value.coerceIn(0f, numberOfStars.toFloat())
        invalidate()
        listener?.onRatingChanged(this, currentRating, fromUser)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || width == 0) return false
        if (event.action == MotionEvent.ACTION_UP) {
            val stars = event.x / (width.toFloat() / numberOfStars)
            changeRating(ceil(stars * 2f) / 2f, true)
            performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    override fun onDraw(canvas: Canvas) {
        val slot = width.toFloat() / numberOfStars
        val radius = minOf(slot, height.toFloat()) / 2.5f
        for (i in 0 until numberOfStars) {
            paint.color = if (i < rating) Color.rgb(255, 193, 7) else Color.LTGRAY
            canvas.drawCircle(slot * i + slot / 2, height / 2f, radius, paint)
        }
    }
}
