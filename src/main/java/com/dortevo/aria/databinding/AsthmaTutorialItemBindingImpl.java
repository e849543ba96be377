/*
 * Concrete binding for asthma_tutorial_item. It maps the root FrameLayout to slot 0 and the finish
 * button to slot 1, and passes the button up to AsthmaTutorialItemBinding. No expression reads the
 * view model, so a binding pass only clears the dirty flag, and setting the view model just stores
 * it.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.BR;
import com.dortevo.aria.R;

public class AsthmaTutorialItemBindingImpl extends AsthmaTutorialItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the only id-mapped view; mapBindings gets an array of 2 to hold it and the
        // root.
        sViewsWithIds.put(R.id.btn_finishTutorial, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public AsthmaTutorialItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AsthmaTutorialItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing in the layout is observed, and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // The tag is cleared now that mapBindings has placed the view in slot 0.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.tutorialViewModel == variableId) {
            setTutorialViewModel((com.dortevo.aria.viewmodel.onboarding.TutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTutorialViewModel(@Nullable com.dortevo.aria.viewmodel.onboarding.TutorialViewModel TutorialViewModel) {
        // Sets no dirty bit and requests no notify or rebind: nothing is bound to the view model,
        // so storing the reference is all a change needs.
        this.mTutorialViewModel = TutorialViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
