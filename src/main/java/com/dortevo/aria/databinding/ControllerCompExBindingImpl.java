/*
 * Fills the popup's two text views from a CompExViewModel's popupTitle and popupDescription
 * observable fields. setVm and the field callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, moves the two field
 * listeners with updateRegistration and writes the texts. The constructor calls invalidateAll, so
 * the first pass writes both views.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

/**
 * Dirty bits: 0x1 popupDescription and 0x2 popupTitle, one per observed slot 0-1. 0x4 is the vm
 * variable and 0x8 is invalidateAll. Each text is refreshed when its own field bit, 0x4 or 0x8 is
 * set.
 */
public class ControllerCompExBindingImpl extends ControllerCompExBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression go to slots 3 and 4. Slots 0 to 2 hold the root, the
        // title and the description.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnOk, 3);
        sViewsWithIds.put(R.id.dialogClose, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ControllerCompExBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 5 views, one per slot 0 to
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ControllerCompExBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots and must match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Each setTag(null) clears the tag that mapBindings used to find that view, so the
        // layout's binding marker does not stay on it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding, so a lookup of the binding from the root view returns
        // this instance.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x8 alone falls inside both text masks, 0xd
                // and 0xe, and so already covers any bits that were pending.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any dirty mark until executeBindings clears all bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67: id of the vm variable
        if (67 == variableId) {
            setVm((com.dortevo.aria.viewmodel.compex.CompExViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and reports false, so the caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dortevo.aria.viewmodel.compex.CompExViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both masks, so a new or null model re-reads and re-registers both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for popupDescription and 1 for
        // popupTitle. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPopupDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPopupTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPopupDescription(androidx.databinding.ObservableField<java.lang.String> VmPopupDescription, int fieldId) {
        // Only fieldId 0, the whole value, marks the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPopupTitle(androidx.databinding.ObservableField<java.lang.String> VmPopupTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses a single model even if setVm runs in the meantime.
        com.dortevo.aria.viewmodel.compex.CompExViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmPopupDescription = null;
        java.lang.String vmPopupDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPopupTitle = null;
        java.lang.String vmPopupTitleGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. Example: when only popupTitle changes, 0x2 is set, and 0x2 & 0xd
            // is 0, so the description is neither re-read nor rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.popupDescription
                        vmPopupDescription = vm.getPopupDescription();
                    }
                    // Moves slot 0's listener to the current field, or drops it when the model or
                    // field is null, so only the field now bound can set 0x1.
                    updateRegistration(0, vmPopupDescription);


                    if (vmPopupDescription != null) {
                        // read vm.popupDescription.get()
                        vmPopupDescriptionGet = vmPopupDescription.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.popupTitle
                        vmPopupTitle = vm.getPopupTitle();
                    }
                    // Same for slot 1: only the title field now bound can set 0x2.
                    updateRegistration(1, vmPopupTitle);


                    if (vmPopupTitle != null) {
                        // read vm.popupTitle.get()
                        vmPopupTitleGet = vmPopupTitle.get();
                    }
            }
        }
        // Uses the same mask as the read above, so vmPopupTitleGet was fetched in this pass. It
        // stays null when the model or its field is null.
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView1 shows the title and mboundView2 the description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmPopupTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPopupDescriptionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
