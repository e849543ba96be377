// Stand-in for ArcProgressStackView (devlight.io.library, not served by the registry): draws one
// arc per Model (background track plus progress in percent) and animates the progress from zero,
// reporting to the Animator.AnimatorListener set on it.
package devlight.io.library

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class ArcProgressStackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    class Model(var title: String, var progress: Float, var bgColor: Int, var color: Int)

    var models: List<Model> = emptyList()
        set(value) {
            field = value
            invalidate()
        }

    var animationDuration: Long = 350L

    private var animatorListener: Animator.AnimatorListener? = null
    private var fraction = 1f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val oval = RectF()

    private var animator: ValueAnimator? = null

    /** As in the library, a listener set while the arc animates hears that animation too. */
    fun setAnimatorListener(listener: Animator.AnimatorListener?) {
        animatorListener?.let { animator?.removeListener(it) }
        animatorListener = listener
        listener?.let { animator?.addListener(it) }
    }

    fun animateProgress() {
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(animationDuration)
        this.animator = animator
        animator.addUpdateListener {
            fraction = it.animatedValue as Float
            invalidate()
        }
        animatorListener?.let { animator.addListener(it) }
        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (models.isEmpty()) return
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        val stroke = size / (4f * models.size)
        paint.strokeWidth = stroke
        models.forEachIndexed { i, model ->
            val inset = stroke * (i + 0.5f)
            oval.set(paddingLeft + inset, paddingTop + inset, paddingLeft + size - inset, paddingTop + size - inset)
            paint.color = model.bgColor
            canvas.drawArc(oval, 0f, 360f, false, paint)
            paint.color = model.color
            canvas.drawArc(oval, 270f, 3.6f * model.progress.coerceIn(0f, 100f) * fraction, false, paint)
        }
    }
}
