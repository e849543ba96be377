/*
 * Keeps four views of the choose-clinic layout in step with its view model. The country, clinic
 * and name strings go into editCountry, editDoctor and editFullName, and the privacy string
 * decides whether containerPrivacy is shown. Pending work is tracked in mDirtyFlags, a bit set
 * written under the object lock by setChooseClinicViewModel, invalidateAll and the per-field
 * change handlers. executeBindings takes a snapshot of those bits, clears them, and reads only the
 * fields whose bits are set. The name is two-way: text typed into editFullName is written back
 * into the model's name through an inverse listener that the first binding pass installs.
 */
package com.dortevo.aria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.onboarding.ChooseClinicViewModel;

public class ControllerChooseClinicBindingImpl extends ControllerChooseClinicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included sub-layouts to map.
        sIncludes = null;
        // Maps view IDs to slots in the array that mapBindings builds. Slots 0 to 4 have no entry
        // because those views are found through their binding tags, which is why the constructor
        // resets those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_doctor, 5);
        sViewsWithIds.put(R.id.txt_dialogTitle, 6);
        sViewsWithIds.put(R.id.closeBtn, 7);
        sViewsWithIds.put(R.id.appCompatTextView16, 8);
        sViewsWithIds.put(R.id.appCompatTextView21, 9);
        sViewsWithIds.put(R.id.text_view_country, 10);
        sViewsWithIds.put(R.id.view18, 11);
        sViewsWithIds.put(R.id.text_view_doctor, 12);
        sViewsWithIds.put(R.id.view19, 13);
        sViewsWithIds.put(R.id.text_view_name, 14);
        sViewsWithIds.put(R.id.view20, 15);
        sViewsWithIds.put(R.id.check_box_privacy, 16);
        sViewsWithIds.put(R.id.textView8, 17);
        sViewsWithIds.put(R.id.btn_privacy_policy, 18);
        sViewsWithIds.put(R.id.btnScanQrCode, 19);
        sViewsWithIds.put(R.id.btn_next, 20);
        sViewsWithIds.put(R.id.btn_cant_find, 21);
    }
    /**
     * Root ConstraintLayout from slot 0; here it is used only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener editFullNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into chooseClinicViewModel.name
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(editFullName);
            ChooseClinicViewModel chooseClinicViewModel = mChooseClinicViewModel;
            if (chooseClinicViewModel != null) {
                ObservableField<java.lang.String> chooseClinicViewModelName = chooseClinicViewModel.getName();
                if (chooseClinicViewModelName != null) {
                    // This set fires the name field's change callback, which sets bit 0x8. The
                    // rebind that follows writes the same text back, and
                    // TextViewBindingAdapter.setText skips that write when the text is unchanged.
                    chooseClinicViewModelName.set(callbackArg0);
                }
            }
        }
    };

    public ControllerChooseClinicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: the root at 0 through btn_cant_find at 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ControllerChooseClinicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves one listener slot per observed field: country 0, clinic 1, privacy 2, name 3,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            );
        // Resets the tags that mapBindings used to find these views, so the views carry no binding
        // tags after construction.
        this.containerPrivacy.setTag(null);
        this.editCountry.setTag(null);
        this.editDoctor.setTag(null);
        this.editFullName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // The first pass reads every field and installs the name text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough because 0x20 is part of every group mask in
                // executeBindings (0x31, 0x32, 0x34, 0x38). This one bit therefore refreshes all
                // four fields and also reinstalls the text watcher.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10, which means only the model was
            // replaced.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 8 is the view model; any other ID returns false and changes nothing.
        if (8 == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setChooseClinicViewModel((com.dortevo.aria.viewmodel.onboarding.ChooseClinicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChooseClinicViewModel(@Nullable com.dortevo.aria.viewmodel.onboarding.ChooseClinicViewModel ChooseClinicViewModel) {
        // The new model's fields are not read yet. Bit 0x10 makes the next pass read all four
        // fields and move the listener registrations onto this model's observables.
        this.mChooseClinicViewModel = ChooseClinicViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells property listeners that variable 8 changed, then asks for a pass.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration. Returning true
        // tells the base class to schedule a rebind, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeChooseClinicViewModelCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChooseClinicViewModelClinic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeChooseClinicViewModelPrivacy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeChooseClinicViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChooseClinicViewModelCountry(androidx.databinding.ObservableField<java.lang.String> ChooseClinicViewModelCountry, int fieldId) {
        // fieldId 0 is the whole-value notification that ObservableField.set sends; any other ID
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChooseClinicViewModelClinic(androidx.databinding.ObservableField<java.lang.String> ChooseClinicViewModelClinic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChooseClinicViewModelPrivacy(androidx.databinding.ObservableField<java.lang.String> ChooseClinicViewModelPrivacy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChooseClinicViewModelName(androidx.databinding.ObservableField<java.lang.String> ChooseClinicViewModelName, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevo.aria.viewmodel.onboarding.ChooseClinicViewModel chooseClinicViewModel = mChooseClinicViewModel;
        int chooseClinicViewModelPrivacyViewVISIBLEChooseClinicViewModelPrivacyViewGONE = 0;
        java.lang.String chooseClinicViewModelCountryGet = null;
        androidx.databinding.ObservableField<java.lang.String> chooseClinicViewModelCountry = null;
        java.lang.String chooseClinicViewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> chooseClinicViewModelPrivacy = null;
        java.lang.String chooseClinicViewModelPrivacyGet = null;
        java.lang.String chooseClinicViewModelClinicGet = null;
        androidx.databinding.ObservableField<java.lang.String> chooseClinicViewModelName = null;
        boolean chooseClinicViewModelPrivacyViewStringIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> chooseClinicViewModelClinic = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Each group mask is the field's own bit plus 0x10 (new model) and 0x20 (invalidate
            // all). For example, a country change sets 0x1: 0x1 & 0x31 is nonzero but 0x1 & 0x32
            // is zero, so only country is reread and only editCountry is updated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (chooseClinicViewModel != null) {
                        // read chooseClinicViewModel.country
                        chooseClinicViewModelCountry = chooseClinicViewModel.getCountry();
                    }
                    // Registration runs even when the field is null, which unhooks the listener
                    // from a previous model's field so that field no longer triggers rebinds.
                    updateRegistration(0, chooseClinicViewModelCountry);


                    if (chooseClinicViewModelCountry != null) {
                        // read chooseClinicViewModel.country.get()
                        chooseClinicViewModelCountryGet = chooseClinicViewModelCountry.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (chooseClinicViewModel != null) {
                        // read chooseClinicViewModel.clinic
                        chooseClinicViewModelClinic = chooseClinicViewModel.getClinic();
                    }
                    updateRegistration(1, chooseClinicViewModelClinic);


                    if (chooseClinicViewModelClinic != null) {
                        // read chooseClinicViewModel.clinic.get()
                        chooseClinicViewModelClinicGet = chooseClinicViewModelClinic.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (chooseClinicViewModel != null) {
                        // read chooseClinicViewModel.privacy
                        chooseClinicViewModelPrivacy = chooseClinicViewModel.getPrivacy();
                    }
                    updateRegistration(2, chooseClinicViewModelPrivacy);


                    if (chooseClinicViewModelPrivacy != null) {
                        // read chooseClinicViewModel.privacy.get()
                        chooseClinicViewModelPrivacyGet = chooseClinicViewModelPrivacy.get();
                    }


                    // read android.text.TextUtils.isEmpty(chooseClinicViewModel.privacy.get())
                    chooseClinicViewModelPrivacyViewStringIsEmpty = android.text.TextUtils.isEmpty(chooseClinicViewModelPrivacyGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(chooseClinicViewModelPrivacyViewStringIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(chooseClinicViewModel.privacy.get()) ? View.GONE : View.VISIBLE
                    chooseClinicViewModelPrivacyViewVISIBLEChooseClinicViewModelPrivacyViewGONE = ((chooseClinicViewModelPrivacyViewStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (chooseClinicViewModel != null) {
                        // read chooseClinicViewModel.name
                        chooseClinicViewModelName = chooseClinicViewModel.getName();
                    }
                    updateRegistration(3, chooseClinicViewModelName);


                    if (chooseClinicViewModelName != null) {
                        // read chooseClinicViewModel.name.get()
                        chooseClinicViewModelNameGet = chooseClinicViewModelName.get();
                    }
            }
        }
        // Views are written only after all reads, and each view only when its group bit is set, so
        // a change to one field leaves the other views untouched.
        if ((dirtyFlags & 0x34L) != 0) {

            this.containerPrivacy.setVisibility(chooseClinicViewModelPrivacyViewVISIBLEChooseClinicViewModelPrivacyViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCountry, chooseClinicViewModelCountryGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDoctor, chooseClinicViewModelClinicGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFullName, chooseClinicViewModelNameGet);
        }
        // Only 0x20, set by invalidateAll, installs the watcher, so replacing the model does not
        // install it again. The three null callbacks leave only the inverse listener active.
        if ((dirtyFlags & 0x20L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editFullName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editFullNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chooseClinicViewModel.country
        flag 1 (0x2L): chooseClinicViewModel.clinic
        flag 2 (0x4L): chooseClinicViewModel.privacy
        flag 3 (0x8L): chooseClinicViewModel.name
        flag 4 (0x10L): chooseClinicViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): android.text.TextUtils.isEmpty(chooseClinicViewModel.privacy.get()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): android.text.TextUtils.isEmpty(chooseClinicViewModel.privacy.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
