/*
 * Binds a ManualBlowViewModel to the controller_manual_blow views. btnMarketing and the text view
 * at index 2 show one of two string resources, depending on isHardwareAvailableInCountry, and
 * etBlow is kept in two-way sync with enteredBlow. setManualBlowViewModel and onFieldChange OR
 * bits into mDirtyFlags and request a rebind; executeBindings takes and clears those bits under
 * the lock, then refreshes only the views whose masks match. Text typed into etBlow travels back
 * through an inverse listener into enteredBlow. No click handling happens here; the other views
 * are only exposed as fields.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

public class ControllerManualBlowBindingImpl extends ControllerManualBlowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-index entries for the eight views with no expressions, indexes 4 to 11; views with
     * expressions take indexes 0 to 3 and are found by lookup tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lnr_container, 4);
        sViewsWithIds.put(R.id.blowHolder, 5);
        sViewsWithIds.put(R.id.blowContainer, 6);
        sViewsWithIds.put(R.id.nop_txt, 7);
        sViewsWithIds.put(R.id.img_pencil, 8);
        sViewsWithIds.put(R.id.lnr_bottomcontainer, 9);
        sViewsWithIds.put(R.id.btn_next, 10);
        sViewsWithIds.put(R.id.closeBtn, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Text view at index 2 with no public field; it shows the description string.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etBlowandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in etBlow and writes the text into enteredBlow; with no
        // view-model or a null field the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.enteredBlow.get()
            //         is viewModel.enteredBlow.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBlow);
            // localize variables for thread safety
            // viewModel.enteredBlow != null
            boolean viewModelEnteredBlowJavaLangObjectNull = false;
            // viewModel.enteredBlow
            androidx.databinding.ObservableField<java.lang.String> viewModelEnteredBlow = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dortevo.aria.viewmodel.blowing.ManualBlowViewModel viewModel = mManualBlowViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEnteredBlow = viewModel.getEnteredBlow();

                viewModelEnteredBlowJavaLangObjectNull = (viewModelEnteredBlow) != (null);
                if (viewModelEnteredBlowJavaLangObjectNull) {




                    // The set reaches this binding through registration slot 1 and schedules a
                    // pass whose setText call returns early for unchanged text, which ends the
                    // round trip.
                    viewModelEnteredBlow.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Multiple Dirty Bits
    private long mDirtyFlags = -1L;

    /**
     * Picks views by bindings index: 0 scroll root, 1 etBlow, 2 description text, 3 btnMarketing,
     * and 4 to 11 as assigned in the id table. The 2 passed to super matches the two observable
     * slots handled in onFieldChange.
     */
    private ControllerManualBlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            );
        // Clears the lookup tags only on the views that were found by tag.
        this.btnMarketing.setTag(null);
        this.etBlow.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ControllerManualBlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Replaces pending bits with only 0x8, which every mask in executeBindings includes, so the
     * next pass refreshes all views and attaches the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only variable id 34 as the ManualBlowViewModel; other ids return false, and a value
     * of another type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setManualBlowViewModel((com.dortevo.aria.viewmodel.blowing.ManualBlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x4, included in both view-model masks, so the next pass re-reads both values from
     * the new object; notifyPropertyChanged(34) informs listeners on this binding.
     */
    @Override
    public void setManualBlowViewModel(@Nullable com.dortevo.aria.viewmodel.blowing.ManualBlowViewModel ManualBlowViewModel) {
        this.mManualBlowViewModel = ManualBlowViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * localFieldId is the updateRegistration slot: 0 for isHardwareAvailableInCountry, 1 for
     * enteredBlow. A true result asks the base class for a rebind, and other slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeManualBlowViewModelIsHardwareAvailableInCountry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeManualBlowViewModelEnteredBlow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeManualBlowViewModelIsHardwareAvailableInCountry(androidx.databinding.ObservableBoolean ManualBlowViewModelIsHardwareAvailableInCountry, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the flag dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManualBlowViewModelEnteredBlow(androidx.databinding.ObservableField<java.lang.String> ManualBlowViewModelEnteredBlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock so changes arriving mid-pass set bits for the
     * next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean manualBlowViewModelIsHardwareAvailableInCountryGet = false;
        int manualBlowViewModelMarketingBtnTitle = 0;
        int manualBlowViewModelDescription = 0;
        com.dortevo.aria.viewmodel.blowing.ManualBlowViewModel manualBlowViewModel = mManualBlowViewModel;
        androidx.databinding.ObservableBoolean manualBlowViewModelIsHardwareAvailableInCountry = null;
        java.lang.String manualBlowViewModelEnteredBlowGet = null;
        androidx.databinding.ObservableField<java.lang.String> manualBlowViewModelEnteredBlow = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines the hardware flag (0x1), the view-model (0x4) and full invalidation
            // (0x8). Example: a change to enteredBlow alone gives 0x2, and 0x2 & 0xd = 0, so the
            // two strings are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (manualBlowViewModel != null) {
                        // read manualBlowViewModel.isHardwareAvailableInCountry
                        manualBlowViewModelIsHardwareAvailableInCountry = manualBlowViewModel.isHardwareAvailableInCountry();
                    }
                    // Moves slot 0 to the current observable, or clears it when null, so a
                    // previous view-model's flag stops triggering rebinds.
                    updateRegistration(0, manualBlowViewModelIsHardwareAvailableInCountry);


                    // With no view-model or a null observable the flag stays false, so the
                    // not_in_country strings are chosen.
                    if (manualBlowViewModelIsHardwareAvailableInCountry != null) {
                        // read manualBlowViewModel.isHardwareAvailableInCountry.get()
                        manualBlowViewModelIsHardwareAvailableInCountryGet = manualBlowViewModelIsHardwareAvailableInCountry.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(manualBlowViewModelIsHardwareAvailableInCountryGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read manualBlowViewModel.isHardwareAvailableInCountry.get() ? @string/manual_blow_marketing_btn_title_in_country : @string/manual_blow_marketing_btn_title_not_in_country
                    manualBlowViewModelMarketingBtnTitle = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Integer.valueOf((manualBlowViewModelIsHardwareAvailableInCountryGet) ? (R.string.manual_blow_marketing_btn_title_in_country) : (R.string.manual_blow_marketing_btn_title_not_in_country)));
                    // read manualBlowViewModel.isHardwareAvailableInCountry.get() ? @string/manual_blow_description_in_country : @string/manual_blow_description_not_in_country
                    manualBlowViewModelDescription = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Integer.valueOf((manualBlowViewModelIsHardwareAvailableInCountryGet) ? (R.string.manual_blow_description_in_country) : (R.string.manual_blow_description_not_in_country)));
            }
            // 0xe combines enteredBlow (0x2), the view-model and full invalidation; a null
            // view-model or field leaves the text null.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (manualBlowViewModel != null) {
                        // read manualBlowViewModel.enteredBlow
                        manualBlowViewModelEnteredBlow = manualBlowViewModel.getEnteredBlow();
                    }
                    updateRegistration(1, manualBlowViewModelEnteredBlow);


                    if (manualBlowViewModelEnteredBlow != null) {
                        // read manualBlowViewModel.enteredBlow.get()
                        manualBlowViewModelEnteredBlowGet = manualBlowViewModelEnteredBlow.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // setText with an int takes a string resource id, so both views show the resource
            // picked above.
            this.btnMarketing.setText(manualBlowViewModelMarketingBtnTitle);
            this.mboundView2.setText(manualBlowViewModelDescription);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null value leaves etBlow empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBlow, manualBlowViewModelEnteredBlowGet);
        }
        // On a full pass the watcher is attached after the text is set, so the initial setText
        // does not call the inverse listener.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBlow, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBlowandroidTextAttrChanged);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): manualBlowViewModel.isHardwareAvailableInCountry
        flag 1 (0x2L): manualBlowViewModel.enteredBlow
        flag 2 (0x4L): manualBlowViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L), flag 6 (0x40L): manualBlowViewModel.isHardwareAvailableInCountry.get() is false
        flag 5 (0x20L), flag 7 (0x80L): manualBlowViewModel.isHardwareAvailableInCountry.get() is true
    flag mapping end*/
}
