/*
 * Keeps a create-account form of four text fields in two-way sync with a CreateAccountViewModel.
 * Setting the view model, or a change in any registered observable, sets bits in mDirtyFlags
 * through setCreateAccountViewModel and the handlers reached from onFieldChange. requestRebind
 * later runs executeBindings, which takes and clears those bits, re-reads only the values whose
 * bits are set, and writes text and a red or white background tint to the fields. In the other
 * direction, four InverseBindingListener objects, attached as text watchers on the first full
 * bind, copy each edited text back into the matching setter on the view model.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevo.aria.R;

/**
 * Binds a layout of eight mapped views: slots 0 to 4 hold the root ScrollView and the four edit
 * texts bound by expressions, and slots 5 to 7 hold views found only by id, which are handed to
 * the base class.
 */
public class ControllerCreateAccountBindingImpl extends ControllerCreateAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Views with an id but no expression get the slots after the tagged ones, so mapBindings
        // puts view, createAccountBtn and img_back at indices 5, 6 and 7 of its eight-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.createAccountBtn, 6);
        sViewsWithIds.put(R.id.img_back, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView4;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of the first field once the watcher is attached, reading the
        // text as a String and passing it to setName.
        @Override
        public void onChange() {
            // Inverse of CreateAccountViewModel.name
            java.lang.String name = null;
            // CreateAccountViewModel != null
            boolean createAccountViewModelJavaLangObjectNull = false;
            com.dortevo.aria.viewmodel.login.CreateAccountViewModel createAccountViewModel = mCreateAccountViewModel;

            name = TextViewBindingAdapter.getTextString(mboundView1);

            // Without a view model the edit is not stored anywhere, and the listener returns
            // without error.
            createAccountViewModelJavaLangObjectNull = (createAccountViewModel) != (null);
            if (createAccountViewModelJavaLangObjectNull) {

                createAccountViewModel.setName(((java.lang.String) (name)));
            }
        }
    };
    /**
     * Same steps as the name listener, for the second field and setEmail.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of CreateAccountViewModel.email
            java.lang.String email = null;
            // CreateAccountViewModel != null
            boolean createAccountViewModelJavaLangObjectNull = false;
            com.dortevo.aria.viewmodel.login.CreateAccountViewModel createAccountViewModel = mCreateAccountViewModel;

            email = TextViewBindingAdapter.getTextString(mboundView2);

            createAccountViewModelJavaLangObjectNull = (createAccountViewModel) != (null);
            if (createAccountViewModelJavaLangObjectNull) {

                createAccountViewModel.setEmail(((java.lang.String) (email)));
            }
        }
    };
    /**
     * Same steps, for the third field and setPassword.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of CreateAccountViewModel.password
            java.lang.String password = null;
            // CreateAccountViewModel != null
            boolean createAccountViewModelJavaLangObjectNull = false;
            com.dortevo.aria.viewmodel.login.CreateAccountViewModel createAccountViewModel = mCreateAccountViewModel;

            password = TextViewBindingAdapter.getTextString(mboundView3);

            createAccountViewModelJavaLangObjectNull = (createAccountViewModel) != (null);
            if (createAccountViewModelJavaLangObjectNull) {

                createAccountViewModel.setPassword(((java.lang.String) (password)));
            }
        }
    };
    /**
     * Same steps, for the fourth field and setPasswordAgain.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of CreateAccountViewModel.passwordAgain
            java.lang.String passwordAgain = null;
            // CreateAccountViewModel != null
            boolean createAccountViewModelJavaLangObjectNull = false;
            com.dortevo.aria.viewmodel.login.CreateAccountViewModel createAccountViewModel = mCreateAccountViewModel;

            passwordAgain = TextViewBindingAdapter.getTextString(mboundView4);

            createAccountViewModelJavaLangObjectNull = (createAccountViewModel) != (null);
            if (createAccountViewModelJavaLangObjectNull) {

                createAccountViewModel.setPasswordAgain(((java.lang.String) (passwordAgain)));
            }
        }
    };

    /**
     * mapBindings walks the root and fills eight entries, tagged views for slots 0 to 4 and
     * sViewsWithIds for 5 to 7; the private constructor then casts each entry, so a layout whose
     * views have other types fails here with ClassCastException.
     */
    public ControllerCreateAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ControllerCreateAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 through 4, that updateRegistration may use; the
        // switch in onFieldChange covers exactly these five.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (View) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each tagged view has its tag cleared once it has been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        // Marks the root so the binding can be found again from the view.
        setRootTag(root);
        // Leaves only bit 0x200 set, so the first executeBindings reads every value and attaches
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit: every read mask in executeBindings contains it,
                // and it alone gates attaching the watchers. Assigning instead of OR-ing drops
                // narrower bits, since the full pass covers them.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id this layout uses for the view model; any other id returns false. A
        // variable of the wrong type throws ClassCastException at the cast.
        if (11 == variableId) {
            setCreateAccountViewModel((com.dortevo.aria.viewmodel.login.CreateAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateAccountViewModel(@Nullable com.dortevo.aria.viewmodel.login.CreateAccountViewModel CreateAccountViewModel) {
        // Slot 3 watches the view model itself, so its property notifications arrive in
        // onFieldChange as case 3.
        updateRegistration(3, CreateAccountViewModel);
        this.mCreateAccountViewModel = CreateAccountViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every read mask, so a new view model, or null, makes
            // executeBindings re-read all eight values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 nameError, 1 emailError, 2
        // passwordAgainError, 3 the view model, 4 passwordError. Returning true reports that a
        // dirty bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeCreateAccountViewModelNameError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCreateAccountViewModelEmailError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCreateAccountViewModelPasswordAgainError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeCreateAccountViewModel((com.dortevo.aria.viewmodel.login.CreateAccountViewModel) object, fieldId);
            case 4 :
                return onChangeCreateAccountViewModelPasswordError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreateAccountViewModelNameError(androidx.databinding.ObservableBoolean CreateAccountViewModelNameError, int fieldId) {
        // fieldId 0 is a change of the whole object, which an ObservableBoolean reports when its
        // value is set; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountViewModelEmailError(androidx.databinding.ObservableBoolean CreateAccountViewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountViewModelPasswordAgainError(androidx.databinding.ObservableBoolean CreateAccountViewModelPasswordAgainError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountViewModel(com.dortevo.aria.viewmodel.login.CreateAccountViewModel CreateAccountViewModel, int fieldId) {
        // fieldId 0 re-reads everything through 0x8; the other four ids each mark one text
        // property: 36 sets 0x20, read by mask 0x228 for name; 22 sets 0x40, mask 0x248 for email;
        // 41 sets 0x80, mask 0x288 for password; 42 sets 0x100, mask 0x308 for passwordAgain.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to bit 0x10, the bit after the view model's 0x8; mask 0x218 in executeBindings
     * reads it.
     */
    private boolean onChangeCreateAccountViewModelPasswordError(androidx.databinding.ObservableBoolean CreateAccountViewModelPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change that arrives while the views are being
        // updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dortevo.aria.viewmodel.login.CreateAccountViewModel createAccountViewModel = mCreateAccountViewModel;
        // CreateAccountViewModel.nameError
        androidx.databinding.ObservableBoolean createAccountViewModelNameError = null;
        boolean createAccountViewModelNameErrorGet = false;
        int createAccountViewModelNameErrorBooleanAndroidColorRedAndroidColorWhite = 0;
        // CreateAccountViewModel.emailError
        androidx.databinding.ObservableBoolean createAccountViewModelEmailError = null;
        boolean createAccountViewModelEmailErrorGet = false;
        int createAccountViewModelEmailErrorBooleanAndroidColorRedAndroidColorWhite = 0;
        // CreateAccountViewModel.passwordAgainError
        androidx.databinding.ObservableBoolean createAccountViewModelPasswordAgainError = null;
        boolean createAccountViewModelPasswordAgainErrorGet = false;
        int createAccountViewModelPasswordAgainErrorBooleanAndroidColorRedAndroidColorWhite = 0;
        // CreateAccountViewModel.passwordError
        androidx.databinding.ObservableBoolean createAccountViewModelPasswordError = null;
        boolean createAccountViewModelPasswordErrorGet = false;
        int createAccountViewModelPasswordErrorBooleanAndroidColorRedAndroidColorWhite = 0;
        // CreateAccountViewModel.name
        java.lang.String createAccountViewModelName = null;
        // CreateAccountViewModel.email
        java.lang.String createAccountViewModelEmail = null;
        // CreateAccountViewModel.password
        java.lang.String createAccountViewModelPassword = null;
        // CreateAccountViewModel.passwordAgain
        java.lang.String createAccountViewModelPasswordAgain = null;

        // 0x3ff covers all ten bits that can be set from outside; with none of them set nothing is
        // read.
        if ((dirtyFlags & 0x3ffL) != 0) {

        // Mask 0x209 is full refresh 0x200, view model 0x8 and nameError 0x1. Example:
        // nameError.set(true) sets only 0x1, so this block re-reads the flag and picks red, and
        // only the tint of the first field is re-applied below, not its text.
        if((dirtyFlags & 0x209L) != 0) {

                // read CreateAccountViewModel.nameError
                createAccountViewModelNameError = (createAccountViewModel != null) ? (createAccountViewModel.getNameError()) : null;
                // Points slot 0 at the current observable, or at null, so after a view model swap
                // the new flag is watched instead of the old one.
                updateRegistration(0, createAccountViewModelNameError);


                // read CreateAccountViewModel.nameError.get()
                createAccountViewModelNameErrorGet = (createAccountViewModelNameError != null) ? (createAccountViewModelNameError.get()) : false;
            if((dirtyFlags & 0x209L) != 0) {
                if(createAccountViewModelNameErrorGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read CreateAccountViewModel.nameError.get() ? @color/red : @color/white
                createAccountViewModelNameErrorBooleanAndroidColorRedAndroidColorWhite = ((createAccountViewModelNameErrorGet) ? (getColorFromResource(mboundView1, R.color.red)) : (getColorFromResource(mboundView1, R.color.white)));
        }
        // Same steps for emailError with mask 0x20a, that is 0x200, 0x8 and 0x2; a null view model
        // or null observable falls back to false, so the tint is white.
        if((dirtyFlags & 0x20aL) != 0) {

                // read CreateAccountViewModel.emailError
                createAccountViewModelEmailError = (createAccountViewModel != null) ? (createAccountViewModel.getEmailError()) : null;
                updateRegistration(1, createAccountViewModelEmailError);


                // read CreateAccountViewModel.emailError.get()
                createAccountViewModelEmailErrorGet = (createAccountViewModelEmailError != null) ? (createAccountViewModelEmailError.get()) : false;
            if((dirtyFlags & 0x20aL) != 0) {
                if(createAccountViewModelEmailErrorGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read CreateAccountViewModel.emailError.get() ? @color/red : @color/white
                createAccountViewModelEmailErrorBooleanAndroidColorRedAndroidColorWhite = ((createAccountViewModelEmailErrorGet) ? (getColorFromResource(mboundView2, R.color.red)) : (getColorFromResource(mboundView2, R.color.white)));
        }
        // Each text is re-read only for its own property bit, the view model bit or a full
        // refresh: 0x228 uses 0x20, and the next three masks use 0x40, 0x80 and 0x100 in turn.
        if((dirtyFlags & 0x228L) != 0) {

                // read CreateAccountViewModel.name
                createAccountViewModelName = (createAccountViewModel != null) ? (createAccountViewModel.getName()) : null;
        }
        if((dirtyFlags & 0x248L) != 0) {

                // read CreateAccountViewModel.email
                createAccountViewModelEmail = (createAccountViewModel != null) ? (createAccountViewModel.getEmail()) : null;
        }
        if((dirtyFlags & 0x288L) != 0) {

                // read CreateAccountViewModel.password
                createAccountViewModelPassword = (createAccountViewModel != null) ? (createAccountViewModel.getPassword()) : null;
        }
        if((dirtyFlags & 0x308L) != 0) {

                // read CreateAccountViewModel.passwordAgain
                createAccountViewModelPasswordAgain = (createAccountViewModel != null) ? (createAccountViewModel.getPasswordAgain()) : null;
        }
        // passwordAgainError uses mask 0x20c with its bit 0x4 and tints the fourth field,
        // mboundView4.
        if((dirtyFlags & 0x20cL) != 0) {

                // read CreateAccountViewModel.passwordAgainError
                createAccountViewModelPasswordAgainError = (createAccountViewModel != null) ? (createAccountViewModel.getPasswordAgainError()) : null;
                updateRegistration(2, createAccountViewModelPasswordAgainError);


                // read CreateAccountViewModel.passwordAgainError.get()
                createAccountViewModelPasswordAgainErrorGet = (createAccountViewModelPasswordAgainError != null) ? (createAccountViewModelPasswordAgainError.get()) : false;
            if((dirtyFlags & 0x20cL) != 0) {
                if(createAccountViewModelPasswordAgainErrorGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read CreateAccountViewModel.passwordAgainError.get() ? @color/red : @color/white
                createAccountViewModelPasswordAgainErrorBooleanAndroidColorRedAndroidColorWhite = ((createAccountViewModelPasswordAgainErrorGet) ? (getColorFromResource(mboundView4, R.color.red)) : (getColorFromResource(mboundView4, R.color.white)));
        }
        // passwordError uses mask 0x218 with its bit 0x10 and tints the third field, mboundView3.
        if((dirtyFlags & 0x218L) != 0) {

                // read CreateAccountViewModel.passwordError
                createAccountViewModelPasswordError = (createAccountViewModel != null) ? (createAccountViewModel.getPasswordError()) : null;
                updateRegistration(4, createAccountViewModelPasswordError);


                // read CreateAccountViewModel.passwordError.get()
                createAccountViewModelPasswordErrorGet = (createAccountViewModelPasswordError != null) ? (createAccountViewModelPasswordError.get()) : false;
            if((dirtyFlags & 0x218L) != 0) {
                if(createAccountViewModelPasswordErrorGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read CreateAccountViewModel.passwordError.get() ? @color/red : @color/white
                createAccountViewModelPasswordErrorBooleanAndroidColorRedAndroidColorWhite = ((createAccountViewModelPasswordErrorGet) ? (getColorFromResource(mboundView3, R.color.red)) : (getColorFromResource(mboundView3, R.color.white)));
        }
        }

        // Read and write blocks use the same masks, so each write runs only when its value was
        // just computed in this pass.
        if ((dirtyFlags & 0x209L) != 0) {
            // setBackgroundTintList exists on View only from API 21, so on older devices no error
            // colour is shown.
            if (getBuildSdkInt() >= 21) {

                this.mboundView1.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(createAccountViewModelNameErrorBooleanAndroidColorRedAndroidColorWhite));
            }
        }
        if ((dirtyFlags & 0x228L) != 0) {

            // A null view model writes null text into the field.
            TextViewBindingAdapter.setText(this.mboundView1, createAccountViewModelName);
        }
        // Only bit 0x200 attaches the watchers, so they are installed on the first bind and after
        // invalidateAll, not on every data change; the three nulls leave the before, on and after
        // callbacks unset.
        if ((dirtyFlags & 0x200L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            if (getBuildSdkInt() >= 21) {

                this.mboundView2.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(createAccountViewModelEmailErrorBooleanAndroidColorRedAndroidColorWhite));
            }
        }
        if ((dirtyFlags & 0x248L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, createAccountViewModelEmail);
        }
        if ((dirtyFlags & 0x218L) != 0) {
            if (getBuildSdkInt() >= 21) {

                this.mboundView3.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(createAccountViewModelPasswordErrorBooleanAndroidColorRedAndroidColorWhite));
            }
        }
        if ((dirtyFlags & 0x288L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, createAccountViewModelPassword);
        }
        if ((dirtyFlags & 0x20cL) != 0) {
            if (getBuildSdkInt() >= 21) {

                this.mboundView4.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(createAccountViewModelPasswordAgainErrorBooleanAndroidColorRedAndroidColorWhite));
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, createAccountViewModelPasswordAgain);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
