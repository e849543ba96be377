/*
 * Drives the debug screen from a DebugViewModel: a switch and the visibility of two text views
 * follow its enabledDebug flag, and the two texts are formatted from string resources with its
 * uniqueDebugId and debugModeExpirationDays values. setDebugViewModel and the handlers reached
 * from onFieldChange set bits in mDirtyFlags, and executeBindings takes and clears them, reading
 * and writing only the dirty values. The binding is one-way: this class copies no switch change
 * back to the view model.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevo.aria.R;

/**
 * Maps seven views: slot 0 is the root ScrollView, slots 1 to 3 the switch and two text views
 * bound by expressions, and slots 4 to 6 the views found only by id.
 */
public class ControllerDebugBindingImpl extends ControllerDebugBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView24, 4);
        sViewsWithIds.put(R.id.appCompatTextView9, 5);
        sViewsWithIds.put(R.id.returnBtn, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ControllerDebugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots; slots 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ControllerDebugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 debugModeExpirationDays, 1 uniqueDebugId, 2 enabledDebug.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dortevo.aria.ui.main.adapter.Switch) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.switchDebug.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // Leaves bit 0x10 set so the first bind reads all three values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is part of every mask executeBindings uses.
                mDirtyFlags = 0x10L;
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
        // 14 is this layout's id for the view model; any other id returns false.
        if (14 == variableId) {
            setDebugViewModel((com.dortevo.aria.viewmodel.main.DebugViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDebugViewModel(@Nullable com.dortevo.aria.viewmodel.main.DebugViewModel DebugViewModel) {
        // The view model itself is not registered with updateRegistration, so only a call to this
        // setter sets bit 0x8; other objects returned by its getters are picked up only on such a
        // call or a full refresh.
        this.mDebugViewModel = DebugViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 each set one bit, 0x1, 0x2 or 0x4, when their observable reports a
        // whole-object change with fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeDebugViewModelDebugModeExpirationDays((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeDebugViewModelUniqueDebugId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDebugViewModelEnabledDebug((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDebugViewModelDebugModeExpirationDays(androidx.databinding.ObservableField<Integer> DebugViewModelDebugModeExpirationDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDebugViewModelUniqueDebugId(androidx.databinding.ObservableField<java.lang.String> DebugViewModelUniqueDebugId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDebugViewModelEnabledDebug(androidx.databinding.ObservableBoolean DebugViewModelEnabledDebug, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock; a change arriving during the pass sets a fresh bit and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // DebugViewModel
        com.dortevo.aria.viewmodel.main.DebugViewModel debugViewModel = mDebugViewModel;
        // DebugViewModel.debugModeExpirationDays
        androidx.databinding.ObservableField<Integer> debugViewModelDebugModeExpirationDays = null;
        // DebugViewModel.debugModeExpirationDays.get()
        java.lang.Integer debugViewModelDebugModeExpirationDaysGet = null;
        // String.format(@string/debug_mode_expiration, DebugViewModel.debugModeExpirationDays.get())
        java.lang.String textView3DebugModeExpiration = null;
        // DebugViewModel.uniqueDebugId
        androidx.databinding.ObservableField<java.lang.String> debugViewModelUniqueDebugId = null;
        // DebugViewModel.uniqueDebugId.get()
        java.lang.String debugViewModelUniqueDebugIdGet = null;
        // String.format(@string/unique_debug_ID, DebugViewModel.uniqueDebugId.get())
        java.lang.String textView2UniqueDebugId = null;
        // DebugViewModel.enabledDebug
        androidx.databinding.ObservableBoolean debugViewModelEnabledDebug = null;
        // DebugViewModel.enabledDebug.get()
        boolean debugViewModelEnabledDebugGet = false;
        // DebugViewModel.enabledDebug.get() ? View.VISIBLE : View.INVISIBLE
        int debugViewModelEnabledDebugViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 is 0x10, 0x8 and 0x1. Example: setting debugModeExpirationDays to 30 sets
            // only 0x1, so only the text of textView3 is rebuilt here and written below.
            if((dirtyFlags & 0x19L) != 0) {

                    // read DebugViewModel.debugModeExpirationDays
                    debugViewModelDebugModeExpirationDays = (debugViewModel != null) ? (debugViewModel.getDebugModeExpirationDays()) : null;
                    updateRegistration(0, debugViewModelDebugModeExpirationDays);

                    // read DebugViewModel.debugModeExpirationDays.get()
                    debugViewModelDebugModeExpirationDaysGet = (debugViewModelDebugModeExpirationDays != null) ? (debugViewModelDebugModeExpirationDays.get()) : null;

                    // The string resource is the format pattern with the day count as its one
                    // argument; with no view model or an empty field that argument is null.
                    textView3DebugModeExpiration = java.lang.String.format(textView3.getResources().getString(R.string.debug_mode_expiration), debugViewModelDebugModeExpirationDaysGet);
            }
            if((dirtyFlags & 0x1aL) != 0) {

                    // read DebugViewModel.uniqueDebugId
                    debugViewModelUniqueDebugId = (debugViewModel != null) ? (debugViewModel.getUniqueDebugId()) : null;
                    updateRegistration(1, debugViewModelUniqueDebugId);

                    // read DebugViewModel.uniqueDebugId.get()
                    debugViewModelUniqueDebugIdGet = (debugViewModelUniqueDebugId != null) ? (debugViewModelUniqueDebugId.get()) : null;

                    textView2UniqueDebugId = java.lang.String.format(textView2.getResources().getString(R.string.unique_debug_ID), debugViewModelUniqueDebugIdGet);
            }
            // One read of enabledDebug feeds the switch and both visibilities; false, including a
            // missing view model, uses INVISIBLE, which hides the texts but keeps their space in
            // the layout.
            if((dirtyFlags & 0x1cL) != 0) {

                    // read DebugViewModel.enabledDebug
                    debugViewModelEnabledDebug = (debugViewModel != null) ? (debugViewModel.getEnabledDebug()) : null;
                    updateRegistration(2, debugViewModelEnabledDebug);

                    // read DebugViewModel.enabledDebug.get()
                    debugViewModelEnabledDebugGet = (debugViewModelEnabledDebug != null) ? (debugViewModelEnabledDebug.get()) : false;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(debugViewModelEnabledDebugGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read DebugViewModel.enabledDebug.get() ? View.VISIBLE : View.INVISIBLE
                    debugViewModelEnabledDebugViewVISIBLEViewINVISIBLE = ((debugViewModelEnabledDebugGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Pushes the view model value into the switch; a user toggle is not written back here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDebug, debugViewModelEnabledDebugGet);
            this.textView2.setVisibility(debugViewModelEnabledDebugViewVISIBLEViewINVISIBLE);
            this.textView3.setVisibility(debugViewModelEnabledDebugViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.textView2, textView2UniqueDebugId);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.textView3, textView3DebugModeExpiration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
