/*
 * Concrete binding for the device chooser screen; it makes both device rows clickable only while
 * the view model's enableChecking flag is true. Dirty bits in mDirtyFlags record why a rebind is
 * due: 0x4 for a full invalidate, 0x2 for a new view model, and 0x1 for a change in the observed
 * enableChecking value. The constructor, the setter and onFieldChange each set a bit and ask for a
 * rebind. executeBindings then takes and clears the bits and re-reads the value. It also moves the
 * slot 0 listener onto the current observable and applies the result to both rows.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

public class ControllerDeviceChooserBindingImpl extends ControllerDeviceChooserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its index in the bindings array. Indexes 0 to 2 are not listed: they
        // are the root and the two rows, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_select_device, 3);
        sViewsWithIds.put(R.id.btn_manual_blow, 4);
        sViewsWithIds.put(R.id.imageView6, 5);
        sViewsWithIds.put(R.id.txt_jack_device, 6);
        sViewsWithIds.put(R.id.img_bluetooth_device, 7);
        sViewsWithIds.put(R.id.txt_bluetooth_device, 8);
        sViewsWithIds.put(R.id.txt_device_chooser_title, 9);
        sViewsWithIds.put(R.id.txt_device_chooser_description, 10);
        sViewsWithIds.put(R.id.guideline2, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ControllerDeviceChooserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering indexes 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ControllerDeviceChooserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is for enableChecking. The casts follow the superclass
        // parameter order, not index order: bgBluetoothDevice comes from bindings[2] and
        // bgJackDevice from bindings[1].
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // The tags on these views, and on the root below, are cleared once their references are
        // held.
        this.bgBluetoothDevice.setTag(null);
        this.bgJackDevice.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, so the first binding pass has the full set of
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and the 0x7 mask in executeBindings includes it, so
                // a full refresh recomputes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any dirty-marking call until executeBindings resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the variable id for the view model, and the same id is sent to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (15 == variableId) {
            setDeviceChooserViewModel((com.dortevo.aria.viewmodel.bluetooth.DeviceChooserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceChooserViewModel(@Nullable com.dortevo.aria.viewmodel.bluetooth.DeviceChooserViewModel DeviceChooserViewModel) {
        // The field is assigned before the dirty bit is set, so the scheduled pass reads the new
        // model.
        this.mDeviceChooserViewModel = DeviceChooserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners of this binding that variable 15 changed, then schedules the
        // pass that applies it.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceChooserViewModelEnableChecking((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceChooserViewModelEnableChecking(androidx.databinding.ObservableBoolean DeviceChooserViewModelEnableChecking, int fieldId) {
        // Only a whole-value change, reported as BR._all as a set on an ObservableBoolean does,
        // marks the binding dirty.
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
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views update sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean booleanUnboxDeviceChooserViewModelEnableCheckingGet = false;
        com.dortevo.aria.viewmodel.bluetooth.DeviceChooserViewModel deviceChooserViewModel = mDeviceChooserViewModel;
        androidx.databinding.ObservableBoolean deviceChooserViewModelEnableChecking = null;

        // 0x7 covers all three bits, so a new model, a changed flag or a full invalidate each lead
        // to the same recomputation.
        if ((dirtyFlags & 0x7L) != 0) {



                if (deviceChooserViewModel != null) {
                    // read deviceChooserViewModel.enableChecking
                    deviceChooserViewModelEnableChecking = deviceChooserViewModel.getEnableChecking();
                }
                // This runs even when the observable is null, so the listener moves off an old
                // model's observable when the model is swapped or cleared.
                updateRegistration(0, deviceChooserViewModelEnableChecking);


                // With no model or no observable the value stays false. For example, a null view
                // model makes both rows non-clickable.
                if (deviceChooserViewModelEnableChecking != null) {
                    // read deviceChooserViewModel.enableChecking.get()
                    booleanUnboxDeviceChooserViewModelEnableCheckingGet = deviceChooserViewModelEnableChecking.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The same value drives both rows, so they are always clickable or not clickable
            // together.
            this.bgBluetoothDevice.setClickable(booleanUnboxDeviceChooserViewModelEnableCheckingGet);
            this.bgJackDevice.setClickable(booleanUnboxDeviceChooserViewModelEnableCheckingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
