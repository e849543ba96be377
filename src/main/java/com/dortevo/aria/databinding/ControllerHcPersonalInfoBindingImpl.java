/*
 * Binds the personal-info screen's views to an HCPersonalInfoViewModel. It writes view-model
 * values into text fields, the title, the save and close buttons and the visibility of three
 * sections, and copies edits from four text fields back into the view model. Setting the view
 * model, or a change in any of twelve observed fields, sets a bit in the shared mDirtyFlags mask
 * and requests a rebind. executeBindings later takes and clears that mask, re-reads only the
 * affected observables, re-registers listeners on them and updates only the views those bits
 * govern. The constructor calls invalidateAll last, so the first pass reads every value and
 * attaches the text watchers.
 */
package com.dortevo.aria.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevo.aria.R;
import com.dortevo.aria.model.AsthmaPlan;
import com.dortevo.aria.model.HealthData;
import com.dortevo.aria.viewmodel.healthcenter.HCPersonalInfoViewModel;

/**
 * Keeps all pending work in one long bitmask, mDirtyFlags. Bits 0x1 to 0x800 stand for the twelve
 * observed fields, 0x1000 for a new view model and 0x2000 for a full refresh. Higher bits are set
 * only in executeBindings' local copy, to record which way a null or empty check went.
 */
