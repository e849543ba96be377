/*
 * Binds a health view model to a screen so that a text view shows clinicCustomContentBtnText and
 * btnClinicCustomContent is shown or hidden by isClinicCustomContentBtnShow. Each trigger sets a
 * bit in mDirtyFlags and asks for a rebind: bit 0x1 is the text observable firing, 0x2 the boolean
 * observable, 0x4 a new model and 0x8 a full invalidate. executeBindings later takes those bits,
 * re-reads only the values they cover and updates only the matching views.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.healthcenter.HealthViewModel;

public class ControllerHealthBindingImpl extends ControllerHealthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 3 to 12 of the bindings array; slots 0 to 2 are not listed here
     * because mapBindings finds those views through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personalInfo, 3);
        sViewsWithIds.put(R.id.personalIfoArrow, 4);
        sViewsWithIds.put(R.id.dataSharing, 5);
        sViewsWithIds.put(R.id.dataSharingArrow, 6);
        sViewsWithIds.put(R.id.asthmaPlan, 7);
        sViewsWithIds.put(R.id.asthmaPlanArrow, 8);
        sViewsWithIds.put(R.id.measurementMode, 9);
        sViewsWithIds.put(R.id.measurementModeArrow, 10);
        sViewsWithIds.put(R.id.customContentArrow, 11);
        sViewsWithIds.put(R.id.returnBtn, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ControllerHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, covering indices 0 through 12 as the private constructor reads
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ControllerHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching local field ids 0 and 1 used by
        // updateRegistration and onFieldChange; the cast views are passed by position, so their
        // order must match the superclass constructor.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            );
        // The tags were needed only by mapBindings to locate these views, so they are cleared;
        // invalidateAll then queues the first full bind.
        this.btnClinicCustomContent.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces any pending bits, and because it matches both the 0xd and 0xe
                // masks, the next executeBindings refreshes both the text and the visibility.
                mDirtyFlags = 0x8L;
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
        // Only id 27, the same id passed to notifyPropertyChanged in setHealthViewModel, is
        // accepted; any other id returns false so the caller knows this layout has no such
        // variable.
        if (27 == variableId) {
            setHealthViewModel((com.dortevo.aria.viewmodel.healthcenter.HealthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x4, notifies listeners of property 27 and requests a rebind;
     * views change only when executeBindings runs. A null model is allowed and leaves the text
     * null and the button GONE on the next bind.
     */
    public void setHealthViewModel(@Nullable com.dortevo.aria.viewmodel.healthcenter.HealthViewModel HealthViewModel) {
        this.mHealthViewModel = HealthViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the text observable, 1 for
        // the visibility flag; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHealthViewModelClinicCustomContentBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHealthViewModelIsClinicCustomContentBtnShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHealthViewModelClinicCustomContentBtnText(androidx.databinding.ObservableField<java.lang.String> HealthViewModelClinicCustomContentBtnText, int fieldId) {
        // fieldId 0 is the whole-value change sent when the observable's value is set; any other
        // field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHealthViewModelIsClinicCustomContentBtnShow(androidx.databinding.ObservableBoolean HealthViewModelIsClinicCustomContentBtnShow, int fieldId) {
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
        // Copying and clearing the flags under the lock means a change that lands while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean healthViewModelIsClinicCustomContentBtnShowGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> healthViewModelClinicCustomContentBtnText = null;
        int healthViewModelIsClinicCustomContentBtnShowViewVISIBLEViewGONE = 0;
        java.lang.String healthViewModelClinicCustomContentBtnTextGet = null;
        androidx.databinding.ObservableBoolean healthViewModelIsClinicCustomContentBtnShow = null;
        com.dortevo.aria.viewmodel.healthcenter.HealthViewModel healthViewModel = mHealthViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together. Example: if only the boolean observable fired,
            // dirtyFlags is 0x2 and 0x2 & 0xd is 0, so the text is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                if (healthViewModel != null) {
                    // read healthViewModel.clinicCustomContentBtnText
                    healthViewModelClinicCustomContentBtnText = healthViewModel.getClinicCustomContentBtnText();
                }
                // Points slot 0 at the current observable so its later changes reach
                // onFieldChange; with a null model, null is passed and slot 0 watches nothing.
                updateRegistration(0, healthViewModelClinicCustomContentBtnText);


                if (healthViewModelClinicCustomContentBtnText != null) {
                    // read healthViewModel.clinicCustomContentBtnText.get()
                    healthViewModelClinicCustomContentBtnTextGet = healthViewModelClinicCustomContentBtnText.get();
                }
            }
            // 0xe is 0x2, 0x4 and 0x8 together, the triggers for the button's visibility.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (healthViewModel != null) {
                        // read healthViewModel.isClinicCustomContentBtnShow
                        healthViewModelIsClinicCustomContentBtnShow = healthViewModel.isClinicCustomContentBtnShow();
                    }
                    updateRegistration(1, healthViewModelIsClinicCustomContentBtnShow);


                    // With a null model or observable the flag stays false, so the button becomes
                    // GONE rather than keeping its previous visibility.
                    if (healthViewModelIsClinicCustomContentBtnShow != null) {
                        // read healthViewModel.isClinicCustomContentBtnShow.get()
                        healthViewModelIsClinicCustomContentBtnShowGetBoolean = healthViewModelIsClinicCustomContentBtnShow.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(healthViewModelIsClinicCustomContentBtnShowGetBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read healthViewModelIsClinicCustomContentBtnShow.get() ? View.VISIBLE : View.GONE
                    healthViewModelIsClinicCustomContentBtnShowViewVISIBLEViewGONE = ((healthViewModelIsClinicCustomContentBtnShowGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only after all reads are done, and each only when its own mask matches
        // the snapshot.
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnClinicCustomContent.setVisibility(healthViewModelIsClinicCustomContentBtnShowViewVISIBLEViewGONE);
        }
        // A null string, from a null model or observable, is passed to setText unchanged.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, healthViewModelClinicCustomContentBtnTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
