/*
 * Runs a two-way binding between the edit personal best form and an EditPersonalBestViewModel.
 * From model to view, each of the six observed fields owns a dirty bit, and executeBindings
 * rewrites only the views whose mask meets the pending bits, also toggling the two height rows.
 * From view to model, five inverse listeners, attached as text watchers on a 0x80 pass, copy each
 * edit text into its ObservableField. That field's change callback then loops back through
 * onFieldChange into the next pass. All of this state meets in mDirtyFlags, guarded by this.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.onboarding.EditPersonalBestViewModel;

/**
 * Binds the edit personal best form to an EditPersonalBestViewModel. The five text fields are
 * two-way (personal best, birth year, cm, ft, in); isHeightInCm shows either the cm row or the ft
 * and in row. Bits 0x1-0x20 stand for the six observed fields, 0x40 for the view model itself and
 * 0x80 for a full rebind.
 */
public class ControllerEditPersonalBestBindingImpl extends ControllerEditPersonalBestBinding  {

    /**
     * Null because the form includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-only view to a slot from 8 to 24, which is why mapBindings is asked for 25
     * slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 are the views with expressions, located by their binding_N tags; the views
        // below carry an id but no expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.birthyear_lnr, 8);
        sViewsWithIds.put(R.id.closeBtn, 9);
        sViewsWithIds.put(R.id.txt_birthyear, 10);
        sViewsWithIds.put(R.id.segmented_genderSelector, 11);
        sViewsWithIds.put(R.id.btn_female, 12);
        sViewsWithIds.put(R.id.btn_male, 13);
        sViewsWithIds.put(R.id.segmented_unitSelector, 14);
        sViewsWithIds.put(R.id.btn_cm, 15);
        sViewsWithIds.put(R.id.btn_ft, 16);
        sViewsWithIds.put(R.id.lnr_container, 17);
        sViewsWithIds.put(R.id.max_blow_container, 18);
        sViewsWithIds.put(R.id.max_blow_holder, 19);
        sViewsWithIds.put(R.id.img_pencil, 20);
        sViewsWithIds.put(R.id.nop_txt, 21);
        sViewsWithIds.put(R.id.lnr_bottomcontainer, 22);
        sViewsWithIds.put(R.id.btn_estimate, 23);
        sViewsWithIds.put(R.id.btn_save, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 2, shown only while isHeightInCm reads true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Slot 4, shown only while isHeightInCm reads false or cannot be read.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private InverseBindingListener editMaxBlowandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of editPersonalBestViewModel.getPersonalMax().get()
            //         is editPersonalBestViewModel.getPersonalMax().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editMaxBlow);
            // If the model or its field is null, the typed text is dropped and only the view keeps
            // it.
            EditPersonalBestViewModel editPersonalBestViewModel = mEditPersonalBestViewModel;
            if (editPersonalBestViewModel != null) {
                ObservableField<java.lang.String> editPersonalBestViewModelPersonalMax = editPersonalBestViewModel.getPersonalMax();
                if (editPersonalBestViewModelPersonalMax != null) {
                    // The set fires the field's callback, which reaches
                    // onChangeEditPersonalBestViewModelPersonalMax as bit 0x1 and schedules a pass
                    // that writes the same text back.
                    editPersonalBestViewModelPersonalMax.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Feeds birthYear from editBirthyear, with the same null handling as above.
     */
    private InverseBindingListener editBirthyearandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of editPersonalBestViewModel.getBirthYear().get()
            //         is editPersonalBestViewModel.getBirthYear().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editBirthyear);
            EditPersonalBestViewModel editPersonalBestViewModel = mEditPersonalBestViewModel;
            if (editPersonalBestViewModel != null) {
                ObservableField<java.lang.String> editPersonalBestViewModelBirthYear = editPersonalBestViewModel.getBirthYear();
                if (editPersonalBestViewModelBirthYear != null) {
                    editPersonalBestViewModelBirthYear.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Feeds heightCm from editHeight.
     */
    private InverseBindingListener editHeightandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of editPersonalBestViewModel.getHeightCm().get()
            //         is editPersonalBestViewModel.getHeightCm().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editHeight);
            EditPersonalBestViewModel editPersonalBestViewModel = mEditPersonalBestViewModel;
            if (editPersonalBestViewModel != null) {
                ObservableField<java.lang.String> editPersonalBestViewModelHeightCm = editPersonalBestViewModel.getHeightCm();
                if (editPersonalBestViewModelHeightCm != null) {
                    editPersonalBestViewModelHeightCm.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Feeds heightFt from editFt.
     */
    private InverseBindingListener editFtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of editPersonalBestViewModel.getHeightFt().get()
            //         is editPersonalBestViewModel.getHeightFt().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editFt);
            EditPersonalBestViewModel editPersonalBestViewModel = mEditPersonalBestViewModel;
            if (editPersonalBestViewModel != null) {
                ObservableField<java.lang.String> editPersonalBestViewModelHeightFt = editPersonalBestViewModel.getHeightFt();
                if (editPersonalBestViewModelHeightFt != null) {
                    // Example: typing 5 in editFt sets heightFt to "5", which marks 0x8. In the
                    // next pass only the 0xc8 mask meets 0x8, so editFt alone is rewritten, and
                    // the other four texts and both rows are left as they are.
                    editPersonalBestViewModelHeightFt.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Feeds heightInch from editInch.
     */
    private InverseBindingListener editInchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of editPersonalBestViewModel.getHeightInch().get()
            //         is editPersonalBestViewModel.getHeightInch().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editInch);
            EditPersonalBestViewModel editPersonalBestViewModel = mEditPersonalBestViewModel;
            if (editPersonalBestViewModel != null) {
                ObservableField<java.lang.String> editPersonalBestViewModelHeightInch = editPersonalBestViewModel.getHeightInch();
                if (editPersonalBestViewModelHeightInch != null) {
                    editPersonalBestViewModelHeightInch.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ControllerEditPersonalBestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slots 1 to 7 are the views with expressions, and slots 8 to 24 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ControllerEditPersonalBestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed fields, local field ids 0 to 5.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[8]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[15]
            , (android.widget.Button) bindings[23]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[12]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[16]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[13]
            , (android.widget.Button) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (com.addisonelliott.segmentedbutton.SegmentedButtonGroup) bindings[11]
            , (com.addisonelliott.segmentedbutton.SegmentedButtonGroup) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Slots 1, 3, 5, 6 and 7 hold the five bound edit texts. Clearing their tags removes the
        // binding markers mapBindings used to find them.
        this.editBirthyear.setTag(null);
        this.editFt.setTag(null);
        this.editHeight.setTag(null);
        this.editInch.setTag(null);
        this.editMaxBlow.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 2 and 4 are the two rows whose visibility each 0xe0 pass sets.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root with this binding, so a lookup from the root view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies inside every mask tested in executeBindings, so every view is written
                // and the text watchers are attached.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any dirty mark until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the variable id of editPersonalBestViewModel.
        if (20 == variableId) {
            setEditPersonalBestViewModel((EditPersonalBestViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false, so the caller knows
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditPersonalBestViewModel(@Nullable EditPersonalBestViewModel EditPersonalBestViewModel) {
        // Stored before bit 0x40 is set. Because the inverse listeners read this field directly,
        // typing reaches the new model at once, even before the pass runs.
        this.mEditPersonalBestViewModel = EditPersonalBestViewModel;
        synchronized(this) {
            // 0x40 is in every field mask but not 0x80, so a new model re-reads all six fields
            // without attaching the watchers again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a registration slot to the bit 1 << localFieldId, so slot 0 is 0x1 and
        // slot 5 is 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeEditPersonalBestViewModelPersonalMax((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEditPersonalBestViewModelBirthYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEditPersonalBestViewModelHeightCm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEditPersonalBestViewModelHeightFt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeEditPersonalBestViewModelHeightInch((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                // The only ObservableBoolean. Its bit drives the two row visibilities, not a text.
                return onChangeEditPersonalBestViewModelIsHeightInCm((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditPersonalBestViewModelPersonalMax(androidx.databinding.ObservableField<java.lang.String> EditPersonalBestViewModelPersonalMax, int fieldId) {
        // Any fieldId but 0 is ignored and returns false, so no pass is scheduled for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditPersonalBestViewModelBirthYear(androidx.databinding.ObservableField<java.lang.String> EditPersonalBestViewModelBirthYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditPersonalBestViewModelHeightCm(androidx.databinding.ObservableField<java.lang.String> EditPersonalBestViewModelHeightCm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditPersonalBestViewModelHeightFt(androidx.databinding.ObservableField<java.lang.String> EditPersonalBestViewModelHeightFt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditPersonalBestViewModelHeightInch(androidx.databinding.ObservableField<java.lang.String> EditPersonalBestViewModelHeightInch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditPersonalBestViewModelIsHeightInCm(androidx.databinding.ObservableBoolean EditPersonalBestViewModelIsHeightInCm, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while this pass runs stay pending for
            // the following pass and are not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a single model serves the whole pass.
        EditPersonalBestViewModel editPersonalBestViewModel = mEditPersonalBestViewModel;
        // Each Get local stays null unless its mask was hit. The write blocks below test the same
        // masks, so null is written only when the model or its field is null.
        java.lang.String editPersonalBestViewModelPersonalMaxGet = null;
        java.lang.String editPersonalBestViewModelBirthYearGet = null;
        java.lang.String editPersonalBestViewModelHeightCmGet = null;
        java.lang.String editPersonalBestViewModelHeightFtGet = null;
        java.lang.String editPersonalBestViewModelHeightInchGet = null;
        // Default when the model or field is null: false, which shows the ft and in row.
        boolean editPersonalBestViewModelIsHeightInCmGet = false;
        // 0 equals View.VISIBLE, but both locals are used only under 0xe0, where they are assigned
        // first.
        int mboundView2Visibility = 0;
        int mboundView4Visibility = 0;

        // 0xff is the union of all eight bits, so any pending bit enters this block.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each mask is the field's own bit plus 0x40 and 0x80, so 0xc1 is 0x80|0x40|0x1.
            // Example: a new model sets 0x40, which meets all six masks, so every field is re-read
            // and re-registered.
            if ((dirtyFlags & 0xc1L) != 0) {
                    ObservableField<java.lang.String> editPersonalBestViewModelPersonalMax = null;
                    if (editPersonalBestViewModel != null) {
                        // read editPersonalBestViewModel.getPersonalMax()
                        editPersonalBestViewModelPersonalMax = editPersonalBestViewModel.getPersonalMax();
                    }
                    // Points slot 0's listener at the current model's field. With no model or
                    // field the slot is cleared, so a replaced model can no longer mark bits.
                    updateRegistration(0, editPersonalBestViewModelPersonalMax);

                    if (editPersonalBestViewModelPersonalMax != null) {
                        editPersonalBestViewModelPersonalMaxGet = editPersonalBestViewModelPersonalMax.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    ObservableField<java.lang.String> editPersonalBestViewModelBirthYear = null;
                    if (editPersonalBestViewModel != null) {
                        // read editPersonalBestViewModel.getBirthYear()
                        editPersonalBestViewModelBirthYear = editPersonalBestViewModel.getBirthYear();
                    }
                    // The same pattern repeats for slots 1 to 5, each slot tested with its own bit
                    // in the mask.
                    updateRegistration(1, editPersonalBestViewModelBirthYear);

                    if (editPersonalBestViewModelBirthYear != null) {
                        editPersonalBestViewModelBirthYearGet = editPersonalBestViewModelBirthYear.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableField<java.lang.String> editPersonalBestViewModelHeightCm = null;
                    if (editPersonalBestViewModel != null) {
                        // read editPersonalBestViewModel.getHeightCm()
                        editPersonalBestViewModelHeightCm = editPersonalBestViewModel.getHeightCm();
                    }
                    updateRegistration(2, editPersonalBestViewModelHeightCm);

                    if (editPersonalBestViewModelHeightCm != null) {
                        editPersonalBestViewModelHeightCmGet = editPersonalBestViewModelHeightCm.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableField<java.lang.String> editPersonalBestViewModelHeightFt = null;
                    if (editPersonalBestViewModel != null) {
                        // read editPersonalBestViewModel.getHeightFt()
                        editPersonalBestViewModelHeightFt = editPersonalBestViewModel.getHeightFt();
                    }
                    updateRegistration(3, editPersonalBestViewModelHeightFt);

                    if (editPersonalBestViewModelHeightFt != null) {
                        editPersonalBestViewModelHeightFtGet = editPersonalBestViewModelHeightFt.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableField<java.lang.String> editPersonalBestViewModelHeightInch = null;
                    if (editPersonalBestViewModel != null) {
                        // read editPersonalBestViewModel.getHeightInch()
                        editPersonalBestViewModelHeightInch = editPersonalBestViewModel.getHeightInch();
                    }
                    updateRegistration(4, editPersonalBestViewModelHeightInch);

                    if (editPersonalBestViewModelHeightInch != null) {
                        editPersonalBestViewModelHeightInchGet = editPersonalBestViewModelHeightInch.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    ObservableBoolean editPersonalBestViewModelIsHeightInCm = null;
                    if (editPersonalBestViewModel != null) {
                        // read editPersonalBestViewModel.isHeightInCm()
                        editPersonalBestViewModelIsHeightInCm = editPersonalBestViewModel.isHeightInCm();
                    }
                    // Slot 5 watches the ObservableBoolean, so toggling units marks 0x20, which
                    // refreshes only the two row visibilities.
                    updateRegistration(5, editPersonalBestViewModelIsHeightInCm);

                    if (editPersonalBestViewModelIsHeightInCm != null) {
                        editPersonalBestViewModelIsHeightInCmGet = editPersonalBestViewModelIsHeightInCm.get();
                    }
                    // The cm row shows in cm mode, the ft and in row otherwise; with no view model
                    // the flag reads false.
                    mboundView2Visibility = ((editPersonalBestViewModelIsHeightInCmGet) ? (View.VISIBLE) : (View.GONE));
                    // Always the opposite of mboundView2Visibility, so exactly one height row
                    // shows.
                    mboundView4Visibility = ((editPersonalBestViewModelIsHeightInCmGet) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // setText skips unchanged text, so the two-way round trip does not move the cursor.
            TextViewBindingAdapter.setText(this.editMaxBlow, editPersonalBestViewModelPersonalMaxGet);
        }
        // Uses the same mask as the matching read, so each string written was fetched in this
        // pass. A null model writes null to every text.
        if ((dirtyFlags & 0xc2L) != 0) {

            // setText skips unchanged text, so the two-way round trip does not move the cursor.
            TextViewBindingAdapter.setText(this.editBirthyear, editPersonalBestViewModelBirthYearGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // setText skips unchanged text, so the two-way round trip does not move the cursor.
            TextViewBindingAdapter.setText(this.editHeight, editPersonalBestViewModelHeightCmGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // setText skips unchanged text, so the two-way round trip does not move the cursor.
            TextViewBindingAdapter.setText(this.editFt, editPersonalBestViewModelHeightFtGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // setText skips unchanged text, so the two-way round trip does not move the cursor.
            TextViewBindingAdapter.setText(this.editInch, editPersonalBestViewModelHeightInchGet);
        }
        // Both rows are set together under 0xe0, so they never disagree.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        // 0x80 is set only by invalidateAll, so watchers are attached on a full rebind. A model
        // swap, which sets only 0x40, skips this block.
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs after the setText calls above, so on a full rebind the texts are loaded before
            // the watchers exist, and that load does not run the inverse listeners. The three null
            // callbacks leave the inverse listener as the only one.
            TextViewBindingAdapter.setTextWatcher(this.editBirthyear, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editBirthyearandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editFt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editFtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editHeight, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editHeightandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editInch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editInchandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editMaxBlow, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editMaxBlowandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editPersonalBestViewModel.personalMax
        flag 1 (0x2L): editPersonalBestViewModel.birthYear
        flag 2 (0x4L): editPersonalBestViewModel.heightCm
        flag 3 (0x8L): editPersonalBestViewModel.heightFt
        flag 4 (0x10L): editPersonalBestViewModel.heightInch
        flag 5 (0x20L): editPersonalBestViewModel.isHeightInCm
        flag 6 (0x40L): editPersonalBestViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
