/*
 * Keeps the email and password text of a LoginViewModel in two-way sync with editEmail and
 * editPassword, and tints each field's background red or white from the matching error flag.
 * Clicks on btnLogin go to login() and clicks on the text view at bindings index 4 go to
 * forgotPassword(). Changes flow in through setLoginViewModel or onFieldChange, which OR a bit
 * into mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under
 * the lock and re-reads only the view-model parts whose bits are set. Typing goes the other way:
 * text watchers fire the inverse listeners, which write into the view-model's ObservableFields,
 * and those fields then mark themselves dirty through their registrations. Click listeners and
 * text watchers are attached only on a pass that carries the full-invalidation bit 0x20.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets both click callbacks share one dispatch method,
 * _internalCallbackOnClick, keyed by source id.
 */
public class ControllerLoginBindingImpl extends ControllerLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds an id-to-index entry only for the back image, which carries no expression; views with
     * expressions take indexes 0 to 4 and are found by lookup tags that the constructor later
     * clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_back, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Text view at bindings index 4 with no public field; it is kept here only to carry the click
     * callback that calls forgotPassword().
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * mCallback7 (source id 1) goes on btnLogin and mCallback8 (source id 2) on mboundView4; both
     * route into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in editEmail and copies the text into the view-model's email
        // field; with no view-model or a null field it drops the text without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editEmail);
            // localize variables for thread safety
            // viewModel
            com.dortevo.aria.viewmodel.login.LoginViewModel viewModel = mLoginViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // Setting the field notifies this binding through registration slot 2, so a
                    // later pass writes the same text back with setText, which returns early when
                    // the text is unchanged and so ends the round trip.
                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the email listener, but for editPassword and the password field registered in
        // slot 3.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPassword);
            // localize variables for thread safety
            // viewModel
            com.dortevo.aria.viewmodel.login.LoginViewModel viewModel = mLoginViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Multiple Dirty Bits
    private long mDirtyFlags = -1L;

    /**
     * Picks views from the bindings array by index: 0 scroll root, 1 email, 2 password, 3 login
     * button, 4 text view, 5 back image. The 4 passed to super is the number of observable slots,
     * matching localFieldId 0 to 3 in onFieldChange.
     */
    private ControllerLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the lookup tags on the mapped views that have expressions, now that they have
        // been found.
        this.btnLogin.setTag(null);
        this.editEmail.setTag(null);
        this.editPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root with this binding so DataBindingUtil can return it later for the same
        // view.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public ControllerLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Replaces any pending bits with only 0x20; every mask tested in executeBindings includes that
     * bit, so the next pass recomputes all values and reattaches listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only variable id 33 and treats it as the login view-model; any other id returns
     * false so the caller can tell the variable does not belong to this layout. A value of another
     * type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setLoginViewModel((com.dortevo.aria.viewmodel.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x10, which all four view-model masks include, so the next pass reads every value
     * from the new object and moves each registration to its observables;
     * notifyPropertyChanged(33) then tells listeners on this binding about the new value.
     */
    @Override
    public void setLoginViewModel(@Nullable com.dortevo.aria.viewmodel.login.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; localFieldId is the slot given to
     * updateRegistration (0 emailError, 1 passwordError, 2 email, 3 password). Returning true
     * makes the base class schedule a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelEmailError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoginViewModelPasswordError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLoginViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoginViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelEmailError(androidx.databinding.ObservableBoolean LoginViewModelEmailError, int fieldId) {
        // fieldId 0 signals a whole-value change such as set(); any other id is ignored and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelPasswordError(androidx.databinding.ObservableBoolean LoginViewModelPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelEmail(androidx.databinding.ObservableField<java.lang.String> LoginViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelPassword(androidx.databinding.ObservableField<java.lang.String> LoginViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change that lands during this pass sets a
     * fresh bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loginViewModelEmailErrorGet = false;
        boolean loginViewModelPasswordErrorGet = false;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelEmail = null;
        java.lang.String loginViewModelEmailGet = null;
        com.dortevo.aria.viewmodel.login.LoginViewModel loginViewModel = mLoginViewModel;
        int editEmailTintColor = 0;
        int editPasswordTintColor = 0;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelPassword = null;
        androidx.databinding.ObservableBoolean loginViewModelEmailError = null;
        androidx.databinding.ObservableBoolean loginViewModelPasswordError = null;
        java.lang.String loginViewModelPasswordGet = null;

        // 0x3f spans bits 0 to 5; if none is set, nothing has to be read from the view-model.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 joins the emailError bit, the view-model bit and full invalidation. Example:
            // after setLoginViewModel, dirtyFlags is 0x10, and 0x10 & 0x31 = 0x10, so the email
            // error is read again, while a password-only change (0x8) gives 0x8 & 0x31 = 0 and
            // skips this block.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.emailError
                        loginViewModelEmailError = loginViewModel.getEmailError();
                    }
                    // Points slot 0 at the current observable, or clears it when null, so a
                    // replaced view-model's emailError no longer triggers rebinds here.
                    updateRegistration(0, loginViewModelEmailError);


                    // With no view-model or a null observable the flag stays false, so the field
                    // is tinted white.
                    if (loginViewModelEmailError != null) {
                        // read loginViewModel.emailError.get()
                        loginViewModelEmailErrorGet = loginViewModelEmailError.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(loginViewModelEmailErrorGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read loginViewModel.emailError.get() ? @color/red : @color/white
                    editEmailTintColor = loginViewModelEmailErrorGet ? getColorFromResource(editEmail, R.color.red) : getColorFromResource(editEmail, R.color.white);
            }
            // 0x32 works the same way for the password error: its own bit 0x2, the view-model bit
            // or full invalidation.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.passwordError
                        loginViewModelPasswordError = loginViewModel.getPasswordError();
                    }
                    updateRegistration(1, loginViewModelPasswordError);


                    if (loginViewModelPasswordError != null) {
                        // read loginViewModel.passwordError.get()
                        loginViewModelPasswordErrorGet = loginViewModelPasswordError.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(loginViewModelPasswordErrorGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read loginViewModel.passwordError.get() ? @color/red : @color/white
                    editPasswordTintColor = loginViewModelPasswordErrorGet ? getColorFromResource(editPassword, R.color.red) : getColorFromResource(editPassword, R.color.white);
            }
            // 0x34 gates the email text; a null view-model or field leaves the value null.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.email
                        loginViewModelEmail = loginViewModel.getEmail();
                    }
                    updateRegistration(2, loginViewModelEmail);


                    if (loginViewModelEmail != null) {
                        // read loginViewModel.email.get()
                        loginViewModelEmailGet = loginViewModelEmail.get();
                    }
            }
            // 0x38 gates the password text with the same null handling as the email block.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.password
                        loginViewModelPassword = loginViewModel.getPassword();
                    }
                    updateRegistration(3, loginViewModelPassword);


                    if (loginViewModelPassword != null) {
                        // read loginViewModel.password.get()
                        loginViewModelPasswordGet = loginViewModelPassword.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full-invalidation pass; the listeners read mLoginViewModel when
            // they fire, so swapping the view-model needs no reattachment.
            this.btnLogin.setOnClickListener(mCallback7);
            // The watcher calls the inverse listener on each text change, which is how typing
            // reaches the view-model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPasswordandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback8);
        }
        // The tint is applied only on API 21 and up, where setBackgroundTintList exists; older
        // devices keep the default background.
        if ((dirtyFlags & 0x31L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.editEmail.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(editEmailTintColor));
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null value leaves the field empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmail, loginViewModelEmailGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.editPassword.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(editPasswordTintColor));
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPassword, loginViewModelPasswordGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the OnClickListener was built with: 1 (btnLogin) calls login() and 2
        // (mboundView4) calls forgotPassword(); with no view-model set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;
                // loginViewModel
                com.dortevo.aria.viewmodel.login.LoginViewModel loginViewModel = mLoginViewModel;



                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {




                    loginViewModel.login();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;
                // loginViewModel
                com.dortevo.aria.viewmodel.login.LoginViewModel loginViewModel = mLoginViewModel;



                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {
                    loginViewModel.forgotPassword();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): loginViewModel.emailError
        flag 1 (0x2L): loginViewModel.passwordError
        flag 2 (0x4L): loginViewModel.email
        flag 3 (0x8L): loginViewModel.password
        flag 4 (0x10L): loginViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): loginViewModel.passwordError.get() is false
        flag 7 (0x80L): loginViewModel.passwordError.get() is true
        flag 8 (0x100L): loginViewModel.emailError.get() is false
        flag 9 (0x200L): loginViewModel.emailError.get() is true
    flag mapping end*/
}
