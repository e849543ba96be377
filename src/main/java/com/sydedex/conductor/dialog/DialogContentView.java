/*
 * Hosts a dialog's content and styles itself from the current theme. Construction resolves the
 * window minimum-width attributes and applies the theme's window background and elevation. When
 * the parent allows at most some width, the frame is measured a second time at an exact width if
 * the first pass came out narrower than the minimum for the current orientation.
 */
package com.sydedex.conductor.dialog;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

class DialogContentView extends FrameLayout {

    /**
     * Minimum widths resolved once from the theme. The major value is used in any orientation
     * other than portrait and the minor value in portrait. A TYPE_NULL type means no minimum is
     * enforced.
     */
    private final TypedValue minWidthMajor = new TypedValue();
    private final TypedValue minWidthMinor = new TypedValue();

    public DialogContentView(Context context) {
        super(context);
        init(context);
    }

    public DialogContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DialogContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(android.R.attr.windowMinWidthMajor, minWidthMajor, true);
        theme.resolveAttribute(android.R.attr.windowMinWidthMinor, minWidthMinor, true);

        Drawable background = ResourcesUtils.getAttrDrawable(context, android.R.attr.windowBackground);
        ViewCompat.setBackground(this, background);
        float elevation = ResourcesUtils.getAttrDimension(context, android.R.attr.windowElevation);
        ViewCompat.setElevation(this, elevation);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        boolean isPortrait = getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT;

        final TypedValue tv = isPortrait ? minWidthMinor : minWidthMajor;
        boolean measure = false;

        // Only an AT_MOST width is widened; EXACTLY and UNSPECIFIED widths from the parent are
        // left alone.
        if (widthMode == MeasureSpec.AT_MOST && tv.type != TypedValue.TYPE_NULL) {
            // Make sure we're at least as wide as the min width.
            final DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            int minWidth = 0;
            if (tv.type == TypedValue.TYPE_DIMENSION) {
                minWidth = (int) tv.getDimension(dm);
            } else if (tv.type == TypedValue.TYPE_FRACTION) {
                // A fraction is taken of the screen width, e.g. 65% on a 1080-pixel-wide display
                // gives 702 pixels.
                minWidth = (int) tv.getFraction(dm.widthPixels, dm.widthPixels);
            }
            // The second super.onMeasure runs only when the first result was too narrow.
            if (getMeasuredWidth() < minWidth) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(minWidth, MeasureSpec.EXACTLY);
                measure = true;
            }
        }

        if (measure) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