public class ControllerHcPersonalInfoBindingImpl extends ControllerHcPersonalInfoBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array. Slots 14 to 33 come from this table,
     * while slots 0 to 13 are the views the layout marks for binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.perosnalInfo176, 14);
        sViewsWithIds.put(R.id.perosnalInfo1, 15);
        sViewsWithIds.put(R.id.segmented_genderSelector, 16);
        sViewsWithIds.put(R.id.btn_female, 17);
        sViewsWithIds.put(R.id.btn_male, 18);
        sViewsWithIds.put(R.id.view33, 19);
        sViewsWithIds.put(R.id.birthyear_lnr, 20);
        sViewsWithIds.put(R.id.view3, 21);
        sViewsWithIds.put(R.id.appCompatTextView31, 22);
        sViewsWithIds.put(R.id.segmented_unitSelector, 23);
        sViewsWithIds.put(R.id.btn_cm, 24);
        sViewsWithIds.put(R.id.btn_ft, 25);
        sViewsWithIds.put(R.id.view34, 26);
        sViewsWithIds.put(R.id.appCompatTextView3, 27);
        sViewsWithIds.put(R.id.view15, 28);
        sViewsWithIds.put(R.id.appCompatTextView6, 29);
        sViewsWithIds.put(R.id.view18, 30);
        sViewsWithIds.put(R.id.appCompatTextView7, 31);
        sViewsWithIds.put(R.id.view19, 32);
        sViewsWithIds.put(R.id.appCompatTextView5, 33);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Title text view, set from the onboarding flag in executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Container for the centimetre height input. It is visible only while isHeightInCm is true,
     * and mboundView5 is hidden then.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Container for the feet and inch inputs. It is visible only while isHeightInCm is false,
     * which is the opposite of mboundView3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Section shown only when the view model's asthma plan list has at least one entry.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private InverseBindingListener editBirthyearandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in editBirthyear, once setTextWatcher has attached it on a full
        // refresh. It reads mPersonalViewModel at change time, so it follows whichever view model
        // is current.
        @Override
        public void onChange() {
            // Inverse of viewModel.getBirthYear().get()
            //         is viewModel.getBirthYear().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editBirthyear);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBirthYear()
            androidx.databinding.ObservableField<java.lang.String> viewModelBirthYear = null;
            // viewModel.getBirthYear() != null
            boolean viewModelBirthYearJavaLangObjectNull = false;
            // viewModel
            HCPersonalInfoViewModel viewModel = mPersonalViewModel;



            // When no view model is set, or its birth-year field is null, the typed text is
            // dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.getBirthYear()
                viewModelBirthYear = viewModel.getBirthYear();

                viewModelBirthYearJavaLangObjectNull = (viewModelBirthYear) != (null);
                if (viewModelBirthYearJavaLangObjectNull) {




                    // Setting the field notifies its observers, which also reaches this binding
                    // through local id 5. That triggers a rebind that writes the same text back
                    // into editBirthyear.
                    viewModelBirthYear.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the feet part of the height from editFt into heightFt, with the same null guards as
     * the birth-year listener.
     */
    private InverseBindingListener editFtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getHeightFt().get()
            //         is viewModel.getHeightFt().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editFt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getHeightFt()
            androidx.databinding.ObservableField<java.lang.String> viewModelHeightFt = null;
            // viewModel.getHeightFt() != null
            boolean viewModelHeightFtJavaLangObjectNull = false;
            // viewModel
            HCPersonalInfoViewModel viewModel = mPersonalViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.getHeightFt()
                viewModelHeightFt = viewModel.getHeightFt();

                viewModelHeightFtJavaLangObjectNull = (viewModelHeightFt) != (null);
                if (viewModelHeightFtJavaLangObjectNull) {




                    // This write sets dirty bit 0x2 through onFieldChange case 1, so the next pass
                    // rebinds editFt from the stored value.
                    viewModelHeightFt.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the centimetre height typed into editHeight into the view model's heightCm field. It
     * does nothing if the view model or that field is null.
     */
    private InverseBindingListener editHeightandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getHeightCm().get()
            //         is viewModel.getHeightCm().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editHeight);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getHeightCm()
            androidx.databinding.ObservableField<java.lang.String> viewModelHeightCm = null;
            // viewModel.getHeightCm() != null
            boolean viewModelHeightCmJavaLangObjectNull = false;
            // viewModel
            HCPersonalInfoViewModel viewModel = mPersonalViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.getHeightCm()
                viewModelHeightCm = viewModel.getHeightCm();

                viewModelHeightCmJavaLangObjectNull = (viewModelHeightCm) != (null);
                if (viewModelHeightCmJavaLangObjectNull) {




                    // Feeds local id 4, so dirty bit 0x10 is set and the next pass rebinds
                    // editHeight.
                    viewModelHeightCm.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the inch part of the height from editInch into heightInch, with the same null guards
     * as the other listeners.
     */
    private InverseBindingListener editInchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getHeightInch().get()
            //         is viewModel.getHeightInch().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editInch);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getHeightInch()
            androidx.databinding.ObservableField<java.lang.String> viewModelHeightInch = null;
            // viewModel.getHeightInch() != null
            boolean viewModelHeightInchJavaLangObjectNull = false;
            // viewModel
            HCPersonalInfoViewModel viewModel = mPersonalViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.getHeightInch()
                viewModelHeightInch = viewModel.getHeightInch();

                viewModelHeightInchJavaLangObjectNull = (viewModelHeightInch) != (null);
                if (viewModelHeightInchJavaLangObjectNull) {




                    // Feeds local id 8, so dirty bit 0x100 is set and the next pass rebinds
                    // editInch.
                    viewModelHeightInch.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 34-slot array, indices 0 to 33. Slots 14 to 33
     * are found through sViewsWithIds.
     */
    public ControllerHcPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ControllerHcPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 12 is the number of local observable ids, 0 to 11, that updateRegistration and
        // onFieldChange use. The casts below take their views from fixed slots, so the slot order
        // must match the one mapBindings produced.
        super(bindingComponent, root, 12
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.widget.LinearLayout) bindings[20]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[24]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[17]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[25]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[12]
            , (com.addisonelliott.segmentedbutton.SegmentedButtonGroup) bindings[16]
            , (com.addisonelliott.segmentedbutton.SegmentedButtonGroup) bindings[23]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[26]
            );
        // Clears the tags on the views that were found by tag, for slots 0 to 13, now that the
        // lookup is done.
        this.closeBtn.setTag(null);
        this.editAsthmaPlan.setTag(null);
        this.editBirthyear.setTag(null);
        this.editCountry.setTag(null);
        this.editFirstDiagnosis.setTag(null);
        this.editFt.setTag(null);
        this.editHeight.setTag(null);
        this.editInch.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.saveBtn.setTag(null);
        // Attaches this binding to the root view. invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2000 alone is enough: every block mask in
                // executeBindings includes it, so one pass re-reads every observable and also
                // attaches the text watchers.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row are
        // handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The lock matches the one the change handlers
            // and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the id this binding uses for its only variable, the view model. It is the same id
        // setPersonalViewModel reports through notifyPropertyChanged. Any other id is declined by
        // returning false.
        if (45 == variableId) {
            setPersonalViewModel((HCPersonalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonalViewModel(@Nullable HCPersonalInfoViewModel PersonalViewModel) {
        // The reference is stored before the bit is set. That way, a pass started by this call or
        // an earlier one reads the new view model when it handles bit 0x1000.
        this.mPersonalViewModel = PersonalViewModel;
        synchronized(this) {
            // Bit 0x1000 is part of every block mask in executeBindings, for example 0x3001 and
            // 0x3800. A new view model therefore makes the next pass re-read and re-register all
            // twelve observables.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id is the one passed to updateRegistration in executeBindings. For example,
        // id 5 is birthYear and gives dirty bit 0x20, and id 11 is containsNull and gives bit
        // 0x800. The cast depends on that pairing staying in step.
        switch (localFieldId) {
            case 0 :
                return onChangePersonalViewModelAsthmaPlans((androidx.databinding.ObservableArrayList<com.dortevo.aria.model.AsthmaPlan>) object, fieldId);
            case 1 :
                return onChangePersonalViewModelHeightFt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePersonalViewModelHealthData((androidx.databinding.ObservableField<com.dortevo.aria.model.HealthData>) object, fieldId);
            case 3 :
                return onChangePersonalViewModelIsOnBoarding((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePersonalViewModelHeightCm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePersonalViewModelBirthYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePersonalViewModelHealthFirstDiagnosis((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePersonalViewModelIsHeightInCm((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangePersonalViewModelHeightInch((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangePersonalViewModelHealthCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangePersonalViewModelSelectedPlan((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangePersonalViewModelContainsNull((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonalViewModelAsthmaPlans(androidx.databinding.ObservableArrayList<com.dortevo.aria.model.AsthmaPlan> PersonalViewModelAsthmaPlans, int fieldId) {
        // Only fieldId 0 counts, which is how these observables report that their whole value
        // changed. Any other property id returns false and marks nothing. The same rule holds in
        // each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalViewModelHeightFt(androidx.databinding.ObservableField<java.lang.String> PersonalViewModelHeightFt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalViewModelHealthData(androidx.databinding.ObservableField<com.dortevo.aria.model.HealthData> PersonalViewModelHealthData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalViewModelIsOnBoarding(androidx.databinding.ObservableBoolean PersonalViewModelIsOnBoarding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalViewModelHeightCm(androidx.databinding.ObservableField<java.lang.String> PersonalViewModelHeightCm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalViewModelBirthYear(androidx.databinding.ObservableField<java.lang.String> PersonalViewModelBirthYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalViewModelHealthFirstDiagnosis(androidx.databinding.ObservableField<java.lang.String> PersonalViewModelHealthFirstDiagnosis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalViewModelIsHeightInCm(androidx.databinding.ObservableBoolean PersonalViewModelIsHeightInCm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalViewModelHeightInch(androidx.databinding.ObservableField<java.lang.String> PersonalViewModelHeightInch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalViewModelHealthCountry(androidx.databinding.ObservableField<java.lang.String> PersonalViewModelHealthCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalViewModelSelectedPlan(androidx.databinding.ObservableField<java.lang.String> PersonalViewModelSelectedPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalViewModelContainsNull(androidx.databinding.ObservableBoolean PersonalViewModelContainsNull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it in one locked step. A change that arrives during the pass
        // sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HCPersonalInfoViewModel personalViewModel = mPersonalViewModel;
        java.lang.String personalViewModelHeightCmGet = null;
        boolean personalViewModelHealthDataGetCountryJavaLangObjectNull = false;
        boolean saveBtnEnabled = false;
        java.lang.String personalViewModelHeightInchGet = null;
        int closeBtnVisibility = 0;
        java.lang.String mboundView1Text = null;
        int mboundView3Visibility = 0;
        boolean personalViewModelHealthDataGetFirstDiagnosisJavaLangObjectNull = false;
        boolean personalViewModelSelectedPlanIsEmpty = false;
        java.lang.String personalViewModelBirthYearGet = null;
        java.lang.String saveBtnText = null;
        java.lang.String personalViewModelHeightFtGet = null;
        int mboundView5Visibility = 0;
        int mboundView9Visibility = 0;
        java.lang.String editAsthmaPlanText = null;
        java.lang.String editFirstDiagnosisText = null;
        boolean personalViewModelHealthCountryLengthGt0 = false;
        java.lang.String personalViewModelHealthCountryGet = null;

        // 0x3fff covers the twelve field bits plus 0x1000 and 0x2000. When none is set, every read
        // below is skipped and only the apply steps that depend on derived bits can run.
        if (((dirtyFlags & 0x3fffL) != 0)) {


            // Each block's mask is its own field bit plus 0x3000. For example, 0x3001 means the
            // asthma plan list changed, a new view model was set or a full refresh was asked for.
            if (((dirtyFlags & 0x3001L) != 0)) {
                ObservableArrayList<AsthmaPlan> personalViewModelAsthmaPlans = null;
                if (personalViewModel != null) {
                    // read personalViewModel.asthmaPlans
                    personalViewModelAsthmaPlans = personalViewModel.getAsthmaPlans();
                }
                // Registers for changes under local id 0 and drops any listener on a list that was
                // registered earlier. If the view model is null, null is passed, so nothing stays
                // observed for this id.
                updateRegistration(0, personalViewModelAsthmaPlans);

                // read personalViewModel.asthmaPlans.size() > 0
                boolean personalViewModelAsthmaPlansSizeGt0 = (personalViewModelAsthmaPlans != null ? personalViewModelAsthmaPlans.size() : 0) > 0;
                if(personalViewModelAsthmaPlansSizeGt0) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
                // A null list counts as size 0. For example, an empty or missing list hides
                // mboundView9, and a list of 2 plans shows it.
                mboundView9Visibility = ((personalViewModelAsthmaPlansSizeGt0) ? (View.VISIBLE) : (View.GONE));
            }

            // Reads heightFt for editFt when bit 0x2 or a view-model change is pending. A null
            // field leaves the text null.
            if (((dirtyFlags & 0x3002L) != 0)) {
                ObservableField<String> personalViewModelHeightFt = null;
                if (personalViewModel != null) {
                    // read personalViewModel.heightFt
                    personalViewModelHeightFt = personalViewModel.getHeightFt();
                }
                updateRegistration(1, personalViewModelHeightFt);

                if (personalViewModelHeightFt != null) {
                    personalViewModelHeightFtGet = personalViewModelHeightFt.get();
                }
            }

            // 0x3244 also includes bits 0x40 and 0x200. The first-diagnosis and country fields are
            // shown differently depending on whether the matching value inside healthData is null,
            // so a change in either one re-reads healthData too.
            if (((dirtyFlags & 0x3244L) != 0)) {
                ObservableField<HealthData> personalViewModelHealthData = null;
                if (personalViewModel != null) {
                    // read personalViewModel.healthData
                    personalViewModelHealthData = personalViewModel.getHealthData();
                }
                updateRegistration(2, personalViewModelHealthData);

                HealthData personalViewModelHealthDataGet = null;
                if (personalViewModelHealthData != null) {
                    personalViewModelHealthDataGet = personalViewModelHealthData.get();
                }

                // The first-diagnosis null check is done only for bits 0x4, 0x40 or 0x3000. A
                // missing HealthData counts the same as a null first diagnosis.
                if ((dirtyFlags & 0x3044L) != 0) {
                    // read personalViewModel.healthData.get().getFirstDiagnosis() == null
                    personalViewModelHealthDataGetFirstDiagnosisJavaLangObjectNull = (personalViewModelHealthDataGet != null ? personalViewModelHealthDataGet.getFirstDiagnosis() : null) == null;
                    if(personalViewModelHealthDataGetFirstDiagnosisJavaLangObjectNull) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }

                if ((dirtyFlags & 0x3204L) != 0) {
                    // read personalViewModel.healthData.get().getCountry() == null
                    personalViewModelHealthDataGetCountryJavaLangObjectNull = (personalViewModelHealthDataGet != null ? personalViewModelHealthDataGet.getCountry() : null) == null;
                    if(personalViewModelHealthDataGetCountryJavaLangObjectNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }

            // Reads the onboarding flag, where a null observable counts as false. One value drives
            // three views: the save button text, the close button visibility and the title text.
            if (((dirtyFlags & 0x3008L) != 0)) {
                ObservableBoolean personalViewModelIsOnBoarding = null;
                if (personalViewModel != null) {
                    // read personalViewModel.isOnBoarding
                    personalViewModelIsOnBoarding = personalViewModel.isOnBoarding();
                }
                updateRegistration(3, personalViewModelIsOnBoarding);

                boolean personalViewModelIsOnBoardingGet = false;
                if (personalViewModelIsOnBoarding != null) {
                    personalViewModelIsOnBoardingGet = personalViewModelIsOnBoarding.get();
                }
                if(personalViewModelIsOnBoardingGet) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x40000000L;
                }

                // For example, with onboarding true, the save button shows lets_get_started, the
                // close button is GONE and the title is complete_your_profile. With false, it
                // shows save, the close button is VISIBLE and the title is
                // health_center_personal_info.
                saveBtnText = saveBtn.getResources().getString(personalViewModelIsOnBoardingGet ? R.string.lets_get_started : R.string.save);
                closeBtnVisibility = ((personalViewModelIsOnBoardingGet) ? (View.GONE) : (View.VISIBLE));
                if(personalViewModelIsOnBoardingGet) {
                        mboundView1Text = mboundView1.getResources().getString(R.string.complete_your_profile);
                }
                else {
                        mboundView1Text = mboundView1.getResources().getString(R.string.health_center_personal_info);
                }
            }

            // Reads heightCm for editHeight, under local id 4, which is the same id the centimetre
            // text listener's writes come back on.
            if (((dirtyFlags & 0x3010L) != 0)) {
                ObservableField<String> personalViewModelHeightCm = null;
                if (personalViewModel != null) {
                    // read personalViewModel.heightCm
                    personalViewModelHeightCm = personalViewModel.getHeightCm();
                }
                updateRegistration(4, personalViewModelHeightCm);

                if (personalViewModelHeightCm != null) {
                    personalViewModelHeightCmGet = personalViewModelHeightCm.get();
                }
            }

            // Reads birthYear for editBirthyear under local id 5.
            if (((dirtyFlags & 0x3020L) != 0)) {
                ObservableField<String> personalViewModelBirthYear = null;
                if (personalViewModel != null) {
                    // read personalViewModel.birthYear
                    personalViewModelBirthYear = personalViewModel.getBirthYear();
                }
                updateRegistration(5, personalViewModelBirthYear);

                if (personalViewModelBirthYear != null) {
                    personalViewModelBirthYearGet = personalViewModelBirthYear.get();
                }
            }

            // A null isHeightInCm observable counts as false, so the feet and inch section is the
            // one shown.
            if (((dirtyFlags & 0x3080L) != 0)) {
                ObservableBoolean personalViewModelIsHeightInCm = null;
                if (personalViewModel != null) {
                    // read personalViewModel.isHeightInCm
                    personalViewModelIsHeightInCm = personalViewModel.isHeightInCm();
                }
                updateRegistration(7, personalViewModelIsHeightInCm);

                boolean personalViewModelIsHeightInCmGet = false;
                if (personalViewModelIsHeightInCm != null) {
                    personalViewModelIsHeightInCmGet = personalViewModelIsHeightInCm.get();
                }
                if(personalViewModelIsHeightInCmGet) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000L;
                }
                // centimetre input shown for cm, feet/inch input otherwise
                mboundView3Visibility = ((personalViewModelIsHeightInCmGet) ? (View.VISIBLE) : (View.GONE));
                mboundView5Visibility = ((personalViewModelIsHeightInCmGet) ? (View.GONE) : (View.VISIBLE));
            }

            // Reads heightInch for editInch under local id 8.
            if (((dirtyFlags & 0x3100L) != 0)) {
                ObservableField<String> personalViewModelHeightInch = null;
                if (personalViewModel != null) {
                    // read personalViewModel.heightInch
                    personalViewModelHeightInch = personalViewModel.getHeightInch();
                }
                updateRegistration(8, personalViewModelHeightInch);

                if (personalViewModelHeightInch != null) {
                    personalViewModelHeightInchGet = personalViewModelHeightInch.get();
                }
            }

            // The selected plan's text goes straight into editAsthmaPlanText. It is replaced after
            // this block if it turns out to be empty.
            if (((dirtyFlags & 0x3400L) != 0)) {
                ObservableField<String> personalViewModelSelectedPlan = null;
                if (personalViewModel != null) {
                    // read personalViewModel.selectedPlan
                    personalViewModelSelectedPlan = personalViewModel.getSelectedPlan();
                }
                updateRegistration(10, personalViewModelSelectedPlan);

                if (personalViewModelSelectedPlan != null) {
                    editAsthmaPlanText = personalViewModelSelectedPlan.get();
                }
                // True for both null and "". For example, a selected plan of "" later shows
                // default_asthma_plan, while "Plan A" is shown as it is.
                personalViewModelSelectedPlanIsEmpty = TextUtils.isEmpty(editAsthmaPlanText);
                if(personalViewModelSelectedPlanIsEmpty) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

            // Decides whether the save button is enabled from containsNull, which is registered
            // under local id 11.
            if (((dirtyFlags & 0x3800L) != 0)) {
                ObservableBoolean personalViewModelContainsNull = null;
                if (personalViewModel != null) {
                    // read personalViewModel.containsNull
                    personalViewModelContainsNull = personalViewModel.getContainsNull();
                }
                // The button is enabled exactly when containsNull is false. A missing observable
                // counts as false, so the button is enabled.
                updateRegistration(11, personalViewModelContainsNull);

                // read !personalViewModel.containsNull.get()
                saveBtnEnabled = !(personalViewModelContainsNull != null ? personalViewModelContainsNull.get() : false);
            }
        }

        // These derived bits exist only if the null checks above ran in this pass. 0x100000000
        // means the first diagnosis in healthData is not null, and 0xc00000 means the country
        // check ran, with either outcome.
        if (((dirtyFlags & 0x100c00000L) != 0)) {

            // healthFirstDiagnosis is read and registered only when healthData has a first
            // diagnosis. Otherwise local id 6 is left as it was, and the placeholder text is used
            // instead.
            if (((dirtyFlags & 0x100000000L) != 0)) {
                ObservableField<String> personalViewModelHealthFirstDiagnosis = null;
                if (personalViewModel != null) {
                    // read personalViewModel.healthFirstDiagnosis
                    personalViewModelHealthFirstDiagnosis = personalViewModel.getHealthFirstDiagnosis();
                }
                updateRegistration(6, personalViewModelHealthFirstDiagnosis);

                if (personalViewModelHealthFirstDiagnosis != null) {
                    editFirstDiagnosisText = personalViewModelHealthFirstDiagnosis.get();
                }
            }

            if (((dirtyFlags & 0xc00000L) != 0)) {
                ObservableField<String> personalViewModelHealthCountry = null;
                if (personalViewModel != null) {
                    // read personalViewModel.healthCountry
                    personalViewModelHealthCountry = personalViewModel.getHealthCountry();
                }
                updateRegistration(9, personalViewModelHealthCountry);

                if (personalViewModelHealthCountry != null) {
                    personalViewModelHealthCountryGet = personalViewModelHealthCountry.get();
                }

                // The length test matters only when healthData's country is null. In that case, an
                // empty healthCountry gets the please_select placeholder.
                if ((dirtyFlags & 0x800000L) != 0) {
                    // read personalViewModel.healthCountry.get().length() > 0
                    personalViewModelHealthCountryLengthGt0 = (personalViewModelHealthCountryGet != null ? personalViewModelHealthCountryGet.length() : 0) > 0;
                    if(personalViewModelHealthCountryLengthGt0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x3400L) != 0) {
            if (personalViewModelSelectedPlanIsEmpty) {
                editAsthmaPlanText = editAsthmaPlan.getResources().getString(R.string.default_asthma_plan);
            }
        }
        else {
            editAsthmaPlanText = null;
        }

        if ((dirtyFlags & 0x3044L) != 0) {
            if (personalViewModelHealthDataGetFirstDiagnosisJavaLangObjectNull) {
                editFirstDiagnosisText = editFirstDiagnosis.getResources().getString(R.string.please_select);
            }
        }
        else {
            editFirstDiagnosisText = null;
        }

        // For example, if healthData's country is null and healthCountry is "", the result is
        // please_select. If healthCountry is "Spain", the result is "Spain".
        java.lang.String editCountryText = null;
        if ((dirtyFlags & 0x800000L) != 0) {
            editCountryText = personalViewModelHealthCountryLengthGt0 ? personalViewModelHealthCountryGet : editCountry.getResources().getString(R.string.please_select);
        }
        // When healthData's country is not null, the text is healthCountry's value. This overrides
        // nothing, because 0x800000 and this branch cannot both be true in the same pass.
        if ((dirtyFlags & 0x3204L) != 0) {
            if (!personalViewModelHealthDataGetCountryJavaLangObjectNull) {
                editCountryText = personalViewModelHealthCountryGet;
            }
        }
        else {
            editCountryText = null;
        }

        // Each apply step uses the same mask as the block that computed its value. A view is
        // therefore only written in a pass that also recomputed its value.
        if ((dirtyFlags & 0x3008L) != 0) {

            this.closeBtn.setVisibility(closeBtnVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveBtn, saveBtnText);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAsthmaPlan, editAsthmaPlanText);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editBirthyear, personalViewModelBirthYearGet);
        }
        // Watchers are attached only on a full refresh (0x2000), which means once after
        // construction and after any later invalidateAll. A new view model alone does not reattach
        // them, since they read mPersonalViewModel when they fire.
        if ((dirtyFlags & 0x2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editBirthyear, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editBirthyearandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editFt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editFtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editHeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editHeightandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editInch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editInchandroidTextAttrChanged);
        }
        // Written under 0x3204, the mask of the country null check, because both the check result
        // and the healthCountry value feed editCountryText.
        if ((dirtyFlags & 0x3204L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCountry, editCountryText);
        }
        // Uses 0x3044, the mask of the first-diagnosis null check, for the same reason as
        // editCountry.
        if ((dirtyFlags & 0x3044L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFirstDiagnosis, editFirstDiagnosisText);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFt, personalViewModelHeightFtGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editHeight, personalViewModelHeightCmGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editInch, personalViewModelHeightInchGet);
        }
        // The two height containers always change together, so that exactly one of the two inputs
        // is visible.
        if ((dirtyFlags & 0x3080L) != 0) {

            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.mboundView9.setVisibility(mboundView9Visibility);
        }
        // Applied only when containsNull or the view model changed. Otherwise, the button keeps
        // its last enabled state.
        if ((dirtyFlags & 0x3800L) != 0) {

            this.saveBtn.setEnabled(saveBtnEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
