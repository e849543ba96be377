/*
 * Keeps the health-center data-sharing screen in step with an HCDataSharingViewModel by tracking
 * changes in a bit mask, mDirtyFlags. Setting the view model, or calling invalidateAll, marks
 * every section dirty. A change to one of six observable fields reaches onFieldChange, which sets
 * that field's bit and asks for a rebind. executeBindings then takes the mask, re-reads only the
 * sections it names, re-registers listeners on the fields it read, and writes the matching texts
 * and visibilities. The slot numbers passed to updateRegistration must match the cases in
 * onFieldChange, and every method here reads or writes mDirtyFlags only while holding the instance
 * lock.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

/**
 * Concrete binding whose view fields come from ControllerHcDataSharingBinding and are filled from
 * the bindings array by the private constructor.
 */
public class ControllerHcDataSharingBindingImpl extends ControllerHcDataSharingBinding  {

    /**
     * Null because no other binding layouts are included in this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 8 to 12 are found by id, while slots
        // 0 to 7 are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.perosnalInfo176, 8);
        sViewsWithIds.put(R.id.drPeakFlowInfo, 9);
        sViewsWithIds.put(R.id.appCompatTextView7, 10);
        sViewsWithIds.put(R.id.btn_disconnect, 11);
        sViewsWithIds.put(R.id.closeBtn, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ControllerHcDataSharingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-slot array, indices 0 to 12, which
        // must cover the highest slot used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ControllerHcDataSharingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange; each cast
        // index must agree with the slot that sViewsWithIds or the layout tags give that view.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the layout tags on slots 0 to 7 now that mapBindings has used them to locate
        // these views.
        this.btnConnect.setTag(null);
        this.btnPrivacyPolicy.setTag(null);
        this.layoutPeakFlowName.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewClinic.setTag(null);
        this.textViewCountry.setTag(null);
        this.textViewName.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Starts with a full pass pending, so the first executeBindings reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 7 is in every section mask in
                // executeBindings (0xc1, 0xca, 0xc4, 0xd0, 0xe0, 0xc2), so it alone forces a full
                // pass and older bits add nothing.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it at once, so several changes can share
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones start value of the field, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the dataSharingViewModel variable; any other id returns false, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (12 == variableId) {
            setDataSharingViewModel((com.dortevo.aria.viewmodel.healthcenter.HCDataSharingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataSharingViewModel(@Nullable com.dortevo.aria.viewmodel.healthcenter.HCDataSharingViewModel DataSharingViewModel) {
        this.mDataSharingViewModel = DataSharingViewModel;
        synchronized(this) {
            // Bit 6 is in every section mask, so a new view model makes every field be re-read and
            // every listener be moved to the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        // Tells property listeners on this binding that variable 12 changed, before the rebind is
        // requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 clinic, 1 isConnectedToClinic, 2
        // clinicPrivacy, 3 isDataDownloaded, 4 fullName, 5 clinicCountry; any other slot returns
        // false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataSharingViewModelClinic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataSharingViewModelIsConnectedToClinic((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataSharingViewModelClinicPrivacy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataSharingViewModelIsDataDownloaded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataSharingViewModelFullName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataSharingViewModelClinicCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSharingViewModelClinic(androidx.databinding.ObservableField<java.lang.String> DataSharingViewModelClinic, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set; returning true
        // lets the base class request a rebind, and the five handlers below follow the same
        // pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSharingViewModelIsConnectedToClinic(androidx.databinding.ObservableField<java.lang.Boolean> DataSharingViewModelIsConnectedToClinic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSharingViewModelClinicPrivacy(androidx.databinding.ObservableField<java.lang.String> DataSharingViewModelClinicPrivacy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSharingViewModelIsDataDownloaded(androidx.databinding.ObservableField<java.lang.Boolean> DataSharingViewModelIsDataDownloaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSharingViewModelFullName(androidx.databinding.ObservableField<java.lang.String> DataSharingViewModelFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSharingViewModelClinicCountry(androidx.databinding.ObservableField<java.lang.String> DataSharingViewModelClinicCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that lands during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local below is written inside the section whose mask also guards its use further
        // down, so a default such as 0 never reaches a view unread.
        java.lang.String dataSharingViewModelClinicGet = null;
        java.lang.Boolean dataSharingViewModelIsConnectedToClinicGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataSharingViewModelClinic = null;
        com.dortevo.aria.viewmodel.healthcenter.HCDataSharingViewModel dataSharingViewModel = mDataSharingViewModel;
        boolean dataSharingViewModelIsDataDownloadedGetBoolean = false;
        java.lang.String dataSharingViewModelClinicPrivacyGet = null;
        java.lang.Boolean dataSharingViewModelIsDataDownloadedGet = null;
        int dataSharingViewModelIsDataDownloadedViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> dataSharingViewModelClinicPrivacy = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataSharingViewModelIsConnectedToClinic = null;
        boolean dataSharingViewModelIsConnectedToClinicGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> dataSharingViewModelIsDataDownloaded = null;
        androidx.databinding.ObservableField<java.lang.String> dataSharingViewModelFullName = null;
        boolean dataSharingViewModelFullNameMDataSharingViewModelFullNameGet = false;
        java.lang.String dataSharingViewModelClinicCountryGet = null;
        int dataSharingViewModelClinicPrivacyGetEmptyViewGONEViewVISIBLE = 0;
        boolean dataSharingViewModelClinicPrivacyGetEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> dataSharingViewModelClinicCountry = null;
        java.lang.String dataSharingViewModelFullNameGet = null;
        int dataSharingViewModelFullNameGetEmptyViewGONEViewVISIBLE = 0;
        int dataSharingViewModelIsConnectedToClinicViewVISIBLEViewGONE = 0;

        // 0xff covers the six field bits plus bits 6 and 7; the higher bits, such as 0x1000, are
        // only ever set inside this block.
        if ((dirtyFlags & 0xffL) != 0) {


            // Clinic section, entered on bit 0, 6 or 7.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (dataSharingViewModel != null) {
                        // read dataSharingViewModel.clinic
                        dataSharingViewModelClinic = dataSharingViewModel.getClinic();
                    }
                    // Attaches slot 0's listener to the current clinic field, or drops it when
                    // there is no field, so later changes come back through onFieldChange case 0.
                    updateRegistration(0, dataSharingViewModelClinic);


                    if (dataSharingViewModelClinic != null) {
                        // read dataSharingViewModel.clinic.get()
                        dataSharingViewModelClinicGet = dataSharingViewModelClinic.get();
                    }
            }
            // Entered on bit 3 as well as 1, 6 and 7 because btnConnect depends on both flags; a
            // change to isDataDownloaded alone must pass through here to reach the 0x1000 branch
            // below.
            if ((dirtyFlags & 0xcaL) != 0) {

                    if (dataSharingViewModel != null) {
                        // read dataSharingViewModel.isConnectedToClinic
                        dataSharingViewModelIsConnectedToClinic = dataSharingViewModel.isConnectedToClinic();
                    }
                    updateRegistration(1, dataSharingViewModelIsConnectedToClinic);


                    if (dataSharingViewModelIsConnectedToClinic != null) {
                        // read dataSharingViewModel.isConnectedToClinic.get()
                        dataSharingViewModelIsConnectedToClinicGet = dataSharingViewModelIsConnectedToClinic.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(dataSharingViewModel.isConnectedToClinic.get())
                    dataSharingViewModelIsConnectedToClinicGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataSharingViewModelIsConnectedToClinicGet);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(dataSharingViewModelIsConnectedToClinicGetBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Sets 0x1000 when not connected, and that bit alone makes the next block read
                // isDataDownloaded; a null connection flag unboxes to false and so also sets
                // 0x1000.
                if((dirtyFlags & 0xcaL) != 0) {
                    if(dataSharingViewModelIsConnectedToClinicGetBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(dataSharingViewModel.isConnectedToClinic.get()) ? View.VISIBLE : View.GONE
                    dataSharingViewModelIsConnectedToClinicViewVISIBLEViewGONE = ((dataSharingViewModelIsConnectedToClinicGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Privacy section, entered on bit 2, 6 or 7.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (dataSharingViewModel != null) {
                        // read dataSharingViewModel.clinicPrivacy
                        dataSharingViewModelClinicPrivacy = dataSharingViewModel.getClinicPrivacy();
                    }
                    // Slot 2 must stay in step with case 2 in onFieldChange.
                    updateRegistration(2, dataSharingViewModelClinicPrivacy);


                    if (dataSharingViewModelClinicPrivacy != null) {
                        // read dataSharingViewModel.clinicPrivacy.get()
                        dataSharingViewModelClinicPrivacyGet = dataSharingViewModelClinicPrivacy.get();
                    }


                    // read android.text.TextUtils.isEmpty(dataSharingViewModel.clinicPrivacy.get())
                    dataSharingViewModelClinicPrivacyGetEmpty = android.text.TextUtils.isEmpty(dataSharingViewModelClinicPrivacyGet);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(dataSharingViewModelClinicPrivacyGetEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(dataSharingViewModel.clinicPrivacy.get()) ? View.GONE : View.VISIBLE
                    dataSharingViewModelClinicPrivacyGetEmptyViewGONEViewVISIBLE = ((dataSharingViewModelClinicPrivacyGetEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Name section, entered on bit 4, 6 or 7; one read of fullName drives both the name
            // layout's visibility and textViewName.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (dataSharingViewModel != null) {
                        // read dataSharingViewModel.fullName
                        dataSharingViewModelFullName = dataSharingViewModel.getFullName();
                    }
                    // Slot 4 must stay in step with case 4 in onFieldChange.
                    updateRegistration(4, dataSharingViewModelFullName);


                    if (dataSharingViewModelFullName != null) {
                        // read dataSharingViewModel.fullName.get()
                        dataSharingViewModelFullNameGet = dataSharingViewModelFullName.get();
                    }


                    // read android.text.TextUtils.isEmpty(dataSharingViewModel.fullName.get())
                    dataSharingViewModelFullNameMDataSharingViewModelFullNameGet = android.text.TextUtils.isEmpty(dataSharingViewModelFullNameGet);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(dataSharingViewModelFullNameMDataSharingViewModelFullNameGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(dataSharingViewModel.fullName.get()) ? View.GONE : View.VISIBLE
                    dataSharingViewModelFullNameGetEmptyViewGONEViewVISIBLE = ((dataSharingViewModelFullNameMDataSharingViewModelFullNameGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Country section, entered on bit 5, 6 or 7; it only feeds a text, with no visibility.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (dataSharingViewModel != null) {
                        // read dataSharingViewModel.clinicCountry
                        dataSharingViewModelClinicCountry = dataSharingViewModel.getClinicCountry();
                    }
                    updateRegistration(5, dataSharingViewModelClinicCountry);


                    if (dataSharingViewModelClinicCountry != null) {
                        // read dataSharingViewModel.clinicCountry.get()
                        dataSharingViewModelClinicCountryGet = dataSharingViewModelClinicCountry.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {

                // Reached only while the connection flag is false, so isDataDownloaded is read,
                // and slot 3 re-registered, only then; while connected, btnConnect is GONE
                // whatever that value is.
                if (dataSharingViewModel != null) {
                    // read dataSharingViewModel.isDataDownloaded
                    dataSharingViewModelIsDataDownloaded = dataSharingViewModel.isDataDownloaded();
                }
                updateRegistration(3, dataSharingViewModelIsDataDownloaded);


                if (dataSharingViewModelIsDataDownloaded != null) {
                    // read dataSharingViewModel.isDataDownloaded.get()
                    dataSharingViewModelIsDataDownloadedGet = dataSharingViewModelIsDataDownloaded.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(dataSharingViewModel.isDataDownloaded.get())
                dataSharingViewModelIsDataDownloadedGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataSharingViewModelIsDataDownloadedGet);
            if((dirtyFlags & 0x1000L) != 0) {
                if(dataSharingViewModelIsDataDownloadedGetBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(dataSharingViewModel.isDataDownloaded.get()) ? View.VISIBLE : View.GONE
                dataSharingViewModelIsDataDownloadedViewVISIBLEViewGONE = ((dataSharingViewModelIsDataDownloadedGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xcaL) != 0) {

            // Worked cases: connected true gives GONE; connected false with downloaded true gives
            // VISIBLE; connected false with downloaded false or null gives GONE.
            this.btnConnect.setVisibility(dataSharingViewModelIsConnectedToClinicGetBoolean ? (android.view.View.GONE) : dataSharingViewModelIsDataDownloadedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Hidden when clinicPrivacy is null or empty, since TextUtils.isEmpty is true for
            // both.
            this.btnPrivacyPolicy.setVisibility(dataSharingViewModelClinicPrivacyGetEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // With no view model, fullName reads as null, so the layout is GONE and the name text
            // is set to null.
            this.layoutPeakFlowName.setVisibility(dataSharingViewModelFullNameGetEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, dataSharingViewModelFullNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Shown only while connected, the opposite of btnConnect's first case.
            this.mboundView1.setVisibility(dataSharingViewModelIsConnectedToClinicViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null clinic, including when no view model is set, sets a null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewClinic, dataSharingViewModelClinicGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Same null rule as the clinic text, applied to clinicCountry.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCountry, dataSharingViewModelClinicCountryGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        bits 0-5 (0x1L-0x20L): clinic, isConnectedToClinic, clinicPrivacy, isDataDownloaded, fullName, clinicCountry
        bit 6 (0x40L): dataSharingViewModel
        bit 7 (0x80L): invalidate all
        higher bits: which branch of each conditional visibility was taken
    flag mapping end*/
}
