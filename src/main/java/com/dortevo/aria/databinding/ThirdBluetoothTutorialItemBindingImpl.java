/*
 * Drives the third Bluetooth tutorial page from a BluetoothTutorialViewModel. Its title and footer
 * strings go into two text views, calibratingString becomes the finish button's label, and the
 * button is enabled only while calibrating is false. The four observables occupy listener slots 0
 * to 3, with dirty bits 0x1, 0x2, 0x4 and 0x8; a new view model sets 0x10 and invalidateAll sets
 * 0x20. When an observable reports a change, onFieldChange sets its bit. executeBindings then
 * snapshots and clears the mask, re-reads and re-registers only the properties whose bit is set
 * (or 0x10 or 0x20), and writes the matching views.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ThirdBluetoothTutorialItemBindingImpl extends ThirdBluetoothTutorialItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is listed by id; the constructor reads the root from slot 0, the two text views
        // from slots 1 and 2, and the button from slot 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ThirdBluetoothTutorialItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 4 sizes the bindings array for slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ThirdBluetoothTutorialItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves the listener slots 0 to 3 that updateRegistration
        // fills for title, footer, calibrating and calibratingString.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        this.btnFinishTutorial.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every test in executeBindings (0x31, 0x32, 0x34, 0x38) includes 0x20, so this
                // alone refreshes all four properties and views.
                mDirtyFlags = 0x20L;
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
        // Only id 7, the view model, is handled; any other id returns false without side effects.
        if (7 == variableId) {
            setBluetoothTutorialViewModel((com.dortevo.aria.viewmodel.onboarding.BluetoothTutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBluetoothTutorialViewModel(@Nullable com.dortevo.aria.viewmodel.onboarding.BluetoothTutorialViewModel BluetoothTutorialViewModel) {
        this.mBluetoothTutorialViewModel = BluetoothTutorialViewModel;
        synchronized(this) {
            // 0x10 is also part of each property mask, so a new view model makes every property be
            // re-read and re-registered against the new object.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so slot 2 is the
        // ObservableBoolean and the rest are string fields; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBluetoothTutorialViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBluetoothTutorialViewModelFooter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBluetoothTutorialViewModelCalibrating((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeBluetoothTutorialViewModelCalibratingString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeBluetoothTutorialViewModelTitle(androidx.databinding.ObservableField<java.lang.String> BluetoothTutorialViewModelTitle, int fieldId) {
        // Other fieldIds leave the mask alone and return false; true signals that the title needs
        // rebinding through bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBluetoothTutorialViewModelFooter(androidx.databinding.ObservableField<java.lang.String> BluetoothTutorialViewModelFooter, int fieldId) {
        // Sets 0x2, which appears only in the 0x32 mask, so only the footer is re-read and
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBluetoothTutorialViewModelCalibrating(androidx.databinding.ObservableBoolean BluetoothTutorialViewModelCalibrating, int fieldId) {
        // Sets 0x4, matched by 0x34, which recomputes only the button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBluetoothTutorialViewModelCalibratingString(androidx.databinding.ObservableField<java.lang.String> BluetoothTutorialViewModelCalibratingString, int fieldId) {
        // Sets 0x8, matched by 0x38, which refreshes only the button's label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step, so a change arriving during the pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevo.aria.viewmodel.onboarding.BluetoothTutorialViewModel BluetoothTutorialViewModel = mBluetoothTutorialViewModel;
        java.lang.String BluetoothTutorialViewModelTitleGet = null;
        java.lang.String BluetoothTutorialViewModelFooterGet = null;
        java.lang.String BluetoothTutorialViewModelCalibratingStringGet = null;
        boolean BluetoothTutorialViewModelCalibratingGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxBluetoothTutorialViewModelCalibratingGet = false;
        androidx.databinding.ObservableField<java.lang.String> BluetoothTutorialViewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> BluetoothTutorialViewModelFooter = null;
        androidx.databinding.ObservableBoolean BluetoothTutorialViewModelCalibrating = null;
        androidx.databinding.ObservableField<java.lang.String> BluetoothTutorialViewModelCalibratingString = null;

        // 0x3f covers all six bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is title (0x1), view model (0x10) or invalidate (0x20). For example, a footer
            // change alone gives 0x2, which fails this test, so the title is neither read nor
            // written.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (BluetoothTutorialViewModel != null) {
                        // read BluetoothTutorialViewModel.title
                        BluetoothTutorialViewModelTitle = BluetoothTutorialViewModel.getTitle();
                    }
                    // This runs even when the title observable is null, so slot 0 always follows
                    // the current view model's title object.
                    updateRegistration(0, BluetoothTutorialViewModelTitle);


                    // A null view model or null observable leaves the title text null.
                    if (BluetoothTutorialViewModelTitle != null) {
                        // read BluetoothTutorialViewModel.title.get()
                        BluetoothTutorialViewModelTitleGet = BluetoothTutorialViewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (BluetoothTutorialViewModel != null) {
                        // read BluetoothTutorialViewModel.footer
                        BluetoothTutorialViewModelFooter = BluetoothTutorialViewModel.getFooter();
                    }
                    // Keeps slot 1 in step with the current footer observable, including when it
                    // is null.
                    updateRegistration(1, BluetoothTutorialViewModelFooter);


                    if (BluetoothTutorialViewModelFooter != null) {
                        // read BluetoothTutorialViewModel.footer.get()
                        BluetoothTutorialViewModelFooterGet = BluetoothTutorialViewModelFooter.get();
                    }
            }
            // 0x34 combines the calibrating bit with 0x10 and 0x20; a null view model or
            // observable leaves the value false.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (BluetoothTutorialViewModel != null) {
                        // read BluetoothTutorialViewModel.calibrating
                        BluetoothTutorialViewModelCalibrating = BluetoothTutorialViewModel.getCalibrating();
                    }
                    updateRegistration(2, BluetoothTutorialViewModelCalibrating);


                    if (BluetoothTutorialViewModelCalibrating != null) {
                        // read BluetoothTutorialViewModel.calibrating.get()
                        BluetoothTutorialViewModelCalibratingGet = BluetoothTutorialViewModelCalibrating.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(BluetoothTutorialViewModel.calibrating.get())
                    androidxDatabindingViewDataBindingSafeUnboxBluetoothTutorialViewModelCalibratingGet = androidx.databinding.ViewDataBinding.safeUnbox(BluetoothTutorialViewModelCalibratingGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (BluetoothTutorialViewModel != null) {
                        // read BluetoothTutorialViewModel.calibratingString
                        BluetoothTutorialViewModelCalibratingString = BluetoothTutorialViewModel.getCalibratingString();
                    }
                    // Slot 3 is re-pointed at the current calibratingString observable, or at
                    // null.
                    updateRegistration(3, BluetoothTutorialViewModelCalibratingString);


                    if (BluetoothTutorialViewModelCalibratingString != null) {
                        // read BluetoothTutorialViewModel.calibratingString.get()
                        BluetoothTutorialViewModelCalibratingStringGet = BluetoothTutorialViewModelCalibratingString.get();
                    }
            }
        }
        // All views are written after all reads, each under the same mask that guarded its read,
        // so views with no pending change are not touched.
        if ((dirtyFlags & 0x34L) != 0) {

            // The button is disabled while calibrating is true and enabled otherwise, including
            // when the view model or observable is null, because the value then stays false.
            this.btnFinishTutorial.setEnabled(!androidxDatabindingViewDataBindingSafeUnboxBluetoothTutorialViewModelCalibratingGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The button's label and its enabled state come from different observables, so either
            // can change without redoing the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFinishTutorial, BluetoothTutorialViewModelCalibratingStringGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, BluetoothTutorialViewModelTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, BluetoothTutorialViewModelFooterGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bluetoothTutorialViewModel.title
        flag 1 (0x2L): bluetoothTutorialViewModel.footer
        flag 2 (0x4L): bluetoothTutorialViewModel.calibrating
        flag 3 (0x8L): bluetoothTutorialViewModel.calibratingString
        flag 4 (0x10L): bluetoothTutorialViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
