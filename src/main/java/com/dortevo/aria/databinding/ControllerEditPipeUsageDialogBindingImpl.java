/*
 * Connects an EditPipeUsageDialogViewModel to the edit-pipe-usage dialog views: the labels of the
 * five day buttons, the rotation of the increase and reduce buttons, the visibility of the sync
 * button, and the two text views. Changes arrive through setEditPipeUsageDialogViewModel,
 * invalidateAll or onFieldChange, and each of them sets bits in mDirtyFlags under the object lock.
 * The setter and invalidateAll then request a rebind. executeBindings later takes and clears those
 * bits and re-reads only the observables whose bits are set. Bits 0x1 to 0x100 belong to the nine
 * observed fields, 0x200 to the view model variable and 0x400 to a full invalidation.
 */
package com.dortevo.aria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

/**
 * Keeps only the root FrameLayout itself; every other view reference is a superclass field filled
 * from the bindings array in the private constructor.
 */
public class ControllerEditPipeUsageDialogBindingImpl extends ControllerEditPipeUsageDialogBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 11 to 17 of the bindings array; the views in slots 0 to 10 are
        // located without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_close, 11);
        sViewsWithIds.put(R.id.textView6, 12);
        sViewsWithIds.put(R.id.day_selection, 13);
        sViewsWithIds.put(R.id.textView7, 14);
        sViewsWithIds.put(R.id.reduce_day_btn_container, 15);
        sViewsWithIds.put(R.id.increase_day_btn_container, 16);
        sViewsWithIds.put(R.id.btn_dialog_done, 17);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ControllerEditPipeUsageDialogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot for each index 0 to 17 used in the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ControllerEditPipeUsageDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots and must match localFieldId 0 to 8 in onFieldChange
        // and updateRegistration. Each cast must line up with its slot number: for example,
        // dialog_close is mapped to slot 11, and bindings[11] is passed as the ImageView.
        super(bindingComponent, root, 9
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[1]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[2]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[3]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[4]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[5]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[6]
            , (com.addisonelliott.segmentedbutton.SegmentedButtonGroup) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Tags are cleared on the ten views that executeBindings writes to and on the root below;
        // the id-mapped views are left as they are.
        this.btnDay0.setTag(null);
        this.btnDay1.setTag(null);
        this.btnDay2.setTag(null);
        this.btnDay3.setTag(null);
        this.btnDay4.setTag(null);
        this.btnIncreaseDay.setTag(null);
        this.btnNfcSync.setTag(null);
        this.btnReduceDay.setTag(null);
        this.lastSyncedText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberOfUseText.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass reads all nine
        // observables and sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x400 alone is enough because every update mask in
                // executeBindings, 0x601 through 0x700, contains it, so every block runs.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so any bit set by a setter or change handler
        // counts as pending.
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
        // 21 is the variable id of the dialog view model; any other id leaves the state untouched
        // and returns false, so the caller knows the value was not taken.
        if (21 == variableId) {
            setEditPipeUsageDialogViewModel((com.dortevo.aria.viewmodel.dialog.EditPipeUsageDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null: executeBindings then skips every getter, so the day labels and both texts
     * become null, the increase button gets rotation 0 and the reduce button 180, and the sync
     * button and last-synced text both stay VISIBLE.
     */
    public void setEditPipeUsageDialogViewModel(@Nullable com.dortevo.aria.viewmodel.dialog.EditPipeUsageDialogViewModel EditPipeUsageDialogViewModel) {
        this.mEditPipeUsageDialogViewModel = EditPipeUsageDialogViewModel;
        synchronized(this) {
            // Bit 0x200 is in every update mask, so a new view model causes all nine observables
            // to be re-read and re-registered.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (0 numberOfUse,
        // 1 isRtl, 2 shouldHideSyncButton, 3 to 8 the text fields), so the two must stay in step.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeEditPipeUsageDialogViewModelNumberOfUse((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEditPipeUsageDialogViewModelIsRtl((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeEditPipeUsageDialogViewModelShouldHideSyncButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeEditPipeUsageDialogViewModelBtnDay3Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeEditPipeUsageDialogViewModelBtnDay0Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeEditPipeUsageDialogViewModelLastSyncedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeEditPipeUsageDialogViewModelBtnDay2Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeEditPipeUsageDialogViewModelBtnDay4Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeEditPipeUsageDialogViewModelBtnDay1Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditPipeUsageDialogViewModelNumberOfUse(androidx.databinding.ObservableField<java.lang.String> EditPipeUsageDialogViewModelNumberOfUse, int fieldId) {
        // fieldId 0 means the observable changed as a whole; any other id is ignored and reports
        // no change. Each handler below has this shape and differs only in its bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeEditPipeUsageDialogViewModelIsRtl(androidx.databinding.ObservableBoolean EditPipeUsageDialogViewModelIsRtl, int fieldId) {
        // Bit 0x2 drives the rotation of both the increase and the reduce button.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeEditPipeUsageDialogViewModelShouldHideSyncButton(androidx.databinding.ObservableBoolean EditPipeUsageDialogViewModelShouldHideSyncButton, int fieldId) {
        // Bit 0x4 drives only the visibility of btnNfcSync.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * The day bits do not follow day order: day3 is 0x8, day0 0x10, day2 0x40, day4 0x80 and day1
     * 0x100.
     */
    private boolean onChangeEditPipeUsageDialogViewModelBtnDay3Text(androidx.databinding.ObservableField<java.lang.String> EditPipeUsageDialogViewModelBtnDay3Text, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeEditPipeUsageDialogViewModelBtnDay0Text(androidx.databinding.ObservableField<java.lang.String> EditPipeUsageDialogViewModelBtnDay0Text, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * Bit 0x20 updates both the text and the visibility of lastSyncedText.
     */
    private boolean onChangeEditPipeUsageDialogViewModelLastSyncedText(androidx.databinding.ObservableField<java.lang.String> EditPipeUsageDialogViewModelLastSyncedText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeEditPipeUsageDialogViewModelBtnDay2Text(androidx.databinding.ObservableField<java.lang.String> EditPipeUsageDialogViewModelBtnDay2Text, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeEditPipeUsageDialogViewModelBtnDay4Text(androidx.databinding.ObservableField<java.lang.String> EditPipeUsageDialogViewModelBtnDay4Text, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeEditPipeUsageDialogViewModelBtnDay1Text(androidx.databinding.ObservableField<java.lang.String> EditPipeUsageDialogViewModelBtnDay1Text, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while the views
        // are being updated sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String btnDay3TextGet = null;
        boolean rtlGet = false;
        java.lang.String btnDay0TextGet = null;
        boolean shouldHideSyncButtonGet = false;
        androidx.databinding.ObservableField<java.lang.String> editPipeUsageDialogViewModelBtnDay3Text = null;
        androidx.databinding.ObservableField<java.lang.String> editPipeUsageDialogViewModelBtnDay0Text = null;
        androidx.databinding.ObservableField<java.lang.String> editPipeUsageDialogViewModelLastSyncedText = null;
        androidx.databinding.ObservableBoolean editPipeUsageDialogViewModelIsRtl = null;
        int increaseDayRotation = 0;
        java.lang.String lastSyncedTextGet = null;
        int shouldHideSyncButtonBtnNfcSyncVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> editPipeUsageDialogViewModelBtnDay2Text = null;
        androidx.databinding.ObservableField<java.lang.String> editPipeUsageDialogViewModelBtnDay4Text = null;
        java.lang.String btnDay4TextGet = null;
        int reduceDayRotation = 0;
        // The view model is read once into a local, so the whole pass works on one instance even
        // if the setter runs meanwhile.
        com.dortevo.aria.viewmodel.dialog.EditPipeUsageDialogViewModel editPipeUsageDialogViewModel = mEditPipeUsageDialogViewModel;
        androidx.databinding.ObservableBoolean editPipeUsageDialogViewModelShouldHideSyncButton = null;
        java.lang.String btnDay1TextGet = null;
        androidx.databinding.ObservableField<java.lang.String> editPipeUsageDialogViewModelNumberOfUse = null;
        java.lang.String numberOfUseGet = null;
        java.lang.String btnDay2TextGet = null;
        int lastSyncedTextEmptyViewGONEViewVISIBLE = 0;
        boolean lastSyncedTextGetIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> editPipeUsageDialogViewModelBtnDay1Text = null;

        // 0x7ff covers bits 0x1 through 0x400; the view updates after this block test their own
        // masks and reuse the values computed here.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each mask is 0x600 plus one field bit, so this block runs for a new view model, a
            // full invalidation or a numberOfUse change; with only 0x1 set, 0x1 & 0x601 is 0x1,
            // which is nonzero.
            if ((dirtyFlags & 0x601L) != 0) {


                    if (editPipeUsageDialogViewModel != null) {
                        // read editPipeUsageDialogViewModel.numberOfUse
                        editPipeUsageDialogViewModelNumberOfUse = editPipeUsageDialogViewModel.getNumberOfUse();
                    }
                    // Registers slot 0 on the observable just read, so its later changes reach
                    // onFieldChange case 0; doing this on every pass makes the listener follow the
                    // current view model's field.
                    updateRegistration(0, editPipeUsageDialogViewModelNumberOfUse);


                    if (editPipeUsageDialogViewModelNumberOfUse != null) {
                        // read editPipeUsageDialogViewModel.numberOfUse.get()
                        numberOfUseGet = editPipeUsageDialogViewModelNumberOfUse.get();
                    }
            }
            // When isRtl is true the increase button is turned 180 and the reduce button 0; when
            // it is false or the observable is null, increase gets 0 and reduce 180, so exactly
            // one of the two is turned 180 in either case.
            if ((dirtyFlags & 0x602L) != 0) {


                    if (editPipeUsageDialogViewModel != null) {
                        // read editPipeUsageDialogViewModel.isRtl
                        editPipeUsageDialogViewModelIsRtl = editPipeUsageDialogViewModel.isRtl();
                    }
                    updateRegistration(1, editPipeUsageDialogViewModelIsRtl);


                    if (editPipeUsageDialogViewModelIsRtl != null) {
                        // read editPipeUsageDialogViewModel.isRtl.get()
                        rtlGet = editPipeUsageDialogViewModelIsRtl.get();
                    }
                if ((dirtyFlags & 0x602L) != 0) {
                    if(rtlGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read editPipeUsageDialogViewModel.isRtl.get() ? 180 : 0
                    increaseDayRotation = ((rtlGet) ? (180) : (0));
                    // read editPipeUsageDialogViewModel.isRtl.get() ? 0 : 180
                    reduceDayRotation = ((rtlGet) ? (0) : (180));
            }
            // A true shouldHideSyncButton gives View.GONE; false, or a missing view model or
            // observable, gives View.VISIBLE.
            if ((dirtyFlags & 0x604L) != 0) {


                    if (editPipeUsageDialogViewModel != null) {
                        // read editPipeUsageDialogViewModel.shouldHideSyncButton
                        editPipeUsageDialogViewModelShouldHideSyncButton = editPipeUsageDialogViewModel.getShouldHideSyncButton();
                    }
                    updateRegistration(2, editPipeUsageDialogViewModelShouldHideSyncButton);


                    if (editPipeUsageDialogViewModelShouldHideSyncButton != null) {
                        // read editPipeUsageDialogViewModel.shouldHideSyncButton.get()
                        shouldHideSyncButtonGet = editPipeUsageDialogViewModelShouldHideSyncButton.get();
                    }
                if ((dirtyFlags & 0x604L) != 0) {
                    if(shouldHideSyncButtonGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read editPipeUsageDialogViewModel.shouldHideSyncButton.get() ? View.GONE : View.VISIBLE
                    shouldHideSyncButtonBtnNfcSyncVISIBLEViewGONE = ((shouldHideSyncButtonGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x608L) != 0) {


                    if (editPipeUsageDialogViewModel != null) {
                        // read editPipeUsageDialogViewModel.btnDay3Text
                        editPipeUsageDialogViewModelBtnDay3Text = editPipeUsageDialogViewModel.getBtnDay3Text();
                    }
                    updateRegistration(3, editPipeUsageDialogViewModelBtnDay3Text);


                    if (editPipeUsageDialogViewModelBtnDay3Text != null) {
                        // read editPipeUsageDialogViewModel.btnDay3Text.get()
                        btnDay3TextGet = editPipeUsageDialogViewModelBtnDay3Text.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {


                    if (editPipeUsageDialogViewModel != null) {
                        // read editPipeUsageDialogViewModel.btnDay0Text
                        editPipeUsageDialogViewModelBtnDay0Text = editPipeUsageDialogViewModel.getBtnDay0Text();
                    }
                    updateRegistration(4, editPipeUsageDialogViewModelBtnDay0Text);


                    if (editPipeUsageDialogViewModelBtnDay0Text != null) {
                        // read editPipeUsageDialogViewModel.btnDay0Text.get()
                        btnDay0TextGet = editPipeUsageDialogViewModelBtnDay0Text.get();
                    }
            }
            // The last-synced text is hidden only when it is the empty string: "" gives GONE, but
            // a null value leaves isEmpty false and the view VISIBLE.
            if ((dirtyFlags & 0x620L) != 0) {


                    if (editPipeUsageDialogViewModel != null) {
                        // read editPipeUsageDialogViewModel.lastSyncedText
                        editPipeUsageDialogViewModelLastSyncedText = editPipeUsageDialogViewModel.getLastSyncedText();
                    }
                    updateRegistration(5, editPipeUsageDialogViewModelLastSyncedText);


                    if (editPipeUsageDialogViewModelLastSyncedText != null) {
                        // read editPipeUsageDialogViewModel.lastSyncedText.get()
                        lastSyncedTextGet = editPipeUsageDialogViewModelLastSyncedText.get();
                    }


                    // Guards the isEmpty call against a null value from get().
                    if (lastSyncedTextGet != null) {
                        // read editPipeUsageDialogViewModel.lastSyncedText.get().isEmpty()
                        lastSyncedTextGetIsEmpty = lastSyncedTextGet.isEmpty();
                    }
                    // read editPipeUsageDialogViewModel.lastSyncedText.get().isEmpty() ? View.GONE : View.VISIBLE
                    lastSyncedTextEmptyViewGONEViewVISIBLE = ((lastSyncedTextGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if ((dirtyFlags & 0x620L) != 0) {
                    if(lastSyncedTextGetIsEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {


                    if (editPipeUsageDialogViewModel != null) {
                        // read editPipeUsageDialogViewModel.btnDay2Text
                        editPipeUsageDialogViewModelBtnDay2Text = editPipeUsageDialogViewModel.getBtnDay2Text();
                    }
                    updateRegistration(6, editPipeUsageDialogViewModelBtnDay2Text);


                    if (editPipeUsageDialogViewModelBtnDay2Text != null) {
                        // read editPipeUsageDialogViewModel.btnDay2Text.get()
                        btnDay2TextGet = editPipeUsageDialogViewModelBtnDay2Text.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {


                    if (editPipeUsageDialogViewModel != null) {
                        // read editPipeUsageDialogViewModel.btnDay4Text
                        editPipeUsageDialogViewModelBtnDay4Text = editPipeUsageDialogViewModel.getBtnDay4Text();
                    }
                    updateRegistration(7, editPipeUsageDialogViewModelBtnDay4Text);


                    if (editPipeUsageDialogViewModelBtnDay4Text != null) {
                        // read editPipeUsageDialogViewModel.btnDay4Text.get()
                        btnDay4TextGet = editPipeUsageDialogViewModelBtnDay4Text.get();
                    }
            }
            // For example, a change to btnDay1Text sets only 0x100, so only this read block and
            // the btnDay1 update below run.
            if ((dirtyFlags & 0x700L) != 0) {


                    if (editPipeUsageDialogViewModel != null) {
                        // read editPipeUsageDialogViewModel.btnDay1Text
                        editPipeUsageDialogViewModelBtnDay1Text = editPipeUsageDialogViewModel.getBtnDay1Text();
                    }
                    updateRegistration(8, editPipeUsageDialogViewModelBtnDay1Text);


                    if (editPipeUsageDialogViewModelBtnDay1Text != null) {
                        // read editPipeUsageDialogViewModel.btnDay1Text.get()
                        btnDay1TextGet = editPipeUsageDialogViewModelBtnDay1Text.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x610L) != 0) {

            // The button labels are set with setText directly, while the two text views further
            // down go through TextViewBindingAdapter.setText.
            this.btnDay0.setText(btnDay0TextGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.btnDay1.setText(btnDay1TextGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.btnDay2.setText(btnDay2TextGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.btnDay3.setText(btnDay3TextGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.btnDay4.setText(btnDay4TextGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // View.setRotation exists only from API 11, so on older builds both buttons keep their
            // rotation from the layout.
            if(getBuildSdkInt() >= 11) {
                this.btnIncreaseDay.setRotation(increaseDayRotation);
                this.btnReduceDay.setRotation(reduceDayRotation);
            }
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Uses the GONE or VISIBLE value worked out in the 0x604 block.
            this.btnNfcSync.setVisibility(shouldHideSyncButtonBtnNfcSyncVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastSyncedText, lastSyncedTextGet);
            // Text and visibility share the 0x620 mask, so they always change in the same pass.
            this.lastSyncedText.setVisibility(lastSyncedTextEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberOfUseText, numberOfUseGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
