/*
 * Concrete day row binding: the constructor maps the root and nameOfDay, tags the root with itself
 * and sets the 0x2 dirty bit, which executeBindings later clears without writing any view.
 * setVariable routes id 13 to setDay. setDay keeps the Day and fires a property-change notice but
 * raises no dirty bit and schedules no rebind.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

/**
 * A selected reminder day. No view reads the day: the adapter writes the weekday's name.
 */
public class ReminderDayListItemBindingImpl extends ReminderDayListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // nameOfDay has no expression, so it is located by id into slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.nameOfDay, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReminderDayListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ReminderDayListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the invalidate-all bit; bit 0x1 for the day appears in the flag
                // mapping but is never set.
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
        // 13 is BR.day.
        if (13 == variableId) {
            setDay((com.dortevo.aria.model.Day) variable);
        }
        else {
            // Any id other than 13 returns false and leaves the day unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDay(@Nullable com.dortevo.aria.model.Day Day) {
        this.mDay = Day;
        // Listeners registered for the day property hear of the change; hasPendingBindings is
        // unaffected because no dirty bit is raised.
        notifyPropertyChanged(13);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the day, so a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): day
        flag 1 (0x2L): null
    flag mapping end*/
}
