/*
 * Keeps the unsuccessful-Bluetooth-connection layout in step with its view model: the status row's
 * visibility follows statusVisibility, and the status text follows status. Setting the view model,
 * or a change reported on either observed field, sets a dirty bit and asks for a rebind.
 * executeBindings then snapshots the bits, re-reads only the values those bits cover, re-registers
 * observation on the current fields, and writes only the views they affect. The other fourteen
 * id-mapped views are only handed to the base class.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.bluetooth.BluetoothConnectionUnsuccessViewModel;

/**
 * mDirtyFlags bits: 0x1 means the status field changed, 0x2 means statusVisibility changed, 0x4
 * means the view model was replaced, and 0x8 means full invalidate. executeBindings adds 0x10 and
 * 0x20 only on its local copy. The status row (slot 1) shows while statusVisibility is true, and
 * its text (slot 2) is the status string resource.
 */
public class ControllerBluetoothConnectionUnsuccessBindingImpl extends ControllerBluetoothConnectionUnsuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression go to array slots 3 to 16. Slots 0 to 2 hold the
        // root FrameLayout, the status row and the status text.
        sViewsWithIds = new SparseIntArray();
        // These ids only fill base-class fields; executeBindings touches none of them.
        sViewsWithIds.put(R.id.appCompatTextView16, 3);
        sViewsWithIds.put(R.id.arrowChangeDevice, 4);
        sViewsWithIds.put(R.id.btnAutoconnect, 5);
        sViewsWithIds.put(R.id.btnClose, 6);
        sViewsWithIds.put(R.id.btnSettings, 7);
        sViewsWithIds.put(R.id.description1, 8);
        sViewsWithIds.put(R.id.description2, 9);
        sViewsWithIds.put(R.id.editMyNote, 10);
        sViewsWithIds.put(R.id.imageView2, 11);
        sViewsWithIds.put(R.id.img_dialogImage, 12);
        sViewsWithIds.put(R.id.layoutChangeDevice, 13);
        sViewsWithIds.put(R.id.tvChangeDevice, 14);
        sViewsWithIds.put(R.id.tvConnectManually, 15);
        sViewsWithIds.put(R.id.txtDialogTitle, 16);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Starts as -1 (all bits set); the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ControllerBluetoothConnectionUnsuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, covering slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ControllerBluetoothConnectionUnsuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are observed: status registered as id 0 and statusVisibility as id 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Slots 0 to 2 are the views that expressions write to, kept in private fields rather than
        // passed to the superclass.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every view field is assigned, so the first pass finds all
        // three bound views set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both 0xd and 0xe, so a full invalidate re-reads and rewrites
                // both the text and the visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the initial 0x8 before the first pass, reports pending
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the binding id of bluetoothConnectionUnsuccessViewModel
        if (6 == variableId) {
            // The cast throws ClassCastException for any other type; null passes through and
            // clears the view model.
            setBluetoothConnectionUnsuccessViewModel((BluetoothConnectionUnsuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBluetoothConnectionUnsuccessViewModel(@Nullable BluetoothConnectionUnsuccessViewModel BluetoothConnectionUnsuccessViewModel) {
        this.mBluetoothConnectionUnsuccessViewModel = BluetoothConnectionUnsuccessViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model refreshes both views and moves
            // both field registrations onto its fields.
            mDirtyFlags |= 0x4L;
        }
        // Lets property-change listeners on this binding see that variable 6 was replaced.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for the
        // status field, 1 for statusVisibility; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBluetoothConnectionUnsuccessViewModelStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeBluetoothConnectionUnsuccessViewModelStatusVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBluetoothConnectionUnsuccessViewModelStatus(androidx.databinding.ObservableField<java.lang.Integer> BluetoothConnectionUnsuccessViewModelStatus, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // Only marks the bit; returning true tells the base class that the change
                    // matters, so it schedules a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBluetoothConnectionUnsuccessViewModelStatusVisibility(androidx.databinding.ObservableBoolean BluetoothConnectionUnsuccessViewModelStatusVisibility, int fieldId) {
        // Any fieldId other than 0 is ignored and returns false, so no rebind follows.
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
            // The bits are copied and cleared under the lock, so a field change that arrives
            // during the pass sets fresh bits for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> bluetoothConnectionUnsuccessViewModelStatus = null;
        androidx.databinding.ObservableBoolean bluetoothConnectionUnsuccessViewModelStatusVisibility = null;
        java.lang.Integer bluetoothConnectionUnsuccessViewModelStatusGet = null;
        // Stays 0 unless a status bit is set; the text is written only under the same 0xd mask
        // that computes it.
        int androidxDatabindingViewDataBindingSafeUnboxBluetoothConnectionUnsuccessViewModelStatusGet = 0;
        com.dortevo.aria.viewmodel.bluetooth.BluetoothConnectionUnsuccessViewModel bluetoothConnectionUnsuccessViewModel = mBluetoothConnectionUnsuccessViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxBluetoothConnectionUnsuccessViewModelStatusVisibilityGet = false;
        // 0 equals View.VISIBLE, but this value is applied only under the 0xe mask that recomputes
        // it.
        int bluetoothConnectionUnsuccessViewModelStatusVisibilityViewGONEViewVISIBLE = 0;

        // 0xf covers the four bits 0x1 to 0x8 that the setters and invalidateAll can set.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 + 0x4 + 0x8: status changed, view model replaced or full invalidate. A
            // bare statusVisibility change (0x2) gives 0x2 & 0xd = 0, so status is neither re-read
            // nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {
                // With a null view model the field stays null, so the registration below leaves
                // nothing observed in slot 0.
                if (bluetoothConnectionUnsuccessViewModel != null) {
                    // read bluetoothConnectionUnsuccessViewModel.status
                    bluetoothConnectionUnsuccessViewModelStatus = bluetoothConnectionUnsuccessViewModel.getStatus();
                }
                // Moves observation in slot 0 to the current status field, so after a view model
                // swap, changes in the old one's field no longer reach onFieldChange.
                updateRegistration(0, bluetoothConnectionUnsuccessViewModelStatus);

                if (bluetoothConnectionUnsuccessViewModelStatus != null) {
                    // read bluetoothConnectionUnsuccessViewModel.status.get()
                    bluetoothConnectionUnsuccessViewModelStatusGet = bluetoothConnectionUnsuccessViewModelStatus.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(bluetoothConnectionUnsuccessViewModel.status.get())
                androidxDatabindingViewDataBindingSafeUnboxBluetoothConnectionUnsuccessViewModelStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(bluetoothConnectionUnsuccessViewModelStatusGet);
            }
            // 0xe is 0x2 + 0x4 + 0x8: visibility changed, view model replaced or full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {
                if (bluetoothConnectionUnsuccessViewModel != null) {
                    // read bluetoothConnectionUnsuccessViewModel.statusVisibility
                    bluetoothConnectionUnsuccessViewModelStatusVisibility = bluetoothConnectionUnsuccessViewModel.getStatusVisibility();
                }
                // Slot 1 registration, matching case 1 in onFieldChange.
                updateRegistration(1, bluetoothConnectionUnsuccessViewModelStatusVisibility);

                if (bluetoothConnectionUnsuccessViewModelStatusVisibility != null) {
                    // read bluetoothConnectionUnsuccessViewModel.statusVisibility.get()
                    androidxDatabindingViewDataBindingSafeUnboxBluetoothConnectionUnsuccessViewModelStatusVisibilityGet = bluetoothConnectionUnsuccessViewModelStatusVisibility.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxBluetoothConnectionUnsuccessViewModelStatusVisibilityGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // true gives VISIBLE, while false, a null field or a null view model gives GONE.
                bluetoothConnectionUnsuccessViewModelStatusVisibilityViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxBluetoothConnectionUnsuccessViewModelStatusVisibilityGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Writes only when a visibility-related bit was set; for example, dirty 0x1 gives 0x1
            // & 0xe = 0, and the row is left as it is.
            this.mboundView1.setVisibility(bluetoothConnectionUnsuccessViewModelStatusVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // setText(int) reads the unboxed status as a string resource id, not as a number to
            // print.
            this.mboundView2.setText(androidxDatabindingViewDataBindingSafeUnboxBluetoothConnectionUnsuccessViewModelStatusGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bluetoothConnectionUnsuccessViewModel.status
        flag 1 (0x2L): bluetoothConnectionUnsuccessViewModel.statusVisibility
        flag 2 (0x4L): bluetoothConnectionUnsuccessViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): bluetoothConnectionUnsuccessViewModel.statusVisibility.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): bluetoothConnectionUnsuccessViewModel.statusVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
