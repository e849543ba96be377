/*
 * Keeps the list view in step with a CongratsViewModel. Any dirty bit, from the observed
 * congratsList, a new model or a full invalidate, makes executeBindings re-read the list,
 * re-register its listener in slot 0 and pass it to ListBinder.bindList. setCongratsViewModel and
 * the list callback only mark mDirtyFlags and request a rebind. The pass takes and clears those
 * bits under the lock. The okay button is only exposed and gets no binding here.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

/**
 * Shows congratsViewModel.congratsList in the list through ListBinder, and rebuilds the list's
 * adapter whenever that observable list changes.
 */
public class ControllerCongratsBindingImpl extends ControllerCongratsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are the root and the list, found by tag.
        sViewsWithIds = new SparseIntArray();
        // mapBindings is asked for 3 slots: 0 for the root, 1 for the list and 2 for this button.
        sViewsWithIds.put(R.id.btnOkay, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ListView mboundView1;

    public ControllerCongratsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ControllerCongratsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observable slot 0 is congratsViewModel.congratsList.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The list view in slot 1 is the only view that executeBindings writes to.
        this.mboundView1 = (android.widget.ListView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value of the flags with 0x4, so the first pass binds the
        // list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the single 0x7 mask, so a full invalidate always re-reads and
                // rebinds the list.
                mDirtyFlags = 0x4L;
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
        // 10 is the id of the congratsViewModel variable
        if (10 == variableId) {
            setCongratsViewModel((com.dortevo.aria.viewmodel.gains.CongratsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCongratsViewModel(@Nullable com.dortevo.aria.viewmodel.gains.CongratsViewModel CongratsViewModel) {
        this.mCongratsViewModel = CongratsViewModel;
        synchronized(this) {
            // Also inside 0x7, so a new model, or null, rebinds the list on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, so any other localFieldId is ignored and returns false.
                return onChangeCongratsViewModelCongratsList((androidx.databinding.ObservableArrayList<com.dortevo.aria.model.Reward>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCongratsViewModelCongratsList(androidx.databinding.ObservableArrayList<com.dortevo.aria.model.Reward> CongratsViewModelCongratsList, int fieldId) {
        // When the list's callback arrives with fieldId 0, 0x1 is set. The next pass then hands
        // the same list to bindList again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevo.aria.viewmodel.gains.CongratsViewModel congratsViewModel = mCongratsViewModel;
        androidx.databinding.ObservableArrayList<com.dortevo.aria.model.Reward> congratsViewModelCongratsList = null;

        // No per-bit masks: each of the three bits needs the same work, so one 0x7 test guards
        // both the read and the bindList call.
        if ((dirtyFlags & 0x7L) != 0) {



                if (congratsViewModel != null) {
                    // read congratsViewModel.congratsList
                    congratsViewModelCongratsList = congratsViewModel.getCongratsList();
                }
                // Follows the model to its current list and unhooks the old one. With a null model
                // or list, slot 0 is emptied and bindList receives null.
                updateRegistration(0, congratsViewModelCongratsList);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.dortevo.aria.viewmodel.gains.ListBinder.bindList(this.mboundView1, congratsViewModelCongratsList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): congratsViewModel.congratsList
        flag 1 (0x2L): congratsViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
