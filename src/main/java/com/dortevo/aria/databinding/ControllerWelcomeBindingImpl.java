/*
 * Connects one button of the welcome layout, btnLoginGoogle, to the view model. The constructor
 * creates a click listener that calls back into this binding, and executeBindings installs it
 * during the first pass. _internalCallbackOnClick then forwards each click to whatever model is
 * stored at that moment. The other four buttons are only located by id and get no binding here,
 * and no observable is watched.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.login.WelcomeViewModel;

public class ControllerWelcomeBindingImpl extends ControllerWelcomeBinding implements com.dortevo.aria.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four id-mapped buttons take slots 2 to 5. Slot 1, btnLoginGoogle, and slot 0, the
        // root FrameLayout, are located through the tags that the constructor clears.
        sViewsWithIds.put(R.id.btn_loginFacebook, 2);
        sViewsWithIds.put(R.id.btn_loginWithEmail, 3);
        sViewsWithIds.put(R.id.btn_loginWithApple, 4);
        sViewsWithIds.put(R.id.btn_createAccount, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ControllerWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ControllerWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, because no observable field is bound.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        this.btnLoginGoogle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created once per binding with source id 1 and reused on every pass. This class receives
        // its clicks by implementing the listener callback _internalCallbackOnClick.
        mCallback12 = new com.dortevo.aria.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit, and it is the one executeBindings tests before
                // installing the click listener.
                mDirtyFlags = 0x2L;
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
        // 70: id of the welcomeViewModel variable
        if (70 == variableId) {
            setWelcomeViewModel((WelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWelcomeViewModel(@Nullable WelcomeViewModel WelcomeViewModel) {
        this.mWelcomeViewModel = WelcomeViewModel;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings never tests, so changing the model causes
            // no view writes. The new model still takes effect because the listener reads
            // mWelcomeViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observed field exists whose change could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevo.aria.viewmodel.login.WelcomeViewModel welcomeViewModel = mWelcomeViewModel;

        if ((dirtyFlags & 0x2L) != 0) {

            // Runs on the first pass and after each invalidateAll. It installs the same listener
            // object every time.
            this.btnLoginGoogle.setOnClickListener(mCallback12);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked, because id 1 is the only listener created. With no model set, a
        // click does nothing.
        WelcomeViewModel welcomeViewModel = mWelcomeViewModel;
        if (welcomeViewModel != null) {
            welcomeViewModel.googleLogin();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): welcomeViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
