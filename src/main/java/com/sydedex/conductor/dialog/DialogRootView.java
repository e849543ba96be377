/*
 * Handles touches on the full-screen root. A finished tap outside the view with id
 * cd_dialog_content cancels the attached dialog, and so does any tap when that view is absent, but
 * only while cancelling on an outside touch is enabled. Every touch is consumed either way.
 */
package com.sydedex.conductor.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.dortevo.aria.R;

/**
 * The full-screen root of a dialog controller: it dims what lies below and cancels the dialog on a
 * touch outside its content, when that is allowed.
 */
public class DialogRootView extends FrameLayout {

    /**
     * Null until setDialog is called; while null, touches are still consumed but nothing is
     * cancelled.
     */
    private DialogInterface dialog;
    private boolean cancelledOnTouchOutside;
    /**
     * Reused for each touch rather than allocated per event; getHitRect fills it in the parent's
     * coordinates.
     */
    private final Rect contentBounds = new Rect();

    public DialogRootView(Context context) {
        super(context);
    }

    public DialogRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDialog(DialogInterface dialog) {
        this.dialog = dialog;
    }

    public void setCancelledOnTouchOutside(boolean cancelledOnTouchOutside) {
        this.cancelledOnTouchOutside = cancelledOnTouchOutside;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && cancelledOnTouchOutside && dialog != null) {
            View content = findViewById(R.id.cd_dialog_content);
            if (content != null) content.getHitRect(contentBounds);
            if (content == null || !contentBounds.contains((int) event.getX(), (int) event.getY())) {
                dialog.cancel();
            }
        }
        // Returning true for every event, ACTION_DOWN included, makes the later ACTION_UP come
        // here, and nothing beneath the dialog receives the touch.
        return true;
    }
}
