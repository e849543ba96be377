/*
 * Concrete binding that keeps the password field and an error label in step with a
 * DoctorPasswordDialogViewModel. In the forward direction, executeBindings reads the model's
 * passwordText and passwordError observables and writes the field's text, the field's background
 * tint and the label's visibility. In the reverse direction, the editPW text listener copies what
 * the user types back into passwordText. State lives in the bitmask mDirtyFlags, which is guarded
 * by synchronized(this). setDoctorPWViewModel, the observable callbacks and invalidateAll set bits
 * in it, and executeBindings takes and clears them, then updates only the views whose inputs
 * changed. The flag mapping at the end of the file names each bit.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.dialog.DoctorPasswordDialogViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ControllerDoctorPasswordDialogBindingImpl extends ControllerDoctorPasswordDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 hold the views that have ids. Slots 1 and 2 hold the field and the label
        // that carry binding expressions and are found by their tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.personalInfo2, 3);
        sViewsWithIds.put(R.id.img_dialogImage, 4);
        sViewsWithIds.put(R.id.btnCheckPw, 5);
        sViewsWithIds.put(R.id.dialog_close, 6);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Error label whose visibility follows passwordError. It has no id, so it is reached only
     * through this binding.
     */
    @NonNull
    private final AppCompatTextView mboundView2;
    /**
     * Runs on each text change in editPW once executeBindings has installed the watcher on first
     * bind. It sets the current text into the model's passwordText, and it drops the input when
     * the model or that field is null. Setting the field fires onFieldChange for slot 0, which
     * marks flag 0x1 and schedules a rebind that passes the same text back to setText.
     */
    private InverseBindingListener editPWandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of DoctorPWViewModel.passwordText.get()
            //         is DoctorPWViewModel.passwordText.set((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(editPW);
                // localize variables for thread safety
                // DoctorPWViewModel
                DoctorPasswordDialogViewModel DoctorPWViewModel = mDoctorPWViewModel;
                // DoctorPWViewModel != null
                boolean DoctorPWViewModelJavaLangObjectNull = false;
                // DoctorPWViewModel.passwordText
                ObservableField<String> DoctorPWViewModelPasswordText = null;
                // DoctorPWViewModel.passwordText != null
                boolean DoctorPWViewModelPasswordTextJavaLangObjectNull = false;

                DoctorPWViewModelJavaLangObjectNull = (DoctorPWViewModel) != (null);
                if (DoctorPWViewModelJavaLangObjectNull) {

                    DoctorPWViewModelPasswordText = DoctorPWViewModel.getPasswordText();

                    DoctorPWViewModelPasswordTextJavaLangObjectNull = (DoctorPWViewModelPasswordText) != (null);
                    if (DoctorPWViewModelPasswordTextJavaLangObjectNull) {

                        DoctorPWViewModelPasswordText.set(((String) (callbackArg_0)));
                    }
                }
        }
    };

    public ControllerDoctorPasswordDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ControllerDoctorPasswordDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 holds passwordText and slot 1 holds passwordError, which matches
        // the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (Button) bindings[5]
            , (ImageView) bindings[6]
            , (AppCompatEditText) bindings[1]
            , (CircleImageView) bindings[4]
            , (LinearLayout) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these tagged views.
        this.editPW.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 marks the first bind. The masks 0xd and 0xe both include it, so every
                // view is set once, and only this flag installs the text watcher.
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
        // 17 is the variable id of doctorPWViewModel
        if (17 == variableId) {
            setDoctorPWViewModel((DoctorPasswordDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDoctorPWViewModel(@Nullable DoctorPasswordDialogViewModel DoctorPWViewModel) {
        this.mDoctorPWViewModel = DoctorPWViewModel;
        synchronized(this) {
            // Flag 0x4 is in both read masks, so a new model refreshes the text, the tint and the
            // visibility and moves both observer slots onto its observables.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that property 17 has changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Any other slot
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDoctorPWViewModelPasswordText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDoctorPWViewModelPasswordError((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoctorPWViewModelPasswordText(ObservableField<String> DoctorPWViewModelPasswordText, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // Marks flag 0x1, which only mask 0xd reads, so only the field's text is rebound.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDoctorPWViewModelPasswordError(ObservableBoolean DoctorPWViewModelPasswordError, int fieldId) {
        if (fieldId == 0) {
            // Marks flag 0x2, which only mask 0xe reads, so only the tint and the label visibility
            // are rebound.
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
            // Takes the snapshot and resets the flags under the lock. A change that arrives while
            // the views are being updated then sets a fresh bit and triggers another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // DoctorPWViewModel.passwordText
        ObservableField<String> DoctorPWViewModelPasswordText = null;
        // DoctorPWViewModel.passwordError
        ObservableBoolean DoctorPWViewModelPasswordError = null;
        // DoctorPWViewModel.passwordError.get()
        boolean DoctorPWViewModelPasswordErrorGet = false;
        // DoctorPWViewModel.passwordText.get()
        String DoctorPWViewModelPasswordTextGet = null;
        // DoctorPWViewModel
        DoctorPasswordDialogViewModel DoctorPWViewModel = mDoctorPWViewModel;
        int editPWandroidColorRedMediumGray = 0;
        int DoctorPWViewModelPasswordErrorViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x1 | 0x4 | 0x8, meaning the text changed, a new model was set, or this
                // is the first bind. For example, typing sets only 0x1, and since 0x1 & 0xe is 0
                // the error views are left as they are.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (DoctorPWViewModel != null) {
                            // read DoctorPWViewModel.passwordText
                            DoctorPWViewModelPasswordText = DoctorPWViewModel.getPasswordText();
                        }
                        // Moves observer slot 0 onto the current passwordText. With null, the slot
                        // is only cleared.
                        updateRegistration(0, DoctorPWViewModelPasswordText);

                        if (DoctorPWViewModelPasswordText != null) {
                            // read DoctorPWViewModel.passwordText.get()
                            DoctorPWViewModelPasswordTextGet = DoctorPWViewModelPasswordText.get();
                        }
                }
                // 0xe is 0x2 | 0x4 | 0x8, meaning the error changed, a new model was set, or this
                // is the first bind.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (DoctorPWViewModel != null) {
                            // read DoctorPWViewModel.passwordError
                            DoctorPWViewModelPasswordError = DoctorPWViewModel.getPasswordError();
                        }
                        // Moves observer slot 1 onto the current passwordError, or clears the slot
                        // when it is null.
                        updateRegistration(1, DoctorPWViewModelPasswordError);

                        if (DoctorPWViewModelPasswordError != null) {
                            // read DoctorPWViewModel.passwordError.get()
                            DoctorPWViewModelPasswordErrorGet = DoctorPWViewModelPasswordError.get();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(DoctorPWViewModelPasswordErrorGet) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read DoctorPWViewModel.passwordError.get() ? @color/red : @color/medium_gray
                        editPWandroidColorRedMediumGray = ((DoctorPWViewModelPasswordErrorGet) ? (getColorFromResource(editPW, R.color.red)) : (getColorFromResource(editPW, R.color.medium_gray)));
                        // read DoctorPWViewModel.passwordError.get() ? View.VISIBLE : View.GONE
                        DoctorPWViewModelPasswordErrorViewVISIBLEViewGONE = ((DoctorPWViewModelPasswordErrorGet) ? (View.VISIBLE) : (View.GONE));
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setBackgroundTintList exists only from API 21, so older devices keep their default
            // tint while the label still toggles.
            if (getBuildSdkInt() >= 21) {
                this.editPW.setBackgroundTintList(Converters.convertColorToColorStateList(editPWandroidColorRedMediumGray));
            }
            this.mboundView2.setVisibility(DoctorPWViewModelPasswordErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null value, from an absent model or an absent field, leaves editPW empty.
            TextViewBindingAdapter.setText(this.editPW, DoctorPWViewModelPasswordTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on the first bind. From then on, user edits flow into the model
            // through editPWandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.editPW, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editPWandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DoctorPWViewModel.passwordText
        flag 1 (0x2L): DoctorPWViewModel.passwordError
        flag 2 (0x4L): doctorPWViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): DoctorPWViewModel.passwordError.get() ? @color/red : @color/medium_gray
        flag 5 (0x20L): DoctorPWViewModel.passwordError.get() ? @color/red : @color/medium_gray
        flag 6 (0x40L): DoctorPWViewModel.passwordError.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): DoctorPWViewModel.passwordError.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
