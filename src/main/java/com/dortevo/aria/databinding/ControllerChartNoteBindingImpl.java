/*
 * Supplies the concrete binding for controller_chart_note: at construction it maps each view id to
 * a slot in the array that mapBindings fills from the root, and casts those slots into the
 * superclass fields. A dirty flag, guarded by this object's monitor, is set by invalidateAll and
 * cleared by executeBindings. The layout has no variables or observed fields, so rebinding writes
 * no view.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

public class ControllerChartNoteBindingImpl extends ControllerChartNoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blow_date, 1);
        sViewsWithIds.put(R.id.blow_time, 2);
        sViewsWithIds.put(R.id.blow_time_label, 3);
        sViewsWithIds.put(R.id.txt_lperMin, 4);
        sViewsWithIds.put(R.id.txt_lperMinText, 5);
        sViewsWithIds.put(R.id.txt_percent, 6);
        sViewsWithIds.put(R.id.variability_line, 7);
        sViewsWithIds.put(R.id.variability_container, 8);
        sViewsWithIds.put(R.id.txt_variability, 9);
        sViewsWithIds.put(R.id.location, 10);
        sViewsWithIds.put(R.id.note, 11);
        sViewsWithIds.put(R.id.btn_delete_measurement, 12);
        sViewsWithIds.put(R.id.dialog_close, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ControllerChartNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root at index 0 plus the 13 ids numbered 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ControllerChartNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example R.id.btn_delete_measurement maps to 12, so bindings[12] is passed fourth, as
        // btnDeleteMeasurement; a view of another class under an id throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and requests the first rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId and value are accepted and true is returned without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a rebind does, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
