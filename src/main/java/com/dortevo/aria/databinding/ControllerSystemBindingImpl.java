/*
 * Connects a SystemViewModel to a scroll-view layout that shows the version and build text, a
 * library version text, and either an update button with its label or a separate text view. The
 * view model's four observable fields are registered under local slots 0 to 3, and a change to any
 * of them sets one bit in mDirtyFlags. Setting the view model sets bit 4, and invalidateAll sets
 * bit 5. requestRebind leads the data-binding runtime to call executeBindings, which takes and
 * clears the flags, recomputes only the groups whose masks match, and pushes the results into the
 * views. Each method that reads or writes the flags does so while synchronized on the binding.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

public class ControllerSystemBindingImpl extends ControllerSystemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the four views that have ids but no bound values slots 6 to 9 of the bindings
        // array. Slot 0 is the root and slots 1 to 5 are the views that receive values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 6);
        sViewsWithIds.put(R.id.textView4, 7);
        sViewsWithIds.put(R.id.view16, 8);
        sViewsWithIds.put(R.id.returnBtn, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ControllerSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, which covers every slot from 0 to 9 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ControllerSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields the binding can register, matching local ids 0 to 3
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that mapBindings read to find these views. setRootTag then marks the
        // root, so the binding can be looked up from it.
        this.GPBtn.setTag(null);
        this.libVersionTxt.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.textView5.setTag(null);
        this.versionAndBuildTxt.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings fill every view, even while no view model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5. It is part of the 0x3f check and of each group mask (0x33, 0x34
                // and 0x38), so a full invalidate recomputes all three groups.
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
        // 63 is the only variable id this binding accepts. Any other id leaves the binding
        // untouched and returns false, so the caller knows it was not taken.
        if (63 == variableId) {
            setSystemViewModel((com.dortevo.aria.viewmodel.main.SystemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSystemViewModel(@Nullable com.dortevo.aria.viewmodel.main.SystemViewModel SystemViewModel) {
        this.mSystemViewModel = SystemViewModel;
        synchronized(this) {
            // 0x10 is flag 4, and every group mask includes it. A new or null view model therefore
            // re-reads all of its fields and re-registers their listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. An unknown
        // slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSystemViewModelVersionCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSystemViewModelVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSystemViewModelUpdateNeeded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSystemViewModelLibVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSystemViewModelVersionCode(androidx.databinding.ObservableField<java.lang.String> SystemViewModelVersionCode, int fieldId) {
        // ObservableField.set reports fieldId 0, so only a whole-value change marks the version
        // code dirty. Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSystemViewModelVersionName(androidx.databinding.ObservableField<java.lang.String> SystemViewModelVersionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSystemViewModelUpdateNeeded(androidx.databinding.ObservableBoolean SystemViewModelUpdateNeeded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSystemViewModelLibVersion(androidx.databinding.ObservableField<java.lang.String> SystemViewModelLibVersion, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String systemViewModelVersionCodeGet = null;
        java.lang.String stringFormatLibVersionSystemViewModelLibVersionGet = null;
        boolean systemViewModelUpdateNeededGet = false;
        androidx.databinding.ObservableField<java.lang.String> systemViewModelVersionName = null;
        androidx.databinding.ObservableField<java.lang.String> systemViewModelVersionCode = null;
        androidx.databinding.ObservableField<java.lang.String> systemViewModelLibVersion = null;
        com.dortevo.aria.viewmodel.main.SystemViewModel systemViewModel = mSystemViewModel;
        androidx.databinding.ObservableBoolean systemViewModelUpdateNeeded = null;
        java.lang.String systemViewModelVersionNameGet = null;
        java.lang.String stringAppVersionVersionNameVersionCode = null;
        java.lang.String systemViewModelLibVersionGet = null;
        int systemViewModelUpdateNeededViewVISIBLEViewGONE = 0;
        int systemViewModelUpdateNeededViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x33 covers flags 0, 1, 4 and 5: a change to the version code or version name, a new
            // view model, or a full invalidate.
            if ((dirtyFlags & 0x33L) != 0) {

                if (systemViewModel != null) {
                    // read systemViewModel.versionCode
                    systemViewModelVersionCode = systemViewModel.getVersionCode();
                    // read systemViewModel.versionName
                    systemViewModelVersionName = systemViewModel.getVersionName();
                }
                // Moves the listener in each slot to the current field. With a null view model
                // these calls pass null, which unregisters the old listeners.
                updateRegistration(0, systemViewModelVersionCode);
                updateRegistration(1, systemViewModelVersionName);


                if (systemViewModelVersionCode != null) {
                    // read systemViewModel.versionCode.get()
                    systemViewModelVersionCodeGet = systemViewModelVersionCode.get();
                }
                if (systemViewModelVersionName != null) {
                    // read systemViewModel.versionName.get()
                    systemViewModelVersionNameGet = systemViewModelVersionName.get();
                }


                // read @string/app_version
                stringAppVersionVersionNameVersionCode = java.lang.String.format(versionAndBuildTxt.getResources().getString(R.string.app_version), systemViewModelVersionNameGet, systemViewModelVersionCodeGet);
            }

            // 0x34 covers flags 2, 4 and 5.
            if ((dirtyFlags & 0x34L) != 0) {

                if (systemViewModel != null) {
                    // read systemViewModel.updateNeeded
                    systemViewModelUpdateNeeded = systemViewModel.getUpdateNeeded();
                }
                updateRegistration(2, systemViewModelUpdateNeeded);


                // read systemViewModel.updateNeeded.get()
                if (systemViewModelUpdateNeeded != null) {
                    // Without a view model or field, the value stays false. GPBtn and textView
                    // then get GONE and textView5 gets VISIBLE.
                    systemViewModelUpdateNeededGet = systemViewModelUpdateNeeded.get();
                }
                // the update button and its label show only when an update is needed, textView5 otherwise
                systemViewModelUpdateNeededViewVISIBLEViewGONE = systemViewModelUpdateNeededGet ? View.VISIBLE : View.GONE;
                systemViewModelUpdateNeededViewGONEViewVISIBLE = systemViewModelUpdateNeededGet ? View.GONE : View.VISIBLE;
            }

            // 0x38 covers flags 3, 4 and 5. A library version change alone, bit 0x8, reformats
            // only this text.
            if ((dirtyFlags & 0x38L) != 0) {

                if (systemViewModel != null) {
                    // read systemViewModel.libVersion
                    systemViewModelLibVersion = systemViewModel.getLibVersion();
                }
                updateRegistration(3, systemViewModelLibVersion);


                if (systemViewModelLibVersion != null) {
                    // read systemViewModel.libVersion.get()
                    systemViewModelLibVersionGet = systemViewModelLibVersion.get();
                }


                // read @string/lib_version
                stringFormatLibVersionSystemViewModelLibVersionGet = java.lang.String.format(libVersionTxt.getResources().getString(R.string.lib_version), systemViewModelLibVersionGet);
            }
        }
        // The views are written under the same masks as the computations. Otherwise a pass
        // triggered only by a version change would apply the unset defaults, 0, which is
        // View.VISIBLE, and null text.
        if ((dirtyFlags & 0x34L) != 0) {
            this.GPBtn.setVisibility(systemViewModelUpdateNeededViewVISIBLEViewGONE);
            this.textView.setVisibility(systemViewModelUpdateNeededViewVISIBLEViewGONE);
            this.textView5.setVisibility(systemViewModelUpdateNeededViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.libVersionTxt, stringFormatLibVersionSystemViewModelLibVersionGet);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionAndBuildTxt, stringAppVersionVersionNameVersionCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): systemViewModel.versionCode
        flag 1 (0x2L): systemViewModel.versionName
        flag 2 (0x4L): systemViewModel.updateNeeded
        flag 3 (0x8L): systemViewModel.libVersion
        flag 4 (0x10L): systemViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
