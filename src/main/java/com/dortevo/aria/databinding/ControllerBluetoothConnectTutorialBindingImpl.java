/*
 * Pushes two observables from BluetoothConnectTutorialViewModel into the connect tutorial layout.
 * The Integer status becomes statusTxt's text, and the boolean statusVisibility shows or hides the
 * inner ConstraintLayout. Changes are recorded as bits in mDirtyFlags: 0x1 for status, 0x2 for
 * statusVisibility, 0x4 when the model is replaced, and 0x8 for everything. The model setter and
 * invalidateAll set bits and request a rebind, while onFieldChange sets a bit and returns true to
 * report the change. executeBindings takes and clears the flags under the lock, re-registers
 * listeners on the current observables, and touches only the views whose inputs are dirty.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.bluetooth.BluetoothConnectTutorialViewModel;

public class ControllerBluetoothConnectTutorialBindingImpl extends ControllerBluetoothConnectTutorialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The keys are view ids and the values are slots in the bindings array. Slots 3 to 7 are
        // filled by id, so slot 2 (statusTxt) and slots 0 and 1 (the containers) are found by
        // mapBindings through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_red_blue_anim, 3);
        sViewsWithIds.put(R.id.frameAnim, 4);
        sViewsWithIds.put(R.id.loading_anim, 5);
        sViewsWithIds.put(R.id.btn_okay, 6);
        sViewsWithIds.put(R.id.closeBtn, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Starts with every bit set, and the constructor narrows it to 0x8 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ControllerBluetoothConnectTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, which covers slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ControllerBluetoothConnectTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves registration slot 0 for status and slot 1 for statusVisibility, the same ids
        // used by updateRegistration and onFieldChange. The casts must follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags were only needed to locate these views, so they are cleared once the views are
        // mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.statusTxt.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views get the model's values, or their defaults, before
        // any change event arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every mask tested in executeBindings (0xf, 0xd and
                // 0xe) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 5 returns false, telling the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 5 is the binding id of bluetoothConnectTutorialViewModel
        if (5 == variableId) {
            setBluetoothConnectTutorialViewModel((BluetoothConnectTutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBluetoothConnectTutorialViewModel(@Nullable BluetoothConnectTutorialViewModel BluetoothConnectTutorialViewModel) {
        // Flags 0x4 even when the model is null, so the next bind drops both old registrations and
        // falls back to default values.
        this.mBluetoothConnectTutorialViewModel = BluetoothConnectTutorialViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of the binding itself learn that variable 5 changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; any slot other than 0 or
        // 1 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBluetoothConnectTutorialViewModelStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeBluetoothConnectTutorialViewModelStatusVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBluetoothConnectTutorialViewModelStatus(androidx.databinding.ObservableField<java.lang.Integer> BluetoothConnectTutorialViewModelStatus, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the status bit, so the next bind re-reads the text and leaves
                    // visibility alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBluetoothConnectTutorialViewModelStatusVisibility(androidx.databinding.ObservableBoolean BluetoothConnectTutorialViewModelStatusVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the visibility bit; under mask 0xd the text is skipped.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // bind sets new bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> bluetoothConnectTutorialViewModelStatus = null;
        androidx.databinding.ObservableBoolean bluetoothConnectTutorialViewModelStatusVisibility = null;
        java.lang.Integer bluetoothConnectTutorialViewModelStatusGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxBluetoothConnectTutorialViewModelStatusGet = 0;
        com.dortevo.aria.viewmodel.bluetooth.BluetoothConnectTutorialViewModel bluetoothConnectTutorialViewModel = mBluetoothConnectTutorialViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxBluetoothConnectTutorialViewModelStatusVisibilityGet = false;
        int bluetoothConnectTutorialViewModelStatusVisibilityViewGONEViewVISIBLE = 0;

        // 0xf covers the four input bits; 0x10 and 0x20 are only added later in this method.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8 together, so status is re-read when it changes, when the
            // model is replaced, or on a full invalidate. A change of visibility alone (0x2) skips
            // this block.
            if ((dirtyFlags & 0xdL) != 0) {
                if (bluetoothConnectTutorialViewModel != null) {
                    // read bluetoothConnectTutorialViewModel.status
                    bluetoothConnectTutorialViewModelStatus = bluetoothConnectTutorialViewModel.getStatus();
                }
                // This runs even when the value is null, so a listener left on a replaced model's
                // field is removed and slot 0 follows the current field.
                updateRegistration(0, bluetoothConnectTutorialViewModelStatus);

                if (bluetoothConnectTutorialViewModelStatus != null) {
                    // read bluetoothConnectTutorialViewModel.status.get()
                    bluetoothConnectTutorialViewModelStatusGet = bluetoothConnectTutorialViewModelStatus.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(bluetoothConnectTutorialViewModel.status.get())
                androidxDatabindingViewDataBindingSafeUnboxBluetoothConnectTutorialViewModelStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(bluetoothConnectTutorialViewModelStatusGet);
            }
            // 0xe is 0x2, 0x4 and 0x8 together, the mirror of the status mask.
            if ((dirtyFlags & 0xeL) != 0) {
                if (bluetoothConnectTutorialViewModel != null) {
                    // read bluetoothConnectTutorialViewModel.statusVisibility
                    bluetoothConnectTutorialViewModelStatusVisibility = bluetoothConnectTutorialViewModel.getStatusVisibility();
                }
                updateRegistration(1, bluetoothConnectTutorialViewModelStatusVisibility);

                if (bluetoothConnectTutorialViewModelStatusVisibility != null) {
                    // read bluetoothConnectTutorialViewModel.statusVisibility.get()
                    androidxDatabindingViewDataBindingSafeUnboxBluetoothConnectTutorialViewModelStatusVisibilityGet = bluetoothConnectTutorialViewModelStatusVisibility.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxBluetoothConnectTutorialViewModelStatusVisibilityGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // For example, true gives VISIBLE, while false, a null model or a null field all
                // leave the value false and give GONE.
                bluetoothConnectTutorialViewModelStatusVisibilityViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxBluetoothConnectTutorialViewModelStatusVisibilityGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // A bind with flags of only 0x1 leaves visibility untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView1.setVisibility(bluetoothConnectTutorialViewModelStatusVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // setText(int) reads its argument as a string resource id, so status has to hold a
            // resource id, not a number meant for display.
            this.statusTxt.setText(androidxDatabindingViewDataBindingSafeUnboxBluetoothConnectTutorialViewModelStatusGet);
        }
    }
}
