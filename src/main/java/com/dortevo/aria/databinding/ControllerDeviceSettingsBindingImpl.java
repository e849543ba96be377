/*
 * Concrete binding for the device settings screen. It keeps two toggle buttons in step with the
 * view model's isUsedBluetooth ObservableBoolean. The Bluetooth toggle shows the value and the
 * regular toggle shows its negation, so exactly one is checked after each pass. Changes reach
 * executeBindings through mDirtyFlags: 0x4 from invalidateAll, 0x2 from a new view model, and 0x1
 * when the observed value changes. On each pass the bits are cleared, the observable is re-read
 * and re-registered in slot 0, and both toggles are set.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

public class ControllerDeviceSettingsBindingImpl extends ControllerDeviceSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes for views found by id. Index 0, the root, and indexes 1 and 2, the two toggles,
        // are left out; their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.appCompatTextView7, 3);
        sViewsWithIds.put(R.id.appCompatTextView1, 4);
        sViewsWithIds.put(R.id.appCompatTextView17, 5);
        sViewsWithIds.put(R.id.appCompatTextView11, 6);
        sViewsWithIds.put(R.id.layout_go_to_shop, 7);
        sViewsWithIds.put(R.id.appCompatTextView14, 8);
        sViewsWithIds.put(R.id.txt_go_to_shop, 9);
        sViewsWithIds.put(R.id.closeBtn, 10);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ControllerDeviceSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size, covering indexes 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ControllerDeviceSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for isUsedBluetooth. The argument order follows the superclass
        // fields, so btnUseBluetoothDevice is bindings[2] and btnUseRegularDevice is bindings[1].
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // The two toggles and the root have their tags cleared once their references are stored.
        this.btnUseBluetoothDevice.setTag(null);
        this.btnUseRegularDevice.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first pass sets both toggles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit, which falls inside the 0x7 mask that executeBindings
                // tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any bit is set until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the view model's variable id, which is also sent to notifyPropertyChanged. Other
        // ids are not stored and return false.
        if (16 == variableId) {
            setDeviceSettingsViewModel((com.dortevo.aria.viewmodel.bluetooth.DeviceSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceSettingsViewModel(@Nullable com.dortevo.aria.viewmodel.bluetooth.DeviceSettingsViewModel DeviceSettingsViewModel) {
        // Assigned before the dirty bit is set, so the pass triggered here sees the new model.
        this.mDeviceSettingsViewModel = DeviceSettingsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners that variable 16 changed, then schedules the rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so other slot ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceSettingsViewModelIsUsedBluetooth((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceSettingsViewModelIsUsedBluetooth(androidx.databinding.ObservableBoolean DeviceSettingsViewModelIsUsedBluetooth, int fieldId) {
        // Only a BR._all notification, as ObservableBoolean sends on set, marks the value dirty.
        if (fieldId == com.dortevo.aria.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so updates that arrive mid-pass set
            // fresh bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean deviceSettingsViewModelIsUsedBluetoothGetBtnUseRegularDeviceJavaLangBooleanFalse = false;
        boolean booleanUnboxDeviceSettingsViewModelIsUsedBluetoothGet = false;
        com.dortevo.aria.viewmodel.bluetooth.DeviceSettingsViewModel deviceSettingsViewModel = mDeviceSettingsViewModel;
        androidx.databinding.ObservableBoolean deviceSettingsViewModelIsUsedBluetooth = null;

        // Any of the three bits leads to the same full recomputation.
        if ((dirtyFlags & 0x7L) != 0) {



                if (deviceSettingsViewModel != null) {
                    // read deviceSettingsViewModel.isUsedBluetooth
                    deviceSettingsViewModelIsUsedBluetooth = deviceSettingsViewModel.isUsedBluetooth();
                }
                // This call is made even with a null observable, which detaches the listener from
                // the previous model's observable after a swap or clear.
                updateRegistration(0, deviceSettingsViewModelIsUsedBluetooth);


                if (deviceSettingsViewModelIsUsedBluetooth != null) {
                    // read deviceSettingsViewModel.isUsedBluetooth.get()
                    booleanUnboxDeviceSettingsViewModelIsUsedBluetoothGet = deviceSettingsViewModelIsUsedBluetooth.get();
                }


                // read !deviceSettingsViewModel.isUsedBluetooth.get()
                deviceSettingsViewModelIsUsedBluetoothGetBtnUseRegularDeviceJavaLangBooleanFalse = !booleanUnboxDeviceSettingsViewModelIsUsedBluetoothGet;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two setChecked calls use complementary values, which keeps the pair mutually
            // exclusive.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnUseBluetoothDevice, booleanUnboxDeviceSettingsViewModelIsUsedBluetoothGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnUseRegularDevice, deviceSettingsViewModelIsUsedBluetoothGetBtnUseRegularDeviceJavaLangBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
