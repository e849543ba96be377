/*
 * Keeps the QR result screen in step with a QrResultViewModel: each of its four ObservableFields
 * has a dirty bit, setQrViewModel sets the model bit, and invalidateAll sets a bit that also
 * attaches the text watcher. Field callbacks come through onFieldChange, which routes by local id
 * to one handler per field that ORs in its bit. executeBindings takes and clears the flags under
 * the lock, re-reads and re-registers only the fields whose masks are hit, then writes the texts
 * and the consent container's visibility. Edits in editFullName flow back to the model's name
 * field through the inverse listener.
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
import com.dortevo.aria.viewmodel.onboarding.QrResultViewModel;

/**
 * Observes four ObservableFields of the view model: country, clinic, privacy and name. Only name
 * is two-way, through the listener below; privacy only decides whether the consent container is
 * shown.
 */
public class ControllerQrResultBindingImpl extends ControllerQrResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are the views with expressions, located by their binding_N tags; the ids
        // below take slots 5 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 5);
        sViewsWithIds.put(R.id.text_view_name, 6);
        sViewsWithIds.put(R.id.check_box_privacy, 7);
        sViewsWithIds.put(R.id.btn_privacy_policy, 8);
        sViewsWithIds.put(R.id.btn_next, 9);
    }
    /**
     * Views 1, 2 and 4 are kept here because the parent declares no field for them;
     * executeBindings writes to them.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener editFullNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into qrViewModel.name
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(editFullName);
            // Reads mQrViewModel at the moment of the edit, so after setQrViewModel the text goes
            // to the new model; with a null model or a null name field the edit is dropped.
            QrResultViewModel qrViewModel = mQrViewModel;
            if (qrViewModel != null) {
                ObservableField<java.lang.String> qrViewModelName = qrViewModel.getName();
                if (qrViewModelName != null) {
                    // Setting the field notifies its callbacks, which here set bit 0x8 and
                    // schedule a pass that writes the same text back into editFullName.
                    qrViewModelName.set(callbackArg0);
                }
            }
        }
    };

    public ControllerQrResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 must exceed the highest index used, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ControllerQrResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields: local field ids 0 to 3 match onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Tags on the looked-up views are cleared after lookup, and setRootTag links this binding
        // to the root.
        this.editFullName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Comes after every view is assigned because the pass it schedules writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask tested in executeBindings, so all fields are read and
                // the text watcher is attached.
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
        // 48 is the variable id of qrViewModel.
        if (48 == variableId) {
            setQrViewModel((com.dortevo.aria.viewmodel.onboarding.QrResultViewModel) variable);
        }
        else {
            // Any other id returns false, so a caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setQrViewModel(@Nullable com.dortevo.aria.viewmodel.onboarding.QrResultViewModel QrViewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mQrViewModel = QrViewModel;
        synchronized(this) {
            // 0x10 is part of all four field masks but not 0x20, so the watcher is not attached
            // again.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that qrViewModel changed, then schedules the pass.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 country, 1 clinic, 2 privacy, 3 name, in the order of the updateRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeQrViewModelCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeQrViewModelClinic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeQrViewModelPrivacy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeQrViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQrViewModelCountry(androidx.databinding.ObservableField<java.lang.String> QrViewModelCountry, int fieldId) {
        // ObservableField.set reports fieldId 0, so only that id sets the bit; other ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQrViewModelClinic(androidx.databinding.ObservableField<java.lang.String> QrViewModelClinic, int fieldId) {
        // Same rule as country, with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQrViewModelPrivacy(androidx.databinding.ObservableField<java.lang.String> QrViewModelPrivacy, int fieldId) {
        // Same rule, with bit 0x4, which also drives the consent container's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQrViewModelName(androidx.databinding.ObservableField<java.lang.String> QrViewModelName, int fieldId) {
        // Same rule, with bit 0x8; this is the bit an edit sets through the inverse listener.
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
        // Flags are copied and zeroed in one locked step, so a change arriving during the pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevo.aria.viewmodel.onboarding.QrResultViewModel qrViewModel = mQrViewModel;
        java.lang.String qrViewModelCountryGet = null;
        androidx.databinding.ObservableField<java.lang.String> qrViewModelCountry = null;
        java.lang.String qrViewModelClinicGet = null;
        androidx.databinding.ObservableField<java.lang.String> qrViewModelClinic = null;
        java.lang.String qrViewModelPrivacyGet = null;
        androidx.databinding.ObservableField<java.lang.String> qrViewModelPrivacy = null;
        boolean qrViewModelPrivacyIsEmpty = false;
        int qrViewModelPrivacyViewGONEViewVISIBLE = 0;
        java.lang.String qrViewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> qrViewModelName = null;

        // 0x3f covers bits 0 to 5: any of the four fields, the model or invalidateAll.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is country (0x1), model (0x10) and invalidateAll (0x20); for example after
            // setQrViewModel the flags are 0x10, which hits all four field masks but not the
            // watcher mask 0x20.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (qrViewModel != null) {
                        // read qrViewModel.country
                        qrViewModelCountry = qrViewModel.getCountry();
                    }
                    // Called even with null, so when the model is cleared the listener on the
                    // previous model's country field is removed.
                    updateRegistration(0, qrViewModelCountry);


                    if (qrViewModelCountry != null) {
                        // read qrViewModel.country.get()
                        qrViewModelCountryGet = qrViewModelCountry.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (qrViewModel != null) {
                        // read qrViewModel.clinic
                        qrViewModelClinic = qrViewModel.getClinic();
                    }
                    updateRegistration(1, qrViewModelClinic);


                    if (qrViewModelClinic != null) {
                        // read qrViewModel.clinic.get()
                        qrViewModelClinicGet = qrViewModelClinic.get();
                    }
            }
            // Privacy is read like the others, but its value only feeds the visibility below.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (qrViewModel != null) {
                        // read qrViewModel.privacy
                        qrViewModelPrivacy = qrViewModel.getPrivacy();
                    }
                    updateRegistration(2, qrViewModelPrivacy);


                    if (qrViewModelPrivacy != null) {
                        // read qrViewModel.privacy.get()
                        qrViewModelPrivacyGet = qrViewModelPrivacy.get();
                    }


                    // read android.text.TextUtils.isEmpty(qrViewModel.privacy.get())
                    qrViewModelPrivacyIsEmpty = android.text.TextUtils.isEmpty(qrViewModelPrivacyGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(qrViewModelPrivacyIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(qrViewModel.privacy.get()) ? View.GONE : View.VISIBLE
                    qrViewModelPrivacyViewGONEViewVISIBLE = ((qrViewModelPrivacyIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x38 is name, model and invalidateAll, the same three sources that rewrite
            // editFullName below.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (qrViewModel != null) {
                        // read qrViewModel.name
                        qrViewModelName = qrViewModel.getName();
                    }
                    updateRegistration(3, qrViewModelName);


                    if (qrViewModelName != null) {
                        // read qrViewModel.name.get()
                        qrViewModelNameGet = qrViewModelName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Writes come after all reads, so each view gets the value read in this pass; a null
            // value leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, qrViewModelCountryGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, qrViewModelClinicGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so the echo from the inverse listener does not reset the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFullName, qrViewModelNameGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // Runs only on passes with 0x20, that is after invalidateAll; only
                // editFullNameandroidTextAttrChanged is supplied, so each text change ends in its
                // onChange.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editFullName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editFullNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Uses the value computed in the privacy block, which ran under the same 0x34 mask.
            this.mboundView4.setVisibility(qrViewModelPrivacyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qrViewModel.country
        flag 1 (0x2L): qrViewModel.clinic
        flag 2 (0x4L): qrViewModel.privacy
        flag 3 (0x8L): qrViewModel.name
        flag 4 (0x10L): qrViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): android.text.TextUtils.isEmpty(qrViewModel.privacy.get()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): android.text.TextUtils.isEmpty(qrViewModel.privacy.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
