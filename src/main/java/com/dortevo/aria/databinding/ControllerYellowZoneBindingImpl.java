/*
 * Keeps the yellow zone screen's title and call button in step with a ColorZoneViewModel through a
 * word of dirty bits. setVm and the listeners on the vm's two ObservableFields set bits and ask
 * for a rebind. executeBindings later takes and clears those bits under the object's lock and
 * updates only the views whose bits are set. Bits 0x1 and 0x2 stand for the countryCode and
 * zoneTitle fields, 0x4 for the vm itself and 0x8 for a full invalidation, so mask 0xd drives the
 * button and mask 0xe drives the title. The constructor ends with invalidateAll so the first pass
 * fills every view.
 */
package com.dortevo.aria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevo.aria.BR;
import com.dortevo.aria.R;

/**
 * Binds ColorZoneViewModel's countryCode to the call button and zoneTitle to the title text, as the
 * red zone's binding does.
 */
public class ControllerYellowZoneBindingImpl extends ControllerYellowZoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps slots 3 to 6. Slots 0 to 2 are the root, the title and btnCall, found by tag. The
        // array size passed to mapBindings is 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.whatToDo1, 3);
        sViewsWithIds.put(R.id.whatToDo2, 4);
        sViewsWithIds.put(R.id.whatToDo3, 5);
        sViewsWithIds.put(R.id.closeBtn, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    /**
     * mapBindings walks the inflated tree into a seven-slot array, which the private constructor
     * then casts slot by slot.
     */
    public ControllerYellowZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ControllerYellowZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the registrations 0 and 1 made in
        // executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.btnCall.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to the root view, so looking up the binding of that view later returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x8 alone falls inside both masks 0xd and 0xe,
                // so the next pass refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67 is the id of the vm variable. Any other id leaves the binding unchanged and returns
        // false, telling the caller the variable was not taken.
        if (67 == variableId) {
            setVm((com.dortevo.aria.ui.colors.ColorZoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dortevo.aria.ui.colors.ColorZoneViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new vm makes the next pass re-read both fields and
            // move the listeners onto the new vm's ObservableFields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for countryCode and 1 for
        // zoneTitle. Other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCountryCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmZoneTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCountryCode(androidx.databinding.ObservableField<java.lang.String> VmCountryCode, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set sends) marks the bit.
        // Returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmZoneTitle(androidx.databinding.ObservableField<java.lang.String> VmZoneTitle, int fieldId) {
        if (fieldId == BR._all) {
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
            // Taking and zeroing the bits under the lock means a change that arrives while views
            // are being set marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevo.aria.ui.colors.ColorZoneViewModel vm = mVm;
        java.lang.String btnCallAndroidStringCallYourDoctorVmCountryCodeJavaLangStringVmCountryCode = null;
        boolean vmCountryCodeJavaLangObjectNotNull = false;
        java.lang.String vmZoneTitle = null;
        boolean vmCountryCodeJavaLangObjectNull1 = false;
        androidx.databinding.ObservableField<java.lang.String> vmCountryCode = null;
        androidx.databinding.ObservableField<java.lang.String> vmZoneTitle1 = null;
        java.lang.String vmCountryCode1 = null;



        // 0xf is the union of the four input bits, so any of them leads into the reads below.
        if ((dirtyFlags & 0xfL) != 0) {





                if ((dirtyFlags & 0xdL) != 0) {
                        if (vm != null) {
                            // read vm.countryCode
                            vmCountryCode = vm.getCountryCode();
                        }
                        // Registering null when there is no vm or no field drops the listener on
                        // the previous field, so an old vm no longer triggers rebinds.
                        updateRegistration(0, vmCountryCode);


                        if (vmCountryCode != null) {
                            // read vm.countryCode.get()
                            vmCountryCode1 = vmCountryCode.get();
                        }


                        // read vm.countryCode.get() == null
                        vmCountryCodeJavaLangObjectNull1 = (vmCountryCode1) == (null);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmCountryCodeJavaLangObjectNull1) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }



                            // read vm.countryCode.get() != null
                            vmCountryCodeJavaLangObjectNotNull = !vmCountryCodeJavaLangObjectNull1;
                            // read (vm.countryCode.get() == null) ? @string/call_your_doctor : vm.countryCode.get()
                            btnCallAndroidStringCallYourDoctorVmCountryCodeJavaLangStringVmCountryCode = ((vmCountryCodeJavaLangObjectNull1) ? (btnCall.getResources().getString(R.string.call_your_doctor)) : (vmCountryCode1));
                }
                // Same steps for zoneTitle in slot 1. A missing vm or field leaves the title text
                // null.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (vm != null) {
                            // read vm.zoneTitle
                            vmZoneTitle1 = vm.getZoneTitle();
                        }
                        updateRegistration(1, vmZoneTitle1);


                        if (vmZoneTitle1 != null) {
                            // read vm.zoneTitle.get()
                            vmZoneTitle = vmZoneTitle1.get();
                        }
                }
        }
        // Example: a countryCode holding "GB" gives button text "GB" and an enabled button. A null
        // value, or no vm at all, gives the call_your_doctor string and a disabled button.
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnCall.setEnabled(vmCountryCodeJavaLangObjectNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCall, btnCallAndroidStringCallYourDoctorVmCountryCodeJavaLangStringVmCountryCode);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmZoneTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.countryCode
        flag 1 (0x2L): vm.zoneTitle
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.countryCode.get() != null
        flag 5 (0x20L): vm.countryCode.get() != null
        flag 6 (0x40L): (vm.countryCode.get() == null) ? @string/call_your_doctor : vm.countryCode.get()
        flag 7 (0x80L): (vm.countryCode.get() == null) ? @string/call_your_doctor : vm.countryCode.get()
    flag mapping end*/
}
