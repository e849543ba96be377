/*
 * Looks up the pager and the tab bar by id, takes the coordinator root from slot 0 and hands all
 * three to the base class. It has no variables, so invalidateAll only sets bit 0x1,
 * executeBindings only clears it, and setVariable returns true without storing anything.
 */
package com.dortevo.aria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MainControllerBindingImpl extends MainControllerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager goes to slot 1 and the tab bar to slot 2; the constructor reads them back from
        // those slots.
        sViewsWithIds.put(com.dortevo.aria.R.id.pager_main, 1);
        sViewsWithIds.put(com.dortevo.aria.R.id.ntb, 2);
    }

    public MainControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, pager and tab bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots to fit the base parameters: slot 2 becomes ntb, 1 becomes pagerMain
        // and 0 becomes parent.
        super(bindingComponent, root, 0
            , (devlight.io.library.ntb.NavigationTabBar) bindings[2]
            , (com.dortevo.aria.ui.chartcontroller.CustomViewPager) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Clears the root's tag, after which setRootTag links the root view back to this binding.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
