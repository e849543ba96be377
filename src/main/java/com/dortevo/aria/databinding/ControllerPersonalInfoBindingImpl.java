/*
 * Binds the personal-info screen's views to a PersonalInfoViewModel in both directions.
 * executeBindings copies name, email, old and new passwords, error tints and a section's
 * visibility into the views. Four text listeners push edited text back through the view model's
 * setters, and three click callbacks route taps to close, saveDisplayName and saveNewPass. One
 * mDirtyFlags bitmask, guarded by synchronizing on this, is shared by every change path:
 * setPersonalInfoViewModel, onFieldChange and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears the mask before updating only the views whose bits are set.
 */
package com.dortevo.aria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevo.aria.R;

public class ControllerPersonalInfoBindingImpl extends ControllerPersonalInfoBinding implements com.dortevo.aria.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to slots 10 through 18 of the
        // 19-entry array that mapBindings fills. The private constructor reads those slots by the
        // same indices, so an index changed here must change there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.perosnalInfo1, 10);
        sViewsWithIds.put(R.id.view3, 11);
        sViewsWithIds.put(R.id.view51, 12);
        sViewsWithIds.put(R.id.appCompatTextView11, 13);
        sViewsWithIds.put(R.id.view6, 14);
        sViewsWithIds.put(R.id.view4, 15);
        sViewsWithIds.put(R.id.view5, 16);
        sViewsWithIds.put(R.id.returnBtn, 17);
        sViewsWithIds.put(R.id.returnTxt, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * This slot-9 view has no public field; executeBindings gives it the click callback that ends
     * in close().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in editName, reads the text as a String and writes it to the
        // view model's name. When no view model is set, the edit stays in the view but is not
        // forwarded.
        @Override
        public void onChange() {
            // Inverse of personalInfoViewModel.name
            //         is personalInfoViewModel.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
            // localize variables for thread safety
            // personalInfoViewModel
            com.dortevo.aria.viewmodel.main.PersonalInfoViewModel personalInfoViewModel = mPersonalInfoViewModel;
            // personalInfoViewModel.setName((java.lang.String) callbackArg_0)
            boolean personalInfoViewModelJavaLangObjectNull = false;
            // personalInfoViewModel != null
            personalInfoViewModelJavaLangObjectNull = (personalInfoViewModel) != (null);



            if (personalInfoViewModelJavaLangObjectNull) {


                personalInfoViewModel.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener editPassandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for editPass, which feeds the view model's password.
        @Override
        public void onChange() {
            // Inverse of personalInfoViewModel.password
            //         is personalInfoViewModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPass);
            // localize variables for thread safety
            // personalInfoViewModel
            com.dortevo.aria.viewmodel.main.PersonalInfoViewModel personalInfoViewModel = mPersonalInfoViewModel;
            // personalInfoViewModel.setPassword((java.lang.String) callbackArg_0)
            boolean personalInfoViewModelJavaLangObjectNull = false;
            // personalInfoViewModel != null
            personalInfoViewModelJavaLangObjectNull = (personalInfoViewModel) != (null);



            if (personalInfoViewModelJavaLangObjectNull) {


                personalInfoViewModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener editPass2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // editPass2 feeds oldPassword, not a second password field, matching the text it is given
        // in executeBindings.
        @Override
        public void onChange() {
            // Inverse of personalInfoViewModel.oldPassword
            //         is personalInfoViewModel.setOldPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPass2);
            // localize variables for thread safety
            // personalInfoViewModel
            com.dortevo.aria.viewmodel.main.PersonalInfoViewModel personalInfoViewModel = mPersonalInfoViewModel;
            // personalInfoViewModel.setOldPassword((java.lang.String) callbackArg_0)
            boolean personalInfoViewModelJavaLangObjectNull = false;
            // personalInfoViewModel != null
            personalInfoViewModelJavaLangObjectNull = (personalInfoViewModel) != (null);



            if (personalInfoViewModelJavaLangObjectNull) {


                personalInfoViewModel.setOldPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener editPassAgainandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // editPassAgain feeds passwordAgain, the same way the other password fields feed their
        // properties.
        @Override
        public void onChange() {
            // Inverse of personalInfoViewModel.passwordAgain
            //         is personalInfoViewModel.setPasswordAgain((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPassAgain);
            // localize variables for thread safety
            // personalInfoViewModel
            com.dortevo.aria.viewmodel.main.PersonalInfoViewModel personalInfoViewModel = mPersonalInfoViewModel;
            // personalInfoViewModel.setPasswordAgain((java.lang.String) callbackArg_0)
            boolean personalInfoViewModelJavaLangObjectNull = false;
            // personalInfoViewModel != null
            personalInfoViewModelJavaLangObjectNull = (personalInfoViewModel) != (null);



            if (personalInfoViewModelJavaLangObjectNull) {


                personalInfoViewModel.setPasswordAgain(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 19-slot array, and the private constructor
     * then casts each slot to its view type.
     */
    public ControllerPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ControllerPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: the view model (0), nameError (1) and
        // passwordError (2), the same ids used by updateRegistration and onFieldChange. The slot
        // casts must follow the order of the superclass constructor's parameters.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            );
        // Tags on the bound views are reset to null once mapBindings has located them.
        this.button24.setTag(null);
        this.button4.setTag(null);
        this.editEmail.setTag(null);
        this.editName.setTag(null);
        this.editPass.setTag(null);
        this.editPass2.setTag(null);
        this.editPassAgain.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.personalInfo2.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.dortevo.aria.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.dortevo.aria.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.dortevo.aria.generated.callback.OnClickListener(this, 2);
        // invalidateAll sets only bit 0x100. Every mask tested in executeBindings includes 0x100,
        // so the first bind reads every property and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 44, the personalInfoViewModel, is accepted; any other id returns false.
        // An object of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // personalInfoViewModel
        if (44 == variableId) {
            setPersonalInfoViewModel((com.dortevo.aria.viewmodel.main.PersonalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonalInfoViewModel(@Nullable com.dortevo.aria.viewmodel.main.PersonalInfoViewModel PersonalInfoViewModel) {
        // Moves observation slot 0 to the new view model, or clears it for null, so property
        // changes on that object reach onFieldChange.
        updateRegistration(0, PersonalInfoViewModel);
        this.mPersonalInfoViewModel = PersonalInfoViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every field mask, so a new view model refreshes all bound views.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its personalInfoViewModel variable changed.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result makes the base class
        // schedule a rebind; false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangePersonalInfoViewModel((com.dortevo.aria.viewmodel.main.PersonalInfoViewModel) object, fieldId);
            case 1 :
                return onChangePersonalInfoViewModelNameError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePersonalInfoViewModelPasswordError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a view-model property id to its own dirty bit: name 0x8, email 0x10, oldPassword 0x20,
     * password 0x40, passwordAgain 0x80. Id 0, a change of the whole object, sets 0x1 and so
     * refreshes everything. Any other id returns false and causes no rebind.
     */
    private boolean onChangePersonalInfoViewModel(com.dortevo.aria.viewmodel.main.PersonalInfoViewModel PersonalInfoViewModel, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // name
        if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // email
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // oldPassword
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // password
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // passwordAgain
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableBoolean reports its change with field id 0, which sets 0x2 so that editName's
     * tint is recomputed.
     */
    private boolean onChangePersonalInfoViewModelNameError(androidx.databinding.ObservableBoolean PersonalInfoViewModelNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same for passwordError: id 0 sets 0x4, which retints all three password fields.
     */
    private boolean onChangePersonalInfoViewModelPasswordError(androidx.databinding.ObservableBoolean PersonalInfoViewModelPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A change that arrives while the views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when no view model is set: null text, white tints (no error) and
        // GONE for personalInfo2 (userWithPass false).
        java.lang.String personalInfoViewModelName = null;
        java.lang.String personalInfoViewModelOldPassword = null;
        java.lang.String personalInfoViewModelEmail = null;
        java.lang.String personalInfoViewModelPassword = null;
        java.lang.String personalInfoViewModelPasswordAgain = null;
        androidx.databinding.ObservableBoolean personalInfoViewModelNameError = null;
        boolean personalInfoViewModelNameErrorGet = false;
        androidx.databinding.ObservableBoolean personalInfoViewModelPasswordError = null;
        boolean personalInfoViewModelPasswordErrorGet = false;
        boolean userWithPass = false;
        int userWithPassVisibility = 0;
        int editNameTint = 0;
        int editPassTint = 0;
        int editPass2Tint = 0;
        int editPassAgainTint = 0;
        com.dortevo.aria.viewmodel.main.PersonalInfoViewModel personalInfoViewModel = mPersonalInfoViewModel;

        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: after the name property fires, mDirtyFlags is 0x8. Since 0x8 & 0x109 is
            // non-zero, name is read here. 0x8 matches no other mask, so below only editName's
            // text is set.
            if (((dirtyFlags & 0x109L) != 0) && (personalInfoViewModel != null)) {
                // read personalInfoViewModel.name
                personalInfoViewModelName = personalInfoViewModel.getName();
            }
            if (((dirtyFlags & 0x121L) != 0) && (personalInfoViewModel != null)) {
                // read personalInfoViewModel.oldPassword
                personalInfoViewModelOldPassword = personalInfoViewModel.getOldPassword();
            }
            if (((dirtyFlags & 0x111L) != 0) && (personalInfoViewModel != null)) {
                // read personalInfoViewModel.email
                personalInfoViewModelEmail = personalInfoViewModel.getEmail();
            }
            if ((dirtyFlags & 0x103L) != 0) {
                if (personalInfoViewModel != null) {
                    // read personalInfoViewModel.nameError
                    personalInfoViewModelNameError = personalInfoViewModel.getNameError();
                }
                // Re-registers slot 1 on whichever ObservableBoolean the view model now returns,
                // or clears the slot when that is null, so later flips of the flag arrive as bit
                // 0x2.
                updateRegistration(1, personalInfoViewModelNameError);
                if (personalInfoViewModelNameError != null) {
                    personalInfoViewModelNameErrorGet = personalInfoViewModelNameError.get();
                }
                if(personalInfoViewModelNameErrorGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                // read personalInfoViewModel.nameError ? @color/red : @color/white
                editNameTint = ((personalInfoViewModelNameErrorGet) ? (getColorFromResource(editName, R.color.red)) : (getColorFromResource(editName, R.color.white)));
            }
            // userWithPass has no bit of its own, so it is re-read only when the whole view model
            // changes or on a full invalidate.
            if ((dirtyFlags & 0x101L) != 0) {
                if (personalInfoViewModel != null) {
                    // read personalInfoViewModel.userWithPass
                    userWithPass = personalInfoViewModel.getUserWithPass();
                }
                if(userWithPass) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // read userWithPass ? View.VISIBLE : View.GONE
                userWithPassVisibility = ((userWithPass) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x141L) != 0) && (personalInfoViewModel != null)) {
                // read personalInfoViewModel.password
                personalInfoViewModelPassword = personalInfoViewModel.getPassword();
            }
            if (((dirtyFlags & 0x181L) != 0) && (personalInfoViewModel != null)) {
                // read personalInfoViewModel.passwordAgain
                personalInfoViewModelPasswordAgain = personalInfoViewModel.getPasswordAgain();
            }
            if ((dirtyFlags & 0x105L) != 0) {
                if (personalInfoViewModel != null) {
                    // read personalInfoViewModel.passwordError
                    personalInfoViewModelPasswordError = personalInfoViewModel.getPasswordError();
                }
                // Re-registers slot 2 on the current passwordError object in the same way, so its
                // flips arrive as bit 0x4.
                updateRegistration(2, personalInfoViewModelPasswordError);
                if (personalInfoViewModelPasswordError != null) {
                    personalInfoViewModelPasswordErrorGet = personalInfoViewModelPasswordError.get();
                }
                if(personalInfoViewModelPasswordErrorGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                // read personalInfoViewModel.passwordError ? @color/red : @color/white
                editPass2Tint = ((personalInfoViewModelPasswordErrorGet) ? (getColorFromResource(editPass2, R.color.red)) : (getColorFromResource(editPass2, R.color.white)));
                editPassTint = ((personalInfoViewModelPasswordErrorGet) ? (getColorFromResource(editPass, R.color.red)) : (getColorFromResource(editPass, R.color.white)));
                editPassAgainTint = ((personalInfoViewModelPasswordErrorGet) ? (getColorFromResource(editPassAgain, R.color.red)) : (getColorFromResource(editPassAgain, R.color.white)));
            }
        }

        // Listeners depend only on objects fixed in the constructor, so they are attached only on
        // a full invalidate.
        if ((dirtyFlags & 0x100L) != 0) {

            this.button24.setOnClickListener(mCallback9);
            this.button4.setOnClickListener(mCallback10);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, null, null, null, editNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPass, null, null, null, editPassandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPass2, null, null, null, editPass2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPassAgain, null, null, null, editPassAgainandroidTextAttrChanged);
            this.mboundView9.setOnClickListener(mCallback11);
        }
        // editEmail only receives text; it has no text watcher, so edits to it never reach the
        // view model.
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmail, personalInfoViewModelEmail);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // setBackgroundTintList exists from API 21, so on older builds the error tint is not
            // applied.
            if (getBuildSdkInt() >= 21) {
                this.editName.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(editNameTint));
            }
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, personalInfoViewModelName);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.editPass.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(editPassTint));
                this.editPass2.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(editPass2Tint));
                this.editPassAgain.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(editPassAgainTint));
            }
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPass, personalInfoViewModelPassword);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // editPass2 shows oldPassword, which its listener writes back through setOldPassword.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPass2, personalInfoViewModelOldPassword);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPassAgain, personalInfoViewModelPasswordAgain);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // personalInfo2 is VISIBLE when userWithPass is true and GONE otherwise.
            this.personalInfo2.setVisibility(userWithPassVisibility);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // personalInfoViewModel != null
        boolean personalInfoViewModelJavaLangObjectNull = false;
        // personalInfoViewModel
        com.dortevo.aria.viewmodel.main.PersonalInfoViewModel personalInfoViewModel = mPersonalInfoViewModel;


        // sourceId is the id given when each callback was built: 1 (button24) saves the display
        // name, 2 (button4) saves the new password, 3 (mboundView9) closes. The view model was
        // read once into a local, so a concurrent setPersonalInfoViewModel cannot null it between
        // the check and the call.
        switch(sourceId) {
            case 3: {
                // personalInfoViewModel != null
                personalInfoViewModelJavaLangObjectNull = (personalInfoViewModel) != (null);
                if (personalInfoViewModelJavaLangObjectNull) {



                    personalInfoViewModel.close();
                }
                break;
            }
            case 1: {
                // personalInfoViewModel != null
                personalInfoViewModelJavaLangObjectNull = (personalInfoViewModel) != (null);
                if (personalInfoViewModelJavaLangObjectNull) {



                    personalInfoViewModel.saveDisplayName();
                }
                break;
            }
            case 2: {
                // personalInfoViewModel != null
                personalInfoViewModelJavaLangObjectNull = (personalInfoViewModel) != (null);
                if (personalInfoViewModelJavaLangObjectNull) {



                    personalInfoViewModel.saveNewPass();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
