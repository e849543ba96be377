/*
 * Binds a single observable, the view model's buttonEnabled, to the enabled state of btnOkay.
 * setErrorDialogViewModel, invalidateAll and a change of buttonEnabled each set a bit in
 * mDirtyFlags under the object lock: 0x2, 0x4 and 0x1. executeBindings takes and clears these
 * bits, and because its mask 0x7 covers all three, any of them causes buttonEnabled to be re-read
 * and applied again. The other views of the layout are only exposed, not bound.
 */
package com.dortevo.aria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

public class ControllerErrorDialogBindingImpl extends ControllerErrorDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views take slots 2 to 6; btnOkay in slot 1 and the ScrollView root in slot 0
        // are located without this table, and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.img_dialogImage, 2);
        sViewsWithIds.put(R.id.txt_dialogTitle, 3);
        sViewsWithIds.put(R.id.layout_dialogContent, 4);
        sViewsWithIds.put(R.id.btn_support, 5);
        sViewsWithIds.put(R.id.txt_dismiss, 6);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ControllerErrorDialogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ControllerErrorDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 observable slot, used by the buttonEnabled registration at index 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.btnOkay.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass sets the enabled state of btnOkay.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because the mask 0x7 in executeBindings includes it.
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
        // 24 is the id of the error dialog view model; any other id returns false and changes
        // nothing.
        if (24 == variableId) {
            setErrorDialogViewModel((com.dortevo.aria.viewmodel.dialog.ErrorDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model leaves buttonEnabled unread, so the next pass disables btnOkay.
     */
    public void setErrorDialogViewModel(@Nullable com.dortevo.aria.viewmodel.dialog.ErrorDialogViewModel ErrorDialogViewModel) {
        this.mErrorDialogViewModel = ErrorDialogViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorDialogViewModelButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorDialogViewModelButtonEnabled(androidx.databinding.ObservableBoolean ErrorDialogViewModelButtonEnabled, int fieldId) {
        // Only fieldId 0, a change of the ObservableBoolean as a whole, sets the dirty bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change during the pass schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean errorDialogViewModelButtonEnabled = null;
        boolean errorDialogViewModelButtonEnabledGet = false;
        com.dortevo.aria.viewmodel.dialog.ErrorDialogViewModel errorDialogViewModel = mErrorDialogViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (errorDialogViewModel != null) {
                    // read errorDialogViewModel.buttonEnabled
                    errorDialogViewModelButtonEnabled = errorDialogViewModel.getButtonEnabled();
                }
                // Registers slot 0 again on each pass, so the listener follows the buttonEnabled
                // of the current view model.
                updateRegistration(0, errorDialogViewModelButtonEnabled);


                if (errorDialogViewModelButtonEnabled != null) {
                    // read errorDialogViewModel.buttonEnabled.get()
                    errorDialogViewModelButtonEnabledGet = errorDialogViewModelButtonEnabled.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or observable the value stays false and the button is disabled.
            this.btnOkay.setEnabled(errorDialogViewModelButtonEnabledGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
