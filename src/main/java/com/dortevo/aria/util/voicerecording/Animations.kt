package com.dortevo.aria.util.voicerecording

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.airbnb.lottie.LottieAnimationView

/**
 * The voice recording screen's view animations.
 * - A faded-out view ends hidden (INVISIBLE, unless the caller hid it already) with its alpha back
 *   at 1, so a later plain visibility change shows it again. A fade-in starts from alpha 0 only
 *   when the view was hidden.
 * - A half-faded view stays visible and clickable at alpha 0.5.
 * - Floating up moves a view's centre onto a horizontal guideline of its ConstraintLayout;
 *   floating down brings it back to its laid-out place, starting from the guideline if it was not
 *   up already.
 * A new animation of a view replaces the one it is running.
 */
object Animations {

    private const val HALF_ALPHA = 0.5f

    fun fadeInAnimation(view: View) {
        view.animate().cancel()
        if (view.visibility != View.VISIBLE) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
        }
        view.animate().alpha(1f).setDuration(duration(view.context))
    }

    fun fadeOutAnimation(view: View) {
        view.animate().cancel()
        view.animate().alpha(0f).setDuration(duration(view.context)).withEndAction {
            if (view.visibility == View.VISIBLE) view.visibility = View.INVISIBLE
            view.alpha = 1f
        }
    }

    fun halfFadeInAnimation(context: Context, view: View) {
        view.animate().cancel()
        view.animate().alpha(1f).setDuration(duration(context))
    }

    fun halfFadeOutAnimation(context: Context, view: View) {
        view.animate().cancel()
        view.animate().alpha(HALF_ALPHA).setDuration(duration(context))
    }

    fun floatingUpAnimation(context: Context, view: View, guideline: Guideline) {
        view.animate().cancel()
        view.animate().translationY(offsetToGuideline(view, guideline)).setDuration(duration(context))
    }

    fun floatingDownAnimation(context: Context, view: View, guideline: Guideline) {
        view.animate().cancel()
        if (view.translationY == 0f) view.translationY = offsetToGuideline(view, guideline)
        view.animate().translationY(0f).setDuration(duration(context))
    }

    /**
     * Like floatingDownAnimation, but the Lottie view also fades in on the way and plays its
     * animation once it has arrived.
     */
    fun floatingDownForLottieAnimation(context: Context, view: LottieAnimationView, guideline: Guideline) {
        view.animate().cancel()
        if (view.visibility != View.VISIBLE) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
        }
        if (view.translationY == 0f) view.translationY = offsetToGuideline(view, guideline)
        view.animate().translationY(0f).alpha(1f).setDuration(duration(context))
            .withEndAction { view.playAnimation() }
    }

    /** The translation that puts the view's vertical centre on the guideline. */
    private fun offsetToGuideline(view: View, guideline: Guideline): Float {
        val params = guideline.layoutParams as ConstraintLayout.LayoutParams
        val parentHeight = (guideline.parent as View).height
        val guideY = when {
            params.guideBegin != ConstraintLayout.LayoutParams.UNSET -> params.guideBegin.toFloat()
            params.guideEnd != ConstraintLayout.LayoutParams.UNSET -> (parentHeight - params.guideEnd).toFloat()
            else -> params.guidePercent * parentHeight
        }
        return guideY - (view.top + view.height / 2f)
    }

    private fun duration(context: Context): Long =
        context.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
}
