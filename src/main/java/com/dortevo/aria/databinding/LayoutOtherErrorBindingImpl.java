/*
 * Finds the five views of layout_other_error and passes them to the base class. With no variables
 * or expressions, setVariable stores nothing and returns true for every id, and executeBindings
 * only clears the pending flag that invalidateAll set. hasPendingBindings therefore turns false
 * after one pass while nothing on screen changes.
 */
package com.dortevo.aria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutOtherErrorBindingImpl extends LayoutOtherErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The four inner views are found by id and put into slots 1 to 4; slot 0 holds the root
        // LinearLayout, as the constructor's cast shows.
        sViewsWithIds.put(com.dortevo.aria.R.id.txt_otherDialogMessage, 1);
        sViewsWithIds.put(com.dortevo.aria.R.id.txt_focusErrorList, 2);
        sViewsWithIds.put(com.dortevo.aria.R.id.txt_errorList, 3);
        sViewsWithIds.put(com.dortevo.aria.R.id.tv_device_error, 4);
    }

    public LayoutOtherErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, one per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutOtherErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 4 as tvDeviceError, 3 as txtErrorList, 2 as txtFocusErrorList and 1 as
        // txtOtherDialogMessage, matching the id mapping above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a full refresh and is the only flag this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the argument, since there is no variable to
        // receive it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no views to update, the pass only clears the flag under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
