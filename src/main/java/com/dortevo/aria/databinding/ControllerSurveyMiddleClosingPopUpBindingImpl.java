/*
 * Concrete binding for the closing pop-up. It finds its seven views by id under a FrameLayout
 * root, observes nothing and binds no data. A binding pass only clears the dirty flag, so callers
 * set up the pop-up's content and listeners through the public view fields.
 */
package com.dortevo.aria.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ControllerSurveyMiddleClosingPopUpBindingImpl extends ControllerSurveyMiddleClosingPopUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The ids fill slots 1 to 7 of the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.img_dialogImage, 1);
        sViewsWithIds.put(R.id.txt_dialogTitle, 2);
        sViewsWithIds.put(R.id.txt_dialogMesssage, 3);
        sViewsWithIds.put(R.id.btn_maybe_later, 4);
        sViewsWithIds.put(R.id.btn_dont_want_this_survey, 5);
        sViewsWithIds.put(R.id.btn_discard_survey, 6);
        sViewsWithIds.put(R.id.dialog_close, 7);
    }

    /**
     * Starts with all bits set, and the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;

    public ControllerSurveyMiddleClosingPopUpBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ControllerSurveyMiddleClosingPopUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing is registered for change callbacks.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[6], (AppCompatButton) bindings[5], (AppCompatButton) bindings[4], (ImageView) bindings[7], (CircleImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit only makes hasPendingBindings true until the next pass clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Reports true for every id while storing nothing, because the layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    
    /**
     * No observables are registered, so no field change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag ends the pending state; no view is written here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
