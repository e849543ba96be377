package com.dortevo.aria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.BR;
import com.dortevo.aria.R;

/**
 * Binds SyncNfcDeviceViewModel to controller_sync_nfc_device. The title follows popupTitle. The
 * tag picture shows while the dialog waits for a tap (no result, no error, NFC on). Done shows
 * after a successful sync, and try-again only after a parse error, the one failure worth a second
 * tap.
 */
public class ControllerSyncNfcDeviceBindingImpl extends ControllerSyncNfcDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 hold the root and the views with expressions, found by their tags; slots 5
        // and 6 the views referenced only by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_close, 5);
        sViewsWithIds.put(R.id.txt_have_no_nfc_yet, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ControllerSyncNfcDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ControllerSyncNfcDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 watched observables: popupTitle, nfcDisabled, syncSuccessful, syncError, parseError.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.btnDialogDone.setTag(null);
        this.btnTryAgain.setTag(null);
        this.imgNfcSync.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtPopupTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit.
                mDirtyFlags = 0x40L;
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
        if (BR.syncNfcViewModel == variableId) {
            setSyncNfcViewModel((com.dortevo.aria.viewmodel.dialog.SyncNfcDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSyncNfcViewModel(@Nullable com.dortevo.aria.viewmodel.dialog.SyncNfcDeviceViewModel SyncNfcViewModel) {
        this.mSyncNfcViewModel = SyncNfcViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.syncNfcViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 popupTitle, 1 nfcDisabled, 2 syncSuccessful, 3 syncError, 4 parseError. Each
        // marks its own bit for a whole-value change.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= (1L << localFieldId);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevo.aria.viewmodel.dialog.SyncNfcDeviceViewModel syncNfcViewModel = mSyncNfcViewModel;
        androidx.databinding.ObservableField<java.lang.String> syncNfcViewModelPopupTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> syncNfcViewModelNfcDisabled = null;
        androidx.databinding.ObservableField<java.lang.Boolean> syncNfcViewModelSyncSuccessful = null;
        androidx.databinding.ObservableField<java.lang.Boolean> syncNfcViewModelSyncError = null;
        androidx.databinding.ObservableField<java.lang.Boolean> syncNfcViewModelParseError = null;
        java.lang.String popupTitleGet = null;
        boolean nfcDisabledGet = false;
        boolean syncSuccessfulGet = false;
        boolean syncErrorGet = false;
        boolean parseErrorGet = false;

        if ((dirtyFlags & 0x7fL) == 0) {
            return;
        }
        if (syncNfcViewModel != null) {
            // read syncNfcViewModel.popupTitle, .nfcDisabled, .syncSuccessful, .syncError, .parseError
            syncNfcViewModelPopupTitle = syncNfcViewModel.getPopupTitle();
            syncNfcViewModelNfcDisabled = syncNfcViewModel.getNfcDisabled();
            syncNfcViewModelSyncSuccessful = syncNfcViewModel.getSyncSuccessful();
            syncNfcViewModelSyncError = syncNfcViewModel.getSyncError();
            syncNfcViewModelParseError = syncNfcViewModel.getParseError();
        }
        // Registered even when null, so listeners on a previous model's fields are dropped.
        updateRegistration(0, syncNfcViewModelPopupTitle);
        updateRegistration(1, syncNfcViewModelNfcDisabled);
        updateRegistration(2, syncNfcViewModelSyncSuccessful);
        updateRegistration(3, syncNfcViewModelSyncError);
        updateRegistration(4, syncNfcViewModelParseError);

        if (syncNfcViewModelPopupTitle != null) {
            popupTitleGet = syncNfcViewModelPopupTitle.get();
        }
        // safeUnbox turns a missing Boolean into false.
        if (syncNfcViewModelNfcDisabled != null) {
            nfcDisabledGet = androidx.databinding.ViewDataBinding.safeUnbox(syncNfcViewModelNfcDisabled.get());
        }
        if (syncNfcViewModelSyncSuccessful != null) {
            syncSuccessfulGet = androidx.databinding.ViewDataBinding.safeUnbox(syncNfcViewModelSyncSuccessful.get());
        }
        if (syncNfcViewModelSyncError != null) {
            syncErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(syncNfcViewModelSyncError.get());
        }
        if (syncNfcViewModelParseError != null) {
            parseErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(syncNfcViewModelParseError.get());
        }
        // batch finished
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPopupTitle, popupTitleGet);
        // read (syncSuccessful || syncError || nfcDisabled) ? View.GONE : View.VISIBLE
        this.imgNfcSync.setVisibility((syncSuccessfulGet || syncErrorGet || nfcDisabledGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read parseError ? View.VISIBLE : View.GONE
        this.btnTryAgain.setVisibility((parseErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read syncSuccessful ? View.VISIBLE : View.GONE
        this.btnDialogDone.setVisibility((syncSuccessfulGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): syncNfcViewModel.popupTitle
        flag 1 (0x2L): syncNfcViewModel.nfcDisabled
        flag 2 (0x4L): syncNfcViewModel.syncSuccessful
        flag 3 (0x8L): syncNfcViewModel.syncError
        flag 4 (0x10L): syncNfcViewModel.parseError
        flag 5 (0x20L): syncNfcViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
