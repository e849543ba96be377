/*
 * Keeps the profile screen's text views in step with a ProfileViewModel. Setting the model
 * registers it in one observable slot. Each pass of executeBindings re-reads the personal best,
 * user name and personal best origin fields, registers each in its own slot, and writes their
 * strings to three text views. A change from any of those four observables sets one bit in
 * mDirtyFlags, and executeBindings tests masks over those bits so only texts whose sources changed
 * are rewritten. A single click listener on the logout button calls the model's logout at click
 * time.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

/**
 * Implements the listener interface so mCallback2 can route logout clicks back into
 * _internalCallbackOnClick.
 */
public class ControllerProfileBindingImpl extends ControllerProfileBinding implements com.dortevo.aria.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 have no entry here because those views are located by their binding tags
        // instead of ids. Slot 0 is the root ScrollView.
        sViewsWithIds.put(R.id.editProfile, 5);
        sViewsWithIds.put(R.id.profileImage, 6);
        sViewsWithIds.put(R.id.personalBestBtn, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.appCompatTextView2, 9);
        sViewsWithIds.put(R.id.personalBestArrow, 10);
        sViewsWithIds.put(R.id.personalInfoBtn, 11);
        sViewsWithIds.put(R.id.appCompatTextView14, 12);
        sViewsWithIds.put(R.id.accountInfoArrow, 13);
        sViewsWithIds.put(R.id.appSettingsBtn, 14);
        sViewsWithIds.put(R.id.appCompatTextView4, 15);
        sViewsWithIds.put(R.id.appSettingsArrow, 16);
        sViewsWithIds.put(R.id.deviceSettingsBtn, 17);
        sViewsWithIds.put(R.id.appCompatTextView5, 18);
        sViewsWithIds.put(R.id.deviceSettingsArrow, 19);
        sViewsWithIds.put(R.id.appSystemBtn, 20);
        sViewsWithIds.put(R.id.systemNewBubble, 21);
        sViewsWithIds.put(R.id.appCompatTextView41, 22);
        sViewsWithIds.put(R.id.appSystemArrow, 23);
        sViewsWithIds.put(R.id.appHealthBtn, 24);
        sViewsWithIds.put(R.id.appCompatTextView42, 25);
        sViewsWithIds.put(R.id.appHealthArrow, 26);
        sViewsWithIds.put(R.id.appDebugBtn, 27);
        sViewsWithIds.put(R.id.appDebugArrow, 28);
        sViewsWithIds.put(R.id.smart_asthma_logo, 29);
        sViewsWithIds.put(R.id.btn_Website, 30);
        sViewsWithIds.put(R.id.btn_Support, 31);
        sViewsWithIds.put(R.id.btn_privacy, 32);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public ControllerProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 covers slots 0 through 32, where 32 is the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ControllerProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 reserves observable slots 0 to 3, the same numbers
        // onFieldChange switches on.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.Button) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[32]
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (android.widget.Button) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.Button) bindings[21]
            , (android.view.View) bindings[8]
            );
        // Tags are cleared on exactly the views found by tag during mapping (slots 0 to 4). This
        // leaves those views untagged for the app.
        this.appCompatTextView.setTag(null);
        this.btnLogout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dortevo.aria.generated.callback.OnClickListener(this, 1);
        // Comes last so that mCallback2 already exists when the first pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 4 (0x10), which falls inside every mask executeBindings tests. The
                // next pass therefore refreshes all three texts and attaches the logout listener.
                mDirtyFlags = 0x10L;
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
            // 47: profileViewModel variable id
            if (47 == variableId) {
                setProfileViewModel((com.dortevo.aria.viewmodel.main.ProfileViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

    @Override
    public void setProfileViewModel(@Nullable com.dortevo.aria.viewmodel.main.ProfileViewModel ProfileViewModel) {
        // Slot 2 now listens to the new model, so its change notifications come back through
        // onFieldChange case 2.
        updateRegistration(2, ProfileViewModel);
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            // Bit 2 (0x4) lies inside masks 0x15, 0x16 and 0x1c, so a new model refreshes all
            // three texts. It does not re-attach the listener, which needs 0x10.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding that property 47 changed; 47 is the same id setVariable
        // accepts. The rebind request then schedules a pass.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 personal best, 1 user name, 2 the
        // model, 3 personal best origin. Returning true makes the base class request a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileViewModelPersonalBest((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProfileViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeProfileViewModel((com.dortevo.aria.viewmodel.main.ProfileViewModel) object, fieldId);
            case 3 :
                return onChangeProfileViewModelPersonalBestOrigin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileViewModelPersonalBest(androidx.databinding.ObservableField<java.lang.String> ProfileViewModelPersonalBest, int fieldId) {
        // Field id 0 is the whole-object change an ObservableField reports when set. Any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ProfileViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModel(com.dortevo.aria.viewmodel.main.ProfileViewModel ProfileViewModel, int fieldId) {
        // For the model itself, only a whole-object notification marks it dirty. A notification
        // for a single named property returns false here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelPersonalBestOrigin(androidx.databinding.ObservableField<java.lang.String> ProfileViewModelPersonalBestOrigin, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets a fresh
            // bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all three fields come from the same model, even if setProfileViewModel runs
        // during the pass.
        com.dortevo.aria.viewmodel.main.ProfileViewModel profileViewModel = mProfileViewModel;
        java.lang.String profileViewModelPersonalBestOriginGet = null;
        java.lang.String profileViewModelPersonalBestGet = null;
        java.lang.String profileViewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> profileViewModelPersonalBest = null;
        androidx.databinding.ObservableField<java.lang.String> profileViewModelUserName = null;
        androidx.databinding.ObservableField<java.lang.String> profileViewModelPersonalBestOrigin = null;

        // 0x1f covers all five bits. Worked case: a user name change sets 0x2, so 0x16 matches but
        // 0x15 and 0x1c do not, and only the name text is re-read and rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (profileViewModel != null) {
                    // read profileViewModel.personalBest
                    profileViewModelPersonalBest = profileViewModel.getPersonalBest();
                }
                // Runs even when the field is null, so slot 0 always tracks the field of the
                // current model, not one left over from a replaced model.
                updateRegistration(0, profileViewModelPersonalBest);
                if (profileViewModelPersonalBest != null) {
                    // read profileViewModel.personalBest.get()
                    profileViewModelPersonalBestGet = profileViewModelPersonalBest.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (profileViewModel != null) {
                    // read profileViewModel.userName
                    profileViewModelUserName = profileViewModel.getUserName();
                }
                updateRegistration(1, profileViewModelUserName);
                if (profileViewModelUserName != null) {
                    // read profileViewModel.userName.get()
                    profileViewModelUserNameGet = profileViewModelUserName.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (profileViewModel != null) {
                    // read profileViewModel.personalBestOrigin
                    profileViewModelPersonalBestOrigin = profileViewModel.getPersonalBestOrigin();
                }
                updateRegistration(3, profileViewModelPersonalBestOrigin);
                if (profileViewModelPersonalBestOrigin != null) {
                    // read profileViewModel.personalBestOrigin.get()
                    profileViewModelPersonalBestOriginGet = profileViewModelPersonalBestOrigin.get();
                }
            }
        }
        // If the model or its field is null, the text is set to null.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView, profileViewModelPersonalBestOriginGet);
        }
        // Only bit 4 attaches the listener, so it is set on the pass after invalidateAll and not
        // on each model change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnLogout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, profileViewModelPersonalBestGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, profileViewModelUserNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so the click acts on whichever model is current.
        // sourceId is not checked because this binding creates a single callback.
        com.dortevo.aria.viewmodel.main.ProfileViewModel profileViewModel = mProfileViewModel;
        // profileViewModel != null
        boolean profileViewModelJavaLangObjectNull = false;



        profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
        if (profileViewModelJavaLangObjectNull) {



            // A click before any model is set does nothing.
            profileViewModel.logout();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileViewModel.personalBest
        flag 1 (0x2L): profileViewModel.userName
        flag 2 (0x4L): profileViewModel
        flag 3 (0x8L): profileViewModel.personalBestOrigin
        flag 4 (0x10L): null
    flag mapping end*/
}
